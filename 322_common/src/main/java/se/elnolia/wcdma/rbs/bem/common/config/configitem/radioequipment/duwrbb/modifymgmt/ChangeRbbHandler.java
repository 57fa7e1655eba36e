/*
 * Handles the ModifySector service order for radio building blocks of existing sectors.
 * checkConsistency validates each sector whose radioBuildingBlock is in the order (it must exist,
 * must not be under deletion, and must be last in its CPRI cascade chain when cascade-relevant
 * attributes change), updates the cluster structure and restricts RBB migrations.
 * updateScpmIfAppropriate clears SCPM values the chosen RBB cannot use, doModification requests
 * sector resets, sets the RBS position flag and records downgrades, and getRIsToUninstall gathers
 * the loaded resource items of the same sectors. Loops run over sector indices, mapped to sector
 * numbers through SectorUtil and startingSectorNumber.
 */
package se.elnolia.wcdma.rbs.bem.common.config.configitem.radioequipment.duwrbb.modifymgmt;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Vector;

import se.elnolia.wcdma.rbs.bem.common.config.configitem.radioequipment.duwrbb.rbbmgmt.AbstractRbb;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.radioequipment.duwrbb.rbbmgmt.RbbHandler;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.radioequipment.duwrbb.rbbmgmt.RbbMetaDataManager;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.radioequipment.duwrbb.scpm.SectorCustomerParameterManager;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.util.SectorUtil;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.CustomerParameter;
import se.elnolia.wcdma.rbs.bem.common.exception.BemException;

/**
 * Handler for modify of sector
 * When parameteres are changed which requires that the sector needs to reset,
 * i.e. repositioning of radios, it will be handled here.
 */
public class ChangeRbbHandler extends ModifyHandler {
    
    /**
     * Presence of any of these names in the ModifySector order for a sector counts as a modify
     * request for it.
     */
    private final String[] ALL_MODIFIABLE_SCPM_ATTRIBUTES = { "radioBuildingBlock", "cpriLineRate", "primaryPortId",
            "secondaryPortId", "auUnitType", "radioSharedBySector", "mixedModeRadio" };
    
    public ChangeRbbHandler(ModifyManager modifyManager) {
        super(modifyManager);
    }
    
    public ChangeRbbHandler(final ModifyManager mmgr, final int startingSectorNumber) {
        super(mmgr, startingSectorNumber);
    }
    
    /**
     * Only sectors reported by isSectorModified that have a non-empty RBB name in the SCPM are
     * touched.
     */
    public void updateScpmIfAppropriate(SectorCustomerParameterManager scpm) throws BemException {
        
        for (int sectorID = 0; sectorID < getMaxNoOfSectors(); sectorID++) {
        	if (isSectorModified(sectorID)) {
	            int sectorNumber = SectorUtil.getSectorNumberFromSectorIndex(sectorID, startingSectorNumber);
	            final String rbbName = scpm.getRbbNameForSector(sectorNumber);
	            final String auUnitType = scpm.getAuUnitTypeForSector(sectorNumber);
	            if (rbbName != null && !"".equals(rbbName)) {
	                // radioSharedBySector is kept only for RBB22_2E; any other RBB name clears it.
	                if (!rbbName.equals("RBB22_2E")) {
	                    scpm.clearRadioSharedBySectorValue(sectorNumber);
	                }
	                RbbMetaDataManager rbbManager = RbbMetaDataManager.getRbbMetaDataManager();
	                // Static metadata is looked up by the key built from RBB name and AU unit
	                // type; an RBB with one CPRI link cannot use a secondary port, so that value
	                // is cleared.
	                if (rbbManager.getStaticMetaData(RbbHandler.getKeyForStaticDataMap(rbbName, auUnitType)).getNumberOfCpriLinks() == 1) {
	                    scpm.clearSecondaryPortIdValue(sectorNumber);
	                }
	            }
        	}
        }
    }
    
    public List getAllCpPseudoNames() {
        return new ArrayList();
    }
    
    public void doModification() throws BemException {
        for (int sectorID = 0; sectorID < getMaxNoOfSectors(); sectorID++) {
            // A sector is reset when its radio position moves or its own attributes change, but
            // the position flag below is set only in the first case.
            if (isRadioPositionAffected(sectorID) || isSectorModified(sectorID)) {
                requestResetSector(sectorID);
            }
            if (isRadioPositionAffected(sectorID)) {
                getRbs().setPositionFlag(true);
            }
            // Runs for every sector index, whether or not it was reset.
            checkIfSectorIsDowngradedAfterModification(sectorID);
        }
    }
    
    /**
     * Returns false whenever there is no service value at all.
     */
    private boolean isSectorModified(final int sectorID) throws BemException {
        Vector serviceOrdervector = null;
        boolean isModified = false;
        
        		// Check if we have any service order at all...
        		if (getModifyManager().getServiceValue() != null) {
	        serviceOrdervector = getModifyManager().getServiceValue().getValues("ModifySector");
	            int sectorNumber = SectorUtil.getSectorNumberFromSectorIndex(sectorID, startingSectorNumber);
	            // Sector number 3 gives "S3_", so the parameter read is
	            // S3_needRuPositionAllocation.
	            String prefix = MessageFormat.format("S{0}_", new Integer(sectorNumber));
	        CustomerParameter custPar = getRbs().getCustomerParameterObject(prefix + "needRuPositionAllocation");
	        AbstractRbb rbb = getLoadedRbb(sectorID);
	            // True either when some attribute is both requested in the order and actually
	            // differs from the loaded RBB, or when a loaded RBB exists and the
	            // needRuPositionAllocation customer parameter changed value.
	            isModified = (anyScpmAttributeRequestedForModify(sectorID, serviceOrdervector) && anyScpmAttributeModified(sectorNumber))
	        				|| (rbb != null && custPar != null && custPar.hasValueChanged());
        		}
        return isModified;
    }
    
    /**
     * Check that the MODIFY requests are ok, and build cluster structure.
     * 
     */
    public void checkConsistency() throws BemException {
        
        // Unlike isSectorModified, this expects a service value to be present.
        Vector serviceOrdervector = getModifyManager().getServiceValue().getValues("ModifySector");
        List sectorsAffectedByOrder = new ArrayList();
        
        for (int sectorID = 0; sectorID < getMaxNoOfSectors(); sectorID++) {
            // Only sectors whose radioBuildingBlock is in the order are validated and passed to
            // the cluster manager.
            if (ModifyUtil.isScpmAttributeInNameValueVector(serviceOrdervector, sectorID, "radioBuildingBlock", startingSectorNumber)) {
                final int sectorNumber = SectorUtil.getSectorNumberFromSectorIndex(sectorID, startingSectorNumber);
                verifyLoadAndDeleteStatus(sectorNumber);
                // A line rate change alone does not demand last position in the chain; only the
                // attributes compared in isAnyAttributeThatNeedsToBeLastInCascadeChainModified do.
                if (isAnyAttributeThatNeedsToBeLastInCascadeChainModified(sectorNumber)) {
                    verifyThatSectorIsLastInCpriLink(sectorNumber);
                }
                sectorsAffectedByOrder.add("" + sectorNumber);
            }
        }
        
        CsasrClusterManager.modifyOneCluster(serviceOrdervector, getModifyManager().getRbbManager(), sectorsAffectedByOrder);
        // Checks every sector with a loaded RBB, not only those named in the order.
        checkMigrationPath();
        
    }
    
    /*
     * check the RBB migration operation is supported by BEM
     * BEM can support following path:
     * 0. not any change
     * 1. RBB12-1A --> RBB14-2A,
     * 2. RBB22-1B --> RBB24-2B
     * 
     */
    private void checkMigrationPath() throws BemException {
        MigrationPath migrationPaths = new MigrationPath();
        for (int sectorID = 0; sectorID < getMaxNoOfSectors(); sectorID++) {
            int sectorNumber = SectorUtil.getSectorNumberFromSectorIndex(sectorID, startingSectorNumber);
            AbstractRbb loadedRbb = getLoadedRbb(sectorID);
            if (loadedRbb != null) {
                String fromRbbName = loadedRbb.getName();
                String toRbbName = getScpm().getRbbNameForSector(sectorNumber);
                // Only targets listed in MigrationPath are restricted: RBB12_1A to RBB14_2A
                // passes, RBB22_1B to RBB14_2A throws, and RBB12_1A to RBB22_1B is not checked
                // here.
                if (migrationPaths.judgeMigrationToRbb(toRbbName)) {
                    if (!migrationPaths.isSupportedPath(fromRbbName, toRbbName)) {
                        throw new BemException("BEM can not support modify RadioBuildiingBlock from " + fromRbbName + " to " + toRbbName);
                    }
                }
            }
        }
    }
    
    /**
     * Gets the resource items of the radios that are to be removed when the modification is applied.
     * 
     * @return Map of the resource items that are to be removed.
     */
    public HashMap getRIsToUninstall() throws BemException {
        HashMap ris = new HashMap();
        for (int sectorID = 0; sectorID < getMaxNoOfSectors(); sectorID++) {
            if (isSectorModified(sectorID) || isRadioPositionAffected(sectorID)) {
                // putAll lets a key already collected from an earlier sector be replaced by a
                // later one.
                ris.putAll(ModifyManager.RIListToHashMap(getLoadedRbb(sectorID).getLoadedResourceItems()));
            }
        }
        return ris;
    }
    
    /**
     * True when some sector has both a loaded and a requested RBB, the requested one needs RU
     * position allocation and the RU counts differ, for example 1 loaded and 2 requested.
     */
    private boolean anySectorAffectsPositions() {
        for (int sectorID = 0; sectorID < getMaxNoOfSectors(); sectorID++) {
            AbstractRbb rbb = getRbb(sectorID);
            AbstractRbb loadedRbb = getLoadedRbb(sectorID);
            if ((rbb != null && loadedRbb != null) && rbb.needRuPositionAllocation() && ((loadedRbb.getNumOfRus() != rbb.getNumOfRus()))) {
                return true;
            }
        }
        return false;
    }
    
    private boolean isRadioPositionAffected(final int sectorID) throws BemException {
        AbstractRbb loadedRbb = getLoadedRbb(sectorID);
        // Once any sector changes its RU count, every existing sector whose loaded RBB needs
        // position allocation is affected, including sectors absent from the order.
        return anySectorAffectsPositions() && isSectorExisting(sectorID) && (loadedRbb != null) && loadedRbb.needRuPositionAllocation();
    }
    
    private void checkIfSectorIsDowngradedAfterModification(final int sectorID) {
        AbstractRbb rbb = getRbb(sectorID);
        AbstractRbb loadedRbb = getLoadedRbb(sectorID);
        if (rbb != null && loadedRbb != null) {
            // Compares array lengths, not contents: a loaded length of 4 against a new length of 2
            // marks the sector as downgraded.
            final int noOfRxBranches = rbb.getNumberOfRxBranchesPerAntenna().length;
            final int loadedNoOfRxBranches = loadedRbb.getNumberOfRxBranchesPerAntenna().length;
            if (noOfRxBranches < loadedNoOfRxBranches) {
                getModifyManager().setDowngradedSector(sectorID);
            }
        }
        
    }
    
    /**
     * Stops at the first listed attribute found in the order for this sector.
     */
    private boolean anyScpmAttributeRequestedForModify(final int sectorID, final Vector serviceOrderVector) {
        boolean isRequestedForModify = false;
        for (int i = 0; i < ALL_MODIFIABLE_SCPM_ATTRIBUTES.length; i++) {
            if (ModifyUtil.isScpmAttributeInNameValueVector(serviceOrderVector, sectorID, ALL_MODIFIABLE_SCPM_ATTRIBUTES[i],
                    startingSectorNumber)) {
                isRequestedForModify = true;
                break;
            }
        }
        return isRequestedForModify;
    }
    
    /**
     * Receives a sector number and converts it to an index; a sector with no loaded RBB is
     * compared as an empty line rate against the SCPM value.
     */
    private boolean isAnyAttributeThatNotNeedsToBeLastInCascadeChainModified(final int sectorID) {
        int sectorIndex = SectorUtil.getSectorIndexFromSectorNumber(sectorID, startingSectorNumber);
        return !(getLoadedRbb(sectorIndex) == null ? ""
                : getLoadedRbb(sectorIndex).getLineRate()).equals(getScpm().getLineRateForSector(sectorID));
    }
    
    /**
     * Reports a change of RBB name, primary or secondary port, AU unit type, radioSharedBySector,
     * mixed mode radio or cabinet number. The loaded RBB is dereferenced unchecked, so the sector
     * must have one.
     */
    private boolean isAnyAttributeThatNeedsToBeLastInCascadeChainModified(final int sectorNumber) throws BemException {
        boolean isAnyAttributeModified = false;
        int sectorID = SectorUtil.getSectorIndexFromSectorNumber(sectorNumber, startingSectorNumber);
        AbstractRbb loadedRbb = getLoadedRbb(sectorID);
        if (!loadedRbb.getName().equals(getScpm().getRbbNameForSector(sectorNumber))) {
            isAnyAttributeModified = true;
        }
        if (!loadedRbb.getPrimaryPortId().equals(getScpm().getPrimaryPortIdForSector(sectorNumber))) {
            isAnyAttributeModified = true;
        }
        
        String loadedSecondaryPort = loadedRbb.getSecondaryPortId();
        String secondaryPort = getScpm().getSecondaryPortIdForSector(sectorNumber);
        
        // Secondary ports differ when both are set and unequal or when exactly one is set; two
        // nulls count as unchanged.
        if (loadedSecondaryPort != null && secondaryPort != null && !loadedSecondaryPort.equals(secondaryPort)) {
            isAnyAttributeModified = true;
        } else if (loadedSecondaryPort == null && secondaryPort != null) {
            isAnyAttributeModified = true;
        } else if (loadedSecondaryPort != null && secondaryPort == null) {
            isAnyAttributeModified = true;
        }
        if (!loadedRbb.getAuUnitType().equals(getScpm().getAuUnitTypeForSector(sectorNumber))) {
            isAnyAttributeModified = true;
        }
        if (!loadedRbb.getRadioSharedBySector().equals(getScpm().getRadioSharedBySectorForSector(sectorNumber))) {
            isAnyAttributeModified = true;
        }
        // Mixed mode is read from the radio CI rather than from the loaded RBB.
        if (getRadioCI().getLoadedMixedModeRadioForSector(sectorNumber) != getRadioCI().getMixedModeRadioForSector(sectorNumber)) {
            isAnyAttributeModified = true;
        }
        if (!loadedRbb.getCabinetNumber().equals(getScpm().getCabinetNumberForSector(sectorNumber))) {
            isAnyAttributeModified = true;
        }
        
        return isAnyAttributeModified;
    }
    
    /**
     * Adds the line rate comparison to the cascade-relevant attributes.
     */
    private boolean anyScpmAttributeModified(final int sectorNumber) throws BemException {
        return (isAnyAttributeThatNotNeedsToBeLastInCascadeChainModified(sectorNumber) || isAnyAttributeThatNeedsToBeLastInCascadeChainModified(sectorNumber));
    }
    
    /**
     * Each inner array of the equipped link table is a chain of sector numbers. For a chain {1, 2,
     * 3}, sector 3 passes and sector 2, at position 1 of last index 2, throws; a sector in no
     * chain, or a null or empty table, passes.
     */
    private void verifyThatSectorIsLastInCpriLink(final int sectorNumber) throws BemException {
        int[][] equippedCpriLinks = getModifyManager().getRbbManager().getEquippedSectorsCpriLinks();
        if (equippedCpriLinks != null && equippedCpriLinks.length != 0) {
            for (int i = 0; i < equippedCpriLinks.length; i++) {
                int[] equippedCpriLink = equippedCpriLinks[i];
                boolean sectorFound = false;
                int sectorPos = 0;
                for (int j = 0, n = equippedCpriLink.length; j < n; j++) {
                    if (equippedCpriLink[j] == sectorNumber) {
                        sectorFound = true;
                        sectorPos = j;
                        break;
                    }
                }
                if (sectorFound) {
                    if (sectorPos < equippedCpriLink.length - 1) {
                        throw new BemException("The sector number=" + sectorNumber
                                + " can not be modified because it is not last in its sector cascade chain");
                    }
                }
            }
        }
    }
    
    /**
     * Takes a sector number, maps it to an index and throws if that sector does not exist or is
     * being deleted.
     */
    private void verifyLoadAndDeleteStatus(final int sectorNumber) throws BemException {
        int sectorID = SectorUtil.getSectorIndexFromSectorNumber(sectorNumber, startingSectorNumber);
        if (!isSectorExisting(sectorID)) {
            throw new BemException("Sector number " + sectorNumber + " does not exist, and can therefore not be changed."
                    + "\nConsider use of add sector.");
        }
        if (getModifyManager().getDeleteHandler().isSectorDeleteRequested(sectorID)) {
            throw new BemException("Sector number " + sectorNumber + " is delete requested, and can therefore not be changed."
                    + "\nConsider use of add sector.");
        }
    }
    
    /**
     * Holds the supported from/to RBB pairs and the set of target names that trigger the check;
     * every name comparison ignores case.
     */
    static class MigrationPath {
        
        private List migrationPath = new ArrayList();
        private String[] migrationToRbb;
        
        public MigrationPath() {
            initialization();
        }
        
        private void initialization() {
            // supported paths
            // RBB12-1A --> RBB14-2A,
            // RBB22-1B --> RBB24-2B
            migrationPath.add(new MigrationPairedRbb(
                    "RBB12_1A", "RBB14_2A"));
            migrationPath.add(new MigrationPairedRbb(
                    "RBB22_1B", "RBB24_2B"));
            
            migrationToRbb = new String[] {"RBB14_2A", "RBB24_2B"};
        }
        
        public boolean isSupportedPath(String fromRbb, String toRbb) {
            boolean supported = false;
            // can support no change.
            if (fromRbb.equalsIgnoreCase(toRbb)) {
                return true;
            }
            
            for (Object migrationpath1 : migrationPath) {
                MigrationPairedRbb migrationpath = (MigrationPairedRbb) migrationpath1;
                if (fromRbb.equalsIgnoreCase(migrationpath.getFromRbb()) && (toRbb.equalsIgnoreCase(migrationpath.getToRbb()))) {
                    supported = true;
                    break;
                }
            }
            return supported;
        }
        
        public boolean judgeMigrationToRbb(String toRbb) {
            boolean found = false;
            for (int i = 0; i < migrationToRbb.length; i++) {
                if (toRbb.equalsIgnoreCase(migrationToRbb[i])) {
                    found = true;
                    break;
                }
            }
            return found;
        }
    }
    
    /**
     * Holds one source and one target RBB name for MigrationPath.
     */
    static class MigrationPairedRbb {
        
        private String fromRbb;
        private String toRbb;
        
        public MigrationPairedRbb(String fromRbb, String toRbb) {
            this.fromRbb = fromRbb;
            this.toRbb = toRbb;
        }
        
        public String getFromRbb() {
            return fromRbb;
        }
        
        public String getToRbb() {
            return toRbb;
        }
    }
    
}
