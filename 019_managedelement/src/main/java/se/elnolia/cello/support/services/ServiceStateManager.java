/*
 * Keeps the last reported state per service name, in order of first registration. Both calls read
 * the provider's getState at the moment they are made.
 */
package se.elnolia.cello.support.services;

import java.util.LinkedHashMap;
import java.util.Map;

import se.elnolia.cello.support.debug.MessageLog;

/**
 * Keeps the state of each registered service provider, by service name, as it last reported it.
 */
public final class ServiceStateManager {

    private static final ServiceStateManager instance = new ServiceStateManager();

    private final Map<String, Integer> states = new LinkedHashMap<String, Integer>();

    private ServiceStateManager() {
    }

    public static ServiceStateManager getInstance() {
        return instance;
    }

    public synchronized void registerService(ServiceProvider provider) {
        // A second registration under the same name overwrites the stored state.
        states.put(provider.getServiceName(), Integer.valueOf(provider.getState()));
        MessageLog.trace(5, getClass(), "Service " + provider.getServiceName() + " registered, state "
                + provider.getState());
    }

    /** Takes the provider's present state; a provider not registered is registered so. */
    public synchronized void updateServiceProviderState(ServiceProvider provider) {
        // put returns the previous state, which is null for a provider never registered and is
        // logged as the old value; the entry is stored either way.
        Integer before = states.put(provider.getServiceName(), Integer.valueOf(provider.getState()));
        MessageLog.info(getClass(), "Service " + provider.getServiceName() + " state " + before + " -> "
                + provider.getState());
    }
}
