/*
 * Singleton service handing out a TransactionFactory that creates transactions with sequential ids
 * and finds them while they are open. Each transaction is its own control, coordinator and
 * terminator. Resources register while it is active. Commit checks the roll-back mark, then the
 * deadline, then asks every resource to prepare; only if all agree does it commit them. Otherwise
 * it rolls all of them back and throws. Ending either way removes the transaction from the active
 * map, so get returns null afterwards.
 */
package se.elnolia.cello.transaction;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import se.elnolia.cello.support.debug.MessageLog;

/**
 * The node's transaction service. Every transaction gets a new id; its resources are prepared
 * and committed together, or all rolled back, in the reverse order of registration.
 */
public final class TransactionServiceImpl {

    /**
     * Created lazily inside the synchronized instance(), so only one service exists.
     */
    private static TransactionServiceImpl instance = null;

    /**
     * Guarded by newId's lock on the service, so concurrent creates get distinct ids.
     */
    private int nextId = 1;

    /** The transactions that have not ended, by id. */
    private static final Map<Integer, Transaction> active = new ConcurrentHashMap<Integer, Transaction>();

    private final TransactionFactory factory = new TransactionFactory() {
        public Control create(int timeout) {
            // The transaction is put in the map before it is returned, so get finds it at once.
            Transaction t = new Transaction(newId(), timeout);
            active.put(Integer.valueOf(t.id), t);
            return t;
        }

        public Control get(int transactionId) {
            return active.get(Integer.valueOf(transactionId));
        }
    };

    public static synchronized TransactionServiceImpl instance() {
        if (instance == null) {
            instance = new TransactionServiceImpl();
        }
        return instance;
    }

    private TransactionServiceImpl() {
    }

    public TransactionFactory getTransactionFactory() {
        return factory;
    }

    private synchronized int newId() {
        return nextId++;
    }

    private static final class Transaction implements Control, Coordinator, Terminator {

        private final int id;
        private final long deadline;
        private int status = Status.ACTIVE;
        private final List<Resource> resources = new ArrayList<Resource>();

        Transaction(int id, int timeout) {
            this.id = id;
            // A timeout of 30 gives a deadline 30000 ms after creation; 0 or a negative value
            // means it never expires. Only commit checks the deadline.
            this.deadline = timeout > 0 ? System.currentTimeMillis() + timeout * 1000L : Long.MAX_VALUE;
        }

        public Coordinator getCoordinator() {
            return this;
        }

        public Terminator getTerminator() {
            return this;
        }

        public int getTransactionID() {
            return id;
        }

        public synchronized int getStatus() {
            return status;
        }

        public boolean isSameTransaction(Coordinator other) {
            return other != null && other.getTransactionID() == id;
        }

        private void assertActive() throws InactiveTransactionException {
            // A transaction marked for roll-back still counts as open, so it can take resources
            // and be ended.
            if (status != Status.ACTIVE && status != Status.MARKED_ROLLBACK) {
                throw new InactiveTransactionException("transaction " + id + " has ended");
            }
        }

        public synchronized void registerResource(Resource resource) throws InactiveTransactionException {
            assertActive();
            // Duplicates are detected with equals, so a resource registered twice is prepared,
            // committed and rolled back once.
            if (!resources.contains(resource)) {
                resources.add(resource);
            }
        }

        public synchronized void rollbackOnly() throws InactiveTransactionException {
            assertActive();
            status = Status.MARKED_ROLLBACK;
        }

        public synchronized void commit() throws TransactionRolledBackException, InactiveTransactionException {
            assertActive();
            String reason = null;
            // The checks run in this order; preparing stops at the first refusal, and resources
            // already prepared are rolled back with the rest.
            if (status == Status.MARKED_ROLLBACK) {
                reason = "marked for roll-back";
            } else if (System.currentTimeMillis() > deadline) {
                reason = "timed out";
            } else {
                for (Resource r : resources) {
                    if (!r.prepare()) {
                        reason = "a resource refused to prepare";
                        break;
                    }
                }
            }
            if (reason != null) {
                undo();
                throw new TransactionRolledBackException("transaction " + id + " rolled back: " + reason);
            }
            // Commit runs in registration order, only after every resource has prepared.
            for (Resource r : resources) {
                r.commit();
            }
            status = Status.COMMITTED;
            // Removal after the status change makes later lookups by id return null.
            active.remove(Integer.valueOf(id));
            MessageLog.trace(5, Transaction.class, "transaction " + id + " committed");
        }

        public synchronized void rollback() throws InactiveTransactionException {
            assertActive();
            undo();
        }

        private void undo() {
            // Last registered first; a RuntimeException from one resource is logged so the others
            // still roll back.
            for (int i = resources.size() - 1; i >= 0; i--) {
                try {
                    resources.get(i).rollback();
                } catch (RuntimeException e) {
                    MessageLog.traceError(Transaction.class, "roll-back of a resource failed", e);
                }
            }
            status = Status.ROLLED_BACK;
            active.remove(Integer.valueOf(id));
            MessageLog.trace(5, Transaction.class, "transaction " + id + " rolled back");
        }

        public String toString() {
            return "Transaction(" + id + ")";
        }
    }
}
