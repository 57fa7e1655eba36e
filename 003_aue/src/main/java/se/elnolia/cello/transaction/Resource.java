/*
 * Participant contract; TransactionServiceImpl prepares and commits resources in registration
 * order and rolls them back in reverse.
 */
package se.elnolia.cello.transaction;

/**
 * A participant in a transaction. The coordinator asks every registered resource to prepare, and
 * then commits all of them, or rolls all of them back when one refused or the transaction was
 * rolled back.
 */
public interface Resource {

    /**
     * @return true when the resource can commit its changes
     */
    boolean prepare();

    void commit();

    void rollback();
}
