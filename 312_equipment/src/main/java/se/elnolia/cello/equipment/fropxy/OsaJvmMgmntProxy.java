package se.elnolia.cello.equipment.fropxy;

import enea.ose.system.InSignal;

import se.elnolia.cello.common.fropxy.FroProxy;
import se.elnolia.cello.common.fropxy.FroSignalHandling;
import se.elnolia.cello.session.NameServerWrapper;

/**
 * The proxy of the OSA JVM service (CelloJvm), which tells about the node's Java virtual machine: the MOs registered for an FRO get the indications about it.
 */
public class OsaJvmMgmntProxy extends FroProxy {

    private static final String SERVICE_NAME = "CelloJvm";

    private static OsaJvmMgmntProxy instance = null;

    private NameServerWrapper nameServerWrapper = null;

    public static synchronized OsaJvmMgmntProxy instance() {
        if (instance == null) {
            instance = new OsaJvmMgmntProxy();
        }
        return instance;
    }

    private OsaJvmMgmntProxy() {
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
