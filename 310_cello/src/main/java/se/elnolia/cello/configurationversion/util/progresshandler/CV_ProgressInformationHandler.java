/*
 * Keeps one shared instance, made on the first call to instance(), that holds a list of listeners
 * and hands every fired property value to each of them in registration order.
 */
package se.elnolia.cello.configurationversion.util.progresshandler;

import java.util.ArrayList;
import java.util.List;

import se.elnolia.cello.property.PropertyChangeEvent;
import se.elnolia.cello.property.PropertyChangeListener;

/**
 * Tells the progress of the configuration version actions (activities and results) to its
 * listeners, in the order it is told.
 */
public final class CV_ProgressInformationHandler {

    private static CV_ProgressInformationHandler myInstance = null;

    private final List listeners = new ArrayList();

    private CV_ProgressInformationHandler() {
    }

    public static synchronized CV_ProgressInformationHandler instance() {
        if (myInstance == null) {
            myInstance = new CV_ProgressInformationHandler();
        }
        return myInstance;
    }

    public synchronized void addPropertyChangeListener(PropertyChangeListener listener) {
        // The same listener can be added twice and is then told each value twice. A remove takes
        // away one entry.
        listeners.add(listener);
    }

    public synchronized void removePropertyChangeListener(PropertyChangeListener listener) {
        listeners.remove(listener);
    }

    /**
     * Tells the listeners the new value (an activity event, or an action result) of the property.
     */
    public void firePropertyChange(NotifyingConfigurationVersionPropertyName name, Object newValue) {
        List l;
        synchronized (this) {
            // Notifies from a copy made under the lock, so listeners may add or remove listeners
            // while being told, without deadlock or concurrent modification. A listener added
            // meanwhile misses this event.
            l = new ArrayList(listeners);
        }
        PropertyChangeEvent e = new PropertyChangeEvent(name.getValue(), null, newValue);
        for (int i = 0; i < l.size(); i++) {
            ((PropertyChangeListener) l.get(i)).propertyChange(e);
        }
    }
}
