package se.elnolia.cello.equipment;

import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.transaction.Coordinator;

/**
 * The Slot MO as its plug-in unit (its child) sees it.
 */
public interface SlotMoImplInterface extends SlotMoInternal {

    /**
     * @return the resource id of the slot on the node's internal links
     */
    int getResourceId(Coordinator coordinator) throws MoAccessException;
}
