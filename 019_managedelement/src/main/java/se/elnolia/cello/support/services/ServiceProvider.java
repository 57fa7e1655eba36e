/*
 * Reports a name and an integer state, which ServiceStateManager records under that name.
 */
package se.elnolia.cello.support.services;

/**
 * A service of the node whose state others follow, known by name.
 */
public interface ServiceProvider {

    String getServiceName();

    int getState();
}
