/*
 * Holds an immutable range of string lengths that validates a value by the length of its
 * toString() text. The range rejects null and UNDEFINED_VALUE outright. Intersection with another
 * StringRange is computed directly from the bounds. Any other intersection, and every removal, is
 * handed to a CompositeRange built around this range.
 */
package se.elnolia.wcdma.rbs.bem.common.config.custparam;

/**
 * The strings whose length is between a minimum and a maximum (both included).
 */
public class StringRange implements ParameterRange {

    /** The least length. */
    private final int minLength;

    /** The greatest length. */
    private final int maxLength;

    /**
     * Unboxes both bounds, so passing a null Integer throws NullPointerException before any field
     * is set.
     */
    public StringRange(Integer minLength, Integer maxLength) {
        this(minLength.intValue(), maxLength.intValue());
    }

    public StringRange(int minLength, int maxLength) {
        this.minLength = minLength;
        this.maxLength = maxLength;
    }

    public Integer getMinLength() {
        // Boxes a new Integer on each call, so two calls give equal but not identical objects.
        return new Integer(minLength);
    }

    public Integer getMaxLength() {
        return new Integer(maxLength);
    }

    public String getDescription() {
        return "a string of " + minLength + " to " + maxLength + " characters";
    }

    public boolean equals(ParameterRange other) {
        if (other instanceof StringRange) {
            StringRange o = (StringRange) other;
            return o.minLength == minLength && o.maxLength == maxLength;
        }
        return false;
    }

    public boolean isValueInRange(Object newValue) {
        // UNDEFINED_VALUE is rejected whatever its length, so an undefined parameter never counts
        // as in range.
        if (newValue == null || CustomerParameter.UNDEFINED_VALUE.equals(newValue)) {
            return false;
        }
        int length = newValue.toString().length();
        // Both bounds are inclusive: with 1 to 8, "abcdefgh" (8) passes and "" (0) and "abcdefghi"
        // (9) fail.
        return length >= minLength && length <= maxLength;
    }

    public ParameterRange copyAndRetainRange(ParameterRange retainedRange) {
        if (retainedRange instanceof StringRange) {
            StringRange o = (StringRange) retainedRange;
            // Takes the larger minimum and the smaller maximum: 2..10 retained with 5..20 gives
            // 5..10. Disjoint ranges such as 1..3 and 5..9 give 5..3, which no length satisfies.
            return new StringRange(Math.max(minLength, o.minLength), Math.min(maxLength, o.maxLength));
        }
        // Mixed range types cannot be merged by bounds, so the work is delegated to a
        // CompositeRange wrapping this range.
        return new CompositeRange(this).copyAndRetainRange(retainedRange);
    }

    public ParameterRange copyAndRemove(ParameterRange removedRange) {
        return new CompositeRange(this).copyAndRemove(removedRange);
    }

    public String toString() {
        return getDescription();
    }

}
