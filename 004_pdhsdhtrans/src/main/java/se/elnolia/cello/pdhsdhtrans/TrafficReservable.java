/*
 * Lets another MO reserve and release this termination point as part of a coordinated transaction.
 * Each call names the reserving MO, and either call may fail with MoAccessException.
 */
package se.elnolia.cello.pdhsdhtrans;

import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.transaction.Coordinator;

/**
 * A termination point that traffic (an ATM port, ...) reserves, which stops it from being
 * deleted.
 */
public interface TrafficReservable {

    void trafficReserve(Coordinator coordinator, ManagedObject reserver) throws MoAccessException;

    void trafficRelease(Coordinator coordinator, ManagedObject reserver) throws MoAccessException;
}
