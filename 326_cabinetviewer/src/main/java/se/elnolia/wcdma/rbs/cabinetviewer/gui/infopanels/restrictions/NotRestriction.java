package se.elnolia.wcdma.rbs.cabinetviewer.gui.infopanels.restrictions;

/**
 * <p>
 * A NotRestriction is used to invert the value of its single referenced component.
 * The component is any of:
 * <ul>
 *   <li>reference to a <code>ReferenceRestriction</code> or </li>
 *   <li>MO type or</li>
 *   <li>reference to an <code>AndRestriction</code> or</li>
 *   <li>reference to a <code>OrRestriction</code> or</li>
 *   <li>reference to a <code>NotRestriction</code>.</li>
 * </ul>
 * 
 */
public interface NotRestriction extends Restriction {

}
