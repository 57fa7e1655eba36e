/*
 * Keeps one process-wide map from MO class name to the factory that creates and recovers MOs of
 * that class. The instance is made on first use, and every method is synchronized, so registration
 * and lookup may happen on different threads.
 */
package se.elnolia.cello.moframework;

import java.util.Collections;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import se.elnolia.cello.support.debug.MessageLog;

/**
 * The registry of MO factories by MO class name.
 */
public final class MoFactoryMgr {

    private static MoFactoryMgr instance = null;

    /**
     * A TreeMap, so entries are kept in class-name order.
     */
    private final Map<String, MoFactory> factories = new TreeMap<String, MoFactory>();

    public static synchronized MoFactoryMgr instance() {
        if (instance == null) {
            instance = new MoFactoryMgr();
        }
        return instance;
    }

    private MoFactoryMgr() {
    }

    /**
     * Registers factory for moType; a factory registered before for the same class is replaced.
     */
    public synchronized void register(MoFactory factory, String moType) {
        MessageLog.trace(5, MoFactoryMgr.class, "register factory for " + moType);
        // A context-aware factory receives the shared context before it is stored, so it is never
        // in the map without one.
        if (factory instanceof ContextAwareMoFactory) {
            ((ContextAwareMoFactory) factory).setMaoContext(InitialMaoContext.instance());
        }
        factories.put(moType, factory);
    }

    public synchronized void deregister(String moType) {
        // Deregistering a class that has no factory does nothing.
        factories.remove(moType);
    }

    /**
     * @return the factory of moType, or null when none is registered
     */
    public synchronized MoFactory lookup(String moType) {
        return factories.get(moType);
    }

    /**
     * @return the MO classes that have a factory, in name order
     */
    public synchronized Set<String> getMoTypes() {
        // The set is a snapshot that callers cannot change, and later registrations do not show in
        // it.
        return Collections.unmodifiableSet(new java.util.TreeSet<String>(factories.keySet()));
    }
}
