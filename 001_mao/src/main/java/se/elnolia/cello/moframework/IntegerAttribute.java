/*
 * Keeps one int, 0 unless one is given at construction. getValue ignores the coordinator, and save
 * hands MoData a boxed copy that restore unboxes on roll-back.
 */
package se.elnolia.cello.moframework;

import se.elnolia.cello.transaction.Coordinator;

/**
 * An integer MO attribute.
 */
public class IntegerAttribute extends Attribute {

    private int value;

    public IntegerAttribute(String name, boolean notify) {
        this(name, notify, 0);
    }

    public IntegerAttribute(String name, boolean notify, int value) {
        super(name, notify);
        this.value = value;
    }

    public int getValue(Coordinator coordinator) {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }

    public Object getValueAsObject() {
        return Integer.valueOf(value);
    }

    Object save() {
        return Integer.valueOf(value);
    }

    void restore(Object saved) {
        // A saved value of any type other than Integer fails here with a ClassCastException.
        value = ((Integer) saved).intValue();
    }
}
