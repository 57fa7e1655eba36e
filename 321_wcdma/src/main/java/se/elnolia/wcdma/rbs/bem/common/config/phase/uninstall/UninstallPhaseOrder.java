/*
 * Builds the fixed sequence of phase objects that an uninstall walks, and lets callers adjust it
 * before reading it out. The constructor fills one list; removePhase and insertPhase edit that
 * same list by matching Phase.getName(), and getAllUnInstallationPhases snapshots it into an
 * array. Edits only show up in arrays fetched after them, so callers must finish adjusting before
 * they read.
 */
package se.elnolia.wcdma.rbs.bem.common.config.phase.uninstall;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import se.elnolia.wcdma.rbs.bem.common.config.phase.DeviceBoardRestartPhase;
import se.elnolia.wcdma.rbs.bem.common.config.phase.InterPiuLinkDeletionPhase;
import se.elnolia.wcdma.rbs.bem.common.config.phase.LockPhase;
import se.elnolia.wcdma.rbs.bem.common.config.phase.Phase;
import se.elnolia.wcdma.rbs.bem.common.config.phase.RollbackCVCreationPhase;
import se.elnolia.wcdma.rbs.bem.common.config.phase.transaction.EndLockUnInitTransactionPhase;
import se.elnolia.wcdma.rbs.bem.common.config.phase.transaction.EndMainTransactionPhase;
import se.elnolia.wcdma.rbs.bem.common.config.phase.transaction.StartLockUnInitTransactionPhase;
import se.elnolia.wcdma.rbs.bem.common.config.phase.transaction.StartMainTransactionPhase;

/**
 * Class to hold the Order of all the uninstalltion phases.
 * Need to update this order when adding/removing a new uninstall phase.
 * 
 */
public class UninstallPhaseOrder {

    /**
     * Ordered list of Phase instances, 34 entries after construction; index order is run order,
     * and it holds repeated transaction phases.
     */
    private List uninstallationPhaseOrder;

    /**
     * Constructor, sets up all uninstall phases in the correct order
     */
    public UninstallPhaseOrder() {
        init();
    }

    /**
     * The null guard makes the list be built once per instance; the constructor is its only
     * caller.
     */
    private void init() {
        if (uninstallationPhaseOrder == null) {
            uninstallationPhaseOrder = new ArrayList();
            // The rollback configuration version is created first, before anything is locked or
            // deleted.
            uninstallationPhaseOrder.add(new RollbackCVCreationPhase());
            // The lock and uninitiation steps get their own Start/End transaction pair, closed
            // before the main deletions begin.
            uninstallationPhaseOrder.add(new StartLockUnInitTransactionPhase());
            uninstallationPhaseOrder.add(new LockPhase());
            uninstallationPhaseOrder.add(new SectorUninitiationPhase());
            uninstallationPhaseOrder.add(new EndLockUnInitTransactionPhase());
            // First main transaction: every MO deletion from cells down to program MOs runs
            // between here and the EndMainTransactionPhase below.
            uninstallationPhaseOrder.add(new StartMainTransactionPhase());
            uninstallationPhaseOrder.add(new CellAndCarrierDeletionPhase());
            uninstallationPhaseOrder.add(new AntennaSystemCableDeletionPhase());
            uninstallationPhaseOrder.add(new AntennaBranchDeletionPhase());
            uninstallationPhaseOrder.add(new InterPiuLinkDeletionPhase());
            uninstallationPhaseOrder.add(new CabinetCableDeletionPhase());
            uninstallationPhaseOrder.add(new IpAtmLinkDeletionPhase());
            uninstallationPhaseOrder.add(new Aal5DeletionPhase());
            uninstallationPhaseOrder.add(new AtmPortDeletionPhase());
            uninstallationPhaseOrder.add(new FractionalAndImaTermDeletionPhase());
            uninstallationPhaseOrder.add(new PhysPathTermDeletionPhase());
            uninstallationPhaseOrder.add(new CabinetParametersDeletionPhase());
            uninstallationPhaseOrder.add(new ExternalNodeDeletionPhase());
            uninstallationPhaseOrder.add(new NonProcessingUnitDeletionPhase());
            uninstallationPhaseOrder.add(new AuxUnitAuxControlledDeletionPhase());
            uninstallationPhaseOrder.add(new AuxUnitDbControlledDeletionPhase());
            uninstallationPhaseOrder.add(new HwUnitDbControlledDeletionPhase());
            uninstallationPhaseOrder.add(new ExternalAntennaDeletionPhase());
            uninstallationPhaseOrder.add(new SectorDeletionPhase());
            uninstallationPhaseOrder.add(new DisableProgramMOsPhase());
            uninstallationPhaseOrder.add(new EndMainTransactionPhase());
            // Board restart is wrapped in a transaction of its own, separate from the deletions
            // before and after it.
            uninstallationPhaseOrder.add(new StartMainTransactionPhase());
            uninstallationPhaseOrder.add(new DeviceBoardRestartPhase());
            uninstallationPhaseOrder.add(new EndMainTransactionPhase());
            // Third transaction: device boards are deleted, then subracks, in that order.
            uninstallationPhaseOrder.add(new StartMainTransactionPhase());
            uninstallationPhaseOrder.add(new DeviceBoardDeletionPhase());
            uninstallationPhaseOrder.add(new SubrackDeletionPhase());
            uninstallationPhaseOrder.add(new EndMainTransactionPhase());
            // Static route deletion sits outside every Start/End transaction pair.
            uninstallationPhaseOrder.add(new DeleteStaticRoutePhase());
        }
    }

    /**
     * Remove uninstall Phase from list.
     * 
     * @param phaseName The name of the phase to remove from uninstallation list.
     */
    public void removePhase(String phaseName) {
        // Finds the first phase whose name equals phaseName and removes it; later entries with the
        // same name stay, and no match leaves the list unchanged.
        Iterator iter = uninstallationPhaseOrder.iterator();
        Phase phase;

        while (iter.hasNext()) {
            phase = (Phase) iter.next();
            if (phaseName.equals(phase.getName())) {
                // remove(Object) drops the first element equal to phase. The break is needed
                // because changing an ArrayList during iteration makes the next iter.next() throw
                // ConcurrentModificationException.
                uninstallationPhaseOrder.remove(phase);
                break;
            }
        }
    }

    /**
     * Add uninstall phase into list.
     * 
     * @param newPhase The Uninstallation phase to be added into the List
     * @param targetPhase Add the phase before this targetPhase
     */
    public void insertPhase(Phase newPhase, String targetPhase) {
        // Inserts newPhase just before the first phase named targetPhase. If the third entry
        // (index 2) matches, newPhase takes index 2 and the matched phase moves to 3. With no
        // match, newPhase is not added.
        for (int i = 0; i < uninstallationPhaseOrder.size(); i++) {
            if (targetPhase.equals(((Phase) uninstallationPhaseOrder.get(i)).getName())) {
                // The break keeps the scan from meeting the shifted target again at i+1 and
                // inserting twice.
                uninstallationPhaseOrder.add(i, newPhase);
                break;
            }
        }
    }

    /**
     * Returns the Uninstallation phases order in a Phase[]
     * 
     * @return The Phase[] of uninstallation phases
     */
    public Phase[] getAllUnInstallationPhases() {
        // Returns a new array sized to the list on every call; reordering it does not touch the
        // list, but its elements are the same phase objects.
        return (Phase[]) uninstallationPhaseOrder.toArray(new Phase[0]);
    }

}
