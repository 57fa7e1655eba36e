/*
 * Holds an int array that is cloned on the way in and on the way out, so neither the caller's
 * array nor the returned one is shared with the parameter.
 */
package se.elnolia.cello.maofro.framework;

/**
 * An array of signed 32-bit integers.
 */
public class SignedIntArrayParameter extends Parameter {

    private final int[] value;

    public SignedIntArrayParameter(String name, int[] value) {
        super(name);
        this.value = value.clone();
    }

    public int[] getValue() {
        return value.clone();
    }

    public Object getValueAsObject() {
        // Gives a string such as "[1, 2]", so equals compares those strings.
        return java.util.Arrays.toString(value);
    }
}
