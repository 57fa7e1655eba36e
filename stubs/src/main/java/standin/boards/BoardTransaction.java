/*
 * Stand-in for the boards' part in the node's transactions (see BoardServices): a request that
 * carries a transaction's id joins that transaction (the node's transaction service finds it by
 * id), and what the transaction created, set or deleted on a service's FROs is undone when it rolls
 * back and kept when it commits. Before a request of the transaction changes an FRO, the service
 * keeps the FRO as it was (the first time in the transaction); the roll-back puts that back.
 */
package standin.boards;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import se.elnolia.cello.transaction.Control;
import se.elnolia.cello.transaction.InactiveTransactionException;
import se.elnolia.cello.transaction.Resource;
import se.elnolia.cello.transaction.TransactionServiceImpl;

final class BoardTransaction implements Resource {

    /** The transactions joined that have not ended, by id. */
    private static final Map<Integer, BoardTransaction> joined = new HashMap<Integer, BoardTransaction>();

    private final Integer id;

    /** What puts the FROs kept back as they were. */
    private final List<Runnable> undo = new ArrayList<Runnable>();

    /** The FROs kept, by the service's map of FROs that holds them. */
    private final Map<Map<?, ?>, Set<Object>> kept = new IdentityHashMap<Map<?, ?>, Set<Object>>();

    private BoardTransaction(Integer id) {
        this.id = id;
    }

    /**
     * The transaction of the id that a request carries, joined; null when no transaction of the
     * id is going on. A service calls it before it takes its own lock.
     */
    static BoardTransaction join(Number transactionId) {
        Control control = transactionId == null || transactionId.intValue() == 0 ? null
                : TransactionServiceImpl.instance().getTransactionFactory().get(transactionId.intValue());
        if (control == null) {
            return null;
        }
        BoardTransaction transaction;
        synchronized (joined) {
            transaction = joined.get(transactionId.intValue());
            if (transaction == null) {
                transaction = new BoardTransaction(transactionId.intValue());
                joined.put(transaction.id, transaction);
            }
        }
        try {
            control.getCoordinator().registerResource(transaction);
            return transaction;
        } catch (InactiveTransactionException e) {
            transaction.end();
            return null;
        }
    }

    /**
     * Keeps the FRO (the key fro of the service's FROs, their attributes by key) as it is, or that
     * it is missing, unless the transaction kept it before. The service holds its lock (service).
     */
    synchronized <K, A, B> void keep(final Object service, final Map<K, Map<A, B>> fros, final K fro) {
        Set<Object> keys = kept.get(fros);
        if (keys == null) {
            keys = new HashSet<Object>();
            kept.put(fros, keys);
        }
        if (!keys.add(fro)) {
            return;
        }
        final Map<A, B> was = fros.containsKey(fro) ? new LinkedHashMap<A, B>(fros.get(fro)) : null;
        undo.add(new Runnable() {
            public void run() {
                synchronized (service) {
                    if (was == null) {
                        fros.remove(fro);
                    } else {
                        fros.put(fro, was);
                    }
                }
            }
        });
    }

    public boolean prepare() {
        return true;
    }

    public void commit() {
        end();
    }

    public void rollback() {
        List<Runnable> restores;
        synchronized (this) {
            restores = new ArrayList<Runnable>(undo);
        }
        for (Runnable restore : restores) {
            restore.run();
        }
        end();
    }

    private void end() {
        synchronized (joined) {
            joined.remove(id);
        }
    }
}
