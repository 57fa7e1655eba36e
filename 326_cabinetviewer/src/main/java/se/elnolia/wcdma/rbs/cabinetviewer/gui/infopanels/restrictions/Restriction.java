package se.elnolia.wcdma.rbs.cabinetviewer.gui.infopanels.restrictions;

import java.util.Hashtable;

import se.elnolia.wcdma.rbs.cabinetviewer.cache.CachedMo;

/**
 * A <code>Restriction</code> is used to restrict actions (or attributes)
 * to be used by MOs in the Vio and <code>Board</code>s (special attributes)
 * in the Lio.
 * <p>
 * In applicable cases, a <code>Restriction</code> can reference any
 * of the following:
 * <ul>
 *   <li>A <code>ChildRestriction</code> instance, which is an object detailing its child</li>
 *   <li>A <code>ReferenceRestriction</code> instance, which is an object detailing its target</li>
 *   <li>An <code>AndRestriction</code> instance, which is a composite of objects which must all return <i>true</i> in the <i>isValid</i> method for it to return <i>true</i></li>
 *   <li>An <code>OrRestriction</code> instance, which is a composite of objects of which one must return <i>true</i> in the <i>isValid</i> method for it to return <i>true</i></li>
 *   <li>An <code>NotRestriction</code> instance, which is an object that inverts and returns the isValid value from its referenced object</li>
 * </ul>
 * 
 */
public interface Restriction {
    /**
     * Returns true when the action or attribute is allowed for mo. And requires all its parts to
     * be true, Or requires any part, and Not inverts its single part.
     */
    public boolean isValid(CachedMo mo, Hashtable voData);
}
