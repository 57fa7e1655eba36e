/*
 * Read access to a struct value: its member names and values, lookup of a value by name, and the
 * member count.
 */
package se.elnolia.cello.moframework;

/**
 * A struct value of an MO attribute: named members with values.
 */
public interface Struct {

    String[] getNames();

    Object[] getValues();

    /**
     * @return the member's value
     * @throws NoSuchFieldException when the struct has no member of that name
     */
    Object getValue(String name) throws NoSuchFieldException;

    int size();
}
