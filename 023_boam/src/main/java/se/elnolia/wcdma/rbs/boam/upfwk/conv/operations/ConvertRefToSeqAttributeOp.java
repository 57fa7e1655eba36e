/*
 * Command that turns a single-valued ReferenceAttribute into a SequenceAttribute on every MO of
 * one type in the working data. A set reference becomes the sequence's only element, and a null
 * reference gives an empty sequence. The old attribute is deregistered, the sequence is registered
 * under the new name and the MO's revision is set to newRev. An attribute that is already a
 * sequence under the same name is logged and left alone. A missing attribute, or one of any other
 * type, throws MoDataConversionException.
 */
package se.elnolia.wcdma.rbs.boam.upfwk.conv.operations;

import java.util.Collection;
import java.util.Iterator;

import se.elnolia.cello.moframework.Attribute;
import se.elnolia.cello.moframework.MoData;
import se.elnolia.cello.moframework.MoDataConversionException;
import se.elnolia.cello.moframework.ReferenceAttribute;
import se.elnolia.cello.moframework.SequenceAttribute;
import se.elnolia.cello.support.debug.MessageLog;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.wcdma.rbs.boam.upfwk.command.Command;
import se.elnolia.wcdma.rbs.boam.upfwk.common.MoDataHelper;
import se.elnolia.wcdma.rbs.boam.upfwk.common.WorkingMoData;

public class ConvertRefToSeqAttributeOp implements Command {

	private final WorkingMoData workingMoData;

	private final String moTypeName;

	private final int newRev;

	private final String oldRefAttrName;

	private final String newSeqAttrName;

	private final Coordinator context;

	public ConvertRefToSeqAttributeOp(WorkingMoData workingMoData, String moTypeName, int oldRev,
			int newRev, String oldRefAttrName, String newSeqAttrName, Coordinator context) {

		this.workingMoData = workingMoData;
		this.moTypeName = moTypeName;
		this.newRev = newRev;

		// Both names must be non-null and non-empty, otherwise IllegalArgumentException is thrown
		// before the names and context are stored.
		if (oldRefAttrName == null) {
			throw new IllegalArgumentException("old attribute name must not be null");
		}
		if (oldRefAttrName.equals("")) {
			throw new IllegalArgumentException("old attribute name must not be empty string");
		}
		if (newSeqAttrName == null) {
			throw new IllegalArgumentException("new attribute name must not be null");
		}
		if (newSeqAttrName.equals("")) {
			throw new IllegalArgumentException("new attribute name must not be empty string");
		}

		this.oldRefAttrName = oldRefAttrName;
		this.newSeqAttrName = newSeqAttrName;
		this.context = context;
	}

	public void execute() throws Exception {

		MessageLog.traceEnter(getClass(), "execute()");
		Collection mos = workingMoData.getMoData(moTypeName);

		if (mos.isEmpty()) {
			String msg = new StringBuffer().append(moTypeName).append(" MO not found in Working Data.")
					.toString();
			MessageLog.trace(3, getClass(), msg);
			return;
		}

		// MOs are processed in iteration order and an exception stops the loop, so MOs handled
		// before the failing one keep their conversion.
		Iterator iter = mos.iterator();
		while (iter.hasNext()) {
			MoData tmpMoData = (MoData) iter.next();
			MoDataHelper.activateWriteAccess(context, tmpMoData);

			Attribute attr = tmpMoData.getAttribute(oldRefAttrName);

			// Built before the checks so that log and exception messages can show the MO's current
			// revision.
			String prelude = new StringBuffer().append(" Attribute ").append(oldRefAttrName).append(
					" in ").append(moTypeName).append(" (rev ").append(tmpMoData.getRevision())
					.append(") ").toString();
			// A missing attribute fails the whole command; rerunning with different old and new
			// names therefore throws on an already converted MO, because the old name has been
			// deregistered.
			if (attr == null) {
				MessageLog.trace(3, getClass(),
						new StringBuffer().append(" The attribute ").append(oldRefAttrName).append(
								" does not exist in the MoData : ").append(
								tmpMoData.getLocalDistinguishedName()).toString());

				throw new MoDataConversionException(new StringBuffer().append(" The attribute ")
						.append(oldRefAttrName).append(" does not exist in the MoData : ").append(
								tmpMoData.getLocalDistinguishedName()).toString());
			} else if (attr instanceof ReferenceAttribute) {
				SequenceAttribute seq = new SequenceAttribute(newSeqAttrName, false);

				// handle nullreference
				if (((ReferenceAttribute) attr).getReferenceAsLDN() != null) {
					// The original ReferenceAttribute object itself becomes the element, keeping
					// its name and LDN.
					seq.addElement(attr);
				}
				// When both names are equal, the sequence takes the place of the reference under
				// that name.
				tmpMoData.deregisterAttribute(oldRefAttrName);
				tmpMoData.registerPersistentAttr(seq);
				tmpMoData.setRevision(newRev);
			} else if (attr instanceof SequenceAttribute && oldRefAttrName.equals(newSeqAttrName)) {
				// Only a same-name sequence counts as done: with old name "a", new name "b" and a
				// SequenceAttribute under "a", control falls to the last branch and throws.
				MessageLog.trace(3, getClass(), prelude
						+ "is already of type SequenceAttribute, no action");
			} else {
				// A non-null attribute of any other class is rejected, and the message names its
				// class.
				throw new MoDataConversionException(prelude + "is of type "
						+ attr.getClass().getName() + ", expected a ReferenceAttribute!! ");
			}
		}
	}
}
