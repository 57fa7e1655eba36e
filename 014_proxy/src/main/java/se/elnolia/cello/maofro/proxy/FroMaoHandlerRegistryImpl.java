/*
 * Keeps handlers in a hash map keyed by FRO type; both methods are synchronized so that handlers
 * can be added while the request thread looks them up.
 */
package se.elnolia.cello.maofro.proxy;

import java.util.HashMap;
import java.util.Map;

/**
 * The handlers of the FRO_MAO requests, by FRO type.
 */
public class FroMaoHandlerRegistryImpl implements FroMaoHandlerRegistry {

    private final Map<Integer, Handler> handlers = new HashMap<Integer, Handler>();

    public synchronized void addHandler(int froType, Handler handler) {
        // A second handler for the same FRO type replaces the first.
        handlers.put(Integer.valueOf(froType), handler);
    }

    public synchronized Handler getHandler(int froType) {
        return handlers.get(Integer.valueOf(froType));
    }
}
