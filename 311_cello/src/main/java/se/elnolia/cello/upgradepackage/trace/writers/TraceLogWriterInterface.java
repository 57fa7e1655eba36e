package se.elnolia.cello.upgradepackage.trace.writers;

import se.elnolia.cello.mao.OperationNotAllowedException;
import se.elnolia.cello.upgradepackage.trace.datacontainer.TraceInfoDataContainer;

/**
 * Where the upgrade trace goes.
 */
public interface TraceLogWriterInterface {

    /**
     * Writes one trace entry.
     */
    void write(String anEntry);

    /**
     * Writes out what is buffered.
     *
     * @throws OperationNotAllowedException when the writer keeps no output to write out
     */
    void flushOut() throws OperationNotAllowedException;

    /**
     * Empties the output.
     */
    void clearOut();

    /**
     * Ends the writer before another takes its place.
     */
    void clear(TraceInfoDataContainer aTraceInfoDataContainer);
}
