package se.elnolia.wcdma.rbs.boam.upfwk.aue;

import se.elnolia.cello.support.debug.MessageLog;
import se.elnolia.cello.transaction.InactiveTransactionException;
import se.elnolia.cello.transaction.TransactionRolledBackException;
import se.elnolia.wcdma.rbs.boam.upfwk.command.Command;
import se.elnolia.wcdma.rbs.boam.upfwk.common.TransactionWrapper;

/**
 * A base class for sub-AUEs executed by BoamAue. This implementation creates a transaction and
 * provides methods for simplified exception handling, and transaction control.
 * 
 */
public abstract class BoamSubAueBase extends BoamUpgradeParticipator implements Command {

    /**
     * @param subClass
     *            the concrete sub-AUE class, whose short name is used as participator name
     */
    protected BoamSubAueBase(final Class subClass) {
        super(shortName(subClass));
        // Every instance registers itself during construction, before the subclass constructor
        // body has run.
        AueRepository.instance().registerAue(this);
    }

    /**
     * Get the classname from a class without the package.
     */
    private static String shortName(final Class clazz) {
        // For a class in the default package p is -1, so the whole name is kept. For example,
        // "a.b.MyAue" gives "MyAue".
        final int p = clazz.getName().lastIndexOf('.');
        return clazz.getName().substring(p + 1);
    }

    /**
     * this method returns the DCI Ref Number of the corresponding AUE
     * 
     * @return the DCI reference
     */
    public abstract String getDciReference();

    /*
     * Creates the transaction and delegates to execute(TransactionWrapper), which sub-classes
     * implement instead of this method.
     */
    @Override
    public final void execute() throws Exception {

        this.info("\nStart to execute");

        final TransactionWrapper tw = createTransactionWrapper();
        try {
            final boolean success = execute(tw);

            // If the sub-class ended the transaction itself, the outcome is only logged. Otherwise
            // success commits and failure rolls back.
            if (!tw.isActive() && success) {
                this.info("\nAue finished successfully; transaction is no longer active");
            } else if (!tw.isActive() && !success) {
                this.info("\nAue failed; transaction is no longer active");
            } else if (success) {
                // Commit is inside the try, so a failing commit is rolled back and rethrown by the
                // catch below.
                tw.commit();
                this.info("\nAue finished successfully!!");
            } else {
                this.info("\nAue failed, transaction will be rolled back!!");
                rollback(tw);
            }

        } catch (Exception e) {
            // The rollback may fail on an inactive transaction. That failure is only logged, so
            // the original exception is still rethrown.
            rollback(tw);
            this.traceError("Interrupting the system upgrade!! "
                + "Exception thrown during sub-AUE execution", e);

            // re-throw!! this will terminate the BoamAue and, in effect, the
            // upgrade.
            throw e;
        }
    }

    /**
     * Abstract method that performs the sub-class specific meaty upgrade magic!! Best to have this
     * method handle two modes of execution, so it can be called independently for testing
     * purposes, or called by BoamAue. These modes correlate to <code>tw.isActive()</code>.
     * 
     * @param tw
     *            boam transaction wrapper
     * 
     * @return true if success
     * 
     * @throws Exception
     */
    protected abstract boolean execute(TransactionWrapper tw) throws Exception;

    private TransactionWrapper createTransactionWrapper() throws TransactionRolledBackException {
        try {
            // A creation failure is rethrown, so execute() fails before any sub-class work or
            // rollback attempt.
            return new TransactionWrapper();
        } catch (TransactionRolledBackException e) {
            this.traceError("Interrupting the system upgrade!! "
                + "Failed to create transaction", e);

            // re-throw!! this will terminate the BoamAue and, in effect, the
            // upgrade.
            throw e;
        }
    }

    private void rollback(final TransactionWrapper tw) {
        try {
            tw.rollback();
            this.info("transaction rolled back: " + tw);
        } catch (InactiveTransactionException e) {
            this.traceError("failed to roll back transaction '" + tw + "'", e);
        }
    }

    /**
     * wrapper to make calls to MessageLog.traceEnter shorter
     * 
     * @param message
     *            the message to trace
     */
    protected void traceEnter(final String message) {
        MessageLog.traceEnter(getClass(), message);
    }

    /**
     * wrapper to make calls to MessageLog.traceReturn shorter
     * 
     * @param message
     *            the message to trace
     */
    protected void traceReturn(final String message) {
        MessageLog.traceReturn(getClass(), message);
    }

    /**
     * wrapper to make calls to MessageLog.traceError shorter
     * 
     * @param message
     *            the message to trace
     */
    protected void traceError(final String message) {
        MessageLog.traceError(getClass(), message);
    }

    /**
     * wrapper to make calls to MessageLog.traceError shorter
     * 
     * @param message
     *            the message to trace
     * @param t
     *            the throwable to trace
     */
    protected void traceError(final String message, final Throwable t) {
        MessageLog.traceError(getClass(), message, t);
    }

    /**
     * wrapper to make calls to MessageLog.info shorter
     * 
     * @param message
     *            the message to trace
     */
    protected void info(final String message) {
        MessageLog.info(getClass(), message);
    }

    /**
     * wrapper to make calls to MessageLog.trace shorter
     * 
     * @param message
     *            the message to trace
     */
    protected void trace(final String message) {
        // Always traces at level 3.
        MessageLog.trace(3, getClass(), message);
    }
}
