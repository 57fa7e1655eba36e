package se.elnolia.wcdma.rbs.bem.common.config.configitem.radioequipment.duwrbb.modifymgmt;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import se.elnolia.wcdma.rbs.bem.common.config.configitem.radioequipment.duwrbb.AbstractDuwRadioEquipmentCI;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.radioequipment.duwrbb.scpm.SectorCustomerParameterManager;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.definitions.RbsSteps;
import se.elnolia.wcdma.rbs.bem.common.exception.BemException;

/**
 * AddSectorHandler
 * The task of this manager is to calculate the needed actions for any added sectors.
 * If any added sector already existed, BemException will be thrown.
 *
 */
public class AddSectorHandler implements ModifyHandler {

    private ModifyManager modifyManager;
    private AbstractDuwRadioEquipmentCI radioCi;
    private int maxNoOfSectors;
    private LoadedDataSnapshot loadedDataSnapshot;
    private DeleteSectorHandler deleteSectorHandler;

    /**
     * Constructor
     *
     * @param modifyManager
     * @param radioCi
     * @param deleteSectorHandler
     * @param maxNoOfSectors
     * @param loadedDataSnapshot
     */
    public AddSectorHandler(ModifyManager modifyManager, AbstractDuwRadioEquipmentCI radioCi, DeleteSectorHandler deleteSectorHandler,
            int maxNoOfSectors, LoadedDataSnapshot loadedDataSnapshot) throws BemException {
        this.modifyManager = modifyManager;
        this.radioCi = radioCi;
        this.deleteSectorHandler = deleteSectorHandler;
        this.maxNoOfSectors = maxNoOfSectors;
        this.loadedDataSnapshot = loadedDataSnapshot;
    }

    public List getAllCpPseudoNames() {
        // all cp pseudo names are handled somewhere else
        return new ArrayList();
    }

    public void updateScpmIfAppropriate(SectorCustomerParameterManager scpm) throws BemException {
        // nothing is done in this manager.
    }

    /**
     * Verifies that all sectors requested for add sector operation is really not already present
     *
     * @throws BemException
     */
    public void checkConsistency() throws BemException {

        // this operation can only be done in expansion step
        if (this.radioCi.getRbs().getRbsStep().equals(RbsSteps.STEP_EXPANSION)) {

            // Only sector indexes that carry a "sectorNumber" entry under "AddSector" are checked.
            Vector nameValues = this.modifyManager.getServiceValue().getValues("AddSector");

            // Indexes are 0-based. The message below adds 1 to report the sector number, so index
            // 0 becomes sector 1.
            for (int sectorIndex = 0; sectorIndex < this.maxNoOfSectors; sectorIndex++) {
                // Adding a sector that is already loaded is rejected unless the same request also
                // deletes it, which lets a sector be replaced.
                if (ModifyUtil.isScpmAttributeInNameValueVector(nameValues, sectorIndex, "sectorNumber")) {
                    // add sector requested for current sector index, verify that it both is not delete requested and not loaded
                    if (ModifyUtil.wasSectorLoaded(sectorIndex, this.loadedDataSnapshot)
                            && !this.deleteSectorHandler.isSectorDeleteRequested(sectorIndex)) {
                        // add sector request but existing loaded sector is present
                        String msg = "Sector number " + (sectorIndex + 1) + " is already existing and can therefore not be added.";
                        // The first conflicting sector stops the check, so later conflicts are not
                        // reported.
                        throw new BemException(msg);
                    }
                }
            }
        }
    }

    /**
     * This handler never adds resource items; it only validates the request.
     */
    public List getRIsToUninstall() throws BemException {
        // nothing is done in the uninstall phase
        return new ArrayList();
    }

    public List getRIsToRemoveInInstallPhasesAsCleanUp() throws BemException {
        // nothing is done in this manager.
        return new ArrayList();
    }

    public List getRIsToInstall() throws BemException {
        // nothing is done in this manager.
        return new ArrayList();
    }
}
