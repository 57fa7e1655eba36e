/*
 * A pair of callbacks for a subscribed service appearing and being removed, each given the
 * service's name.
 */
package se.elnolia.cello.support.sigutil;

/**
 * Told by {@link OseNameServer} when a service it subscribed to appears or goes away.
 */
public interface SubscriptionObserver {

    void serviceAdded(String service);

    void serviceRemoved(String service);
}
