/*
 * Static helpers that move termination values between Lists and arrays and between their String
 * and Integer forms. Each one treats a null array as empty, and none of them keeps state between
 * calls.
 */
package se.elnolia.wcdma.rbs.bem.common.config.configitem.atmandpt;

import java.util.List;

/**
 * Conversions between the lists and arrays of the ATM and physical termination values (standards,
 * termination types, slots, lines).
 */
public final class AtmAndPtUtil {

    /**
     * Private, so the class is used only through its static methods.
     */
    private AtmAndPtUtil() {
    }

    /**
     * Adds to the range the values it does not hold yet, in their order; a null array adds
     * nothing.
     */
    public static void addSupportedValuesIntoRange(List range, String[] values) {
        if (values == null) {
            return;
        }
        for (int i = 0; i < values.length; i++) {
            // contains uses equals, so a value already in the range, or repeated in the array, is
            // added once: range [A] with values [B, A, B] becomes [A, B].
            if (!range.contains(values[i])) {
                range.add(values[i]);
            }
        }
    }

    public static String[] convertListIntoStringArray(List list) {
        return (String[]) list.toArray(new String[list.size()]);
    }

    /**
     * "3" gives 3; a null array gives an empty one.
     */
    public static Integer[] convertStringArrayToIntegerArray(String[] values) {
        if (values == null) {
            return new Integer[0];
        }
        Integer[] result = new Integer[values.length];
        for (int i = 0; i < values.length; i++) {
            // Blanks around a value are trimmed first, so " 3" also gives 3.
            result[i] = Integer.valueOf(values[i].trim());
        }
        return result;
    }

    /**
     * A null array gives an empty one.
     */
    public static String[] convertIntegerArrayToStringArray(Integer[] values) {
        if (values == null) {
            return new String[0];
        }
        String[] result = new String[values.length];
        for (int i = 0; i < values.length; i++) {
            result[i] = String.valueOf(values[i]);
        }
        return result;
    }
}
