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

    /**
     * @return the first SwAllocation whose slot list holds the slot, or null
     */
    se.elnolia.cello.moframework.ManagedObject getCalculatedSwAllocationForSU(Coordinator coordinator)
            throws MoAccessException;

    /**
     * @return the SwAllocations whose slot lists hold the slot
     */
    se.elnolia.cello.moframework.ManagedObject[] getSwAllocations(Coordinator coordinator) throws MoAccessException;
}
