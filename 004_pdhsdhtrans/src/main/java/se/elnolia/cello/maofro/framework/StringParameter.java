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

    public String getValue() {
        return value;
    }

    public Object getValueAsObject() {
        return value;
    }
}
