/*
 * Boolean test of a condition against the current dynamic variables.
 */
package se.elnolia.wcdma.rbs.cabinetviewer.vib.dynamicproperty;

public interface Condition {

    public boolean evaluate(DynamicVariables dynamicVariables);

}
