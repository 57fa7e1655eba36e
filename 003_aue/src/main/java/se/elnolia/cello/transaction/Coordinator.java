/*
 * Participant-side view of a transaction. In TransactionServiceImpl, registration and rollbackOnly
 * throw once the transaction has committed or rolled back.
 */
package se.elnolia.cello.transaction;

/**
 * The part of a transaction that its participants see: its id, its state, and the registration
 * of resources that take part in its commit or roll-back.
 */
public interface Coordinator {

    int getTransactionID();

    /**
     * Registers a resource. A resource registered twice takes part once.
     */
    void registerResource(Resource resource) throws InactiveTransactionException;

    /**
     * Marks the transaction so that it can only be rolled back.
     */
    void rollbackOnly() throws InactiveTransactionException;

    /**
     * @return one of the Status values
     */
    int getStatus();

    /**
     * In TransactionServiceImpl two coordinators are the same when their transaction ids are
     * equal.
     */
    boolean isSameTransaction(Coordinator other);
}
