/*
 * Handles requests to delete sectors during the expansion step, using one per-sector deletion
 * parameter named S1_deleteSector, S2_deleteSector and so on. The constructor registers these
 * parameters with the radio configuration item. Later calls read them to check that the cells of
 * each deleted, loaded sector are offline, to clear that sector's dependent customer parameters
 * and to list the loaded resource items to uninstall. Outside the expansion step every public
 * method is a no-op or returns an empty list.
 */
package se.elnolia.wcdma.rbs.bem.common.config.configitem.radioequipment.duwrbb.modifymgmt;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

import se.elnolia.wcdma.rbs.bem.common.config.configitem.provider.CellAndCarrierProvider;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.radioequipment.duwrbb.AbstractDuwRadioEquipmentCI;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.radioequipment.duwrbb.scpm.SectorCustomerParameterManager;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.radioequipment.duwrbb.scpm.SectorCustomerParametersUtil;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.Enumeration;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.Rbs;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.definitions.RbsSteps;
import se.elnolia.wcdma.rbs.bem.common.config.resource.ResourceItem;
import se.elnolia.wcdma.rbs.bem.common.config.resource.SectorInitialisationRI;
import se.elnolia.wcdma.rbs.bem.common.exception.BemException;

public class DeleteSectorHandler implements ModifyHandler {

    private AbstractDuwRadioEquipmentCI radioCi;

    /**
     * Sets the length of both parameter arrays, and every loop runs over it; index i always
     * belongs to sector id i + 1.
     */
    private int maxNoOfSectors;

    private LoadedDataSnapshot loadedDataSnapshot;

    /**
     * Parallel to deleteSectorCustParamNames: the parameter at index i carries the name at index
     * i.
     */
    private Enumeration[] deleteSectorCustParams;

    private String[] deleteSectorCustParamNames;

    public DeleteSectorHandler(AbstractDuwRadioEquipmentCI radioCi, int maxNoOfSectors, LoadedDataSnapshot loadedDataSnapshot) throws BemException {
        this.radioCi = radioCi;
        this.maxNoOfSectors = maxNoOfSectors;
        this.loadedDataSnapshot = loadedDataSnapshot;
        // Names must exist before the parameters are built, because createCustomerParameters reads
        // deleteSectorCustParamNames; swapping these calls fails with a NullPointerException.
        setupCustomerParameterNames();
        createCustomerParameters();
    }

    /**
     * Returns all the customer parameters handled by this class.
     * if in expansion, a list of the following formated customer parameters:
     *   S1_deleteSector, S2_deleteSector, .....
     * @return List of all the attributes required to determine the ServiceValue
     */
    public List getAllCpPseudoNames() {
        List list = new ArrayList();
        if (radioCi.getRbs().getRbsStep().equals(RbsSteps.STEP_EXPANSION)) {
            for (int i = 0; i < maxNoOfSectors; i++) {
                list.add(deleteSectorCustParamNames[i]);
            }
        }
        return list;
    }

    private void setupCustomerParameterNames() {
        deleteSectorCustParamNames = new String[maxNoOfSectors];
        for (int i = 0; i < maxNoOfSectors; i++) {
            // For i = 0 the prefix is "S1_", so the stored name is "S1_deleteSector".
            String sectParameterPrefix = MessageFormat.format("S{0}_", new Integer(i + 1));
            String name = sectParameterPrefix + "deleteSector";
            deleteSectorCustParamNames[i] = name;
        }
    }

    private void createCustomerParameters() throws BemException {
        deleteSectorCustParams = new Enumeration[maxNoOfSectors];
        for (int i = 0; i < maxNoOfSectors; i++) {
            String name = deleteSectorCustParamNames[i];
            Enumeration parameter = new Enumeration(name, SectorCustomerParametersUtil.FULL_SECTOR_SEQUENCE_RANGE);
            // The loaded value starts as the empty string, which isSectorDeleteRequested treats as
            // no request.
            parameter.setLoadedValue("");
            deleteSectorCustParams[i] = parameter;
            radioCi.addParameter(parameter);
        }
    }

    /**
     * Checks if deleteSector is requested
     * @param sectorIdx the index of the sector
     * @return true, if requested.
     */
    public boolean isSectorDeleteRequested(int sectorIdx) {
        boolean requested = false;
        // Any value other than the empty string counts as a request; sectorIdx is zero-based, and
        // a value outside 0..maxNoOfSectors-1 throws ArrayIndexOutOfBoundsException.
        if (!deleteSectorCustParams[sectorIdx].getValue().equals("")) {
            requested = true;
        }
        return requested;
    }

    public void checkConsistency() throws BemException {
        if (radioCi.getRbs().getRbsStep().equals(RbsSteps.STEP_EXPANSION)) {
            // The cell and carrier provider is only fetched when at least one sector is marked for
            // deletion.
            if (anyDeleteRequested()) {
                checkAllConsistency();
            }
        }
    }

    private void checkAllConsistency() throws BemException {
        CellAndCarrierProvider cellAndCarrierProvider = null;
        try {
            cellAndCarrierProvider = radioCi.getRbs().getCellAndCarrierProvider();
        } catch (Exception e) {
            // A failure to get the provider is wrapped in a BemException that keeps the original
            // exception as its cause.
            throw new BemException("DeleteSectorManager.checkConsistency()-->getCellAndCarrierProvider()", "CellAndCarrierCI", e);
        }
        verifyThatNoHolesAreConfiguredInCpriLink();
        for (int sectorIdx = 0; sectorIdx < maxNoOfSectors; sectorIdx++) {
            // Only sectors that both had a sector resource item and a radio building block loaded
            // are checked; a sector that was never loaded needs no offline check.
            if (isSectorDeleteRequested(sectorIdx)
                    && ModifyUtil.wasSectorLoaded(sectorIdx, loadedDataSnapshot)
                    && ModifyUtil.wasRbbLoaded(sectorIdx, loadedDataSnapshot)) {
                // Converts the zero-based index to the one-based sector id the provider expects.
                verifyThatCellsAreOffLine(sectorIdx + 1, cellAndCarrierProvider);
            }
        }
    }

    private boolean anyDeleteRequested() {
        boolean requested = false;
        for (int sectorIdx = 0; sectorIdx < maxNoOfSectors; sectorIdx++) {
            if (isSectorDeleteRequested(sectorIdx)) {
                requested = true;
                // The first request found is enough, so the scan stops there.
                break;
            }
        }
        return requested;
    }

    /**
     * Check of holes in the CPRI link; currently performs no check.
     */
    private void verifyThatNoHolesAreConfiguredInCpriLink() throws BemException {
    }

    public void updateScpmIfAppropriate(SectorCustomerParameterManager sectorCustomerParameterManager) throws BemException {
        updateScpmIfSectorDeleted(sectorCustomerParameterManager);
    }

    private void updateScpmIfSectorDeleted(SectorCustomerParameterManager sectorCustomerParameterManager) throws BemException {
        if (radioCi.getRbs().getRbsStep().equals(RbsSteps.STEP_EXPANSION)) {
            for (int sectorIdx = 0; sectorIdx < maxNoOfSectors; sectorIdx++) {
                if (isSectorDeleteRequested(sectorIdx)) {
                    // Unlike the consistency check, this clears the parameters of every requested
                    // sector, whether or not it was loaded.
                    sectorCustomerParameterManager.clearSectorDependentCPs(sectorIdx + 1);
                }
            }
        }
    }

    /**
     * check that all cells are offline
     * 
     * @param sectorId
     *            identifier of sector
     * @throws BemException
     *             If not all cells in the sector are offline.
     */
    private void verifyThatCellsAreOffLine(int sectorId, CellAndCarrierProvider cellAndCarrierProvider) throws BemException {
        if (!cellAndCarrierProvider.areCellsOffline(sectorId)) {
            String str = "Not possible to delete sector " + sectorId + ". " + "All cells in sector must be offline.";
            // The message names the one-based sector id, and the first offline failure stops the
            // whole consistency check.
            throw new BemException(str);
        }
    }

    public List getRIsToUninstall() throws BemException {
        List list = new ArrayList();
        Rbs rbs = radioCi.getRbs();
        if (rbs.getRbsStep().equals(RbsSteps.STEP_EXPANSION)) {
            for (int sectorIdx = 0; sectorIdx < maxNoOfSectors; sectorIdx++) {
                if (isSectorDeleteRequested(sectorIdx)) {
                    int sectorId = sectorIdx + 1;
                    ResourceItem ri = loadedDataSnapshot.getLoadedSectorRI(sectorId);
                    // A sector that is marked for deletion but was not loaded adds nothing.
                    if (ri != null) {
                        list.add(ri);
                        list.add(new SectorInitialisationRI(rbs, sectorId));
                        // For each deleted sector the order is its sector item, a new
                        // initialisation item, then its loaded building block items, which may be
                        // empty. For example, with sectors 1 and 3 requested, only 3 loaded, and
                        // two building block items, the list holds four entries.
                        list.addAll(loadedDataSnapshot.getLoadedRbbRIs(sectorId));
                    }
                }
            }
        }
        return list;
    }

    public List getRIsToRemoveInInstallPhasesAsCleanUp() throws BemException {
        // Deleting never adds clean-up items, so a new empty list is returned.
        return new ArrayList();
    }

    public List getRIsToInstall() throws BemException {
        // Deleting never installs anything, so a new empty list is returned.
        return new ArrayList();
    }

}
