/*
 * Maps FRO ids to MOs, keeping the committed entries in one map and routing every transactional
 * read and change through a ConcurrentTransactionHandler. Ids are boxed to Integer keys, so equal
 * ids find the same entry. Reads and puts made outside a transaction lock the handler object
 * itself, so they do not interleave with each other.
 */
package se.elnolia.cello.mao;

import java.util.HashMap;
import java.util.Map;

import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.TransactionRequiredException;
import se.elnolia.cello.transaction.Coordinator;

/**
 * A map from FRO id to MO whose changes take effect when their transaction commits.
 */
public class TransactionalFroIdMap {

    private final Map<Object, Object> committed = new HashMap<Object, Object>();
    private final ConcurrentTransactionHandler handler;

    public TransactionalFroIdMap(ConcurrentTransactionHandler handler) {
        this.handler = handler;
    }

    /**
     * @return the MO of the FRO id as the transaction sees it, or null
     */
    public ManagedObject get(int froId, Coordinator c) {
        synchronized (handler) {
            // The handler gives the value for this key in the committed map as this coordinator's
            // transaction sees it.
            return (ManagedObject) handler.read(committed, Integer.valueOf(froId), c);
        }
    }

    public void put(int froId, ManagedObject mo, Coordinator c) throws TransactionRequiredException {
        handler.change(committed, Integer.valueOf(froId), mo, c);
    }

    /**
     * Puts at once, outside a transaction (when MOs are recovered).
     */
    public void put(int froId, ManagedObject mo) {
        synchronized (handler) {
            // Writes straight into the committed map without going through the handler.
            committed.put(Integer.valueOf(froId), mo);
        }
    }

    public void remove(int froId, Coordinator c) throws TransactionRequiredException {
        // Removal is recorded as a change of the id to null.
        handler.change(committed, Integer.valueOf(froId), null, c);
    }
}
