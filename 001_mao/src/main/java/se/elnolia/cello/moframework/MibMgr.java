/*
 * Keeps the node's one Mib in a singleton that is created on first use, with all access
 * synchronized. getMib gives null until registerMib is called, and a later registration replaces
 * the earlier one.
 */
package se.elnolia.cello.moframework;

/**
 * Holds the node's MIB, which its root MO registers.
 */
public final class MibMgr {

    private static MibMgr instance = null;

    private Mib mib = null;

    public static synchronized MibMgr instance() {
        if (instance == null) {
            instance = new MibMgr();
        }
        return instance;
    }

    private MibMgr() {
    }

    /**
     * @return the registered MIB, or null before the root MO registered it
     */
    public synchronized Mib getMib() {
        return mib;
    }

    public synchronized void registerMib(Mib mib) {
        this.mib = mib;
    }
}
