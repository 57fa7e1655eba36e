/*
 * Immutable name and value pair; the subscriber manager builds one per changed attribute and
 * passes a list of them to moChanged.
 */
package se.elnolia.cello.moframework.csnotifications;

/**
 * An attribute name and its new value in a change notification.
 */
public class NameValue {

    private final String name;
    private final Object value;

    public NameValue(String name, Object value) {
        this.name = name;
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public Object getValue() {
        return value;
    }
}
