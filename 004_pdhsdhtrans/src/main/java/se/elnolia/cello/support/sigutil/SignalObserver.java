package se.elnolia.cello.support.sigutil;

import enea.ose.system.InSignal;

/**
 * Receives the signals of the classes it was added for on a {@link SignalPort}.
 */
public interface SignalObserver {

    /**
     * Called on the port's receiver thread for each received signal of an observed class.
     */
    void signalReceived(InSignal signal);
}
