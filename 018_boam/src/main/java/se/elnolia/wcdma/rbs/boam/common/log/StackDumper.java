/*
 * Captures printStackTrace output in memory as a string, and gives an empty string for null.
 */
package se.elnolia.wcdma.rbs.boam.common.log;

import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * Turns the stack trace of an exception into text for the logs.
 */
public final class StackDumper {

    private StackDumper() {
    }

    /**
     * @return the stack trace as printed by printStackTrace, or "" for null
     */
    public static String stackDump(final Throwable t) {
        if (t == null) {
            return "";
        }
        StringWriter text = new StringWriter();
        PrintWriter out = new PrintWriter(text);
        t.printStackTrace(out);
        // The flush makes sure everything printed through the PrintWriter has reached the
        // StringWriter before its text is taken.
        out.flush();
        return text.toString();
    }
}
