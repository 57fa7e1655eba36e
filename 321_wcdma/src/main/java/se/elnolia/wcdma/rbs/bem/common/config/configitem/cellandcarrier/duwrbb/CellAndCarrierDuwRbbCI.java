package se.elnolia.wcdma.rbs.bem.common.config.configitem.cellandcarrier.duwrbb;

import java.text.MessageFormat;
import java.util.List;

import se.elnolia.wcdma.rbs.bem.common.config.configitem.cellandcarrier.CellAndCarrierCI;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.cellandcarrier.NuOfTxBranchesPerCarrierListener;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.cellandcarrier.SectorAndCellNumber;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.cellandcarrier.SectorInfo;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.provider.ConfiguredSectorCarrierInfo;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.provider.CpriProvider;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.provider.RadioEquipmentProvider;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.provider.RadioEquipmentProviderWithRbb;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.util.DuwUtil;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.CustomerParameterException;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.Rbs;
import se.elnolia.wcdma.rbs.bem.common.config.resource.SectorInitialisationRI;
import se.elnolia.wcdma.rbs.bem.common.exception.BemException;
import se.elnolia.wcdma.rbs.bem.common.util.BemUtil;

/**
 * The CellAndCarrierCI contains the information about cellAndCarrier configuration.
 */
public class CellAndCarrierDuwRbbCI extends CellAndCarrierCI {

    /**
     * Maximum number of carriers for single DUW for RBS with <= 3 sector.
     */
    public static final int MAX_NO_OF_CARRIERS_SINGLE_DUW_3_SECTORS = 2;

    /**
     * Maximum number of carriers for single DUW for RBS with > 3 sector.
     */
    public static final int MAX_NO_OF_CARRIERS_SINGLE_DUW_6_SECTORS = 1;

    /**
     * Maximum number of carriers for double DUW for RBS with <= 3 sector.
     */
    public static final int MAX_NO_OF_CARRIERS_DUAL_DUW_3_SECTORS = 4;

    /**
     * Maximum number of carriers for double DUW for RBS with > 3 sector.
     */
    public static final int MAX_NO_OF_CARRIERS_DUAL_DUW_6_SECTORS = 2;

    /**
     * Constructs a CellAndCarrierCI.
     *
     * @param p_rbs
     *            the parent RBS.
     */
    public CellAndCarrierDuwRbbCI(final Rbs p_rbs) {
        super(p_rbs);
    }

    /**
     * Creates the sector and cell numbers; the sizes are taken from the fields, not from the arguments.
     *
     * @param maxNoOfSectors
     * @param maxNoOfCarriers
     * @see se.elnolia.wcdma.rbs.bem.common.config.configitem.cellandcarrier.CellAndCarrierCI#createSectorAndCellNumber(int,
     *      int)
     */
    @Override
    protected SectorAndCellNumber[][] createSectorAndCellNumber(int maxNoOfSectors, int maxNoOfCarriers) {
        // Indices are zero-based, but each entry holds one-based numbers. For example, [0][1] is
        // sector 1, carrier 2.
        SectorAndCellNumber[][] sectorAndCellNumber = new SectorAndCellNumber[this.maxNoOfSectors][this.maxNoOfCarriers];
        for (int i = 0; i < this.maxNoOfSectors; i++) {
            for (int j = 0; j < this.maxNoOfCarriers; j++) {
                sectorAndCellNumber[i][j] = new SectorAndCellNumberDuwRbb(i + 1, j + 1);
            }
        }
        return sectorAndCellNumber;
    }

    @Override
    public void checkConsistency() throws BemException {
        // Uses the logic in parent object
        super.checkConsistency();
        // Order matters: parent checks run first, then the hole check, the DUW carrier limit and
        // the CPRI check. The first failure throws, and later checks are skipped.
        super.configurationRuleCheck();

        // Carrier holes not allowed
        verifyThatNoCarrierHolesExist();

        // Additional check for DUW
        configurationRuleDuwCheck();

        // Validate CPRI links
        checkRulesForCPRILinks();
    }

    /**
     * @param p_configuredFthList
     * @throws CustomerParameterException
     * @throws BemException
     */
    @Override
    public void checkConsistency(final List p_configuredFthList) throws CustomerParameterException, BemException {
        // Delegates to checkConsistency()
        checkConsistency();
    }

    /**
     * Within each sector, configured carriers must form a run starting at carrier 1. With carriers
     * 1 and 3 configured and carrier 2 not, this throws at carrier 3.
     */
    private void verifyThatNoCarrierHolesExist() throws BemException {
        boolean precedingCarrierIsUsed;

        for (int sectorNo = 1; sectorNo <= maxNoOfSectors; sectorNo++) {
            // Reset for each sector, so carrier 1 is never rejected.
            precedingCarrierIsUsed = true;
            for (int carrierNo = 1; carrierNo <= maxNoOfCarriers; carrierNo++) {
                boolean currentCarrierIsUsed = isCarrierConfigured(sectorNo, carrierNo);

                if (currentCarrierIsUsed && !precedingCarrierIsUsed) {
                    throw new BemException("Sector number=" + sectorNo + " carrierNumber=" + carrierNo
                            + "  can not be used when the preceeding carrier is not used.");
                }
                precedingCarrierIsUsed = currentCarrierIsUsed;
            }
        }
    }

    /**
     * @return the max number of carriers based on DUW and number of supported sectors by RBS.
     * @throws BemException
     */
    private int getMaxNumberOfCarriersDuw() throws BemException {
        // This holds the highest equipped sector number, not a count. If only sector 5 is equipped
        // the value is 5, so the limits for more than 3 sectors apply. If no sector is equipped it
        // stays 0, which counts as 3 or fewer.
        int numberOfConfiguredSectors = 0;
        // Find the highest sector number
        for (int i = 0; i < getMaxNoOfSectors(); i++) {
            if (sectorInfo[i].sectorIsEquipped()) {
                if (numberOfConfiguredSectors < sectorInfo[i].sectorNumber) {
                    numberOfConfiguredSectors = sectorInfo[i].sectorNumber;
                }
            }
        }

        int noOfAllowedCarriers = 0;
        // Dual DUW allows 4 carriers with sectors up to 3 and 2 beyond. Single DUW allows 2 and 1.
        if (DuwUtil.hasDualDuws()) {
            //If number of max sector is > 3 return max number of carriers for double DUW + RBS_6_sector, otherwise without RBS_6_Sector
            if (numberOfConfiguredSectors > 3) {
                noOfAllowedCarriers = CellAndCarrierDuwRbbCI.MAX_NO_OF_CARRIERS_DUAL_DUW_6_SECTORS;
            } else if (numberOfConfiguredSectors <= 3) {
                noOfAllowedCarriers = CellAndCarrierDuwRbbCI.MAX_NO_OF_CARRIERS_DUAL_DUW_3_SECTORS;
            }
        } else {
            //If number of max sector is > 3 return max number of carriers for single DUW + RBS_6_sector
            if (numberOfConfiguredSectors > 3) {
                noOfAllowedCarriers = CellAndCarrierDuwRbbCI.MAX_NO_OF_CARRIERS_SINGLE_DUW_6_SECTORS;
            } else if (numberOfConfiguredSectors <= 3) {
                noOfAllowedCarriers = CellAndCarrierDuwRbbCI.MAX_NO_OF_CARRIERS_SINGLE_DUW_3_SECTORS;
            }
        }
        return noOfAllowedCarriers;

    }

    /**
     * This method sets the use cell parameter to NO for each equipped carrier beyond the number of currently allowed carriers.
     */
    @Override
    protected void setParameterRestriction() throws BemException {

        // Carriers from the allowed count up to the equipped count get use cell "NO". With 2
        // allowed and 4 equipped, carriers 3 and 4 are set. Nothing changes when equipped does not
        // exceed allowed.
        super.setParameterRestriction();
        boolean isDUWDual = DuwUtil.hasDualDuws();
        //sets the use cell parameter to NO for each none-configurated carrier,
        //according to the max number of currently allowed carriers
        for (int sectorNo = 0; sectorNo < getMaxNoOfSectors(); sectorNo++) {
            int maxNoOfAllowedCarriers = getMaxNumberOfAllowedCarriers(sectorNo);
            int equippedCarriers = super.getSectorInfo()[sectorNo].getEquippedCarriers();
            for (int carrierNo = maxNoOfAllowedCarriers; carrierNo < equippedCarriers; carrierNo++) {
                SectorAndCellNumberDuwRbb sectorAndCell =
                        (SectorAndCellNumberDuwRbb) getSectorAndCellNumber(sectorNo + 1, carrierNo + 1);

                // The flag set records which DUW mode made the cell unusable.
                if (isDUWDual) {
                    sectorAndCell.setCellIsNotUsedDualDuw(true);
                } else { // is single.
                    sectorAndCell.setCellIsNotUsedSingleDuw(true);
                }
                sectorAndCell.useCellParameter.setValue("NO");
            }
        }
    }

    /**
     * Calculates number of allowed carriers for given sector.
     *
     * @return the max number of carriers for the sector.
     * @throws BemException
     */
    protected int getMaxNumberOfAllowedCarriers(int sectorIndex) throws BemException {
        // The result is the smaller of the DUW limit and the provider's limit. For example, a DUW
        // limit of 4 and a provider limit of 2 give 2. The provider takes the one-based sector
        // number.
        int numberOfAllowedCarriers = getMaxNumberOfCarriersDuw();
        int numberOfSupportedCarriers = radioEP.getMaxNumberOfCarriers(sectorIndex + 1);
        if (numberOfSupportedCarriers < numberOfAllowedCarriers) {
            numberOfAllowedCarriers = numberOfSupportedCarriers;
        }
        return numberOfAllowedCarriers;

    }

    /**
     * A sector with zero carriers and zero TX branches, so the array passed to the CPRI check has
     * no null entries.
     */
    private ConfiguredSectorCarrierInfo createEmptySectorCellInfo(int p_sectorIndex) {
        return new ConfiguredSectorCarrierInfo(p_sectorIndex + 1, 0, 0);
    }

    /**
     * This method verifies that no conflict arise with the CPRI resources on the RBS. In case of conflict a BemException are thrown.
     *
     * @throws BemException
     */
    public void checkRulesForCPRILinks() throws BemException {
        // A missing CpriProvider is an error. Entry i always describes sector i + 1.
        CpriProvider cpriProv = super.getRbs().getProvider(CpriProvider.class);
        if (cpriProv != null) {
            ConfiguredSectorCarrierInfo[] sectorCarrierInfo = new ConfiguredSectorCarrierInfo[super.getMaxNoOfSectors()];
            int sectorNumber;
            int configuredCarriers;
            int maxConfiguredTxBranches;
            for (int i = 0; i < super.getMaxNoOfSectors(); i++) {
                if (sectorInfo[i] == null) {
                    sectorCarrierInfo[i] = createEmptySectorCellInfo(i);
                } else {
                    if (!sectorInfo[i].sectorIsEquipped()) {
                        sectorCarrierInfo[i] = createEmptySectorCellInfo(i);
                    } else {
                        sectorNumber = i + 1;
                        configuredCarriers = getNumberOfConfiguredCarriersForSector(sectorNumber);
                        // This reads carriers 1 to the count. That matches the configured carriers
                        // only when no carrier holes exist, which checkConsistency verifies before
                        // calling this.
                        maxConfiguredTxBranches = getMaxConfiguredTxBranchesForSector(configuredCarriers, sectorNumber);
                        sectorCarrierInfo[i] = new ConfiguredSectorCarrierInfo(sectorNumber, configuredCarriers, maxConfiguredTxBranches);
                    }
                }
            }
            cpriProv.verifyConfiguredCpriLinks(sectorCarrierInfo);
        } else {
            throw new BemException("Can not obtain CpriProvider");
        }

    }

    /**
     * Searches through the tx branch parameters, according to carriers and a given sectorNumber and finds the highest configured tx branch
     * value.
     *
     * @param p_configuredCarriers
     *            The number of configured carriers for current sector.
     * @param p_sectorNumber
     *            The sectornumber for the current sector.
     * @return Integer with the highest number of configured tx branches.
     */
    private int getMaxConfiguredTxBranchesForSector(int p_configuredCarriers, int p_sectorNumber) {
        // Stays 0 when the sector has no configured carriers.
        int txBranchesMax = 0;
        int txBranches;
        for (int i = 0; i < p_configuredCarriers; i++) {
            txBranches = getSectorAndCellNumber(p_sectorNumber, i + 1).getNuOfTxBranchesPerCarrierParameter().getValueAsInt();
            if (txBranches > txBranchesMax) {
                txBranchesMax = txBranches;
            }
        }
        return txBranchesMax;
    }

    /**
     * Checks how many carriers are configured for a given sector.
     *
     * @param p_sectorNumber
     *            The sectornumber for the current sector
     * @return Integer with the number of configured carriers.
     * @throws BemException
     */
    private int getNumberOfConfiguredCarriersForSector(int p_sectorNumber) throws BemException {
        int configuredCarriers = 0;
        // Sector 2, carrier 1 gives "S2_C1_cellCreated". The numbers are passed as Strings, so
        // MessageFormat applies no number formatting to them.
        String pseudoName = "S{0}_C{1}_";
        String pureSectorNumberString = "" + p_sectorNumber;
        int maxNumberOfCarriers = getMaxNumberOfCarriers();

        for (int i = 0; i < maxNumberOfCarriers; i++) {

            String tempPseudoName = MessageFormat.format(pseudoName, pureSectorNumberString, String.valueOf(i + 1));

            tempPseudoName += "cellCreated";

            // An unsupported parameter counts as not configured, and only the exact value "YES"
            // counts as configured.
            if (getRbs().isParameterSupported(tempPseudoName)
                    && "YES".equals(getRbs().getCustomerParameterObject(tempPseudoName).getValue())) {
                configuredCarriers++;
            }

        }
        return configuredCarriers;
    }

    /**
     * Constructs the cellCreatedPseudoName from given parameters.
     *
     * @param p_sectorNumber
     *            The sectornumber for the current sector
     * @param p_carrierNumber
     *            The carrier for the current sector
     * @return the cellCreatedPseudoName
     */
    private String getCellCreatedPseudoName(int p_sectorNumber, int p_carrierNumber) {
        String cellCreatedPseudoName = null;
        String pseudoName = "S{0}_C{1}_";
        String pureSectorNumberString = "" + p_sectorNumber;

        cellCreatedPseudoName = MessageFormat.format(pseudoName, pureSectorNumberString, String.valueOf(p_carrierNumber));
        cellCreatedPseudoName += "cellCreated";
        return cellCreatedPseudoName;
    }

    /**
     * Checks if the given carrier is configured.
     *
     * @param p_sectorNumber
     *            The sectornumber for the current sector.
     * @param p_carrierNumber
     *            The carrier for the current sector.
     * @return boolean indicating if given carrier is configured.
     * @throws BemException
     */
    private boolean isCarrierConfigured(int p_sectorNumber, int p_carrierNumber) throws BemException {
        boolean carrierIsConfigured = false;

        String parameterPseudoName = getCellCreatedPseudoName(p_sectorNumber, p_carrierNumber);
        if (getRbs().isParameterSupported(parameterPseudoName)
                && "YES".equals(getRbs().getCustomerParameterObject(parameterPseudoName).getValue())) {
            carrierIsConfigured = true;
        }
        return carrierIsConfigured;
    }

    /**
     * Sets the specific radioEquipmentProvider from the rbs.
     *
     * @param p_rbsRadioEquipmentProvider
     */
    public void setRadioEquipmentProvider(RadioEquipmentProvider p_rbsRadioEquipmentProvider) {
        // getMaxNumberOfAllowedCarriers uses this provider from then on.
        radioEP = p_rbsRadioEquipmentProvider;

    }

    /**
     * Checks that the number of carriers used in combination with the number of sectors do not more than two for Single-DUW. For Dual-DUW
     * it sets the number of carriers equal or less than four if number of sectors equal to or less than three and two of carriers if number
     * of sectors is greater than three.
     *
     * @throws BemException
     */
    protected void configurationRuleDuwCheck() throws BemException {
        boolean isDUWDual = DuwUtil.hasDualDuws();

        for (int sectorNo = 0; sectorNo < getMaxNoOfSectors(); sectorNo++) {
            int maxNoOfAllowedCarriers = getMaxNumberOfAllowedCarriers(sectorNo);

            // This counts use cell "YES", not cellCreated, and the limit is checked per sector.
            int configured = getConfiguredNumberOfCarriers(sectorNo);
            if (configured > maxNoOfAllowedCarriers) {
                // Only the DUW mode picks the message. The figures in the text mirror the
                // MAX_NO_OF_CARRIERS constants.
                if (isDUWDual) {
                    throw new BemException("The cell is not supposed to be used or created. \nMaximum number of carriers already allocated. "
                            + "\n\n2 DUW can have maximum 4 carriers if number of sectors less or equals than 3 "
                            + "\nand maximum 2 carrier if number of sectors greater than 3.\nCurrently " + configured
                            + " number of carriers is configured.");
                } else {
                    throw new BemException("The cell is not supposed to be used or created. \nMaximum number of carriers already allocated. "
                            + "\n\n1 DUW can have maximum 2 carriers if number of sectors less or equals than 3 "
                            + "\nand maximum 1 carrier if number of sectors greater than 3 .\nCurrently " + configured
                            + " number of carriers is configured.");
                }
            }

        }
    }

    protected int getConfiguredNumberOfCarriers(int sectorNo) {

        // calculate number of configured carriers for the current sector
        int configured = 0;

        // An unequipped sector counts zero carriers, even where use cell is "YES".
        if (super.getSectorInfo()[sectorNo].sectorIsEquipped()) {

            for (int carrierNo = 0; carrierNo < getMaxNumberOfCarriers(); carrierNo++) {
                SectorAndCellNumber sectorAndCellNumber = getSectorAndCellNumber(sectorNo + 1, carrierNo + 1);
                if (sectorAndCellNumber.useCellParameter.getValue().equals("YES")) {
                    configured++;
                }
            }
        }
        return configured;
    }

    @Override
    protected void registerRadioEquipmentListener(RadioEquipmentProvider provider) throws BemException {
        CellAndCarrierCI.SectorChangedListener listener = null;
        // RBB providers get a listener that also refreshes equipped sectors and carrier
        // restrictions. Other providers get only the base behaviour.
        if (provider instanceof RadioEquipmentProviderWithRbb) {
            listener = new RbbRadioEquipmentListener(this, provider);
        } else {
            /* Use base class */
            listener = new CellAndCarrierCI.SectorChangedListener();
        }
        addRadioEquipmentListener(listener);
    }

    protected void updateSectorEquipped(RadioEquipmentProvider p_radioEP) {
        SectorInfo[] sectorInfos = getSectorInfo();
        int[] equippedSectors = p_radioEP.getEquippedSectors();
        for (int i = 0; i < getMaxNoOfSectors(); i++) {
            // Equipped sectors are listed by one-based number.
            boolean isEquipped = BemUtil.isIntInArray(i + 1, equippedSectors);
            sectorInfos[i].setCurrentSectorIsEquipped(isEquipped);
        }
    }

    /**
     * Every sector is refreshed, whichever sector changed.
     */
    protected void updateCarrierRestrictions(int p_sectorNumber) throws BemException {
        // Marks for each sector which carriers are within the number of allowed carriers
        for (int i = 0; i < maxNoOfSectors; i++) {
            int minNoOfAllowedCarriers = maxNoOfCarriers;

            int maxNumberOfAllowedCarriers = 0;
            try {
                // On failure the error is printed and the method returns, leaving this sector and
                // all later ones unchanged.
                maxNumberOfAllowedCarriers = getMaxNumberOfAllowedCarriers(i);
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }

            // All carrier slots are marked. With 2 allowed of 4 slots, carriers 1 and 2 are in the
            // supported range and carriers 3 and 4 are not.
            for (int j = 0; j < minNoOfAllowedCarriers; j++) {
                SectorAndCellNumberDuwRbb sectorAndCellNumberDuwRbb = (SectorAndCellNumberDuwRbb) getSectorAndCellNumber(i + 1, j + 1);
                if (j < maxNumberOfAllowedCarriers) {
                    sectorAndCellNumberDuwRbb.setCarrierIsInSupportedRange(true);
                } else {
                    sectorAndCellNumberDuwRbb.setCarrierIsInSupportedRange(false);
                }
                // The TX branch restriction is refreshed after the flag changes, so it sees the
                // new flag.
                sectorAndCellNumberDuwRbb.updateNoTxBranchesRestriction();
            }
        }
    }

    private class RbbRadioEquipmentListener extends CellAndCarrierCI.SectorChangedListener {
        CellAndCarrierDuwRbbCI ci;

        RadioEquipmentProvider radioEP;

        public RbbRadioEquipmentListener(CellAndCarrierDuwRbbCI p_ci, RadioEquipmentProvider p_radioEP) {
            ci = p_ci;
            radioEP = p_radioEP;
        }

        /**
         * Equipped state is updated before the base update and the restriction refresh, so both
         * see the current sectors. A failure in the refresh is printed and not rethrown.
         */
        @Override
        public void update(int p_sectorNumber) {
            /* Update in ci */

            ci.updateSectorEquipped(radioEP);

            /* Use base class */
            super.update(p_sectorNumber);

            try {
                ci.updateCarrierRestrictions(p_sectorNumber);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * @param sectorInitialisations
     * @param maxNoOfSectors
     * @param maxNoOfCarriers
     */
    @Override
    protected void addNuOfTxBranchesListeners(SectorInitialisationRI[] sectorInitialisations, int maxNoOfSectors, int maxNoOfCarriers) {
        for (int i = 0; i < maxNoOfSectors; i++) {
            for (int j = 0; j < maxNoOfCarriers; j++) {
                // Each listener gets the one-based sector number and that sector's initialisation.
                // The carrier index is not passed, so all listeners in a sector get the same
                // arguments.
                new NuOfTxBranchesPerCarrierListener(i + 1, this, sectorInitialisations[i]);
            }
        }

    }

    @Override
    protected void requestUnInitiateSectorIfAddedCarriers(int p_sectorIndex) {
        // Uninitiate must come before initiate, so the sector comes back with the added carriers.
        int sectorNumber = p_sectorIndex + 1;
        /* Uninitiate */
        requestUninitiateSector(sectorNumber, this);
        /* ... and initiate again */
        requestInitiateSector(sectorNumber, this);
    }
}
