package se.elnolia.cello.equipment;

import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.transaction.Coordinator;

/**
 * The Slot MO as the node's transport and equipment MOs see it.
 */
public interface SlotMoInternal extends SlotMo {

    /**
     * @return the number of the switch port (ASCI port) that the slot's board is linked to
     */
    int getAsciPortNumber(Coordinator coordinator) throws MoAccessException;
}
