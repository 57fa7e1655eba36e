/*
 * Assigns its stored variables into the caller's variables, overwriting same-named ones, then
 * merges its stored keys and values into its accumulated result.
 */
package se.elnolia.wcdma.rbs.cabinetviewer.vib.dynamicproperty;

import java.util.Hashtable;
import java.util.List;

public class SetStatement extends AbstractStatement implements Statement {

    public SetStatement(Hashtable<String, List<String>> keysAndValues, Hashtable<String, String> variablesWithValues) {

        super(keysAndValues, variablesWithValues);
    }

    @Override
    public void execute(DynamicVariables variablesWithValues) {

        updateDynamicVariables(variablesWithValues);

        updateCopyOfKeysAndValues(getKeysAndValues());
    }

}
