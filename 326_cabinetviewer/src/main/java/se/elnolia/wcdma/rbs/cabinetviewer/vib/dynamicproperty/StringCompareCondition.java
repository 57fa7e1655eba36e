/*
 * Compares a named variable's current value with a fixed string by equality, containment, prefix
 * or suffix, as chosen by the comparison type. A missing variable name, an unknown variable or a
 * null type each log a warning and give false.
 */
package se.elnolia.wcdma.rbs.cabinetviewer.vib.dynamicproperty;

import se.elnolia.wcdma.rbs.cabinetviewer.common.Trace;

public class StringCompareCondition implements Condition {

    /**
     * Available comparison types. 
     */
    public enum COMPARISON {

        EQUALS, CONTAINS, STARTS_WITH, ENDS_WITH
    }

    private final String var;
    private final String comparand;
    private final COMPARISON type;

    /**
     * leftVar names the variable to look up; rightVar is used as the literal comparand and is not
     * looked up.
     */
    public StringCompareCondition(String leftVar, String rightVar, COMPARISON type) {
        var = leftVar;
        comparand = rightVar;
        this.type = type;
    }

    @Override
    public boolean evaluate(DynamicVariables variablesWithValues) {

        boolean result = false; //default

        if (var == null) {

            Trace.warning(this, " Variable \"null\" NOT found among variables in DynamicVariables");

            return false;
        }

        String varWithValue = variablesWithValues.get(var);

        if (varWithValue == null) {

            Trace.warning(this, " Variable " + var + " NOT found among variables in DynamicVariables");

            return false;
        }

        if (type == null) {

            Trace.warning(this, " Comparison type = null is not supported in class " + this.getClass().getName());

            return false;
        }

        // The variable's value is the receiver, e.g. value "abcd" with comparand "bc" is true for
        // CONTAINS but false for STARTS_WITH.
        if (type.equals(COMPARISON.EQUALS)) {
            if (varWithValue.equals(comparand)) {
                result = true;
            }
        } else if (type.equals(COMPARISON.CONTAINS)) {
            // An index of zero or more means the comparand occurs somewhere in the value.
            if (varWithValue.indexOf(comparand) >= 0) {
                result = true;
            }
        } else if (type.equals(COMPARISON.STARTS_WITH)) {
            if (varWithValue.startsWith(comparand)) {
                result = true;
            }
        } else if (type.equals(COMPARISON.ENDS_WITH)) {
            if (varWithValue.endsWith(comparand)) {
                result = true;
            }
        }

        return result;
    }
}
