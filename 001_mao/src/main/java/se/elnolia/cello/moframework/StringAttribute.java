/*
 * Holds one String value, null by default, which getValue returns without consulting the
 * coordinator.
 */
package se.elnolia.cello.moframework;

import se.elnolia.cello.transaction.Coordinator;

/**
 * A string MO attribute.
 */
public class StringAttribute extends Attribute {

    private String value;

    public StringAttribute(String name, boolean notify) {
        this(name, notify, null);
    }

    public StringAttribute(String name, boolean notify, String value) {
        super(name, notify);
        this.value = value;
    }

    public String getValue(Coordinator coordinator) {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public Object getValueAsObject() {
        return value;
    }

    /**
     * A String cannot change, so the value itself serves as the snapshot that restore puts back.
     */
    Object save() {
        return value;
    }

    void restore(Object saved) {
        value = (String) saved;
    }
}
