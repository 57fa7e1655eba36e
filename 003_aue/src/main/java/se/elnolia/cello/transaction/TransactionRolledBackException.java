/*
 * Checked exception thrown by commit after it has rolled the transaction back; the message gives
 * the id and reason.
 */
package se.elnolia.cello.transaction;

/**
 * Thrown by commit when the transaction was rolled back instead.
 */
public class TransactionRolledBackException extends Exception {

    public TransactionRolledBackException() {
        super();
    }

    public TransactionRolledBackException(String message) {
        super(message);
    }
}
