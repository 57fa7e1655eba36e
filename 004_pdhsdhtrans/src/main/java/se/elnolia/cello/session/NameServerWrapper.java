/*
 * Connects OseNameServer subscriptions to a ServiceSubscriber: the constructor subscribes itself
 * for the name, and each added or removed event is traced and passed on without the name. The
 * calls arrive on the name server's watcher thread, so the subscriber is called from that thread.
 */
package se.elnolia.cello.session;

import se.elnolia.cello.support.debug.MessageLog;
import se.elnolia.cello.support.sigutil.OseNameServer;
import se.elnolia.cello.support.sigutil.SubscriptionObserver;

/**
 * Subscribes a ServiceSubscriber to a service name at the OSE name server: it is told
 * serviceAdded when a process serves the name (again each time one comes back) and
 * serviceRemoved when that process ends.
 */
public class NameServerWrapper implements SubscriptionObserver {

    private final String serviceName;
    private final ServiceSubscriber subscriber;

    public NameServerWrapper(String serviceName, ServiceSubscriber subscriber) {
        this.serviceName = serviceName;
        this.subscriber = subscriber;
        // Subscribing in the constructor hands out this object before construction returns. Both
        // fields are already set by then, so an early callback still finds them.
        OseNameServer.addSubscriptionObserver(serviceName, this);
    }

    public void serviceAdded(String service) {
        MessageLog.trace(5, NameServerWrapper.class, service + " added");
        subscriber.serviceAdded();
    }

    public void serviceRemoved(String service) {
        MessageLog.trace(5, NameServerWrapper.class, service + " removed");
        subscriber.serviceRemoved();
    }

    public String getServiceName() {
        return serviceName;
    }
}
