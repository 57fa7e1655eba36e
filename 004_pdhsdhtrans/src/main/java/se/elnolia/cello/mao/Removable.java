/*
 * Declares an MO deletion carried out under a given Coordinator, with failures reported as
 * MoAccessException.
 */
package se.elnolia.cello.mao;

import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.transaction.Coordinator;

/**
 * An MO that can be deleted.
 */
public interface Removable {

    void delete(Coordinator coordinator) throws MoAccessException;
}
