/*
 * Holds an unsigned 32-bit value in a long.
 */
package se.elnolia.cello.maofro.framework;

/**
 * An unsigned 32-bit integer parameter.
 */
public class UnsignedIntParameter extends Parameter {

    private final long value;

    public UnsignedIntParameter(String name, long value) {
        super(name);
        // Keeps only the low 32 bits: -1 becomes 4294967295, and 4294967296 becomes 0.
        this.value = value & 0xFFFFFFFFL;
    }

    public long getValue() {
        return value;
    }

    public Object getValueAsObject() {
        return Long.valueOf(value);
    }
}
