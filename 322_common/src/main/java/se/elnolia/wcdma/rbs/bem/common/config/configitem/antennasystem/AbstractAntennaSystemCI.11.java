package se.elnolia.wcdma.rbs.bem.common.config.configitem.antennasystem;

import se.elnolia.wcdma.rbs.bem.common.config.configitem.AbstractConfigurationItem;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.provider.AntennaSystemProvider;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.provider.CellAndCarrierProvider;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.provider.RadioEquipmentListener;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.util.SectorUtil;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.CustomerParameter;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.CustomerParameterListener;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.Enumeration;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.IntegerParameter;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.ParameterEvent;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.ParameterRestriction;
import se.elnolia.wcdma.rbs.bem.common.exception.BemException;
import se.elnolia.wcdma.rbs.bem.common.nal.ifc.Nal;

/**
 * This class defines configuration methods for AntennaSystem configuration item.
 */
public abstract class AbstractAntennaSystemCI extends AbstractConfigurationItem implements AntennaSystemProvider {

    public static final String name = "AntennaSystemCI";

    protected final int maxNoOfSectors; /* the max number of sectors */
    /**
     * This is the offset SectorUtil uses to convert between sector numbers and 0-based array
     * indexes throughout this class.
     */
    protected int startingSectorNumber; /* the starting sector number */
    private final boolean canHaveTma;
    protected final RetCIComponent retCic;
    protected ParameterRestriction[] requiredRestriction;
    protected ParameterRestriction[] sectorUsedRestriction;
    protected ParameterRestriction[] sectorNotEquippedRestriction;
    protected  IntegerParameter[][] antennaTypeParam;
    protected Enumeration[][] tmaParam;

    protected boolean isOpen = false;
    protected CellAndCarrierProvider cellCarrP;
    private Enumeration[] bandParam;
    private IntegerParameter[][] dlAttParam;
    private IntegerParameter[][][] dlDelayParam;
    private IntegerParameter[][][] ulDelayParam;
    private IntegerParameter[][] dlAttATMAParam;
    private IntegerParameter[][] dlTrafficDelayParam;
    private IntegerParameter[][] ulTrafficDelayParam;

    /**
     * One listener is created per sector and carrier. The numbers it holds are sector and carrier
     * numbers, not indexes.
     */
    private class NumberOfRxBranchesListener implements CustomerParameterListener {
        int sectorNo, carrierNo;

        public NumberOfRxBranchesListener(int sectorNo, int carrierNo) {
            super();
            this.sectorNo = sectorNo;
            this.carrierNo = carrierNo;
        }

        public void parameterPropertiesChanged(CustomerParameter parameter, ParameterEvent event) {
            // Events are filtered by name, so only the listener's own carrier parameter acts.
            // carrierNo is 1-based.
            if (parameter.getName().equalsIgnoreCase(
                    cellCarrP.getNumOfRxBranchesPerCarrierParameter(sectorNo)[carrierNo - 1].getName())) {
                if (event.isValueChanged()) {
                    // A change on one carrier re-evaluates the restrictions of every sector, not
                    // just this listener's sector. The loop's sectorNo shadows the field.
                    for (int i = 0; i < maxNoOfSectors; i++) {
                        int sectorNo = SectorUtil
                                .getSectorNumberFromSectorIndex(i, startingSectorNumber);
                        updateCustomerParametersRestrictionAccordingToNumberOfRxBranch(sectorNo);
                    }
                }

            }
        }
    }

    private class DlAttenuationListener implements CustomerParameterListener {
        int sectorNo, antennaNo;

        public DlAttenuationListener(int sectorNo, int antennaNo) {
            this.sectorNo = sectorNo;
            this.antennaNo = antennaNo;
        }

        public void parameterPropertiesChanged(CustomerParameter parameter, ParameterEvent event) {
            String name = parameter.getName();
            int sectorIndex = SectorUtil.getSectorIndexFromSectorNumber(sectorNo,
                    startingSectorNumber);
            // antennaNo is 1-based. The downlink attenuation is mirrored into the ATMA attenuation
            // only while the TMA parameter reads ATMA_AND_TMA, compared ignoring case. Otherwise
            // the ATMA value is left as it was.
            if (name.equalsIgnoreCase(dlAttParam[sectorIndex][antennaNo - 1].getName())) {
                if (event.isValueChanged()
                        && tmaParam[sectorIndex][antennaNo - 1].getValue().equalsIgnoreCase(
                                "ATMA_AND_TMA")) {
                    dlAttATMAParam[sectorIndex][antennaNo - 1].setValue(dlAttParam[sectorIndex][antennaNo - 1]
                            .getValue());
                }
            }
        }
    }

    private class UlTrafficDelayListener implements CustomerParameterListener {
        int sectorNo, antennaNo, ulTrafficDelayIndex;

        public UlTrafficDelayListener(int sectorNo, int antennaNo, int ulTrafficDelayIndex) {
            this.sectorNo = sectorNo;
            this.antennaNo = antennaNo;
            this.ulTrafficDelayIndex = ulTrafficDelayIndex;
        }

        public void parameterPropertiesChanged(CustomerParameter parameter, ParameterEvent event) {
            String name = parameter.getName();
            int sectorIndex = SectorUtil.getSectorIndexFromSectorNumber(sectorNo,
                    startingSectorNumber);
            // ulTrafficDelayIndex selects which of the antenna's uplink delay parameters is copied
            // into the single traffic delay parameter. The copy is made only in ATMA_AND_TMA mode.
            if (name.equalsIgnoreCase(ulDelayParam[sectorIndex][antennaNo - 1][ulTrafficDelayIndex]
                    .getName())) {
                if (event.isValueChanged()
                        && tmaParam[sectorIndex][antennaNo - 1].getValue().equalsIgnoreCase(
                                "ATMA_AND_TMA")) {
                    ulTrafficDelayParam[sectorIndex][antennaNo - 1]
                            .setValue(ulDelayParam[sectorIndex][antennaNo - 1][ulTrafficDelayIndex]
                                    .getValue());
                }
            }
        }
    }

    private class DlTrafficDelayListener implements CustomerParameterListener {
        int sectorNo, antennaNo, dlTrafficDelayIndex;

        public DlTrafficDelayListener(int sectorNo, int antennaNo, int dlTrafficDelayIndex) {
            this.sectorNo = sectorNo;
            this.antennaNo = antennaNo;
            this.dlTrafficDelayIndex = dlTrafficDelayIndex;
        }

        public void parameterPropertiesChanged(CustomerParameter parameter, ParameterEvent event) {
            String name = parameter.getName();
            int sectorIndex = SectorUtil.getSectorIndexFromSectorNumber(sectorNo,
                    startingSectorNumber);
            // This mirrors the uplink case. Only the delay at dlTrafficDelayIndex feeds the
            // downlink traffic delay.
            if (name.equalsIgnoreCase(dlDelayParam[sectorIndex][antennaNo - 1][dlTrafficDelayIndex]
                    .getName())) {
                if (event.isValueChanged()
                        && tmaParam[sectorIndex][antennaNo - 1].getValue().equalsIgnoreCase(
                                "ATMA_AND_TMA")) {
                    dlTrafficDelayParam[sectorIndex][antennaNo - 1]
                            .setValue(dlDelayParam[sectorIndex][antennaNo - 1][dlTrafficDelayIndex]
                                    .getValue());
                }
            }
        }
    }

    /**
     * This class listens to the SectorChangedEvent event which is generated when a sector is equipped or unequipped.
     * SectorChangedListener informs the CI whenever a sector is equipped or unequipped.
     * Creates CPs and resources accordingly
     * Sets rangeRestrictions to TMA lists
     * 
     */
    protected class SectorChangedListener implements RadioEquipmentListener {

        /**
         * Action codes are used only to choose the branch in update.
         */
        public static final int EQUIP_NEW_SECTOR = 1;
        public static final int MODIFY_SECTORANTENNA_EXPAND = 2;
        public static final int MODIFY_SECTORANTENNA_KEEP = 3;
        public static final int MODIFY_SECTORANTENNA_REDUCE = 4;
        public static final int UNEQUIP_SECTOR = 5;

        public void update(int sectorNo) {
            try {
                int sectorIndex = SectorUtil.getSectorIndexFromSectorNumber(sectorNo, startingSectorNumber);

                /* Set Attribute Access Restriction for sectorEquipment */
                if (!sectorEquipped(sectorNo)) {
                    sectorNotEquippedRestriction[sectorIndex].setAccessLevel(1);
                } else {
                    sectorNotEquippedRestriction[sectorIndex].setAccessLevel(3);
                }

                /* Check sectorEquipment exists and configuration of sector antennas */
                int action;

                // A sector that exists but is not equipped, or neither exists nor is equipped,
                // falls through to UNEQUIP_SECTOR. For an equipped, existing sector the antenna
                // MOs decide the action. If the MO numbered numOfMos is missing, the action is
                // EXPAND. With numOfMos = 2 and MOs 2 and 3 both present, it is REDUCE. Otherwise
                // it is KEEP.
                if (!sectorExist(sectorNo) && sectorEquipped(sectorNo)) {
                    action = EQUIP_NEW_SECTOR;
                } else if (sectorExist(sectorNo) && sectorEquipped(sectorNo)) {
                    int numOfMos = getNumOfSectorAntennas(sectorNo);
                    if (!isSectorAntennaMoExisting(sectorNo, numOfMos)) {
                        action = MODIFY_SECTORANTENNA_EXPAND;

                    } else if ((numOfMos < 3) && (isSectorAntennaMoExisting(sectorNo, numOfMos + 1))) {
                        action = MODIFY_SECTORANTENNA_REDUCE;
                    } else {
                        action = MODIFY_SECTORANTENNA_KEEP;
                    }
                } else { // sector not equipped
                    action = UNEQUIP_SECTOR;
                }

                /* With action, decide which CPs and resource is needed */
                if ((action == EQUIP_NEW_SECTOR) || (action == MODIFY_SECTORANTENNA_EXPAND) || (action == MODIFY_SECTORANTENNA_REDUCE)) {

                    boolean modifyAntennas = false;

                    if ((action == MODIFY_SECTORANTENNA_EXPAND) || (action == MODIFY_SECTORANTENNA_REDUCE)) {
                        modifyAntennas = true;
                    }
                    requiredRestriction[sectorIndex].setAccessLevel(3);

                    // The sector's latitude parameter is the marker for "CPs already created". The
                    // whole create block below runs only when it is missing, so re-equipping a
                    // sector does not create its CPs twice.
                    String mirrorParamName = getSectorPrefix(sectorNo) + "latitude";

                    // CP arrays are indexed by 0-based sector index, while the RI and update calls
                    // below take the sector number. The two differ by startingSectorNumber.
                    int cpIndex = sectorIndex;

                    initAntennaMois(cpIndex, modifyAntennas);
                    // Only EXPAND initialises MOI resources. EQUIP_NEW_SECTOR and REDUCE only
                    // initialise the MOIs.
                    if (action == MODIFY_SECTORANTENNA_EXPAND) {
                        initialiseMoiResources(cpIndex, modifyAntennas);
                    }

                    if (!isParameterSupported(mirrorParamName)) { // the CPs of this sector don't exist yet

                        createSectorCP(getSectorPrefix(sectorNo), cpIndex);

                        // Antennas are numbered 1 to 3. Each gets both variants (true and false)
                        // of the antenna type and user label CPs.
                        for (int i = 0; i < 3; i++) {
                            createAntennaTypeCP(sectorNo, i + 1, false);
                            createAntennaTypeCP(sectorNo, i + 1, true);
                            createUserLabelAretuCP(sectorNo, i + 1, true);
                            createUserLabelAretuCP(sectorNo, i + 1, false);
                            createSectorAntennaCP(getSectorPrefix(sectorNo), sectorNo, i + 1);
                        }

                        createAntennaBranchCP(getSectorPrefix(sectorNo), cpIndex);
                        createAntennaFeederCP(getSectorPrefix(sectorNo), cpIndex);
                        createExternalTpaCP(getSectorPrefix(sectorNo), cpIndex);
                        createModificationTypeCP(sectorNo);

                        // The TMA type range restriction is set before the TMA CPs are created.
                        // Sectors without TMA support get none of these CPs.
                        if (canHaveTma) {
                            setTmaTypeRangeRestriction(sectorNo);
                            createTmaCP(getSectorPrefix(sectorNo), sectorNo);
                            createAtmaCP(getSectorPrefix(sectorNo), cpIndex);
                            createExternalTmaCP(getSectorPrefix(sectorNo), cpIndex);
                            createModifyTmfFileCP(getSectorPrefix(sectorNo), cpIndex);

                        }

                        createCustomerParameters(getSectorPrefix(sectorNo), cpIndex);
                    }

                    updateCustomerParametersForAIR(sectorNo);

                    /* Create resources */
                    createSectorRI(sectorNo);

                    createSectorAntennaRI(sectorNo, modifyAntennas);
                    createExternalAntennaRI(sectorNo);
                    createAntennaBranchRI(sectorNo, modifyAntennas);
                    createTmaRI(sectorNo);
                    createAtmauRI(sectorNo);
                    createAscRI(sectorNo);
                    createTmfRI(sectorNo);
                    updateSectorParameters(sectorNo, modifyAntennas);

                    // A sector still used by a cell gets a different access level than an unused
                    // one, so this is re-evaluated on every equip or modify.
                    if (cellCarrP.isSectorInUse(sectorNo)) {
                        sectorUsedRestriction[sectorIndex]
                                .setAccessLevel(3);
                    } else {
                        sectorUsedRestriction[sectorIndex]
                                .setAccessLevel(1);
                    }

                    /* Update range restriction for powerFactor parameter according to local Sector Power values. */
                    updateSectorOutputPowerCpRestrictions(cpIndex);

                } else if (action == MODIFY_SECTORANTENNA_KEEP) {
                    // KEEP creates no CPs and recreates only the TMA, ASC and sector antenna
                    // resources, always passing true as the modify flag.
                    requiredRestriction[sectorIndex].setAccessLevel(2);
                    initAntennaMois(sectorIndex, true);
                    updateCustomerParametersForAIR(sectorNo);
                    createTmaRI(sectorNo);
                    createAscRI(sectorNo);
                    updateSectorParameters(sectorNo, true);
                    updateSectorOutputPowerCpRestrictions(sectorIndex);
                    createSectorAntennaRI(sectorNo, true);
                } else {
                    // UNEQUIP_SECTOR only changes the required restriction. No CP or resource is
                    // created or removed here.
                    requiredRestriction[sectorIndex].setAccessLevel(2);
                }

            } catch (BemException e) {
                // The failure is logged and swallowed, so update returns normally. Steps after the
                // failing call are skipped for this sector.
                Nal.getLog().nalTrace(
                        1,
                        getClass(),
                        new StringBuffer().append("BemException caught. ").append(
                                "Failed in SectorChangedListener.update, sector=")
                                .append(sectorNo)
                                .toString(),
                        e);
            }

        }
    }

    private class UserLabelListener implements CustomerParameterListener {
        final int sectorIndex;

        public UserLabelListener(int sectorIndex) {
            this.sectorIndex = sectorIndex;
        }

        public void parameterPropertiesChanged(CustomerParameter parameter, ParameterEvent event) {
            // This acts only after the CI is open and the value really changed, so the initial
            // load does not restart the sector. Uninitiate comes before initiate so the sector
            // restarts with the new label.
            if (event.isValueChanged() && isOpen && parameter.hasValueChanged()) {

                int sectorNo = SectorUtil.getSectorNumberFromSectorIndex(sectorIndex, startingSectorNumber);
                cellCarrP.requestUninitiateSector(sectorNo, this);
                cellCarrP.requestInitiateSector(sectorNo, this);
            }

        }

    }

    private class AntennaTypeListener implements CustomerParameterListener {
        final int sectorIndex, antennaIndex;

        public AntennaTypeListener(int sectorIndex, int antennaIndex) {
            this.sectorIndex = sectorIndex;
            this.antennaIndex = antennaIndex;
        }

        public void parameterPropertiesChanged(CustomerParameter parameter, ParameterEvent event) {
            // This uses the same open and changed guard and the same uninitiate-then-initiate
            // order as the user label listener. antennaIndex is 0-based here, unlike antennaNo in
            // the other listeners.
            if (event.isValueChanged() && isOpen && parameter.hasValueChanged()) {
                int sectorNo = SectorUtil.getSectorNumberFromSectorIndex(sectorIndex, startingSectorNumber);
                cellCarrP.requestUninitiateSector(sectorNo, this);
                cellCarrP.requestInitiateSector(sectorNo, this);

                String modification = "NONE";

                // Without an antenna type parameter the tilt limits are computed with mode 0. A
                // non-numeric value makes Integer.valueOf throw NumberFormatException.
                int antennaMode = 0;
                if (antennaTypeParam[sectorIndex][antennaIndex] != null) {
                    antennaMode = Integer.valueOf(antennaTypeParam[sectorIndex][antennaIndex].getValue());
                }

                // Tilt limits are updated only when a RET type parameter exists for this sector
                // and antenna.
                if (retCic.typeOfRetParam != null) {
                    if (retCic.typeOfRetParam[sectorIndex][antennaIndex] != null) {
                        modification = retCic.typeOfRetParam[sectorIndex][antennaIndex].getValue();
                        retCic.setMaxAndMinTiltRestriction(modification, sectorNo, antennaIndex,
                                antennaMode);
                    }
                }
            }
        }
    }

    private class BandListener implements CustomerParameterListener {

        private int index;

        public BandListener(int index) {
            super();
            this.index = index;
        }

        public void parameterPropertiesChanged(CustomerParameter parameter, ParameterEvent event) {
            if (parameter.getName().equalsIgnoreCase(bandParam[index].getName())) {

                String bandName = bandParam[index].getValue();
                // A band of "0" or null is ignored. Any other value must be numeric, or parseInt
                // throws NumberFormatException.
                if (event.isValueChanged() && bandName != null && !bandName.equals("0")) {
                    int band = Integer.parseInt(bandName);
                    // Frequencies and uplink feeder defaults are set before the cell and carrier
                    // provider is told of the new band.
                    setFrequencys(band, index);
                    setULFeederParamsDefaultValue(band, index);

                    cellCarrP.updateBand(index, bandName);
                }
            }
        }
    }
}
