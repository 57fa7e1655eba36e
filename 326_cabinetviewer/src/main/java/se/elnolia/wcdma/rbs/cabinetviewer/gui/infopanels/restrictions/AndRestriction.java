package se.elnolia.wcdma.rbs.cabinetviewer.gui.infopanels.restrictions;

/**
 * <p>
 * A <code>AndRestriction</code> is used when all need to be true to allow 
 * action for a <code>MO</code>/<code>Board</code>.
 * It contains one or more of the following:
 * <ul>
 *   <li>reference to a <code>ChildRestriction</code></li>
 *   <li>reference to a <code>ReferenceRestriction</code></li>
 *   <li>Set of MO types</li>
 *   <li>reference to an <code>AndRestriction</code></li>
 *   <li>reference to a <code>OrRestriction</code></li>
 *   <li>reference to a <code>NotRestriction</code></li>
 * </ul> 
 * 
 */
public interface AndRestriction extends Restriction {

}
