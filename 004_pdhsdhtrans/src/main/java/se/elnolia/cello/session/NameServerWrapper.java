package se.elnolia.cello.session;

import enea.ose.system.OseProcess;
import enea.ose.system.ThisProcess;

import se.elnolia.cello.support.debug.MessageLog;

/**
 * Watches a service (an OSE process) by name for a subscriber: serviceAdded when it is found,
 * and again each time it comes back; serviceRemoved when it dies or disappears.
 */
public class NameServerWrapper {

    /** How often the watcher hunts for the service, in milliseconds. */
    private static final long POLL_INTERVAL = 200;

    private final String serviceName;
    private final ServiceSubscriber subscriber;
    private OseProcess current = null;

    /**
     * Looks the service up at once (so a running service is added before this returns), then
     * keeps watching it in a daemon thread.
     */
    public NameServerWrapper(String serviceName, ServiceSubscriber subscriber) {
        this.serviceName = serviceName;
        this.subscriber = subscriber;
        check();
        Thread watcher = new Thread(new Runnable() {
            public void run() {
                while (true) {
                    try {
                        Thread.sleep(POLL_INTERVAL);
                    } catch (InterruptedException e) {
                        return;
                    }
                    check();
                }
            }
        }, "NameServerWrapper " + serviceName);
        watcher.setDaemon(true);
        watcher.start();
    }

    private synchronized void check() {
        OseProcess p = ThisProcess.hunt(serviceName);
        if (p != null && !p.isAlive()) {
            p = null;
        }
        if (p != current) {
            OseProcess before = current;
            current = p;
            if (before != null) {
                MessageLog.trace(5, NameServerWrapper.class, serviceName + " removed");
                subscriber.serviceRemoved();
            }
            if (p != null) {
                MessageLog.trace(5, NameServerWrapper.class, serviceName + " added");
                subscriber.serviceAdded();
            }
        }
    }

    public String getServiceName() {
        return serviceName;
    }
}
