/*
 * Rebuilds a moframework attribute as a fresh instance of the same concrete type, carrying over
 * its value but taking a given name and change-notification flag. renameAttribute keeps the old
 * notification flag and changeNotification keeps the old name; both delegate to modify, which does
 * the type dispatch and copy.
 */
package se.elnolia.wcdma.rbs.boam.upfwk.common;

import java.util.Enumeration;

import se.elnolia.cello.moframework.Attribute;
import se.elnolia.cello.moframework.BooleanAttribute;
import se.elnolia.cello.moframework.FloatAttribute;
import se.elnolia.cello.moframework.IntegerAttribute;
import se.elnolia.cello.moframework.LongAttribute;
import se.elnolia.cello.moframework.ReferenceAttribute;
import se.elnolia.cello.moframework.SequenceAttribute;
import se.elnolia.cello.moframework.StringAttribute;
import se.elnolia.cello.moframework.StructAttribute;

public class AttributeHelper {

	public static Attribute renameAttribute(Attribute attr, String name) {

		// For example, an attribute named "a" with notification on, renamed to "b", comes back as
		// the same type named "b" with notification still on.
		return modify(attr, name, attr.isAVCNotifier());
	}

	public static Attribute changeNotification(Attribute attr, boolean notification) {

		return modify(attr, attr.getName(), notification);
	}

	public static Attribute modify(Attribute attr, String name,
			boolean notification) {
		// Types are tested in this order and the first match wins.
		if (attr instanceof StringAttribute) {
			StringAttribute strAttr = (StringAttribute) attr;
			String strValue = strAttr.getValue(null);
			return new StringAttribute(name, notification, strValue);
		} else if (attr instanceof IntegerAttribute) {
			IntegerAttribute intAttr = (IntegerAttribute) attr;
			int intValue = intAttr.getValue(null);
			return new IntegerAttribute(name, notification, intValue);
		} else if (attr instanceof ReferenceAttribute) {
			ReferenceAttribute refAttr = (ReferenceAttribute) attr;
			String refLDN = refAttr.getReferenceAsLDN();
			// Unlike the other types, this constructor takes the notification flag last, after the
			// referenced LDN.
			return new ReferenceAttribute(name, refLDN, notification);
		} else if (attr instanceof BooleanAttribute) {
			BooleanAttribute boolAttr = (BooleanAttribute) attr;
			boolean boolValue = boolAttr.getValue(null);
			return new BooleanAttribute(name, notification, boolValue);
		} else if (attr instanceof FloatAttribute) {
			FloatAttribute floatAttr = (FloatAttribute) attr;
			float floatValue = floatAttr.getValue(null);
			return new FloatAttribute(name, notification, floatValue);
		} else if (attr instanceof SequenceAttribute) {
			SequenceAttribute seqAttr = (SequenceAttribute) attr;
			// The old element array is passed to setValue on the new attribute; this method does
			// not rebuild the elements themselves.
			Attribute[] seqValue = seqAttr.getValue(null);
			seqAttr = new SequenceAttribute(name, notification);
			seqAttr.setValue(seqValue);
			return seqAttr;
		} else if (attr instanceof LongAttribute) {
			LongAttribute longAttr = (LongAttribute) attr;
			long longValue = longAttr.getValue(null);
			return new LongAttribute(name, notification, longValue);
		} else if (attr instanceof StructAttribute) {
			StructAttribute structAttr = (StructAttribute) attr;
			Enumeration structValue = structAttr.elements();
			structAttr = new StructAttribute(name, notification);
			// Members are re-added one by one, as the same objects that the old attribute
			// enumerates.
			while (structValue.hasMoreElements())
				structAttr.addElement((Attribute) structValue.nextElement());
			return structAttr;
		}
		// Any type outside the eight handled here gives null, so callers must check for it.
		return null;
	}

}
