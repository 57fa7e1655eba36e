/*
 * Holds a signed int; the boolean forms store 1 for true and 0 for false, and getBoolean reads any
 * nonzero value as true.
 */
package se.elnolia.cello.maofro.framework;

/**
 * A signed 32-bit integer parameter; a boolean is sent as 1 or 0.
 */
public class SignedIntParameter extends Parameter {

    private final int value;

    public SignedIntParameter(String name, int value) {
        super(name);
        this.value = value;
    }

    public SignedIntParameter(String name, boolean value) {
        this(name, value ? 1 : 0);
    }

    public SignedIntParameter(String name, Integer value) {
        // A null Integer or Boolean throws NullPointerException when it is unboxed.
        this(name, value.intValue());
    }

    public SignedIntParameter(String name, Boolean value) {
        this(name, value.booleanValue());
    }

    public int getValue() {
        return value;
    }

    /**
     * @return false for 0, true otherwise
     */
    public boolean getBoolean() {
        return value != 0;
    }

    public Object getValueAsObject() {
        // The value is boxed, so equals matches another SignedIntParameter only when both the name
        // and the number are the same.
        return Integer.valueOf(value);
    }
}
