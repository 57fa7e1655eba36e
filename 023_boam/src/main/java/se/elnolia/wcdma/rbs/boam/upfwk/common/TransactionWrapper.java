/*
 * Wraps one transaction of the transaction service. The constructor begins it, and commit or
 * rollback ends it through the terminator. The coordinator is what MO data operations join.
 * isActive tells a caller whether the transaction can still be ended.
 */
package se.elnolia.wcdma.rbs.boam.upfwk.common;

import se.elnolia.cello.transaction.Control;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.cello.transaction.InactiveTransactionException;
import se.elnolia.cello.transaction.Status;
import se.elnolia.cello.transaction.TransactionRolledBackException;
import se.elnolia.cello.transaction.TransactionServiceImpl;

/**
 * A transaction of the BOAM upgrade, begun when made.
 */
public class TransactionWrapper {

    /**
     * Passed unchanged to the transaction factory's create.
     */
    private static final int TIMEOUT = 600;

    private final Control control;

    public TransactionWrapper() throws TransactionRolledBackException {
        // The transaction begins here, so creating a wrapper and then leaving it without commit or
        // rollback leaves a transaction open.
        control = TransactionServiceImpl.instance().getTransactionFactory().create(TIMEOUT);
    }

    public Coordinator getCoordinator() {
        return control.getCoordinator();
    }

    public int getID() {
        // Read from the coordinator on each call; nothing is cached.
        return control.getCoordinator().getTransactionID();
    }

    /**
     * @return true until the transaction is committed or rolled back
     */
    public boolean isActive() {
        int status = control.getCoordinator().getStatus();
        // MARKED_ROLLBACK still counts as active, so a caller can still roll back a transaction
        // that failed partway.
        return status == Status.ACTIVE || status == Status.MARKED_ROLLBACK;
    }

    public void commit() throws TransactionRolledBackException, InactiveTransactionException {
        control.getTerminator().commit();
    }

    public void rollback() throws InactiveTransactionException {
        control.getTerminator().rollback();
    }

    public String toString() {
        return "Transaction " + getID();
    }
}
