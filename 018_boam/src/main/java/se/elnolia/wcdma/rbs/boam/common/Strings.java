/*
 * Provides static text helpers that keep no state. getBytes and the byte[] toString form a pair
 * for fixed-size signal fields of one byte per character. The two case converters map between
 * constant names and Pascal-style names, and split and splitString cut text at a separator or by
 * length. Most helpers return a defined value on null input, while split and getBytes with a
 * negative size throw.
 */
package se.elnolia.wcdma.rbs.boam.common;

import java.util.ArrayList;
import java.util.List;

/**
 * String helpers: the fixed-size character fields of the signals, name case conversions and
 * simple splitting.
 */
public final class Strings {

    private Strings() {
    }

    /**
     * Puts a string into a character field of a fixed number of bytes: the characters (one byte
     * each), cut to fit, then zeros up to the field size. A null string gives an all-zero field.
     *
     * @param s
     *                the string
     * @param size
     *                the field size in bytes
     * @return exactly size bytes
     */
    public static byte[] getBytes(final String s, final int size) {
        // A size of 0 gives an empty array. A negative size throws NegativeArraySizeException.
        byte[] field = new byte[size];
        if (s != null) {
            for (int i = 0; i < s.length() && i < size; i++) {
                // The cast keeps only the low 8 bits of each char, so characters above 255 lose
                // their high byte; 'A' gives 65.
                field[i] = (byte) s.charAt(i);
            }
        }
        return field;
    }

    /**
     * Reads the string from a character field: the bytes up to the first zero, or all of them.
     */
    public static String toString(final byte[] field) {
        if (field == null) {
            return "";
        }
        StringBuffer s = new StringBuffer(field.length);
        for (int i = 0; i < field.length && field[i] != 0; i++) {
            // The 0xFF mask turns a negative byte back into 128..255 before the cast, so
            // characters up to 255 survive a getBytes round trip. For example, "ab" in a 4-byte
            // field is 97,98,0,0 and reads back as "ab".
            s.append((char) (field[i] & 0xFF));
        }
        return s.toString();
    }

    /**
     * @return the values as "[v0, v1, ...]", or "null"
     */
    public static String toString(final int[] values) {
        if (values == null) {
            return "null";
        }
        StringBuffer s = new StringBuffer("[");
        for (int i = 0; i < values.length; i++) {
            if (i > 0) {
                s.append(", ");
            }
            s.append(values[i]);
        }
        return s.append(']').toString();
    }

    /**
     * @return true if part occurs in s
     */
    public static boolean contains(final String s, final String part) {
        // A null on either side gives false, even when both are null.
        return s != null && part != null && s.indexOf(part) >= 0;
    }

    /**
     * @return true if s equals one of the candidates
     */
    public static boolean contains(final String s, final String[] candidates) {
        if (candidates == null) {
            return false;
        }
        for (int i = 0; i < candidates.length; i++) {
            // A null candidate matches only a null s.
            if (candidates[i] == null ? s == null : candidates[i].equals(s)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Splits s at each occurrence of the separator (taken literally). "a,,b" split at "," gives
     * "a", "" and "b".
     */
    public static String[] split(final String s, final String separator) {
        List parts = new ArrayList();
        int start = 0;
        int at;
        // indexOf finds an empty separator at start, and the length check then stops the loop, so
        // the whole string becomes one part. A null s or separator throws NullPointerException.
        while ((at = s.indexOf(separator, start)) >= 0 && separator.length() > 0) {
            parts.add(s.substring(start, at));
            start = at + separator.length();
        }
        // The rest after the last separator is always added, so "a," gives "a" and "", and ""
        // gives a single empty part.
        parts.add(s.substring(start));
        return (String[]) parts.toArray(new String[parts.size()]);
    }

    /**
     * Cuts s into pieces of at most maxLength characters, in order. An empty string gives one empty
     * piece; null gives null.
     *
     * @return a List of String
     */
    public static List splitString(final String s, final int maxLength) {
        // A length of zero or less also gives null, not an empty list.
        if (s == null || maxLength <= 0) {
            return null;
        }
        List pieces = new ArrayList();
        int start = 0;
        // The do-while runs once even for "", which yields the single empty piece. For example,
        // "abcde" with 2 gives "ab", "cd" and "e".
        do {
            int end = Math.min(s.length(), start + maxLength);
            pieces.add(s.substring(start, end));
            start = end;
        } while (start < s.length());
        return pieces;
    }

    /**
     * Turns a constant name into PascalCase: "DEVICE_GROUP" gives "DeviceGroup".
     */
    public static String toPascalCase(final String constantName) {
        if (constantName == null) {
            return null;
        }
        StringBuffer s = new StringBuffer(constantName.length());
        boolean startOfWord = true;
        for (int i = 0; i < constantName.length(); i++) {
            char c = constantName.charAt(i);
            // Each underscore starts a new word and is dropped, so leading or doubled underscores
            // add nothing: "_A__B" gives "AB".
            if (c == '_') {
                startOfWord = true;
            } else {
                s.append(startOfWord ? Character.toUpperCase(c) : Character.toLowerCase(c));
                startOfWord = false;
            }
        }
        return s.toString();
    }

    /**
     * Turns a PascalCase or camelCase name into a constant name: "DeviceGroup" gives
     * "DEVICE_GROUP", "RbsLocalCell" gives "RBS_LOCAL_CELL".
     */
    public static String toConstantCase(final String name) {
        if (name == null) {
            return null;
        }
        StringBuffer s = new StringBuffer(name.length() + 8);
        for (int i = 0; i < name.length(); i++) {
            char c = name.charAt(i);
            // An underscore goes before an uppercase letter only when the previous char is not
            // uppercase, so runs of capitals stay joined. "RBSCell" gives "RBSCELL", and since a
            // digit is not uppercase, "Cell2Id" gives "CELL2_ID".
            if (i > 0 && Character.isUpperCase(c) && !Character.isUpperCase(name.charAt(i - 1))) {
                s.append('_');
            }
            s.append(Character.toUpperCase(c));
        }
        return s.toString();
    }
}
