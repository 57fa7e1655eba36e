/*
 * Keeps a table node's children in two parallel lists, keys and values, where position i of one
 * belongs to position i of the other; every change touches both, so they stay the same length. A
 * lookup by key scans the key list linearly, and the position it finds indexes the value list. put
 * appends a new key or replaces the child in place, so insertion order holds. The keyless add,
 * prepend and insertAt always throw ConfigError.
 */
package com.quavivex.util;

import java.util.ArrayList;
import java.util.List;

/**
 * The store of a table node: keyed children, kept in the order their keys were first put.
 */
public class MapNodeStore implements NodeStore {
    private final List<String> keys = new ArrayList<String>();
    private final List<NodeApi> values = new ArrayList<NodeApi>();

    public void clear() {
        keys.clear();
        values.clear();
    }

    public NodeStore copy() {
        MapNodeStore c = new MapNodeStore();
        for (int i = 0; i < keys.size(); i++) {
            c.keys.add(keys.get(i));
            // The keys are shared because strings are immutable; only the child nodes are copied
            // deeply.
            c.values.add(values.get(i).copy());
        }
        return c;
    }

    private ConfigError needsKey() {
        return new ConfigError("A table node takes children only under a key");
    }

    public void add(NodeApi item) {
        throw needsKey();
    }

    public void prepend(NodeApi item) {
        throw needsKey();
    }

    public void removeAt(int index) {
        // Both lists drop the same position, which keeps keys and values aligned.
        keys.remove(index);
        values.remove(index);
    }

    public int indexOfKey(String aKey) {
        return keys.indexOf(aKey);
    }

    public int indexOfNode(NodeApi item) {
        for (int i = 0; i < values.size(); i++) {
            if (values.get(i) == item) {
                return i;
            }
        }
        return -1;
    }

    /**
     * The first child whose text equals the text of anObject.
     */
    public int indexOfValue(Object anObject) {
        for (int i = 0; i < values.size(); i++) {
            // Compares text forms, so the string "8080" and the integer 8080 both match the same
            // child.
            if (values.get(i).toString().equals(String.valueOf(anObject))) {
                return i;
            }
        }
        return -1;
    }

    public String keyAt(int index) {
        return keys.get(index);
    }

    public NodeApi getAt(int index) {
        return values.get(index);
    }

    public NodeApi getChild(String key) {
        int i = keys.indexOf(key);
        return i < 0 ? null : values.get(i);
    }

    public boolean containsKey(String aKey) {
        return keys.contains(aKey);
    }

    public boolean containsValue(Object anObject) {
        return indexOfValue(anObject) >= 0;
    }

    public void setAt(int index, NodeApi item) {
        values.set(index, item);
    }

    public void setAtPathIndex(String path, int idx, NodeApi item) {
        int dot = path.indexOf('.');
        // Same walk as in ListNodeStore, except that the first segment is a key: "db.ports" with
        // idx 0 sets element 0 of child "ports" of child "db".
        NodeApi target = getChild(dot < 0 ? path : path.substring(0, dot));
        if (target != null && dot >= 0) {
            target = target.getPath(path.substring(dot + 1));
        }
        if (target == null) {
            throw new ConfigError("No node at path " + path);
        }
        target.setAt(idx, item);
    }

    public boolean isList() {
        return false;
    }

    public boolean isTable() {
        return true;
    }

    public boolean isValue() {
        return false;
    }

    public void dumpIndented(java.io.PrintStream stream, String indent) {
        for (int i = 0; i < keys.size(); i++) {
            NodeApi n = values.get(i);
            if (n.isValue()) {
                stream.println(indent + keys.get(i) + " = " + n.asText());
            } else {
                stream.println(indent + keys.get(i) + " =");
                n.dumpIndented(stream, indent + "  ");
            }
        }
    }

    public String asText() {
        StringBuffer sb = new StringBuffer("{");
        for (int i = 0; i < keys.size(); i++) {
            // Entries are separated by a single space and no comma: keys a and b with child texts
            // 1 and 2 give "{ ", quoted a, " = 1 ", quoted b, " = 2 }"; an empty table gives "{}".
            sb.append(' ').append(Strings.quote(keys.get(i))).append(" = ").append(values.get(i).asText());
        }
        return sb.append(keys.isEmpty() ? "}" : " }").toString();
    }

    public void setValueAt(int idx, String aString) {
        values.get(idx).setText(aString);
    }

    public void setText(String aString) {
        throw new ConfigError("A table node has no text of its own");
    }

    public void insertAt(int index, NodeApi item) {
        throw needsKey();
    }

    /**
     * A new key goes last; an existing key keeps its place and gets the new child.
     */
    public void put(String aKey, NodeApi item) {
        // Putting "port" twice keeps its first position and replaces only its child.
        int i = keys.indexOf(aKey);
        if (i < 0) {
            keys.add(aKey);
            values.add(item);
        } else {
            values.set(i, item);
        }
    }

    public int size() {
        return keys.size();
    }

    /**
     * ConfigNode passes the other node itself: it is equal when it is a table with the same text.
     */
    public boolean equals(Object other) {
        // Tables with the same keys and child texts in the same order are equal; the same entries
        // in another order are not, because their texts differ. A store that is not also a NodeApi
        // equals this one only when it is the same object.
        if (other instanceof NodeApi) {
            NodeApi n = (NodeApi) other;
            return n.isTable() && n.asText().equals(asText());
        }
        return other == this;
    }

    public int hashCode() {
        // Built from the same text as equals, so equal nodes hash alike.
        return asText().hashCode();
    }

    public String toString() {
        return asText();
    }
}
