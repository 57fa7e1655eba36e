/*
 * Holds one ServiceRepository for the whole program: a synchronized map from each interface to the
 * services registered for it. The order of registration decides which service getService returns.
 * getServices hands out a snapshot, so later changes do not affect an iterator already in use.
 */
package se.elnolia.cello.support.servloc;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import se.elnolia.cello.support.debug.MessageLog;

/**
 * Gives the node's one service repository.
 */
public final class ServiceLocatorFacade {

    private static final ServiceRepository repository = new Repository();

    private ServiceLocatorFacade() {
    }

    public static ServiceRepository getRepository() {
        return repository;
    }

    /** The services by interface, each list in the order of registration. */
    private static final class Repository implements ServiceRepository {

        private final Map<Class, List<Object>> services = new HashMap<Class, List<Object>>();

        public synchronized void addService(Object service, Class serviceInterface, Object properties) {
            List<Object> list = services.get(serviceInterface);
            if (list == null) {
                list = new ArrayList<Object>();
                services.put(serviceInterface, list);
            }
            // A service already registered for the interface is ignored and keeps its place in the
            // order. The properties argument is never stored.
            if (!list.contains(service)) {
                list.add(service);
                MessageLog.trace(5, ServiceLocatorFacade.class, "Service added for " + serviceInterface.getName());
            }
        }

        public synchronized void removeService(Object service, Class serviceInterface, Object properties) {
            List<Object> list = services.get(serviceInterface);
            if (list != null) {
                // The emptied list stays in the map, so getService returns null for that interface
                // afterwards.
                list.remove(service);
            }
        }

        public synchronized Object getService(Class serviceInterface) {
            List<Object> list = services.get(serviceInterface);
            return list == null || list.isEmpty() ? null : list.get(0);
        }

        public synchronized Iterator getServices(Class serviceInterface) {
            List<Object> list = services.get(serviceInterface);
            // Iterates over a copy, so callers may add or remove services while iterating without
            // touching the live list.
            return list == null ? new ArrayList<Object>().iterator() : new ArrayList<Object>(list).iterator();
        }
    }
}
