/*
 * Exposes a single proxy for the slot service. All of its behaviour, following the service by name
 * and passing indications to registered MOs, comes from SubscribedFroProxy.
 */
package se.elnolia.cello.equipment.fropxy;

/**
 * The proxy of the OSA slot service (CelloSlot), which tells about the slots: the MOs registered for an FRO get the indications about it.
 */
public class OsaSlotMgmntProxy extends SubscribedFroProxy {

    private static OsaSlotMgmntProxy instance = null;

    /**
     * The instance is created lazily under the class lock, so concurrent first calls still share
     * one proxy.
     */
    public static synchronized OsaSlotMgmntProxy instance() {
        if (instance == null) {
            instance = new OsaSlotMgmntProxy();
        }
        return instance;
    }

    private OsaSlotMgmntProxy() {
        super("CelloSlot");
    }
}
