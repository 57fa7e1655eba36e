package se.elnolia.wcdma.rbs.cabinetviewer.gui.infopanels.restrictions;

/**
 * <p>
 * A <code>ReferenceRestriction</code> consists of a target attribute
 * name and value, and one or more of the following:
 * <ul>
 *   <li>reference to a <code>ChildRestriction</code></li>
 *   <li>reference to a <code>ReferenceRestriction</code></li>
 *   <li>reference to a <code>OrRestriction</code></li>
 *   <li>reference to a <code>NotRestriction</code></li>
 * </ul> 
 * 
 */
public interface ReferenceRestriction extends Restriction {

}
