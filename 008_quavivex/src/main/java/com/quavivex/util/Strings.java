/*
 * Static text helpers: split cuts at every literal occurrence of a separator and keeps empty
 * pieces, and quote builds the double-quoted form that ValueNodeStore prints.
 */
package com.quavivex.util;

import java.util.ArrayList;
import java.util.List;

/**
 * String helpers for the configuration nodes.
 */
public final class Strings {
    private Strings() {
    }

    public static String fromBoolean(boolean b) {
        return b ? "true" : "false";
    }

    /**
     * Splits at each occurrence of the literal separator: split("a.b.c", ".") gives {"a", "b",
     * "c"}, and split("a..b", ".") gives {"a", "", "b"}.
     */
    public static String[] split(String s, String separator) {
        List<String> parts = new ArrayList<String>();
        int start = 0;
        int at;
        // Each search starts just past the last separator found, and the text after the final one
        // is added after the loop, possibly empty, so "a." gives {"a", ""}.
        while ((at = s.indexOf(separator, start)) >= 0) {
            parts.add(s.substring(start, at));
            start = at + separator.length();
        }
        parts.add(s.substring(start));
        return parts.toArray(new String[parts.size()]);
    }

    /**
     * The text as a double-quoted token that ConfigNode.parse reads back: backslashes and quotes
     * are escaped.
     */
    static String quote(String s) {
        StringBuffer sb = new StringBuffer("\"");
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            // Only backslash and quote get a backslash: a"b becomes "a\"b", and every other
            // character passes unchanged.
            if (c == '\\' || c == '"') {
                sb.append('\\');
            }
            sb.append(c);
        }
        return sb.append('"').toString();
    }
}
