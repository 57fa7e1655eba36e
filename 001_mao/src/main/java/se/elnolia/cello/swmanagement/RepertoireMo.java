package se.elnolia.cello.swmanagement;

import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.transaction.Coordinator;

/**
 * The Repertoire MO: a named set of software that software allocations give to slots.
 */
public interface RepertoireMo extends ManagedObject {

    /**
     * @return the name of the repertoire
     */
    String getName(Coordinator coordinator) throws MoAccessException;
}
