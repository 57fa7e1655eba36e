/*
 * An ordered list of attribute name and value pairs read by position, where indexOf finds a name
 * and removeElementAt drops an entry once it has been handled.
 */
package se.elnolia.cello.moframework;

/**
 * The attributes given with a create: an ordered list of name and value pairs. The create checks
 * remove each entry they have handled, so what is left at the end was not expected.
 */
public interface AttrList {

    int size();

    /**
     * @return the position of the attribute, or -1 when the list does not hold it
     */
    int indexOf(String name);

    String getName(int index);

    Object getValue(int index);

    void removeElementAt(int index);

    void insert(String name, Object value);
}
