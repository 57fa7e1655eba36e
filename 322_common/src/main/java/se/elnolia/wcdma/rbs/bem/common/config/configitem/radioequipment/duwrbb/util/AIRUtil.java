/*
 * Answers whether a radio base station's sectors use the "AIR" unit type and which radio building
 * block (RBB) each sector has. Callers use it to decide whether the antenna feeder page is shown
 * and how many receive branches a sector antenna may have. getInstance keeps one shared instance
 * per Rbs object. That instance caches each sector's "radioBuildingBlock" and "auUnitType"
 * customer parameters in two zero-based arrays, and most queries rebuild those arrays before
 * reading them. The per-sector methods pass sectorIndex unchanged to the radio equipment provider
 * but read the arrays at sectorIndex - 1.
 */
package se.elnolia.wcdma.rbs.bem.common.config.configitem.radioequipment.duwrbb.util;

import java.text.MessageFormat;

import se.elnolia.wcdma.rbs.bem.common.BemLog;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.util.SectorUtil;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.Enumeration;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.Rbs;
import se.elnolia.wcdma.rbs.bem.common.exception.BemException;

public class AIRUtil {

    /**
     * The shared instance; it is replaced whenever getInstance receives a different Rbs object,
     * compared by reference.
     */
    private static AIRUtil theInstance = null;

    private Rbs rbs;

    /**
     * One slot per sector, from 0 to maxNumberOfSectors - 1; a slot stays null when its parameter
     * is unsupported or when an exception stops the fill loop first.
     */
    Enumeration[] radioBuildingBlockParameters;

    Enumeration[] auUnitTypeParameters;

    /**
     * Limit returned only for AIR sectors whose RBB is RBB24_1A or RBB44_1D; every other case gets
     * the default of 2.
     */
    private static final int MAX_NUM_OF_4RX_PER_SECTOR = 4;
    private static final int MAX_NUM_OF_RX_PER_SECTOR_DEFAULT = 2;

    // Add new AIR supported RbbName here
    private final String[] AIR_SUPPORTED_RBBNAME = new String[] { "RBB12_1A", "RBB11_1A", "RBB22_1C",
            "RBB24_1A", "RBB22_1A", "RBB44_1D" };

    /**
     * Filling the caches here means both arrays exist before any query runs.
     */
    private AIRUtil(final Rbs rbs) {
        this.rbs = rbs;
        updateRbbAndUnitTypeCp();
    }

    /**
     * Calling with rbsA and then rbsB builds a new instance for rbsB, and the rbsA instance is
     * dropped; synchronized keeps concurrent callers from building two at once.
     */
    public static synchronized AIRUtil getInstance(final Rbs rbs) {
        if (theInstance == null || theInstance.rbs != rbs) {
            theInstance = new AIRUtil(rbs);
        }
        return theInstance;
    }

    /**
     * Replaces both arrays with new ones, so values from earlier calls are not kept; for example,
     * sector number 3 gives the names "S3_radioBuildingBlock" and "S3_auUnitType".
     */
    private void updateRbbAndUnitTypeCp() {

        int maxNumberOfSectors = rbs.getMaxNumberOfSectors();

        radioBuildingBlockParameters = new Enumeration[maxNumberOfSectors];
        auUnitTypeParameters = new Enumeration[maxNumberOfSectors];

        // A BemException from any lookup ends the whole loop and is only logged, so the later
        // slots stay null.
        try {
            for (int i = 0; i < maxNumberOfSectors; i++) {
                int sectorNumber = SectorUtil.getSectorNumberFromSectorIndex(i, 1);
                String inputModuleParamPrefix = MessageFormat.format("S{0}_", new Integer(sectorNumber));

                String radioBuildingBlock = new StringBuffer().append(inputModuleParamPrefix).append(
                        "radioBuildingBlock").toString();
                if (rbs.isParameterSupported(radioBuildingBlock)) {
                    radioBuildingBlockParameters[i] = (Enumeration) rbs
                            .getCustomerParameterServerObject(radioBuildingBlock);
                }

                String auUnitType = new StringBuffer().append(inputModuleParamPrefix).append(
                        "auUnitType").toString();
                if (rbs.isParameterSupported(auUnitType)) {
                    auUnitTypeParameters[i] = (Enumeration) rbs.getCustomerParameterServerObject(auUnitType);
                }
            }
        } catch (final BemException bemException) {
            BemLog.exceptionRaised(bemException);
        }

    }

    /**
     * Compares the configured unit type, not the loaded one; a lookup exception is logged and the
     * method returns false.
     */
    public boolean isAirConfigured(final int sectorIndex) {
        boolean isAir = false;
        try {
            if (rbs.getRadioEquipmentProvider().getAuUnitType(sectorIndex) != null
                    && rbs.getRadioEquipmentProvider().getAuUnitType(sectorIndex).equals("AIR")) {
                isAir = true;
            }
        } catch (final BemException bemException) {
            BemLog.exceptionRaised(bemException);
        }
        return isAir;
    }

    /**
     * Same check as isAirConfigured, but it reads the unit type loaded on the node.
     */
    public boolean isNodeConfiguredWithAir(final int sectorIndex) {

        boolean isAir = false;
        try {
            if (rbs.getRadioEquipmentProvider().getLoadedAuUnitType(sectorIndex) != null
                    && rbs.getRadioEquipmentProvider().getLoadedAuUnitType(sectorIndex).equals("AIR")) {
                isAir = true;
            }
        } catch (final BemException bemException) {
            BemLog.exceptionRaised(bemException);
        }
        return isAir;

    }

    // All Sectors are configured with AIR, if all this condition pass.
    // 1. airConfigured == true
    // 2. If RBB field is not empty in all sectors then all rbb should be supported by AIR
    public boolean isAllSectorsConfiguredWithAir() {
        // Starting at false means the result is false when every sector has an empty or missing
        // RBB. Empty RBBs are skipped; for example, sectors RBB22_1A/AIR and "" give true. Any
        // non-empty RBB that is unsupported, or paired with a non-AIR unit type, returns false at
        // once.
        boolean airConfigured = false;
        updateRbbAndUnitTypeCp();
        for (int sectorIndex = 0; sectorIndex < radioBuildingBlockParameters.length; sectorIndex++) {
            if (radioBuildingBlockParameters[sectorIndex] != null
                    && !radioBuildingBlockParameters[sectorIndex].getValue().equals("")) {
                if (isRbbAirSupported(radioBuildingBlockParameters[sectorIndex].getValue())
                        && auUnitTypeParameters[sectorIndex] != null
                        && auUnitTypeParameters[sectorIndex].getValue().equals("AIR")) {
                    airConfigured = true;
                } else {
                    return false;
                }
            }
        }
        return airConfigured;

    }

    /**
     * The Antenna Feeder loss Page would not shown in below second configuration.
     * 1. There should be no sector have RBB_111A
     * 2. All Sector Must have AIR
     * 
     * @return true if the Antenna Feeder page is skipped
     */
    public boolean isAntFeederPageSkipped() {
        // With all sectors on AIR but one of them on RBB11_1A, this gives false, so the page is
        // shown.
        return isAllSectorsConfiguredWithAir() && !isSpecialRbbContained("RBB11_1A");
    }

    public boolean isRbb111AWithAir(final int sectorIndex) {

        boolean is111AWithAir = false;
        updateRbbAndUnitTypeCp();

        // Because && short-circuits, the RBB slot is read only after the sector is confirmed as
        // AIR, and its getValue is then called.
        if (isAirConfigured(sectorIndex)
                && radioBuildingBlockParameters[sectorIndex - 1].getValue().equals("RBB11_1A")) {
            is111AWithAir = true;
        }
        return is111AWithAir;

    }

    public boolean isAir32(final int sectorIndex) {
        boolean isAir32 = false;
        updateRbbAndUnitTypeCp();

        // In this method the RBB value RBB44_1D, combined with a configured AIR unit type, is what
        // makes a sector count as AIR32.
        if (isAirConfigured(sectorIndex)
                && radioBuildingBlockParameters[sectorIndex - 1].getValue().equals("RBB44_1D")) {
            isAir32 = true;
        }
        return isAir32;

    }

    /**
     * If any sector has the given RBB configured
     * 
     * @param rbbName the RBB name to look for
     * @return true if any sector has the given RBB
     */
    private boolean isSpecialRbbContained(final String rbbName) {

        // The comparison is exact and case-sensitive, unlike isRbbAirSupported, and null slots are
        // skipped.
        updateRbbAndUnitTypeCp();
        for (int sectorIndex = 0; sectorIndex < radioBuildingBlockParameters.length; sectorIndex++) {
            if (radioBuildingBlockParameters[sectorIndex] != null
                    && radioBuildingBlockParameters[sectorIndex].getValue().equals(rbbName)) {
                return true;
            }
        }

        return false;

    }

    public boolean isRbb241aForAir(final int sectorIndex, final boolean isCurrent) {
        updateRbbAndUnitTypeCp();
        boolean isAir24 = false;
        // When isCurrent is true, the loaded AU unit type and the loaded RBB value are checked
        // together; otherwise both configured values are checked.
        if (isCurrent) {
            isAir24 = isNodeConfiguredWithAir(sectorIndex)
                    && radioBuildingBlockParameters[sectorIndex - 1].getLoadedValue().equals("RBB24_1A");
        } else {
            isAir24 = isAirConfigured(sectorIndex)
                    && radioBuildingBlockParameters[sectorIndex - 1].getValue().equals("RBB24_1A");
        }

        return isAir24;
    }

    public boolean isRbbWithMoreNumberOfRxBranchesPerSectorAntennaForAir(final int sectorIndex,
            final boolean isCurrent) {
        updateRbbAndUnitTypeCp();
        boolean withMoreRxBranchesAnt = false;
        String requestedRBB = null;

        // Each branch reads the RBB only when its matching AIR check passed, and then accepts only
        // RBB24_1A or RBB44_1D.
        if (isCurrent) {
            withMoreRxBranchesAnt = isNodeConfiguredWithAir(sectorIndex);
            if (withMoreRxBranchesAnt) {
                requestedRBB = radioBuildingBlockParameters[sectorIndex - 1].getLoadedValue();
                withMoreRxBranchesAnt = requestedRBB.equals("RBB24_1A") || requestedRBB.equals("RBB44_1D");
            }

        } else {
            withMoreRxBranchesAnt = isAirConfigured(sectorIndex);
            if (withMoreRxBranchesAnt) {
                requestedRBB = radioBuildingBlockParameters[sectorIndex - 1].getValue();
                withMoreRxBranchesAnt = requestedRBB.equals("RBB24_1A") || requestedRBB.equals("RBB44_1D");
            }
        }

        return withMoreRxBranchesAnt;
    }

    public int getMaxNumOfBranchesPerSectorAntennaForAir(final int sectorIndex, final boolean isCurrent) {
        updateRbbAndUnitTypeCp();
        int maxRxPerSector;
        // isCurrent is passed through, so the limit follows either the loaded or the configured
        // values; for example, AIR with RBB44_1D gives 4, and AIR with RBB22_1A gives 2.
        if (isRbbWithMoreNumberOfRxBranchesPerSectorAntennaForAir(sectorIndex, isCurrent)) {
            maxRxPerSector = MAX_NUM_OF_4RX_PER_SECTOR;
        } else {
            maxRxPerSector = MAX_NUM_OF_RX_PER_SECTOR_DEFAULT;
        }
        return maxRxPerSector;
    }

    private boolean isRbbAirSupported(final String radioBuildingBlock) {

        boolean IsRbbSupported = false;

        // The match ignores case, so "rbb22_1c" counts as supported; the loop stops at the first
        // match.
        for (int index = 0; index < AIR_SUPPORTED_RBBNAME.length; index++) {
            if (radioBuildingBlock.equalsIgnoreCase(AIR_SUPPORTED_RBBNAME[index])) {
                IsRbbSupported = true;
                break;
            }
        }

        return IsRbbSupported;

    }

}
