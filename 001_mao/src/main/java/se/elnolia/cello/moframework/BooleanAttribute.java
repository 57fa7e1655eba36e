/*
 * Keeps one boolean, false unless one is given at construction, and boxes it both for printing and
 * for the saved copy that restore later unboxes.
 */
package se.elnolia.cello.moframework;

import se.elnolia.cello.transaction.Coordinator;

/**
 * A boolean MO attribute.
 */
public class BooleanAttribute extends Attribute {

    private boolean value;

    public BooleanAttribute(String name, boolean notify) {
        this(name, notify, false);
    }

    public BooleanAttribute(String name, boolean notify, boolean value) {
        super(name, notify);
        this.value = value;
    }

    /**
     * The coordinator is not used, so the current value is returned inside or outside a
     * transaction.
     */
    public boolean getValue(Coordinator coordinator) {
        return value;
    }

    public void setValue(boolean value) {
        this.value = value;
    }

    public Object getValueAsObject() {
        return Boolean.valueOf(value);
    }

    Object save() {
        return Boolean.valueOf(value);
    }

    void restore(Object saved) {
        value = ((Boolean) saved).booleanValue();
    }
}
