/*
 * Static helpers that forward every message to the log returned by Nal.getLog on each call.
 * Notifications and warnings are trace messages at NOTIFY_LEVEL, marked with a "NOTIFY: " or
 * "WARNING: " prefix; errors and caught exceptions go through nalTraceError.
 */
package se.elnolia.wcdma.rbs.bem.common;

import se.elnolia.wcdma.rbs.bem.common.nal.ifc.Nal;

/**
 * The element manager's log, written through the NAL log in use. A message of a trace level is
 * written when the NAL log traces that level; warnings, notifications and errors always are.
 */
public class BemLog {

    /** Trace level of notifications and warnings. */
    public static final int NOTIFY_LEVEL = 0;

    private BemLog() {
    }

    public static void log(int level, String message) {
        Nal.getLog().nalTrace(level, BemLog.class, message);
    }

    public static void log(int level, String message, Throwable exception) {
        Nal.getLog().nalTrace(level, BemLog.class, message, exception);
    }

    public static void logNotify(String message) {
        Nal.getLog().nalTrace(NOTIFY_LEVEL, BemLog.class, "NOTIFY: " + message);
    }

    public static void logWarning(String message) {
        Nal.getLog().nalTrace(NOTIFY_LEVEL, BemLog.class, "WARNING: " + message);
    }

    public static void logError(String message, Throwable exception) {
        Nal.getLog().nalTraceError(BemLog.class, message, exception);
    }

    /**
     * Logs an exception that the element manager caught, with what it was doing.
     */
    public static void exceptionRaised(String message, Throwable exception) {
        // Same call as logError; only the name differs.
        Nal.getLog().nalTraceError(BemLog.class, message, exception);
    }

    public static void exceptionRaised(Throwable exception) {
        // String.valueOf turns a null message into the text "null", so the NAL log always gets a
        // string.
        Nal.getLog().nalTraceError(BemLog.class, String.valueOf(exception.getMessage()), exception);
    }
}
