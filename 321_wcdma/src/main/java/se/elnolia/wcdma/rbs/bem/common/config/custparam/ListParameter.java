/*
 * Checks a comma separated customer parameter value on top of the inherited checks. The number of
 * elements must lie within inclusive bounds, and repeated elements are refused unless they are
 * allowed. Elements are split and trimmed by ListRange.split, so getAllListValues and
 * setValue(String[]) convert between the string form and the element array.
 */
package se.elnolia.wcdma.rbs.bem.common.config.custparam;

import java.util.HashSet;

/**
 * A customer parameter whose value is a comma separated list of values, e.g. "1,3,4", each in the element range of its list
 * range, with a least and a greatest number of elements.
 */
public class ListParameter extends CustomerParameterImpl {

    /** The least number of elements. */
    private int minLength;

    /** The greatest number of elements. */
    private int maxLength;

    /** True if a value may stand more than once in the list. */
    private final boolean duplicatesAllowed;

    /** True if each value may stand only once in the list. */
    private final boolean uniqueValues;

    /**
     * @param duplicatesAllowed
     *            true if a value may stand more than once
     * @param uniqueValues
     *            true if each value may stand only once (this wins over duplicatesAllowed)
     */
    public ListParameter(String parameterName, ParameterRange supportedRange, int minLength, int maxLength, boolean duplicatesAllowed,
            boolean uniqueValues) {
        super(parameterName, supportedRange);
        this.minLength = minLength;
        this.maxLength = maxLength;
        this.duplicatesAllowed = duplicatesAllowed;
        this.uniqueValues = uniqueValues;
        // Called after the length bounds and flags are assigned, because the superclass
        // constructor runs before those fields hold their values.
        updateIsValid();
    }

    /**
     * Returns the elements of the value.
     */
    public String[] getAllListValues() {
        return ListRange.split(getValue());
    }

    /**
     * Sets the value to the list of the given elements.
     */
    public void setValue(String[] elements) {
        // Joins the elements with the separator and no spaces; for example, {"1","3","4"} becomes
        // "1,3,4". An empty array gives the empty string, which splits back to no elements.
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < elements.length; i++) {
            if (i > 0) {
                sb.append(ListRange.SEPARATOR);
            }
            sb.append(elements[i]);
        }
        setValue(sb.toString());
    }

    /**
     * Returns the number of elements of the value.
     */
    public int getLength() {
        // An undefined or blank value counts as zero elements.
        return getAllListValues().length;
    }

    /**
     * Returns the range of the number of elements.
     */
    public IntegerRange getLengthRange() {
        return new IntegerRange(minLength, maxLength);
    }

    /**
     * Sets the least and the greatest number of elements.
     */
    public void setLengthRange(int minLength, int maxLength) {
        this.minLength = minLength;
        this.maxLength = maxLength;
        // The current value may fall outside the new bounds, so its validity is recomputed.
        updateIsValid();
    }

    /**
     * Returns true if the value has an allowed number of elements.
     */
    public boolean isValidLength() {
        int length = getLength();
        return length >= minLength && length <= maxLength;
    }

    /**
     * A list value must also have an allowed number of elements and, unless duplicates are allowed, no element twice.
     */
    public boolean isValidValue(String newValue) {
        if (!super.isValidValue(newValue)) {
            return false;
        }
        int level = getAccessLevel();
        // At the read-only and ignored levels the list rules are skipped, and only the inherited
        // check applies.
        if (level != ACCESS_MANDATORY && level != ACCESS_OPTIONAL) {
            return true;
        }
        String[] elements = ListRange.split(newValue);
        // The bounds are inclusive: with bounds 1 and 3, "1,2,3" passes and "1,2,3,4" is refused.
        if (elements.length < minLength || elements.length > maxLength) {
            return false;
        }
        // Either flag turns the check on, so uniqueValues wins over duplicatesAllowed. For
        // example, "1,3,1" is refused because the second "1" cannot be added to the set. Elements
        // are compared after trimming, so "1, 1" also counts as a repeat.
        if (uniqueValues || !duplicatesAllowed) {
            HashSet seen = new HashSet();
            for (int i = 0; i < elements.length; i++) {
                if (!seen.add(elements[i])) {
                    return false;
                }
            }
        }
        return true;
    }

}
