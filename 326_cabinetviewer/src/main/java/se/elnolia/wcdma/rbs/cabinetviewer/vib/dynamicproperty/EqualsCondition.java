/*
 * Tests whether a named variable's current value equals a fixed string. The boolean and string
 * forms compare the same way, and the boolean one wins when both are given.
 */
package se.elnolia.wcdma.rbs.cabinetviewer.vib.dynamicproperty;

import se.elnolia.wcdma.rbs.cabinetviewer.common.Trace;

public class EqualsCondition implements Condition {

    // Variable reference?
    private String var;

    // boolean element?
    private String booleanElement;

    // string element?
    private String stringElement;

    /*
     * two parts, either:
     * 
     * a) one variable and one string
     * 
     * OR
     * 
     * b) one variable and one boolean
     */
    public EqualsCondition(String var, String booleanElement, String stringElement) {

        this.var = var;

        this.booleanElement = booleanElement;

        this.stringElement = stringElement;
    }

    @Override
    public boolean evaluate(DynamicVariables variablesWithValues) {

        boolean result = false;

        // A missing variable name makes the test false rather than throwing.
        if (var == null) {

            Trace.warning(this, " Variable \"null\" NOT found among variables/parameters in Hashtable");

            return false;
        }

        // An unknown variable gives null, which equals on a non-null operand rejects, so the test
        // is false; with both operands null the result is also false.
        String varWithValue = variablesWithValues.get(var);

        if (booleanElement != null) {

            // b)
            if (booleanElement.equals(varWithValue)) {

                result = true;
            }
        } else if (stringElement != null) {

            // a)
            if (stringElement.equals(varWithValue)) {

                result = true;
            }
        }
        return result;
    }
}
