/*
 * Checked exception; TransactionServiceImpl throws it, naming the id, when a committed or
 * rolled-back transaction is used again.
 */
package se.elnolia.cello.transaction;

/**
 * Thrown when a transaction that has already ended is used.
 */
public class InactiveTransactionException extends Exception {

    public InactiveTransactionException() {
        super();
    }

    public InactiveTransactionException(String message) {
        super(message);
    }
}
