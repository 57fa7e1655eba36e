/*
 * Callback that PropertyChangeHandler calls once for each fired change.
 */
package se.elnolia.cello.property;

/**
 * Told of the property changes of what it listens to.
 */
public interface PropertyChangeListener {

    void propertyChange(PropertyChangeEvent event);
}
