package se.elnolia.wcdma.rbs.cabinetviewer.vib.dynamicproperty;

import java.util.Iterator;
import java.util.List;

/**
 * True only when every present part holds; with no parts, or only empty lists, the result is true.
 */
public class AndCondition implements Condition {

    private AndCondition andCondition;

    private OrCondition orCondition;

    private List<NotCondition> notCondition;

    private List<EqualsCondition> equalsCondition;

    private List<StringCompareCondition> stringCompareCondition;

    public AndCondition(AndCondition andCondition, OrCondition orCondition,
            List<NotCondition> notCondition, List<EqualsCondition> equalsCondition,
            List<StringCompareCondition> stringCompareCondition) {

        this.andCondition = andCondition;

        this.orCondition = orCondition;

        this.notCondition = notCondition;

        this.equalsCondition = equalsCondition;

        this.stringCompareCondition = stringCompareCondition;
    }

    @Override
    public boolean evaluate(DynamicVariables variablesWithValues) {

        // Starts true so that absent parts do not turn the result false.
        boolean result = true;

        if (andCondition != null) {

            result = result && andCondition.evaluate(variablesWithValues);
        }

        if (orCondition != null) {

            // Once result is false, && skips this nested evaluation, and the first list element
            // below then returns false at once.
            result = result && orCondition.evaluate(variablesWithValues);
        }

        // Another "Not condition" element?
        if (notCondition != null) {

            /*
             * This condition may contain several "not" elements. Evaluate these in the context of an "And condition" element
             */

            Iterator<NotCondition> iterator = notCondition.iterator();

            while (iterator.hasNext()) {

                // Returns at the first false element, so later elements and lists are never
                // evaluated.
                result = result && iterator.next().evaluate(variablesWithValues);

                if (!result) {

                    return result;
                }
            }
        }

        // Another "Equals condition" element?
        if (equalsCondition != null) {

            /*
             * This condition may contain several "equals" elements. Evaluate these in the context of an "And condition" element
             */
            Iterator<EqualsCondition> iterator = equalsCondition.iterator();

            while (iterator.hasNext()) {

                result = result && iterator.next().evaluate(variablesWithValues);

                if (!result) {

                    return result;
                }
            }
        }

        // Another "StringCompare condition" element?
        if (stringCompareCondition != null) {

            /*
             * This condition may contain several "stringCompare" elements. Evaluate these in the context of an "And condition" element
             */
            Iterator<StringCompareCondition> iterator = stringCompareCondition.iterator();

            while (iterator.hasNext()) {

                result = result && iterator.next().evaluate(variablesWithValues);

                if (!result) {

                    return result;
                }
            }
        }
        return result;
    }
}
