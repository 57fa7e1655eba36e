/*
 * Passes when any one of its members holds: a reference list, a child restriction, attribute keys,
 * a nested and or or, or a list of negations. Members are tried in that order and the first
 * success returns true, so later members are not evaluated. Unlike the and form, an unset member
 * counts as failing, so an instance with no members is false.
 */
package se.elnolia.wcdma.rbs.cabinetviewer.gui.infopanels.restrictions.impl;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

import se.elnolia.wcdma.rbs.cabinetviewer.cache.CachedMo;
import se.elnolia.wcdma.rbs.cabinetviewer.gui.infopanels.restrictions.AndRestriction;
import se.elnolia.wcdma.rbs.cabinetviewer.gui.infopanels.restrictions.ChildRestriction;
import se.elnolia.wcdma.rbs.cabinetviewer.gui.infopanels.restrictions.NotRestriction;
import se.elnolia.wcdma.rbs.cabinetviewer.gui.infopanels.restrictions.OrRestriction;
import se.elnolia.wcdma.rbs.cabinetviewer.gui.infopanels.restrictions.ReferenceRestriction;

public class OrRestrictionImpl implements OrRestriction {
	
	private List<ReferenceRestriction> referenceList;
	private ChildRestriction childRestriction;
	private List<String> keys; 
	private AndRestriction andRestriction;
	private OrRestriction orRestriction;
	private List<NotRestriction> notRestriction;
	
	public OrRestrictionImpl(List<ReferenceRestriction> referenceList, 
								ChildRestriction childRestriction,
								List<String> keys, 
								AndRestriction andRestriction, 
								OrRestriction orRestriction, 
								List<NotRestriction> notRestriction) {
		// The key and negation lists get fresh copies; a non-null reference list from the caller
		// is kept as passed, and an empty list is used otherwise.
		this.referenceList = new ArrayList<ReferenceRestriction>();
		this.keys = new ArrayList<String>();
		this.notRestriction = new ArrayList<NotRestriction>();
		if (referenceList != null) {
			this.referenceList = referenceList;
		}
		this.childRestriction = childRestriction;
		if (keys != null) {
			this.keys.addAll(keys);
		}
		this.andRestriction = andRestriction;
		this.orRestriction = orRestriction;
		if (notRestriction != null){
			this.notRestriction.addAll(notRestriction);
		} 
	}

	@Override
	public boolean isValid(CachedMo mo, Hashtable productDataAttrTable) {
		// Null entries in either list are skipped rather than treated as failing.
		for (ReferenceRestriction restriction : referenceList) {
			if (restriction != null && restriction.isValid(mo, productDataAttrTable)) {
				return true;
			}
		}
		if (childRestriction != null && childRestriction.isValid(mo, productDataAttrTable)) {
			return true;
		}
		// An empty key list contributes nothing, so it cannot make the or succeed on its own.
		if (!keys.isEmpty() && areKeysValid(productDataAttrTable)) {
			return true;
		}
		if (andRestriction != null && andRestriction.isValid(mo, productDataAttrTable)) {
			return true;
		}
		if (orRestriction != null && orRestriction.isValid(mo, productDataAttrTable)) {
			return true;
		}
		for (NotRestriction restriction : notRestriction) {
			if (restriction != null && restriction.isValid(mo, productDataAttrTable)) {
				return true;
			}
		}
		return false;
	}
	
	/**
	 * Any one key is enough: keys [a, b] against a table holding only b give true; a null or empty
	 * table gives false.
	 */
	protected boolean areKeysValid(Hashtable productDataAttrTable) {
		if (productDataAttrTable == null || productDataAttrTable.isEmpty()) {
			return false;
		}
		for (String key : keys) {
			if (productDataAttrTable.containsKey(key)) {
				return true;
			}
		}
		return false;
	}
}
