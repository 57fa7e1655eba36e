/*
 * Delivers MO change notifications to every registered listener, either at once or, when a
 * transaction coordinator is given, only when that transaction commits. All public push methods go
 * through push, which reads the MO's name and type and then either calls send directly or
 * registers a resource whose commit calls send. One lazily created instance holds the shared
 * listener list.
 */
package se.elnolia.cello.moframework;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import se.elnolia.cello.support.debug.MessageLog;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.cello.transaction.InactiveTransactionException;
import se.elnolia.cello.transaction.Resource;

/**
 * Sends the MO notifications (attribute value changes, creations, deletions) to the subscribed
 * listeners. A notification pushed in a transaction is sent when that transaction commits, and
 * dropped when it rolls back.
 */
public final class NotificationSender {

    /**
     * Receives the notifications.
     */
    public interface Listener {
        void notify(String kind, String ldn, String type, String[] names, Object[] values);
    }

    private static NotificationSender instance = null;

    /**
     * A copy-on-write list lets send iterate over a snapshot while listeners are added or removed
     * from other threads.
     */
    private final List<Listener> listeners = new CopyOnWriteArrayList<Listener>();

    public static synchronized NotificationSender instance() {
        if (instance == null) {
            instance = new NotificationSender();
        }
        return instance;
    }

    private NotificationSender() {
    }

    public void addListener(Listener l) {
        listeners.add(l);
    }

    public void removeListener(Listener l) {
        listeners.remove(l);
    }

    /**
     * Sends an attribute value change of mo.
     */
    public void pushAVC(ManagedObject mo, String[] names, Object[] values, Coordinator coordinator) {
        push("AVC", mo, names, values, coordinator);
    }

    /**
     * Sends an attribute value change of mo at once (outside a transaction).
     */
    public void pushAVC(ManagedObject mo, String[] names, Object[] values) {
        push("AVC", mo, names, values, null);
    }

    public void pushObjectCreation(ManagedObject mo, Coordinator coordinator) {
        // Creations and deletions carry empty name and value arrays, so listeners always receive
        // non-null arrays.
        push("CREATE", mo, new String[0], new Object[0], coordinator);
    }

    public void pushObjectDeletion(ManagedObject mo, Coordinator coordinator) {
        push("DELETE", mo, new String[0], new Object[0], coordinator);
    }

    private void push(final String kind, ManagedObject mo, final String[] names, final Object[] values,
            Coordinator coordinator) {
        // Name and type are read now, so a later commit reports the MO as it was named when
        // pushed; the names and values arrays are kept by reference, not copied.
        final String ldn = mo.getLocalDistinguishedName();
        final String type = mo.getType();
        if (coordinator == null) {
            send(kind, ldn, type, names, values);
            return;
        }
        try {
            coordinator.registerResource(new Resource() {
                // Always agreeing in prepare means a notification never holds up a commit, and the
                // empty rollback is what drops it.
                public boolean prepare() {
                    return true;
                }

                public void commit() {
                    send(kind, ldn, type, names, values);
                }

                public void rollback() {
                }
            });
        } catch (InactiveTransactionException e) {
            // With no active transaction the notification is logged and lost rather than sent at
            // once.
            MessageLog.traceError(NotificationSender.class, "notification dropped: " + e.getMessage());
        }
    }

    private void send(String kind, String ldn, String type, String[] names, Object[] values) {
        MessageLog.trace(5, NotificationSender.class, kind + " " + ldn);
        for (Listener l : listeners) {
            l.notify(kind, ldn, type, names, values);
        }
    }
}
