/*
 * Command that gives every MO of one type in the working data a new IntegerAttribute with a fixed
 * value and notification flag. Each MO gets write access in the supplied context. The attribute is
 * registered and the revision set to newRev only when no attribute of that name exists yet. An MO
 * that has one is logged and left at its revision, and an empty type logs at trace level 3 and
 * returns.
 */
package se.elnolia.wcdma.rbs.boam.upfwk.conv.operations;

import java.util.Collection;
import java.util.Iterator;

import se.elnolia.cello.moframework.IntegerAttribute;
import se.elnolia.cello.moframework.MoData;
import se.elnolia.cello.support.debug.MessageLog;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.wcdma.rbs.boam.upfwk.command.Command;
import se.elnolia.wcdma.rbs.boam.upfwk.common.MoDataHelper;
import se.elnolia.wcdma.rbs.boam.upfwk.common.WorkingMoData;

public class AddIntegerAttributeOp implements Command {

	private Coordinator context;

	private WorkingMoData workingMoData;

	private String moTypeName;

	private int newRev = 0;

	private String attrName;

	private int attrValue;

	private boolean notification;

	public AddIntegerAttributeOp(WorkingMoData workingMoData, String moTypeName, int newRev,
			String attrName, int attrValue, boolean notification, Coordinator context) {
		this.workingMoData = workingMoData;
		this.moTypeName = moTypeName;
		this.newRev = newRev;
		this.attrName = attrName;
		this.attrValue = attrValue;
		this.notification = notification;
		this.context = context;
	}

	public void execute() throws Exception {

		MessageLog.traceEnter(getClass(), "execute()");

		// The MOs of moTypeName held in the working data; an empty result ends the command early.
		Collection mos = workingMoData.getMoData(moTypeName);

		if (mos.isEmpty()) {
			String msg = new StringBuffer().append(moTypeName).append(" MO not found in Working Data.")
					.toString();
			MessageLog.trace(3, getClass(), msg);
			return;
		}

		// add the attribute for all target Mos
		Iterator iter = mos.iterator();

		while (iter.hasNext()) {
			MoData tmpMoData = (MoData) iter.next();
			// Write access is requested for each MO before the check, so unchanged MOs are also
			// opened for writing.
			MoDataHelper.activateWriteAccess(context, tmpMoData);
			// check that the attribute isn't present in the MO

			IntegerAttribute intAttr = (IntegerAttribute) tmpMoData.getAttribute(attrName);
			// Any existing attribute with this name must be an IntegerAttribute for the cast
			// above; registration happens only when it is absent.
			if (intAttr == null) {
				MoDataHelper.registerIntegerAttr(tmpMoData, null, attrName, notification, attrValue);
				// set revision
				tmpMoData.setRevision(newRev);
			} else {
				MessageLog.trace(3, getClass(),
						new StringBuffer().append(" The attribute already exists in the MoData. ")
								.append("Attr name: ").append(attrName).append(", Mo:").append(
										tmpMoData.getLocalDistinguishedName()).toString());
			}
		}
	}
}
