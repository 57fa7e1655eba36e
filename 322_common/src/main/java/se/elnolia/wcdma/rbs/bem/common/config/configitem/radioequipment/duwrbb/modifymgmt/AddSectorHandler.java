/*
 * Handles the AddSector service order. checkConsistency rejects additions of sectors that already
 * exist unless the same order deletes them, and hands the added sector numbers to
 * CsasrClusterManager to build a cluster. While any sector is being added, existing sectors whose
 * RBB needs RU position allocation count as having moved radios: doModification resets them and
 * sets the RBS position flag, and getRIsToUninstall gathers their loaded resource items. The CP
 * pseudo name list is always empty and the SCPM update does nothing.
 */
package se.elnolia.wcdma.rbs.bem.common.config.configitem.radioequipment.duwrbb.modifymgmt;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Vector;

import se.elnolia.wcdma.rbs.bem.common.config.configitem.radioequipment.duwrbb.rbbmgmt.AbstractRbb;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.radioequipment.duwrbb.scpm.SectorCustomerParameterManager;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.util.SectorUtil;
import se.elnolia.wcdma.rbs.bem.common.exception.BemException;

/**
 * Handler for add of sector
 * When sectors are added which requires that existing sectors need to reset,
 * i.e. repositioning of radios, it will be handled here.
 */
public class AddSectorHandler extends ModifyHandler {
    
    public AddSectorHandler(ModifyManager modifyManager) {
        super(modifyManager);
    }
    
    public AddSectorHandler(final ModifyManager mmgr, final int startingSectorNumber) {
        super(mmgr, startingSectorNumber);
    }
    
    public List getAllCpPseudoNames() {
        return new ArrayList();
    }
    
    public void updateScpmIfAppropriate(SectorCustomerParameterManager scpm) throws BemException {
        // Just a dummy
    }
    
    public void doModification() throws BemException {
        
        // Loops over sector indices from 0; helpers map each index to a sector number with
        // startingSectorNumber.
        for (int sectorID = 0; sectorID < getMaxNoOfSectors(); sectorID++) {
            if (isRadioPositionAffected(sectorID)) {
                requestResetSector(sectorID);
                getRbs().setPositionFlag(true);
            }
        }
    }
    
    /**
     * Check that the ADD SECTOR requests are ok.
     * 
     */
    public void checkConsistency() throws BemException {
        
        Vector serviceOrdervector = getModifyManager().getServiceValue().getValues("AddSector");
        List addedSectors = new ArrayList();
        
        for (int sectorID = 0; sectorID < getMaxNoOfSectors(); sectorID++) {
            // A sector is requested for addition when its sectorNumber attribute appears in the
            // order for that index.
            if (ModifyUtil.isScpmAttributeInNameValueVector(serviceOrdervector, sectorID, "sectorNumber", startingSectorNumber)) {
                final int sectorNumber = SectorUtil.getSectorNumberFromSectorIndex(sectorID, startingSectorNumber);
                // Re-adding an existing sector is accepted only when the same order also deletes
                // it.
                if (isSectorExisting(sectorID) && !getModifyManager().getDeleteHandler().isSectorDeleteRequested(sectorID)) {
                    throw new BemException("Sector number " + sectorNumber + " is already existing and can therefore not be added.");
                }
                addedSectors.add("" + sectorNumber);
            }
        }
        
        CsasrClusterManager.buildOneCluster(serviceOrdervector, addedSectors);
        
    }
    
    /**
     * Gets the resource items of the radios that are to be removed when the sector addition is applied.
     * 
     * @return Map of the resource items that are to be removed.
     */
    public HashMap getRIsToUninstall() throws BemException {
        HashMap ris = new HashMap();
        for (int sectorID = 0; sectorID < getMaxNoOfSectors(); sectorID++) {
            if (isRadioPositionAffected(sectorID)) {
                // putAll lets a key already collected from an earlier sector be replaced by a
                // later one.
                ris.putAll(ModifyManager.RIListToHashMap(getLoadedRbb(sectorID).getLoadedResourceItems()));
            }
        }
        return ris;
    }
    
    public boolean isRadioPositionAffected(final int sectorID) throws BemException {
        AbstractRbb rbb = getRbb(sectorID);
        // All sectors switch together: if no sector is being added, none is affected, even when
        // its RBB needs position allocation.
        return anySectorAdditionRequested() && isSectorExisting(sectorID) && (rbb != null) && rbb.needRuPositionAllocation();
    }
    
    private boolean anySectorAdditionRequested() throws BemException {
        boolean isAnySectorAdditionRequested = false;
        for (int sectorID = 0; sectorID < getMaxNoOfSectors(); sectorID++) {
            // An index that does not exist yet but already has an RBB from getRbb is a pending
            // addition; the scan stops at the first one and is repeated on every call.
            if (!isSectorExisting(sectorID) && (null != getRbb(sectorID))) {
                isAnySectorAdditionRequested = true;
                break;
            }
        }
        return isAnySectorAdditionRequested;
    }
    
}
