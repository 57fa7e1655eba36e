/*
 * Builds the LEDs of one XML-defined LED group and refreshes their statuses from VoData. The
 * constructor turns each configured entry into an LED. Entries with an attribute get that group's
 * colour and blink patterns and start at status 1. Entries without one become empty placeholders
 * in status 0, keyed by their position. On each update the ledDataGroups property is read again,
 * and each configured attribute this group holds is resolved to a status: an Integer value is used
 * directly, otherwise a member of a matching indicator struct is read.
 */
package se.elnolia.wcdma.rbs.cabinetviewer.gui.cabinet;

import java.util.List;
import java.util.TreeMap;

import se.elnolia.cello.neal.cm.Struct;
import se.elnolia.wcdma.rbs.cabinetviewer.common.NameValue;
import se.elnolia.wcdma.rbs.cabinetviewer.common.Trace;
import se.elnolia.wcdma.rbs.cabinetviewer.vib.VoData;

public class LedGroupXml extends LedGroup {
    /**
     * Indicator structs are matched by name and then read for status. WCDMA structs use the "name"
     * and "status" members; LTE structs use "indicatorName" and "indicatorStatus".
     */
    private static final String WCDMA_SPEIND_STRUCT_MEMBER = "status";
    private static final String WCDMA_SPEIND_STRUCT_FILTER_MEMBER = "name";
    private static final String LTE_SPEIND_STRUCT_MEMBER = "indicatorStatus";
    private static final String LTE_SPEIND_STRUCT_FILTER_MEMBER = "indicatorName";
    private static final String SPEIND_STRUCT_FILTER_MEMBER_VALUE_SU = "Support Unit Fault Indicator";

    public LedGroupXml(final LedGroupData ledGroupData) {

        leds = new TreeMap<String, LED>();
        List<LedGroupData.LedXml> ledXmls = ledGroupData.getLeds();
        for (LedGroupData.LedXml ledXml : ledXmls) {

            LED led = new LED();
            String attribute = ledXml.getAttribute();
            if (attribute != null) {
                led.setAttribute(attribute);
                led.setPosition(ledXml.getPosition());
                // Every LED of the group shares the same blink pattern map.
                led.setBlinkPattern(ledGroupData.getBlinkPattern());
                String color = ledXml.getColor();
                led.setColor(color);
                led.update(1);
                leds.put(attribute, led);
            } else {
                final int position = ledXml.getPosition();
                led.setPosition(position);
                led.update(0);
                leds.put(Integer.toString(position), led);
            }
        }
    }

    @Override
    public void updateLedGroup(final VoData voData) {
        this.voData = voData;
        updateFromProperty();
    }

    /**
     * Matches names such as "Fan 2 Fault Indicator"; only LTE-style structs are tested with it.
     */
    private boolean matchFanFaultIndicator(final String indicatorName) {
        return indicatorName.startsWith("Fan") && indicatorName.endsWith("Fault Indicator");
    }

    private void updateFromProperty() {

        Integer integerMimValue = 1;
        Object mimValue = null;

        NameValue property = voData.getPropertyValue(LedGroupData.LED_GROUP_KEY);
        if (property == null) {
            return;
        } else {
            List<LedGroupData> data = LedGroupData.getListOfLedGroupData(property.getValue());

            // Walks the entries of every group in the property, not just this one; attributes this
            // group doesn't hold are skipped because the map lookup returns null.
            for (LedGroupData d : data) {
                for (LedGroupData.LedXml ledXml : d.getLeds()) {

                    final String attribute = ledXml.getAttribute();
                    if (attribute == null) {
                        continue;
                    } else {

                        final LED led = leds.get(attribute);
                        if (led != null && led.getAttribute().equals(attribute)) {
                            mimValue = null;
                            int index = 1;
                            // A suffix "@n" picks the n-th matching indicator struct and is cut
                            // off before the read. For example, "speInd@2" reads "speInd" and
                            // takes the second match. Without a suffix, the first match is used.
                            if (attribute.contains("@")) {
                                index = Integer.valueOf(attribute.substring(attribute.indexOf("@") + 1,
                                        attribute.length()));
                                // A negative index is logged, and the break leaves the rest of
                                // this group's entries unread in this pass, with this LED
                                // unchanged.
                                if (index < 0) {
                                    integerMimValue = null;
                                    Trace.error(this, "Wrong defination of LED in template: " + attribute);
                                    break;
                                }
                                String realAttribute = attribute.substring(0, attribute.indexOf("@"));

                                mimValue = voData.getValue(property.getName(), realAttribute);
                            } else {
                                mimValue = voData.getValue(property.getName(), attribute);
                            }

                            // A plain Integer is the status type itself; for example, 4 selects
                            // the blink pattern stored under key 4.
                            if (mimValue instanceof Integer) {
                                integerMimValue = (Integer) mimValue;
                                // Struct arrays are used for speInd in WCDMA and LTE
                            } else if (mimValue instanceof Struct[]) {

                                Struct[] structArray = (Struct[]) mimValue;

                                int counter = 0;
                                se.elnolia.cello.neal.cm.NameValue value = null;
                                Integer valueTmp = integerMimValue;

                                // Counts structs whose name member equals the support unit text
                                // (WCDMA). For structs without that member, it counts those whose
                                // indicatorName equals the same text or names a fan fault (LTE).
                                // At the index-th match that has a status member, the status text
                                // is parsed as the Integer. For example, index 2 over [SU status
                                // 5, other, SU status 3] gives 3.
                                for (int i = 0; i < structArray.length; i++) {

                                    se.elnolia.cello.neal.cm.NameValue filterkey = structArray[i]
                                            .getMember(WCDMA_SPEIND_STRUCT_FILTER_MEMBER);
                                    if (filterkey != null
                                            && ((String) filterkey.getValue()).equals(SPEIND_STRUCT_FILTER_MEMBER_VALUE_SU)) {
                                        value = structArray[i].getMember(WCDMA_SPEIND_STRUCT_MEMBER);
                                        counter++;
                                        if (value != null && counter == index) {
                                            String struvalueStatusString = value.getValue().toString();
                                            valueTmp = new Integer(struvalueStatusString);
                                            break;
                                        }
                                    }

                                    if (filterkey == null) {
                                        filterkey = structArray[i].getMember(LTE_SPEIND_STRUCT_FILTER_MEMBER);
                                        if (filterkey != null
                                                && (((String) filterkey.getValue())
                                                        .equals(SPEIND_STRUCT_FILTER_MEMBER_VALUE_SU)
                                                        || matchFanFaultIndicator((String) filterkey.getValue()))) {
                                            value = structArray[i].getMember(LTE_SPEIND_STRUCT_MEMBER);
                                            counter++;
                                            if (value != null && counter == index) {
                                                String struvalueStatusString = value.getValue().toString();
                                                valueTmp = new Integer(struvalueStatusString);
                                                break;
                                            }
                                        }
                                    }
                                }

                                // No match, or fewer matches than the index, yields 0, the empty
                                // image, which LedGroupManager counts as not applicable.
                                if (value == null || index > counter) {
                                    valueTmp = 0;
                                }

                                integerMimValue = valueTmp;
                            } else {
                                // Null or any other type is flagged by update(-1) below.
                                integerMimValue = null;
                            }

                            // Status -1 keeps allLedsHasValues in LedGroupManager false, so this
                            // group is not chosen while any LED lacks a value.
                            if (integerMimValue == null) {
                                led.update(-1);
                            } else {
                                led.update(integerMimValue);
                            }
                        }
                    }
                }

            }
        }
    }
}
