package se.elnolia.cello.support.servloc;

/**
 * Where the node's parts register the services they offer to the others, by interface.
 */
public interface ServiceRepository extends ServiceProvider {

    /**
     * Registers the service for the interface; the properties describe it and may be null.
     */
    void addService(Object service, Class serviceInterface, Object properties);

    /** Removes the service's registration for the interface. */
    void removeService(Object service, Class serviceInterface, Object properties);
}
