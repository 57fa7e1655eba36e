/*
 * Checks a list value by splitting it on commas and testing each trimmed element against the
 * element range. Narrowing a list range narrows its element range and wraps the result in a new
 * ListRange.
 */
package se.elnolia.wcdma.rbs.bem.common.config.custparam;

/**
 * The comma separated lists whose elements are all in an element range, e.g. "1,3,4".
 */
public class ListRange implements ParameterRange {

    /** The separator of the elements. */
    public static final String SEPARATOR = ",";

    /** The range of each element. */
    private final ParameterRange elementRange;

    public ListRange(ParameterRange elementRange) {
        this.elementRange = elementRange;
    }

    /**
     * Returns the range of each element.
     */
    public ParameterRange getElementRange() {
        return elementRange;
    }

    /**
     * Returns the elements of a list value; none for an empty or undefined value.
     */
    public static String[] split(String value) {
        // UNDEFINED_VALUE and blank text both mean an empty list here.
        if (value == null || value.trim().length() == 0 || CustomerParameter.UNDEFINED_VALUE.equals(value)) {
            return new String[0];
        }
        // The -1 limit keeps empty elements, so "1,,3" gives "1", "" and "3", and the empty
        // element must pass the element range too.
        String[] elements = value.split(SEPARATOR, -1);
        for (int i = 0; i < elements.length; i++) {
            elements[i] = elements[i].trim();
        }
        return elements;
    }

    public String getDescription() {
        return "a list of " + elementRange.getDescription();
    }

    public boolean equals(ParameterRange other) {
        return other instanceof ListRange && elementRange.equals(((ListRange) other).elementRange);
    }

    public boolean isValueInRange(Object newValue) {
        if (newValue == null || CustomerParameter.UNDEFINED_VALUE.equals(newValue)) {
            // The undefined value is refused here, while the empty string splits into no elements
            // and so passes.
            return false;
        }
        String[] elements = split(newValue.toString());
        for (int i = 0; i < elements.length; i++) {
            if (!elementRange.isValueInRange(elements[i])) {
                return false;
            }
        }
        return true;
    }

    public ParameterRange copyAndRetainRange(ParameterRange retainedRange) {
        // A restriction that is itself a list range is unwrapped to its element range. For
        // example, restricting lists of 1 to 10 by lists of 5 to 20 narrows each element to both
        // ranges.
        ParameterRange other = retainedRange instanceof ListRange ? ((ListRange) retainedRange).elementRange : retainedRange;
        return new ListRange(elementRange.copyAndRetainRange(other));
    }

    public ParameterRange copyAndRemove(ParameterRange removedRange) {
        ParameterRange other = removedRange instanceof ListRange ? ((ListRange) removedRange).elementRange : removedRange;
        return new ListRange(elementRange.copyAndRemove(other));
    }

    public String toString() {
        return getDescription();
    }

}
