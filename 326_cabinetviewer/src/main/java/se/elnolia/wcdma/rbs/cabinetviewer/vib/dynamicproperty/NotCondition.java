/*
 * Negates exactly one sub-condition, the first non-null in the order and, or, not, equals, string
 * compare; any others set alongside it are ignored. With none set it returns false rather than
 * true, so an empty not fails the same way an empty if does.
 */
package se.elnolia.wcdma.rbs.cabinetviewer.vib.dynamicproperty;

public class NotCondition implements Condition {

    private AndCondition andCondition;

    private OrCondition orCondition;

    private NotCondition notCondition;

    private EqualsCondition equalsCondition;

    private StringCompareCondition stringCompareCondition;

    public NotCondition(AndCondition andCondition, OrCondition orCondition, NotCondition notCondition,
            EqualsCondition equalsCondition, StringCompareCondition stringCompareCondition) {

        this.andCondition = andCondition;

        this.orCondition = orCondition;

        this.notCondition = notCondition;

        this.equalsCondition = equalsCondition;

        this.stringCompareCondition = stringCompareCondition;
    }

    @Override
    public boolean evaluate(DynamicVariables variablesWithValues) {

        boolean result;

        if (andCondition != null) {// "And condition" element?

            // Because the inner result is negated, a test that is false for an unknown variable,
            // such as equals, becomes true here.
            result = !andCondition.evaluate(variablesWithValues);

        } else if (orCondition != null) {// "Or condition" element?

            result = !orCondition.evaluate(variablesWithValues);

        } else if (notCondition != null) {// "Not condition" element?

            result = !notCondition.evaluate(variablesWithValues);

        } else if (equalsCondition != null) {// "Equals condition" element?

            result = !equalsCondition.evaluate(variablesWithValues);

        } else if (stringCompareCondition != null) {// "String compare condition" element?

            result = !stringCompareCondition.evaluate(variablesWithValues);
        } else {

            // An absent sub-condition is not negated; false is returned directly.
            result = false;
        }
        return result;
    }
}
