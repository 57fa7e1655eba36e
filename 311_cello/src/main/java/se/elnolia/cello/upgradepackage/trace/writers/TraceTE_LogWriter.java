/*
 * Passes each trace entry straight to MessageLog at trace level 2, with this class as the source.
 * Nothing is kept, so flushOut always throws and clearOut and clear do nothing. The static
 * teLogError is not part of the writer interface.
 */
package se.elnolia.cello.upgradepackage.trace.writers;

import se.elnolia.cello.mao.OperationNotAllowedException;
import se.elnolia.cello.support.debug.MessageLog;
import se.elnolia.cello.upgradepackage.trace.datacontainer.TraceInfoDataContainer;

/**
 * Writes the upgrade trace to the node's trace and error log (the TE log, MessageLog), at trace
 * level 2.
 */
public class TraceTE_LogWriter implements TraceLogWriterInterface {

    public TraceTE_LogWriter(TraceInfoDataContainer aTraceInfoDataContainer) {
    }

    public void write(String anEntry) {
        MessageLog.trace(2, TraceTE_LogWriter.class, anEntry);
    }

    public void flushOut() throws OperationNotAllowedException {
        throw new OperationNotAllowedException("The TE log is written at once");
    }

    public void clearOut() {
    }

    public void clear(TraceInfoDataContainer aTraceInfoDataContainer) {
    }

    /**
     * Writes an error of the trace itself to the node's error log.
     */
    public static void teLogError(Class aClass, String aMethod, String aMessage) {
        // The method name goes before the message with a colon, e.g. method write and message
        // failed give "write: failed".
        MessageLog.traceError(aClass, aMethod + ": " + aMessage);
    }
}
