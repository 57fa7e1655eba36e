/*
 * Ends a transaction; in TransactionServiceImpl, after either call it is no longer active, and
 * further calls throw InactiveTransactionException.
 */
package se.elnolia.cello.transaction;

/**
 * Ends a transaction.
 */
public interface Terminator {

    /**
     * Commits all registered resources. When the transaction was marked roll-back only, or a
     * resource failed to prepare, or the timeout passed, everything is rolled back instead and
     * TransactionRolledBackException is thrown.
     */
    void commit() throws TransactionRolledBackException, InactiveTransactionException;

    void rollback() throws InactiveTransactionException;
}
