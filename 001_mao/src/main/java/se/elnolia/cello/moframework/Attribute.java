/*
 * Holds an attribute's name and its notify flag, while subclasses keep the value itself.
 * Subclasses answer save and restore so that MoData can take a copy before a change and put it
 * back on roll-back.
 */
package se.elnolia.cello.moframework;

/**
 * One named value that an MO keeps in its MoData. The flag given at construction tells whether a
 * change of the value is announced to the subscribers (attribute value change notification).
 */
public abstract class Attribute {

    private final String name;
    private final boolean notify;

    protected Attribute(String name, boolean notify) {
        this.name = name;
        this.notify = notify;
    }

    public String getName() {
        return name;
    }

    public boolean isAVCNotifier() {
        return notify;
    }

    /**
     * @return the value as an object (Integer, String, ManagedObject, ...), as an operation
     *         prints it
     */
    public abstract Object getValueAsObject();

    /**
     * A copy of the current value, for MoData to restore it when a transaction rolls back.
     */
    abstract Object save();

    /**
     * Takes an object that save of the same attribute returned, because the subclasses cast it to
     * their own boxed type.
     */
    abstract void restore(Object saved);

    public String toString() {
        // For example, an IntegerAttribute named "operState" with value 1 prints "operState=1".
        return name + "=" + getValueAsObject();
    }
}
