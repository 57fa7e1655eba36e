/*
 * Base for proxies of services that only send indications. A subclass passes its service name to
 * the constructor. subscribeService starts following that service, serviceRemoved reports its loss
 * to FroProxy, and signalReceived dispatches each signal to the inherited subscriptions keyed by
 * FRO.
 */
package se.elnolia.cello.equipment.fropxy;

import enea.ose.system.InSignal;

import se.elnolia.cello.common.fropxy.FroProxy;
import se.elnolia.cello.common.fropxy.FroSignalHandling;
import se.elnolia.cello.session.NameServerWrapper;

/**
 * Base of the proxies of the services that only tell: the proxy follows its service by name, and
 * the MOs registered for an FRO get the indications about it.
 */
public abstract class SubscribedFroProxy extends FroProxy {

    private final String serviceName;

    /**
     * This stays null until subscribeService is called. It only holds the wrapper, which is given
     * this proxy as its listener.
     */
    private NameServerWrapper nameServerWrapper = null;

    protected SubscribedFroProxy(String serviceName) {
        this.serviceName = serviceName;
    }

    /** Follows the service's coming and going. */
    public void subscribeService() {
        // Each call builds a fresh wrapper and drops the reference to the previous one.
        nameServerWrapper = new NameServerWrapper(serviceName, this);
    }

    public void serviceRemoved() {
        super.serviceRemoved(serviceName);
    }

    public void signalReceived(InSignal signal) {
        FroSignalHandling.run(signal, subscriptions, getClass());
    }
}
