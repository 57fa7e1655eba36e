/*
 * Reduces an array of integers, or of values that parse as integers, to one display string. The
 * elements are collected and summed when the operation is ADD, and the sum is tested against each
 * ComparatorResult in turn. The result of the first matching comparator is returned. Missing input
 * or no match gives "-", and an element that does not parse makes convert return its input
 * unchanged.
 */
package se.elnolia.wcdma.rbs.cabinetviewer.gui.infopanels.converters;

import java.util.ArrayList;
import java.util.List;

/**
 * This is an example of applying a sequental loop and if statements for
 * forming one display item from an array.
 * 
 */
public class ArrayConverter implements ValueConverter {

    /**
     * Only this operation is recognised; with any other operation the sum stays 0 when the
     * comparators are tested.
     */
    public static final String ADD = "add";

    /**
     * These are the same strings as the constants in ComparatorResult, so comparators built from
     * those constants match here.
     */
    private static final String EQUALS = "equals";

    private static final String LESS_THEN = "lessThen";

    private static final String GREATER_THEN = "greaterThen";

    private static final String VALUE_LENGTH = "length";

    private String typeOfOperation;

    private ComparatorResult[] comparatorResult;

    /**
     * @param typeOfOperation the type of operation on the Integer values in the array
     * @param comparatorResult comparator value result
     */
    public ArrayConverter(String typeOfOperation, ComparatorResult[] comparatorResult) {
        this.typeOfOperation = typeOfOperation;
        this.comparatorResult = comparatorResult;

    }

    @Override
    public Object convert(Object obj) {

        if (obj == null || !obj.getClass().isArray()) {
            return "-";
        }

        Object[] array = (Object[]) obj;
        if (array.length == 0 || comparatorResult == null) {
            return "-";
        }
        // Collects values one level deep: Integer elements as they are, and elements of a nested
        // array or any other element through Integer.parseInt of their text. Example: {2, "3",
        // {"1", null}} gives [2, 3, 1].
        List<Object> validValues = new ArrayList<Object>();
        // new list is created to be able to send array with null and/or blank values
        for (int i = 0; i < array.length; i++) {
            if (array[i] == null) {
                // ignore null values
            } else if (array[i] instanceof Integer) {
                validValues.add((Integer) array[i]);
            } else {
                try {

                    if (array[i].getClass().isArray()) {
                        Object[] tempArray = (Object[]) array[i];
                        for (int j = 0; j < tempArray.length; j++) {
                            if (tempArray[j] == null) {
                                // ignore null values
                            } else {
                                validValues.add(Integer.parseInt(tempArray[j].toString()));
                            }
                        }

                    } else {
                        int intValProbe = Integer.parseInt(array[i].toString());
                        validValues.add(intValProbe);
                    }

                } catch (Exception e) {
                    // array is assumed not to lend itself to this conversion
                    return obj;
                }
            }
        }
        // Only null elements leave no values and, like an empty array, give "-".
        if (validValues.isEmpty()) {
            return "-";
        }
        // Both branches give an Object[] holding exactly the collected values; toArray allocates a
        // new array when there is more than one.
        Object[] checkedArray = null;
        if (validValues.size() == 1) {
            Object[] temp1 = new Object[1];
            temp1[0] = validValues.get(0);
            checkedArray = temp1;
        } else if (validValues.size() > 1) {
            Object[] temp1 = new Object[1];
            checkedArray = validValues.toArray(temp1);
        }
        int sum = 0;
        for (int i = 0; i < checkedArray.length; i++) {
            // Continuing the example, [2, 3, 1] with ADD gives a sum of 6.
            if (typeOfOperation.equals(ADD)) {
                try {
                    int parsedInt = Integer.parseInt(checkedArray[i].toString());
                    sum = sum + parsedInt;
                } catch (Exception e) {
                    // array is assumed not to lend itself to this conversion
                    return obj;
                }
            }

        }
        // Entries are tried in array order and the first match wins. A null entry ends the search
        // with "-", while an entry with any null field is skipped.
        for (int i = 0; i < comparatorResult.length; i++) {

            ComparatorResult compRes = comparatorResult[i];
            if (compRes == null ) {
                return "-";
            }
            String comparator = compRes.getComparator();
            String value = compRes.getValue();
            String result = compRes.getResult();
            if ( comparator == null || value == null || result == null) {
                continue;
            }
            
            
            try {
                // Example: with sum 6, ("lessThen", "5", "Low") does not match and ("greaterThen",
                // "5", "High") returns "High". Comparator names other than the three constants
                // never match.
                int intValue = Integer.parseInt(value);
                if (comparator.equals(EQUALS)) {
                    if (sum == intValue) {
                        return result;
                    }
                } else if (comparator.equals(LESS_THEN)) {
                    if (sum < intValue) {
                        return result;
                    }
                } else if (comparator.equals(GREATER_THEN)) {
                    if (sum > intValue) {
                        return result;
                    }
                }
            } catch (NumberFormatException ex) {
                // A non-numeric value matches only if it is "length", which compares the sum with
                // the number of collected values. For example, {1, 1, 1} with ("equals", "length",
                // r) returns r.
                if (value.equals(VALUE_LENGTH)) {
                    int lengthValue = checkedArray.length;
                    if (comparator.equals(EQUALS)) {
                        if (sum == lengthValue) {
                            return result;
                        }
                    } else if (comparator.equals(LESS_THEN)) {
                        if (sum < lengthValue) {
                            return result;
                        }
                    } else if (comparator.equals(GREATER_THEN)) {
                        if (sum > lengthValue) {
                            return result;
                        }
                    }
                }
            }

        }
        return "-";
    }

}
