/*
 * Declares reserve and release. Each call receives the MO acting as reserver and a Coordinator,
 * and failures are reported as MoAccessException.
 */
package se.elnolia.cello.mao;

import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.transaction.Coordinator;

/**
 * An MO that another MO can reserve (use), which stops it from being deleted.
 */
public interface Reservable {

    void reserve(ManagedObject reserver, Coordinator coordinator) throws MoAccessException;

    void release(ManagedObject reserver, Coordinator coordinator) throws MoAccessException;
}
