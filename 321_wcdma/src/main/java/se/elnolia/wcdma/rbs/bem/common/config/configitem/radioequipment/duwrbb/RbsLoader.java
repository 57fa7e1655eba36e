/*
 * Copies the loaded radio configuration of each installed sector that has a loaded RBB name into
 * the sector customer parameter manager, then refreshes the RBB and HSPA managers.
 * updateLoadedValues drives the whole pass. It first decides, per sector, whether the connection
 * is optical or electrical CPRI by checking whether the first RRUW or RRU AuxPlugInUnit MO exists
 * under that SectorAntenna. For optical sectors the port ids and sector sequence come from walking
 * DigitalCable MOs. Each step takes the cable whose connectedToObjectBRef is the current unit,
 * then follows its connectedToObjectARef, until a primary or secondary DUW plug-in unit is
 * reached. All MO access goes through the MoHandler obtained from the RbbManager.
 */
package se.elnolia.wcdma.rbs.bem.common.config.configitem.radioequipment.duwrbb;

import java.util.ArrayList;

import se.elnolia.wcdma.rbs.bem.common.config.configitem.radioequipment.SectorRI;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.radioequipment.duwrbb.hspamgmt.HspaResourcesManager;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.radioequipment.duwrbb.rbbmgmt.RbbManager;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.radioequipment.duwrbb.scpm.SectorCustomerParameterManager;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.radioequipment.duwrbb.util.DuwPortUtil;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.util.DuwUtil;
import se.elnolia.wcdma.rbs.bem.common.exception.BemException;
import se.elnolia.wcdma.rbs.bem.common.mim.MimDigitalCable;
import se.elnolia.wcdma.rbs.bem.common.mim.MimSectorAntenna;
import se.elnolia.wcdma.rbs.bem.common.mohandler.MoHandler;
import se.elnolia.wcdma.rbs.bem.common.mohandler.MoHandlerException;
import se.elnolia.wcdma.rbs.bem.common.proxy.BemMo;
import se.elnolia.wcdma.rbs.bem.common.util.BemUtil;

/**
 * Sets the loaded RBB values in all SCPMs.
 */

public class RbsLoader {

    /**
     * Cascade number 1 is the first unit of a sector and forms the AuxPlugInUnit ids "RRUW-1" and
     * "RRU-1". Cascade number 2 is where the search for cascaded units and the second RRU22 check
     * begin.
     */
    private static int INTERNAL_CASCADE_NUMBER_1 = 1;
    private static int INTERNAL_CASCADE_NUMBER_2 = 2;

    /**
     * Updates the loaded values in all SCPMs.
     */
    protected static void updateLoadedValues(final AbstractDuwRadioEquipmentCI ci, final RbbManager rbbManager,
            final SectorCustomerParameterManager scpmManager,
            final HspaResourcesManager hspaResourcesManager) throws BemException {
        // Sectors are numbered from 1 up to this maximum while sectorRis is indexed from 0, hence
        // sectorIndex = sectorNumber - 1. The array must therefore hold at least this many
        // entries.
        final int nbrMaxSectors = ci.getMaxNoOfSectors();
        // Listeners stay off while every sector is written. They are re-enabled even when the loop
        // ends with an exception.
        disableAllScpmListeners(scpmManager);
        try {
            final SectorRI[] sectorRis = ci.getSectorRis();
            for (int sectorNumber = 1; sectorNumber <= nbrMaxSectors; sectorNumber++) {
                final int sectorIndex = sectorNumber - 1;
                SectorRI ri = sectorRis[sectorIndex];
                // Sectors that are not installed, or whose loaded RBB name is empty, are skipped,
                // so their SCPM loaded values are left as they were.
                if (ri.isInstalled()) {
                    final String loadedRbbName = sectorRis[sectorIndex].getLoadedRadioBuildingBlockName();
                    if (!"".equals(loadedRbbName)) {
                        final Integer loadedLineRate = ri.getLoadedLineRate();
                        if (isOpticalCpri(rbbManager, sectorNumber)) {
                            // Special handling if an optical cpri connection exists
                            // because the costumer parameter values for primaryCpriId and secondaryCpriId
                            // are only applicable to optical cpri connection
                            updateLoadedRadioValuesOpticalCpri(rbbManager, scpmManager, loadedRbbName,
                                    sectorNumber, loadedLineRate);
                        } else {
                            // Any sector without an RRUW-1 or RRU-1 unit is treated as electrical
                            // CPRI.
                            updateLoadedRadioValuesElectricalCpri(rbbManager, scpmManager, loadedRbbName,
                                    sectorNumber, loadedLineRate);
                        }
                    }
                }
            }
        } finally {
            enableAllScpmListeners(scpmManager);
        }
        // This sits after the finally block, so the RBB notification and the HSPA refresh run only
        // when every sector was written without an exception.
        rbbManager.notifyThatRbbsMightBeChanged(scpmManager);
        hspaResourcesManager.updateLoadedValues();
    }

    private static void enableAllScpmListeners(final SectorCustomerParameterManager scpmManager) {
        scpmManager.enableListeners();
    }

    private static void disableAllScpmListeners(final SectorCustomerParameterManager scpmManager) {
        scpmManager.disableListeners();
    }

    /**
     * Updates all optical CPRI loaded values in the SCPM.
     * 
     * @throws BemException
     */
    private static void updateLoadedRadioValuesOpticalCpri(final RbbManager rbbManager,
            final SectorCustomerParameterManager scpmManager, final String loadedRbbName,
            final int sectorNumber, final Integer loadedLineRate) throws BemException {
        // "O" marks an optical connection, against "E" for electrical. The primary port is
        // computed first because the secondary port lookup needs it to skip cascaded units that
        // reach the same DUW port.
        final String loadedConnectionType = "O";
        final String loadedIsRru22Installed = getRru22InstalledCustomerParameterValue(rbbManager,
                sectorNumber);
        final String primaryPortId = getPrimaryPortIdOpticalCpri(rbbManager, sectorNumber);
        scpmManager.setLoadedValues(sectorNumber, loadedRbbName, loadedConnectionType,
                loadedLineRate, primaryPortId, getSecondaryPortIdOpticalCpri(rbbManager, sectorNumber,
                        primaryPortId), getSectorSequenceOpticalCpri(rbbManager, sectorNumber,
                        primaryPortId), loadedIsRru22Installed);
    }

    /**
     * Updates all electrical CPRI loaded values in the SCPM.
     * 
     * @throws BemException
     */
    private static void updateLoadedRadioValuesElectricalCpri(final RbbManager rbbManager,
            final SectorCustomerParameterManager scpmManager, final String loadedRbbName,
            final int sectorNumber, final Integer loadedLineRate) throws BemException {
        // For electrical CPRI the primary port is derived from the sector number alone. There is
        // no secondary port, and the RRU22-installed value is an empty string rather than "YES" or
        // "NO".
        scpmManager.setLoadedValues(sectorNumber, loadedRbbName, "E", loadedLineRate,
                DuwPortUtil.getPrimaryPortIdForRuw(sectorNumber), "", "1", // An existing electrical Cpri connection only has a sector cascade
                                                                           // number of 1
                "");
    }

    /**
     * Determines if an optical cpri connection exists, i.e. if RRUWs or RRU22s exists for
     * a specified sector.
     */
    private static boolean isOpticalCpri(final RbbManager rbbManager, final int sectorNumber) throws BemException {
        // A sector counts as optical when either its RRUW-1 or its RRU-1 AuxPlugInUnit exists.
        // RRUW is tested first, but the result is the same either way.
        boolean isOpticalCpri = false;
        if (getRruwAuxPiu(rbbManager, sectorNumber, RbsLoader.INTERNAL_CASCADE_NUMBER_1).isExisting()) {
            isOpticalCpri = true;
        } else if (getRru22AuxPiu(rbbManager, sectorNumber, RbsLoader.INTERNAL_CASCADE_NUMBER_1).isExisting()) {
            isOpticalCpri = true;
        }
        return isOpticalCpri;
    }

    /**
     * Gets the AuxPlugInUnit class of a RUW given by a sector number and sector cascade id.
     * <p>
     * 
     * @param sectorNumber
     *            - Sector number.
     * @param sectorCascade
     *            - Internal sequence
     */
    private static BemMo getRruwAuxPiu(final RbbManager rbbManager, final String sectorNumber,
            final int sectorCascade) throws BemException {
        // This String overload parses the sector number taken from an RDN. Non-numeric text
        // becomes a BemException that wraps the parse exception, then the int overload does the
        // lookup.
        int sectorNumberInt = 0;
        try {
            sectorNumberInt = Integer.parseInt(sectorNumber);
        } catch (Exception e) {
            throw new BemException(
                    "getRruwAuxPiu()  converting sectorNumber. sectorNumber=" + sectorNumber + "  Exception=", e);
        }
        return getRruwAuxPiu(rbbManager, sectorNumberInt, sectorCascade);
    }

    /**
     * Gets the AuxPlugInUnit class of a RUW given by a sector number and sector cascade id.
     * <P>
     * 
     * @param sectorNumber
     *            - Sector number.
     * @param sectorCascade
     *            - Sequence
     */
    private static BemMo getRruwAuxPiu(final RbbManager rbbManager, final int sectorNumber,
            final int sectorCascade) {
        // Builds the LDN, e.g. sector 3, cascade 2 gives
        // "ManagedElement=1,Equipment=1,SectorAntenna=3,AuxPlugInUnit=RRUW-2". Callers test
        // isExisting() on the returned MO to decide whether the unit is present.
        String moLdn = new StringBuilder("ManagedElement=").append("1").append(",Equipment=")
                .append("1").append(",SectorAntenna=").append(sectorNumber).append(",AuxPlugInUnit=RRUW-")
                .append(sectorCascade).toString();
        return rbbManager.gerRbs().getMoHandler().getMo(moLdn);
    }

    /**
     * Gets the AuxPlugInUnit class of a RRU22 given by a sector number and sector cascade id.
     * <p>
     * 
     * @param sectorNumber
     *            - Sector number.
     * @param sectorCascade
     *            - Sequence
     */
    private static BemMo getRru22AuxPiu(final RbbManager rbbManager, final int sectorNumber,
            final int sectorCascade) {
        // Same layout as the RRUW lookup but with the "RRU-" prefix, e.g. sector 1, cascade 1
        // gives "...,SectorAntenna=1,AuxPlugInUnit=RRU-1".
        String moLdn = new StringBuilder("ManagedElement=").append("1").append(",Equipment=")
                .append("1").append(",SectorAntenna=").append(sectorNumber).append(",AuxPlugInUnit=RRU-")
                .append(sectorCascade).toString();
        return rbbManager.gerRbs().getMoHandler().getMo(moLdn);
    }

    /**
     * Gets the AuxPlugInUnit class of a RRU22 given by a sector number and sector cascade id.
     * <P>
     * 
     * @param sectorNumber
     *            - Sector number.
     * @param sectorCascade
     *            - Sequence
     */
    private static BemMo getRru22AuxPiu(final RbbManager rbbManager, final String sectorNumber,
            final int sectorCascade) throws BemException {
        // Parses the sector number the same way as the RRUW String overload, failing with a
        // BemException on non-numeric input.
        int sectorNumberInt = 0;
        try {
            sectorNumberInt = Integer.parseInt(sectorNumber);
        } catch (Exception e) {
            throw new BemException(
                    "getRru22AuxPiu()  converting sectorNumber. sectorNumber=" + sectorNumber + "  Exception=", e);
        }
        return getRru22AuxPiu(rbbManager, sectorNumberInt, sectorCascade);
    }

    /*
     * The primaryCpriId is the DUW port reached through the cables from the first
     * RRUW/RRU22 of the sector.
     */
    private static String getPrimaryPortIdOpticalCpri(final RbbManager rbbManager,
            final int sectorNumber) throws BemException {
        // When both units exist at cascade 1, the RRUW wins. When neither exists, the sector
        // cannot be optical, so a BemException is raised.
        String primaryCpriId = null;
        final BemMo ruwPiuMo = getRruwAuxPiu(rbbManager, sectorNumber, RbsLoader.INTERNAL_CASCADE_NUMBER_1);
        final BemMo rru22PiuMo = getRru22AuxPiu(rbbManager, sectorNumber, RbsLoader.INTERNAL_CASCADE_NUMBER_1);
        if (ruwPiuMo.isExisting()) {
            primaryCpriId = getPortIdFromMoOpticalCpri(rbbManager, ruwPiuMo);
        } else if (rru22PiuMo.isExisting()) {
            primaryCpriId = getPortIdFromMoOpticalCpri(rbbManager, rru22PiuMo);
        } else {
            throw new BemException("getPrimaryPortIdOpticalCpri() can not determine loaded configuration");
        }
        return primaryCpriId;
    }

    /*
     * The secondaryCpriId is the last DUW port, different from the primaryCpriId, reached
     * from the cascaded RRUW/RRU22 units 2 to 4 of the sector. The search stops at the
     * first cascade number without a unit.
     */
    private static String getSecondaryPortIdOpticalCpri(final RbbManager rbbManager,
            final int sectorNumber, final String primaryCpriId) throws BemException {
        // Example: the primary port is P. Cascade 2 reaches P and is ignored. Cascade 3 reaches Q,
        // so the result becomes Q. Cascade 4 is missing, so Q is returned. If every cascaded unit
        // reaches P, or cascade 2 is missing, the result is "".
        String secondaryCpriId = "";
        String curCpriId = "";
        final int firstInternalCascadeNumberToCheck = RbsLoader.INTERNAL_CASCADE_NUMBER_2;
        final int maxNbrSectorCascades = 4;
        // Cascades 2 to 4 are checked, so at most three cascaded units per sector are examined. A
        // later differing port overwrites an earlier one.
        for (int curSectorCascadeNumber = firstInternalCascadeNumberToCheck; curSectorCascadeNumber <= maxNbrSectorCascades; curSectorCascadeNumber++) {
            final BemMo ruwPiuMo = getRruwAuxPiu(rbbManager, sectorNumber, curSectorCascadeNumber);
            final BemMo rru22PiuMo = getRru22AuxPiu(rbbManager, sectorNumber, curSectorCascadeNumber);
            if (ruwPiuMo.isExisting()) {
                curCpriId = getPortIdFromMoOpticalCpri(rbbManager, ruwPiuMo);
            } else if (rru22PiuMo.isExisting()) {
                curCpriId = getPortIdFromMoOpticalCpri(rbbManager, rru22PiuMo);
            } else {
                // The search ends at the first missing cascade number, so a unit at cascade 4
                // behind a gap at cascade 3 is never looked at.
                return secondaryCpriId;
            }
            if (!curCpriId.equals(primaryCpriId)) {
                secondaryCpriId = curCpriId;
            }
        }
        return secondaryCpriId;
    }

    /*
     * The sector sequence is found by walking the cables from the first RRUW/RRU22
     * of the sector back to the DUW.
     */
    private static String getSectorSequenceOpticalCpri(final RbbManager rbbManager,
            final int sectorNumber, final String primaryCpriId) throws BemException {
        // Selects the walk's starting unit with the same RRUW-before-RRU22 rule as the primary
        // port, failing with BemException when neither exists.
        final BemMo ruwMo = getRruwAuxPiu(rbbManager, sectorNumber, RbsLoader.INTERNAL_CASCADE_NUMBER_1);
        final BemMo rru22PiuMo = getRru22AuxPiu(rbbManager, sectorNumber, RbsLoader.INTERNAL_CASCADE_NUMBER_1);
        BemMo firstAuxPiu = null;
        if (ruwMo.isExisting()) {
            firstAuxPiu = ruwMo;
        } else if (rru22PiuMo.isExisting()) {
            firstAuxPiu = rru22PiuMo;
        } else {
            throw new BemException("getSectorSequenceOpticalCpri() can not determine loaded configuration");
        }
        return findSectorSequenceThroughCableWalkOpticalCpri(rbbManager, firstAuxPiu);
    }

    static private String findSectorSequenceThroughCableWalkOpticalCpri(final RbbManager rbbManager,
            final BemMo firstAuxPiu) throws BemException {
        // The count starts at 1 for the sector of the first unit. Each round steps over one cable
        // to the feeding objectA and stops if that is a DUW. Otherwise the count grows when the
        // reached unit lies in another sector. Example: sector 2's RRUW-1 fed by sector 1's
        // RRUW-1, itself fed by the DUW, gives "2".
        String sectorSequence = "" + 1;
        int sectorSequenceInt = 1;
        final MoHandler moHandler = rbbManager.gerRbs().getMoHandler();
        BemMo objectAMo = firstAuxPiu;
        // The sector number is compared as a string, so "3" and "03" would count as different
        // sectors.
        String prevSectorNumberString = getSectorNumberFromSectorAntennaRdn(objectAMo.getDN());
        final int nbrMaxSectors = rbbManager.getMaxNumberOfSectors();
        // The walk is bounded by the maximum number of sectors. If no DUW is reached within that
        // many steps, the count reached so far is returned.
        for (int i = 0; i < nbrMaxSectors; i++) {
            objectAMo = getPreviousObjectAOpticalCpri(rbbManager, moHandler, objectAMo);
            if (isDuw(objectAMo)) {
                break;
            }
            final String curSectorNumberString = getSectorNumberFromSectorAntennaRdn(objectAMo.getDN());
            if (!curSectorNumberString.equals(prevSectorNumberString)) {
                sectorSequenceInt++;
            }
            prevSectorNumberString = curSectorNumberString;
            // Jumping to cascade 1 of the sector just reached makes the next step follow the cable
            // feeding that sector's chain. It does not follow the cable of whichever cascaded unit
            // was reached.
            objectAMo = getFirstRruAuxPiu(rbbManager, prevSectorNumberString);
        }
        sectorSequence = "" + sectorSequenceInt;
        return sectorSequence;
    }

    /**
     * Takes the sector as a string from an RDN, so the String overloads do the parsing. A sector
     * without an RRUW-1 or RRU-1 ends the walk with a BemException.
     */
    private static BemMo getFirstRruAuxPiu(final RbbManager rbbManager, final String sectorNumber)
            throws BemException {
        final BemMo ruwPiuMo = getRruwAuxPiu(rbbManager, sectorNumber, RbsLoader.INTERNAL_CASCADE_NUMBER_1);
        final BemMo rru22PiuMo = getRru22AuxPiu(rbbManager, sectorNumber, RbsLoader.INTERNAL_CASCADE_NUMBER_1);
        BemMo firstAuxPiu = null;
        if (ruwPiuMo.isExisting()) {
            firstAuxPiu = ruwPiuMo;
        } else if (rru22PiuMo.isExisting()) {
            firstAuxPiu = rru22PiuMo;
        } else {
            throw new BemException("getFirstRuAuxPiu() can not determine loaded configuration");
        }
        return firstAuxPiu;
    }

    /**
     * Extracts the SectorAntenna RDN id from a full DN through BemUtil.extractRdnId. The result is
     * used as the sector number string in the cable walk.
     */
    private static String getSectorNumberFromSectorAntennaRdn(final String rdn) {
        return BemUtil.extractRdnId(rdn, MimSectorAntenna.MOTYPENAME);
    }

    /**
     * Among the DigitalCable MOs listed in the unit's reservedBy, this returns the first cable
     * whose connectedToObjectBRef has the unit's DN. The unit is compared by DN, not by object
     * identity. A missing cable or objectB, an MO handler failure, or no matching cable all end in
     * a BemException.
     */
    public static BemMo getDigitalCableWhereAuxPiuIsObjectB(final MoHandler moHandler,
            final BemMo auxPiuMo) throws BemException {
        final BemMo[] attribute_reservedBy = getAllDigitalCables(moHandler, auxPiuMo);
        BemMo digitalCableMo = null;
        for (int i = 0; i < attribute_reservedBy.length; i++) {
            final BemMo curCableMo = attribute_reservedBy[i];
            try {
                verifyMoExistence(moHandler, "getDigitalCableWhereAuxPiuIsObjectB", curCableMo);
                final BemMo attribute_connectedToObjectB = (BemMo) moHandler
                        .getAttribute(curCableMo, "connectedToObjectBRef");
                verifyMoExistence(moHandler, "getDigitalCableWhereAuxPiuIsObjectB", attribute_connectedToObjectB);
                if (attribute_connectedToObjectB.getDN().equals(auxPiuMo.getDN())) {
                    digitalCableMo = curCableMo;
                    break;
                }
            } catch (MoHandlerException e) {
                throw new BemException(
                        "getDigitalCableWhereAuxPiuIsObjectB() can not find the correct DigitalCable. MoHandlerException:",
                        e);
            }
        }
        if (digitalCableMo == null) {
            throw new BemException("getDigitalCableWhereAuxPiuIsObjectB() can not find the correct DigitalCable");
        }
        return digitalCableMo;
    }

    /**
     * Verifies the cable exists before reading connectedToObjectARef through the MO handler, and
     * wraps handler failures in BemException. The returned MO itself is not checked for existence
     * here.
     */
    private static BemMo getObjectA(final RbbManager rbbManager, final BemMo digitalCableMo)
            throws BemException {
        try {
            final MoHandler moHandler = rbbManager.getRbs().getMoHandler();
            verifyMoExistence(moHandler, "getObjectA() for DigitalCable", digitalCableMo);
            return (BemMo) moHandler.getAttribute(digitalCableMo,
                    "connectedToObjectARef");
        } catch (MoHandlerException e) {
            throw new BemException("getObjectA() can not find the correct ObjectA. MoHandlerException:", e);
        }
    }

    /**
     * Unlike getObjectA, this reads connectedToObjectARef straight from the cable MO. Any
     * exception, including a failed cast, is wrapped in a BemException.
     */
    private static BemMo getPreviousObjectAOpticalCpri(final RbbManager rbbManager,
            final MoHandler moHandler, final BemMo objectBMo) throws BemException {
        final BemMo cableMo = getDigitalCableWhereAuxPiuIsObjectB(moHandler, objectBMo);
        try {
            verifyMoExistence(moHandler, "getPreviousObjectAOpticalCpri", cableMo);
            return (BemMo) cableMo.getAttribute("connectedToObjectARef");
        } catch (Exception e) {
            throw new BemException("getPreviousObjectAOpticalCpri() can not interprete auxPiuMo", e);
        }
    }

    /**
     * A DUW is recognised only by exact DN equality with the primary or secondary DUW plug-in unit
     * LDN from DuwUtil.
     */
    private static boolean isDuw(final BemMo objectAMo) throws BemException {
        boolean isDuw = false;
        final String primaryDuwLdn = DuwUtil.getPrimaryDuwPiuLdn();
        final String secondaryDuwLdn = DuwUtil.getSecondaryDuwPiuLdn();
        final String actLdn = objectAMo.getDN();
        if (actLdn.equals(primaryDuwLdn) || actLdn.equals(secondaryDuwLdn)) {
            isDuw = true;
        }
        return isDuw;
    }

    /**
     * Decides the DUW number used for port ids: "1" for the primary DUW, and "2" for anything else
     * the caller has already found to be a DUW.
     */
    private static boolean isPrimaryDuw(final BemMo objectAMo) throws BemException {
        boolean isPrimary = false;
        final String primaryDuwLdn = DuwUtil.getPrimaryDuwPiuLdn();
        if (objectAMo.getDN().equals(primaryDuwLdn)) {
            isPrimary = true;
        }
        return isPrimary;
    }

    private static String getPortIdFromMoOpticalCpri(final RbbManager rbbManager,
            final BemMo auxPiuMo) throws BemException {
        String portId = "";
        final MoHandler moHandler = rbbManager.getRbs().getMoHandler();
        BemMo objectAMo = null;
        BemMo objectBMo = auxPiuMo;
        BemMo currentMo = null;
        // The hop counter bounds the walk. Because the check runs before the DUW test, walks of up
        // to 101 hops succeed. A DUW reached on the 102nd hop still raises a BemException.
        int infLoopCounter = 0;
        // Follow the cables towards the DUW until its port is reached
        while (true) {
            currentMo = objectBMo;
            final BemMo digitalCableMo = getDigitalCableWhereAuxPiuIsObjectB(moHandler, currentMo);
            objectAMo = getObjectA(rbbManager, digitalCableMo);
            objectBMo = objectAMo;
            if (infLoopCounter++ > 100) {
                throw new BemException("getPortIdFromMoOpticalCpri() can not interprete portId");
            }
            if (isDuw(objectAMo)) {
                String duwNumber = "2";
                if (isPrimaryDuw(objectAMo)) {
                    duwNumber = "1";
                }
                // The port id comes from the last cable walked, the one whose objectA is the DUW.
                // Cables between cascaded units do not affect the result.
                portId = getPortIdFromDigitalCableMo(digitalCableMo, duwNumber);
                break;
            }
        }
        return portId;
    }

    private static String getPortIdFromDigitalCableMo(final BemMo digitalCableMo,
            final String duwNumber) throws BemException {
        // Takes the DigitalCable RDN id and passes the part from the first "RI_" onward, e.g.
        // "X_RI_A" gives "RI_A", with the DUW number to DuwPortUtil. An id without "RI_" raises a
        // BemException.
        final String rdn = BemUtil.extractRdnId(digitalCableMo.getDN(), MimDigitalCable.MOTYPENAME);
        final int pos1 = rdn.indexOf("RI_");
        if (pos1 != -1) {
            return DuwPortUtil.getPortIdFromConnectorName(rdn.substring(pos1), duwNumber);
        } else {
            throw new BemException("getPortIdFromDigitalCableRdn() can not get portId from rdn");
        }
    }

    private static BemMo[] getAllDigitalCables(final MoHandler moHandler, final BemMo auxPiuMo)
            throws BemException {
        try {
            // Keeps only reservedBy entries whose DN contains the DigitalCable type name anywhere.
            // A null list or no matching entry raises a BemException. For MoHandlerException, only
            // its toString text is carried into the new exception, not the cause itself.
            final BemMo[] attribute_reservedBy = (BemMo[]) moHandler.getAttribute(auxPiuMo, "reservedBy");
            if (attribute_reservedBy == null) {
                throw new BemException("getAllDigitalCables() can not find any reservedBy");
            }
            final ArrayList digitalCableList = new ArrayList();
            for (int i = 0; i < attribute_reservedBy.length; i++) {
                if (attribute_reservedBy[i].getDN().indexOf(MimDigitalCable.MOTYPENAME) != -1) {
                    digitalCableList.add(attribute_reservedBy[i]);
                }
            }
            if (digitalCableList.size() <= 0) {
                throw new BemException(
                        "getAllDigitalCables() can not find any reservedBy Digital Cables");
            }
            return (BemMo[]) digitalCableList.toArray(new BemMo[] {});
        } catch (MoHandlerException e) {
            throw new BemException("getAllDigitalCables()  " + e.toString());
        }
    }

    private static void verifyMoExistence(final MoHandler moHandler, final String text, final BemMo mo)
            throws BemException {
        try {
            // The DN is read before the existence check so the error message can name the missing
            // MO. The text argument identifies the calling step, and handler failures become a
            // BemException with the handler's message.
            final String ldn = mo.getDN();
            boolean isExisting = false;
            isExisting = moHandler.isExisting(mo);
            if (!isExisting) {
                throw new BemException("Required MO does not exist. Probably a faulty configured RBS. LDN=" + ldn + "\n"
                        + text);
            }
        } catch (MoHandlerException e) {
            throw new BemException("Can not access the RBS. MoHandlerException=" + e.toString());
        }
    }

    private static String getRru22InstalledCustomerParameterValue(
            final RbbManager rbbManager, final int sectorNumber) throws BemException {
        // Reports "YES" when an RRU unit exists at cascade 1 or 2 of the sector, otherwise "NO".
        // Cascades 3 and 4 are not checked.
        String rru22InstalledCustomerParameterValue = "NO";
        if (getRru22AuxPiu(rbbManager, sectorNumber, RbsLoader.INTERNAL_CASCADE_NUMBER_1).isExisting()) {
            rru22InstalledCustomerParameterValue = "YES";
        } else {
            if (getRru22AuxPiu(rbbManager, sectorNumber, RbsLoader.INTERNAL_CASCADE_NUMBER_2).isExisting()) {
                rru22InstalledCustomerParameterValue = "YES";
            }
        }
        return rru22InstalledCustomerParameterValue;
    }
}
