/*
 * On each execute, merges its construction-time keys and values into its accumulated result and
 * ignores the variables passed in.
 */
package se.elnolia.wcdma.rbs.cabinetviewer.vib.dynamicproperty;

import java.util.Hashtable;
import java.util.List;

public class AddStatement extends AbstractStatement implements Statement {

    public AddStatement(Hashtable<String, List<String>> keysAndValues) {

        super(keysAndValues);
    }

    @Override
    public void execute(DynamicVariables variablesWithValues) {

        updateCopyOfKeysAndValues(getKeysAndValues());
    }

}
