package se.elnolia.cello.moframework;

/**
 * A struct value of an MO attribute: named members with values.
 */
public interface Struct {

    String[] getFieldNames();

    Object getField(String name) throws NoSuchFieldException;

    void setField(String name, Object value) throws NoSuchFieldException;
}
