package se.elnolia.cello.sync;

import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.transaction.Coordinator;

/**
 * The Synchronization MO: the node's synchronization references.
 */
public interface SynchronizationMo extends ManagedObject {

    /**
     * @return the MOs configured as synchronization references (an entry is null where none is set)
     */
    ManagedObject[] getSyncReference(Coordinator coordinator) throws MoAccessException;
}
