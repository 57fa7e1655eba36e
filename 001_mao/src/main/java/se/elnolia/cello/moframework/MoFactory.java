package se.elnolia.cello.moframework;

import se.elnolia.cello.transaction.Coordinator;

/**
 * Creates the MOs of one MO class, registered in the MoFactoryMgr under that class name.
 */
public interface MoFactory {

    /**
     * Creates an MO under parent.
     *
     * @param identity the id of the new MO, the value of its naming attribute
     * @param sourceMo an MO to copy from, or null
     */
    ManagedObject createMo(ManagedObject parent, AttrList attributes, String identity, ManagedObject sourceMo,
            Coordinator coordinator) throws MoAccessException;

    /**
     * Builds an MO again from its stored data (at restart).
     */
    ManagedObject recoverMo(MoData data) throws MoAccessException;
}
