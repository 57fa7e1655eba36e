/*
 * Static front for upgrade trace entries. Every kind of entry passes through write, which first
 * hands it to AdditionalInformationCreator and then, unless the output mode is 10, formats a
 * timestamped line for the UpgradeTraceHandler's writer. Debug entries are filtered by level and
 * method before write. Errors also go to MessageLog whatever the output mode. The settings are
 * read from the handler on every call, so a change takes effect on the next entry.
 */
package se.elnolia.cello.upgradepackage.trace;

import java.text.SimpleDateFormat;
import java.util.Date;

import se.elnolia.cello.configurationversion.util.additionalinfo.AdditionalInformationCreator;
import se.elnolia.cello.support.debug.MessageLog;

/**
 * The upgrade (software management) trace: entries go to the writer of the upgrade trace
 * (UpgradeTraceHandler). Debug entries are written when the trace writes somewhere (output mode
 * not 10) and their level and method pass its filters; information, warnings and errors are
 * written whenever the trace writes somewhere, and errors also go to the node's error log. The
 * information, warnings and errors also go to the AdditionalInformationCreator active on the
 * thread (the results of configuration version actions carry them).
 */
public final class Trace {

    private Trace() {
    }

    /**
     * @return true when a debug entry of the level from the class would be written
     */
    public static boolean valid(Class aClass, int aLevel) {
        UpgradeTraceHandler h = UpgradeTraceHandler.instance();
        // Mode 10 means attribute value changes only, so no debug entry would be written whatever
        // its level.
        return h.getTraceInfoData().getOutputMode() != 10 && h.isLevelSU_ToBeLogged(aLevel);
    }

    public static void debug(Class aClass, int aLevel, String aMethod) {
        debug(aClass, aLevel, aMethod, null);
    }

    public static void debug(Class aClass, int aLevel, String aMethod, String aMessage) {
        // The method filter is checked after valid, so it is asked only when output exists and the
        // level passes.
        if (valid(aClass, aLevel) && UpgradeTraceHandler.instance().isMethodSU_ToBeLogged(aClass.getName(), aMethod)) {
            write("DEBUG" + aLevel, aClass, aMethod, aMessage, null);
        }
    }

    public static void info(Class aClass, String aMethod, String aMessage) {
        write("INFO", aClass, aMethod, aMessage, null);
    }

    /**
     * An entry of the first log level (main steps).
     */
    public static void log1(Class aClass, String aMethod, String aMessage) {
        write("LOG1", aClass, aMethod, aMessage, null);
    }

    public static void warning(Class aClass, String aMethod, String aMessage) {
        write("WARNING", aClass, aMethod, aMessage, null);
    }

    public static void warning(Class aClass, String aMethod, String aMessage, Throwable aThrowable) {
        write("WARNING", aClass, aMethod, aMessage, aThrowable);
    }

    public static void error(Class aClass, String aMethod, String aMessage) {
        error(aClass, aMethod, aMessage, null);
    }

    public static void error(Class aClass, String aMethod, String aMessage, Throwable aThrowable) {
        // Sent before write, so the node's error log gets the error even in mode 10.
        MessageLog.traceError(aClass, aMethod + ": " + aMessage + (aThrowable == null ? "" : ": " + aThrowable));
        write("ERROR", aClass, aMethod, aMessage, aThrowable);
    }

    /**
     * Writes out what the trace writer has buffered.
     */
    public static void flushToTraceFile() {
        UpgradeTraceHandler.instance().flushToTraceFile();
    }

    private static void write(String kind, Class aClass, String aMethod, String aMessage, Throwable aThrowable) {
        // Collected before the mode check, so info, warnings and errors reach the thread's
        // collector even in mode 10. Without a message, the method name is collected instead.
        AdditionalInformationCreator.collect(kind, aMessage == null ? aMethod : aMessage);
        UpgradeTraceHandler h = UpgradeTraceHandler.instance();
        if (h.getTraceInfoData().getOutputMode() == 10) {
            return;
        }
        StringBuffer sb = new StringBuffer(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS").format(new Date()))
                .append(' ').append(kind).append(' ').append(aClass.getName()).append('.').append(aMethod);
        if (aMessage != null) {
            sb.append(": ").append(aMessage);
        }
        if (aThrowable != null) {
            sb.append(": ").append(aThrowable);
        }
        h.getTraceWriter().write(sb.toString());
    }
}
