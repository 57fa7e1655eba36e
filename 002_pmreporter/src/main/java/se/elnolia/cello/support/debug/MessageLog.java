/*
 * Static log writing one line per call, of the form "KIND source: message", to a replaceable
 * stream. Info and error lines are always written; trace lines only when their level is at most
 * the current trace level. The enter and return helpers trace at level 1, state at 2 and
 * parameters at 3.
 */
package se.elnolia.cello.support.debug;

import java.io.PrintStream;

/**
 * The node's trace and error log. Errors and information always go to the log; traces go only up
 * to the trace level that the system property "cello.trace.level" sets (0, none, by default).
 */
public final class MessageLog {

    /**
     * Volatile, so a stream set by one thread is used by all later writers.
     */
    private static volatile PrintStream out = System.err;

    /**
     * Integer.getInteger falls back to 0 when the property is absent or not a number.
     */
    private static volatile int traceLevel = Integer.getInteger("cello.trace.level", 0).intValue();

    private MessageLog() {
    }

    /** Where the log lines go. */
    public static void setOutput(PrintStream stream) {
        out = stream;
    }

    public static void setTraceLevel(int level) {
        traceLevel = level;
    }

    public static boolean isTraceEnabled(int level) {
        // With trace level 2, levels 1 and 2 are written and 3 is not; a level-0 trace always
        // passes.
        return level <= traceLevel;
    }

    public static void info(Class source, String message) {
        write("INFO", source, message);
    }

    public static void info(String source, String message) {
        write("INFO", source, message);
    }

    public static void info(String message) {
        write("INFO", "", message);
    }

    public static void traceError(Class source, String message) {
        write("ERROR", source, message);
    }

    public static void traceError(String source, String message) {
        write("ERROR", source, message);
    }

    public static void traceError(Class source, String message, Throwable cause) {
        // Only the cause's toString is appended; no stack trace is written.
        write("ERROR", source, message + ": " + cause);
    }

    public static void trace(int level, Class source, String message) {
        if (isTraceEnabled(level)) {
            write("TRACE" + level, source, message);
        }
    }

    public static void trace(int level, String source, String message) {
        if (isTraceEnabled(level)) {
            write("TRACE" + level, source, message);
        }
    }

    public static void traceEnter(Class source, String message) {
        trace(1, source, "enter " + message);
    }

    public static void traceReturn(Class source, String message) {
        trace(1, source, "return " + message);
    }

    public static void traceState(Class source, String message) {
        trace(2, source, "state " + message);
    }

    public static void traceParam(Class source, String message) {
        trace(3, source, "param " + message);
    }

    /** The folder for temporary files: the system property "cello.temp.dir", else java.io.tmpdir. */
    public static String getTempDirPath() {
        // Used only when cello.temp.dir is unset.
        return System.getProperty("cello.temp.dir", System.getProperty("java.io.tmpdir"));
    }

    private static void write(String kind, Object source, String message) {
        // A String source is printed as given; any other object, including null, goes through
        // String.valueOf.
        String name = source instanceof Class ? ((Class) source).getName() : String.valueOf(source);
        out.println(kind + " " + name + ": " + message);
    }
}
