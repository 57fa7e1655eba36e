/*
 * Lazily created singleton SubscribedFroProxy bound to the service name CelloFanPgm; instance() is
 * synchronized so concurrent first calls share one object, and the private constructor leaves
 * instance() as the only way in.
 */
package se.elnolia.cello.equipment.fropxy;

/**
 * The proxy of the OSA fan program service (CelloFanPgm), which tells about the fans' programs: the MOs registered for an FRO get the indications about it.
 */
public class OsaFanPgmMgmntProxy extends SubscribedFroProxy {

    private static OsaFanPgmMgmntProxy instance = null;

    public static synchronized OsaFanPgmMgmntProxy instance() {
        if (instance == null) {
            instance = new OsaFanPgmMgmntProxy();
        }
        return instance;
    }

    private OsaFanPgmMgmntProxy() {
        super("CelloFanPgm");
    }
}
