package se.elnolia.cello.equipment.fropxy;

import enea.ose.system.InSignal;

import se.elnolia.cello.common.fropxy.FroProxy;
import se.elnolia.cello.common.fropxy.FroSignalHandling;
import se.elnolia.cello.session.NameServerWrapper;

/**
 * The proxy of the OSA fan program service (CelloFanPgm), which tells about the fans' programs: the MOs registered for an FRO get the indications about it.
 */
public class OsaFanPgmMgmntProxy extends FroProxy {

    private static final String SERVICE_NAME = "CelloFanPgm";

    private static OsaFanPgmMgmntProxy instance = null;

    private NameServerWrapper nameServerWrapper = null;

    public static synchronized OsaFanPgmMgmntProxy instance() {
        if (instance == null) {
            instance = new OsaFanPgmMgmntProxy();
        }
        return instance;
    }

    private OsaFanPgmMgmntProxy() {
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
