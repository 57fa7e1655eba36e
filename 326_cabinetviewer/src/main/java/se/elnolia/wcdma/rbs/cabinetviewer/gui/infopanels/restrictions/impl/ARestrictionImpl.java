/*
 * Wraps exactly one restriction of a single kind (child, reference, attribute key, and, or, not)
 * and evaluates it against a managed object and a product data attribute table. Each constructor
 * sets just one field, so isValid finds the non-null field and forwards to it, while a key
 * restriction checks the table itself.
 */
package se.elnolia.wcdma.rbs.cabinetviewer.gui.infopanels.restrictions.impl;

import java.util.Hashtable;

import se.elnolia.wcdma.rbs.cabinetviewer.cache.CachedMo;
import se.elnolia.wcdma.rbs.cabinetviewer.gui.infopanels.restrictions.ARestriction;
import se.elnolia.wcdma.rbs.cabinetviewer.gui.infopanels.restrictions.AndRestriction;
import se.elnolia.wcdma.rbs.cabinetviewer.gui.infopanels.restrictions.ChildRestriction;
import se.elnolia.wcdma.rbs.cabinetviewer.gui.infopanels.restrictions.NotRestriction;
import se.elnolia.wcdma.rbs.cabinetviewer.gui.infopanels.restrictions.OrRestriction;
import se.elnolia.wcdma.rbs.cabinetviewer.gui.infopanels.restrictions.ReferenceRestriction;

public class ARestrictionImpl implements ARestriction {
	
	/**
	 * Any constructor sets only one of these fields; the rest stay null, and isValid uses null to
	 * mean the kind was not chosen.
	 */
	private ChildRestriction child;
	private ReferenceRestriction reference;
	private String aKey;
	private AndRestriction andRestriction;
	private OrRestriction orRestriction;
	private NotRestriction notRestriction;

	public ARestrictionImpl(ChildRestriction child) {
		this.child = child;
	}
	
	public ARestrictionImpl(ReferenceRestriction reference) {
		this.reference = reference;
	}
	
	public ARestrictionImpl(String aKey) {
		this.aKey = aKey;
	}
	
	public ARestrictionImpl(AndRestriction andRestriction) {
		this.andRestriction = andRestriction;
	}
	
	public ARestrictionImpl(OrRestriction orRestriction) {
		this.orRestriction = orRestriction;
	}
	
	public ARestrictionImpl(NotRestriction notRestriction) {
		this.notRestriction = notRestriction;
	}
	
	/**
	 * Checks the fields in a fixed order and delegates to the first one set; if the constructor
	 * was given a null argument, every field is null and the result is false.
	 */
	@Override
	public boolean isValid(CachedMo mo, Hashtable productDataAttrTable) {
		if (child != null) {
			return child.isValid(mo, productDataAttrTable);
		}
		if (reference != null) {
			return reference.isValid(mo, productDataAttrTable);
		}
		if (aKey != null) {
			return areKeysValid(productDataAttrTable);
		}
		if (andRestriction != null) {
			return andRestriction.isValid(mo, productDataAttrTable);
		}
		if (orRestriction != null) {
			return orRestriction.isValid(mo, productDataAttrTable);
		}
		if (notRestriction != null) {
			return notRestriction.isValid(mo, productDataAttrTable);
		}
		return false;
	}
	
	/**
	 * True only when the table holds the single key; a null or empty table fails at once, so a
	 * missing table counts as the key being absent.
	 */
	protected boolean areKeysValid(Hashtable productDataAttrTable) {
		if (productDataAttrTable == null || productDataAttrTable.isEmpty()) {
			return false;
		}
		return productDataAttrTable.containsKey(aKey);
	}
}
