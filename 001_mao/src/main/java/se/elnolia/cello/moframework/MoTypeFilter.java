/*
 * Accepts an MO when its type equals the given class name exactly, compared case-sensitively with
 * equals.
 */
package se.elnolia.cello.moframework;

/**
 * Accepts the MOs of one MO class.
 */
public class MoTypeFilter implements MoFilter {

    private final String type;

    public MoTypeFilter(String type) {
        this.type = type;
    }

    public boolean accept(ManagedObject mo) {
        return type.equals(mo.getType());
    }
}
