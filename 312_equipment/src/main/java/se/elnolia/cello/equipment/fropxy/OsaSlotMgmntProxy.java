package se.elnolia.cello.equipment.fropxy;

import enea.ose.system.InSignal;

import se.elnolia.cello.common.fropxy.FroProxy;
import se.elnolia.cello.common.fropxy.FroSignalHandling;
import se.elnolia.cello.session.NameServerWrapper;

/**
 * The proxy of the OSA slot service (CelloSlot), which tells about the slots: the MOs registered for an FRO get the indications about it.
 */
public class OsaSlotMgmntProxy extends FroProxy {

    private static final String SERVICE_NAME = "CelloSlot";

    private static OsaSlotMgmntProxy instance = null;

    private NameServerWrapper nameServerWrapper = null;

    public static synchronized OsaSlotMgmntProxy instance() {
        if (instance == null) {
            instance = new OsaSlotMgmntProxy();
        }
        return instance;
    }

    private OsaSlotMgmntProxy() {
    }

    /** Follows the service's coming and going. */
    public void subscribeService() {
        nameServerWrapper = new NameServerWrapper(SERVICE_NAME, this);
    }

    public void serviceRemoved() {
        super.serviceRemoved(SERVICE_NAME);
    }

    public void signalReceived(InSignal signal) {
        FroSignalHandling.run(signal, subscriptions, getClass());
    }
}
