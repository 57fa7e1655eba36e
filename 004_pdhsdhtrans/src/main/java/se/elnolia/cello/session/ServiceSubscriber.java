/*
 * The pair of callbacks a NameServerWrapper calls when the name server reports that the service
 * appeared or disappeared.
 */
package se.elnolia.cello.session;

/**
 * Is told when a board service that it subscribed to (through a NameServerWrapper) appears or
 * disappears.
 */
public interface ServiceSubscriber {

    void serviceAdded();

    void serviceRemoved();
}
