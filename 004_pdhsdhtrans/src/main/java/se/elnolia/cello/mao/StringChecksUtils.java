/*
 * Checks string attributes against short format patterns by turning each format into a regular
 * expression that must match the whole string. The optional-characters variant also accepts the
 * empty string, and both checks reject null.
 */
package se.elnolia.cello.mao;

import java.util.regex.Pattern;

/**
 * Checks of string attribute formats. A format is written as the MOs' attributes document them:
 * each 'd' stands for one digit, "[x]" for a character x that may be left out, and every other
 * character for itself; "[-]dd:dd" accepts "01:30" and "-01:30".
 */
public final class StringChecksUtils {

    private StringChecksUtils() {
    }

    /**
     * @return true when the whole string has the format (without optional characters)
     */
    public static boolean validateFormat(String s, String format) {
        return s != null && Pattern.matches(toRegex(format), s);
    }

    /**
     * @return true when the string is empty or has the format, whose "[x]" characters may be
     *         left out
     */
    public static boolean validateFormatWithOptionalChars(String s, String format) {
        return s != null && (s.length() == 0 || Pattern.matches(toRegex(format), s));
    }

    private static String toRegex(String format) {
        StringBuffer regex = new StringBuffer();
        for (int i = 0; i < format.length(); i++) {
            char c = format.charAt(i);
            // Only a '[' with a later ']' opens an optional group; a '[' without a later ']' falls
            // to the literal branch.
            int close = c == '[' ? format.indexOf(']', i + 1) : -1;
            if (close > i) {
                // Example: "[-]dd:dd" becomes "(?:\Q-\E)?[0-9][0-9]\Q:\E[0-9][0-9]", so "-01:30"
                // and "01:30" both match.
                regex.append("(?:").append(Pattern.quote(format.substring(i + 1, close))).append(")?");
                i = close;
            } else if (c == 'd') {
                regex.append("[0-9]");
            } else {
                regex.append(Pattern.quote(String.valueOf(c)));
            }
        }
        return regex.toString();
    }
}
