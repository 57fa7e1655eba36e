/*
 * Keeps one process-wide map from FRO id to plug-in unit MO, reached through a lazily made
 * singleton. Adds and removes that come with a coordinator go through the TransactionalFroIdMap's
 * transaction handling. The add without a coordinator calls the map's put directly, and lookups
 * read within the given transaction.
 */
package se.elnolia.cello.equipment;

import se.elnolia.cello.managedelement.PlugInUnitRepository;
import se.elnolia.cello.mao.ConcurrentTransactionHandler;
import se.elnolia.cello.mao.TransactionalFroIdMap;
import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.transaction.Coordinator;

/**
 * The node's plug-in unit MOs by the froId of their OSA FRO; an MO added or removed in a
 * transaction is there (or gone) for the others when the transaction commits.
 */
public class PlugInUnitRepositoryImpl implements PlugInUnitRepository {

    private static PlugInUnitRepositoryImpl instance = null;

    /**
     * The only state of the repository; all four operations go to this map.
     */
    private final TransactionalFroIdMap froIds = new TransactionalFroIdMap(new ConcurrentTransactionHandler());

    /**
     * Synchronized, so two first callers cannot each make their own instance; this is the only
     * place where instance is written.
     */
    public static synchronized PlugInUnitRepositoryImpl instance() {
        if (instance == null) {
            instance = new PlugInUnitRepositoryImpl();
        }
        return instance;
    }

    private PlugInUnitRepositoryImpl() {
    }

    public void addInstance(int froId, ManagedObject mo, Coordinator coordinator) throws MoAccessException {
        froIds.put(froId, mo, coordinator);
    }

    /**
     * Calls the map's put without a coordinator; no matching remove without a coordinator is
     * offered.
     */
    public void addInstance(int froId, ManagedObject mo) throws MoAccessException {
        froIds.put(froId, mo);
    }

    public void removeInstance(int froId, Coordinator coordinator) throws MoAccessException {
        froIds.remove(froId, coordinator);
    }

    /**
     * What an unknown froId yields is up to TransactionalFroIdMap.
     */
    public ManagedObject lookupInstance(int froId, Coordinator coordinator) throws MoAccessException {
        return froIds.get(froId, coordinator);
    }
}
