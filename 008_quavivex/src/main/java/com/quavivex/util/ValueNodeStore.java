/*
 * A NodeStore for a leaf. It holds one text and reports itself as a value, never as a list or
 * table. Every child lookup answers as absent (-1, null, false, size 0), and every call that would
 * add, replace or remove a child throws ConfigError. The text is printed and rendered through
 * Strings.quote, while toString returns it raw.
 */
package com.quavivex.util;

/**
 * The store of a value node: one text and no children.
 */
public class ValueNodeStore implements NodeStore {
    /**
     * setText replaces this text and clear empties it; copy builds a new store over the same text.
     */
    private String value;

    public ValueNodeStore(String value) {
        this.value = value;
    }

    public void clear() {
        value = "";
    }

    public NodeStore copy() {
        return new ValueNodeStore(value);
    }

    /**
     * Returns the error rather than throwing it, so each mutator can write throw noChildren(); the
     * message carries the current text.
     */
    private ConfigError noChildren() {
        return new ConfigError("A value node has no children: " + value);
    }

    public void add(NodeApi item) {
        throw noChildren();
    }

    public void prepend(NodeApi item) {
        throw noChildren();
    }

    public void removeAt(int index) {
        throw noChildren();
    }

    public int indexOfKey(String aKey) {
        return -1;
    }

    public int indexOfNode(NodeApi item) {
        return -1;
    }

    public int indexOfValue(Object anObject) {
        return -1;
    }

    public String keyAt(int index) {
        return null;
    }

    public NodeApi getAt(int index) {
        return null;
    }

    public NodeApi getChild(String key) {
        return null;
    }

    public boolean containsKey(String aKey) {
        return false;
    }

    public boolean containsValue(Object anObject) {
        return false;
    }

    public void setAt(int index, NodeApi item) {
        throw noChildren();
    }

    public void setAtPathIndex(String path, int idx, NodeApi item) {
        throw noChildren();
    }

    public boolean isList() {
        return false;
    }

    public boolean isTable() {
        return false;
    }

    public boolean isValue() {
        return true;
    }

    /**
     * Prints a single line, the indent followed by the quoted text, since there are no children to
     * print below it.
     */
    public void dumpIndented(java.io.PrintStream stream, String indent) {
        stream.println(indent + Strings.quote(value));
    }

    public String asText() {
        return Strings.quote(value);
    }

    public void setValueAt(int idx, String aString) {
        throw noChildren();
    }

    public void setText(String aString) {
        value = aString;
    }

    public void insertAt(int index, NodeApi item) {
        throw noChildren();
    }

    public void put(String aKey, NodeApi item) {
        throw noChildren();
    }

    public int size() {
        return 0;
    }

    public String toString() {
        return value;
    }
}
