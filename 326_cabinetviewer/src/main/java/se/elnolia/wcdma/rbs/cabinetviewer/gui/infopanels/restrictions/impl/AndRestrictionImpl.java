/*
 * Combines restrictions so that every member must hold: reference lists, required attribute keys,
 * a nested and, or and child restriction, and a list of negations. The constructor copies the
 * lists into fresh ones, so a null list becomes empty. isValid walks the members in order and
 * stops at the first one that fails. Absent single members count as satisfied, so an instance
 * built from nothing but nulls always passes.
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
import se.elnolia.wcdma.rbs.cabinetviewer.gui.infopanels.restrictions.Restriction;

public class AndRestrictionImpl implements AndRestriction {
	
	private List<ReferenceRestriction> referenceList;
	private List<String> keys;
	private AndRestriction andRestriction;
	private OrRestriction orRestriction;
	private List<NotRestriction> notRestriction;
	private ChildRestriction childRestriction;
	
	public AndRestrictionImpl(List<ReferenceRestriction> referenceList, 
								List<String> keys, 
								AndRestriction andRestriction, 
								OrRestriction orRestriction,
								List<NotRestriction> notRestriction,
								ChildRestriction childRestriction) {
		// Lists start empty so the loops in isValid need no null checks.
		this.referenceList = new ArrayList<ReferenceRestriction>();
		this.keys = new ArrayList<String>();
		this.notRestriction = new ArrayList<NotRestriction>();
		if (referenceList != null) {
			this.referenceList.addAll(referenceList);
		}
		if (keys != null) {
			this.keys.addAll(keys);
		}
		this.andRestriction = andRestriction;
		this.orRestriction = orRestriction;
		if (notRestriction != null) {
			this.notRestriction.addAll(notRestriction);
		}
		this.childRestriction = childRestriction;
	}
	
	/**
	 * Short-circuits in this order: reference list, keys, nested and, or, child, then the negation
	 * list; the first false ends the check without evaluating later members. Example: with keys
	 * ["x"] and an empty table, the key check fails and the child restriction is never called.
	 */
	@Override
	public boolean isValid(CachedMo mo, Hashtable productDataAttrTable) {
		for (ReferenceRestriction restriction : referenceList) {
			if (!isValid(restriction, mo, productDataAttrTable)) {
				return false;
			}
		}
		if (!areKeysValid(productDataAttrTable) || 
			!isValid(andRestriction, mo, productDataAttrTable) || 
			!isValid(orRestriction, mo, productDataAttrTable) || 
			!isValid(childRestriction, mo, productDataAttrTable)) {
			return false;
		}
		for (NotRestriction restriction : notRestriction) {
			if (!isValid(restriction, mo, productDataAttrTable)) {
				return false;
			}
		}
		return true;
	}
	
	/**
	 * An empty key list means no key requirement and passes even for a null table; otherwise every
	 * key must be present, so keys [a, b] against a table holding only a give false.
	 */
	protected boolean areKeysValid(Hashtable productDataAttrTable) {
		if (keys.isEmpty()) {
			return true;
		}
		if (productDataAttrTable == null || productDataAttrTable.isEmpty()) {
			return false;
		}
		for (String key : keys) {
			if (!productDataAttrTable.containsKey(key)) {
				return false;
			}
		}
		return true;
	}
	
	/**
	 * Treats a missing member as satisfied, which keeps the and neutral for parts that were not
	 * set.
	 */
	protected boolean isValid(Restriction restriction, CachedMo mo, Hashtable productDataAttrTable) {
		if (restriction == null) {
			return true;
		}
		return restriction.isValid(mo, productDataAttrTable);
	}
}
