package se.elnolia.cello.equipment.fropxy;

import enea.ose.system.InSignal;

import se.elnolia.cello.common.fropxy.FroProxy;
import se.elnolia.cello.common.fropxy.FroSignalHandling;
import se.elnolia.cello.session.NameServerWrapper;

/**
 * The proxy of the OSA auxiliary unit service (CelloXp), which tells about the fans and other auxiliary units: the MOs registered for an FRO get the indications about it.
 */
public class OsaXpMgmntProxy extends FroProxy {

    private static final String SERVICE_NAME = "CelloXp";

    private static OsaXpMgmntProxy instance = null;

    private NameServerWrapper nameServerWrapper = null;

    public static synchronized OsaXpMgmntProxy instance() {
        if (instance == null) {
            instance = new OsaXpMgmntProxy();
        }
        return instance;
    }

    private OsaXpMgmntProxy() {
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
