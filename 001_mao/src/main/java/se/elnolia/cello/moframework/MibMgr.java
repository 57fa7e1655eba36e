package se.elnolia.cello.moframework;

/**
 * Holds the node's MIB.
 */
public final class MibMgr {

    private static MibMgr instance = null;

    private final Mib mib = new Mib();

    public static synchronized MibMgr instance() {
        if (instance == null) {
            instance = new MibMgr();
        }
        return instance;
    }

    private MibMgr() {
    }

    public Mib getMib() {
        return mib;
    }

    /**
     * Registers the root MO of the MIB.
     */
    public void registerMib(ManagedObject rootMo) {
        mib.setRootMo(rootMo);
    }
}
