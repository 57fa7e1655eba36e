package se.elnolia.cello.support.servloc;

import java.util.Iterator;

/**
 * Finds the services registered for an interface.
 */
public interface ServiceProvider {

    /** The first service registered for the interface, or null. */
    Object getService(Class serviceInterface);

    /** All services registered for the interface, in the order they were added. */
    Iterator getServices(Class serviceInterface);
}
