/*
 * Collects parameter names that callers can add, remove, test for and export as an array.
 */
package se.elnolia.cello.mao;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * The names of the FRO parameters that a request reads, which an MO class may add to.
 */
public class ParameterNames {

    /**
     * A LinkedHashSet drops duplicate names and keeps the order in which each name was first
     * added, and toArray reproduces that order.
     */
    private final Set<String> names = new LinkedHashSet<String>();

    public ParameterNames() {
    }

    public void add(String name) {
        names.add(name);
    }

    public void remove(String name) {
        names.remove(name);
    }

    public boolean contains(String name) {
        return names.contains(name);
    }

    public String[] toArray() {
        // A new array is built on each call, so changing it does not change the set.
        return names.toArray(new String[names.size()]);
    }
}
