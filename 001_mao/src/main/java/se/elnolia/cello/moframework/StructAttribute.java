package se.elnolia.cello.moframework;

import se.elnolia.cello.transaction.Coordinator;

/**
 * A struct MO attribute.
 */
public class StructAttribute extends Attribute {

    private Struct value;

    public StructAttribute(String name, boolean notify) {
        super(name, notify);
    }

    public Struct getValue(Coordinator coordinator) {
        return value;
    }

    public void setValue(Struct value) {
        this.value = value;
    }

    public Object getValueAsObject() {
        return value;
    }

    Object save() {
        return value;
    }

    void restore(Object saved) {
        value = (Struct) saved;
    }
}
