package se.elnolia.cello.equipment.fropxy;

import enea.ose.system.InSignal;

import se.elnolia.cello.common.fropxy.FroProxy;
import se.elnolia.cello.common.fropxy.FroSignalHandling;
import se.elnolia.cello.session.NameServerWrapper;

/**
 * The proxy of the NSS plug-in unit service (NssPiuFro), which tells the plug-in units about their boards' links to the switch: the MOs registered for an FRO get the indications about it.
 */
public class NssPiuMgmntProxy extends FroProxy {

    private static final String SERVICE_NAME = "NssPiuFro";

    private static NssPiuMgmntProxy instance = null;

    private NameServerWrapper nameServerWrapper = null;

    public static synchronized NssPiuMgmntProxy instance() {
        if (instance == null) {
            instance = new NssPiuMgmntProxy();
        }
        return instance;
    }

    private NssPiuMgmntProxy() {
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
