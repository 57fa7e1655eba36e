/*
 * Keeps one SectorCustomerParameters object per sector, numbered 1 to numberOfSectors and stored
 * at array index number minus 1, and exposes per-sector getters, clearing calls and cross-sector
 * checks over them. Each sector object is built here with a reference back to this manager, which
 * its value-change listeners pass on to RbbManager. The getters for sector sequence and port ids
 * return MOM values, putting fixed values in place of stored ones when the line rate starts with
 * "E". The check methods walk the sectors in ascending order and throw BemException at the first
 * violation found. disableListeners and enableListeners switch the per-sector flag that stops
 * those listeners from calling RbbManager.
 */
package se.elnolia.wcdma.rbs.bem.common.config.configitem.radioequipment.duwrbb.scpm;

import java.util.ArrayList;

import se.elnolia.wcdma.rbs.bem.common.config.configitem.radioequipment.duwrbb.AbstractDuwRadioEquipmentCI;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.radioequipment.duwrbb.rbbmgmt.RbbManager;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.radioequipment.duwrbb.util.DuwPortUtil;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.radioequipment.duwrbb.rbbmgmt.AbstractRbb;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.Rbs;
import se.elnolia.wcdma.rbs.bem.common.exception.BemException;

/**
 * Sector numbers passed to the per-sector accessors are 1-based; a number outside
 * 1..maxSectorNumber fails with ArrayIndexOutOfBoundsException.
 */
public class SectorCustomerParameterManager {

    /**
     * Index i holds sector i + 1; the array length always equals maxSectorNumber.
     */
    private SectorCustomerParameters[] sectorCps;

    /**
     * Upper bound for every sector loop and the highest valid sector number.
     */
    private int maxSectorNumber;

    private Rbs rbs;

    /**
     * Builds the sectors in ascending order, so their parameters are registered on
     * radioEquipmentCI in sector order, six per sector; a count of 0 gives an empty array and
     * every check loop then does nothing.
     */
    public SectorCustomerParameterManager(Rbs rbs, AbstractDuwRadioEquipmentCI radioEquipmentCI, RbbManager rbbManager, int numberOfSectors)
            throws BemException {

        maxSectorNumber = numberOfSectors;
        this.rbs = rbs;

        ArrayList tmpList = new ArrayList();
        for (int i = 1; i <= maxSectorNumber; i++) {
            tmpList.add(new SectorCustomerParameters(rbs, radioEquipmentCI, rbbManager, this, i));
        }
        // The typed zero-length array makes toArray return a SectorCustomerParameters[], which the
        // cast needs; an Object[] would fail the cast.
        sectorCps = (SectorCustomerParameters[]) tmpList.toArray(new SectorCustomerParameters[0]);

    }

    /**
     * Returns all CP pseudo names for CPs belonging to this manager.
     * 
     * @return
     */
    public ArrayList getAllCpPseudoNames() {
        ArrayList result = new ArrayList();
        // Names come sector by sector, six per sector in a fixed order, so three sectors give 18
        // names starting with S1_radioBuildingBlock.
        for (int i = 1; i <= maxSectorNumber; i++) {
            result.addAll(sectorCps[i - 1].getAllCpPseudoNames());
        }
        return result;
    }

    /**
     * Clears every parameter of the sector except the radio building block.
     */
    void clearRbbDependentCPs(int sectorNbr) {
        sectorCps[sectorNbr - 1].clearRbbDependentCPs();
    }

    /**
     * Clears the radio building block as well as all parameters that depend on it.
     */
    public void clearSectorDependentCPs(int sectorNbr) {
        sectorCps[sectorNbr - 1].clearSectorDependentCPs();
    }

    public void clearSecondaryPortIdValue(int sectorNbr) throws BemException {
        sectorCps[sectorNbr - 1].clearSecondaryPortIdValue();
    }

    public AbstractRbb[] getSupportedRadioBuildingBlocks(int sectorNbr) {
        return null;
    }

    /**
     * Checks that lineRate is set for each sector that has an RBB set.
     * 
     * @throws BemException
     */
    public void checkForSectorNumberWithoutLineRate() throws BemException {
        for (int i = 1; i <= maxSectorNumber; i++) {
            int index = i - 1;
            // Only the empty string counts as unset here, so an RBB value of "##UNDEFINED" still
            // demands a line rate; the exception names the lowest failing sector.
            if (!sectorCps[index].getRbbValue().equals("") && sectorCps[index].getLineRateValue().equals("")) {
                throw new BemException("Sector number " + i + " does not have line rate set.");
            }
        }
    }

    /**
     * Sets loaded values for a sector.
     * 
     * @param sectorNumber
     * @param rbbName
     * @param lineRate
     * @param speed
     * @param primaryPortId
     * @param secondardPortId
     * @param cpriSectorSequenceNumber
     * @param rruInstalled
     */
    public void setLoadedValues(int sectorNumber, String rbbName, String lineRate, Integer speed, String primaryPortId, String secondardPortId,
            String cpriSectorSequenceNumber, String rruInstalled) throws BemException {
        // The sector loads RBB first and line rate second, so if the line rate conversion throws,
        // the RBB value is already loaded and the later parameters are not.
        sectorCps[sectorNumber - 1].setLoadedValues(rbbName, lineRate, speed, primaryPortId, secondardPortId, cpriSectorSequenceNumber,
                rruInstalled);
    }

    public void disableListeners() {
        // Clears the flag on every sector; each sector's listeners read it before calling
        // RbbManager.
        for (int i = 0; i < maxSectorNumber; i++) {
            sectorCps[i].disableListeners();
        }

    }

    public void enableListeners() {
        for (int i = 0; i < maxSectorNumber; i++) {
            sectorCps[i].enableListeners();
        }

    }

    public String getRbbNameForSector(int sectorNumber) {
        return sectorCps[sectorNumber - 1].getRbbValue();
    }

    /**
     * Returns true if a rbbName is set for the input sector, otherwise false.
     * 
     * @param sectorNumber
     * @return
     */
    public boolean isRbbNameForSectorSet(int sectorNumber) {
        boolean isSet = false;
        String rbbName = sectorCps[sectorNumber - 1].getRbbValue();
        // Only the empty string counts as unset; "##UNDEFINED" is reported as set.
        if (!rbbName.equals("")) {
            isSet = true;
        }
        return isSet;
    }

    public String getUntranslatedSectorSequenceForSector(int sectorNumber) {
        // Raw stored value, which may be empty, unlike getSectorSequenceForSector.
        return sectorCps[sectorNumber - 1].getSectorSequenceValue();
    }

    public String getSectorSequenceForSector(int sectorNumber) {
        int index = sectorNumber - 1;
        String mom_sectSeqNbr = null;

        // Electrical sectors always get "1"; optical or unset sectors use the stored value, with
        // empty also mapped to "1", so a stored "3" gives "3" and "" gives "1".
        if (isElectricalCpri(sectorNumber)) {
            mom_sectSeqNbr = "1"; // For electrical CPRI sectorSequenceNbr has not MOM value. dummy value set 1.
        } else {
            mom_sectSeqNbr = sectorCps[index].getSectorSequenceValue();
            if (mom_sectSeqNbr.equals("")) {
                mom_sectSeqNbr = "1";
            }
        }
        return mom_sectSeqNbr;
    }

    public String getLineRateForSector(int sectorNumber) {
        return sectorCps[sectorNumber - 1].getLineRateValue();
    }

    /**
     * Get the primary port id for the specific sector. For electrical CPRI return a predefined value.
     * 
     * @param sectorNumber
     * @return
     * @throws BemException
     */
    public String getPrimaryPortIdForSector(int sectorNumber) throws BemException {
        String mom_primaryPortId;
        int index = sectorNumber - 1;

        if (isElectricalCpri(sectorNumber)) {
            // For electrical CPRI the stored port id is ignored and the id is derived from the
            // sector number alone.
            mom_primaryPortId = DuwPortUtil.getPrimaryPortIdForRuw(sectorNumber);
        } else {
            mom_primaryPortId = sectorCps[index].getPrimaryPortIdValue();
        }
        return mom_primaryPortId;
    }

    /**
     * Returns the secondary port id. For electrical CPRIs an empty value is returned.
     * 
     * @param sectorNumber
     * @return
     * @throws BemException
     */
    public String getSecondaryPortIdForSector(int sectorNumber) throws BemException {
        int index = sectorNumber - 1;
        String mom_secondaryPortId = null;

        if (isElectricalCpri(sectorNumber)) {
            // Electrical sectors always report an empty secondary port, whatever is stored.
            mom_secondaryPortId = "";
        } else {
            mom_secondaryPortId = sectorCps[index].getSecondaryPortIdValue();
        }
        return mom_secondaryPortId;
    }

    public String getRruInstalledForSector(int sectorNumber) throws BemException {
        return sectorCps[sectorNumber - 1].getRruInstalledValue();
    }

    /**
     * Returns the number of the first sector where rbbName is set, the line rate is optical and primaryPortId is not set.
     * 
     * @return 0 if no such sector exists.
     */
    public int getFirstSectorNumberWithOpticalCpriWithoutPrimaryPort() {
        int nbrSector = 0;
        for (int i = 0; i < maxSectorNumber; i++) {
            // RBB set excludes both "" and "##UNDEFINED"; optical means the line rate starts with
            // "O". The returned number is 1-based, so 0 can only mean no match.
            if (sectorCps[i].isRbbNameSet() && sectorCps[i].getLineRateValue().startsWith("O") && !sectorCps[i].isPrimaryPortIdSet()) {
                nbrSector = i + 1;
                break;
            }
        }
        return nbrSector;
    }

    /**
     * Each non-ignored electrical sector with a set primary port is compared against every other
     * sector with a set primary port, whatever that sector's line rate or ignored state.
     */
    public void checkThatAllPrimaryPortIdsAreUniqueForElectricalCpri() throws BemException {
        String primaryPortId;
        for (int i = 0; i < maxSectorNumber; i++) {
            if (!sectorCps[i].isIgnored()) {
                // ignored sectors are skipped.
                if (sectorCps[i].isElectricalCpri() && sectorCps[i].isPrimaryPortIdSet()) {
                    primaryPortId = sectorCps[i].getPrimaryPortIdValue();
                    // Passes the array index i, which the helper compares against its own loop
                    // index to skip the sector itself.
                    isPrimaryPortIdUniqueForElectricalCpri(primaryPortId, i);
                }
            }
        }
    }

    private void isPrimaryPortIdUniqueForElectricalCpri(String primaryPortId, int currentSectorNumber) throws BemException {
        String currentPrimaryPortId;
        for (int i = 0; i < maxSectorNumber; i++) {
            if (i != currentSectorNumber) {
                if (sectorCps[i].isPrimaryPortIdSet()) {
                    currentPrimaryPortId = sectorCps[i].getPrimaryPortIdValue();
                    if (currentPrimaryPortId.equals(primaryPortId)) {
                        // The message names the other sector, not the one being checked: if
                        // sectors 1 and 2 share a port, checking sector 1 reports sector 2.
                        throw new BemException("Primary port id  used for sector number " + (i + 1) + " is already used. id=" + currentPrimaryPortId
                                + ".");
                    }
                }
            }
        }

    }

    /**
     * Optical sectors clash only when both primary port and translated sector sequence match;
     * because an empty sequence translates to "1", two optical sectors on the same port with
     * sequences "" and "1" clash.
     */
    public void checkThatAllPrimaryPortIdAndSectorSequenceUniqueForOpticalCpri() throws BemException {
        String primaryPortId;
        String sectorSequenceId;

        for (int i = 0; i < maxSectorNumber; i++) {
            if (!sectorCps[i].isIgnored()) {
                // ignored sectors are skipped.
                if (sectorCps[i].isOpticalCpri() && sectorCps[i].isPrimaryPortIdSet()) {
                    sectorSequenceId = this.getSectorSequenceForSector(i + 1);
                    primaryPortId = sectorCps[i].getPrimaryPortIdValue();
                    isPrimaryPortIdAndSectorSequenceUniqueForOpticalCpri(primaryPortId, sectorSequenceId, i);
                }
            }
        }
    }

    private void isPrimaryPortIdAndSectorSequenceUniqueForOpticalCpri(String primaryPortId, String sectorSequenceId, int currentSectorNumber)
            throws BemException {
        String currentPrimaryPortId;
        String currentSectorSequenceId;

        for (int i = 0; i < maxSectorNumber; i++) {
            // Only other optical sectors are compared here, and their ignored state is not looked
            // at.
            if (i != currentSectorNumber && sectorCps[i].isOpticalCpri()) {
                currentSectorSequenceId = this.getSectorSequenceForSector(i + 1);
                if (sectorCps[i].isPrimaryPortIdSet()) {
                    currentPrimaryPortId = sectorCps[i].getPrimaryPortIdValue();
                    if (currentPrimaryPortId.equals(primaryPortId) && currentSectorSequenceId.equals(sectorSequenceId)) {
                        throw new BemException("Combination of Primary port id and Sector sequence" + " used for sector number " + (i + 1)
                                + " is already used. Port id=" + currentPrimaryPortId + " Sequence=" + currentSectorSequenceId + ".");
                    }
                }

            }
        }
    }

    /**
     * This check does the following: - Checks that if primaryPortId or secondaryPortId or lineRate is set, then rbbName must be set, otherwise
     * throws exception. - Checks that if one of these is set, the RbbManager finds a radio building block for the sector, otherwise throws
     * exception.
     * 
     * @throws BemException
     */
    public void checkThatNoCpsAreSetForNotConfiguredSector(RbbManager rbbManager) throws BemException {
        String portName = null;

        for (int i = 0; i < maxSectorNumber; i++) {
            portName = null;
            // Only the first set value in the order primary port, secondary port, line rate goes
            // into the message; the rest are not checked separately.
            if (sectorCps[i].isPrimaryPortIdSet()) {
                portName = "Primary port id is set to " + sectorCps[i].getPrimaryPortIdValue();
            } else if (sectorCps[i].isSecondaryPortIdSet()) {
                portName = "Secondary port id is set to " + sectorCps[i].getSecondaryPortIdValue();
            } else if (sectorCps[i].isLineRateSet()) {
                portName = "Line rate is set to " + sectorCps[i].getLineRateValue();
            }

            if (portName != null) {
                int sectorNumber = i + 1;
                if (!sectorCps[i].isRbbNameSet()) {
                    throw new BemException("RbbName for sector " + sectorNumber + " is not set, but " + portName + ".");
                } else {
                    // RBB is set, so RbbManager must resolve a building block for this sector; a
                    // null result means the sector's inputs match no block.
                    AbstractRbb rbb = rbbManager.getRadioBuildingBlock(sectorNumber);
                    if (rbb == null) {
                        throw new BemException("The combination of input parameters entered for sector " + sectorNumber + " where " + portName
                                + " is not valid." + " Please check input parameters.");
                    }
                }
            }
        }

    }

    /**
     * Returns the radio unit type of the sector (S<n>_auUnitType), null where the RBS has no such parameter.
     */
    public String getAuUnitTypeForSector(int sectorNumber) throws BemException {
        String name = "S" + sectorNumber + "_auUnitType";
        // Asking about support first avoids reading a parameter the RBS does not have; such
        // sectors get null.
        return rbs.isParameterSupported(name) ? rbs.getCustomerParameter(name) : null;
    }

    /**
     * Returns true if the sector is configured with "need RU position allocation" (S<n>_needRuPositionAllocation).
     */
    public boolean needRuPositionAllocation(int sectorNumber) throws BemException {
        String name = "S" + sectorNumber + "_needRuPositionAllocation";
        // False when the parameter is unsupported or holds anything other than "TRUE" in any
        // letter case.
        return rbs.isParameterSupported(name) && "TRUE".equalsIgnoreCase(rbs.getCustomerParameter(name));
    }

    public boolean isSecondaryPortIdConfigured(int sectorNumber) {
        return sectorCps[sectorNumber - 1].isSecondaryPortIdSet();
    }

    public boolean isRruInstalledConfigured(int sectorNumber) {
        // True only for the exact value "YES".
        return sectorCps[sectorNumber - 1].isRruInstalledSet();
    }

    public Integer getLineRateMomValue(int sectorNumber) throws BemException {
        return sectorCps[sectorNumber].getLineRateMomValue();
    }

    public void checkThatAtLeastOneSectorIsConfigured() throws BemException {
        boolean atLeastOne = false;
        for (int i = 0; i < maxSectorNumber; i++) {
            // Only an empty RBB value counts as unconfigured; the scan stops at the first sector
            // with any other value.
            if (!sectorCps[i].getRbbValue().equals("")) {
                atLeastOne = true;
                break;
            }
        }

        if (!atLeastOne) {
            throw new BemException("At least one sector needs to be configured.");
        }
    }

    public boolean isOpticalCpri(int sectorNumber) {
        int index = sectorNumber - 1;
        return sectorCps[index].isOpticalCpri();
    }

    /**
     * Used by the MOM getters to decide when stored values are replaced by fixed ones.
     */
    private boolean isElectricalCpri(int sectorNumber) {
        int index = sectorNumber - 1;
        return sectorCps[index].isElectricalCpri();
    }

    public void setCustomerParameterRestrictions() throws BemException {
        // Restrictions are rebuilt for every sector from the current state of RbbManager.
        for (int i = 0; i < maxSectorNumber; i++) {
            sectorCps[i].setCustomerParameterRestrictions();
        }

    }
}
