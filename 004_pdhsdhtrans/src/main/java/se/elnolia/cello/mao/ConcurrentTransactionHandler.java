/*
 * Buffers changes to a caller-owned committed map for each transaction id until the transaction
 * ends. On a transaction's first change, change registers a Resource with its Coordinator: commit
 * copies the buffered changes into the committed map, and rollback discards them. read prefers the
 * transaction's own pending value over the committed one. Pending and committed updates made here
 * happen under this object's lock. The map that commit writes to is the one passed with the
 * transaction's first change, even if later calls pass another map.
 */
package se.elnolia.cello.mao;

import java.util.HashMap;
import java.util.Map;

import se.elnolia.cello.moframework.TransactionRequiredException;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.cello.transaction.InactiveTransactionException;
import se.elnolia.cello.transaction.Resource;

/**
 * Keeps the changes that concurrent transactions make to a map apart until each commits: a
 * transaction sees its own changes; the others see them after the commit; a roll-back drops
 * them.
 */
public class ConcurrentTransactionHandler {

    /** The pending changes of each transaction (a null value is a removal). */
    private final Map<Integer, Map<Object, Object>> pending = new HashMap<Integer, Map<Object, Object>>();

    public ConcurrentTransactionHandler() {
    }

    /**
     * Records a change of key in the transaction; applied to committed when it commits.
     */
    synchronized void change(final Map<Object, Object> committed, Object key, Object value, Coordinator c)
            throws TransactionRequiredException {
        if (c == null) {
            throw new TransactionRequiredException();
        }
        // Changes are grouped by transaction id, so two Coordinators reporting the same id share
        // one change set.
        final Integer id = Integer.valueOf(c.getTransactionID());
        Map<Object, Object> changes = pending.get(id);
        if (changes == null) {
            final Map<Object, Object> newChanges = new HashMap<Object, Object>();
            changes = newChanges;
            pending.put(id, changes);
            // The resource is registered once per transaction, when its first change is recorded.
            try {
                c.registerResource(new Resource() {
                    public boolean prepare() {
                        // Nothing can fail at prepare, because the changes are applied only at
                        // commit.
                        return true;
                    }

                    public void commit() {
                        synchronized (ConcurrentTransactionHandler.this) {
                            for (Map.Entry<Object, Object> e : newChanges.entrySet()) {
                                // A null value records a removal, so a null can never be stored as
                                // a value through this class.
                                if (e.getValue() == null) {
                                    committed.remove(e.getKey());
                                } else {
                                    committed.put(e.getKey(), e.getValue());
                                }
                            }
                            // The change set is dropped after applying, so a later change under
                            // the same id starts a new set and registers a new resource.
                            pending.remove(id);
                        }
                    }

                    public void rollback() {
                        synchronized (ConcurrentTransactionHandler.this) {
                            pending.remove(id);
                        }
                    }
                });
            } catch (InactiveTransactionException e) {
                // The empty change set is dropped so that the next change tries to register again.
                // The failure reaches the caller as TransactionRequiredException.
                pending.remove(id);
                throw new TransactionRequiredException(e.getMessage());
            }
        }
        changes.put(key, value);
    }

    /**
     * @return the value of key as the transaction sees it (committed, or its own change)
     */
    synchronized Object read(Map<Object, Object> committed, Object key, Coordinator c) {
        // Without a coordinator only committed values are visible.
        if (c != null) {
            Map<Object, Object> changes = pending.get(Integer.valueOf(c.getTransactionID()));
            // This uses containsKey rather than a null check, so a pending removal reads as null
            // and not as the committed value.
            if (changes != null && changes.containsKey(key)) {
                return changes.get(key);
            }
        }
        return committed.get(key);
    }
}
