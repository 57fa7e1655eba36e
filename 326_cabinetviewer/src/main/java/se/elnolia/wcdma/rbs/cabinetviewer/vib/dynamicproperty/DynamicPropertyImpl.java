/*
 * Top-level statement. On execute it clears its result and evaluates each if-condition in list
 * order, which runs that condition's then or else branch, and merges each branch's result. It then
 * runs and merges an optional add statement and then an optional set statement. Set statements
 * change the shared variables, so later conditions see assignments made by earlier ones.
 */
package se.elnolia.wcdma.rbs.cabinetviewer.vib.dynamicproperty;

import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;

public class DynamicPropertyImpl extends AbstractStatement implements DynamicProperty {

    private List<IfCondition> conditions;

    private AddStatement addStatement;

    private SetStatement setStatement;

    public DynamicPropertyImpl(Hashtable<String, List<String>> keysAndValues, List<IfCondition> conditions, AddStatement add,
            SetStatement set) {
        super(keysAndValues);

        this.conditions = conditions;
        this.addStatement = add;
        this.setStatement = set;
    }

    private void evaluateDynamicProperty(DynamicVariables dynamicVariables) {

        Iterator<IfCondition> it = conditions.iterator();

        while (it.hasNext()) {
            IfCondition ifCondition = it.next();

            ifCondition.evaluate(dynamicVariables);

            // Read only after evaluate, because the IfCondition picks which branch's result to
            // return from the outcome it just stored.
            addProperty(ifCondition.getCopyOfKeysAndValues());
        }
    }

    @Override
    public void execute(DynamicVariables dynamicVariables) {

        // Clearing first keeps results of a previous execute from carrying over into this one.
        clearCopyOfKeysAndValues();

        evaluateDynamicProperty(dynamicVariables);

        //  Dynamic property may contain an "add" statement ...
        if (addStatement != null) {

            addStatement.execute(dynamicVariables);

            addProperty(addStatement.getCopyOfKeysAndValues());
        }

        // ... and/or a "set" statement
        if (setStatement != null) {

            setStatement.execute(dynamicVariables);

            addProperty(setStatement.getCopyOfKeysAndValues());
        }

    }

    private void addProperty(KeysAndValues addKeysAndValues) {
        super.updateCopyOfKeysAndValues(addKeysAndValues);
    }
}
