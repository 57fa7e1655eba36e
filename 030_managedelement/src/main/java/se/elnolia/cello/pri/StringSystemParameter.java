/*
 * Immutable holder of one string parameter value; a null value marks the parameter invalid, which
 * isValid reports.
 */
package se.elnolia.cello.pri;

/**
 * A system parameter of string type.
 */
public class StringSystemParameter {

    private final String value;

    StringSystemParameter(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    public boolean isValid() {
        return value != null;
    }
}
