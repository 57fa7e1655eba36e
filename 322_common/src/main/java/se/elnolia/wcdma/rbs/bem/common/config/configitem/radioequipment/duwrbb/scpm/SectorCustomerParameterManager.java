package se.elnolia.wcdma.rbs.bem.common.config.configitem.radioequipment.duwrbb.scpm;

import java.util.ArrayList;

import se.elnolia.wcdma.rbs.bem.common.config.configitem.radioequipment.DbbManager;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.radioequipment.duwrbb.AbstractDuwRadioEquipmentCI;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.radioequipment.duwrbb.rbbmgmt.RbbManager;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.radioequipment.duwrbb.util.DuwPortUtil;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.util.SectorUtil;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.Rbs;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.definitions.AuUnitType;
import se.elnolia.wcdma.rbs.bem.common.exception.BemException;

/**
 * The SectorCustomerParameterManager manages the SectorCustomerParameters for all sectors.
 */
public class SectorCustomerParameterManager {

    /**
     * Holds one entry per sector, at index 0 to maxSectorNumber - 1. SectorUtil converts between
     * an index and a sector number using startingSectorNumber. Every lookup by sector number
     * indexes this array, so a number outside the range throws ArrayIndexOutOfBoundsException.
     */
    private SectorCustomerParameters[] scps;

    private int maxSectorNumber;

    private int startingSectorNumber;

    private Rbs rbs;

    private RbbManager rbbmanager;

    /**
     * Instantiates a new sector customer parameter manager.
     * 
     * @param rbs
     *            the rbs
     * @param ci
     *            the AbstractDuwRadioEquipmentCI
     * @param rbbHandler
     *            the RbbManager
     * @param maxSectorNumber
     *            the max sector number
     * @throws BemException
     *             if any exception caught
     */

    public SectorCustomerParameterManager(final Rbs rbs, final AbstractDuwRadioEquipmentCI ci, final RbbManager rbbHandler, final int maxSectorNumber)
            throws BemException {
        // Sector numbering starts at 1 unless a starting number is given.
        this(rbs, ci, rbbHandler, maxSectorNumber, 1);
    }

    /**
     * Instantiates a new sector customer parameter manager.
     * 
     * @param rbs
     *            the rbs
     * @param ci
     *            the AbstractDuwRadioEquipmentCI
     * @param rbbHandler
     *            the RbbManager
     * @param maxSectorNumber
     *            the max sector number
     * @param startingSectorNumber
     *            the starting sector number
     * @throws BemException
     *             if any exception caught
     */
    public SectorCustomerParameterManager(final Rbs rbs, final AbstractDuwRadioEquipmentCI ci, final RbbManager rbbHandler, final int maxSectorNumber,
            final int startingSectorNumber) throws BemException {

        this.maxSectorNumber = maxSectorNumber;
        this.startingSectorNumber = startingSectorNumber;
        this.rbs = rbs;
        this.rbbmanager = rbbHandler;
        // Create the customer parameters for every sector
        ArrayList scpsList = new ArrayList();
        // Every sector gets an entry, whether or not it is configured. With maxSectorNumber 0 or
        // less the array stays empty and the scanning loops below find nothing.
        for (int sectorIndex = 0; sectorIndex < this.maxSectorNumber; sectorIndex++) {
            int sectorNumber = SectorUtil.getSectorNumberFromSectorIndex(sectorIndex, startingSectorNumber);
            scpsList.add(new SectorCustomerParameters(rbs, ci, rbbHandler, this, sectorNumber));
        }
        // The result is a fixed-size array, so the number of sectors cannot change after
        // construction.
        this.scps = (SectorCustomerParameters[]) scpsList.toArray(new SectorCustomerParameters[0]);
    }

    /**
     * Returns all the CP pseudo names in an ArrayList.
     * 
     * @return all the CP pseudo names
     */
    public ArrayList getAllCpPseudoNames() {
        ArrayList cpPseudoNames = new ArrayList();
        // Names are collected in sector index order.
        for (int sectorIndex = 0; sectorIndex < this.maxSectorNumber; sectorIndex++) {
            cpPseudoNames.addAll(this.scps[sectorIndex].getAllCpPseudoNames());
        }

        return cpPseudoNames;
    }

    /**
     * Clear the CPs depending on rbb for the sector.
     * 
     * @param sectorNumber
     *            the sector number
     */
    void clearRbbDependentCPs(final int sectorNumber) {
        int sectorIndex = SectorUtil.getSectorIndexFromSectorNumber(sectorNumber, this.startingSectorNumber);
        this.scps[sectorIndex].clearRbbDependentCPs();
    }

    /**
     * Clear the CPs depending on sector for the sector.
     * 
     * @param sectorNumber
     *            the sector number
     */
    public void clearSectorDependentCPs(final int sectorNumber) {
        int sectorIndex = SectorUtil.getSectorIndexFromSectorNumber(sectorNumber, this.startingSectorNumber);
        this.scps[sectorIndex].clearSectorDependentCPs();
    }

    /**
     * Clear the secondary port id for the sector.
     * 
     * @param sectorNumber
     *            the sector number
     * @throws BemException
     *             if any exception caught
     */
    public void clearSecondaryPortIdValue(final int sectorNumber) throws BemException {
        int sectorIndex = SectorUtil.getSectorIndexFromSectorNumber(sectorNumber, this.startingSectorNumber);
        this.scps[sectorIndex].clearSecondaryPortIdValue();
    }

    /**
     * Clear the radioSharedBySector value for the sector.
     * 
     * @param sectorNumber
     *            the sector number
     * @throws BemException
     *             if any exception caught
     */
    public void clearRadioSharedBySectorValue(final int sectorNumber) throws BemException {
        int sectorIndex = SectorUtil.getSectorIndexFromSectorNumber(sectorNumber, this.startingSectorNumber);
        this.scps[sectorIndex].clearRadioSharedBySectorValue();
    }

    /**
     * Clear the cabinetNumber value for the sector.
     * 
     * @param sectorNumber
     *            the sector number
     * @throws BemException
     *             if any exception caught
     */
    public void clearCabinetNumberValue(final int sectorNumber) throws BemException {
        int sectorIndex = SectorUtil.getSectorIndexFromSectorNumber(sectorNumber, this.startingSectorNumber);
        this.scps[sectorIndex].clearCabinetNumberValue();
    }

    /**
     * Check for sector number without line rate.
     * 
     * @throws BemException
     *             if any exception caught
     */
    public void checkForSectorNumberWithoutLineRate() throws BemException {
        for (int i = 0; i < this.maxSectorNumber; i++) {
            // If there is no radioBuildingBlock set then check the next sectorNumber. If there is an empty lineRate value then
            // this is not allowed and there is an exception.
            if (!(this.scps[i].getRbbValue()).equals("")) {
                if ((this.scps[i].getLineRateValue()).equals("")) {
                    // The message reports the sector number, not the array index.
                    int sectorNumber = SectorUtil.getSectorNumberFromSectorIndex(i, this.startingSectorNumber);
                    throw new BemException("Sector number " + sectorNumber + " does not have line rate set.");
                }
            }
        }
    }

    /**
     * Used for setting all the loaded values for a specific sector.
     * 
     * @param sectorNumber
     *            the sector number
     * @param rbbName
     *            the rbb name
     * @param lineRateMomValue
     *            the line rate mom value
     * @param auUnitType
     *            the loaded au unit type
     * @param primaryPortId
     *            the primary port id
     * @param secondaryPortId
     *            the secondary port id
     * @param radioSharedBySector
     *            the radio shared by sector
     * @param cabinetNumber
     *            the cabinet number
     * @param sectorSequence
     *            the sector sequence
     * @param needRuPositionAllocation
     *            the need ru position allocation
     * @throws BemException
     *             if any exception caught
     */
    public void setLoadedValues(final int sectorNumber, final String rbbName, final Integer lineRateMomValue, final String auUnitType,
            final String primaryPortId, final String secondaryPortId, final String radioSharedBySector, final String cabinetNumber,
            final String sectorSequence, final String needRuPositionAllocation) throws BemException {
        int sectorIndex = SectorUtil.getSectorIndexFromSectorNumber(sectorNumber, this.startingSectorNumber);
        this.scps[sectorIndex].setLoadedValues(rbbName, lineRateMomValue, auUnitType, primaryPortId, secondaryPortId, radioSharedBySector, cabinetNumber,
                sectorSequence, needRuPositionAllocation);
    }

    /**
     * Disable all SetListeners for the members of all SectorCutomerParameters.
     */
    public void disableListeners() {
        for (int i = 0; i < this.maxSectorNumber; i++) {
            this.scps[i].disableListeners();
        }
    }

    /**
     * Enable all SetListeners for the members of all SectorCutomerParameters.
     */
    public void enableListeners() {
        for (int i = 0; i < this.maxSectorNumber; i++) {
            this.scps[i].enableListeners();
        }
    }

    /**
     * Get the RBB name for sector.
     * 
     * @param sectorNumber
     *            the sector number
     * @return the name of the radio building block for the specified sector number
     */
    public String getRbbNameForSector(final int sectorNumber) {
        int sectorIndex = SectorUtil.getSectorIndexFromSectorNumber(sectorNumber, this.startingSectorNumber);
        return this.scps[sectorIndex].getRbbValue();
    }

    /**
     * Returns true if the radio building block name has been set for the specified sector number; false otherwise.
     * 
     * @param sectorNumber
     *            the sector number
     * @return true if the radio building block name has been set for the specified sector number; false otherwise.
     */
    public boolean isRbbNameForSectorSet(final int sectorNumber) {
        int sectorIndex = SectorUtil.getSectorIndexFromSectorNumber(sectorNumber, this.startingSectorNumber);
        // An empty RBB name marks an unset sector throughout this class.
        return !this.scps[sectorIndex].getRbbValue().equals("");
    }

    /**
     * Returns the unchanged sector sequence for the specified sector number. For internal usage, getSectorSequenceForSector
     * should be used.
     * 
     * @param sectorNumber
     *            the sector number
     * @return the untranslated sector sequence for the specified sector number
     */
    public String getUntranslatedSectorSequenceForSector(final int sectorNumber) {
        // Unlike getSectorSequenceForSector, this returns the stored value as it is, which may be
        // empty.
        int sectorIndex = SectorUtil.getSectorIndexFromSectorNumber(sectorNumber, this.startingSectorNumber);
        return this.scps[sectorIndex].getSectorSequenceValue();
    }

    /**
     * Get the sector sequence for the specified sector number. The sequence is always "1" when the sector needs RU
     * position allocation.
     * 
     * @param sectorNumber
     *            the sector number
     * @return the sector sequence for the specified sector number
     */
    public String getSectorSequenceForSector(final int sectorNumber) {
        int sectorIndex = SectorUtil.getSectorIndexFromSectorNumber(sectorNumber, this.startingSectorNumber);
        // In RU position allocation mode the stored sequence is ignored and "1" is returned.
        // Otherwise an empty stored value also becomes "1", so this never returns an empty string.
        // The stored value must not be null here.
        String result = null;
        // if sequence is undefined then it will be set to '1'
        if (needRuPositionAllocation(sectorNumber)) {
            result = "1";
        } else {
            result = this.scps[sectorIndex].getSectorSequenceValue();
            if (result.equals("")) {
                result = "1";
            }
        }
        return result;
    }

    /**
     * Get the line rate for the specified sector number.
     * 
     * @param sectorNumber
     *            the sector number
     * @return the line rate for the specified sector number as a string
     */
    public String getLineRateForSector(final int sectorNumber) {
        int sectorIndex = SectorUtil.getSectorIndexFromSectorNumber(sectorNumber, this.startingSectorNumber);
        return this.scps[sectorIndex].getLineRateValue();
    }

    /**
     * Get the primary port id for the specified sector number.
     * 
     * @param sectorNumber
     *            the sector number
     * @return The primary port id for the specified sector number
     */
    public String getPrimaryPortIdForSector(final int sectorNumber) {
        int sectorIndex = SectorUtil.getSectorIndexFromSectorNumber(sectorNumber, this.startingSectorNumber);
        String primaryPortId = null;
        // In RU position allocation mode the port id is computed from the sector number and the
        // RBS type, and the stored value is ignored.
        if (needRuPositionAllocation(sectorNumber)) {
            primaryPortId = DuwPortUtil.getPrimaryPortIdForRuw(sectorNumber, this.rbs.getRbsType());
        } else {
            primaryPortId = this.scps[sectorIndex].getPrimaryPortIdValue();
        }
        return primaryPortId;
    }

    /**
     * Get the secondary port id for the specified sector number.
     * 
     * @param sectorNumber
     *            the sector number
     * @return The secondary port id for the specified sector number
     */
    public String getSecondaryPortIdForSector(final int sectorNumber) {

        // Uses the RBB name stored for this sector. Call getSectorSecondaryPortIdForSectorwithrbb
        // to derive the port for a different name.
        return getSecondaryPortIdForSectorwithrbb(sectorNumber, getRbbNameForSector(sectorNumber));

    }

    /**
     * Get the secondary port id for the specified sector number and radio build block name.
     * 
     * @param sectorNumber
     *            the sector number
     * @param rbbName
     *            the radio build block name
     * @return The secondary port id for the specified sector number
     */
    public String getSecondaryPortIdForSectorwithrbb(final int sectorNumber, final String rbbName) {
        int sectorIndex = SectorUtil.getSectorIndexFromSectorNumber(sectorNumber, this.startingSectorNumber);
        String secondaryPortId = null;
        if (needRuPositionAllocation(sectorNumber)) {
            // In RU position allocation mode the port id is derived from the sector number, the
            // given RBB name and the DBB value of the RBS. The stored value is ignored.
            secondaryPortId = DuwPortUtil.getSecondaryPortIdForRuw(sectorNumber, rbbName, DbbManager.getDbbValue(this.rbs));
        } else {
            secondaryPortId = this.scps[sectorIndex].getSecondaryPortIdValue();
        }

        return secondaryPortId;
    }

    /**
     * Get the au unit type for the specified sector number.
     * 
     * @param sectorNumber
     *            the sector number
     * @return The au unit type for the specified sector number.
     */
    public String getAuUnitTypeForSector(final int sectorNumber) {
        // Sector numbers below the starting sector number are mapped as sectorNumber - 1
        int sectorIndex = sectorNumber - 1;
        if (sectorNumber >= this.startingSectorNumber) {
            sectorIndex = SectorUtil.getSectorIndexFromSectorNumber(sectorNumber, this.startingSectorNumber);
        }
        return this.scps[sectorIndex].getAuUnitTypeValue();
    }

    /**
     * Get the loaded au unit type for the specified sector number.
     * 
     * @param sectorNumber
     *            the sector number
     * @return the au unit type for the specified sector number
     */
    public String getLoadedAuUnitTypeForSector(final int sectorNumber) {
        // This uses the same mapping as getAuUnitTypeForSector. Below startingSectorNumber the
        // index is sectorNumber - 1; for example, sector 2 gives index 1.
        int sectorIndex = sectorNumber - 1;
        if (sectorNumber >= this.startingSectorNumber) {
            sectorIndex = SectorUtil.getSectorIndexFromSectorNumber(sectorNumber, this.startingSectorNumber);
        }
        return this.scps[sectorIndex].getAuUnitTypeLoadedValue();
    }

    /**
     * Get the radio shared by sector for the specified sector number.
     * 
     * @param sectorNumber
     *            the sector number
     * @return the radio shared by sector for the specified sector number
     */
    public String getRadioSharedBySectorForSector(final int sectorNumber) {
        int sectorIndex = SectorUtil.getSectorIndexFromSectorNumber(sectorNumber, this.startingSectorNumber);
        // In RU position allocation mode no radio sharing is reported, whatever value is stored.
        return needRuPositionAllocation(sectorNumber) ? "" : this.scps[sectorIndex].getRadioSharedBySectorValue();
    }

    /**
     * Get the cabinet number for the specified sector number.
     * 
     * @param sectorNumber
     *            the sector number
     * @return the cabinet number for the specified sector number
     */
    public String getCabinetNumberForSector(final int sectorNumber) {
        int sectorIndex = sectorNumber - 1;
        if (sectorNumber >= this.startingSectorNumber) {
            sectorIndex = SectorUtil.getSectorIndexFromSectorNumber(sectorNumber, this.startingSectorNumber);
        }
        return this.scps[sectorIndex].getCabinetNumberValue();
    }

    /**
     * Is cabinet number configured for the specified sector number.
     * 
     * @param sectorNumber
     *            the sector number
     * @return true, if the cabinet number is set for the specified sector number
     * @throws BemException
     *             if any exception caught
     */
    public boolean isCabinetNumberConfigured(final int sectorNumber) throws BemException {
        int sectorIndex = sectorNumber - 1;
        if (sectorNumber >= this.startingSectorNumber) {
            sectorIndex = SectorUtil.getSectorIndexFromSectorNumber(sectorNumber, this.startingSectorNumber);
        }
        return this.scps[sectorIndex].isCabinetNumberSet();
    }

    /**
     * Check port id and sector seq.
     * 
     * @throws BemException
     *             if any exception caught
     */
    public void checkPortIdAndSectorSeq() throws BemException {
        SectorCustomerParameters scp;

        for (int sectorIndex = 0; sectorIndex < this.maxSectorNumber; sectorIndex++) {
            scp = this.scps[sectorIndex];
            // ignore non configured sector number
            if (scp.isIgnored()) {
                continue;
            }

            // Sectors in RU position allocation mode only need a unique primary port id, and only
            // once one is set. Their sequence and secondary port are not compared.
            if (scp.needRuPositionAllocation()) {
                if (scp.isPrimaryPortIdSet()) {
                    // The sector's own index is passed so that it is not compared with itself.
                    isPrimaryPortIdUnique(scp.getPrimaryPortIdValue(), sectorIndex);
                }
            } else {
                checkPortIdAndSectorSeqAreUnique(sectorIndex, scp);
            }
        }

    }

    /**
     * Check port id and sector seq.
     * 
     * @param sectorIndex
     *            the sector index
     * @param scp
     *            the sector customer parameters
     * 
     * @throws BemException
     *             if any exception caught
     */

    public void checkPortIdAndSectorSeqAreUnique(final int sectorIndex, final SectorCustomerParameters scp) throws BemException {

        int sectorNumber = SectorUtil.getSectorNumberFromSectorIndex(sectorIndex, this.startingSectorNumber);
        // A primary port id is mandatory only once both the RBB name and the line rate are set.
        if (scp.isRbbNameSet() && scp.isLineRateSet()) {
            if (!scp.isPrimaryPortIdSet()) {
                throw new BemException("Sector number " + sectorNumber + " does not have a valid primary port id configured.");
            }
        }

        // The translated sequence is used, so an empty sequence compares as "1". Two sectors with
        // no sequence therefore clash whenever their port ids match.
        String sectorSequence = getSectorSequenceForSector(sectorNumber);
        String primaryPortId = scp.getPrimaryPortIdValue();
        String secondaryPortId = scp.getSecondaryPortIdValue();

        // Primary ports are compared only with other primary ports, and secondary ports only with
        // secondary ports.
        isPortIdAndSectorSeqUnique(sectorIndex, primaryPortId, sectorSequence, true);
        isPortIdAndSectorSeqUnique(sectorIndex, secondaryPortId, sectorSequence, false);
    }

    /**
     * check port id and sector seq are unique.
     * 
     * @param currentSectorIndex
     *            the current sector index
     * @param portId
     *            the port id
     * @param sectorSequence
     *            the sector sequence
     * @param isPrimary
     *            true for primary port and false for secondary port
     * 
     * @throws BemException
     *             if any exception caught
     */

    private void isPortIdAndSectorSeqUnique(final int currentSectorIndex, final String portId, final String sectorSequence, final boolean isPrimary)
            throws BemException {
        int thisSectorNumber;
        String thisPortId;
        String thisSectorSequence;

        for (int sectorIndex = 0; sectorIndex < this.maxSectorNumber; sectorIndex++) {
            // A sector is never compared with itself.
            if (sectorIndex == currentSectorIndex) {
                continue;
            } else if (("").equals(portId)) {
                continue;
            }

            thisSectorNumber = SectorUtil.getSectorNumberFromSectorIndex(sectorIndex, this.startingSectorNumber);
            thisSectorSequence = getSectorSequenceForSector(thisSectorNumber);

            // The other sector's values are read through the getters, so its derived port and
            // sequence are used when it is in RU position allocation mode.
            thisPortId = isPrimary ? getPrimaryPortIdForSector(thisSectorNumber) : getSecondaryPortIdForSector(thisSectorNumber);

            // Other sectors are compared only when their primary port id is set, even when
            // secondary ports are being checked.
            if (this.scps[sectorIndex].isPrimaryPortIdSet()) {
                if (thisPortId.equals(portId) && thisSectorSequence.equals(sectorSequence)) {
                    String portType = isPrimary ? "Primary" : "Secondary";
                    // The message names the other sector, the one that already holds the
                    // combination.
                    throw new BemException("Combination of " + portType + " port id and "
                            + "Sector sequence used for sector number " + thisSectorNumber + " is already used. Port id=" + thisPortId + " Sequence="
                            + thisSectorSequence + ".");
                }
            }

        }
    }

    /**
     * check primary port id is unique.
     * 
     * @param primaryPortId
     *            the port id
     * 
     * @param currentSectorIndex
     *            the current sector index
     * @throws BemException
     *             if any exception caught
     */

    private void isPrimaryPortIdUnique(final String primaryPortId, final int currentSectorIndex) throws BemException {
        int sectorNumber;
        String thisPrimaryPortId;

        for (int sectorIndex = 0; sectorIndex < this.maxSectorNumber; sectorIndex++) {
            if (sectorIndex == currentSectorIndex) {
                continue;
            }
            // Only the stored primary port ids are compared here, not the derived ones that
            // getPrimaryPortIdForSector returns.
            if (this.scps[sectorIndex].isPrimaryPortIdSet()) {
                thisPrimaryPortId = this.scps[sectorIndex].getPrimaryPortIdValue();
                if (thisPrimaryPortId.equals(primaryPortId)) {
                    // The message names the other sector, the one already using the id.
                    sectorNumber = SectorUtil.getSectorNumberFromSectorIndex(sectorIndex, this.startingSectorNumber);
                    throw new BemException("Primary port id  used for sector number " + sectorNumber + " is already used. id=" + thisPrimaryPortId + ".");
                }
            }
        }
    }

    /**
     * Throws an BemException if there is any CP set for a specified sector that is not configured for a radio building block.
     * 
     * @throws BemException
     *             if any exception caught
     */
    public void checkThatNoCpsAreSetForNotConfiguredSector() throws BemException {
        boolean cpExistsForSector;
        int sectorNumber;

        for (int index = 0; index < this.maxSectorNumber; index++) {
            // Any one of line rate, RBB name, primary port id or AU unit type counts as a CP set
            // for the sector.
            cpExistsForSector = (this.scps[index].isLineRateSet() || this.scps[index].isRbbNameSet() || this.scps[index].isPrimaryPortIdSet()
                    || this.scps[index].isAuUnitTypeSet() ? true : false);

            if (cpExistsForSector) {
                sectorNumber = SectorUtil.getSectorNumberFromSectorIndex(index, this.startingSectorNumber);
                // An error is raised only when such a sector has no radio building block in the
                // RBB manager.
                if (this.rbbmanager.getRadioBuildingBlock(sectorNumber) == null) {
                    String firstMissingParameter = null;

                    // Parameters are checked in this fixed order, and only the first missing one
                    // is named.
                    if (!this.scps[index].isAuUnitTypeSet()) {
                        firstMissingParameter = "AuUnitType";
                    } else if (!this.scps[index].isPrimaryPortIdSet()) {
                        firstMissingParameter = "PrimaryPortId";
                    } else if (!this.scps[index].isRbbNameSet()) {
                        firstMissingParameter = "RadioBuildingBlock";
                    } else if (!this.scps[index].isLineRateSet()) {
                        firstMissingParameter = "LineRate";
                    }

                    String errorMessage = "The combination of input parameters entered for sector " + sectorNumber + " is not valid.\n";
                    errorMessage += "Please check the input parameters. The parameter " + firstMissingParameter
                            + " is mandatory for creating one RBB but it was not set.";
                    throw new BemException(errorMessage);
                }
            }
        }
    }

    /**
     * Is secondary port id configured.
     * 
     * @param sectorNumber
     *            the sector number
     * @return true, if secondary port id is configured
     * @throws BemException
     *             if any exception caught
     */
    public boolean isSecondaryPortIdConfigured(final int sectorNumber) throws BemException {
        int sectorIndex = SectorUtil.getSectorIndexFromSectorNumber(sectorNumber, this.startingSectorNumber);
        return this.scps[sectorIndex].isSecondaryPortIdSet();
    }

    /**
     * check whether AIR32 is set for the specified sector.
     * 
     * @param sectorNumber
     *            the sector number
     * @return true, if AIR32 is set for the specified sector
     */
    public boolean isAir32Configured(final int sectorNumber) {
        int sectorIndex = SectorUtil.getSectorIndexFromSectorNumber(sectorNumber, this.startingSectorNumber);
        return this.scps[sectorIndex].isAir32Set();
    }

    /**
     * check whether RRU or RRUW is installed for the specified sector.
     * 
     * @param sectorNumber
     *            the sector number
     * @return true, if the RRU or RRUW is installed for the specified sector
     * @throws BemException
     *             if any exception caught
     */
    public boolean isRruInstalledConfigured(final int sectorNumber) throws BemException {
        int sectorIndex = SectorUtil.getSectorIndexFromSectorNumber(sectorNumber, this.startingSectorNumber);
        return this.scps[sectorIndex].isRruInstalledSet();
    }

    /**
     * Gets the line rate mom vale.
     * 
     * @param sectorIndex
     *            the sector index
     * @return line rate mom vale
     * @throws BemException
     *             if any exception caught
     */
    public Integer getLineRateMomValue(final int sectorIndex) throws BemException {
        // Takes a sector index, not a sector number, unlike the other accessors here.
        return this.scps[sectorIndex].getLineRateMomValue();
    }

    /**
     * Throws a BemException if no sector is configured.
     * 
     * @throws BemException
     *             if any exception caught
     */
    public void checkThatAtLeastOneSectorIsConfigured() throws BemException {
        boolean sectorIsConfigured = false;
        for (int sectorIndex = 0; sectorIndex < this.maxSectorNumber; sectorIndex++) {
            // A sector counts as configured when its RBB name is non-empty.
            if (!this.scps[sectorIndex].getRbbValue().equals("")) {
                sectorIsConfigured = true;
                break;
            }
        }

        if (!sectorIsConfigured) {
            throw new BemException("At least one sector needs to be configured.");
        }
    }

    /**
     * Throws a BemException unless exactly one sector is configured for Micro RBS.
     * 
     * @throws BemException
     *             if any exception caught
     */
    public void checkThatOnlyOneSectorIsConfigured() throws BemException {
        boolean sectorIsConfigured = false;
        int sectorNumberCount = 0;

        // The loop does not stop early, so that a second configured sector is counted.
        for (int sectorIndex = 0; sectorIndex < this.maxSectorNumber; sectorIndex++) {
            if (!this.scps[sectorIndex].getRbbValue().equals("")) {
                sectorIsConfigured = true;
                sectorNumberCount += 1;
            }
        }

        // Fails both when no sector is configured and when more than one is.
        if (!sectorIsConfigured || sectorNumberCount > 1) {
            throw new BemException("There must be one and only one macro sector to be configured for Micro RBS.");
        }
    }

    /**
     * Adjusts the customer parameters according to the pre-routines for all sectors.
     * 
     * @throws BemException
     *             if any exception caught
     */
    public void setCustomerParameterRestrictions() throws BemException {
        for (int sectorIndex = 0; sectorIndex < this.maxSectorNumber; sectorIndex++) {
            this.scps[sectorIndex].setCustomerParameterRestrictions();
        }
    }

    /**
     * Adjusts the customer parameters according to the pre-routines for the specified sector.
     * 
     * @param sectorNumber
     *            the sector number
     * @throws BemException
     *             if any exception caught
     */
    public void setCustomerParameterRestrictions(final int sectorNumber) throws BemException {
        int sectorIndex = sectorNumber - 1;
        if (sectorNumber >= this.startingSectorNumber) {
            sectorIndex = SectorUtil.getSectorIndexFromSectorNumber(sectorNumber, this.startingSectorNumber);
        }
        this.scps[sectorIndex].setCustomerParameterRestrictions();
    }

    /**
     * Marks the specified sector as operating in mode "need RU position allocation" for rix (digital cable) config data
     * calculation.
     * 
     * @param sectorNumber
     *            the sector number
     */
    public void markAsNeedRuPositionAllocationForSector(final int sectorNumber) {
        int sectorIndex = sectorNumber - 1;
        if (sectorNumber >= this.startingSectorNumber) {
            sectorIndex = SectorUtil.getSectorIndexFromSectorNumber(sectorNumber, this.startingSectorNumber);
        }
        // This overload always stores "YES".
        this.scps[sectorIndex].setNeedRuPositionAllocation("YES");
    }

    /**
     * Marks the specified sector as operating in mode "need RU position allocation" for rix (digital cable) config data
     * calculation.
     * 
     * @param sectorNumber
     *            the sector number
     * @param needRuPositionAllocation
     *            the need ru position allocation
     */
    public void markAsNeedRuPositionAllocationForSector(final int sectorNumber, final String needRuPositionAllocation) {
        int sectorIndex = sectorNumber - 1;
        if (sectorNumber >= this.startingSectorNumber) {
            sectorIndex = SectorUtil.getSectorIndexFromSectorNumber(sectorNumber, this.startingSectorNumber);
        }
        // Only the exact, case-sensitive string "YES" enables the mode. Any other value, including
        // null, stores "NO".
        if (("YES").equals(needRuPositionAllocation)) {
            this.scps[sectorIndex].setNeedRuPositionAllocation("YES");
        } else {
            this.scps[sectorIndex].setNeedRuPositionAllocation("NO");
        }
    }

    /**
     * To check whether an au unit type is existing in any of the sectors.
     * 
     * @param auUnitType
     *            the au unit type
     * @return true, if the specified au unit type is existing in any of the sectors
     */
    private boolean isAuUnitTypeExistingInAllSectors(final String auUnitType) {

        // scps.length equals maxSectorNumber, since the constructor builds one entry per sector.
        // Returns true as soon as any sector has the type.
        for (int index = 0; index < this.scps.length; index += 1) {
            if (this.scps[index].getAuUnitTypeValue().equals(auUnitType)) {
                return true;
            }
        }

        return false;

    }

    /**
     * To check whether there is macro radio units configured in one of the sectors.
     * 
     * @return true, if there is macro radio units configured in one of the sectors
     */
    public boolean hasMacroRadio() {
        boolean isMacroRbsExist = false;

        String[] macroUnitTypeString = AuUnitType.MACRO_RADIO_AUUNITTYPE;
        for (int index = 0; index < macroUnitTypeString.length; index += 1) {
            // The loop does not break, but the result is the same as stopping at the first match.
            if (this.isAuUnitTypeExistingInAllSectors(macroUnitTypeString[index])) {
                isMacroRbsExist = true;
            }

        }

        return isMacroRbsExist;

    }

    /**
     * To check whether there is main remote radio units configured in one of the sectors.
     * 
     * @return true, if there is main remote radio units configured in one of the sectors
     */
    public boolean hasMainRemoteRadio() {
        String[] mainRemoteUnitTypeString = AuUnitType.MAIN_REMOTE_RADIO_AUUNITTYPE;
        boolean isMainRemoteRbsExist = false;

        for (int index = 0; index < mainRemoteUnitTypeString.length; index += 1) {
            if (this.isAuUnitTypeExistingInAllSectors(mainRemoteUnitTypeString[index])) {
                isMainRemoteRbsExist = true;
            }

        }
        return isMainRemoteRbsExist;
    }

    /**
     * To check whether both macro and main remote radio units are configured.
     * 
     * @return true, if both macro and main remote radio units are configured
     */
    public boolean hasHybridRadio() {
        // The macro and main remote units may be in different sectors; one of each anywhere is
        // enough.
        return hasMacroRadio() && hasMainRemoteRadio();
    }

    /**
     * To check if any of the sectors is configured with mode "need RU position allocation".
     * 
     * @return true, if any of the sectors is configured with mode "need RU position allocation"
     */
    public boolean hasAnySectorNeedRuPositionAllocation() {

        for (int index = 0; index < this.maxSectorNumber; index++) {

            SectorCustomerParameters scp = this.scps[index];

            // Sectors without an RBB name are skipped, even if they are marked for RU position
            // allocation.
            if (!("").equals(scp.getRbbValue())) {
                if (scp.needRuPositionAllocation()) {
                    return true;
                }
            }

        }
        return false;
    }

    /**
     * To check if specified sectors is configured with mode "need RU position allocation".
     * 
     * @param sectorNumber
     *            the sector number
     * @return true, if specified sectors is configured with mode "need RU position allocation"
     */
    public boolean needRuPositionAllocation(final int sectorNumber) {
        // Below startingSectorNumber the index is taken as sectorNumber - 1 without SectorUtil.
        // For example, sector 2 gives index 1, while sector 0 gives -1 and throws
        // ArrayIndexOutOfBoundsException. Most getters above call this, so they share that
        // behaviour.
        int sectorIndex = sectorNumber - 1;
        if (sectorNumber >= this.startingSectorNumber) {
            sectorIndex = SectorUtil.getSectorIndexFromSectorNumber(sectorNumber, this.startingSectorNumber);
        }
        return this.scps[sectorIndex].needRuPositionAllocation();
    }

    /**
     * Gets the need ru position allocation loaded value.
     * 
     * @param sectorNumber
     *            the sector number
     * @return the need ru position allocation loaded value
     */
    public boolean getNeedRuPositionAllocationLoadedValue(final int sectorNumber) {
        int sectorIndex = sectorNumber - 1;
        if (sectorNumber >= this.startingSectorNumber) {
            sectorIndex = SectorUtil.getSectorIndexFromSectorNumber(sectorNumber, this.startingSectorNumber);
        }
        return this.scps[sectorIndex].getNeedRuPositionAllocationLoadedValue();
    }
}
