/*
 * Interface of PiuDevice MOs that gives the administrative and operational states and the FRO id
 * as ints, each read with the caller's coordinator.
 */
package se.elnolia.cello.equipment;

import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.transaction.Coordinator;

/**
 * The PiuDevice MO: a device of a plug-in unit (its parent).
 */
public interface PiuDeviceMo extends ManagedObject {

    int getAdministrativeState(Coordinator coordinator) throws MoAccessException;

    int getOperationalState(Coordinator coordinator) throws MoAccessException;

    int getFroId(Coordinator coordinator) throws MoAccessException;
}
