/*
 * Keeps one long, 0 unless one is given at construction, read and written directly whatever the
 * coordinator, and boxed both for printing and for the roll-back copy.
 */
package se.elnolia.cello.moframework;

import se.elnolia.cello.transaction.Coordinator;

/**
 * A long MO attribute.
 */
public class LongAttribute extends Attribute {

    private long value;

    public LongAttribute(String name, boolean notify) {
        this(name, notify, 0L);
    }

    public LongAttribute(String name, boolean notify, long value) {
        super(name, notify);
        this.value = value;
    }

    public long getValue(Coordinator coordinator) {
        return value;
    }

    public void setValue(long value) {
        this.value = value;
    }

    public Object getValueAsObject() {
        return Long.valueOf(value);
    }

    Object save() {
        return Long.valueOf(value);
    }

    void restore(Object saved) {
        // Expects the Long that save returned; any other type throws ClassCastException.
        value = ((Long) saved).longValue();
    }
}
