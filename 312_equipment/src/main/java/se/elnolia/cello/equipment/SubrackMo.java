/*
 * Declares the subrack view whose getNumberOfSlots, read inside a transaction, tells how many Slot
 * children the subrack has.
 */
package se.elnolia.cello.equipment;

import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.transaction.Coordinator;

/**
 * The Subrack MO: a subrack of the node's equipment, with its slots as children.
 */
public interface SubrackMo extends ManagedObject {

    int getNumberOfSlots(Coordinator coordinator) throws MoAccessException;
}
