/*
 * Hands out loggers that forward each call to MessageLog, with the logger's name in brackets in
 * front of every message. A new logger is made on every call, and each holds nothing but its
 * prefix.
 */
package se.elnolia.crbs.logging;

import java.io.PrintWriter;
import java.io.StringWriter;

import se.elnolia.cello.support.debug.MessageLog;

/**
 * Gives the loggers, which write to the node's MessageLog.
 */
public final class LoggingService {

    private LoggingService() {
    }

    public static AbstractLogger getLogger() {
        return getLogger("");
    }

    /**
     * @param name the name of the logging class, put in front of each message
     */
    public static AbstractLogger getLogger(String name) {
        return new MessageLogLogger(name);
    }

    private static final class MessageLogLogger extends AbstractLogger {

        private final String prefix;

        MessageLogLogger(String name) {
            // An empty name gives no prefix, so messages from getLogger() appear unchanged; the
            // name "Foo" gives the prefix "[Foo] ".
            this.prefix = name.length() == 0 ? "" : "[" + name + "] ";
        }

        public void traceEnter(Class source, String method) {
            MessageLog.traceEnter(source, prefix + method);
        }

        public void traceReturn(Class source, String method) {
            MessageLog.traceReturn(source, prefix + method);
        }

        public void traceGeneral(Class source, String message) {
            MessageLog.trace(4, source, prefix + message);
        }

        public void traceDebug(Class source, String message) {
            MessageLog.trace(5, source, prefix + message);
        }

        public void traceDebugStackTrace(Class source, Throwable t) {
            // The whole stack trace is rendered into one string and written as a single trace
            // entry at the same level as traceDebug.
            StringWriter sw = new StringWriter();
            t.printStackTrace(new PrintWriter(sw));
            MessageLog.trace(5, source, prefix + sw);
        }

        public void traceAbnormal(Class source, String message) {
            // The marker follows the prefix, so the message "lost link" from logger "Foo" is
            // written as "[Foo] ABNORMAL lost link".
            MessageLog.trace(2, source, prefix + "ABNORMAL " + message);
        }

        public void traceError(Class source, String message) {
            MessageLog.traceError(source, prefix + message);
        }

        public void info(Class source, String message) {
            MessageLog.info(source, prefix + message);
        }
    }
}
