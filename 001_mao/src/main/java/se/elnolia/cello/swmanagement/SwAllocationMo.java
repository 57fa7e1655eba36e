package se.elnolia.cello.swmanagement;

import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.transaction.Coordinator;

/**
 * The SwAllocation MO: the repertoires of software that run on a list of slots in a role.
 */
public interface SwAllocationMo extends ManagedObject {

    /**
     * @return the role of the allocation
     */
    String getRole(Coordinator coordinator) throws MoAccessException;

    /**
     * @return the Slot MOs of the allocation
     */
    ManagedObject[] getSlotList(Coordinator coordinator) throws MoAccessException;

    /**
     * @return the Repertoire MOs of the allocation
     */
    ManagedObject[] getRepertoireList(Coordinator coordinator) throws MoAccessException;

    /**
     * Adds a slot to the slot list.
     */
    void actionAddSlot(ManagedObject slot, Coordinator coordinator) throws MoAccessException;

    /**
     * Adds a repertoire to the repertoire list.
     */
    void actionAddRepertoire(ManagedObject repertoire, Coordinator coordinator) throws MoAccessException;

    /**
     * Takes a repertoire out of the repertoire list.
     */
    void actionDeleteRepertoire(ManagedObject repertoire, Coordinator coordinator) throws MoAccessException;
}
