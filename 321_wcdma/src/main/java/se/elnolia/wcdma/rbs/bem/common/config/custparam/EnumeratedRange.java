package se.elnolia.wcdma.rbs.bem.common.config.custparam;

import java.util.ArrayList;
import java.util.List;

/**
 * A set of enumerated values.
 */
public class EnumeratedRange implements ChoiceParameterRange {

    /** The range values. */
    private ArrayList rangeValues = new ArrayList();

    /**
     * A one value range.
     * 
     * @param s The single value.
     */
    public EnumeratedRange(String s) {
        // Values keep insertion order and duplicates.
        rangeValues.add(s);
    }

    /**
     * Creates an enumerated range with the values from the list.
     * 
     * @param l List containing the elements used in the new range.
     */
    public EnumeratedRange(List l) {
        // Elements are copied into this range's own list, so later changes to l do not affect it.
        rangeValues.addAll(l);
    }

    /**
     * Creates an enumerated range with the values from the String array.
     * 
     * @param enumArray The string array containing the first values used in the new range.
     */
    public EnumeratedRange(String[] enumArray) {
        List l = newList(enumArray);
        rangeValues.addAll(l);
    }

    /**
     * Creates an enumerated range with the values from the int array.
     * 
     * @param intArray The int array containing the first values used in the new range.
     */
    public EnumeratedRange(int[] intArray) {
        List l = newList(intArray);
        rangeValues.addAll(l);
    }

    /**
     * @see se.elnolia.wcdma.rbs.bem.common.config.custparam.ChoiceParameterRange#getRangeValues()
     */
    public List getRangeValues() {
        // The internal list itself, not a copy.
        return rangeValues;
    }

    /**
     * @see se.elnolia.wcdma.rbs.bem.common.config.custparam.ParameterRange#getDescription()
     */
    public String getDescription() {
        return rangeValues.toString();
    }

    /**
     * @see se.elnolia.wcdma.rbs.bem.common.config.custparam.ParameterRange#equals(ParameterRange)
     */
    public boolean equals(ParameterRange other) {
        if (other instanceof ChoiceParameterRange) {
            List otherList = ((ChoiceParameterRange) other).getRangeValues();
            // Set-like comparison that ignores order and duplicates, e.g. [a, a, b] equals [b, a].
            // A range of any other kind is unequal.
            if (otherList.containsAll(this.rangeValues) && this.rangeValues.containsAll(otherList)) {
                return true;
            }
        }
        return false;
    }

    /**
     * @see se.elnolia.wcdma.rbs.bem.common.config.custparam.ParameterRange#isValueInRange(Object)
     */
    public boolean isValueInRange(Object newValue) {
        // Matching uses equals. Values built from an int array are Strings, so Integer 5 does not
        // match "5".
        if (rangeValues.contains(newValue)) {
            return true;
        }
        return false;
    }

    /**
     * @see se.elnolia.wcdma.rbs.bem.common.config.custparam.ParameterRange#copyAndRetainRange(ParameterRange)
     */
    public ParameterRange copyAndRetainRange(ParameterRange retainedRange) {
        // Intersection that keeps this range's order. Any other kind of range throws an Error.
        if (retainedRange instanceof ChoiceParameterRange) {
            List retained = ((ChoiceParameterRange) retainedRange).getRangeValues();
            ArrayList rv = new ArrayList(this.rangeValues);
            rv.retainAll(retained);
            return new EnumeratedRange(rv);
        }
        throw new Error(" Unsupported type " + retainedRange);
    }

    /**
     * @see se.elnolia.wcdma.rbs.bem.common.config.custparam.ParameterRange#copyAndRemove(ParameterRange)
     */
    public ParameterRange copyAndRemove(ParameterRange removedRange) {
        if (removedRange instanceof ChoiceParameterRange) {
            List removed = ((ChoiceParameterRange) removedRange).getRangeValues();
            ArrayList rv = new ArrayList(this.rangeValues);
            // removeAll drops every occurrence of each removed value.
            rv.removeAll(removed);
            return new EnumeratedRange(rv);
        }
        throw new Error(" unsupported type " + removedRange);
    }

    public String toString() {
        return rangeValues.toString();
    }

    /**
     * Creates a list from the int array given as argument.
     * 
     * @param intArray The int array.
     */
    private List newList(int[] intArray) {
        List list = new ArrayList(intArray.length);
        for (int index = 0; index < intArray.length; index = index + 1) {
            // Stored as decimal strings, e.g. 5 becomes "5", so they match parameter values given
            // as text.
            list.add(Integer.toString(intArray[index]));
        }
        return list;
    }

    /**
     * Creates a list from the String array given as argument.
     * 
     * @param enumArray The String array.
     */
    private List newList(String[] enumArray) {
        List list = new ArrayList();
        for (int index = 0; index < enumArray.length; index = index + 1) {
            list.add(enumArray[index]);
        }
        return list;
    }

}
