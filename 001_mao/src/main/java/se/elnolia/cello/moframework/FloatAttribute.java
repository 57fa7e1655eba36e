/*
 * Keeps one float, 0 unless one is given at construction, and boxes it both for printing and as
 * the copy that restore unboxes on roll-back.
 */
package se.elnolia.cello.moframework;

import se.elnolia.cello.transaction.Coordinator;

/**
 * A float MO attribute.
 */
public class FloatAttribute extends Attribute {

    private float value;

    public FloatAttribute(String name, boolean notify) {
        this(name, notify, 0f);
    }

    public FloatAttribute(String name, boolean notify, float value) {
        super(name, notify);
        this.value = value;
    }

    public float getValue(Coordinator coordinator) {
        return value;
    }

    public void setValue(float value) {
        this.value = value;
    }

    public Object getValueAsObject() {
        return Float.valueOf(value);
    }

    Object save() {
        return Float.valueOf(value);
    }

    void restore(Object saved) {
        // Anything other than the Float that save returned fails here with a ClassCastException.
        value = ((Float) saved).floatValue();
    }
}
