/*
 * Chooses a branch. Evaluate tests exactly one sub-condition, the first non-null among and, or,
 * not, equals and string compare. It stores the outcome, then runs the then branch when true or
 * the else branch when false. getCopyOfKeysAndValues relies on that stored outcome, so it must be
 * called after evaluate to return the result of the branch that actually ran. When there is no
 * branch for the outcome, it returns a new empty result.
 */
package se.elnolia.wcdma.rbs.cabinetviewer.vib.dynamicproperty;

public class IfCondition implements Condition {

    /**
     * Starts true, so before any evaluate the then branch's result is what gets reported.
     */
    private boolean result;

    private AndCondition andCondition;

    private OrCondition orCondition;

    private NotCondition notCondition;

    private EqualsCondition equalsCondition;

    private StringCompareCondition stringCompareCondition;

    private ThenStatement then;

    private ElseStatement elseStatement;

    public IfCondition(AndCondition andCondition, OrCondition orCondition, NotCondition notCondition,
            EqualsCondition equalsCondition, StringCompareCondition stringCompareCondition, ThenStatement thenStatement,
            ElseStatement elseStatement) {

        result = true;

        this.andCondition = andCondition;

        this.orCondition = orCondition;

        this.notCondition = notCondition;

        this.equalsCondition = equalsCondition;

        this.stringCompareCondition = stringCompareCondition;

        this.then = thenStatement;

        this.elseStatement = elseStatement;
    }

    @Override
    public boolean evaluate(DynamicVariables variablesWithValues) {

        if (andCondition != null) {// "and condition" element?

            result = andCondition.evaluate(variablesWithValues);

        } else if (orCondition != null) { // "or condition" element?

            result = orCondition.evaluate(variablesWithValues);

        } else if (notCondition != null) { // "not condition" element?

            result = notCondition.evaluate(variablesWithValues);

        } else if (equalsCondition != null) { // "equals condition" element?

            result = equalsCondition.evaluate(variablesWithValues);

        } else if (stringCompareCondition != null) { // "string compare condition" element?

            result = stringCompareCondition.evaluate(variablesWithValues);
        } else {

            // With no sub-condition at all, the if counts as false and the else branch runs.
            result = false;
        }

        // Running the branch inside evaluate means the test itself has side effects, such as set
        // statements changing the caller's variables.
        execute(variablesWithValues);

        return result;
    }

    private void execute(DynamicVariables variablesWithValues) {
        if (result) {

            if (then != null)// "then statement" element?
            {
                then.execute(variablesWithValues);
            }

        } else { // the result was false

            if (elseStatement != null)// "else statement" element?
            {
                elseStatement.execute(variablesWithValues);
            }
        }
    }

    public KeysAndValues getCopyOfKeysAndValues() {

        if (result) { // the result was true

            if (then != null) {
                return then.getCopyOfKeysAndValues();
            }

        } else { // the result was false

            if (elseStatement != null) {
                return elseStatement.getCopyOfKeysAndValues();
            }
        }

        // A fresh empty object, so merging it into a caller's result adds nothing.
        return new KeysAndValuesImpl();
    }
}
