/*
 * Manages the RET part of an antenna system configuration: per-sector customer parameters, the
 * MoInstance chains under each sector antenna, and the RI objects built from those chains. The
 * constructor sizes the parameter arrays. createCustomerParameters then creates each sector's
 * parameters, initialiseMoiResources() and initialiseMoiResources(int) build the MoInstance
 * chains, and createRIs builds the RIs from them, so that order must hold. getRIsToInstall and
 * getRIsToUninstall compare each sector's current and loaded RET type to choose the RIs to return.
 * Two listeners keep the tilt, antenna type and mechanical tilt restrictions, and the allowed RET
 * types, in step with the RET type and TMA parameters. Some methods count sector ids from 0 and
 * others from 1, as noted on each.
 */
package se.elnolia.wcdma.rbs.bem.common.config.configitem.antennasystem;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import se.elnolia.wcdma.rbs.bem.common.config.configitem.antennasystem.resource.AretuCascadeRI;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.antennasystem.resource.AretuRI;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.CustomerParameter;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.CustomerParameterException;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.CustomerParameterListener;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.EnumeratedRange;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.Enumeration;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.IntegerParameter;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.IntegerRange;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.ParameterEvent;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.ParameterRestriction;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.StringParameter;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.StringRange;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.YesNoCustomerParameter;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.AtfProvider;
import se.elnolia.wcdma.rbs.bem.common.exception.BemException;
import se.elnolia.wcdma.rbs.bem.common.exception.BemRuntimeException;
import se.elnolia.wcdma.rbs.bem.common.mim.MimAuxPlugInUnit;
import se.elnolia.wcdma.rbs.bem.common.mim.MimRetDevice;
import se.elnolia.wcdma.rbs.bem.common.mim.MimRetDeviceSet;
import se.elnolia.wcdma.rbs.bem.common.mim.MimRetuDeviceGroup;
import se.elnolia.wcdma.rbs.bem.common.moi.ChildWithAttributeValues;
import se.elnolia.wcdma.rbs.bem.common.moi.MoInstance;
import se.elnolia.wcdma.rbs.bem.common.moi.SingleChildMoi;
import se.elnolia.wcdma.rbs.bem.common.service.ServiceValue;

/**
 * This is the ret part of the CI.
 */

public class RetCIComponent extends AntennaSystemCIComponent {

    /**
     * RDN ids given to auto-created MoInstances: each aux plug-in unit gets "2" and every child
     * below it gets "1" (see initialiseMoiResources(int)).
     */
    private static final String AUTO_CREATED_RDNID_1 = "1";
    private static final String AUTO_CREATED_RDNID_2 = "2";

    /**
     * The RET type values offered by typeOfRetParam; retTypeRange lists them in the order NONE,
     * ARETU, RETU, ARETU_CASCADE.
     */
    protected static final String NONE = "NONE";
    protected static final String ARETU = "ARETU";
    protected static final String RETU = "RETU";
    public static final String ARETU_CASCADE = "ARETU_CASCADE";

    /**
     * One restriction per sector, indexed from 0 and created in initCustomerParams. retRestriction
     * is attached to configureRet and gets its level in createCustomerParameters;
     * eAntennaTiltRestriction is attached to electricalTilt and gets its level from the RET type.
     */
    private ParameterRestriction[]          retRestriction;
    private ParameterRestriction[]          eAntennaTiltRestriction;
    /**
     * Limits the RET types a sector's typeOfRet may take; it starts with retTypeRange and
     * TmaListener swaps in new ranges.
     */
    private ParameterRestriction[]          rangeRetRestriction;
    /**
     * Initial range shared by every sector; TmaListener builds new EnumeratedRange objects instead
     * of changing this one.
     */
    private final EnumeratedRange           retTypeRange             = new EnumeratedRange(
                                                                             new String[] { NONE, ARETU, RETU,
                                                                                 ARETU_CASCADE });

    // RIs
    private RetRI[]                         ret;
    /**
     * ret and aretu hold one RI per sector at index sectorId - 1, filled by createRetRI; slots
     * stay null for sectors never passed to it.
     */
    private RetRI[]                         aretu;
    /**
     * Entry [s][0] is built on the sector's own ARETU MoInstances; entry [s][n] for n >= 1 is
     * built on the cascade MoInstances at [s][n-1].
     */
    public RetRI[][]                        aretuCascade;          // [sectorId][sequenceId]
    // sectorId from 0 and sequenceId from 0

    private RetProfilesRI                   retProfile;

    // Customer Parameters
    private YesNoCustomerParameter[]        retParam;
    private IntegerParameter[]              elTiltParam;
    public IntegerParameter[][]             elTiltCascadedParam;   // [sectorId][sequenceId] sectorId from 0 and sequenceId from 0
    public StringParameter[][]              uniqueHwIdCascadedParam; // [sectorId][sequenceId] sectorId from 0 and sequenceId from 0
    /**
     * The current value of each entry decides which RI family a sector installs and which tilt and
     * antenna restrictions apply.
     */
    public Enumeration[]                    typeOfRetParam;

    // Mo Instances
    private MoInstance[]                    retuMois;
    /**
     * Each per-sector chain is built by initialiseMoiResources(int): the aux plug-in unit, then
     * retu/aretu for RetuDeviceGroup, the Device arrays for RetDeviceSet, and ret/aret for
     * RetDevice.
     */
    private MoInstance[]                    retAuxPiuMois;

    private MoInstance[]                    retMois;
    private MoInstance[]                    retDeviceMois;

    private MoInstance[]                    aretuMois;
    private MoInstance[]                    aretuAuxPiuMois;

    private MoInstance[]                    aretMois;
    private MoInstance[]                    aretuDeviceMois;

    /**
     * Cascade chains hang below as.externalAntennaMois; slot [s][k] serves sequence k + 2, so the
     * last slot of each row is never filled.
     */
    private MoInstance[][]                  aretuCascadeMois;          // [sectorId][sequenceId]
    private MoInstance[][]                  aretuCascadeAuxPiuMois;    // [sectorId][sequenceId]

    private MoInstance[][]                  aretCascadeMois;           // [sectorId][sequenceId]
    private MoInstance[][]                  aretuCascadeDeviceMois;    // [sectorId][sequenceId]

    /**
     * Read once from rbs. Every sequence loop runs ids 1..maxSequenceNumber and stores them at
     * index id - 1.
     */
    private final int                       maxSequenceNumber;

    /**
     * maxSequenceNumber is assigned before initCustomerParams because the cascaded parameter
     * arrays are sized by it.
     */
    public RetCIComponent(AbstractAntennaSystemCI as, boolean noOfSectorsConfigurable) {
        super(as, noOfSectorsConfigurable);
        maxSequenceNumber = rbs.getMaxNumberOfSequences();
        initCustomerParams();
    }

    /**
     * Only sizes the arrays and builds the restrictions; the parameters themselves are created per
     * sector later. When the CI is not supported it returns early and leaves every array null,
     * which is why the public methods repeat the same guard.
     */
    private void initCustomerParams() {
        if (!isThisCicSupported)
            return;

        retRestriction = new ParameterRestriction[maxNoOfSectors];
        eAntennaTiltRestriction = new ParameterRestriction[maxNoOfSectors];

        retParam = new YesNoCustomerParameter[maxNoOfSectors];
        elTiltParam = new IntegerParameter[maxNoOfSectors];
        elTiltCascadedParam = new IntegerParameter[maxNoOfSectors][maxSequenceNumber];
        uniqueHwIdCascadedParam = new StringParameter[maxNoOfSectors][maxSequenceNumber];
        typeOfRetParam = new Enumeration[maxNoOfSectors];
        rangeRetRestriction = new ParameterRestriction[maxNoOfSectors];

        for (int sectorId = 0; sectorId < maxNoOfSectors; sectorId++) {
            // Every restriction starts at access level 1. retRestriction is set again in
            // createCustomerParameters, and eAntennaTiltRestriction each time a RET type is
            // applied.
            retRestriction[sectorId] = new ParameterRestriction("RET does not exist", 1);
            eAntennaTiltRestriction[sectorId] = new ParameterRestriction("RET is not used", 1);
            rangeRetRestriction[sectorId] = new ParameterRestriction("", retTypeRange, true);
        }
    }

    /**
     * sectorId is 0-based. Called from createRetRI with the sector's current type and from
     * TypeOfRetListener after a change. The ARETU_CASCADE branch and the fallback set the same
     * level, so only RETU and ARETU differ.
     */
    private void setElectricalAntennaTiltRestriction(String retType, int sectorId) {
        if (retType.equals(RETU) || retType.equals(ARETU)) {
            eAntennaTiltRestriction[sectorId].setAccessLevel(3);
        } else if (retType.equals(ARETU_CASCADE)) {
            eAntennaTiltRestriction[sectorId].setAccessLevel(1);
        } else {
            eAntennaTiltRestriction[sectorId].setAccessLevel(1);
        }
    }

    /**
     * Applied to the antenna system's per-sector restriction: ARETU_CASCADE gives level 1, every
     * other type gives level 3.
     */
    private void setAntennaTypeRestriction(String retType, int sectorId) {
        if (retType.equals(ARETU_CASCADE)) {
            as.setAntennaTypeRestriction(sectorId, 1);
        } else {
            as.setAntennaTypeRestriction(sectorId, 3);
        }
    }

    /**
     * Follows the same rule as setAntennaTypeRestriction, but for mechanical tilt. Both call sites
     * invoke all three setters together with the same type.
     */
    private void setMechanicalTiltRestriction(String retType, int sectorId) {
        if (retType.equals(ARETU_CASCADE)) {
            as.setMechanicalTiltRestriction(sectorId, 1);
        } else {
            as.setMechanicalTiltRestriction(sectorId, 3);
        }
    }

    /**
     * sectorId is 0-based and indexes the arrays directly. The two branches differ only in
     * retRestriction's access level: 1 when external output power is used, 3 otherwise. The TMA
     * listener is added only if as.tmaParam for this sector already exists, so the RET type range
     * follows the TMA only when that parameter was created first.
     */
    @Override
    public void createCustomerParameters(String sectorPrefix, int sectorId) throws BemException {
        if (!isThisCicSupported)
            return;

        if (as.radioEP.isExternalOutputPowerUsed()) {
            retRestriction[sectorId].setAccessLevel(1);
            createRetCP(sectorPrefix, sectorId);
            createCascadedRetCP(sectorId);
        } else {
            retRestriction[sectorId].setAccessLevel(3);
            createRetCP(sectorPrefix, sectorId);
            createCascadedRetCP(sectorId);
        }

        if (as.tmaParam[sectorId] != null) {
            as.tmaParam[sectorId].addCustomerParameterListener(new TmaListener(sectorId));
        }
    }

    /**
     * sectorId is 0-based. Each parameter is registered with as and also kept in the per-sector
     * arrays, which createRetRI, getRIsToInstall and the listeners read by index, so this must run
     * before them.
     */
    public void createRetCP(String sectorPrefix, int sectorId) {
        if (!isThisCicSupported)
            return;

        String name = "";

        // configureRet
        name = sectorPrefix + "configureRet";
        retParam[sectorId] = new YesNoCustomerParameter(name);
        retParam[sectorId].setDefaultValue("NO");
        retParam[sectorId].addRestriction(as.sectorUsedRestriction[sectorId]);
        retParam[sectorId].addRestriction(retRestriction[sectorId]);
        as.addParameter(retParam[sectorId]);

        // electricalAntennaTilt
        name = sectorPrefix + "electricalTilt";
        // Bounds and default come from MimRetDevice, the same limits used for each cascaded
        // electricalTilt.
        IntegerRange range = new IntegerRange(MimRetDevice.MIN_ELECTRICALANTENNATILT,
                MimRetDevice.MAX_ELECTRICALANTENNATILT);
        elTiltParam[sectorId] = new IntegerParameter(name, range);
        elTiltParam[sectorId].setDefaultValue(MimRetDevice.DEFAULT_ELECTRICALANTENNATILT.toString());
        elTiltParam[sectorId].addRestriction(as.sectorUsedRestriction[sectorId]);
        elTiltParam[sectorId].addRestriction(eAntennaTiltRestriction[sectorId]);
        as.addParameter(elTiltParam[sectorId]);

        // typeOfRet
        name = sectorPrefix + "typeOfRet";
        typeOfRetParam[sectorId] = new Enumeration(name, retTypeRange);
        typeOfRetParam[sectorId].setDefaultValue(NONE);
        typeOfRetParam[sectorId].addRestriction(rangeRetRestriction[sectorId]);
        typeOfRetParam[sectorId].addRestriction(as.sectorUsedRestriction[sectorId]);
        // The listener reapplies the restrictions and re-initiates the sector whenever typeOfRet
        // changes while as is open.
        typeOfRetParam[sectorId].addCustomerParameterListener(new TypeOfRetListener(this, sectorId));
        as.addParameter(typeOfRetParam[sectorId]);
    }

    /**
     * sectorId is 0-based: the prefix is built from sectorId + 1 and the arrays are indexed by
     * sectorId. Unlike createRetCP there is no isThisCicSupported guard, so the arrays from
     * initCustomerParams must exist. Example: with maxSequenceNumber 2 and sectorId 0 it adds four
     * parameters, stored at [0][0] and [0][1] of each array.
     */
    protected void createCascadedRetCP(int sectorId) {
        String name = "";

        String sectorPrefix = AbstractAntennaSystemCI.getSectorPrefix(sectorId + 1);
        name = sectorPrefix + "configureRet";

        for (int sequenceId = 1; sequenceId <= maxSequenceNumber; sequenceId++) {
            String sequencePrefix = AbstractAntennaSystemCI.getSequencePrefix(sequenceId);

            // electricalAntennaTilt
            name = sectorPrefix + sequencePrefix + "electricalTilt";
            IntegerRange range = new IntegerRange(MimRetDevice.MIN_ELECTRICALANTENNATILT,
                    MimRetDevice.MAX_ELECTRICALANTENNATILT);
            elTiltCascadedParam[sectorId][sequenceId - 1] = new IntegerParameter(name, range);
            as.addParameter(elTiltCascadedParam[sectorId][sequenceId - 1]);

            // uniqueHwId
            name = sectorPrefix + sequencePrefix + "uniqueHwId";
            // The uniqueHwId length bounds come from MimAuxPlugInUnit.
            StringRange uniqueHwIdRange = new StringRange(MimAuxPlugInUnit.MINLEN_UNIQUEHWID,
                    MimAuxPlugInUnit.MAXLEN_UNIQUEHWID);
            uniqueHwIdCascadedParam[sectorId][sequenceId - 1] = new StringParameter(name,
                    uniqueHwIdRange);
            as.addParameter(uniqueHwIdCascadedParam[sectorId][sequenceId - 1]);
        }
    }

    /**
     * sectorId is counted from 1 here.
     */
    protected void setCascadedCPsRestrictions(int sectorId, int sequence) {
        for (int i = 1; i <= maxSequenceNumber; i++) {
            if (uniqueHwIdCascadedParam[sectorId - 1][i - 1].isDefault()) {
                if (!elTiltCascadedParam[sectorId - 1][i - 1].isDefault()) {
                }
            }
        }
    }

    /**
     * sectorId is 1-based. Each parameter is removed from as and its slot nulled, so a repeated
     * call does nothing, and checkUniqueHwIdConsistency skips the emptied slots.
     */
    protected void deleteCascadedRetCP(int sectorId) {
        int id = sectorId - 1;
        for (int sequenceId = 1; sequenceId <= maxSequenceNumber; sequenceId++) {
            if (elTiltCascadedParam[id][sequenceId - 1] != null) {
                as.removeParameter(elTiltCascadedParam[id][sequenceId - 1]);
                elTiltCascadedParam[id][sequenceId - 1] = null;
            }
            if (uniqueHwIdCascadedParam[id][sequenceId - 1] != null) {
                as.removeParameter(uniqueHwIdCascadedParam[id][sequenceId - 1]);
                uniqueHwIdCascadedParam[id][sequenceId - 1] = null;
            }
        }
    }

    /**
     * check consistency if changed RET parameter for a sector has offline cell
     * param
     */

    public boolean checkConsistency(int sectorId) throws CustomerParameterException {
        // sectorId is 1-based. Returns false only when the sector exists and is equipped,
        // configureRet differs from its loaded value, and cellCarrP says the cells are not
        // offline. Example: loaded NO and current YES with cells online gives false; the same
        // change with cells offline gives true.
        if (!isThisCicSupported)
            return true;

        boolean hasChangedRET = false;
        boolean gotOfflineCells = false;

        try {
            if (as.sectorExist(sectorId) && as.sectorEquipped(sectorId)) {
                int id = sectorId - 1;

                // A sector whose configureRet was never created counts as unchanged.
                if (retParam[id] != null) {
                    String retValue = retParam[id].getValue();
                    if (!retParam[id].getLoadedValue().equals(retValue)) {
                        hasChangedRET = true;
                    }
                }

                if (hasChangedRET) {
                    // Offline state is queried only after a change, so unchanged sectors never
                    // reach cellCarrP.
                    gotOfflineCells = as.cellCarrP.areCellsOffline(sectorId);
                }

                if (!hasChangedRET || gotOfflineCells) {
                    return true;
                } else {
                    return false;
                }
            } else {
                return true;
            }
        } catch (BemException e) {
            // Only the text of e is carried into the CustomerParameterException.
            throw new CustomerParameterException(e.toString(), null);
        }
    }

    /**
     * Checks that all rdnIds used for uniqueHwIds are unique accross the CI!!!
     * 
     * @throws BemException
     */
    public void checkUniqueHwIdConsistency() throws BemException {
        // Visits every slot, sectors and sequences counted from 1, and throws at the first value
        // seen a second time; the Problem text names the later sector and sequence. Example:
        // sector 1, sequence 1 "A" and sector 2, sequence 1 "A" throws for sector 2, sequence 1.
        // "##UNDEFINED" and empty values are never recorded, so any number of unset ids pass.
        // Nothing is checked when the arrays were never sized.
        if (uniqueHwIdCascadedParam != null) {
            Vector allUniqueHwIds = new Vector();
            String currentUniqueHwIdToAdd = null;
            for (int sectorId = 1; sectorId <= maxNoOfSectors; sectorId++) {
                for (int sequenceId = 1; sequenceId <= maxSequenceNumber; sequenceId++) {
                    if (uniqueHwIdCascadedParam[sectorId - 1][sequenceId - 1] != null) {
                        currentUniqueHwIdToAdd = uniqueHwIdCascadedParam[sectorId - 1][sequenceId - 1]
                                .getValue();
                        // The duplicate test comes before the ignore branch, and ignored values
                        // are never added, so this test never matches them.
                        if (allUniqueHwIds.contains(currentUniqueHwIdToAdd)) {
                            BemException be = new BemException();
                            be
                                    .setProperty("Problem", "The value uniqueHwId in sector "
                                            + sectorId + ", sequence " + sequenceId
                                            + " already exists.\n"
                                            + "All uniqueHwIds needs to be different.");
                            throw be;
                        } else if (currentUniqueHwIdToAdd.equals("##UNDEFINED")
                                || currentUniqueHwIdToAdd.equals("")) {
                            // Ignore
                        } else {
                            allUniqueHwIds.add(currentUniqueHwIdToAdd);
                        }
                    }
                }
            }
        }
    }

    /**
     * sectorId is 1-based; all work is done by createRetRI.
     */
    @Override
    public void createRIs(int sectorId) throws BemException {
        if (!isThisCicSupported)
            return;

        createRetRI(sectorId);
    }

    /**
     * sectorId is 1-based. It reads the sector's retu, ret, aretu and aret MoInstances and
     * typeOfRetParam, so initialiseMoiResources(), initialiseMoiResources(sectorId - 1) and
     * createRetCP must have run. It builds the RETU, ARETU and cascade RIs from one ATF role,
     * loads their values, then applies the restrictions for the sector's RET type.
     */
    public void createRetRI(int sectorId) throws BemException {
        if (!isThisCicSupported)
            return;

        // The RI arrays are allocated on first use and shared by all sectors, so later calls fill
        // other slots without clearing earlier ones.
        if (ret == null) {
            ret = new RetRI[maxNoOfSectors];
        }
        if (aretu == null) {
            aretu = new RetRI[maxNoOfSectors];
        }
        if (aretuCascade == null) {
            aretuCascade = new RetRI[maxNoOfSectors][maxSequenceNumber];
        }

        String sectorPrefix = AbstractAntennaSystemCI.getSectorPrefix(sectorId);

        String ldnBase = getRetAtfRole(sectorId);
        ret[sectorId - 1] = new RetRI(rbs, sectorPrefix, retuMois[sectorId - 1].getLdn(),
                retMois[sectorId - 1].getLdn(), ldnBase);
        ret[sectorId - 1].setLoadedValues();

        aretu[sectorId - 1] = new AretuRI(rbs, sectorPrefix, aretuMois[sectorId - 1].getLdn(),
                aretMois[sectorId - 1].getLdn(), ldnBase);
        aretu[sectorId - 1].setLoadedValues();

        createCascadedRetRIs(sectorId);

        // With neither a RETU nor an ARETU installed, the loaded type is forced to NONE; cascade
        // RIs are not consulted. The restrictions below use getValue, the current value, which may
        // differ from the loaded one.
        if (!ret[sectorId - 1].isInstalled() && !aretu[sectorId - 1].isInstalled()) {
            typeOfRetParam[sectorId - 1].setLoadedValue(NONE);
        }

        String loadedString = typeOfRetParam[sectorId - 1].getValue();

        setElectricalAntennaTiltRestriction(loadedString, sectorId - 1);
        setAntennaTypeRestriction(loadedString, sectorId - 1);
        setMechanicalTiltRestriction(loadedString, sectorId - 1);
    }

    /**
     * sectorId is 1-based. Sequence 1 uses the sector's ARETU MoInstances with the plain sector
     * prefix and false. Sequence n >= 2 uses the cascade MoInstances at n - 2 with prefix plus
     * sequence prefix and true. Example: sectorId 2, sequence 3 reads aretuCascadeMois[1][1] and
     * stores into aretuCascade[1][2]. The first BemException stops the loop as a
     * BemRuntimeException naming the sector and sequence.
     */
    protected void createCascadedRetRIs(int sectorId) {
        String sectorPrefix = AbstractAntennaSystemCI.getSectorPrefix(sectorId);

        for (int sequenceId = 1; sequenceId <= maxSequenceNumber; sequenceId++) {
            String sequencePrefix = AbstractAntennaSystemCI.getSequencePrefix(sequenceId);
            try {
                // The role depends only on sectorId, so every sequence of a sector gets the same
                // value.
                String ldnBase = getRetAtfRole(sectorId);
                if (sequenceId == 1) {
                    aretuCascade[sectorId - 1][sequenceId - 1] = new AretuCascadeRI(rbs,
                            sectorPrefix, aretuMois[sectorId - 1].getLdn(), aretMois[sectorId - 1]
                                    .getLdn(), ldnBase, false);
                    aretuCascade[sectorId - 1][sequenceId - 1].setLoadedValues();
                } else {
                    aretuCascade[sectorId - 1][sequenceId - 1] = new AretuCascadeRI(rbs,
                            sectorPrefix + sequencePrefix,
                            aretuCascadeMois[sectorId - 1][sequenceId - 2].getLdn(),
                            aretCascadeMois[sectorId - 1][sequenceId - 2].getLdn(), ldnBase, true);
                    aretuCascade[sectorId - 1][sequenceId - 1].setLoadedValues();
                }
            } catch (BemException be) {
                throw new BemRuntimeException(
                        "Error while creating cascaded RETs for sector " + sectorId
                                + ", sequence " + sequenceId
                                + ". Customer Parameter UniqueHwId might not have ben created.", be);
            }
        }
    }

    /**
     * Builds the profile RI, loads its values and registers each loaded customer parameter with
     * as. When the CI is unsupported retProfile stays null, and importRetProfiles and
     * getRIsToInstall then skip it.
     */
    public void createRetProfileRI() throws BemException {
        if (!isThisCicSupported)
            return;

        retProfile = new RetProfilesRI(rbs);
        retProfile.updateLoadedValues();
        addRetProfileParameters();
    }

    private void addRetProfileParameters() {
        Iterator parIter = retProfile.getLoadedCustomerParameters().iterator();
        while (parIter.hasNext()) {
            CustomerParameter cp = (CustomerParameter) parIter.next();
            as.addParameter(cp);
        }
    }

    /**
     * Ignored until createRetProfileRI has run.
     */
    public void importRetProfiles(ServiceValue retProfileSV) {
        if (retProfile != null) {
            retProfile.importRetProfiles(retProfileSV);
        }
    }

    /**
     * Walks the equipped sectors from radioEP (1-based) that cellCarrP reports in use, and adds
     * the RIs that match each sector's current RET type; NONE adds nothing. The profile RI goes
     * last when present. Returns an empty list when the CI is unsupported.
     */
    public List getRIsToInstall() throws BemException {
        List list = new ArrayList();
        if (!isThisCicSupported) {
            return list;
        }

        int[] sectors = as.radioEP.getEquippedSectors();
        for (int i = 0; i < sectors.length; i++) {
            int sectorId = sectors[i];

            if (as.cellCarrP.isSectorInUse(sectorId)) {
                String typeOfRet = typeOfRetParam[sectorId - 1].getValue();
                // The value "RET" is treated like RETU. A missing RETU RI is built on demand, with
                // the sector's MoInstances initialised first using the 0-based index.
                if ((typeOfRet.equals(RETU) || typeOfRet.equals("RET"))) {
                    if (ret == null || ret[sectorId - 1] == null) {
                        initialiseMoiResources(sectorId - 1);
                        try {
                            createRetRI(sectorId);
                        } catch (Exception e) {
                            // Any failure while building is rethrown as a BemException with this
                            // label.
                            throw new BemException("RetCIComponent.getNeededRIs", e);
                        }
                    }
                    list.add(ret[sectorId - 1]);
                } else if (typeOfRet.equals(ARETU)) {
                    list.add(aretu[sectorId - 1]);
                } else if (typeOfRet.equals(ARETU_CASCADE)) {
                    for (int sequenceId = 1; sequenceId <= maxSequenceNumber; sequenceId++) {
                        // A sequence is left out when checkExternalAntennaValidation returns 1 and
                        // included for any other result. Example: results 0, 1, 0 for sequences
                        // 1..3 add entries [s][0] and [s][2].
                        if (as.checkExternalAntennaValidation(sectorId, sequenceId) != 1) {
                            list.add(aretuCascade[sectorId - 1][sequenceId - 1]);
                        }
                    }
                }
            }
        }

        if (retProfile != null) {
            list.add(retProfile);
        }
        return list;
    }

    /**
     * Loops with a 0-based i and passes i + 1 to the as and cellCarrP calls. Sectors that exist
     * but are unequipped release their RIs. Equipped sectors release RIs only when the type
     * changed to NONE.
     */
    public List getRIsToUninstall() throws BemException {
        List list = new ArrayList();
        if (!isThisCicSupported) {
            return list;
        }

        boolean needsUninitiateSector = false;

        for (int i = 0; i < maxNoOfSectors; i++) {
            if (as.sectorExist(i + 1) && !as.sectorEquipped(i + 1)) {
                // For an unequipped sector with a non-NONE loaded type, every RI slot is added
                // whatever type was loaded: ARETU, RETU and each cascade sequence. Slots never
                // created are added as null.
                if (!typeOfRetParam[i].getLoadedValue().equals(NONE)) {
                    list.add(aretu[i]);
                    list.add(ret[i]);
                    for (int j = 1; j <= maxSequenceNumber; j++) {
                        list.add(aretuCascade[i][j - 1]);
                    }

                }
            } else if (as.sectorExist(i + 1) && as.sectorEquipped(i + 1)) {

                if (typeOfRetParam[i] != null) {
                    String loadedTypeOfRet = typeOfRetParam[i].getLoadedValue();
                    String typeOfRet = typeOfRetParam[i].getValue();

                    // Only a change to NONE adds RIs. ARETU_CASCADE to NONE also adds the ARETU
                    // RI, which shares its MoInstances with cascade sequence 1, plus each non-null
                    // cascade RI.
                    if (loadedTypeOfRet.equals(ARETU) && typeOfRet.equals(NONE)) {
                        list.add(aretu[i]);
                    } else if (loadedTypeOfRet.equals(RETU) && typeOfRet.equals(NONE)) {
                        list.add(ret[i]);
                    } else if (loadedTypeOfRet.equals(ARETU_CASCADE) && typeOfRet.equals(NONE)) {

                        list.add(aretu[i]);
                        for (int j = 1; j <= maxSequenceNumber; j++) {
                            RetRI tempRet = aretuCascade[i][j - 1];
                            if (tempRet != null) {
                                list.add(tempRet);
                            }
                        }
                    }
                    // Any type change, even between two non-NONE types, requests uninitiation of
                    // the sector even when no RI was added.
                    if (!loadedTypeOfRet.equals(typeOfRet)) {
                        needsUninitiateSector = true;
                    }
                }
                if (needsUninitiateSector) {
                    as.cellCarrP.requestUninitiateSector(i + 1, this);
                    // Reset so the flag raised for one sector does not trigger a request for the
                    // next.
                    needsUninitiateSector = false;
                }
            }
        }

        return list;
    }

    /**
     * Allocates fresh, empty MoInstance arrays for every sector and sequence, dropping any chains
     * built earlier; it must precede initialiseMoiResources(int).
     */
    public void initialiseMoiResources() {
        if (!isThisCicSupported)
            return;

        retAuxPiuMois = new MoInstance[maxNoOfSectors];
        retDeviceMois = new MoInstance[maxNoOfSectors];
        retMois = new MoInstance[maxNoOfSectors];
        retuMois = new MoInstance[maxNoOfSectors];

        aretuMois = new MoInstance[maxNoOfSectors];
        aretuAuxPiuMois = new MoInstance[maxNoOfSectors];
        aretMois = new MoInstance[maxNoOfSectors];
        aretuDeviceMois = new MoInstance[maxNoOfSectors];

        aretuCascadeMois = new MoInstance[maxNoOfSectors][maxSequenceNumber];
        aretuCascadeAuxPiuMois = new MoInstance[maxNoOfSectors][maxSequenceNumber];

        aretCascadeMois = new MoInstance[maxNoOfSectors][maxSequenceNumber];
        aretuCascadeDeviceMois = new MoInstance[maxNoOfSectors][maxSequenceNumber];
    }

    /**
     * sectorId is 0-based. Builds two chains below as.sectorAntennaMois[sectorId]: aux unit, then
     * RetuDeviceGroup, RetDeviceSet and RetDevice. The RETU and ARETU chains differ only in the
     * auType value passed. It then builds one cascade chain per sequence 2..maxSequenceNumber
     * below as.externalAntennaMois[sectorId][sequence - 2].
     */
    public void initialiseMoiResources(int sectorId) {
        if (!isThisCicSupported)
            return;

        // RET
        retAuxPiuMois[sectorId] = new ChildWithAttributeValues(as.sectorAntennaMois[sectorId],
                MimAuxPlugInUnit.MOTYPENAME, "auType",
                new Integer(7), AUTO_CREATED_RDNID_2);
        retuMois[sectorId] = new SingleChildMoi(retAuxPiuMois[sectorId],
                MimRetuDeviceGroup.MOTYPENAME, AUTO_CREATED_RDNID_1);
        retDeviceMois[sectorId] = new SingleChildMoi(retuMois[sectorId],
                MimRetDeviceSet.MOTYPENAME, AUTO_CREATED_RDNID_1);
        retMois[sectorId] = new SingleChildMoi(retDeviceMois[sectorId], MimRetDevice.MOTYPENAME,
                AUTO_CREATED_RDNID_1);
        // ARETU
        aretuAuxPiuMois[sectorId] = new ChildWithAttributeValues(as.sectorAntennaMois[sectorId],
                MimAuxPlugInUnit.MOTYPENAME, "auType",
                new Integer(18), AUTO_CREATED_RDNID_2);
        aretuMois[sectorId] = new SingleChildMoi(aretuAuxPiuMois[sectorId],
                MimRetuDeviceGroup.MOTYPENAME, AUTO_CREATED_RDNID_1);
        aretuDeviceMois[sectorId] = new SingleChildMoi(aretuMois[sectorId],
                MimRetDeviceSet.MOTYPENAME, AUTO_CREATED_RDNID_1);
        aretMois[sectorId] = new SingleChildMoi(aretuDeviceMois[sectorId],
                MimRetDevice.MOTYPENAME, AUTO_CREATED_RDNID_1);

        // The loop starts at 2, so with maxSequenceNumber 1 no cascade chain is built; slot k
        // serves sequence k + 2.
        for (int sequenceId = 2; sequenceId <= maxSequenceNumber; sequenceId++) {
            // ARETU_CASCADE
            aretuCascadeAuxPiuMois[sectorId][sequenceId - 2] = new SingleChildMoi(
                    as.externalAntennaMois[sectorId][sequenceId - 2], MimAuxPlugInUnit.MOTYPENAME,
                    AUTO_CREATED_RDNID_2);
            aretuCascadeMois[sectorId][sequenceId - 2] = new SingleChildMoi(
                    aretuCascadeAuxPiuMois[sectorId][sequenceId - 2], MimRetuDeviceGroup.MOTYPENAME,
                    AUTO_CREATED_RDNID_1);
            aretuCascadeDeviceMois[sectorId][sequenceId - 2] = new SingleChildMoi(
                    aretuCascadeMois[sectorId][sequenceId - 2], MimRetDeviceSet.MOTYPENAME,
                    AUTO_CREATED_RDNID_1);
            aretCascadeMois[sectorId][sequenceId - 2] = new SingleChildMoi(
                    aretuCascadeDeviceMois[sectorId][sequenceId - 2], MimRetDevice.MOTYPENAME,
                    AUTO_CREATED_RDNID_1);
        }
    }

    /**
     * Indexes the ATF table with sectorId as given; the callers in this class pass 1-based ids.
     */
    protected String getRetAtfRole(int sectorId) throws BemException {
        return AtfProvider.ALL_CONTROLLERS_OF_RET_INDEXED_BY_SECTOR[sectorId];
    }

    private class TypeOfRetListener implements CustomerParameterListener {

        private final int              sectorId;
        private final RetCIComponent retCIComponent;

        public TypeOfRetListener(RetCIComponent retCIComponent, int sectorId) {
            this.retCIComponent = retCIComponent;
            this.sectorId = sectorId;
        }

        /**
         * Changes made while as is closed are ignored. The order is: RIU restriction, then
         * uninitiate and initiate of sector sectorId + 1 with this listener as requester, then the
         * three restrictions rebuilt from the new type.
         */
        public void ParameterPropertiesChanged(CustomerParameter par, ParameterEvent event) {

            if ((event.isValueChanged()) && as.isOpen()) {
                as.updateRiuRestriction(sectorId);
                as.cellCarrP.requestUninitiateSector(sectorId + 1, this);
                as.cellCarrP.requestInitiateSector(sectorId + 1, this);

                if (par.getName().equalsIgnoreCase(typeOfRetParam[sectorId].getName())) {
                    String type = typeOfRetParam[sectorId].getValue();
                    retCIComponent.setElectricalAntennaTiltRestriction(type, sectorId);
                    retCIComponent.setAntennaTypeRestriction(type, sectorId);
                    retCIComponent.setMechanicalTiltRestriction(type, sectorId);
                }
            }
        }
    }

    /**
     * Listens on the sector's TMA parameter, 0-based. When its value is ATMA, RETU is dropped from
     * the allowed RET types; any other value restores all four. Each change installs a new range
     * object.
     */
    private class TmaListener implements CustomerParameterListener {

        private final int sectorId;

        public TmaListener(int sectorId) {
            this.sectorId = sectorId;
        }

        public void ParameterPropertiesChanged(CustomerParameter par, ParameterEvent event) {
            String parameterName = par.getName();
            if ((event.isValueChanged()) && as.isOpen()
                    && parameterName.equalsIgnoreCase(as.tmaParam[sectorId].getName())) {
                if (as.tmaParam[sectorId].getValue().equalsIgnoreCase("ATMA")) {
                    EnumeratedRange newRetTypeRange = new EnumeratedRange(new String[] { NONE, ARETU, ARETU_CASCADE });
                    rangeRetRestriction[sectorId].setRange(newRetTypeRange, true);
                } else {
                    EnumeratedRange newRetTypeRange = new EnumeratedRange(new String[] { NONE, RETU, ARETU, ARETU_CASCADE });
                    rangeRetRestriction[sectorId].setRange(newRetTypeRange, true);
                }
            }
        }
    }
}
