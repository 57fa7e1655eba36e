/*
 * Picks and constructs the RBB object for one sector from the values a
 * SectorCustomerParameterManager returns for that sector. getRbb reads the sector's RBB name, line
 * rate, port ids, sector sequence and RRU flag, then routes on the first letter of the line rate:
 * "E" goes to the electrical builder, and "O" goes to the optical builder, which splits again on
 * whether an RRU is installed. Each builder takes the Rbs from the shared RbbManager and passes on
 * the shared ATF name manager; the electrical ones also take a subrack from the array. When no
 * branch matches, the result is null rather than an exception.
 */
package se.elnolia.wcdma.rbs.bem.common.config.configitem.radioequipment.duwrbb.rbbmgmt;

import se.elnolia.wcdma.rbs.bem.common.config.configitem.radioequipment.RuwSubrackRI;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.radioequipment.duwrbb.atfmgmt.RadioEquipmentAtfNameManager;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.radioequipment.duwrbb.rbbmgmt.rbb.Rbb101aRruw;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.radioequipment.duwrbb.rbbmgmt.rbb.Rbb101aRuw;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.radioequipment.duwrbb.rbbmgmt.rbb.Rbb111aRruw;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.radioequipment.duwrbb.rbbmgmt.rbb.Rbb111aRuw;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.radioequipment.duwrbb.rbbmgmt.rbb.Rbb121aRru22;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.radioequipment.duwrbb.rbbmgmt.rbb.Rbb121aRruw;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.radioequipment.duwrbb.rbbmgmt.rbb.Rbb121aRuw;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.radioequipment.duwrbb.rbbmgmt.rbb.Rbb221aRruw;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.radioequipment.duwrbb.rbbmgmt.rbb.Rbb221aRuw;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.radioequipment.duwrbb.rbbmgmt.rbb.Rbb221bRruw;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.radioequipment.duwrbb.rbbmgmt.rbb.Rbb221cRru22;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.radioequipment.duwrbb.rbbmgmt.rbb.Rbb221cRruw;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.radioequipment.duwrbb.rbbmgmt.rbb.Rbb222aRru22;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.radioequipment.duwrbb.scpm.SectorCustomerParameterManager;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.Rbs;
import se.elnolia.wcdma.rbs.bem.common.exception.BemException;

/**
 * Creates the RBB for a sector from its customer parameters.
 */
public class RbbFactory {

    private RbbManager rbbManager;
    /**
     * Electrical RBBs use element 0, except RBB22_1A for sector 4 or higher, which uses element 1.
     * The array therefore needs two elements whenever such a sector is configured, or indexing
     * throws ArrayIndexOutOfBoundsException.
     */
    private RuwSubrackRI[] ruwSubrackRis;
    private RadioEquipmentAtfNameManager atfNameManager;

    /**
     * Constructor.
     * 
     * @param rbbManager
     *            The RbbManager.
     * @param ruwSubrackRis
     *            The RUW subracks.
     * @param atfNameManager
     *            The ATF name manager.
     * @throws BemException
     *             If anything goes wrong.
     */
    public RbbFactory(RbbManager rbbManager, RuwSubrackRI[] ruwSubrackRis,
            RadioEquipmentAtfNameManager atfNameManager) throws BemException {
        this.rbbManager = rbbManager;
        this.ruwSubrackRis = ruwSubrackRis;
        this.atfNameManager = atfNameManager;
    }

    /**
     * Returns null in several cases: the name or line rate is empty, the line rate starts with
     * neither "E" nor "O", or the name is not one the chosen builder knows. Callers must therefore
     * check for null. All six parameters are read before any check, so each getter runs even when
     * the sector ends up unconfigured.
     */
    public AbstractRbb getRbb(int sector, SectorCustomerParameterManager scpm) throws BemException {
        AbstractRbb rbb = null;
        String rbbName = scpm.getRbbNameForSector(sector);
        String sectorSequence = scpm.getSectorSequenceForSector(sector);
        String primaryPortId = scpm.getPrimaryPortIdForSector(sector);
        String secondaryPortId = scpm.getSecondaryPortIdForSector(sector);
        String lineRate = scpm.getLineRateForSector(sector);
        String rruInstalled = scpm.getRruInstalledForSector(sector);

        // Empty strings mean "not configured" here. A null name or rate would instead throw
        // NullPointerException, because equals is called on the value itself.
        if (checkThatMinimumOfCpIsSet(rbbName, lineRate)) {
            if (isElectricalCpri(lineRate)) {
                rbb = getElectricalCpriRbb(scpm, sector, rbbName, lineRate);
            } else if (isOpticalCpri(lineRate)) {
                rbb = getOpticalCpriRbb(scpm, sector, rbbName, sectorSequence, primaryPortId, secondaryPortId,
                        lineRate, rruInstalled);
            }
        }
        return rbb;

    }

    /**
     * True only when both values are non-empty; either one empty gives false.
     */
    private boolean checkThatMinimumOfCpIsSet(String rbbName, String lineRate) {
        boolean ok = false;
        if (!(rbbName.equals("")) && !(lineRate.equals(""))) {
            ok = true;
        }
        return ok;
    }

    /**
     * Optical CPRI additionally needs a primary port id, because every optical RBB constructor
     * takes one.
     */
    private boolean checkThatMinimumOfCpForOpticalCpriIsSet(String rbbName, String lineRate, String primaryPortId) {
        boolean ok = false;
        if (!(rbbName.equals("")) && !(lineRate.equals("")) && !(primaryPortId.equals(""))) {
            ok = true;
        }
        return ok;
    }

    private AbstractRbb getElectricalCpriRbb(SectorCustomerParameterManager scpm, int sector, String rbbName,
            String lineRate) throws BemException {
        AbstractRbbWithRuw rbbWithRuw = null;
        if (rbbName.equals("RBB10_1A")) {
            Rbs rbs = rbbManager.gerRbs();
            rbbWithRuw = new Rbb101aRuw(rbs, scpm, sector, lineRate, ruwSubrackRis[0], atfNameManager);
        } else if (rbbName.equals("RBB11_1A")) {
            Rbs rbs = rbbManager.gerRbs();
            rbbWithRuw = new Rbb111aRuw(rbs, scpm, sector, lineRate, ruwSubrackRis[0], atfNameManager);
        } else if (rbbName.equals("RBB12_1A")) {
            Rbs rbs = rbbManager.gerRbs();
            rbbWithRuw = new Rbb121aRuw(rbs, scpm, sector, lineRate, ruwSubrackRis[0], atfNameManager);
        } else if (rbbName.equals("RBB22_1A")) {
            Rbs rbs = rbbManager.gerRbs();

            // The sector number chooses the subrack. For example, sector 3 gives index 0 and
            // sector 4 gives index 1.
            if (sector < 4) {
                rbbWithRuw = new Rbb221aRuw(rbs, scpm, sector, lineRate, ruwSubrackRis[0], atfNameManager);
            } else {
                rbbWithRuw = new Rbb221aRuw(rbs, scpm, sector, lineRate, ruwSubrackRis[1], atfNameManager);
            }
        }
        return rbbWithRuw;
    }

    private AbstractRbb getOpticalCpriRbb(SectorCustomerParameterManager scpm, int sector, String rbbName,
            String sectorSequence, String primaryPortId, String secondaryPortId, String lineRate, String rruInstalled)
            throws BemException {
        AbstractRbb rbb = null;

        // An optical line rate with an empty primary port yields null here, not an error.
        if (!checkThatMinimumOfCpForOpticalCpriIsSet(rbbName, lineRate, primaryPortId)) {
            return rbb;
        }

        // The comparison ignores case, so "yes" or "Yes" select the RRU path. Any other value,
        // including an empty one, selects the RRUW path.
        if (rruInstalled.equalsIgnoreCase("YES")) {
            rbb = getOpticalCpriRbbWithRru(scpm, sector, rbbName, sectorSequence, primaryPortId, secondaryPortId,
                    lineRate);
        } else {
            rbb = getOpticalCpriRbbWithRruw(scpm, sector, rbbName, sectorSequence, primaryPortId, secondaryPortId,
                    lineRate);
        }

        return rbb;
    }

    private AbstractRbb getOpticalCpriRbbWithRru(SectorCustomerParameterManager scpm, int sector, String rbbName,
            String sectorSequence, String primaryPortId, String secondaryPortId, String lineRate) throws BemException {
        AbstractRbbWithRru22 rbbWithRru = null;

        // An empty sequence defaults to "1". Only the local copy changes; the value in the
        // customer parameters is left as it is.
        if (sectorSequence.equals("")) {
            sectorSequence = "1";
        }

        // Only RBB12_1A, RBB22_2A and RBB22_1C are built with an RRU; other names such as RBB10_1A
        // return null on this path.
        if (rbbName.equals("RBB12_1A")) {
            Rbs rbs = rbbManager.gerRbs();
            rbbWithRru = new Rbb121aRru22(rbs, scpm, sector, primaryPortId, sectorSequence, lineRate, atfNameManager);
        } else if (rbbName.equals("RBB22_2A") && !(secondaryPortId.equals(""))) {
            Rbs rbs = rbbManager.gerRbs();
            rbbWithRru = new Rbb222aRru22(rbs, scpm, sector, primaryPortId, secondaryPortId, sectorSequence, lineRate,
                    atfNameManager);
        } else if (rbbName.equals("RBB22_1C")) {
            Rbs rbs = rbbManager.gerRbs();
            rbbWithRru = new Rbb221cRru22(rbs, scpm, sector, primaryPortId, sectorSequence, lineRate, atfNameManager);
        }

        return rbbWithRru;
    }

    private AbstractRbb getOpticalCpriRbbWithRruw(SectorCustomerParameterManager scpm, int sector, String rbbName,
            String sectorSequence, String primaryPortId, String secondaryPortId, String lineRate) throws BemException {
        AbstractRbbWithRruw rbbWithRruw = null;

        // Uses the same default as the RRU path, so an unset sequence becomes "1" for both kinds
        // of radio.
        if (sectorSequence.equals("")) {
            sectorSequence = "1";
        }

        // Six names are handled here. RBB22_2A is absent, so selecting it without an RRU returns
        // null.
        if (rbbName.equals("RBB10_1A")) {
            Rbs rbs = rbbManager.gerRbs();
            rbbWithRruw = new Rbb101aRruw(rbs, scpm, sector, primaryPortId, sectorSequence, lineRate, atfNameManager);
        } else if (rbbName.equals("RBB11_1A")) {
            Rbs rbs = rbbManager.gerRbs();
            rbbWithRruw = new Rbb111aRruw(rbs, scpm, sector, primaryPortId, sectorSequence, lineRate, atfNameManager);
        } else if (rbbName.equals("RBB12_1A")) {
            Rbs rbs = rbbManager.gerRbs();
            rbbWithRruw = new Rbb121aRruw(rbs, scpm, sector, primaryPortId, sectorSequence, lineRate, atfNameManager);
        } else if (rbbName.equals("RBB22_1A")) {
            Rbs rbs = rbbManager.gerRbs();
            rbbWithRruw = new Rbb221aRruw(rbs, scpm, sector, primaryPortId, sectorSequence, lineRate, atfNameManager);
        } else if (rbbName.equals("RBB22_1C")) {
            Rbs rbs = rbbManager.gerRbs();
            rbbWithRruw = new Rbb221cRruw(rbs, scpm, sector, primaryPortId, sectorSequence, lineRate, atfNameManager);
        } else if (rbbName.equals("RBB22_1B")) {
            Rbs rbs = rbbManager.gerRbs();
            rbbWithRruw = new Rbb221bRruw(rbs, scpm, sector, primaryPortId, sectorSequence, lineRate, atfNameManager);
        }

        return rbbWithRruw;
    }

    /**
     * The test is case-sensitive: a rate starting with lowercase "e" is neither electrical nor
     * optical, and getRbb returns null for it.
     */
    private boolean isElectricalCpri(String lineRate) {
        boolean isElectricalCpri = false;

        if (lineRate.startsWith("E")) {
            isElectricalCpri = true;
        }

        return isElectricalCpri;
    }

    /**
     * This is checked only after the electrical test fails. The two prefixes cannot both match, so
     * the order does not change the result.
     */
    private boolean isOpticalCpri(String lineRate) {
        boolean isOpticalCpri = false;

        if (lineRate.startsWith("O")) {
            isOpticalCpri = true;
        }

        return isOpticalCpri;
    }
}
