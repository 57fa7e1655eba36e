/*
 * Formats upgrade and recovery messages as "method: message" and routes them to MessageLog. Debug
 * messages go to trace at a level, warnings and info go to info, and errors go to traceError.
 */
package se.elnolia.cello.mao;

import se.elnolia.cello.support.debug.MessageLog;

/**
 * The trace of upgrade and data recovery steps (written to the MessageLog).
 */
public final class UpgradeTrace {

    private UpgradeTrace() {
    }

    public static void debug(Class source, String method, String message) {
        // Without a level, debug traces at level 5.
        MessageLog.trace(5, source, method + ": " + message);
    }

    /**
     * @param level the trace level
     */
    public static void debug(Class source, int level, String method, String message) {
        MessageLog.trace(level, source, method + ": " + message);
    }

    public static void debug(Class source, int level, String method) {
        MessageLog.trace(level, source, method);
    }

    public static void warning(Class source, String method, String message) {
        // Warnings have no level of their own; they go out as info with a "WARNING " prefix.
        MessageLog.info(source, "WARNING " + method + ": " + message);
    }

    public static void warning(Class source, String method, String message, Throwable t) {
        // The throwable is appended only through its toString, whereas the error form passes it to
        // MessageLog itself.
        MessageLog.info(source, "WARNING " + method + ": " + message + ": " + t);
    }

    public static void error(Class source, String method, String message) {
        MessageLog.traceError(source, method + ": " + message);
    }

    public static void error(Class source, String method, String message, Throwable t) {
        MessageLog.traceError(source, method + ": " + message, t);
    }

    public static void info(Class source, String method, String message) {
        MessageLog.info(source, method + ": " + message);
    }

    public static void log1(Class source, String method, String message) {
        // Gives the same output as info.
        MessageLog.info(source, method + ": " + message);
    }

    public static void flushToTraceFile() {
        // Flushes only System.err.
        System.err.flush();
    }
}
