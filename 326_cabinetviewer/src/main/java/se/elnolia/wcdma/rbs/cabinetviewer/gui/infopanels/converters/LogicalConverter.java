package se.elnolia.wcdma.rbs.cabinetviewer.gui.infopanels.converters;

import java.util.ArrayList;
import java.util.List;

/**
 * This is an implementation of ValueConverter for Integer array.
 * 
 * It performs a simple logical operation on all integer elements. Supported logical operations: 
 * and, or. The operation is performed on all integers in the array. That means an array of 
 * <i>n</i> integers is reduced to one integer, in other words, the use is limited to arrays 
 * containing integers or can be mapped to integers or arrays that can be wrapped (added 
 * alone) in an array. If the source value is not an array, this function wraps it in an array.
 *  
 * 
 */
public class LogicalConverter implements ValueConverter {

    public static final String LOGICAL_AND = "and";

    public static final String LOGICAL_OR = "or";

    private String typeOfLogic;

    /**
     * The constructor.
     *
     * @param type Type of logic
     */
    public LogicalConverter(String type) {
        this.typeOfLogic = type;
    }

    @SuppressWarnings("unchecked")
    public Object convert(Object obj) {
        Object[] newVal1 = null;
        Object val = obj;
        // Null input gives "-".
        if (val == null) {
            return "-";
        }

        // Take care of if user forgot to set feature
        if (typeOfLogic == null) {
            // With no logic type set, the input is returned unchanged.
            return val;
        }
        if (!val.getClass().isArray()) {
            // The function wraps the value in an array and adds the value to this
            Object[] temp = new Object[1];
            temp[0] = val;

            val = temp;
        }
        Object[] array = (Object[]) val;

        List validValues = new ArrayList();

        for (int i = 0; i < array.length; i++) {
            if (array[i] == null) {
                // Only a null first element aborts. Later nulls are dropped.
                if (i == 0) {
                    // the first value is missing
                    return val;
                } else {
                    // ignore null values
                }
            } else {
                if (array[i] instanceof Integer) {
                    validValues.add(array[i]);
                } else {
                    try {

                        // Nested arrays are flattened one level. Any element that does not parse
                        // as an int returns the value unchanged.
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
                        // the converter is not applicable
                        return obj;
                    }
                }
            }

        }
        if (validValues.size() == 1) {
            newVal1 = new Object[1];
            newVal1[0] = validValues.get(0);
        } else if (validValues.size() > 1) {
            newVal1 = validValues.toArray(new Object[1]);
        } else {
            // no values to operate on, the converter is not applicable
            return obj;
        }

        // The first value seeds the result, and the rest are folded in order. Example: "and" on
        // {12, 10} gives 8, and "or" gives 14. An unknown logic type returns the first value.
        Integer result = (Integer) newVal1[0];

        // Calculation loop.
        for (int i = 1; i < newVal1.length; i++) {
            Object obj1 = newVal1[i];
            // Every collected value is an Integer, so this always holds.
            if (obj1 instanceof Integer) {
                if (this.typeOfLogic.equals(LOGICAL_AND)) {
                    result = andOperation(result, (Integer) obj1);
                } else if (this.typeOfLogic.equals(LOGICAL_OR)) {
                    result = orOperation(result, (Integer) obj1);
                }
            } else {
                // the converter is not appliccable
                return val;
            }
        }

        return result;
    }

    /**
     * An internal operator of AND with two Integers.
     *
     * @param val the left operand
     * @param val1 the right operand
     * @return the result
     */
    protected Integer andOperation(Integer val, Integer val1) {
        // Bitwise AND of the two values.
        return Integer.valueOf(val.intValue() & val1.intValue());
    }

    /**
     * An internal operator of OR with two Integers.
     * 
     * @param val the left operand
     * @param val1 the right operand
     * @return the result
     */
    protected Integer orOperation(Integer val, Integer val1) {

        // Bitwise OR of the two values.
        return Integer.valueOf(val.intValue() | val1.intValue());

    }

}
