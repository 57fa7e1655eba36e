/*
 * Writer for output mode 10. Entries and clearing are silently dropped, and flushing is refused.
 */
package se.elnolia.cello.upgradepackage.trace.writers;

import se.elnolia.cello.mao.OperationNotAllowedException;
import se.elnolia.cello.upgradepackage.trace.datacontainer.TraceInfoDataContainer;

/**
 * The trace output of mode 10: only the attribute value changes of the upgrade MOs are told, so
 * trace entries are not written anywhere.
 */
public class TraceAVC_OnlyWriter implements TraceLogWriterInterface {

    public TraceAVC_OnlyWriter(TraceInfoDataContainer aTraceInfoDataContainer) {
    }

    public void write(String anEntry) {
    }

    /**
     * Throws rather than doing nothing, so a caller asking to flush learns there is no trace
     * output.
     */
    public void flushOut() throws OperationNotAllowedException {
        throw new OperationNotAllowedException("No trace output in AVC only mode");
    }

    public void clearOut() {
    }

    public void clear(TraceInfoDataContainer aTraceInfoDataContainer) {
    }
}
