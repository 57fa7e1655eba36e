/*
 * Declares how a synchronization reference is reserved and released by the MO that uses it, each
 * in a transaction.
 */
package se.elnolia.cello.sync;

import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.transaction.Coordinator;

/**
 * An MO that the Synchronization MO can reserve as a synchronization reference, which stops it
 * from being deleted while the reservation is held.
 */
public interface SyncReservable {

    /**
     * Records the reserver's hold on this MO; may throw MoAccessException.
     */
    void syncReserve(Coordinator coordinator, ManagedObject reserver) throws MoAccessException;

    /**
     * Ends the reserver's hold taken by syncReserve; may throw MoAccessException.
     */
    void syncRelease(Coordinator coordinator, ManagedObject reserver) throws MoAccessException;
}
