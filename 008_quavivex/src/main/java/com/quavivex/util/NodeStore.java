/*
 * Holds a node's children or text behind one interface, so each kind answers the same calls. Lists
 * and tables share the positional calls, and keyAt gives the table key or, for a list, the decimal
 * position.
 */
package com.quavivex.util;

/**
 * The content of a ConfigNode. The store's kind decides what the node is: MapNodeStore for a
 * table, ListNodeStore for a list, ValueNodeStore for a text value. An operation that the kind
 * does not have throws ConfigError.
 */
public interface NodeStore {
    void clear();

    NodeStore copy();

    void add(NodeApi item);

    void prepend(NodeApi item);

    void removeAt(int index);

    int indexOfKey(String aKey);

    int indexOfNode(NodeApi item);

    int indexOfValue(Object anObject);

    String keyAt(int index);

    NodeApi getAt(int index);

    NodeApi getChild(String key);

    boolean containsKey(String aKey);

    boolean containsValue(Object anObject);

    void setAt(int index, NodeApi item);

    /**
     * Resolves path below this store's children and then calls setAt on the node it finds; both
     * table and list stores throw ConfigError when nothing is there.
     */
    void setAtPathIndex(String path, int idx, NodeApi item);

    boolean isList();

    boolean isTable();

    boolean isValue();

    void dumpIndented(java.io.PrintStream stream, String indent);

    String asText();

    void setValueAt(int idx, String aString);

    void setText(String aString);

    void insertAt(int index, NodeApi item);

    void put(String aKey, NodeApi item);

    int size();
}
