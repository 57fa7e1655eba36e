/*
 * Delivers a scanner's life-cycle events to an ActionListener when a transaction ends. The object
 * registers itself with the coordinator as a Resource, and commit or rollback sends an ActionEvent
 * with the chosen id and the command "lifeCycle". Both ids are fixed at construction.
 */
package se.elnolia.cello.pmapp;

import se.elnolia.cello.pms.generic.PerformanceMonitoringState;
import se.elnolia.cello.support.debug.MessageLog;
import se.elnolia.cello.support.thread.ActionEvent;
import se.elnolia.cello.support.thread.ActionListener;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.cello.transaction.InactiveTransactionException;
import se.elnolia.cello.transaction.Resource;

/**
 * Tells a listener of a scanner's life cycle when the transaction that made the change ends: its
 * creation (101 on commit, 102 on rollback), its deletion (103 on commit), and its state change
 * (104 when made active or 106 when suspended, on commit; 105 on rollback). Without a
 * transaction the listener is told at once.
 */
public class ObjectLifeCycleEvent implements Resource {

    static final int CREATED = 101;
    static final int CREATED_ROLLBACK = 102;
    static final int DELETED = 103;
    static final int ACTIVATED = 104;
    static final int STATE_ROLLBACK = 105;
    static final int SUSPENDED = 106;

    private final ActionListener listener;

    private final Object source;

    private final int commitId;

    private final int rollbackId;

    /** The creation (created true) or deletion of the source. */
    public ObjectLifeCycleEvent(ActionListener listener, Object source, boolean created, Coordinator coordinator) {
        // Deletion has rollback id 0, so a rolled-back deletion sends nothing.
        this(listener, source, created ? CREATED : DELETED, created ? CREATED_ROLLBACK : 0, coordinator);
    }

    /** The change of the scanner's state; the scanner itself is told. */
    public ObjectLifeCycleEvent(ActionListener scanner, PerformanceMonitoringState state, Coordinator coordinator) {
        // Any state other than ACTIVE, null included, counts as suspension (106). Both activation
        // and suspension roll back with 105.
        this(scanner, scanner, state == PerformanceMonitoringState.ACTIVE ? ACTIVATED : SUSPENDED, STATE_ROLLBACK,
                coordinator);
    }

    private ObjectLifeCycleEvent(ActionListener listener, Object source, int commitId, int rollbackId,
            Coordinator coordinator) {
        this.listener = listener;
        this.source = source;
        this.commitId = commitId;
        this.rollbackId = rollbackId;
        // Without a coordinator, the commit event is sent at once, before the constructor returns.
        if (coordinator == null) {
            commit();
            return;
        }
        try {
            // Once registered, the end of the transaction decides between commit and rollback. On
            // InactiveTransactionException the event is only logged and never sent.
            coordinator.registerResource(this);
        } catch (InactiveTransactionException e) {
            MessageLog.traceError(getClass(), "Event " + commitId + " not sent: transaction inactive", e);
        }
    }

    /**
     * Always votes yes, so this resource never fails a transaction.
     */
    public boolean prepare() {
        return true;
    }

    public void commit() {
        listener.actionPerformed(new ActionEvent(source, commitId, "lifeCycle"));
    }

    public void rollback() {
        // A rollback id of 0 means no rollback event is sent.
        if (rollbackId != 0) {
            listener.actionPerformed(new ActionEvent(source, rollbackId, "lifeCycle"));
        }
    }
}
