/*
 * Keeps a list node's children in an ArrayList and answers key-based calls by reading the key as a
 * decimal position. Lookups by key, by node or by text, and the path walk of setAtPathIndex, all
 * reduce to positions. copy clones every child. put replaces but never adds, while add, prepend
 * and insertAt grow the list.
 */
package com.quavivex.util;

import java.util.ArrayList;
import java.util.List;

/**
 * The store of a list node. Its keys are the element positions as decimal text, so the path
 * "servers.0.host" reads the first element of the list "servers".
 */
public class ListNodeStore implements NodeStore {
    private final List<NodeApi> items;

    /**
     * @param maxSize the initial room; the list grows beyond it as needed
     */
    public ListNodeStore(int maxSize) {
        // ArrayList rejects a negative capacity, so a negative size starts empty instead of
        // throwing.
        items = new ArrayList<NodeApi>(Math.max(maxSize, 0));
    }

    public void clear() {
        items.clear();
    }

    public NodeStore copy() {
        // Deep copy: each child is copied through its own copy, so edits to the copy leave this
        // list unchanged.
        ListNodeStore c = new ListNodeStore(items.size());
        for (NodeApi n : items) {
            c.items.add(n.copy());
        }
        return c;
    }

    public void add(NodeApi item) {
        items.add(item);
    }

    public void prepend(NodeApi item) {
        items.add(0, item);
    }

    public void removeAt(int index) {
        items.remove(index);
    }

    /**
     * The position a key names, or -1 when the key is no position of this list.
     */
    public int indexOfKey(String aKey) {
        try {
            int i = Integer.parseInt(aKey);
            // Example with three elements: "1" and "01" give 1, "3" and "-1" give -1, and " 1" or
            // "x" fail to parse and give -1.
            return (i >= 0 && i < items.size()) ? i : -1;
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    public int indexOfNode(NodeApi item) {
        for (int i = 0; i < items.size(); i++) {
            // Compares identity, not equals, so two separate children with the same content count
            // as different nodes.
            if (items.get(i) == item) {
                return i;
            }
        }
        return -1;
    }

    /**
     * The first element whose text equals the text of anObject.
     */
    public int indexOfValue(Object anObject) {
        for (int i = 0; i < items.size(); i++) {
            // String.valueOf turns a null argument into the text "null", so null matches an
            // element whose text is "null".
            if (items.get(i).toString().equals(String.valueOf(anObject))) {
                return i;
            }
        }
        return -1;
    }

    public String keyAt(int index) {
        return String.valueOf(index);
    }

    public NodeApi getAt(int index) {
        return items.get(index);
    }

    public NodeApi getChild(String key) {
        int i = indexOfKey(key);
        return i < 0 ? null : items.get(i);
    }

    public boolean containsKey(String aKey) {
        return indexOfKey(aKey) >= 0;
    }

    public boolean containsValue(Object anObject) {
        return indexOfValue(anObject) >= 0;
    }

    public void setAt(int index, NodeApi item) {
        items.set(index, item);
    }

    public void setAtPathIndex(String path, int idx, NodeApi item) {
        // The part before the first dot picks an element by position, and that element's getPath
        // resolves the rest; "2.ports" with idx 1 sets element 1 of child "ports" of element 2.
        NodeApi target = getChild(path.indexOf('.') < 0 ? path : path.substring(0, path.indexOf('.')));
        if (target != null && path.indexOf('.') >= 0) {
            target = target.getPath(path.substring(path.indexOf('.') + 1));
        }
        if (target == null) {
            throw new ConfigError("No node at path " + path);
        }
        target.setAt(idx, item);
    }

    public boolean isList() {
        return true;
    }

    public boolean isTable() {
        return false;
    }

    public boolean isValue() {
        return false;
    }

    public void dumpIndented(java.io.PrintStream stream, String indent) {
        for (int i = 0; i < items.size(); i++) {
            NodeApi n = items.get(i);
            if (n.isValue()) {
                // A value child prints as a "- text" line; any other child prints a bare "-" and
                // then its own dump two spaces deeper.
                stream.println(indent + "- " + n.asText());
            } else {
                stream.println(indent + "-");
                n.dumpIndented(stream, indent + "  ");
            }
        }
    }

    public String asText() {
        StringBuffer sb = new StringBuffer("[");
        for (int i = 0; i < items.size(); i++) {
            sb.append(i == 0 ? " " : ", ").append(items.get(i).asText());
        }
        // Two elements with texts a and b give "[ a, b ]"; an empty list gives "[]".
        return sb.append(items.isEmpty() ? "]" : " ]").toString();
    }

    public void setValueAt(int idx, String aString) {
        items.get(idx).setText(aString);
    }

    public void setText(String aString) {
        throw new ConfigError("A list node has no text of its own");
    }

    /**
     * An index from 0 to size inserts there; any other index, -1 among them, appends.
     */
    public void insertAt(int index, NodeApi item) {
        // In a list of three, 0 to 3 insert at that position, so 3 lands last; 4 or 10 append just
        // as -1 does.
        if (index >= 0 && index <= items.size()) {
            items.add(index, item);
        } else {
            items.add(item);
        }
    }

    /**
     * Replaces the element that the key names; a key that names no element throws ConfigError.
     */
    public void put(String aKey, NodeApi item) {
        int i = indexOfKey(aKey);
        if (i < 0) {
            throw new ConfigError("No element " + aKey + " in a list of " + items.size());
        }
        items.set(i, item);
    }

    public int size() {
        return items.size();
    }

    public String toString() {
        return asText();
    }
}
