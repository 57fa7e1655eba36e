/*
 * Holds one integer state index for each of a red, yellow and green LED. The map-based constructor
 * turns state names such as "ON" or "SLOW_BLINK" into indices through a shared static table, while
 * the int constructor and set take indices directly. Every path stores through the three setters,
 * which replace any value outside 0–6 with 1.
 */
package se.elnolia.wcdma.rbs.cabinetviewer.gui.cabinet;

import java.util.HashMap;
import java.util.Map;

public class LedStatus {

    /**
     * Filled once by the static block and shared by all instances; a name not listed here yields
     * 1.
     */
    private static Map mapping = new HashMap();
    /**
     * These defaults of 1 stay in place when the constructor is given something other than a Map.
     */
    private int redStatus = 1;
    private int yellowStatus = 1;
    private int greenStatus = 1;

    static {
        mapping.put("OFF", new Integer(2));
        mapping.put("SLOW_BLINK", new Integer(4));
        mapping.put("FLICKERING", new Integer(6));
        mapping.put("FAST_BLINK", new Integer(5));
        mapping.put("ON", new Integer(3));
    }

    /**
     * A null or non-Map argument leaves all three at 1, and a missing or unknown key gives 1 for
     * that colour only.
     */
    public LedStatus(final Object ledStatus) {
        if (ledStatus instanceof Map) {
            Map ledStatusMap = (Map) ledStatus;

            setRed(toStateIndex(ledStatusMap.get("RED")));
            setYellow(toStateIndex(ledStatusMap.get("YELLOW")));
            setGreen(toStateIndex(ledStatusMap.get("GREEN")));
        }
    }

    public LedStatus(final int red, final int yellow, final int green) {
        setRed(red);
        setYellow(yellow);
        setGreen(green);
    }

    /**
     * For example "FAST_BLINK" gives 5, while a non-String value or an unlisted name falls through
     * to 1.
     */
    private int toStateIndex(final Object obj) {
        if (obj instanceof String) {
            String state = (String) obj;
            if (mapping.containsKey(state)) {

                Integer index = (Integer) mapping.get(state);
                if (index != null) {
                    return index.intValue();
                }
            }
        }
        return 1;
    }

    public void set(final int red, final int yellow, final int green) {
        setRed(red);
        setYellow(yellow);
        setGreen(green);
    }

    public void setRed(final int status) {
        int red = status;
        // For example 7 or -1 becomes 1; 0 is kept even though no name in the table maps to it.
        if (red < 0 || red > 6) {
            red = 1;
        }
        this.redStatus = red;
    }

    public void setYellow(final int status) {
        int yellow = status;
        if (yellow < 0 || yellow > 6) {
            yellow = 1;
        }
        this.yellowStatus = yellow;
    }

    public void setGreen(final int status) {
        int green = status;
        if (green < 0 || green > 6) {
            green = 1;
        }
        this.greenStatus = green;
    }

    public int getRed() {
        return redStatus;
    }

    public int getYellow() {
        return yellowStatus;
    }

    public int getGreen() {
        return greenStatus;
    }

}
