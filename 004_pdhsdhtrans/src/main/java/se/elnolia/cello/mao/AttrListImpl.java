/*
 * Stores attributes as two parallel lists, names and values, which every method keeps the same
 * length and order, so index i in one matches index i in the other. addElement allows duplicate
 * names. insert overwrites the entry of the same name if there is one. Because indexOf returns the
 * first match, insert only ever replaces the first of several duplicates.
 */
package se.elnolia.cello.mao;

import java.util.ArrayList;
import java.util.List;

import se.elnolia.cello.moframework.AttrList;

/**
 * An AttrList kept in insertion order.
 */
public class AttrListImpl implements AttrList {

    private final List<String> names = new ArrayList<String>();
    private final List<Object> values = new ArrayList<Object>();

    public AttrListImpl() {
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

    public void removeElementAt(int index) {
        // Both lists must drop the same index, or names and values would fall out of step. A bad
        // index throws from the first removal, before either list is changed.
        names.remove(index);
        values.remove(index);
    }

    /**
     * Adds the attribute at the end.
     */
    public void addElement(String name, Object value) {
        names.add(name);
        values.add(value);
    }

    /**
     * Adds the attribute, replacing an earlier value of the same name.
     */
    public void insert(String name, Object value) {
        int i = names.indexOf(name);
        if (i >= 0) {
            values.set(i, value);
        } else {
            names.add(name);
            values.add(value);
        }
    }

    public String toString() {
        StringBuffer sb = new StringBuffer("[");
        for (int i = 0; i < names.size(); i++) {
            // Example: adding a=1 and then b=2 gives "[a=1, b=2]".
            sb.append(i == 0 ? "" : ", ").append(names.get(i)).append('=').append(values.get(i));
        }
        return sb.append(']').toString();
    }
}
