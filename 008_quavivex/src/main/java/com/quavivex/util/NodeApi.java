/*
 * Declares what a caller can do with any configuration node: read and change children by key, by
 * position or by path, test its kind, render it as text or dump it, and copy it. A list's keys are
 * its decimal positions, so a single path can cross both tables and lists.
 */
package com.quavivex.util;

/**
 * A configuration node: a table of keyed children, a list of children, or a single text value.
 * Paths name nested children with a separator, "." by default: "db.host" is child "host" of
 * child "db".
 */
public interface NodeApi {
    void clear();

    NodeApi copy();

    void add(NodeApi item);

    void prepend(NodeApi item);

    void removeAt(int index);

    int indexOfKey(String aKey);

    void removePath(String aPath);

    void removeAtPath(String aPath, String separator);

    int indexOfNode(NodeApi item);

    int indexOfValue(Object anObject);

    String keyAt(int index);

    NodeApi getAt(int index);

    NodeApi getChild(String key);

    NodeApi getPath(String aPath);

    /**
     * The calls with a separator argument take it explicitly, while their counterparts use the
     * default.
     */
    NodeApi getPathWithSeparator(String aPath, String separator);

    boolean containsKey(String aKey);

    boolean containsValue(Object anObject);

    void setAt(int index, NodeApi item);

    void setAtPathIndex(String path, int idx, NodeApi item);

    boolean isList();

    boolean isTable();

    boolean isValue();

    void dump(java.io.PrintStream stream);

    void dumpIndented(java.io.PrintStream stream, String indent);

    String asText();

    void parse(java.io.StreamTokenizer stream);

    void setValueAt(int idx, String aString);

    void setText(String aString);

    void insertAt(int index, NodeApi item);

    void insertValueAt(int index, String aString);

    void put(String aKey, NodeApi item);

    /**
     * set and setPath take a text value, while put and putPath take a whole node.
     */
    void set(String key, String aString);

    void putPath(String aPath, NodeApi item);

    void setPath(String aPath, String value);

    void putNodeAtPath(String aPath, String separator, NodeApi item);

    void setValueAtPath(String aPath, String separator, String value);

    int size();
}
