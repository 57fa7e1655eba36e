package se.elnolia.wcdma.rbs.cabinetviewer.gui.infopanels.restrictions;

/**
 * <p>
 * A <code>ChildRestriction</code> is used to indicate for a <code>Row</code>
 * that an action (or attribute) is allowed when a MO contains a specific child,
 * e.g. to have an <code>OptU</code> present when executing CmOptu.
 * If a MO doesn't contain this MO (regardless of type etc) then it is
 * disallowed for the MO.
 * A <code>ChildRestriction</code> cannot contain any other component.
 * 
 */
public interface ChildRestriction extends Restriction {

}
