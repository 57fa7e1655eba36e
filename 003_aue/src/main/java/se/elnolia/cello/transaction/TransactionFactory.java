package se.elnolia.cello.transaction;

/**
 * Creates transactions.
 */
public interface TransactionFactory {

    /**
     * @param timeout seconds before the transaction can no longer commit; 0 means no timeout
     */
    Control create(int timeout);

    /**
     * @return the transaction of the id while it has not ended, or null
     */
    Control get(int transactionId);
}
