/*
 * Builds the fixed sequence of phases an uninstallation runs, and lets callers adjust that
 * sequence before reading it. The constructor fills the list once; removePhase and insertPhase
 * then edit it in place by matching phase names; getAllUnInstallationPhases snapshots the current
 * order into an array. Work is grouped between start and end transaction phases, with a separate
 * lock and uninit transaction between two main ones. Edits should be made before the phases are
 * fetched, since the returned array does not follow later changes.
 */
package se.elnolia.wcdma.rbs.bem.common.config.phase.uninstall;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import se.elnolia.wcdma.rbs.bem.common.config.phase.InterPiuLinkDeletionPhase;
import se.elnolia.wcdma.rbs.bem.common.config.phase.LockPhase;
import se.elnolia.wcdma.rbs.bem.common.config.phase.Phase;
import se.elnolia.wcdma.rbs.bem.common.config.phase.RollbackCVCreationPhase;
import se.elnolia.wcdma.rbs.bem.common.config.phase.transaction.EndLockUnInitTransactionPhase;
import se.elnolia.wcdma.rbs.bem.common.config.phase.transaction.EndMainTransactionPhase;
import se.elnolia.wcdma.rbs.bem.common.config.phase.transaction.StartLockUnInitTransactionPhase;
import se.elnolia.wcdma.rbs.bem.common.config.phase.transaction.StartMainTransactionPhase;

/**
 * Contains the information about the order that the uninstallation phases should be run in.
 */
public class UninstallPhaseOrder {

	/**
	 * Ordered phases, first to run at index 0; raw list whose elements are all Phase instances.
	 */
	private List uninstallationPhaseOrder;

	/**
	 * Creates the ordered list of uninstallation phases.
	 */
	public UninstallPhaseOrder() {
		init();
	}

	private void init() {
		// The null check means the list is built only on the first call, so repeated calls leave
		// edits in place.
		if (uninstallationPhaseOrder == null) {
			uninstallationPhaseOrder = new ArrayList();
			uninstallationPhaseOrder
					.add(new RollbackCVCreationPhase());
			uninstallationPhaseOrder.add(new StartMainTransactionPhase());
			uninstallationPhaseOrder.add(new CarrierAllocationModeModifyPhase());
			uninstallationPhaseOrder.add(new EndMainTransactionPhase());
			// Locking and sector uninitiation run in their own transaction, after the first main
			// transaction has ended and before the second one starts.
			uninstallationPhaseOrder.add(new StartLockUnInitTransactionPhase());
			uninstallationPhaseOrder.add(new LockPhase());
			uninstallationPhaseOrder.add(new SectorUninitiationPhase());
			uninstallationPhaseOrder.add(new EndLockUnInitTransactionPhase());
			// A fresh StartMainTransactionPhase instance opens a second main transaction for the
			// deletion phases, closed by the EndMainTransactionPhase further down.
			uninstallationPhaseOrder.add(new StartMainTransactionPhase());
			uninstallationPhaseOrder.add(new RbsLocalCellDeletionPhase());
			uninstallationPhaseOrder.add(new CarrierDeletionPhase());
			uninstallationPhaseOrder
					.add(new AntennaSystemCableDeletionPhase());
			uninstallationPhaseOrder
					.add(new AntennaBranchDeletionPhase());
			uninstallationPhaseOrder.add(new InterPiuLinkDeletionPhase());
			uninstallationPhaseOrder.add(new CabinetCableDeletionPhase());
			uninstallationPhaseOrder.add(new IpAtmLinkDeletionPhase());
			uninstallationPhaseOrder.add(new Aal5DeletionPhase());
			uninstallationPhaseOrder.add(new TuSyncRefDeletionPhase());
			uninstallationPhaseOrder.add(new GpsSyncRefDeletionPhase());
			uninstallationPhaseOrder.add(new AtmStackDeletionPhase());
			uninstallationPhaseOrder.add(new AtmPortDeletionPhase());
			uninstallationPhaseOrder.add(new FractionalAndImaTermDeletionPhase());
			uninstallationPhaseOrder.add(new PhysPathTermDeletionPhase());
			uninstallationPhaseOrder.add(new CabinetParametersDeletionPhase());
			uninstallationPhaseOrder.add(new ExternalNodeDeletionPhase());
			uninstallationPhaseOrder.add(new NonProcessingUnitDeletionPhase());
			uninstallationPhaseOrder.add(new RadioDotDeletionPhase());
			uninstallationPhaseOrder.add(new AuxUnitAuxControlledDeletionPhase());
			uninstallationPhaseOrder.add(new SupportSystemControlDeletionPhase());
			uninstallationPhaseOrder.add(new HwUnitDbControlledDeletionPhase());
			uninstallationPhaseOrder.add(new AuxUnitDbControlledDeletionPhase());
			uninstallationPhaseOrder.add(new ExternalAntennaDeletionPhase());
			uninstallationPhaseOrder.add(new SectorDeletionPhase());
			uninstallationPhaseOrder.add(new DeviceBoardDeletionPhase());
			uninstallationPhaseOrder.add(new SubrackDeletionPhase());
			uninstallationPhaseOrder.add(new EndMainTransactionPhase());
			// The static route deletion comes after the last main transaction ends, so it is
			// outside every transaction.
			uninstallationPhaseOrder.add(new DeleteStaticRoutePhase());
		}
	}

	/**
	 * Remove the first phase with the given name from the ordered list.
	 * 
	 * @param name
	 *            Phase name
	 * 
	 */
	public void removePhase(String name) {
		// Only the earliest phase whose name matches is removed; an unknown name leaves the list
		// unchanged, and a null name throws NullPointerException.
		for (Iterator iterator = uninstallationPhaseOrder.iterator(); iterator.hasNext();) {
			Phase phase = (Phase) iterator.next();
			if (name.equals(phase.getName())) {
				uninstallationPhaseOrder.remove(phase);
				// Stopping right after the list is modified is required, because the iterator
				// would throw ConcurrentModificationException on its next call.
				break;
			}
		}
	}

	/**
	 * Insert a phase into the ordered list.
	 * 
	 * @param phase
	 *            the phase to insert into the ordered list of phases.
	 * @param phaseBeforeName
	 *            name of the phase before which the phase should be inserted.
	 */
	public void insertPhase(Phase phase, String phaseBeforeName) {
		// The new phase takes the index of the first phase with the matching name, shifting it and
		// later phases back. For example, a match at index 5 puts the new phase at 5 and the
		// matched one at 6. If no name matches, the phase is not added.
		for (int i = 0; i < uninstallationPhaseOrder.size(); i++) {
			Phase tmpPhase = (Phase) uninstallationPhaseOrder.get(i);
			if (phaseBeforeName.equals(tmpPhase.getName())) {
				uninstallationPhaseOrder.add(i, phase);
				// Without this break, the loop would find the matched phase again at i + 1 and
				// keep inserting forever.
				break;
			}
		}
	}

	/**
	 * Returns all uninstallation phases
	 * 
	 * @return Phase[] the phases
	 */
	public Phase[] getAllUnInstallationPhases() {
		// Passing a zero-length Phase array lets toArray allocate a correctly typed array sized to
		// the current list.
		return ((Phase[]) uninstallationPhaseOrder.toArray(new Phase[0]));
	}
}
