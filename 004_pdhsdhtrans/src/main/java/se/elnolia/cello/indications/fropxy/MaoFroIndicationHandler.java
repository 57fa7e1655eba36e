/*
 * Contract for routing FRO indications by FRO id. A listener is registered for each id,
 * indicationReceived looks it up and calls its matching public method, and deregistering stops
 * delivery for that id.
 */
package se.elnolia.cello.indications.fropxy;

import se.elnolia.cello.transaction.Coordinator;

/**
 * Hands the indications that the FROs of one FRO type send (parameter changed, ...) to the MO
 * registered for each FRO id, through that MO's public parameterChanged(indication) or
 * eventRaised(indication) method.
 */
public interface MaoFroIndicationHandler {

    /**
     * In the implementation shown, a later registration for the same froId replaces the earlier
     * listener.
     */
    void registerForNotifications(Coordinator coordinator, Object listener, int froId);

    void deregisterForNotifications(Coordinator coordinator, int froId);

    /**
     * Hands an indication from the FRO froId to its listener (parameterChanged, or eventRaised for
     * an event).
     *
     * @return false when no listener is registered for that FRO
     */
    boolean indicationReceived(int froId, Object indication);
}
