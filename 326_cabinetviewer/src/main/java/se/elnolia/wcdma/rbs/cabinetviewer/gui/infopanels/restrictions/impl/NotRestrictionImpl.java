/*
 * Negates one wrapped condition: a reference, an attribute key, an and, an or, or another not.
 * Fields are tested in a fixed order and only the first non-null one is negated, so any later ones
 * passed to the constructor are ignored; with every field null the result is false.
 */
package se.elnolia.wcdma.rbs.cabinetviewer.gui.infopanels.restrictions.impl;

import java.util.Hashtable;

import se.elnolia.wcdma.rbs.cabinetviewer.cache.CachedMo;
import se.elnolia.wcdma.rbs.cabinetviewer.gui.infopanels.restrictions.AndRestriction;
import se.elnolia.wcdma.rbs.cabinetviewer.gui.infopanels.restrictions.NotRestriction;
import se.elnolia.wcdma.rbs.cabinetviewer.gui.infopanels.restrictions.OrRestriction;
import se.elnolia.wcdma.rbs.cabinetviewer.gui.infopanels.restrictions.ReferenceRestriction;

public class NotRestrictionImpl implements NotRestriction {
	
	private ReferenceRestriction reference;
	private String aKey;
	private AndRestriction andRestriction;
	private OrRestriction orRestriction;
	private NotRestriction notRestriction;
	
	public NotRestrictionImpl(ReferenceRestriction reference, 
								String aKey, 
								AndRestriction andRestriction, 
								OrRestriction orRestriction, 
								NotRestriction notRestriction) {
		this.reference = reference;
		this.aKey = aKey;
		this.andRestriction = andRestriction;
		this.orRestriction = orRestriction;
		this.notRestriction = notRestriction;
	}
	
	@Override 
	public boolean isValid(CachedMo mo, Hashtable productDataAttrTable) {
		if (reference != null) {
			return !reference.isValid(mo, productDataAttrTable);
		}
		// A key restriction is true when the key is absent from the table; because areKeysValid
		// reports a null or empty table as valid, such a table makes this false.
		if (aKey != null) {
			return !areKeysValid(productDataAttrTable);
		}
		if (andRestriction != null) {
			return !andRestriction.isValid(mo, productDataAttrTable);
		}
		if (orRestriction != null) {
			return !orRestriction.isValid(mo, productDataAttrTable);
		}
		if (notRestriction != null) {
			return !notRestriction.isValid(mo, productDataAttrTable);
		}
		return false;
	}
	
	/**
	 * A null key counts as present; isValid only calls this when the key is set.
	 */
	protected boolean areKeysValid(Hashtable productDataAttrTable) {
		if (aKey == null) {
			return true;
		}
		if (productDataAttrTable == null || productDataAttrTable.isEmpty()) {
			return true;
		}
		return productDataAttrTable.containsKey(aKey);
	}
}
