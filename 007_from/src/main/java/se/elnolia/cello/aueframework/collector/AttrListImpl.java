/*
 * Keeps attribute names and values in two parallel lists that share indexes, so the name at index
 * i belongs to the value at index i. Adding a name that is already present replaces its value and
 * keeps its position; a new name goes at the end.
 */
package se.elnolia.cello.aueframework.collector;

import java.util.ArrayList;
import java.util.List;

import se.elnolia.cello.moframework.AttrList;

/**
 * The attributes that a collect action gives an MO it creates, in the order added.
 */
public class AttrListImpl implements AttrList {

    private final List<String> names;
    private final List<Object> values;

    public AttrListImpl() {
        this(10);
    }

    public AttrListImpl(int capacity) {
        names = new ArrayList<String>(capacity);
        values = new ArrayList<Object>(capacity);
    }

    public void addElement(String name, Object value) {
        insert(name, value);
    }

    public int size() {
        return names.size();
    }

    public int indexOf(String name) {
        return names.indexOf(name);
    }

    public String getName(int index) {
        return names.get(index);
    }

    public Object getValue(int index) {
        return values.get(index);
    }

    /**
     * Removes the pair from both lists, so the later pairs shift down by one in each list and stay
     * matched.
     */
    public void removeElementAt(int index) {
        names.remove(index);
        values.remove(index);
    }

    public void insert(String name, Object value) {
        int i = names.indexOf(name);
        if (i >= 0) {
            values.set(i, value);
        } else {
            names.add(name);
            values.add(value);
        }
    }
}
