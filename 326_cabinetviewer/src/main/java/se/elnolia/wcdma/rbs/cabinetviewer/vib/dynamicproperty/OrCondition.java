package se.elnolia.wcdma.rbs.cabinetviewer.vib.dynamicproperty;

import java.util.List;

/**
 * True when any present part holds; with no parts, or only empty lists, the result is false.
 */
public class OrCondition implements Condition {

    private AndCondition andCondition;

    private OrCondition orCondition;

    private List<NotCondition> notCondition;

    private List<EqualsCondition> equalsCondition;

    private List<StringCompareCondition> stringCompareCondition;

    public OrCondition(AndCondition andCondition, OrCondition orConditionToPass,
            List<NotCondition> notConditionToPass, List<EqualsCondition> equalsConditionToPass,
            List<StringCompareCondition> stringCompareConditionToPass) {

        this.andCondition = andCondition;

        this.orCondition = orConditionToPass;

        this.notCondition = notConditionToPass;

        this.equalsCondition = equalsConditionToPass;

        this.stringCompareCondition = stringCompareConditionToPass;
    }

    @Override
    public boolean evaluate(DynamicVariables variablesWithValues) {

        // Starts false so absent parts do not make the result true.
        boolean result = false;

        if (andCondition != null) {

            // "And condition" element?

            result = andCondition.evaluate(variablesWithValues);
        }

        if (orCondition != null) {

            // Another "Or condition" element?

            result = result || orCondition.evaluate(variablesWithValues);
        }

        // Another "Not condition" element?
        if (notCondition != null) {

            /*
             * This condition may contain several "not" elements. Evaluate these in the context of an "or condition" element
             */

            for (NotCondition iterationOfNotCondition : notCondition) {

                result = result || iterationOfNotCondition.evaluate(variablesWithValues);
            }
        }

        //Another "Equals condition" element?
        if (equalsCondition != null) {

            /*
             * This condition may contain several "equals" elements. Evaluate these in the context of an "or condition" element
             */
            for (EqualsCondition iterationOfEqualsCondition : equalsCondition) {

                result = result || iterationOfEqualsCondition.evaluate(variablesWithValues);
            }
        }
        // StringCompareCondition 
        if (stringCompareCondition != null) {

            /*
             * This condition may contain several "stringCompare" elements. Evaluate these in the context of an "or condition" element
             */
            for (StringCompareCondition iterationOfStringCompareCondition : stringCompareCondition) {

                result = result || iterationOfStringCompareCondition.evaluate(variablesWithValues);
            }
        }
        return result;
    }
}
