package se.elnolia.wcdma.rbs.bem.common.config.configitem.radioequipment.duwrbb.modifymgmt;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import se.elnolia.wcdma.rbs.bem.common.config.configitem.radioequipment.duwrbb.AbstractDuwRadioEquipmentCI;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.radioequipment.duwrbb.rbbmgmt.AbstractRbb;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.radioequipment.duwrbb.rbbmgmt.AuxPiuRI;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.radioequipment.duwrbb.rbbmgmt.DigitalCableRI;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.radioequipment.duwrbb.rbbmgmt.RbbManager;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.radioequipment.duwrbb.rbbmgmt.RfCableDuwRI;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.radioequipment.duwrbb.scpm.SectorCustomerParameterManager;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.Rbs;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.definitions.RbsSteps;
import se.elnolia.wcdma.rbs.bem.common.config.resource.ResourceItem;
import se.elnolia.wcdma.rbs.bem.common.config.resource.SectorInitialisationRI;
import se.elnolia.wcdma.rbs.bem.common.exception.BemException;

/**
 * ChangeRbbHandler
 * Calculates the needed actions for sectors whose radio building block data is modified.
 *
 */
public class ChangeRbbHandler implements ModifyHandler {

    private ModifyManager modifyManager;
    private AbstractDuwRadioEquipmentCI radioCi;
    private int maxNoOfSectors;
    private LoadedDataSnapshot loadedDataSnapshot;
    private DeleteSectorHandler deleteSectorHandler;
    private SectorCustomerParameterManager scpm;
    private RbbManager rbbManager;
    /**
     * Filled as a side effect of getRIsToUninstall and never cleared, so each call there adds to
     * it.
     */
    private List<AuxPiuRI> auxPiuRisActivatedForCleanup = new ArrayList<AuxPiuRI>();

    private final String[] ALL_MODIFIABLE_SCPM_ATTRIBUTES = new String[] { "radioBuildingBlock",
                                                                          "cpriLineRate",
                                                                          "primaryPortId",
                                                                          "secondaryPortId",
                                                                          "rruInstalled" };

    /**
     * Constructor
     * 
     */
    public ChangeRbbHandler(ModifyManager modifyManager, AbstractDuwRadioEquipmentCI radioCi, DeleteSectorHandler deleteSectorHandler,
            int maxNoOfSectors, LoadedDataSnapshot loadedDataSnapshot, SectorCustomerParameterManager scpm, RbbManager rbbManager)
            throws BemException {
        this.modifyManager = modifyManager;
        this.radioCi = radioCi;
        this.deleteSectorHandler = deleteSectorHandler;
        this.maxNoOfSectors = maxNoOfSectors;
        this.loadedDataSnapshot = loadedDataSnapshot;
        this.scpm = scpm;
        this.rbbManager = rbbManager;
    }

    public List getAllCpPseudoNames() {
        // all cp pseudo names are handled somewhere else
        return new ArrayList();
    }

    public void updateScpmIfAppropriate(SectorCustomerParameterManager scpm) throws BemException {
        // nothing is done in this manager.
    }

    /**
     * Verifies that all sectors requested for modification
     * operation is really present and not delete requested.
     * 
     * @throws BemException
     */
    public void checkConsistency() throws BemException {

        // this operation can only be done in expansion step
        if (this.radioCi.getRbs().getRbsStep().equals(RbsSteps.STEP_EXPANSION)) {

            // The check runs for sectors whose "ModifySector" request contains any of the
            // modifiable attributes.
            Vector nameValues = this.modifyManager.getServiceValue().getValues("ModifySector");

            for (int sectorIndex = 0; sectorIndex < this.maxNoOfSectors; sectorIndex++) {
                if (anyScpmAttributeRequestedForModify(sectorIndex, nameValues)) {
                    // modify sector requested for current sector index,
                    // verify that loaded and not delete requested
                    verifyLoadAndDeleteStatus(sectorIndex + 1);

                    // Takes 1-based sector numbers, while the loop index is 0-based.
                    if (isAnyAttributeThatNeedsToBeLastInCascadeChainModified(sectorIndex + 1)) {
                        // sector is modified such that it must be last is sector cascade chain
                        verifyThatSectorIsLastInCpriLink(sectorIndex + 1);
                    }
                }
            }
        }
    }

    public List getRIsToUninstall() throws BemException {

        List ris = new ArrayList();

        // this operation can only be done in expansion step
        if (this.radioCi.getRbs().getRbsStep().equals(RbsSteps.STEP_EXPANSION)) {

            Vector nameValues = this.modifyManager.getServiceValue().getValues("ModifySector");

            for (int sectorIndex = 0; sectorIndex < this.maxNoOfSectors; sectorIndex++) {

                // verify if any scpm attribute is requested for this sector index
                if (anyScpmAttributeRequestedForModify(sectorIndex, nameValues)) {

                    // check if any modification really needs remove/install
                    int sectorNbr = sectorIndex + 1;
                    AbstractRbb loadedRbb = this.loadedDataSnapshot.getLoadedRbb(sectorNbr);
                    if (anyScpmAttributeModified(sectorNbr)) {
                        List loadedRis = loadedRbb.getLoadedResourceItems();
                        AbstractRbb newRbb = this.rbbManager.getRadioBuildingBlock(sectorNbr);
                        String band = this.radioCi.getAntennaSystemProvider().getBand(sectorNbr);

                        // Loaded and new items are matched by LDN.
                        ris.addAll(getRIsToRemoveInUninstallPhases(loadedRis, newRbb.getResourceItems(this.rbbManager, band)));
                        // add sector initialization
                        Rbs rbs = this.rbbManager.gerRbs();
                        // This initialisation item carries no band; the one created in
                        // getRIsToInstall gets its band set.
                        ris.add(new SectorInitialisationRI(rbs, sectorNbr));
                    }
                }
            }
        }

        return ris;
    }

    private List getRIsToRemoveInUninstallPhases(List loadedRis, List newRis) throws BemException {
        List ris = new ArrayList();

        // any RI to be removed, must not exist in new RBB; cables are always removed
        ResourceItem loadedRI;
        for (int i = 0, n = loadedRis.size(); i < n; i++) {
            loadedRI = (ResourceItem) loadedRis.get(i);
            if (!isRiExistingInRiList(loadedRI.getLdn(), newRis)) {
                // The AuxPiuRI is activated for cleanup here and remembered.
                // getRIsToRemoveInInstallPhasesAsCleanUp returns it later.
                if (loadedRI instanceof AuxPiuRI) {
                    AuxPiuRI auxPiuRI = (AuxPiuRI) loadedRI;
                    // activate RI cleanup of AuxPiu
                    auxPiuRI.activateForCleanUp();
                    auxPiuRisActivatedForCleanup.add(auxPiuRI);
                }
                // since RI is not existing in new RBB list, it simply shouldn't exist !
                ris.add(loadedRI);
            } else if (loadedRI instanceof DigitalCableRI || loadedRI instanceof RfCableDuwRI) {
                ris.add(loadedRI);
            }

        }
        return ris;
    }

    public List getRIsToRemoveInInstallPhasesAsCleanUp() throws BemException {
        // AuxPiuRIs might have been activated for cleanup during calculation of RIs
        // to uninstall, return them to be uninstalled in the install phase
        return this.auxPiuRisActivatedForCleanup;
    }

    public List getRIsToInstall() throws BemException {

        List ris = new ArrayList();

        // this operation can only be done in expansion step
        if (this.radioCi.getRbs().getRbsStep().equals(RbsSteps.STEP_EXPANSION)) {

            Vector nameValues = this.modifyManager.getServiceValue().getValues("ModifySector");

            for (int sectorIndex = 0; sectorIndex < this.maxNoOfSectors; sectorIndex++) {
                if (anyScpmAttributeRequestedForModify(sectorIndex, nameValues)) {

                    // if the sector is really modified, install a sector initialisation for it
                    int sectorNbr = sectorIndex + 1;
                    if (anyScpmAttributeModified(sectorNbr)) {
                        Rbs rbs = this.rbbManager.gerRbs();
                        SectorInitialisationRI sectorInitRi = new SectorInitialisationRI(rbs, sectorNbr);
                        sectorInitRi.setBand(this.radioCi.getAntennaSystemProvider().getBand(sectorNbr));
                        ris.add(sectorInitRi);

                    }
                }
            }
        }

        return ris;
    }

    /**
     * Linear search by LDN. ri must not be null.
     */
    private boolean isRiExistingInRiList(String ri, List riList) {
        boolean found = false;
        for (int i = 0, n = riList.size(); i < n; i++) {
            if (ri.equals(((ResourceItem) riList.get(i)).getLdn())) {
                found = true;
                break;
            }
        }
        return found;
    }

    private boolean anyScpmAttributeRequestedForModify(int sectorIndex, Vector nameValues) {
        boolean scpmAttributeRequested = false;

        // The search stops at the first of the five attributes found for this sector.
        for (int i = 0; i < ALL_MODIFIABLE_SCPM_ATTRIBUTES.length; i++) {
            if (ModifyUtil.isScpmAttributeInNameValueVector(nameValues, sectorIndex, ALL_MODIFIABLE_SCPM_ATTRIBUTES[i])) {
                // scpm attribute is modificatoin requested
                scpmAttributeRequested = true;
                break;
            }
        }

        return scpmAttributeRequested;
    }

    private boolean isAnyAttributeThatNotNeedsToBeLastInCascadeChainModified(int sectorNbr) throws BemException {

        boolean scpmAttribueModified = false;
        AbstractRbb loadedRbb = this.loadedDataSnapshot.getLoadedRbb(sectorNbr);

        if (!loadedRbb.getLineRate().equals(this.scpm.getLineRateForSector(sectorNbr))) {
            scpmAttribueModified = true;
        }

        return scpmAttribueModified;
    }

    private boolean isAnyAttributeThatNeedsToBeLastInCascadeChainModified(int sectorNbr) throws BemException {

        boolean scpmAttribueModified = false;
        AbstractRbb loadedRbb = this.loadedDataSnapshot.getLoadedRbb(sectorNbr);

        if (!loadedRbb.getName().equals(this.scpm.getRbbNameForSector(sectorNbr))) {
            scpmAttribueModified = true;
        }

        if (!loadedRbb.getPrimaryPortId().equals(this.scpm.getPrimaryPortIdForSector(sectorNbr))) {
            scpmAttribueModified = true;
        }

        String oldValue = loadedRbb.getSecondaryPortId();
        String newValue = this.scpm.getSecondaryPortIdForSector(sectorNbr);
        // Null-aware comparison: both null counts as unchanged, and one null with the other set
        // counts as modified.
        if (oldValue != null && newValue != null && !oldValue.equals(newValue)) {
            scpmAttribueModified = true;
        } else if (oldValue == null && newValue != null) {
            scpmAttribueModified = true;
        } else if (oldValue != null && newValue == null) {
            scpmAttribueModified = true;
        }

        if (!loadedRbb.getRruInstalled().equals(this.scpm.getRruInstalledForSector(sectorNbr))) {
            scpmAttribueModified = true;
        }

        return scpmAttribueModified;

    }

    private boolean anyScpmAttributeModified(int sectorNbr) throws BemException {

        // The second check runs only when the first finds no change.
        boolean scpmAttribueModified = isAnyAttributeThatNotNeedsToBeLastInCascadeChainModified(sectorNbr);
        if (!scpmAttribueModified) {
            scpmAttribueModified = isAnyAttributeThatNeedsToBeLastInCascadeChainModified(sectorNbr);
        }

        return scpmAttribueModified;
    }

    /**
     * Verify that sector is last in sector cascade chain unless the sector is not equipped at all.
     * 
     * @param sectorNbr
     * @throws BemException
     *             - if sector is requested to be modified, but not and the last in the cascade
     *             chain
     */
    private void verifyThatSectorIsLastInCpriLink(int sectorNbr) throws BemException {

        int[][] equippedSectorCpriLinks = this.rbbManager.getEquippedSectorsCpriLinks();
        // With no equipped sectors, any modification is allowed.
        if (equippedSectorCpriLinks == null || equippedSectorCpriLinks.length == 0) {
            // The RBS has no equipped sectors, nothing to verify.

        } else {

            // check every sector cpri link that this sector belongs to
            for (int i = 0; i < equippedSectorCpriLinks.length; i++) {
                int currentSectorInCpriLinkIndex = 0;
                int[] currentSectorCpriLink = equippedSectorCpriLinks[i];
                // currentSectorInCpriLinkIndex always equals j. For example, in a link {1, 2, 3}
                // sector 2 sits at index 1, which is less than 2, so it is rejected. Sector 3 at
                // index 2 passes.
                for (int j = 0, length = currentSectorCpriLink.length; j < length; j++, currentSectorInCpriLinkIndex++) {
                    int currentSectorNbr = currentSectorCpriLink[j];
                    if (currentSectorNbr != sectorNbr) {
                        continue;
                    }

                    // verify that the sector was found last in sector cascade link
                    if (currentSectorInCpriLinkIndex < length - 1) {
                        throw new BemException("The sector number=" + sectorNbr
                                + " can not be modified because it is not last in its sector cascade chain");
                    }

                    // no BemException thrown, so last in cpri link was found
                    break;

                }

            }
        }

    }

    private void verifyLoadAndDeleteStatus(int sectorNbr) throws BemException {

        int sectorIndex = sectorNbr - 1;

        // A sector must have been loaded and not be delete-requested before it can be changed.
        if (!ModifyUtil.wasSectorLoaded(sectorIndex, this.loadedDataSnapshot)) {
            String msg = "Sector number " + sectorNbr + " does not exist, and can therefore not be changed.";
            msg += "\nConsider use of add sector.";
            throw new BemException(msg);
        }

        if (this.deleteSectorHandler.isSectorDeleteRequested(sectorIndex)) {
            String msg = "Sector number " + sectorNbr + " is delete requested, and can therefore not be changed.";
            msg += "\nConsider use of add sector.";
            throw new BemException(msg);
        }

    }

}
