/*
 * Builds one LED per LedTypes3000 constant, keyed by its MIM LED name. All of them get the same
 * built-in blink patterns and start in status 1, not available. A refresh reads each LED's MIM
 * attribute from the first plug-in unit LDN when one exists, and otherwise reads a per-colour
 * property named by LedTypes. An exception stops a refresh, so LEDs later in key order keep their
 * earlier status.
 */
package se.elnolia.wcdma.rbs.cabinetviewer.gui.cabinet;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import se.elnolia.wcdma.rbs.cabinetviewer.common.NameValue;
import se.elnolia.wcdma.rbs.cabinetviewer.common.definitions.LedStatusTypes;
import se.elnolia.wcdma.rbs.cabinetviewer.common.definitions.LedTypes;
import se.elnolia.wcdma.rbs.cabinetviewer.vib.VoData;

public class LedGroupLegacy extends LedGroup {

    public LedGroupLegacy() {
        leds = new TreeMap<String, LED>();
        for (LedTypes.LedTypes3000 ledTypes3000 : LedTypes.LedTypes3000.values()) {

            LED led = new LED();

            String mim = LedTypes.mimLedTypes.get(ledTypes3000);
            // Position for LedComparator: green is 2, yellow is 3 and every other type is 1, so
            // the other types sort ahead of green.
            int pos = 1;
            if ("greenLed".equals(mim)) {
                pos = 2;
            } else if ("yellowLed".equals(mim)) {
                pos = 3;
            }
            led.setPosition(pos);
            led.setColor(ledTypes3000.toString());
            // This runs before setBlinkPattern, so the first update only loads the not-available
            // image and has no pattern to follow.
            led.update(1);
            led.setBlinkPattern(createBlinkPattern());
            leds.put(mim, led);
        }
    }

    /**
     * Keys are status types, and each list holds durations in milliseconds: even entries show the
     * on image and odd entries the gray off image. LED divides each duration by its 30 ms tick, so
     * medium 500 ms gives 16 ticks on and 16 off, and fast 62 ms gives 2.
     */
    private Map<Integer, List<Integer>> createBlinkPattern() {
        Map<Integer, List<Integer>> blinkPatterns = new HashMap<Integer, List<Integer>>();

        List<Integer> blinkPattern = new ArrayList<Integer>();

        // Steady on
        blinkPattern.add(0);
        blinkPattern.add(10);
        blinkPatterns.put(2, blinkPattern);

        // Steady off
        blinkPattern = new ArrayList<Integer>();
        blinkPattern.add(10);
        blinkPattern.add(0);
        blinkPatterns.put(3, blinkPattern);

        // Slow blinking
        blinkPattern = new ArrayList<Integer>();
        blinkPattern.add(2000);
        blinkPattern.add(2000);
        blinkPatterns.put(4, blinkPattern);

        // Medium blinking
        blinkPattern = new ArrayList<Integer>();
        blinkPattern.add(500);
        blinkPattern.add(500);
        blinkPatterns.put(5, blinkPattern);

        // Fast blinking
        blinkPattern = new ArrayList<Integer>();
        blinkPattern.add(62);
        blinkPattern.add(62);
        blinkPatterns.put(6, blinkPattern);

        return blinkPatterns;
    }

    @Override
    public void updateLedGroup(VoData voData) {
        this.voData = voData;
        try {
            // The presence of any plug-in unit LDN decides the source for every LED.
            if (isPiuOrAuxPiu()) {
                updateFromPiuOrAuxPiu();
            } else {
                updateFromProperty();
            }
        } catch (Exception e) {
            // Ignored; LEDs not reached keep their previous state.
        }
    }

    @SuppressWarnings(value = { "BC_UNCONFIRMED_CAST_OF_RETURN_VALUE" })
    private void setLedStatusColi(Object ledStatus) {
        // Looks up each LED's colour name in the map and converts the entry with toStateIndex; any
        // result outside 0..6 becomes 1. A non-map argument changes nothing.
        if (ledStatus instanceof Map) {
            Map<String, Object> ledMap = (Map<String, Object>) ledStatus;
            for (Map.Entry<String, LED> entry : leds.entrySet()) {

                LED led = entry.getValue();
                Object entrySetValue = ledMap.get(led.getColorName());

                Integer command = toStateIndex(entrySetValue);

                if (command < 0 || command > 6) {
                    command = 1;
                }

                led.update(command);
            }
        }
    }

    /**
     * Non-strings, null, unknown strings and null mappings all give 1.
     */
    private int toStateIndex(Object entrySetValue) {
        int command = 1;
        if (entrySetValue instanceof String) {
            String stateString = (String) entrySetValue;
            if (LedStatusTypes.coliMimMapping.containsKey(stateString)) {
                final Integer i = (Integer) LedStatusTypes.coliMimMapping.get(stateString);
                if (i != null) {
                    command = i;
                }
            }
        }
        return command;
    }

    /**
     * The colour name leads to a LedTypes3000 element and then to an MO property name. The first
     * element of that property's list value is the key passed to voData.getValue, and the result
     * is cast to Integer.
     */
    private void updateFromProperty() {
        Object mimValue = null;
        for (Map.Entry<String, LED> entry : leds.entrySet()) {
            LED led = entry.getValue();
            // Set for each LED, so an LED whose property is absent is shown as not available.
            Integer integerMimValue = 1;
            String color = led.getColorName();
            String colorProperty = LedTypes.ledTypesMoProperty.get(LedTypes.LedTypes3000.getElement(color));
            NameValue propertyNameValue = voData.getPropertyValue(colorProperty);
            if (propertyNameValue != null) {
                @SuppressWarnings("unchecked")
                String mimKey = ((List) propertyNameValue.getValue()).get(0).toString();
                mimValue = voData.getValue(propertyNameValue.getName(), mimKey);
                integerMimValue = (Integer) mimValue;
            }

            led.update(integerMimValue);

        }

    }

    /**
     * An LED whose attribute has no value on the first plug-in unit keeps its status.
     */
    private void updateFromPiuOrAuxPiu() {
        String[] pius = voData.getLdns("*PlugInUnit");
        Integer rawValue = 0;
        for (Map.Entry<String, LED> entry : leds.entrySet()) {
            LED led = entry.getValue();
            String color = led.getColorName();
            String mimValue = LedTypes.mimLedTypes.get(LedTypes.LedTypes3000.getElement(color));
            rawValue = (Integer) voData.getValue(pius[0], mimValue);
            if (rawValue != null) {
                led.update(rawValue);
            }
        }
    }

    /**
     * True when at least one LDN matches "*PlugInUnit".
     */
    private boolean isPiuOrAuxPiu() {
        boolean result = false;
        String[] pius = voData.getLdns("*PlugInUnit");
        if (pius.length > 0) {
            result = true;
        }
        return result;
    }
}
