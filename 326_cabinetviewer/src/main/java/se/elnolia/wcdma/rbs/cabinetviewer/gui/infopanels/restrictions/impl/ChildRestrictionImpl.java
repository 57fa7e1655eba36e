/*
 * Passes when the given managed object has at least one direct child whose type matches the
 * configured type, ignoring case; a null type or no children gives false.
 */
package se.elnolia.wcdma.rbs.cabinetviewer.gui.infopanels.restrictions.impl;

import java.util.Hashtable;
import java.util.List;

import se.elnolia.wcdma.rbs.cabinetviewer.cache.CachedMo;
import se.elnolia.wcdma.rbs.cabinetviewer.gui.infopanels.restrictions.ChildRestriction;

public class ChildRestrictionImpl implements ChildRestriction {
	
	private String moType;

	public ChildRestrictionImpl(String moType) {
		this.moType = moType;
	}
	
	@Override
	public boolean isValid(CachedMo mo, Hashtable productDataAttrTable) {
		if (moType == null) {
			return false;
		}
		List<CachedMo> children = mo.getChildren();
		if (children == null || children.size() <= 0) {
			return false;
		}
		// Stops at the first matching child; for example, type "abc" matches a child of type
		// "ABC".
		for (CachedMo child : children) {
			String type = child.getMoType();
			if (moType.equalsIgnoreCase(type)) {
				return true;
			}
		}
		return false;
	}
}
