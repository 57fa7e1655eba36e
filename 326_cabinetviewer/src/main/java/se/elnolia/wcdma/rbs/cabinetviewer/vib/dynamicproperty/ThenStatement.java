/*
 * Branch body for an if-condition. It holds either a nested if-condition, whose result it reports,
 * or an add statement and then a set statement, whose results it merges into its own accumulated
 * result. That accumulated result is never cleared here, so it builds up over repeated executions.
 */
package se.elnolia.wcdma.rbs.cabinetviewer.vib.dynamicproperty;

import java.util.Hashtable;
import java.util.List;

public class ThenStatement extends AbstractStatement {

    private IfCondition ifCondition;

    private AddStatement addStatement;

    private SetStatement setStatement;

    public ThenStatement(Hashtable<String, List<String>> keysAndValues, IfCondition ifCondition,
            AddStatement addStatement, SetStatement setStatement) {

        super(keysAndValues);

        this.ifCondition = ifCondition;

        this.addStatement = addStatement;

        this.setStatement = setStatement;
    }

    @Override
    public void execute(DynamicVariables variablesWithValues) {

        // A nested if takes precedence; add and set statements given alongside it are not run.
        if (ifCondition != null) { // recursive "if condition"

            // The nested if runs its own chosen branch; that branch's result is read later through
            // getCopyOfKeysAndValues.
            ifCondition.evaluate(variablesWithValues);

        } else {
            //  may be an "add" statement ...
            if (addStatement != null) {

                addStatement.execute(variablesWithValues);

                updateCopyOfKeysAndValues(addStatement.getCopyOfKeysAndValues());
            }

            // ... and/or a "set" statement
            if (setStatement != null) {

                setStatement.execute(variablesWithValues);

                updateCopyOfKeysAndValues(setStatement.getCopyOfKeysAndValues());
            }
        }
    }

    @Override
    public KeysAndValues getCopyOfKeysAndValues() {

        if (ifCondition != null) { // recursive "if condition"

            return ifCondition.getCopyOfKeysAndValues();
        }

        //  may be an "add" statement ...
        if (addStatement != null) {

            // Reading the result merges the add and set results again. Merging skips values
            // already present, so repeated calls return the same content.
            updateCopyOfKeysAndValues(addStatement.getCopyOfKeysAndValues());
        }

        // ... and/or a "set" statement
        if (setStatement != null) {

            updateCopyOfKeysAndValues(setStatement.getCopyOfKeysAndValues());
        }

        return super.getCopyOfKeysAndValues();
    }
}
