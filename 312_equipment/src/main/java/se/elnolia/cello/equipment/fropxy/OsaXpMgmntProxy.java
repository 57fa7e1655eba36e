/*
 * Exposes a single proxy for the auxiliary unit service. Following the service by name and passing
 * indications to the MOs registered per FRO both come from SubscribedFroProxy.
 */
package se.elnolia.cello.equipment.fropxy;

/**
 * The proxy of the OSA auxiliary unit service (CelloXp), which tells about the fans and other auxiliary units: the MOs registered for an FRO get the indications about it.
 */
public class OsaXpMgmntProxy extends SubscribedFroProxy {

    private static OsaXpMgmntProxy instance = null;

    /**
     * Lazy creation under the class lock, so every caller gets the same proxy.
     */
    public static synchronized OsaXpMgmntProxy instance() {
        if (instance == null) {
            instance = new OsaXpMgmntProxy();
        }
        return instance;
    }

    private OsaXpMgmntProxy() {
        super("CelloXp");
    }
}
