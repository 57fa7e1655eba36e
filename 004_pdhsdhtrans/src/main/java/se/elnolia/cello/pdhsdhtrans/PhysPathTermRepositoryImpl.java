/*
 * Process-wide registry that maps FRO ids to PhysPathTerm managed objects. It is backed by a
 * transactional map, so registrations and removals made with a Coordinator go through that
 * coordinator's transaction.
 */
package se.elnolia.cello.pdhsdhtrans;

import se.elnolia.cello.managedelement.PhysPathTermRepository;
import se.elnolia.cello.mao.ConcurrentTransactionHandler;
import se.elnolia.cello.mao.TransactionalFroIdMap;
import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.moframework.TransactionRequiredException;
import se.elnolia.cello.transaction.Coordinator;

public class PhysPathTermRepositoryImpl implements PhysPathTermRepository {

    /**
     * Created on the first call to the synchronized instance(), and then shared by every caller.
     */
    private static PhysPathTermRepositoryImpl instance = null;

    /**
     * The single map behind all lookups, keyed by the int FRO id.
     */
    private TransactionalFroIdMap froIds = new TransactionalFroIdMap(new ConcurrentTransactionHandler());

    public static synchronized PhysPathTermRepositoryImpl instance() {
        if (instance == null)
            instance = new PhysPathTermRepositoryImpl();
        return instance;
    }

    private PhysPathTermRepositoryImpl() {
    }

    public ManagedObject lookupInstance(int froId, Coordinator c) throws MoAccessException {
        return froIds.get(froId, c);
    }

    /**
     * The transactional form, which can throw TransactionRequiredException.
     */
    public void register(int froId, ManagedObject e, Coordinator c) throws TransactionRequiredException {
        froIds.put(froId, e, c);
    }

    /**
     * Puts the entry without a coordinator.
     */
    public void register(int froId, ManagedObject e) {
        froIds.put(froId, e);
    }

    /**
     * Removal always needs a coordinator.
     */
    public void remove(int froId, Coordinator c) throws TransactionRequiredException {
        froIds.remove(froId, c);
    }
}
