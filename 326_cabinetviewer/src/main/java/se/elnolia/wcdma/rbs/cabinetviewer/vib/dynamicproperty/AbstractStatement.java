/*
 * Base for statements. It holds three things: the key/value lists given at construction, a
 * separate accumulated result that execute implementations merge into through
 * updateCopyOfKeysAndValues, and variable assignments that updateDynamicVariables pushes into a
 * caller's variables. The accumulated result starts empty and keeps growing across executions
 * until clearCopyOfKeysAndValues replaces it.
 */
package se.elnolia.wcdma.rbs.cabinetviewer.vib.dynamicproperty;

import java.util.Hashtable;
import java.util.List;

public abstract class AbstractStatement implements Statement {

    private final KeysAndValues keysAndValues;

    /**
     * Not final so that clearing can swap in a fresh empty object; getCopyOfKeysAndValues hands
     * out this object itself, not a copy.
     */
    private KeysAndValues copyOfKeysAndValues;

    private final DynamicVariables variablesWithValues;

    public AbstractStatement(Hashtable<String, List<String>> keysAndValues) {
        this(keysAndValues, new Hashtable<String, String>());
    }

    public AbstractStatement(Hashtable<String, List<String>> keysAndValues, Hashtable<String, String> variablesWithValues) {

        this.copyOfKeysAndValues = new KeysAndValuesImpl();

        this.keysAndValues = new KeysAndValuesImpl(keysAndValues);

        this.variablesWithValues = new DynamicVariablesImpl(variablesWithValues);
    }

    protected KeysAndValues getKeysAndValues() {
        return keysAndValues;
    }

    protected void clearCopyOfKeysAndValues() {
        this.copyOfKeysAndValues = new KeysAndValuesImpl();
    }

    @Override
    public KeysAndValues getCopyOfKeysAndValues() {
        return copyOfKeysAndValues;
    }

    protected void updateCopyOfKeysAndValues(KeysAndValues keysAndValues) {

        // Merges per key, skipping values already listed under that key, so repeated merges add no
        // duplicates.
        this.copyOfKeysAndValues.update(keysAndValues);
    }

    // Update the externally given DynamicVariables with a values from DynamicVariables
    // that is local to this object
    protected void updateDynamicVariables(DynamicVariables variables) {

        variables.update(variablesWithValues);
    }
}
