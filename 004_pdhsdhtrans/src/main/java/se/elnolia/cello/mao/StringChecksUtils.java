package se.elnolia.cello.mao;

/**
 * Checks of string attribute formats.
 */
public final class StringChecksUtils {

    private StringChecksUtils() {
    }

    /**
     * @return true when the whole string matches the regular expression
     */
    public static boolean validateFormat(String s, String regex) {
        return s != null && s.matches(regex);
    }

    /**
     * @return true when the string is empty or matches the regular expression
     */
    public static boolean validateFormatWithOptionalChars(String s, String regex) {
        return s != null && (s.length() == 0 || s.matches(regex));
    }
}
