package se.elnolia.wcdma.rbs.bem.common.config.configitem.radioequipment.duwrbb.modifymgmt;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import se.elnolia.wcdma.rbs.bem.common.config.configitem.provider.CellAndCarrierProvider;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.radioequipment.SectorRI;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.radioequipment.duwrbb.rbbmgmt.AbstractRbb;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.radioequipment.duwrbb.rbbmgmt.RbbManager;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.radioequipment.duwrbb.scpm.SectorCustomerParameterManager;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.radioequipment.duwrbb.scpm.SectorCustomerParametersUtil;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.util.SectorUtil;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.CustomerParameter;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.Enumeration;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.Rbs;
import se.elnolia.wcdma.rbs.bem.common.exception.BemException;

/**
 * Handles S<n>_deleteSector requests: consistency checks, resetting sectors whose RU position
 * moves, and collecting the RIs to uninstall.
 */
public class DeleteSectorHandler extends ModifyHandler {
    private Enumeration[] deleteSectorCustParams;
    private String[] deleteSectorCustParamNames;

    /**
     * This form sets up no delete parameters, so the arrays remain null.
     */
    public DeleteSectorHandler(ModifyManager modifyManager) {
        super(modifyManager);
    }

    public DeleteSectorHandler(ModifyManager modifyManager, int startingSectorNumber) {
        super(modifyManager, startingSectorNumber);
        // Names must be set up before createCustomerParameters reads them.
        setupCustomerParameterNames();
        createCustomerParameters();
    }

    public List getAllCpPseudoNames() {
        List cpPseudoNameList = new ArrayList();
        for (int sectorIdx = 0; sectorIdx < getMaxNoOfSectors(); sectorIdx++) {
            cpPseudoNameList.add(deleteSectorCustParamNames[sectorIdx]);
        }

        return cpPseudoNameList;
    }

    private void setupCustomerParameterNames() {
        deleteSectorCustParamNames = new String[getMaxNoOfSectors()];
        for (int i = 0; i < getMaxNoOfSectors(); i++) {
            int sectorNumber = SectorUtil.getSectorNumberFromSectorIndex(i, startingSectorNumber);
            String prefix = MessageFormat.format("S{0}_", new Integer(sectorNumber));
            // For sector number 7 the name is S7_deleteSector.
            String cpName = prefix + "deleteSector";
            deleteSectorCustParamNames[i] = cpName;
        }
    }

    private void createCustomerParameters() {
        deleteSectorCustParams = new Enumeration[getMaxNoOfSectors()];
        for (int sectorIdx = 0; sectorIdx < getMaxNoOfSectors(); sectorIdx++) {
            String cpName = deleteSectorCustParamNames[sectorIdx];
            Enumeration cp = new Enumeration(cpName, SectorCustomerParametersUtil.getFullSectorSequenceRange());
            cp.setLoadedValue("");
            deleteSectorCustParams[sectorIdx] = cp;
            getModifyManager().getRadioCI().addParameter(cp);
        }
    }

    public boolean isSectorDeleteRequested(int sectorIdx) throws BemException {
        // A delete request for a sector that does not exist is ignored.
        return !deleteSectorCustParams[sectorIdx].getValue().equals("") && isSectorExisting(sectorIdx);
    }

    public void checkConsistency() throws BemException {
        if (anyDeleteRequested()) {
            // First every requested sector is checked to be offline, then the CSASR cluster rule
            // is applied. Either check can throw.
            ArrayList deletedSectorList = checkAllConsistencyAndGetDeleteSectorList();
            CsasrClusterManager.deleteOneCluster(getModifyManager().getRbbManager(), deletedSectorList);
        }
    }

    private ArrayList checkAllConsistencyAndGetDeleteSectorList() throws BemException {
        int index = 0;
        // sectors starting at 7 on a Panther hybrid RBS use the second provider
        if (getRbs().isPantherHybridRbs() && startingSectorNumber == 7) {
            index = 1;
        }
        CellAndCarrierProvider cellAndCarrierProvider = getRbs().getCellAndCarrierProvider(index);
        ArrayList deletedSectorList = new ArrayList();
        for (int i = 0; i < getMaxNoOfSectors(); i++) {
            if (isSectorDeleteRequested(i)) {
                // The parameter value is stored, not the computed sector number. deleteOneCluster
                // parses it with parseInt, so it must be a numeric string.
                deletedSectorList.add(deleteSectorCustParams[i].getValue());
                int sectorNumber = SectorUtil.getSectorNumberFromSectorIndex(i, startingSectorNumber);
                verifyThatCellsAreOffLine(sectorNumber, cellAndCarrierProvider);
            }
        }
        return deletedSectorList;
    }

    private boolean anyDeleteRequested() throws BemException {
        for (int i = 0; i < getMaxNoOfSectors(); i++) {
            if (isSectorDeleteRequested(i)) {
                return true;
            }
        }
        return false;
    }

    public void updateScpmIfAppropriate(SectorCustomerParameterManager scpm) throws BemException {
        for (int i = 0; i < getMaxNoOfSectors(); i++) {
            if (isSectorDeleteRequested(i)) {
                int sectorNumber = SectorUtil.getSectorNumberFromSectorIndex(i, startingSectorNumber);
                scpm.clearSectorDependentCPs(sectorNumber);
            }
        }
    }

    // Sectors whose RU positions may move because of the deletion are requested to reset.
    public void doModification() throws BemException {
        for (int sectorIdx = 0; sectorIdx < getMaxNoOfSectors(); sectorIdx++) {
            // Any affected sector sets the RBS position flag.
            if (isRadioPositionAffected(sectorIdx) || auxPositionAffected(sectorIdx)) {
                requestResetSector(sectorIdx);
                getRbs().setPositionFlag(true);
            }
        }
    }

    private boolean isRadioPositionAffected(int sectorIdx) throws BemException {
        AbstractRbb rbb = getLoadedRbb(sectorIdx);
        // Once any delete is requested, every existing sector that needs RU position allocation
        // counts as affected, not only the deleted one.
        return anyDeleteRequested() && isSectorExisting(sectorIdx) && rbb != null && rbb.needRuPositionAllocation();
    }

    /**
     * A sector is only deleted if all its Carriers have been taken off air when modifying. <br>
     * This method verify this condition.
     * 
     * @param sectorNumber
     * @throws BemException
     */
    private void verifyThatCellsAreOffLine(int sectorNumber, CellAndCarrierProvider cellAndCarrierProvider) throws BemException {

        if (!(cellAndCarrierProvider.areCellsOffline(sectorNumber))) {
            String errorMsgText = "Not possible to delete sector " + sectorNumber + ". "
                    + "All cells in sector must be offline.";
            throw new BemException(errorMsgText);
        }
    }

    /**
     * Check if the RUW position of the given sector will be affected after deletion.
     * 
     * @param sectIdx
     *            sector index, 0-based
     * @param numberOfSectorsBeforeDelete
     *            number of sectors before the deletion is performed
     * @return true if RUW position of the given sector will be affected
     * @throws BemException
     */
    private boolean ruwPositionAffected(int sectIdx, int numberOfSectorsBeforeDelete) throws BemException {
        // Compares where the sector's RUW sits in the position list before and after deletion.
        if (isSectorDeleteRequested(sectIdx)) { // "direct hit", deleted sector suffers
            return true;
        }
        boolean positionAffected = false;
        RbbManager rbbManager = getModifyManager().getRbbManager();
        AbstractRbb rbb = getLoadedRbb(sectIdx);
        if (rbb != null && rbb.needRuPositionAllocation()) {
            // To investigate if the position of sector, given by sectIdx, is affected we need to compare the position of the ruw
            // of the sector before deletion with the position after deletion.
            if (auxPositionAffected(sectIdx)) {
                return true;
            }
            // Sectors remaining after deletion
            int[] sectorsAll = rbbManager.getExistingSectors();
            // Number of sectors after deletion
            int numberOfSectors = rbbManager.getExistingSectors().length;
            // The RUW positions before deletion and the RUW positions after deletion
            int[] ruwsPosBeforeDelete = rbbManager.getRuPositionBySectors(numberOfSectorsBeforeDelete, true);
            int[] ruwsPosAfterDelete = rbbManager.getRuPositionBySectors(numberOfSectors, true);
            int numberOfSkippedSectors = 0;
            // Sectors with no loaded RBB have no entry in ruwsPosBeforeDelete, so they are
            // subtracted from sectIdx.
            for (int skippedIndex = 0; skippedIndex < sectIdx; skippedIndex++) {
                if (getLoadedRbb(skippedIndex) == null) {
                    numberOfSkippedSectors++;// skipped sectors have no ruw, and therefore no entry in the positions arrays
                }
            }
            Arrays.sort(sectorsAll);
            int sectorIndexAfterDelete = 0;
            // Finds the sector's slot among the remaining sectors, matching sectorNumber -
            // startingSectorNumber == sectIdx. For example, with start 1, remaining {1,3,4} and
            // sectIdx 2, sector 3 is found at index 1. It is then compared against its
            // before-index 2 when none were skipped.
            while (sectorIndexAfterDelete < sectorsAll.length
                    && (sectorsAll[sectorIndexAfterDelete] - startingSectorNumber) != sectIdx) {
                sectorIndexAfterDelete++;
            }
            int sectorIndexBeforeDelete = sectIdx - numberOfSkippedSectors;
            if (ruwsPosBeforeDelete[sectorIndexBeforeDelete] != ruwsPosAfterDelete[sectorIndexAfterDelete]) {
                positionAffected = true;
            }
        }
        return positionAffected;
    }

    /**
     * A change in any loaded sector's S<n>_needRuPositionAllocation affects this sector. For i = 0
     * and starting sector number 1 the name is S1_needRuPositionAllocation.
     */
    private boolean auxPositionAffected(int index) throws BemException {
        AbstractRbb rbb = getLoadedRbb(index);
        if (rbb != null && rbb.needRuPositionAllocation()) {
            for (int i = 0; i < getMaxNoOfSectors(); i++) {
                if (null != getLoadedRbb(i)) {
                    Rbs rbs = rbb.getDynamicMetaData().getRbs();
                    int sectorNumber = SectorUtil.getSectorNumberFromSectorIndex(i, startingSectorNumber);
                    String prefix = MessageFormat.format("S{0}_", Integer.valueOf(sectorNumber));
                    CustomerParameter auxCp = rbs.getCustomerParameterObject(prefix + "needRuPositionAllocation");
                    if (null != auxCp && true == auxCp.hasValueChanged()) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    private int getNumOfSectorsBeforeDelete() throws BemException {
        int numOfSectorsToDelete = 0;
        for (int i = 0; i < getMaxNoOfSectors(); i++) {
            if (isSectorDeleteRequested(i)) {
                ++numOfSectorsToDelete;
            }
        }
        // Adds the requested deletions back to the existing count. For example, 3 existing plus 1
        // requested gives 4.
        return getModifyManager().getRbbManager().getExistingSectors().length + numOfSectorsToDelete;
    }

    public HashMap getRIsToUninstall() throws BemException {
        HashMap riToUninstall = new HashMap();
        int numOfSectorsBeforeDelete = getNumOfSectorsBeforeDelete();
        for (int sectIdx = 0; sectIdx < getMaxNoOfSectors(); sectIdx++) {
            if (ruwPositionAffected(sectIdx, numOfSectorsBeforeDelete)) {
                // All Carrier RIs that affect the existing RUW of the sector shall be uninstalled
                AbstractRbb rbb = getLoadedRbb(sectIdx);
                // The map is keyed by the source map's keys, so RIs that are collected more than
                // once are held only once.
                riToUninstall.putAll(ModifyManager.RIListToHashMap(rbb.getLoadedResourceItems()));
            }
            if (isSectorDeleteRequested(sectIdx)) {
                // All Sector RIs related to the existing sector that shall be deleted, must be uninstalled
                SectorRI riToRemove = getSectorRI(sectIdx);
                // A deleted sector also counts as affected in ruwPositionAffected, so its carrier
                // RIs are added as well.
                riToUninstall.put(riToRemove.getLdn(), riToRemove);
            }
        }
        return riToUninstall;
    }

}
