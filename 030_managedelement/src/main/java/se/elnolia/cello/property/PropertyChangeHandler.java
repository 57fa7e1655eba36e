/*
 * Keeps one process-wide list of PropertyChangeListener objects and passes each fired change to
 * all of them. Adding and removing lock the handler. Firing copies the list under the lock and
 * calls the listeners outside it, so a listener may add, remove or fire again without a deadlock
 * or a concurrent modification error. Listeners added or removed during a fire take effect from
 * the next fire.
 */
package se.elnolia.cello.property;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import se.elnolia.cello.support.debug.MessageLog;

/**
 * The node's handler of property changes: the parts that report a result as a property (for
 * example the file system health check, "FileSystemHealthCheckProperty") fire it here, and every
 * listener added is told of it.
 */
public final class PropertyChangeHandler {

    private static final PropertyChangeHandler INSTANCE = new PropertyChangeHandler();

    private final List listeners = new ArrayList();

    private PropertyChangeHandler() {
    }

    public static PropertyChangeHandler instance() {
        return INSTANCE;
    }

    public synchronized void addPropertyChangeListener(PropertyChangeListener listener) {
        // Duplicates are ignored, so a listener added twice is told once per change, and one
        // remove takes it out.
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public synchronized void removePropertyChangeListener(PropertyChangeListener listener) {
        listeners.remove(listener);
    }

    /**
     * Tells every listener of the change. A listener that throws is traced, and the others are
     * still told.
     */
    public void firePropertyChange(String propertyName, Object oldValue, Object newValue) {
        List copy;
        synchronized (this) {
            copy = new ArrayList(listeners);
        }
        PropertyChangeEvent event = new PropertyChangeEvent(propertyName, oldValue, newValue);
        for (Iterator i = copy.iterator(); i.hasNext();) {
            PropertyChangeListener listener = (PropertyChangeListener) i.next();
            try {
                listener.propertyChange(event);
            } catch (RuntimeException e) {
                MessageLog.traceError(getClass(), "Listener of " + propertyName + " failed: " + e);
            }
        }
    }
}
