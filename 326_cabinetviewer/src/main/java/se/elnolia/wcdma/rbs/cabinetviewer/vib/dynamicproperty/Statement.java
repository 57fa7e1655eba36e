package se.elnolia.wcdma.rbs.cabinetviewer.vib.dynamicproperty;

/* 
 * An Statement contains a Map of Keys and Values in its operation(s) and holds an internal copy of Keys and Values after its operation has been executed.
 */
public interface Statement {

    /**
     * May change the given variables; fills the copy returned by getCopyOfKeysAndValues.
     */
    public void execute(DynamicVariables variablesWithValues);

    public KeysAndValues getCopyOfKeysAndValues();
}
