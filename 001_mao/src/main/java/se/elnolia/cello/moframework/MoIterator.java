/*
 * Lets a caller walk the MOs from a repository query by type, start again from the beginning, and
 * ask how many there are.
 */
package se.elnolia.cello.moframework;

import java.util.Enumeration;

/**
 * Walks a set of MOs.
 */
public interface MoIterator extends Enumeration<Object> {

    ManagedObject nextMo();

    /**
     * Starts the walk again from the first MO.
     */
    void reset();

    int size();
}
