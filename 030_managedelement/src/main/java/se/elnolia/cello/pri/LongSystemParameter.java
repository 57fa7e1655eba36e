/*
 * Immutable value and validity flag for an integer system parameter. The package-private
 * constructor means only code in this package, such as PriJavaProxy, creates them, and it passes 0
 * when the value is invalid.
 */
package se.elnolia.cello.pri;

/**
 * A system parameter of integer type.
 */
public class LongSystemParameter {

    private final long value;
    private final boolean valid;

    LongSystemParameter(long value, boolean valid) {
        this.value = value;
        this.valid = valid;
    }

    public long getValue() {
        return value;
    }

    /**
     * @return false when the parameter is defined but has no value set
     */
    public boolean isValid() {
        return valid;
    }
}
