/*
 * Sends the GUI library's error and trace messages to Nal's current log, tagged with this class.
 */
package se.elnolia.wcdma.support.gui.guilib.comp;

import se.elnolia.wcdma.rbs.bem.common.nal.ifc.Nal;

/**
 * The log of the GUI library, written to the NAL log in use.
 */
public class Log {

    /** Trace level of the library's trace messages. */
    public static final int TRACE_LEVEL = 5;

    /**
     * Only static methods are used; no instance is made.
     */
    private Log() {
    }

    public static void logError(String message) {
        Nal.getLog().nalTraceError(Log.class, message);
    }

    public static void trace(String message) {
        Nal.getLog().nalTrace(TRACE_LEVEL, Log.class, message);
    }
}
