/*
 * Keeps a struct attribute as an ordered list of member attributes and turns it into a plain
 * Struct of names and values on read. save and restore snapshot both the member list and each
 * member's own state, so restoring brings back the members and their values together.
 */
package se.elnolia.cello.moframework;

import java.util.Enumeration;
import java.util.Vector;

import se.elnolia.cello.transaction.Coordinator;

/**
 * A struct MO attribute: its members are attributes of their own.
 */
public class StructAttribute extends Attribute {

    private Vector<Attribute> elements = new Vector<Attribute>();

    public StructAttribute(String name, boolean notify) {
        super(name, notify);
    }

    public void addElement(Attribute element) {
        elements.addElement(element);
    }

    public Enumeration<Attribute> elements() {
        return elements.elements();
    }

    /**
     * @return the member of that name, or null
     */
    public Attribute getElement(String name, Coordinator coordinator) {
        // The first member whose name matches wins; the coordinator is not used.
        for (Attribute a : elements) {
            if (a.getName().equals(name)) {
                return a;
            }
        }
        return null;
    }

    /**
     * @return the members' names and values as a Struct
     */
    public Struct getValue(Coordinator coordinator) {
        String[] names = new String[elements.size()];
        Object[] values = new Object[names.length];
        for (int i = 0; i < names.length; i++) {
            names[i] = elements.get(i).getName();
            // A nested StructAttribute member gives a nested Struct here, through its own
            // getValueAsObject.
            values[i] = elements.get(i).getValueAsObject();
        }
        return new StructImpl(names, values);
    }

    public Object getValueAsObject() {
        // Passing null works because getValue never reads the coordinator.
        return getValue(null);
    }

    Object save() {
        Vector<Object> saved = new Vector<Object>();
        // Entry 0 is a copy of the member list, and entries 1..n hold each member's saved state in
        // list order, which is the layout restore reads.
        saved.add(new Vector<Attribute>(elements));
        for (Attribute a : elements) {
            saved.add(a.save());
        }
        return saved;
    }

    @SuppressWarnings("unchecked")
    void restore(Object saved) {
        Vector<Object> s = (Vector<Object>) saved;
        elements = (Vector<Attribute>) s.get(0);
        for (int i = 0; i < elements.size(); i++) {
            elements.get(i).restore(s.get(i + 1));
        }
    }
}
