/*
 * Interface of InterPiuLink MOs; each getter takes the caller's coordinator and, in
 * InterPiuLinkMoImpl, returns a Slot reference stored as an attribute.
 */
package se.elnolia.cello.equipment;

import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.transaction.Coordinator;

/**
 * The InterPiuLink MO: a link between the plug-in units of two slots.
 */
public interface InterPiuLinkMo extends ManagedObject {

    ManagedObject getPrimaryPiuSlot(Coordinator coordinator) throws MoAccessException;

    ManagedObject getSecondaryPiuSlot(Coordinator coordinator) throws MoAccessException;
}
