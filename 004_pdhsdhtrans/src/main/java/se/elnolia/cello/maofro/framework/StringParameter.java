/*
 * Holds a string value, which the three-argument constructor checks against a maximum length.
 */
package se.elnolia.cello.maofro.framework;

/**
 * A string parameter.
 */
public class StringParameter extends Parameter {

    private final String value;

    public StringParameter(String name, String value) {
        super(name);
        this.value = value;
    }

    /**
     * @param maxLength the most characters the FRO takes
     * @throws IllegalArgumentException when the value is longer
     */
    public StringParameter(String name, String value, int maxLength) {
        this(name, value);
        // A null value passes the check; with maxLength 4, "abcde" throws and "abcd" is accepted.
        if (value != null && value.length() > maxLength) {
            throw new IllegalArgumentException(name + " longer than " + maxLength);
        }
    }

    public String getValue() {
        return value;
    }

    public Object getValueAsObject() {
        // May be null, which Parameter.equals handles; toString then shows "name=null".
        return value;
    }
}
