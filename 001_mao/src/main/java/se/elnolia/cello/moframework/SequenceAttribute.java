/*
 * Holds an ordered, changeable list of attributes. Reads return copies or plain values, and save
 * and restore snapshot the list itself but not the elements' own states.
 */
package se.elnolia.cello.moframework;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.Vector;

import se.elnolia.cello.transaction.Coordinator;

/**
 * An MO attribute that holds a sequence of attributes (for example the references of the MOs
 * that reserve this one).
 */
public class SequenceAttribute extends Attribute {

    private Vector<Attribute> elements = new Vector<Attribute>();

    public SequenceAttribute(String name, boolean notify) {
        super(name, notify);
    }

    public Attribute[] getValue(Coordinator coordinator) {
        // Each call returns a new array, so changing it leaves the attribute as it is; the
        // coordinator is not used.
        return elements.toArray(new Attribute[elements.size()]);
    }

    public void setValue(Attribute[] values) {
        // A new Vector replaces the old one rather than clearing it, so an Enumeration from
        // elements() keeps walking the old list; a null array leaves the sequence empty.
        elements = new Vector<Attribute>();
        if (values != null) {
            for (int i = 0; i < values.length; i++) {
                elements.add(values[i]);
            }
        }
    }

    public void addElement(Attribute element) {
        elements.addElement(element);
    }

    public boolean removeElement(Attribute element) {
        return elements.removeElement(element);
    }

    public void removeElementAt(int index) {
        elements.removeElementAt(index);
    }

    public Attribute elementAt(int index) {
        return elements.elementAt(index);
    }

    public Enumeration<Attribute> elements() {
        return elements.elements();
    }

    public int size() {
        return elements.size();
    }

    public boolean isEmpty() {
        return elements.isEmpty();
    }

    public Object getValueAsObject() {
        List<Object> l = new ArrayList<Object>();
        for (Attribute a : elements) {
            // Null elements stay null in the list, and the others become their plain values.
            l.add(a == null ? null : a.getValueAsObject());
        }
        return l;
    }

    Object save() {
        // The copy keeps later adds and removes out of the snapshot; restore then installs that
        // very Vector as the live list.
        return new Vector<Attribute>(elements);
    }

    @SuppressWarnings("unchecked")
    void restore(Object saved) {
        elements = (Vector<Attribute>) saved;
    }
}
