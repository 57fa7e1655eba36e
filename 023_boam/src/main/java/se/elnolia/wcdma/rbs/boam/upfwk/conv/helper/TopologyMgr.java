/*
 * Moves a managed object to a new LDN together with its whole subtree. Each affected MO is
 * replaced by a new MoData or CMoData under the new name, which takes over the old one's
 * persistent attributes and revision. Every reference to the old LDN in the working data is then
 * rewritten and the old MO is deleted. The base MO is replaced first; children are found by
 * matching their parent LDN against the old LDN and are handled depth first, each passing its own
 * old and new LDN down. Counters record creations, deletions and rewritten references for
 * getModificationInfo.
 */
package se.elnolia.wcdma.rbs.boam.upfwk.conv.helper;

import java.util.Enumeration;
import java.util.Iterator;
import java.util.Vector;

import se.elnolia.cello.moframework.Attribute;
import se.elnolia.cello.moframework.MoData;
import se.elnolia.cello.moframework.ReferenceAttribute;
import se.elnolia.cello.moframework.SequenceAttribute;
import se.elnolia.cello.support.debug.MessageLog;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.wcdma.rbs.boam.upfwk.common.LDNHelper;
import se.elnolia.wcdma.rbs.boam.upfwk.common.TransactionWrapper;
import se.elnolia.wcdma.rbs.boam.upfwk.common.WorkingMoData;
import se.elnolia.wcdma.rbs.boam.upfwk.data.CMoData;
import se.elnolia.wcdma.rbs.boam.upfwk.data.CommonMoData;
import se.elnolia.wcdma.rbs.boam.upfwk.data.RecoveryHandler;

public class TopologyMgr {

	/**
	 * Holds the MOs that a rename deletes and re-adds; MoData replacements are recorded here,
	 * CMoData replacements are not.
	 */
	private WorkingMoData workingMoData;

	/**
	 * Shallow copy of the working data's original list, made in the constructor and searched for
	 * MoData children; MOs added later by this class are not in it, so they cannot be matched as
	 * children.
	 */
	private Vector originMoData;

	/**
	 * CMo list from the recovery handler, searched for CMoData children alongside originMoData.
	 */
	private Vector cMoData;

	/**
	 * Deleted and created counters rise in pairs, one pair per replaced MO, split by MoData and
	 * CMoData; none is ever reset, so they add up over every rename on this instance.
	 */
	private int noOfDeletedMoData = 0;

	private int noOfCreatedMoData = 0;

	/**
	 * Rises once per rewritten reference, whether a plain reference attribute or a sequence
	 * element, so a single MO can add several.
	 */
	private int noOfModifiedMoData = 0;

	private int noOfDeletedCMoData = 0;

	private int noOfCreatedCMoData = 0;

	/**
	 * Rejects a null working data with a plain Exception, and takes the snapshot and the CMo list
	 * once, so every child search sees the MO set as it stood at construction.
	 */
	public TopologyMgr(WorkingMoData wmd) throws Exception {
		if (wmd == null) {
			throw new Exception("TopologyMgr(), workingMoData  is null!!");
		} else {
			workingMoData = wmd;
			originMoData = (Vector) wmd.getOriginalData().clone();
			cMoData = RecoveryHandler.getCollectedMoData();
		}
	}

	/**
	 * Performs the same checks and setup as the one-argument constructor.
	 */
	public TopologyMgr(WorkingMoData wmd, Coordinator context) throws Exception {
		if (wmd == null) {
			throw new Exception("TopologyMgr(), workingMoData  is null!!");
		} else {
			workingMoData = wmd;
			originMoData = (Vector) wmd.getOriginalData().clone();
			cMoData = RecoveryHandler.getCollectedMoData();
		}
	}

	/**
	 * Builds a one-line summary of the five counters for logging.
	 */
	public String getModificationInfo() {
		return new StringBuffer().append("TopologyMgr() modification information. Total no of, DeleteMoData: ")
				.append(noOfDeletedMoData).append(", Created new MoData: ").append(noOfCreatedMoData).append(
						", updated MoData: ").append(noOfModifiedMoData).append(", Created new CMoData: ").append(
						noOfCreatedCMoData).append(", Deleted CMoData: ").append(noOfDeletedCMoData).toString();
	}

	/**
	 * A null MO, a null or empty new LDN, or a new LDN equal to the current one is logged at trace
	 * level 3 and ignored without touching any data.
	 */
	public void changeLdnTopology(MoData oldBaseMo, String newLdn) throws Exception {

		if (oldBaseMo == null || newLdn == null || newLdn.equals("")) {
			MessageLog.trace(3, getClass(),
					"changeLdnTopology(), oldMo or new LDN is null");
			return;
		} else if (newLdn.equals(oldBaseMo.getLocalDistinguishedName())) {
			// nothing to do.
			MessageLog.trace(3, getClass(),
					"changeLdnTopology(),nothing to do, the oldMo LDN = new LDN!! Probably wrong condition/implementation in the Data Converter!!");
			return;
		} else {
			// The base is replaced first, and its old LDN then serves as the parent key for
			// finding children; recovery is forced only after the whole subtree is processed, and
			// an exception from any step skips it.
			MessageLog.traceEnter(getClass(), new StringBuffer().append(
					"\n changeLdnTopology(), changing LDN recursively: the Base LDN : ").append(
					oldBaseMo.getLocalDistinguishedName()).append(", \nwill be changed to new LDN:")
					.append(newLdn).toString());

			// first create the correct baseMo ldn and then the children follow the same
			replacingOldMoWithNewCorrectedLdn(new CommonMoData(oldBaseMo), newLdn);

			// this will change all the children ldn's recursively
			changeChildrenLdnRecursive(oldBaseMo.getLocalDistinguishedName(), newLdn);

			// for recovery purposes
			RecoveryHandler.forceRecovery();
		}

	}

	// update all the references in all the Mos
	private void updateAllMibsRefs(String oldLdn, String newLdn) throws Exception {
		// For each MO, every direct ReferenceAttribute and every reference element of a
		// SequenceAttribute that points at oldLdn is swapped for a new reference to newLdn with
		// the same notifier flag.
		MessageLog.traceEnter(getClass(), new StringBuffer().append(
				"\n updateAllMibsRefs(), substitutes all references to old LDN:").append(oldLdn)
				.append("\n with new LDN:").append(newLdn).toString());

		// Iterates the list currently returned by workingMoData, not the constructor's snapshot.
		Iterator iter = workingMoData.getOriginalData().iterator();
		while (iter.hasNext()) {
			// Each MO is read and rewritten in its own transaction, committed at the end of this
			// iteration and separate from the caller's transaction.
			TransactionWrapper tx = null;
			tx = new TransactionWrapper();
			Coordinator myContext = tx.getCoordinator();

			MoData tmpMoData = (MoData) iter.next();
			tmpMoData.handleTransaction(myContext, MoData.WRITE_ACCESS);

			Enumeration attrList = tmpMoData.getAllPersistentAttributes();

			while (attrList != null && attrList.hasMoreElements()) {
				Attribute attr = (Attribute) attrList.nextElement();

				if (attr != null && (attr instanceof ReferenceAttribute)) {
					ReferenceAttribute refAttr = (ReferenceAttribute) attr;
					if (refAttr.getReferenceAsLDN() != null
							&& refAttr.getReferenceAsLDN().equals(oldLdn)) {
						// A reference is replaced rather than edited: the old attribute is
						// deregistered, then a new one with the same name and notifier flag is
						// registered.
						tmpMoData.deregisterAttribute(refAttr);
						ReferenceAttribute newRef = new ReferenceAttribute(refAttr.getName(),
								newLdn, refAttr.isAVCNotifier());
						tmpMoData.registerPersistentAttr(newRef);
						noOfModifiedMoData++;
					}
				} else if (attr != null && (attr instanceof SequenceAttribute)) {
					SequenceAttribute seqAttr = (SequenceAttribute) attr;
					Attribute[] seqAttrList = seqAttr.getValue(null);
					for (int i = 0; i < seqAttrList.length; i++) {
						Attribute refAttr = seqAttrList[i];
						// Null elements, non-reference elements and references with a null LDN
						// stay in the sequence untouched.
						if (refAttr != null
								&& (refAttr instanceof ReferenceAttribute)
								&& ((ReferenceAttribute) refAttr).getReferenceAsLDN() != null
								&& ((ReferenceAttribute) refAttr).getReferenceAsLDN().equals(
										oldLdn)) {
							// first remove it
							seqAttr.removeElement(refAttr);
							// now create new Reference Attribute with new LDN
							String tempName = refAttr.getName();
							// element names given as an LDN follow the new LDN
							if (LDNHelper.isLdnFormat(tempName)) {
								tempName = newLdn;
							}
							ReferenceAttribute newRef = new ReferenceAttribute(tempName, newLdn,
									refAttr.isAVCNotifier());
							// now add it
							seqAttr.addElement(newRef);
							noOfModifiedMoData++;
						}
					}
				}
			}
			tx.commit();
		}
	}

	// get all children recursively. change their LDN
	private void changeChildrenLdnRecursive(String oldBaseMoLdn, String newBaseMoLdn) throws Exception {
		// Handles one level per call: changeXMoData finds the direct children of oldBaseMoLdn in
		// both lists, and its recursion descends the rest of the tree.
		MessageLog.traceEnter(getClass(), new StringBuffer().append(
				"\n changeChildrenLdnRecursive(), oldBaseMo: ").append(oldBaseMoLdn).append("  ,\n  newBaseMo: ").append(
				newBaseMoLdn).toString());

		// change all the children Mos
		changeXMoData(originMoData, oldBaseMoLdn, newBaseMoLdn);
		// CMoData children are searched after MoData children, both under the same old parent LDN.
		changeXMoData(cMoData, oldBaseMoLdn, newBaseMoLdn);
	}

	private void changeXMoData(Vector xMoDataList, String oldBaseMoLdn, String newBaseMoLdn)
			throws Exception {
		Iterator cMoDataIter = xMoDataList.iterator();
		// Direct children are collected before any is replaced, so the scan over xMoDataList
		// finishes before the replacements delete and create MOs.
		Vector children = new Vector(1);

		// 1st: add all the children in a vector then change the ldn
		while (cMoDataIter.hasNext()) {
			CommonMoData cMoData = new CommonMoData(cMoDataIter.next());

			// A child matches when the parent LDN derived from its own LDN and type equals the old
			// base LDN; deeper descendants do not match here and are reached through recursion.
			if (LDNHelper.getParentLdn(cMoData.getLocalDistinguishedName(), cMoData.getMoTypeName())
					.equals(oldBaseMoLdn)) {
				children.add(cMoData);
			}

		}

		Iterator childIter = children.iterator();
		while (childIter.hasNext()) {
			CommonMoData child = (CommonMoData) childIter.next();
			// Java evaluates arguments left to right, so the child's old LDN is read before
			// changeChildLdn replaces it; the recursion then looks for grandchildren under that
			// old LDN and re-roots them under the child's new one.
			changeChildrenLdnRecursive(child.getLocalDistinguishedName(), changeChildLdn(child,
					newBaseMoLdn).getLocalDistinguishedName());
		}
	}

	private CommonMoData changeChildLdn(CommonMoData mo, String parentLdn) throws Exception {
		// The new LDN is the new parent LDN, a comma, then the child's relative name: parent
		// "A=1,B=7" with relative name "C=3" gives "A=1,B=7,C=3".
		String relDN = LDNHelper.getRelativeDistinguishedName(mo.getLocalDistinguishedName());
		String newLdn = new StringBuffer().append(parentLdn).append(",").append(relDN).toString();

		// now change the ldn for this oldMoData. It has to be deleted and a new created
		return replacingOldMoWithNewCorrectedLdn(mo, newLdn);
	}

	/**
	 * Replaces one MO in a single transaction and returns the new wrapper, so callers can read its
	 * LDN.
	 */
	private CommonMoData replacingOldMoWithNewCorrectedLdn(CommonMoData oldMo, String newLdn)
			throws Exception {
		MessageLog.traceEnter(getClass(), new StringBuffer().append(
				"\n replacingOldMoWithNewCorrectedLdn(), old Mo LDN: ").append(
				oldMo.getLocalDistinguishedName()).append("  ,\n  new LDN: ").append(newLdn)
				.toString());

		CommonMoData newMo;
		TransactionWrapper tx = null;

		tx = new TransactionWrapper();
		Coordinator myContext = tx.getCoordinator();

		// The replacement keeps the old MO's kind and type name: a MoData stays a MoData, and
		// anything else becomes a CMoData.
		if (oldMo.isMoData()) {
			newMo = new CommonMoData(new MoData(newLdn, oldMo.getMoTypeName(), true, myContext));
		} else {
			newMo = new CommonMoData(new CMoData(newLdn, oldMo.getMoTypeName(), true, myContext));
		}

		// now copy the attributes
		Enumeration attrList = oldMo.getAllPersistentAttributes();

		// Registers each of the old MO's persistent attributes on the new MO, then carries the
		// revision across.
		while (attrList.hasMoreElements()) {
			Object element = attrList.nextElement();
			newMo.registerPersistentAttr(element);
		}
		newMo.setRevision(oldMo.getRevision());

		// update all the references in all the Mos
		updateAllMibsRefs(oldMo.getLocalDistinguishedName(), newMo
				.getLocalDistinguishedName());

		// References are rewritten before the old MO is deleted, and each MO's rewrite commits in
		// its own transaction before this one does.
		newMo.handleTransaction(myContext, MoData.WRITE_ACCESS);

		// now delete the old
		oldMo.handleTransaction(myContext, MoData.WRITE_ACCESS);
		oldMo.delete(myContext);

		if (oldMo.isMoData()) {
			// Only MoData replacements are swapped in workingMoData; CMoData replacements change
			// only the counters.
			workingMoData.deleteMoData(((MoData) oldMo.getCommonMoData()));
			// now create a new one with the correct topology
			workingMoData.addMoData((MoData) newMo.getCommonMoData());

			// book keeping
			noOfDeletedMoData++;
			noOfCreatedMoData++;

		} else {
			// we don't have to keep track of the CMos in the working copy!!
			noOfDeletedCMoData++;
			noOfCreatedCMoData++;
		}

		// If any step above throws, this commit is not reached.
		tx.commit();

		return newMo;
	}

}
