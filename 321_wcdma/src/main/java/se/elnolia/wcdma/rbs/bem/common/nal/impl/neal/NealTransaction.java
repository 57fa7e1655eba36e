/*
 * Wraps a NEAL transaction, which may be null, and maps its commit and rollback failures to
 * NalCmException.
 */
package se.elnolia.wcdma.rbs.bem.common.nal.impl.neal;

import se.elnolia.cello.neal.cm.CmException;
import se.elnolia.cello.neal.cm.Transaction;
import se.elnolia.wcdma.rbs.bem.common.nal.ifc.Nal;
import se.elnolia.wcdma.rbs.bem.common.nal.ifc.NalCmException;
import se.elnolia.wcdma.rbs.bem.common.nal.ifc.NalTransaction;

/**
 * A NEAL transaction; without one (the null transaction) each operation takes effect at once and
 * commit and rollback do nothing.
 */
class NealTransaction implements NalTransaction {

    /**
     * Null for the no-transaction case; commit and rollback check it before each use.
     */
    private final Transaction transaction;

    NealTransaction(Transaction transaction) {
        this.transaction = transaction;
    }

    Transaction getTransaction() {
        return transaction;
    }

    public void commit() throws NalCmException {
        if (transaction != null) {
            try {
                transaction.commit();
            } catch (CmException e) {
                throw NalBackendNeal.toNal(e);
            }
        }
    }

    public void rollback(String reason, Throwable cause) throws NalCmException {
        // The reason is traced at level 3 even with no transaction, so every rollback request is
        // recorded.
        Nal.getLog().nalTrace(3, getClass(), "Rollback: " + reason + (cause == null ? "" : ", " + cause));
        if (transaction != null) {
            try {
                transaction.rollback();
            } catch (CmException e) {
                // A failed rollback is logged as an error and also rethrown, so the caller still
                // sees it.
                Nal.getLog().nalTraceError(getClass(), "Rollback failed", e);
                throw NalBackendNeal.toNal(e);
            }
        }
    }
}
