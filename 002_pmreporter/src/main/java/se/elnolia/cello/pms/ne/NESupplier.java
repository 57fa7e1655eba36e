/*
 * Singleton holding at most one NEInfoSupplier. A new registration replaces the old one, and both
 * methods lock the instance, so a reader sees the latest registration.
 */
package se.elnolia.cello.pms.ne;

/**
 * Holds the network element that supplies the PM reports' node information.
 */
public final class NESupplier {

    private static final NESupplier instance = new NESupplier();

    private NEInfoSupplier ne;

    private NESupplier() {
    }

    public static NESupplier instance() {
        return instance;
    }

    public synchronized void registerNE(NEInfoSupplier ne) {
        this.ne = ne;
    }

    /** The registered network element, or null. */
    public synchronized NEInfoSupplier getNE() {
        return ne;
    }
}
