/*
 * Name-to-value lookup of string variables, mergeable from another instance.
 */
package se.elnolia.wcdma.rbs.cabinetviewer.vib.dynamicproperty;

public interface DynamicVariables {

    public String get(String variable);

    public void update(DynamicVariables variables);
}
