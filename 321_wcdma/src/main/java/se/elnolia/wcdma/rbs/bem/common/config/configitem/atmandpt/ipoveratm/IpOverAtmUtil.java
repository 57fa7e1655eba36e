/*
 * Static checks that compare the lines or time slots of two IP over ATM link terminations, or test
 * whether a line belongs to an IMA group. The class cannot be instantiated, and both set
 * comparisons go through one shared helper.
 */
package se.elnolia.wcdma.rbs.bem.common.config.configitem.atmandpt.ipoveratm;

/**
 * Comparisons of the terminations of the two IP over ATM links.
 */
public class IpOverAtmUtil {

    private IpOverAtmUtil() {
    }

    /**
     * @return true if both IMA groups use the same lines, in any order
     */
    public static boolean isSameLinesInIma(String[] firstLines, String[] secondLines) {
        return isSameSet(firstLines, secondLines);
    }

    /**
     * @return true if the line is one of the lines of the IMA group
     */
    public static boolean isLineInImaGroup(String line, String[] imaLines) {
        // A null line or null group is never a member, so an absent termination matches nothing.
        if (line == null || imaLines == null) {
            return false;
        }
        for (int i = 0; i < imaLines.length; i++) {
            if (line.equals(imaLines[i])) {
                return true;
            }
        }
        return false;
    }

    /**
     * @return true if both fractional terminations use the same time slots, in any order
     */
    public static boolean isSameSlotsInFractional(String[] firstTimeSlots, String[] secondTimeSlots) {
        return isSameSet(firstTimeSlots, secondTimeSlots);
    }

    /**
     * Two nulls count as equal, while a single null never equals an array. Otherwise the check
     * needs equal lengths and every element of first present in second; for example {"2","1"}
     * against {"1","2"} gives true.
     */
    private static boolean isSameSet(String[] first, String[] second) {
        if (first == null || second == null) {
            return first == second;
        }
        if (first.length != second.length) {
            return false;
        }
        for (int i = 0; i < first.length; i++) {
            if (!isLineInImaGroup(first[i], second)) {
                return false;
            }
        }
        return true;
    }
}
