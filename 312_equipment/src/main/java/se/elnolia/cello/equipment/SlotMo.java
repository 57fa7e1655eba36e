package se.elnolia.cello.equipment;

import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.transaction.Coordinator;

/**
 * The Slot MO: a board position in a subrack (its parent).
 */
public interface SlotMo extends ManagedObject {

    /**
     * @return the number of the slot in its subrack
     */
    int getSlotNumber(Coordinator coordinator) throws MoAccessException;
}
