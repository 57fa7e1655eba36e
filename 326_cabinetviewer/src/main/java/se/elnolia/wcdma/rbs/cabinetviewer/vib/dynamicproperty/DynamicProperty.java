/*
 * Marker type for a top-level statement; adds nothing to Statement.
 */
package se.elnolia.wcdma.rbs.cabinetviewer.vib.dynamicproperty;

public interface DynamicProperty extends Statement {

}
