/*
 * Registers one "deleteCell" customer parameter per sector and carrier for the sectors this
 * instance handles, and collects the resource items to uninstall. The constructor first builds the
 * grid of names, then creates and registers a parameter for each name. checkConsistency and
 * getRIsToUninstall walk every cell-and-carrier domain of the provider chosen by
 * getCellAndCarrierProvider. doModification and updateScpmIfAppropriate do nothing.
 */
package se.elnolia.wcdma.rbs.bem.common.config.configitem.radioequipment.duwrbb.modifymgmt;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import se.elnolia.wcdma.rbs.bem.common.config.configitem.provider.CellAndCarrierProvider;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.radioequipment.RadioEquipmentConstants;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.radioequipment.duwrbb.scpm.SectorCustomerParameterManager;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.util.SectorUtil;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.Enumeration;
import se.elnolia.wcdma.rbs.bem.common.exception.BemException;
import se.elnolia.wcdma.rbs.bem.common.service.PrefixUtil;

public class DeleteCarrierHandler extends ModifyHandler {
    /**
     * Indexed [sectorIdx][carrierIdx], the same shape as the name grid below.
     */
    private Enumeration[][] deleteCarrierCustParams;
    private String[][] deleteCarrierCustParamNames;

    /**
     * The names must exist before createCustomerParameters reads them, so swapping these two calls
     * would fail on a null name grid.
     */
    public DeleteCarrierHandler(ModifyManager modifyManager, int startingSectorNumber) throws BemException {
        super(modifyManager, startingSectorNumber);
        setupCustomerParameterNames();
        createCustomerParameters();
    }

    public void checkConsistency() throws BemException {
        for (int sectorIdx = 0; sectorIdx < getMaxNoOfSectors(); sectorIdx++) {
            for (int cellIdx = 0; cellIdx < getMaxNoOfCarriers(); cellIdx++) {
                // Sector indexes are 0-based and are converted to sector numbers counted from
                // startingSectorNumber, which is what the provider expects.
                int sectorNumber = SectorUtil.getSectorNumberFromSectorIndex(sectorIdx, startingSectorNumber);
                // Every carrier of every sector is checked, whether or not a deletion was
                // requested for it.
                getCellAndCarrierProvider().getCellAndCarrierDomainForSector(sectorNumber)[cellIdx].checkConsistency(1);
            }
        }
    }

    private CellAndCarrierProvider getCellAndCarrierProvider() throws BemException {
        int index = 0;
        // sectors starting at 7 on a Panther hybrid RBS use the second provider
        if (getRbs().isPantherHybridRbs() && startingSectorNumber == 7) {
            index = 1;
        }
        return getRbs().getCellAndCarrierProvider(index);
    }

    public void doModification() throws BemException {

    }

    private void createCustomerParameters() {
        deleteCarrierCustParams = new Enumeration[getMaxNoOfSectors()][getMaxNoOfCarriers()];

        for (int sectorIdx = 0; sectorIdx < getMaxNoOfSectors(); sectorIdx++) {
            for (int carrierIdx = 0; carrierIdx < getMaxNoOfCarriers(); carrierIdx++) {
                String cpName = deleteCarrierCustParamNames[sectorIdx][carrierIdx];
                // Allowed values are the full carrier sequence range.
                Enumeration cp = new Enumeration(cpName, RadioEquipmentConstants.getFullCarrierSequenceRange());
                // Each parameter starts with the empty loaded value.
                cp.setLoadedValue("");
                deleteCarrierCustParams[sectorIdx][carrierIdx] = cp;
                // The parameter is registered on the radio configuration item held by the modify
                // manager.
                getModifyManager().getRadioCI().addParameter(cp);
            }
        }
    }

    public List getAllCpPseudoNames() {
        List cpPseudoNameList = new ArrayList();
        for (int sectorIdx = 0; sectorIdx < getMaxNoOfSectors(); sectorIdx++) {
            for (int carrierIdx = 0; carrierIdx < getMaxNoOfCarriers(); carrierIdx++) {
                // Names are returned sector by sector, with each sector's carriers in index order.
                cpPseudoNameList.add(deleteCarrierCustParamNames[sectorIdx][carrierIdx]);
            }
        }

        return cpPseudoNameList;
    }

    private void setupCustomerParameterNames() throws BemException {
        deleteCarrierCustParamNames = new String[getMaxNoOfSectors()][getMaxNoOfCarriers()];
        for (int i = 0; i < getMaxNoOfSectors(); i++) {
            // one "deleteCell" parameter name per carrier of the sector
            int sectorNumber = SectorUtil.getSectorNumberFromSectorIndex(i, startingSectorNumber);
            deleteCarrierCustParamNames[i] = PrefixUtil.getCellsPrefix(sectorNumber, 1, getMaxNoOfCarriers(),
                    "deleteCell");
        }
    }

    public HashMap getRIsToUninstall() throws BemException {
        HashMap riToUninstall = new HashMap();
        for (int sectorIdx = 0; sectorIdx < getMaxNoOfSectors(); sectorIdx++) {
            for (int carrierIdx = 0; carrierIdx < getMaxNoOfCarriers(); carrierIdx++) {
                // Unlike checkConsistency, this indexes the domain grid directly by sector index.
                // Results are merged with putAll, so a key returned by two domains keeps the later
                // item.
                riToUninstall.putAll(getCellAndCarrierProvider().getAllCellAndCarrierDomain()[sectorIdx][carrierIdx].delete());
            }
        }
        return riToUninstall;
    }

    public void updateScpmIfAppropriate(SectorCustomerParameterManager scpm) throws BemException {
        // nothing to update for this handler
    }

}
