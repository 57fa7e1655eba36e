/*
 * Owns one Control from the transaction service. The constructor creates it and fails at once if
 * the factory returns none. The coordinator is passed to the MO operations that join the
 * transaction, and the terminator ends it. The two constructors differ only in the failure they
 * throw: a checked TransactionRolledBackException or an unchecked IllegalStateException.
 */
package se.elnolia.wcdma.rbs.boam.common;

import se.elnolia.cello.transaction.Control;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.cello.transaction.InactiveTransactionException;
import se.elnolia.cello.transaction.TransactionRolledBackException;
import se.elnolia.cello.transaction.TransactionServiceImpl;

/**
 * A transaction that the BOAM starts itself (for the work an indication or an upgrade step
 * does), ended by commit or rollback.
 */
public class TransactionWrapper {

    private final Control control;

    /**
     * Starts a transaction without a timeout.
     *
     * @throws TransactionRolledBackException when no transaction starts
     */
    public TransactionWrapper() throws TransactionRolledBackException {
        control = TransactionServiceImpl.instance().getTransactionFactory().create(0);
        if (control == null) {
            throw new TransactionRolledBackException("failed to create transaction");
        }
    }

    /**
     * Starts a transaction.
     *
     * @param timeout seconds before the transaction can no longer commit, 0 for no timeout
     * @param failureMessage the message of the IllegalStateException when no transaction starts
     */
    public TransactionWrapper(int timeout, String failureMessage) {
        control = TransactionServiceImpl.instance().getTransactionFactory().create(timeout);
        if (control == null) {
            throw new IllegalStateException(failureMessage);
        }
    }

    public Coordinator getCoordinator() {
        return control.getCoordinator();
    }

    public int getID() {
        // The id is read from the coordinator on each call, and toString builds on it; id 42
        // prints as "transaction 42".
        return control.getCoordinator().getTransactionID();
    }

    /**
     * Both endings are delegated to the terminator. What a second commit or rollback does is
     * decided by the transaction service, which declares InactiveTransactionException for that
     * case.
     */
    public void commit() throws TransactionRolledBackException, InactiveTransactionException {
        control.getTerminator().commit();
    }

    public void rollback() throws InactiveTransactionException {
        control.getTerminator().rollback();
    }

    public String toString() {
        return "transaction " + getID();
    }
}
