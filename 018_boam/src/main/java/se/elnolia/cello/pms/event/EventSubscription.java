/*
 * Collects the attributes to observe for one resource, then switches event generation on and off.
 * Before a subscription is made, create checks with the OSE name server that the service tag is
 * served. Attributes can be added only while the subscription is stopped, and start needs at least
 * one. All state is guarded by the object's lock; start and stop only set the flag and write a
 * trace line.
 */
package se.elnolia.cello.pms.event;

import java.util.LinkedHashMap;
import java.util.Map;

import se.elnolia.cello.support.debug.MessageLog;
import se.elnolia.cello.support.sigutil.OseNameServer;

/**
 * A subscription to the events of one resource of an event service (known by its service tag,
 * the OSE name of the process that produces the events): the event attributes observed, each
 * with the id the subscription gives it, and whether the events are generated.
 */
public final class EventSubscription {

    private final String serviceTag;

    private final long resource;

    /** The id of each observed attribute, by "ldn/attribute". */
    private final Map<String, Long> attributes = new LinkedHashMap<String, Long>();

    /**
     * Ids start at 1 and grow by one for each new attribute, so they are unique only within this
     * subscription.
     */
    private long nextId = 1;

    private boolean started;

    private EventSubscription(String serviceTag, long resource) {
        this.serviceTag = serviceTag;
        this.resource = resource;
    }

    /**
     * A new, stopped subscription to the resource of the service.
     *
     * @throws ServiceNotCompleteException when no process serves the tag
     */
    public static EventSubscription create(String serviceTag, long resource) throws ServiceNotCompleteException {
        if (OseNameServer.lookup(serviceTag) == null) {
            throw new ServiceNotCompleteException("Event service " + serviceTag + " not in service");
        }
        return new EventSubscription(serviceTag, resource);
    }

    /**
     * Observes the attribute of the MO and returns the id its events carry.
     *
     * @throws SubscriptionFailureException when the subscription is started
     */
    public synchronized long addEventAttribute(String ldn, String attribute) throws SubscriptionFailureException {
        if (started) {
            throw new SubscriptionFailureException("Subscription of " + serviceTag + " is started");
        }
        // The key joins MO and attribute with "/", so "Ip=1" and "nodeIpAddress" give
        // "Ip=1/nodeIpAddress". Adding the same pair again returns its first id and uses no new
        // one.
        String key = ldn + "/" + attribute;
        Long id = attributes.get(key);
        if (id == null) {
            id = Long.valueOf(nextId++);
            attributes.put(key, id);
        }
        return id.longValue();
    }

    /**
     * Starts the generation of the observed attributes' events.
     *
     * @throws SubscriptionFailureException when no attribute is observed
     */
    public synchronized void start() throws SubscriptionFailureException {
        if (attributes.isEmpty()) {
            throw new SubscriptionFailureException("No event attribute observed on " + serviceTag);
        }
        started = true;
        MessageLog.trace(3, getClass(), "Events of " + serviceTag + " resource " + resource + " started: "
                + attributes.keySet());
    }

    /** Stops the generation of events. */
    public synchronized void stop() {
        // Stopping keeps the observed attributes, so more can be added after stop, and a later
        // start covers all of them.
        started = false;
        MessageLog.trace(3, getClass(), "Events of " + serviceTag + " resource " + resource + " stopped");
    }
}
