/*
 * Immutable record of one property change, built by PropertyChangeHandler.firePropertyChange and
 * passed unchanged to every listener. The old and new values are untyped Objects and are stored
 * exactly as given, including null.
 */
package se.elnolia.cello.property;

/**
 * A change of a named property, from its old to its new value.
 */
public class PropertyChangeEvent {

    private final String propertyName;
    private final Object oldValue;
    private final Object newValue;

    public PropertyChangeEvent(String propertyName, Object oldValue, Object newValue) {
        this.propertyName = propertyName;
        this.oldValue = oldValue;
        this.newValue = newValue;
    }

    public String getPropertyName() {
        return propertyName;
    }

    public Object getOldValue() {
        return oldValue;
    }

    public Object getNewValue() {
        return newValue;
    }
}
