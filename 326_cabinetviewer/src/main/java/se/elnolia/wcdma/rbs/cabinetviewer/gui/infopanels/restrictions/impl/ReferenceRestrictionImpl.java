/*
 * Follows the references held by an attribute of the managed object and passes when at least one
 * referenced object has the configured type and also satisfies all nested conditions. Each nested
 * condition is checked against that referenced object rather than the original. The nested
 * conditions are a child restriction, a list of further references, an or, and a list of
 * negations; lists are copied at construction, so null becomes empty.
 */
package se.elnolia.wcdma.rbs.cabinetviewer.gui.infopanels.restrictions.impl;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

import se.elnolia.wcdma.rbs.cabinetviewer.cache.CachedMo;
import se.elnolia.wcdma.rbs.cabinetviewer.gui.infopanels.restrictions.ChildRestriction;
import se.elnolia.wcdma.rbs.cabinetviewer.gui.infopanels.restrictions.NotRestriction;
import se.elnolia.wcdma.rbs.cabinetviewer.gui.infopanels.restrictions.OrRestriction;
import se.elnolia.wcdma.rbs.cabinetviewer.gui.infopanels.restrictions.ReferenceRestriction;

public class ReferenceRestrictionImpl implements ReferenceRestriction {
	
	private String moType;
	private String attributeName;
	private List<ReferenceRestriction> referenceList;
	private ChildRestriction childRestriction;
	private OrRestriction orRestriction;
	private List<NotRestriction> notList;

	public ReferenceRestrictionImpl(String moType, 
									   String attributeName,
									   List<ReferenceRestriction> referenceList, 
									   ChildRestriction childRestriction, 
									   OrRestriction orRestriction, 
									   List<NotRestriction> notList) {
		this.referenceList = new ArrayList<ReferenceRestriction>();
		this.notList = new ArrayList<NotRestriction>();
		this.moType = moType;
		this.attributeName = attributeName;
		if(referenceList != null) {
			this.referenceList.addAll(referenceList);
		}
		this.childRestriction = childRestriction;
		this.orRestriction = orRestriction;
		if(notList != null) {
			this.notList.addAll(notList);
		}
	}

	@Override
	public boolean isValid(CachedMo mo, Hashtable productDataAttrTable) {
		// Both the type and the attribute name are required; without either, the restriction never
		// matches.
		if (moType == null || attributeName == null) {
			return false;
		}
		CachedMo[] referenced = mo.getReferenced(attributeName);
		if (referenced == null) {
			return false;
		}
		// Each candidate is tried in turn, and a failing nested condition only skips that
		// candidate, so one referenced object meeting all of them is enough. The type comparison
		// here is case-sensitive, unlike the child check.
		for (CachedMo reference : referenced) {
			if(reference == null) {
				continue;
			}
			String type = reference.getMoType();
			if (moType.equals(type)) {
				if (childRestriction != null && !childRestriction.isValid(reference, productDataAttrTable)) {
					continue;
				}
				// Every reference entry must pass, and the negation loop below applies the same
				// rule, acting as an and over each list.
				boolean success = true;
				for (ReferenceRestriction restriction : referenceList) {
					if (!restriction.isValid(reference, productDataAttrTable)) {
						success = false;
						break;
					}
				}
				if (!success) {
					continue;
				}
				if (orRestriction != null && !orRestriction.isValid(reference, productDataAttrTable)) {
					continue;
				}		
				success = true;
				for (NotRestriction restriction : notList) {
					if (!restriction.isValid(reference, productDataAttrTable)) {
						success = false;
						break;
					}
				}
				if (!success) {
					continue;
				}
				return true;
			}
		}
		return false;
	}
}
