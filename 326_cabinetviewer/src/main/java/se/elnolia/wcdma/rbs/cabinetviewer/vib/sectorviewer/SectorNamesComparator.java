package se.elnolia.wcdma.rbs.cabinetviewer.vib.sectorviewer;

import java.util.Comparator;

/**
 * Utility class for numerical strings whilst using the <code>Arrays.sort(..)</code> method.
 * 
 */
public class SectorNamesComparator implements Comparator<String> {

    /**
     * Compares its two objects for order. Returns a negative integer, zero, or a positive integer as the first argument
     * is less than, equal to, or greater than the second.
     * 
     * Two numeric strings are compared by their numeric value (1,..,9,10,..19,20,..). A numeric string is ranked higher
     * than a non-numeric one. Two non-numeric strings are compared as strings.
     * 
     * @param str1
     *            the first string(object)
     * @param str2
     *            the second string(object)
     */
    @Override
    public int compare(String str1, String str2) {
        int number1 = -1;
        int number2 = -1;
        boolean isNumber1 = false;
        boolean isNumber2 = false;
        try {
            number1 = Integer.parseInt(str1);
            isNumber1 = true;
        } catch (Exception e) {
            // not a number
        }
        try {
            number2 = Integer.parseInt(str2);
            isNumber2 = true;
        } catch (Exception e) {
            // not a number
        }
        // Numbers sort ascending by value, so "9" comes before "10". Any non-numeric name sorts
        // before every numeric one, e.g. "A", "2", "10".
        if (isNumber1 && isNumber2) {
            return number1 - number2;
        }
        if (isNumber1 && !isNumber2) {
            return 1;
        }
        if (!isNumber1 && isNumber2) {
            return -1;
        }

        // Two non-numeric names fall back to String.compareTo, which is case-sensitive.
        return str1.compareTo(str2);
    }
}
