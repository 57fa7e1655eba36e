/*
 * Process-wide set of transaction ids, stored as Integer objects, for the transactions registered
 * as non-blocking. Registering and unregistering both lock the instance. A transaction is keyed
 * only by its id, so registering it twice leaves one entry, and one unregister removes it.
 */
package se.elnolia.crbs.omf.mao.commonmo.transactions.transactionlistener;

import java.util.HashSet;
import java.util.Set;

import se.elnolia.cello.transaction.Coordinator;

/**
 * The transactions registered as non-blocking (they must not wait for other transactions, for
 * example those of plug and play), by transaction id.
 */
public final class TransactionTypeList {

    private static final TransactionTypeList INSTANCE = new TransactionTypeList();

    private final Set nonBlocking = new HashSet();

    private TransactionTypeList() {
    }

    public static TransactionTypeList getInstance() {
        return INSTANCE;
    }

    public synchronized void registerNonBlocking(Coordinator coordinator) {
        // A null coordinator here throws NullPointerException, unlike in unregisterNonBlocking.
        nonBlocking.add(Integer.valueOf(coordinator.getTransactionID()));
    }

    /**
     * Takes the transaction out of the list; a null coordinator (none was made) is ignored.
     */
    public synchronized void unregisterNonBlocking(Coordinator coordinator) {
        if (coordinator != null) {
            nonBlocking.remove(Integer.valueOf(coordinator.getTransactionID()));
        }
    }
}
