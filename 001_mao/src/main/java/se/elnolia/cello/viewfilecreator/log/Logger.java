/*
 * Static wrappers that route view file creator messages to MessageLog, passing traces with the
 * fixed first argument 4 and info messages unchanged.
 */
package se.elnolia.cello.viewfilecreator.log;

import se.elnolia.cello.support.debug.MessageLog;

/**
 * The trace and information log of the view file creator, written to the node's MessageLog.
 */
public final class Logger {

    /**
     * Never instantiated; only the static methods are used.
     */
    private Logger() {
    }

    public static void trace(Class source, String message) {
        MessageLog.trace(4, source, message);
    }

    public static void info(Class source, String message) {
        MessageLog.info(source, message);
    }
}
