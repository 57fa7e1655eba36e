/*
 * A MoFilter that selects MOs by their runtime type, given as a class or an interface.
 */
package se.elnolia.cello.mao;

import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoFilter;

/**
 * Accepts the MOs that are instances of a class (or interface).
 */
public class MoClassFilter implements MoFilter {

    private final Class<?> moClass;

    public MoClassFilter(Class<?> moClass) {
        this.moClass = moClass;
    }

    public boolean accept(ManagedObject mo) {
        // Subclasses and implementers also match, and a null MO never does.
        return moClass.isInstance(mo);
    }
}
