package se.elnolia.wcdma.rbs.cabinetviewer.gui.infopanels.restrictions;

/**
 * <p>
 * A <code>A</code> is used to indicate for a <code>Row</code> that an action
 * (or attribute) is allowed for the MO/Board.
 * A single <code>A</code> contains one of the following:
 * <ul>
 *   <li>reference to a <code>ChildRestriction</code></li>
 *   <li>reference to a <code>ReferenceRestriction</code></li>
 *   <li>MO type</li>
 *   <li>reference to a <code>AndRestriction</code></li>
 *   <li>reference to a <code>OrRestriction</code></li>
 *   <li>reference to a <code>NotRestriction</code></li>
 * </ul> 
 * 
 */
public interface ARestriction extends se.elnolia.wcdma.rbs.cabinetviewer.gui.infopanels.restrictions.Restriction {

}
