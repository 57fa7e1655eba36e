/*
 * Prints each trace entry as one line on standard output and flushes it on request. It keeps no
 * state, so the constructor, clearOut and clear do nothing.
 */
package se.elnolia.cello.upgradepackage.trace.writers;

import se.elnolia.cello.mao.OperationNotAllowedException;
import se.elnolia.cello.upgradepackage.trace.datacontainer.TraceInfoDataContainer;

/**
 * Writes the upgrade trace to the node's serial port (its console, here standard output).
 */
public class TraceSerialPortWriter implements TraceLogWriterInterface {

    public TraceSerialPortWriter(TraceInfoDataContainer aTraceInfoDataContainer) {
    }

    public void write(String anEntry) {
        System.out.println(anEntry);
    }

    public void flushOut() throws OperationNotAllowedException {
        // Unlike the log service and TE log writers, flushOut here succeeds instead of throwing.
        System.out.flush();
    }

    public void clearOut() {
    }

    public void clear(TraceInfoDataContainer aTraceInfoDataContainer) {
    }
}
