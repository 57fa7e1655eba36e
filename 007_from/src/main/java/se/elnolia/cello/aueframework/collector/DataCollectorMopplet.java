/*
 * Hooks a collector into the upgrade. init builds the context and asks the subclass for its
 * handler, start subscribes this object to TriggerCentral, and each indicated trigger runs collect
 * when the handler claims it. collect opens a transaction, reads the revision into the shared
 * context, runs the handler and commits. init must run before start, since triggerIndicated uses
 * the handler without a null check.
 */
package se.elnolia.cello.aueframework.collector;

import se.elnolia.cello.aueframework.common.AueException;
import se.elnolia.cello.moframework.Mopplet;
import se.elnolia.cello.support.debug.MessageLog;
import se.elnolia.cello.transaction.Control;
import se.elnolia.cello.transaction.TransactionServiceImpl;
import se.elnolia.cello.upgradepackage.main.interfaces.TriggerCentral;
import se.elnolia.cello.upgradepackage.main.interfaces.UpgradeMaster;
import se.elnolia.cello.upgradepackage.main.interfaces.UpgradeParticipator;

/**
 * A Mopplet that collects the from-state of its managed area during an upgrade: it takes part in
 * the upgrade (TriggerCentral) and, on each trigger that its handler has actions for, runs them
 * in one transaction, which is committed when all succeed and rolled back when one fails. The
 * trigger is confirmed to the upgrade master either way.
 */
public abstract class DataCollectorMopplet implements Mopplet, UpgradeParticipator {

    /**
     * The timeout passed to the transaction factory for every transaction that collect creates.
     */
    private static final int TRANSACTION_TIMEOUT = 60;

    private WriteableCollectorContext context;
    private CollectorHandler handler;

    /**
     * @return the name of the collector, which names its collected data
     */
    public abstract String getCollectorNamePrefix();

    /**
     * @return the handler that carries out the collector's work; it may set up the context
     */
    public abstract CollectorHandler getCollectorHandler(WriteableCollectorContext context);

    public void init() {
        context = new WriteableCollectorContext(getCollectorNamePrefix());
        handler = getCollectorHandler(context);
    }

    public void start() {
        TriggerCentral.subscribeAdmin().addUpgradeParticipator(this);
    }

    public String participatorName() {
        return getCollectorNamePrefix() + " collector";
    }

    public void triggerIndicated(UpgradeMaster master, String trigger) {
        // A trigger the handler does not handle is confirmed as successful, so the master gets an
        // answer to every trigger.
        boolean ok = true;
        if (handler.handles(trigger)) {
            ok = collect(trigger);
        }
        master.triggerConfirmed(this, trigger, ok);
    }

    /**
     * Runs the trigger's actions in a transaction of their own.
     *
     * @return true when all succeeded and were committed
     */
    boolean collect(String trigger) {
        Control control = TransactionServiceImpl.instance().getTransactionFactory().create(TRANSACTION_TIMEOUT);
        try {
            // The revision is read in the same transaction as the actions and is stored in the
            // context before handleTrigger, so actions such as CreateCollectorMo can read it.
            context.setRevision(handler.readRevision(control.getCoordinator()));
            handler.handleTrigger(trigger, context, control.getCoordinator());
            // Commit is reached only when reading the revision and every action succeeded; an
            // exception from either one skips it.
            control.getTerminator().commit();
            return true;
        } catch (AueException e) {
            // After an AueException or a RuntimeException is logged, control falls through to the
            // roll-back below.
            MessageLog.traceError(getClass(), participatorName() + ", trigger " + trigger + ": " + e.getMessage());
        } catch (RuntimeException e) {
            MessageLog.traceError(getClass(), participatorName() + ", trigger " + trigger + ": " + e, e);
        } catch (Exception e) {
            MessageLog.traceError(getClass(), participatorName() + ", trigger " + trigger + ": " + e.getMessage());
            return false;
        }
        try {
            // A failing roll-back is only logged; the trigger is still reported as failed.
            control.getTerminator().rollback();
        } catch (Exception e) {
            MessageLog.traceError(getClass(), "roll-back failed: " + e.getMessage());
        }
        return false;
    }
}
