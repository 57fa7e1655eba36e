/*
 * Builds and maintains the RET-related customer parameters, MO paths and resource instances for
 * each sector and sector antenna of the owning antenna system `as`. The constructor sizes and
 * allocates restriction and parameter arrays. createCustomerParameters then registers
 * configureRet, per-antenna tilt/uniqueHwId/typeOfRet/maxTilt/minTilt parameters and per-sequence
 * cascaded parameters with `as`. Listeners on typeOfRet, tilt and TMA parameters move the shared
 * ParameterRestriction objects' access levels and value ranges when values change.
 * initialiseMoiResources() must allocate the LDN arrays before initialiseMoiResources(int) fills
 * them, and createRetRI builds RetRI, AretuRI and AretuCascadeRI objects from those LDNs.
 * getRIsToInstall and getRIsToUninstall choose among those objects by comparing each typeOfRet's
 * loaded and current values.
 */
package se.elnolia.wcdma.rbs.bem.common.config.configitem.antennasystem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import se.elnolia.wcdma.rbs.bem.common.config.configitem.antennasystem.resource.AretuCascadeRI;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.antennasystem.resource.AretuRI;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.antennasystem.util.UniqueHwIdCasecadeParamUtil;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.radioequipment.duwrbb.util.AIRUtil;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.util.SectorUtil;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.CustomerParameter;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.CustomerParameterException;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.CustomerParameterImpl;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.CustomerParameterListener;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.CustomerParameterServer;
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
import se.elnolia.wcdma.rbs.bem.common.mim.MimDeviceGroup;
import se.elnolia.wcdma.rbs.bem.common.mim.MimRetDevice;
import se.elnolia.wcdma.rbs.bem.common.mim.MimRetDeviceSet;
import se.elnolia.wcdma.rbs.bem.common.mim.MimRetuDeviceGroup;
import se.elnolia.wcdma.rbs.bem.common.moi.ChildWithAttributeValues;
import se.elnolia.wcdma.rbs.bem.common.moi.MoInstance;
import se.elnolia.wcdma.rbs.bem.common.moi.SingleChildMoi;
import se.elnolia.wcdma.rbs.bem.common.service.ServiceValue;
import se.elnolia.wcdma.rbs.bem.common.util.BemUtil;

/**
 * This class is a part of AntennaSystem CI.
 * It is responsible for the part of the AntennaSystem CI that regards ret.
 *
 */
public class RetCIComponent extends AntennaSystemCIComponent {
    /**
     * RDN ids used by initialiseMoiResources: "1" names the device group and "2" the AuxPlugInUnit
     * in the non-AIR branch, while the two AIR constants below take those roles when AIR applies
     * to the sector.
     */
    private static final String AUTO_CREATED_RDNID_1 = "1";

    private static final String AUTO_CREATED_RDNID_2 = "2";

    private static final String AUTO_CREATED_RDNID_AUXPIU_AIR = "AIR-1";

    private static final String AUTO_CREATED_RDNID_DeviceGroup_AIR = "AIR";

    /**
     * Values of the typeOfRet enumeration; the range arrays below combine them per configuration,
     * and getRIsToInstall and getRIsToUninstall branch on them.
     */
    protected static final String NONE = "NONE";

    protected static final String ARETU = "ARETU";

    protected static final String RETU = "RETU";

    protected static final String ARET = "ARET";

    public static final String ARETU_CASCADE = "ARETU_CASCADE";

    public static final String NONE_RET_FOR_AIR = "ARETU";

    /**
     * uniqueHwId values: A1 and "-" are the accepted active values (sequence 1), P1 to P5 the
     * accepted passive values (later sequences) in AIR sectors.
     */
    public static final String UNIQUEHWID_VALUE_A1 = "A1";

    public static final String UNIQUEHWID_VALUE_LINE = "-";

    public static final String UNIQUEHWID_VALUE_P1 = "P1";

    public static final String UNIQUEHWID_VALUE_P2 = "P2";

    public static final String UNIQUEHWID_VALUE_P3 = "P3";

    public static final String UNIQUEHWID_VALUE_P4 = "P4";

    public static final String UNIQUEHWID_VALUE_P5 = "P5";

    public static final String UNIQUEHWID_VALUE_BLANK = "";

    /**
     * One restriction per sector index gating configureRet; createCustomerParameters sets its
     * access level from whether external output power is used.
     */
    private ParameterRestriction[] retRestriction;

    /**
     * Per sector index and antenna index restrictions; each is shared by one parameter and has its
     * access level recomputed from typeOfRet by the set...Restriction methods.
     */
    private ParameterRestriction[][] eAntennaTiltRestriction;

    private ParameterRestriction[][] uniqueHwIdRestriction;

    private ParameterRestriction[][] maxTiltRestriction;

    private ParameterRestriction[][] minTiltRestriction;

    /**
     * Carries no access level; setRetTypeRangeRestriction replaces its value range to narrow which
     * typeOfRet values are allowed.
     */
    private ParameterRestriction[][] rangeRetRestriction;

    /**
     * Candidate typeOfRet ranges chosen by setRetTypeRangeRestriction: the "Complete" variants add
     * ARETU_CASCADE and are given only to antenna 1, the ATMA and PSI variants drop RETU, and the
     * AIR variant drops NONE.
     */
    private final String[] retTypeRangeComplete = {
            NONE,
            ARETU,
            RETU,
            ARETU_CASCADE };

    private final String[] retTypeRange = {
            NONE,
            ARETU,
            RETU };

    private final String[] retTypeRangeCompleteWithATMA = {
            NONE,
            ARETU,
            ARETU_CASCADE };

    private final String[] retTypeRangeWithATMA = {
            NONE,
            ARETU };

    private final String[] retTypeRangeWithPSI = {
            NONE,
            ARETU };

    private final String[] retTypeRangeWithAIR = {
            ARETU,
            ARETU_CASCADE };

    /**
     * Range of the per-antenna uniqueHwId enumeration; the ActiveRet and PassiveRet variants are
     * the cascaded uniqueHwId ranges for sequence 1 and for later sequences in AIR sectors.
     */
    private final String[] uniqueHwIdRangeForAir = {
            UNIQUEHWID_VALUE_A1,
            UNIQUEHWID_VALUE_LINE };

    private final String[] uniqueHwIdRangeForAir_ActiveRet = {
            UNIQUEHWID_VALUE_BLANK,
            UNIQUEHWID_VALUE_A1,
            UNIQUEHWID_VALUE_LINE };

    private final String[] uniqueHwIdRangeForAir_PassiveRet = {
            UNIQUEHWID_VALUE_BLANK,
            UNIQUEHWID_VALUE_P1,
            UNIQUEHWID_VALUE_P2,
            UNIQUEHWID_VALUE_P3,
            UNIQUEHWID_VALUE_P4,
            UNIQUEHWID_VALUE_P5 };

    /**
     * The initiated RetRI objects for sector and sector antenna.
     */
    private RetRI ret[][];

    /**
     * The initiated AretuRI objects for sector and sector antenna.
     */
    private RetRI aretu[][];

    /**
     * The initiated AretuRI objects for sector and sequence.
     */
    public AretuCascadeRI aretuCascade[][];

    /**
     * The initiated RetProfilesRI object.
     */
    private RetProfilesRI retProfile;

    /**
     * The configuration parameter configureRet.
     */
    private YesNoCustomerParameter[] retParam;

    /**
     * The configuration parameter electricalTilt.
     */
    private IntegerParameter[][] elTiltParam;

    /**
     * The configuration parameter uniqueHwId.
     */
    private Enumeration[][] uniqueHwIdParam;

    /**
     * The configuration parameter electricalTiltCascaded.
     */
    public IntegerParameter[][] elTiltCascadedParam;

    /**
     * The configuration parameter UniqueHwIdCascaded.
     */
    public CustomerParameterImpl[][] uniqueHwIdCascadedParam;

    /**
     * TypeOfRet values NONE,ARETU,RETU,ARETU_CASCADE
     */
    public Enumeration[][] typeOfRetParam;

    /**
     * MaxTilt values
     */
    public IntegerParameter[][] maxTiltParam;

    /**
     * MinTilt values
     */
    public IntegerParameter[][] minTiltParam;

    /**
     * The LDNs of the RET-related MO instances.
     */
    private String retuMois[][];

    /**
     * LDNs indexed like the parameter arrays; the cascade arrays are indexed by sequence number
     * minus 2 because sequence 1 reuses the antenna-1 ARETU paths.
     */
    private String retMois[][];

    private String aretuMois[][];

    private String aretMois[][];

    private String aretuCascadeMois[][];

    private String aretCascadeMois[][];

    /**
     * Maps an Integer sector index to a Boolean AIR flag; setUniqueHwIdCasecadeParamRange writes
     * it and createUniqueHwIdCasecadeParam reads it, treating a missing key as not AIR.
     */
    private Map isAirConfiguredMap = new HashMap();

    /**
     * The maximum sequence number supported on this NodeType.
     */
    private final int maxSequenceNumber;

    /**
     * Starts at 1 and is overwritten in the constructor before any array is dimensioned with it.
     */
    private int maxNoOfSectorAntennasPerSector = 1;

    /** Antenna type value above which max and min tilt apply */
    private static final int ANTENNA_TYPE_VALUE_CFG = 50;

    /**
     * Constructor for first CIC.
     *
     * @param ci
     *            The associated AntennaSystemCI.
     * @param isThisCicSupported
     *            Flag indicating if this CIC is supported in current configuration.
     */
    public RetCIComponent(AbstractAntennaSystemCI ci, boolean isThisCicSupported) {
        // Delegates with CIC number 1.
        this(ci, isThisCicSupported, 1);
    }

    /**
     * Constructor for second CIC.
     *
     * @param ci
     *            The associated AntennaSystemCI.
     * @param isThisCicSupported
     *            Flag indicating if this CIC is supported in current configuration.
     * @param cicNumber
     *            The number of this CIC.
     */
    public RetCIComponent(AbstractAntennaSystemCI ci, boolean isThisCicSupported, int cicNumber) {
        super(ci, isThisCicSupported, cicNumber);
        // Both sizes are read before initCustomerParams because every array it allocates is
        // dimensioned with them.
        maxNoOfSectorAntennasPerSector = as.getMaxNoOfSectorAntennasPerSector();
        maxSequenceNumber = rbs.getMaxNumberOfSequences();
        initCustomerParams();
    }

    /**
     * Initiates relevant parameter restriction arrays
     */
    private void initCustomerParams() {
        // When this CIC is unsupported every array stays null; the other public methods test the
        // same flag before touching them.
        if (!isThisCicSupported) {
            return;
        }
        this.retRestriction = new ParameterRestriction[maxNoOfSectors];
        this.eAntennaTiltRestriction = new ParameterRestriction[maxNoOfSectors][maxNoOfSectorAntennasPerSector];
        this.uniqueHwIdRestriction = new ParameterRestriction[maxNoOfSectors][maxNoOfSectorAntennasPerSector];
        this.maxTiltRestriction = new ParameterRestriction[maxNoOfSectors][maxNoOfSectorAntennasPerSector];
        this.minTiltRestriction = new ParameterRestriction[maxNoOfSectors][maxNoOfSectorAntennasPerSector];
        // Initiate all CP arrays
        this.retParam = new YesNoCustomerParameter[maxNoOfSectors];
        this.elTiltParam = new IntegerParameter[maxNoOfSectors][maxNoOfSectorAntennasPerSector];
        this.uniqueHwIdParam = new Enumeration[maxNoOfSectors][maxNoOfSectorAntennasPerSector];
        // The second dimension stores sequence and antenna in one flat index, slot =
        // sequenceNumber - 1 + antennaIndex * maxSequenceNumber; with 3 sequences, antenna index 1
        // and sequence 2 give slot 1 + 3 = 4.
        this.elTiltCascadedParam = new IntegerParameter[maxNoOfSectors][maxSequenceNumber * maxNoOfSectorAntennasPerSector];
        this.uniqueHwIdCascadedParam = new CustomerParameterImpl[maxNoOfSectors][maxSequenceNumber];
        this.typeOfRetParam = new Enumeration[maxNoOfSectors][maxNoOfSectorAntennasPerSector];
        this.rangeRetRestriction = new ParameterRestriction[maxNoOfSectors][maxNoOfSectorAntennasPerSector];
        this.maxTiltParam = new IntegerParameter[maxNoOfSectors][maxNoOfSectorAntennasPerSector];
        this.minTiltParam = new IntegerParameter[maxNoOfSectors][maxNoOfSectorAntennasPerSector];

        // Initiate all parameter restrictions
        for (int maxSectorIndex = 0; maxSectorIndex < maxNoOfSectors; maxSectorIndex++) {

            // Every access-level restriction starts at level 1; createRetRI and the listeners
            // later raise or lower them from the chosen typeOfRet.
            retRestriction[maxSectorIndex] = new ParameterRestriction("RET does not exist",
                    1);
            for (int antennaIndex = 0; antennaIndex < maxNoOfSectorAntennasPerSector; antennaIndex++) {
                eAntennaTiltRestriction[maxSectorIndex][antennaIndex] = new ParameterRestriction("RET is not used",
                        1);
                uniqueHwIdRestriction[maxSectorIndex][antennaIndex] = new ParameterRestriction(
                        "CASCADED_RET is not used for AIR", 1);
                maxTiltRestriction[maxSectorIndex][antennaIndex] = new ParameterRestriction("max tilt",
                        1);
                minTiltRestriction[maxSectorIndex][antennaIndex] = new ParameterRestriction("min tilt",
                        1);
                rangeRetRestriction[maxSectorIndex][antennaIndex] = new ParameterRestriction(
                        "Range for ret type");
            }
        }
    }

    /**
     * @param retType
     * @param sectorNo
     * @param antennaIndex
     */
    private void setElectricalAntennaTiltRestriction(String retType, int sectorNo, int antennaIndex) {
        // The restriction arrays are indexed from zero, so the sector number is converted to an
        // index first.
        int sectorIndex = SectorUtil.getSectorIndexFromSectorNumber(sectorNo, startingSectorNumber);
        // RETU or ARETU gives level 3; NONE and ARETU_CASCADE give level 1.
        if (retType.equals(RETU) || retType.equals(ARETU)
                || AIRUtil.getInstance(rbs).isAirConfigured(sectorNo) && retType.equals(ARETU)) {
            eAntennaTiltRestriction[sectorIndex][antennaIndex].setAccessLevel(3);
        } else {
            eAntennaTiltRestriction[sectorIndex][antennaIndex].setAccessLevel(1);
        }
    }

    /**
     * @param retType
     * @param sectorNo
     * @param antennaIndex
     */
    private void setUniqueHwIdRestriction(String retType, int sectorNo, int antennaIndex) {
        int sectorIndex = SectorUtil.getSectorIndexFromSectorNumber(sectorNo, startingSectorNumber);
        // Level 3 only when the sector has AIR configured and the type is ARETU; every other
        // combination gives level 1.
        if (AIRUtil.getInstance(rbs).isAirConfigured(sectorNo) && retType.equals(ARETU)) {
            uniqueHwIdRestriction[sectorIndex][antennaIndex].setAccessLevel(3);
        } else {
            uniqueHwIdRestriction[sectorIndex][antennaIndex].setAccessLevel(1);
        }
    }

    /**
     * This method will set access level for maxTilt and minTilt customer parameters, if retType is ARETU and antennaType is > 50.
     * 
     * @param retType
     * @param sectorNo
     * @param antennaIndex
     * @param antennaType
     */
    protected void setMaxAndMinTiltRestriction(String retType, int sectorNo, int antennaIndex, int antennaType) {
        int sectorIndex = SectorUtil.getSectorIndexFromSectorNumber(sectorNo, startingSectorNumber);
        // Both tilt restrictions move together: ARETU with antennaType 51 gives level 2, while
        // ARETU with antennaType 50 or any other type gives level 1.
        if (retType.equals(ARETU) && antennaType > ANTENNA_TYPE_VALUE_CFG) {
            maxTiltRestriction[sectorIndex][antennaIndex].setAccessLevel(2);
            minTiltRestriction[sectorIndex][antennaIndex].setAccessLevel(2);
        } else {
            maxTiltRestriction[sectorIndex][antennaIndex].setAccessLevel(1);
            minTiltRestriction[sectorIndex][antennaIndex].setAccessLevel(1);
        }
    }

    /**
     * This method will set access of the antenna type parameter of the antenna system.
     * 
     * @param retType
     * @param sectorNo
     * @param antennaIndex
     */
    private void setAntennaTypeRestriction(String retType, int sectorNo, int antennaIndex) {
        int sectorIndex = SectorUtil.getSectorIndexFromSectorNumber(sectorNo, startingSectorNumber);
        // The antenna type restriction on `as` is set to level 1 for ARETU_CASCADE and level 3 for
        // every other type.
        if (retType.equals(ARETU_CASCADE)) {
            as.setAntennaTypeRestriction(sectorIndex, antennaIndex, 1);
        } else {
            as.setAntennaTypeRestriction(sectorIndex, antennaIndex, 3);
        }
    }

    /**
     * This method will set access of the mechanical tilt parameter of the antenna system.
     * 
     * @param retType
     * @param sectorNo
     * @param antennaIndex
     */
    private void setMechanicalTiltRestriction(String retType, int sectorNo, int antennaIndex) {
        int sectorIndex = SectorUtil.getSectorIndexFromSectorNumber(sectorNo, startingSectorNumber);
        // Same split as setAntennaTypeRestriction: level 1 for ARETU_CASCADE, level 3 otherwise,
        // applied to the mechanical tilt restriction held by `as`.
        if (retType.equals(ARETU_CASCADE)) {
            as.setMechanicalTiltRestriction(sectorIndex, antennaIndex, 1);
        } else {
            as.setMechanicalTiltRestriction(sectorIndex, antennaIndex, 3);
        }
    }

    /**
     * Initiates and adds customer parameters for the given sector
     *
     * @param retPrefix
     *            The name prefix for parameters belonging to the given sector.
     * @param sectorIndex
     *            The sector to created customer parameters for.
     */
    public void createCustomerParameters(String retPrefix, int sectorIndex) throws BemException {
        if (!isThisCicSupported) {
            return;
        }
        // configureRet is gated by this sector's restriction: level 1 when external output power
        // is used, level 3 otherwise.
        if (as.radioEP.isExternalOutputPowerUsed()) {
            this.retRestriction[sectorIndex].setAccessLevel(1);
        } else {
            this.retRestriction[sectorIndex].setAccessLevel(3);
        }
        // Per-antenna parameters come first, then the cascaded ones; TMA listeners are attached
        // only to TMA parameters that already exist, given the sector number and a 1-based antenna
        // number.
        createRetCP(retPrefix, sectorIndex);
        createCascadedRetCP(sectorIndex);
        for (int aIndex = 0; aIndex < maxNoOfSectorAntennasPerSector; aIndex++) {
            if (as.tmaParam[sectorIndex][aIndex] != null) {
                as.tmaParam[sectorIndex][aIndex].addCustomerParameterListener(new TmaListener(
                        SectorUtil.getSectorNumberFromSectorIndex(sectorIndex, startingSectorNumber), aIndex + 1));
            }
        }
    }

    /**
     * This method will create Ret CPs.
     *
     * @param retPrefix
     *            The name prefix for parameters belonging to the given sector.
     * @param sectorIndex
     *            The sector to created customer parameters for.
     */
    public void createRetCP(String retPrefix, int sectorIndex) {
        if (!isThisCicSupported) {
            return;
        }
        String suffix = "";
        String name;
        name = retPrefix + "configureRet";
        // configureRet defaults to NO and carries both the sector-used restriction and this
        // sector's retRestriction.
        this.retParam[sectorIndex] = new YesNoCustomerParameter(name);
        this.retParam[sectorIndex].setDefaultValue("NO");
        this.retParam[sectorIndex].addRestriction(as.sectorUsedRestriction[sectorIndex]);
        this.retParam[sectorIndex].addRestriction(this.retRestriction[sectorIndex]);
        as.addParameter(this.retParam[sectorIndex]);
        for (int antennaIndex = 0; antennaIndex < maxNoOfSectorAntennasPerSector; antennaIndex++) {
            int antennaNo = antennaIndex + 1;

            // Create parameter electricalTilt
            name = BemUtil.getCustomerParameterName(retPrefix, "electricalTilt", antennaNo);
            // Tilt range and default come from MimRetDevice; the parameter is gated by the
            // sector-used restriction and by the restriction that
            // setElectricalAntennaTiltRestriction adjusts.
            IntegerRange range = new IntegerRange(MimRetDevice.MIN_ELECTRICALANTENNATILT,
                    MimRetDevice.MAX_ELECTRICALANTENNATILT);
            this.elTiltParam[sectorIndex][antennaIndex] = new IntegerParameter(name, range);
            this.elTiltParam[sectorIndex][antennaIndex]
                    .setDefaultValue(MimRetDevice.DEFAULT_ELECTRICALANTENNATILT.toString());
            this.elTiltParam[sectorIndex][antennaIndex].addRestriction(as.sectorUsedRestriction[sectorIndex]);
            this.elTiltParam[sectorIndex][antennaIndex]
                    .addRestriction(this.eAntennaTiltRestriction[sectorIndex][antennaIndex]);
            as.addParameter(this.elTiltParam[sectorIndex][antennaIndex]);

            // Create parameter uniqueHwId
            name = BemUtil.getCustomerParameterName(retPrefix, "uniqueHwId", antennaNo);
            // Enumeration limited to A1 and "-" with A1 as default; its access follows
            // uniqueHwIdRestriction, which only opens for ARETU in AIR sectors.
            this.uniqueHwIdParam[sectorIndex][antennaIndex] = new Enumeration(name,
                    Enumeration.newEnumeratedValueRange(uniqueHwIdRangeForAir));
            this.uniqueHwIdParam[sectorIndex][antennaIndex].setDefaultValue(UNIQUEHWID_VALUE_A1);
            this.uniqueHwIdParam[sectorIndex][antennaIndex]
                    .addRestriction(as.sectorUsedRestriction[sectorIndex]);
            this.uniqueHwIdParam[sectorIndex][antennaIndex]
                    .addRestriction(this.uniqueHwIdRestriction[sectorIndex][antennaIndex]);
            as.addParameter(this.uniqueHwIdParam[sectorIndex][antennaIndex]);

            // Create parameter TypeOfRet
            name = BemUtil.getCustomerParameterName(retPrefix, "typeOfRet", antennaNo);
            // The enumeration is built with all four types; the values actually allowed are
            // narrowed later through rangeRetRestriction by setRetTypeRangeRestriction.
            typeOfRetParam[sectorIndex][antennaIndex] = new Enumeration(name,
                    Enumeration.newEnumeratedValueRange(retTypeRangeComplete));
            int sectorNo = SectorUtil.getSectorNumberFromSectorIndex(sectorIndex, startingSectorNumber);
            // Antenna 1 of an AIR sector starts as ARETU and every other antenna as NONE; default
            // and loaded values are set to the same value so no change is seen until the operator
            // edits it.
            if (AIRUtil.getInstance(rbs).isAirConfigured(sectorNo) && antennaIndex == 0) {
                typeOfRetParam[sectorIndex][antennaIndex].setDefaultValue(ARETU);
                typeOfRetParam[sectorIndex][antennaIndex].setLoadedValue(ARETU);
            } else {
                typeOfRetParam[sectorIndex][antennaIndex].setDefaultValue(NONE);
                typeOfRetParam[sectorIndex][antennaIndex].setLoadedValue(NONE);
            }
            typeOfRetParam[sectorIndex][antennaIndex].addRestriction(rangeRetRestriction[sectorIndex][antennaIndex]);
            typeOfRetParam[sectorIndex][antennaIndex].addRestriction(as.sectorUsedRestriction[sectorIndex]);
            // The same listener class is attached to typeOfRet, maxTilt and minTilt; any of them
            // re-initiates the sector, but only a typeOfRet change recomputes the restrictions.
            typeOfRetParam[sectorIndex][antennaIndex].addCustomerParameterListener(new TypeOfRetListener(this,
                    sectorIndex, antennaIndex));
            as.addParameter(typeOfRetParam[sectorIndex][antennaIndex]);

            // Create parameter maxTilt
            name = BemUtil.getCustomerParameterName(retPrefix, "maxTilt", antennaNo);
            IntegerRange maxTiltRange = new IntegerRange(MimRetDevice.MIN_MAXTILT, MimRetDevice.MAX_MAXTILT);
            maxTiltParam[sectorIndex][antennaIndex] = new IntegerParameter(name, maxTiltRange);
            maxTiltParam[sectorIndex][antennaIndex].addRestriction(as.sectorUsedRestriction[sectorIndex]);
            maxTiltParam[sectorIndex][antennaIndex].addRestriction(maxTiltRestriction[sectorIndex][antennaIndex]);
            // maxTilt and minTilt default to "-1" and are gated by restrictions that
            // setMaxAndMinTiltRestriction opens only for ARETU with antenna type above 50.
            maxTiltParam[sectorIndex][antennaIndex].setDefaultValue("-1");
            maxTiltParam[sectorIndex][antennaIndex].addCustomerParameterListener(new TypeOfRetListener(this,
                    sectorIndex, antennaIndex));
            as.addParameter(maxTiltParam[sectorIndex][antennaIndex]);

            // Create parameter minTilt
            name = BemUtil.getCustomerParameterName(retPrefix, "minTilt", antennaNo);
            IntegerRange minTiltRange = new IntegerRange(MimRetDevice.MIN_MINTILT, MimRetDevice.MAX_MINTILT);
            minTiltParam[sectorIndex][antennaIndex] = new IntegerParameter(name, minTiltRange);
            minTiltParam[sectorIndex][antennaIndex].addRestriction(as.sectorUsedRestriction[sectorIndex]);
            minTiltParam[sectorIndex][antennaIndex].addRestriction(minTiltRestriction[sectorIndex][antennaIndex]);
            minTiltParam[sectorIndex][antennaIndex].setDefaultValue("-1");
            minTiltParam[sectorIndex][antennaIndex].addCustomerParameterListener(new TypeOfRetListener(this,
                    sectorIndex, antennaIndex));
            as.addParameter(minTiltParam[sectorIndex][antennaIndex]);
        }
    }

    /**
     * Create cascaded RET-CPs.
     *
     * @param sectorIndex
     */
    protected void createCascadedRetCP(int sectorIndex) {
        int sectorNo = SectorUtil.getSectorNumberFromSectorIndex(sectorIndex, startingSectorNumber);
        // Names are sector prefix + sequence prefix + "electricalTilt", with the antenna number
        // appended only from the second antenna, e.g. antenna index 1 adds "2".
        String retPrefix = AbstractAntennaSystemCI.getSectorPrefix(sectorNo);
        String prefix = retPrefix + "configureRet";
        String name;
        String prefix2;
        for (int sequenceNumber = 1; sequenceNumber <= maxSequenceNumber; sequenceNumber++) {
            for (int antennaIndex = 0; antennaIndex < maxNoOfSectorAntennasPerSector; antennaIndex++) {
                prefix2 = AbstractAntennaSystemCI.getSequencePrefix(sequenceNumber);
                name = new StringBuffer().append(retPrefix).append(prefix2).append("electricalTilt")
                        .append(antennaIndex == 0 ? "" : String.valueOf(antennaIndex + 1)).toString();
                IntegerRange range = new IntegerRange(MimRetDevice.MIN_ELECTRICALANTENNATILT,
                        MimRetDevice.MAX_ELECTRICALANTENNATILT);
                // Stored at the flat slot described on the field; the cascaded tilts carry no
                // restrictions.
                this.elTiltCascadedParam[sectorIndex][sequenceNumber - 1 + antennaIndex * maxSequenceNumber] = new IntegerParameter(name, range);
                as.addParameter(this.elTiltCascadedParam[sectorIndex][sequenceNumber - 1 + antennaIndex * maxSequenceNumber]);
            }
            // One uniqueHwId per sequence, shared by all antennas of the sector; its parameter
            // class depends on the AIR flag recorded for the sector.
            createUniqueHwIdCasecadeParam(retPrefix + AbstractAntennaSystemCI.getSequencePrefix(sequenceNumber) +
                    "uniqueHwId", sectorIndex, sequenceNumber);
            as.addParameter(this.uniqueHwIdCascadedParam[sectorIndex][sequenceNumber - 1]);
        }
    }

    /**
     * Used for create Cascade UniqueHwId CPs.
     *
     * @param name
     * @param sectorIndex
     *            the input sector index
     * @param sequenceNumber
     *            the input sequence number
     */
    private void createUniqueHwIdCasecadeParam(String name, int sectorIndex, int sequenceNumber) {

        // A missing entry yields null, so the sector is treated as non-AIR and gets a
        // length-bounded String parameter.
        Boolean isAirConfiged = (Boolean) isAirConfiguredMap.get(new Integer(sectorIndex));
        if (Boolean.TRUE.equals(isAirConfiged)) {
            String[] uniqueHwIdRangeForUniqueHwIdParamCasecade;
            // Sequence 1 is the active RET and gets blank, A1 or "-"; later sequences are passive
            // and get blank or P1 to P5.
            if (sequenceNumber == 1) {
                uniqueHwIdRangeForUniqueHwIdParamCasecade = uniqueHwIdRangeForAir_ActiveRet;
            } else {
                uniqueHwIdRangeForUniqueHwIdParamCasecade = uniqueHwIdRangeForAir_PassiveRet;
            }
            uniqueHwIdCascadedParam[sectorIndex][sequenceNumber - 1] = new Enumeration(name,
                    uniqueHwIdRangeForUniqueHwIdParamCasecade);
        } else {
            StringRange range = new StringRange(MimAuxPlugInUnit.MINLEN_UNIQUEHWID,
                    MimAuxPlugInUnit.MAXLEN_UNIQUEHWID);
            uniqueHwIdCascadedParam[sectorIndex][sequenceNumber - 1] = new StringParameter(name, range);
        }
        // Every created parameter is also registered in UniqueHwIdCasecadeParamUtil under sector
        // index and zero-based sequence, so setUniqueHwIdCasecadeParamRange can reuse it by class
        // later.
        UniqueHwIdCasecadeParamUtil.addCustomerParameter(sectorIndex, sequenceNumber - 1,
                uniqueHwIdCascadedParam[sectorIndex][sequenceNumber - 1]);
    }

    /**
     * Modify the property of the UniqueHwIdCasecade CP according to AIR option.
     * @param sectorNumber
     *            the sector number.
     * @param airConfiged
     *            the AIR configuration value.
     */
    public void setUniqueHwIdCasecadeParamRange(int sectorNumber, boolean airConfiged) {
        int sectorIndex = SectorUtil.getSectorIndexFromSectorNumber(sectorNumber, startingSectorNumber);
        // The flag is stored first so that createUniqueHwIdCasecadeParam, when called below,
        // builds the class that matches it.
        isAirConfiguredMap.put(new Integer(sectorIndex), airConfiged);
        for (int sequence = 1; sequence <= maxSequenceNumber; sequence++) {
            // Only sequences whose parameter was already created are switched; empty slots stay
            // empty.
            if (uniqueHwIdCascadedParam[sectorIndex][sequence - 1] != null) {
                String name = uniqueHwIdCascadedParam[sectorIndex][sequence - 1].getName();
                if (airConfiged) {
                    // When the class does not match the AIR flag, the old parameter is removed
                    // from `as` and replaced by one of the right class from
                    // UniqueHwIdCasecadeParamUtil, or by a newly created one under the same name.
                    if (!(uniqueHwIdCascadedParam[sectorIndex][sequence - 1] instanceof Enumeration)) {
                        as.removeParameter(uniqueHwIdCascadedParam[sectorIndex][sequence - 1]);

                        CustomerParameter cp = UniqueHwIdCasecadeParamUtil.getCustomerParameter(sectorIndex,
                                sequence - 1, Enumeration.class);
                        if (cp != null) {
                            uniqueHwIdCascadedParam[sectorIndex][sequence - 1] = (CustomerParameterImpl) cp;
                        } else {
                            createUniqueHwIdCasecadeParam(name, sectorIndex, sequence);
                        }
                    }
                } else {
                    if (!(uniqueHwIdCascadedParam[sectorIndex][sequence - 1] instanceof StringParameter)) {
                        as.removeParameter(uniqueHwIdCascadedParam[sectorIndex][sequence - 1]);

                        CustomerParameter cp = UniqueHwIdCasecadeParamUtil.getCustomerParameter(sectorIndex,
                                sequence - 1, StringParameter.class);
                        if (cp != null) {
                            uniqueHwIdCascadedParam[sectorIndex][sequence - 1] = (CustomerParameterImpl) cp;
                        } else {
                            createUniqueHwIdCasecadeParam(name, sectorIndex, sequence);
                        }
                    }
                }
                // A replaced parameter is no longer known to `as` under this name, so it is added
                // back; an unchanged one is still supported and is not added twice.
                if (!as.isParameterSupported(name)) {
                    as.addParameter(uniqueHwIdCascadedParam[sectorIndex][sequence - 1]);
                }
            }
        }
    }

    /**
     * Delete cascaded RET-CPs.
     *
     * @param sector
     *            the input sector number.
     */
    protected void deleteCascadedRetCP(int sector) {
        int sectorIndex = SectorUtil.getSectorIndexFromSectorNumber(sector, startingSectorNumber);
        for (int sequenceNumber = 1; sequenceNumber <= maxSequenceNumber; sequenceNumber++) {
            for (int antennaIndex = 0; antennaIndex < maxNoOfSectorAntennasPerSector; antennaIndex++) {
                // Same flat slot formula used by createCascadedRetCP.
                int slot = sequenceNumber - 1 + antennaIndex * maxSequenceNumber;
                if (elTiltCascadedParam[sectorIndex][slot] != null) {
                    as.removeParameter(elTiltCascadedParam[sectorIndex][slot]);
                    elTiltCascadedParam[sectorIndex][slot] = null;
                }
            }

            // Slots are cleared after removal so later passes skip them, and the registry in
            // UniqueHwIdCasecadeParamUtil is cleared for the same sequence.
            if (uniqueHwIdCascadedParam[sectorIndex][sequenceNumber - 1] != null) {
                as.removeParameter(uniqueHwIdCascadedParam[sectorIndex][sequenceNumber - 1]);
                uniqueHwIdCascadedParam[sectorIndex][sequenceNumber - 1] = null;
                UniqueHwIdCasecadeParamUtil.removeCustomerParameter(sectorIndex, sequenceNumber - 1);
            }
        }
    }

    /**
     * Check the consistency for the given sector.
     *
     * @param sectorNo
     * @return true if the given sector is consistent
     * @throws CustomerParameterException
     */
    public boolean checkConsistency(int sectorNo) throws CustomerParameterException {
        if (!isThisCicSupported) {
            return true;
        }
        try {
            // Sectors that do not exist or are not equipped always count as consistent.
            if (!this.as.sectorExist(sectorNo)) {
                return true;
            }
            if (!this.as.sectorEquipped(sectorNo)) {
                return true;
            }
            int i = SectorUtil.getSectorIndexFromSectorNumber(sectorNo, startingSectorNumber);
            boolean inconsistency = false;
            // Only a changed configureRet can make the sector inconsistent: the result is then
            // whether its cells are offline; otherwise true is returned.
            if (retParam[i] != null && !retParam[i].getLoadedValue().equals(retParam[i].getValue())) {
                return (inconsistency || this.as.cellCarrP.areCellsOffline(sectorNo));
            }
        } catch (BemException e) {
            // BemException from the sector queries is rethrown as CustomerParameterException
            // carrying its text and no parameter.
            throw new CustomerParameterException(e.toString(), null);
        }
        return true;
    }

    /**
     *
     * This method will check consistency for ANTENNASYSTEM_CIC parameters (ret and antenna).<br>
     * If max tilt or min tilt has changed for an antenna, antenna type should be above 50.<br>
     * If max tilt or min tilt differs between two antennas of a sector while their antenna type value is the same, an error is thrown.<br>
     *
     * @param cpList
     *            The list of CPs in this change set.
     * @throws CustomerParameterException
     * @throws BemException
     */
    public void checkConsistency(List cpList) throws CustomerParameterException, BemException {

        // result going false stops every loop; exceptionCpCausedConflict holds the parameter most
        // recently fetched, which is passed with the thrown exception.
        boolean result = true;
        String failureReason = null;
        CustomerParameterServer exceptionCpCausedConflict = null;
        // Only equipped sectors that are in use are examined.
        int[] sectNumbers = this.as.radioEP.getEquippedSectors();

        for (int count = 0; count < sectNumbers.length && result; count++) {
            if (this.as.cellCarrP.isSectorInUse(sectNumbers[count])) {
                String sectorPrefix = AbstractAntennaSystemCI.getSectorPrefix(sectNumbers[count]);

                try {
                    String maxTiltCpName = null;
                    String minTiltCpName = null;
                    String antennaTypeCpName = null;

                    // These arrays hold 0 for any antenna whose tilt or type is not in the change
                    // set or is "##UNDEFINED", so such entries compare as 0 below.
                    int[] sectorAntennaMaxTilt = new int[maxNoOfSectorAntennasPerSector];
                    int[] sectorAntennaMinTilt = new int[maxNoOfSectorAntennasPerSector];
                    int[] sectorAntennaType = new int[maxNoOfSectorAntennasPerSector];
                    for (int antennaNo = 0; antennaNo < maxNoOfSectorAntennasPerSector; antennaNo++) {
                        maxTiltCpName = BemUtil.getCustomerParameterName(sectorPrefix, "maxTilt", antennaNo + 1);
                        minTiltCpName = BemUtil.getCustomerParameterName(sectorPrefix, "minTilt", antennaNo + 1);
                        antennaTypeCpName = BemUtil.getCustomerParameterName(sectorPrefix, "antennaType", antennaNo + 1);

                        boolean isMaxTiltCpChanged = false;
                        boolean isMinTiltCpChanged = false;

                        // cpList is searched with parameter names built from the sector prefix and
                        // the 1-based antenna number.
                        if (cpList.contains(maxTiltCpName)) {
                            exceptionCpCausedConflict = this.rbs.getCustomerParameterServerObject(maxTiltCpName);
                            if (!((String)exceptionCpCausedConflict.getValueMom()).equals("##UNDEFINED")) {
                                sectorAntennaMaxTilt[antennaNo] = Integer.valueOf(((String) exceptionCpCausedConflict.getValueMom())).intValue();
                            }
                            isMaxTiltCpChanged = exceptionCpCausedConflict.hasValueChanged();
                        }
                        if (cpList.contains(minTiltCpName)) {
                            exceptionCpCausedConflict = this.rbs.getCustomerParameterServerObject(minTiltCpName);
                            if (!((String)exceptionCpCausedConflict.getValueMom()).equals("##UNDEFINED")) {
                                sectorAntennaMinTilt[antennaNo] = Integer.valueOf(((String) exceptionCpCausedConflict.getValueMom())).intValue();
                            }
                            isMinTiltCpChanged = exceptionCpCausedConflict.hasValueChanged();
                        }

                        // The antenna type is read only when a tilt changed and the type is in the
                        // change set; a value of 50 fails, 51 passes and is stored for the
                        // pairwise check.
                        if ((isMaxTiltCpChanged || isMinTiltCpChanged) && cpList.contains(antennaTypeCpName)) {
                            exceptionCpCausedConflict = this.rbs.getCustomerParameterServerObject(antennaTypeCpName);
                            
                            if (Integer.valueOf(((String) exceptionCpCausedConflict.getValueMom())).intValue() <= ANTENNA_TYPE_VALUE_CFG) {
                                result = false;
                                failureReason = new StringBuffer().append("Value of ").append(antennaTypeCpName).append(
                                        "should be above " + ANTENNA_TYPE_VALUE_CFG + 
                                        ", while ").append(maxTiltCpName).append(" and ").append(minTiltCpName).append(" are configured.").toString();
                                // Leaves the antenna loop; the test after it then leaves the
                                // sector loop.
                                break;
                            }
                            sectorAntennaType[antennaNo] = Integer.valueOf(((String) exceptionCpCausedConflict.getValueMom())).intValue();
                        }
                    }
                    if (!result) {
                        break;
                    }

                    // Every pair of antennas is compared: for example antenna 0 with maxTilt 10
                    // and antenna 1 with maxTilt 12 fail when both types are equal, including both
                    // being 0. The message reports the zero-based indices.
                    for (int antennaNo = 0; antennaNo < maxNoOfSectorAntennasPerSector; antennaNo++) {
                        for (int antennaNo2 = antennaNo + 1; antennaNo2 < maxNoOfSectorAntennasPerSector; antennaNo2++) {
                            if ((sectorAntennaMaxTilt[antennaNo] != sectorAntennaMaxTilt[antennaNo2] || sectorAntennaMinTilt[antennaNo] != sectorAntennaMinTilt[antennaNo2]) &&
                                    sectorAntennaType[antennaNo] == sectorAntennaType[antennaNo2]) {
                                result = false;
                                failureReason = new StringBuffer().append("Value of antennaType should be different" +
                                        " in sector= ").append(sectNumbers[count]).append(", antenna= ").append(antennaNo)
                                        .append(" and in sector= ").append(sectNumbers[count]).append(", antenna= ").append(antennaNo2)
                                        .toString();
                                break;
                            }
                        }
                        if (!result) {
                            break;
                        }
                    }
                    if (!result) {
                        break;
                    }
                } catch (BemException e) {
                    // A BemException is rewrapped with the reason gathered so far and the last
                    // parameter fetched.
                    throw new CustomerParameterException(failureReason, (CustomerParameter) exceptionCpCausedConflict);
                }
            }
        }
        // Throws after all loops so that both the antenna type check and the pairwise check report
        // through one exception.
        if (!result) {
            throw new CustomerParameterException(failureReason, (CustomerParameter) exceptionCpCausedConflict);
        }
    }

    /**
     *
     * This is the method to be called during validate phase
     * In this method, we check for UniqueHwId should be different in sector.
     *
     */
    public void checkUniqueHwIdConsistency() throws BemException {
        // Null when this CIC is unsupported, since initCustomerParams returned before allocating
        // it.
        if (this.uniqueHwIdCascadedParam == null) {
            return;
        }
        for (int sectorIndex = 0; sectorIndex < maxNoOfSectors; sectorIndex++) {

            int sectorNo = SectorUtil.getSectorNumberFromSectorIndex(sectorIndex, startingSectorNumber);

            Vector uniqueHwIdCas = new Vector();
            String uHwId = null;
            // Uses the node-level AIR query, not the sector-level isAirConfigured used elsewhere.
            boolean isConfigedWithAir = AIRUtil.getInstance(this.rbs).isNodeConfiguredWithAir(sectorNo);
            for (int sequenceNo = 1; sequenceNo <= maxSequenceNumber; sequenceNo++) {
                if (uniqueHwIdCascadedParam[sectorIndex][sequenceNo - 1] != null) {
                    uHwId = uniqueHwIdCascadedParam[sectorIndex][sequenceNo - 1].getValue();

                    // Antenna 0 is passed so the error message names only sector and sequence.
                    checkUniquHwidConsistencyForAir(isConfigedWithAir, sectorNo, 0, sequenceNo, uHwId);

                    // "##UNDEFINED" and blank values are never collected, so they may repeat; any
                    // other value seen twice throws, e.g. "X" at sequences 1 and 2 fails at
                    // sequence 2.
                    if (uniqueHwIdCas.contains(uHwId)) {
                        BemException e = new BemException();
                        e.setProperty("Problem", new StringBuffer().append("The value uniqueHwId in sector ").append(
                                SectorUtil.getSectorNumberFromSectorIndex(sectorIndex, startingSectorNumber)).append(
                                ", sequence ").append(sequenceNo).append(
                                " already exists.\n" +
                                        "All uniqueHwIds needs to be different in one sector.").toString());
                        throw e;
                    } else if (!uHwId.equals("##UNDEFINED") && !uHwId.equals(UNIQUEHWID_VALUE_BLANK)) {
                        uniqueHwIdCas.add(uHwId);
                    }
                }
            }
        }
    }

    /**
     * This method will create the RIs needed by this component and this sector.
     *
     * @param sectorNo
     *            The sectorNo to create RIs for.
     * @throws BemException
     */
    public void createRIs(int sectorNo) throws BemException {
        if (!isThisCicSupported) {
            return;
        }

        createRetRI(sectorNo);
    }

    /**
     * This method will create the RetRIs needed by this sector.
     *
     * @param sectorNo
     *            The sectorNo to create RIs for.
     * @throws BemException
     */
    public void createRetRI(int sectorNo) throws BemException {
        if (!isThisCicSupported) {
            return;
        }

        // The RI arrays are allocated once and shared by all sectors; later calls overwrite only
        // this sector's row.
        if (this.ret == null) {
            this.ret = new RetRI[maxNoOfSectors][maxNoOfSectorAntennasPerSector];
        }

        if (this.aretu == null) {
            this.aretu = new RetRI[maxNoOfSectors][maxNoOfSectorAntennasPerSector];
        }
        if (aretuCascade == null) {
            aretuCascade = new AretuCascadeRI[maxNoOfSectors][maxSequenceNumber];
        }

        String atfRole = getRetAtfRole(sectorNo);
        // Only the currently configured number of antennas is built, which can be less than the
        // array width.
        int numOfSectorAntennas = this.as.getNumOfSectorAntennas(sectorNo);
        int i = SectorUtil.getSectorIndexFromSectorNumber(sectorNo, startingSectorNumber);
        for (int antennaIndex = 0; antennaIndex < numOfSectorAntennas; antennaIndex++) {

            // Both a RetRI and an AretuRI are built for each antenna whatever its type;
            // getRIsToInstall picks one. The LDN arrays must already be filled for this sector by
            // initialiseMoiResources.
            this.ret[i][antennaIndex] = new RetRI(this.rbs, sectorNo, retuMois[i][antennaIndex],
                    retMois[i][antennaIndex], atfRole, antennaIndex + 1);
            this.ret[i][antennaIndex].setLoadedValues();
            this.aretu[i][antennaIndex] = new AretuRI(this.rbs, sectorNo, aretuMois[i][antennaIndex],
                    aretMois[i][antennaIndex], atfRole, antennaIndex + 1);
            this.aretu[i][antennaIndex].setLoadedValues();
            // The cascaded RIs belong to the sector, so they are built once, on the first antenna.
            if (antennaIndex == 0) {
                createCascadedRetRIs(sectorNo);
            }

            // Restrictions are refreshed from the current typeOfRet; with no antenna type
            // parameter the type is taken as 0, which keeps maxTilt and minTilt at level 1.
            String typeOfRet = typeOfRetParam[i][antennaIndex].getValue();
            int antennaType = 0;
            if (as.antennaTypeParam[i][antennaIndex] != null) {
                antennaType = Integer.valueOf(as.antennaTypeParam[i][antennaIndex].getValue()).intValue();
            }
            setUniqueHwIdRestriction(typeOfRet, sectorNo, antennaIndex);
            setElectricalAntennaTiltRestriction(typeOfRet, sectorNo, antennaIndex);
            setAntennaTypeRestriction(typeOfRet, sectorNo, antennaIndex);
            setMechanicalTiltRestriction(typeOfRet, sectorNo, antennaIndex);
            setMaxAndMinTiltRestriction(typeOfRet, sectorNo, antennaIndex, antennaType);
        }
    }

    /**
     * Create RetRIs for cascaded RET.
     *
     * @param sectorNo
     */
    protected void createCascadedRetRIs(int sectorNo) {
        String prefix2;
        for (int sequenceNumber = 1; sequenceNumber <= maxSequenceNumber; sequenceNumber++) {

            // Create cascaded Ret RIs
            prefix2 = AbstractAntennaSystemCI.getSequencePrefix(sequenceNumber);
            try {
                String atfRole = getRetAtfRole(sectorNo);
                int i = SectorUtil.getSectorIndexFromSectorNumber(sectorNo, startingSectorNumber);
                // Sequence 1 reuses the antenna-1 ARETU and RET LDNs; a later sequence n uses
                // cascade index n - 2, e.g. sequence 3 uses index 1, matching how
                // initialiseMoiResources filled them.
                if (sequenceNumber == 1) {
                    this.aretuCascade[i][sequenceNumber - 1] = new AretuCascadeRI(this.rbs, sectorNo,
                            aretuMois[i][0], aretMois[i][0], atfRole, false);
                    this.aretuCascade[i][sequenceNumber - 1].setLoadedValues();
                } else {
                    this.aretuCascade[i][sequenceNumber - 1] = new AretuCascadeRI(this.rbs, sectorNo, prefix2,
                            aretuCascadeMois[i][sequenceNumber - 2], aretCascadeMois[i][sequenceNumber - 2], atfRole,
                            true);
                    this.aretuCascade[i][sequenceNumber - 1].setLoadedValues();
                }
            } catch (BemException e) {
                // Failure is rethrown unchecked, naming sector and sequence.
                throw new BemRuntimeException(
                        new StringBuffer().append("Error while creating cascaded RETs for sector ").append(
                                sectorNo).append(", sequence ").append(sequenceNumber).append(
                                ". Customer Parameter UniqueHwId might not have ben created.").toString(), e);
            }
        }
    }

    /**
     * This method will create all needed RIs, set current CP values to MO and load current MO values to CPs
     * for RetProfileRI.
     *
     * @throws BemException
     */
    public void createRetProfileRI() throws BemException {
        if (!isThisCicSupported) {
            return;
        }
        // The profile RI loads its values first, and its loaded parameters are then added to `as`.
        this.retProfile = new RetProfilesRI(this.rbs);
        this.retProfile.updateLoadedValues();
        addRetProfileParameters();
    }

    /**
     * Add all customer parameters to antenna system CI for retProfiles
     */
    private void addRetProfileParameters() {

        // Each loaded profile parameter is added to `as` in iteration order.
        Iterator listIterator = retProfile.getLoadedCustomerParameters().iterator();

        while (listIterator.hasNext()) {
            as.addParameter((CustomerParameter) listIterator.next());
        }
    }

    /**
     * @param profilesValue
     */
    public void importRetProfiles(ServiceValue profilesValue) {
        // Imports are ignored until createRetProfileRI has built the profile RI.
        if (this.retProfile != null) {
            this.retProfile.importRetProfiles(profilesValue);
        }
    }

    /**
     * This method will return list of riu-ris needed by this CIC which have to be installed.
     *
     * @return ArrayList The list of needed RIs.
     * @throws BemException
     */
    public List getRIsToInstall() throws BemException {
        List installRIs = new ArrayList();

        if (!isThisCicSupported) {
            return installRIs;
        }

        int[] equippedSectors = this.as.radioEP.getEquippedSectors();
        for (int count = 0; count < equippedSectors.length; count++) {
            int sectNo = equippedSectors[count];
            int i = SectorUtil.getSectorIndexFromSectorNumber(sectNo, startingSectorNumber);
            if (this.as.cellCarrP.isSectorInUse(sectNo)) {
                // LDNs and RIs are rebuilt when any array or sector row is missing, or when the
                // sector-level AIR state differs from the node-level state; the rebuild uses
                // sector-level AIR.
                if (this.ret == null || this.ret[i] == null || this.aretu == null || this.aretu[i] == null
                        || this.aretuCascade == null || this.aretuCascade[i] == null ||
                        AIRUtil.getInstance(this.rbs).isAirConfigured(sectNo) != AIRUtil.getInstance(this.rbs).isNodeConfiguredWithAir(sectNo)) {
                    initialiseMoiResources(i);
                    try {
                        createRetRI(sectNo);
                    } catch (Exception e) {
                        throw new BemException("RetCIComponent.getNeededRIs", e);
                    }
                }
                for (int antennaIndex = 0; antennaIndex < this.as.getNumOfSectorAntennas(sectNo); antennaIndex++) {
                    String typeOfRet = null;
                    typeOfRet = typeOfRetParam[i][antennaIndex].getValue();
                    // RETU, "RET", or any non-cascade type in an AIR sector selects the RetRI, so
                    // ARETU in an AIR sector installs RetRI; ARETU elsewhere installs AretuRI;
                    // ARETU_CASCADE adds each sequence whose external antenna check does not
                    // return 1.
                    if (typeOfRet.equals(RETU) || typeOfRet.equals("RET")
                            || AIRUtil.getInstance(this.rbs).isAirConfigured(sectNo) && !typeOfRet.equals(ARETU_CASCADE)) {
                        installRIs.add(this.ret[i][antennaIndex]);
                    } else if (typeOfRet.equals(ARETU)) {
                        installRIs.add(this.aretu[i][antennaIndex]);
                    } else if (typeOfRet.equals(ARETU_CASCADE)) {
                        for (int sequenceNumber = 1; sequenceNumber <= maxSequenceNumber; sequenceNumber++) {
                            if (this.as.checkExternalAntennaValidation(sectNo, sequenceNumber) != 1) {
                                installRIs.add(this.aretuCascade[i][sequenceNumber - 1]);
                            }
                        }
                    }
                }
            }
        }
        // The profile RI is appended last whenever it exists, regardless of sector state.
        if (retProfile != null) {
            installRIs.add(retProfile);
        }
        return installRIs;
    }

    /**
     * This method will return list of riu-ris needed by this CIC which have to be uninstalled.
     *
     * @return ArrayList The list of needed RIs.
     * @throws BemException
     */
    public List getRIsToUninstall() throws BemException {
        List uninstallRIs = new ArrayList();

        if (!isThisCicSupported) {
            return uninstallRIs;
        }

        boolean cellOnOfflineNeeded = false;
        for (int maxSectorIndex = 0; maxSectorIndex < maxNoOfSectors; maxSectorIndex++) {
            int sectorNo = SectorUtil.getSectorNumberFromSectorIndex(maxSectorIndex, startingSectorNumber);
            // A sector that exists but is no longer equipped gives up every RI of antennas that
            // existed and whose loaded type was not NONE.
            if (as.sectorExist(sectorNo) && !this.as.sectorEquipped(sectorNo)) { // If sector exists but is no longer equipped
                // Make sure to uninstall all riu-ris installed for this sector
                for (int antennaIndex = 0; antennaIndex < this.as.getLoadedNumOfSectorAntennas(sectorNo); antennaIndex++) {
                    if (this.as.sectorAntenna[maxSectorIndex][antennaIndex] == null ||
                            typeOfRetParam[maxSectorIndex][antennaIndex].getLoadedValue().equals(NONE)) {
                        continue; // avoid adding RIs when the antenna doesn't exist or no RET was used
                    }
                    // Under node-level AIR the per-antenna RetRI and AretuRI are kept and only
                    // sequences above 1 of the cascade are uninstalled.
                    if (!AIRUtil.getInstance(this.rbs).isNodeConfiguredWithAir(sectorNo)) {
                        uninstallRIs.add(this.aretu[maxSectorIndex][antennaIndex]);
                        uninstallRIs.add(this.ret[maxSectorIndex][antennaIndex]);
                    }
                    // The antennaIndex == 0 condition limits the cascade loop to the first
                    // antenna, so each sequence is added at most once per sector.
                    for (int sequenceNumber = 1; sequenceNumber <= maxSequenceNumber && antennaIndex == 0; sequenceNumber++) {
                        if (!AIRUtil.getInstance(this.rbs).isNodeConfiguredWithAir(sectorNo) || sequenceNumber != 1) {
                            uninstallRIs.add(this.aretuCascade[maxSectorIndex][sequenceNumber - 1]);
                        }
                    }
                }
            } else if (as.sectorExist(sectorNo) && this.as.sectorEquipped(sectorNo)) {
                // The loaded antenna count is used so antennas removed in this change are still
                // visited.
                int numOfAntennas = this.as.getLoadedNumOfSectorAntennas(sectorNo); // Get previous nr of
                // defined
                // antennas
                int numOfNotSupportedRFBranches = 0;

                // Go through all existing antennas
                for (int antennaIndex = 0; antennaIndex < numOfAntennas; antennaIndex++) {
                    if (this.as.sectorAntenna[maxSectorIndex][antennaIndex] != null &&
                            typeOfRetParam[maxSectorIndex][antennaIndex] != null) {// Check if antenna
                        // exists
                        String oldType = typeOfRetParam[maxSectorIndex][antennaIndex].getLoadedValue();
                        String newType = typeOfRetParam[maxSectorIndex][antennaIndex].getValue();
                        // Only changes to NONE uninstall: ARETU drops AretuRI, RETU drops RetRI,
                        // and ARETU_CASCADE drops AretuRI plus every built cascade RI; a change
                        // such as ARETU to RETU uninstalls nothing here.
                        if (oldType.equals(ARETU) && newType.equals(NONE)) {
                            uninstallRIs.add(this.aretu[maxSectorIndex][antennaIndex]);
                        } else if (oldType.equals(RETU) && newType.equals(NONE)) {
                            uninstallRIs.add(this.ret[maxSectorIndex][antennaIndex]);
                        } else if (oldType.equals(ARETU_CASCADE) && newType.equals(NONE)) {
                            uninstallRIs.add(this.aretu[maxSectorIndex][antennaIndex]);

                            for (int sequenceNumber = 1; sequenceNumber <= maxSequenceNumber; sequenceNumber++) {
                                AretuCascadeRI riToUninstall = this.aretuCascade[maxSectorIndex][sequenceNumber - 1];
                                if (riToUninstall != null) {
                                    uninstallRIs.add(riToUninstall);
                                }
                            }
                        }
                        // Any type change, including ones that uninstall nothing, requests that
                        // the sector be uninitiated.
                        if (!oldType.equals(newType)) {
                            cellOnOfflineNeeded = true;
                        }
                    }
                }
                // Check if nr of RFBranches have been reduced
                CustomerParameterImpl[] numOfRxBranchParams = (CustomerParameterImpl[]) (this.as.cellCarrP
                        .getNumOfRxBranchesPerCarrierParameter(sectorNo));
                for (int i = 0; i < numOfRxBranchParams.length; i++) {
                    String loadedValue = numOfRxBranchParams[i].getLoadedValue();
                    CustomerParameterImpl cp = numOfRxBranchParams[i];

                    // An undefined loaded value is skipped; otherwise a drop in branches releases
                    // antenna indexes from new/2 up to old/2 - 1, e.g. 4 to 2 branches releases
                    // antenna index 1 only.
                    if (!loadedValue.equals("##UNDEFINED")) {
                        int oldRxBranches = Integer.parseInt(numOfRxBranchParams[i].getLoadedValue());
                        int newRxBranches = Integer.parseInt(numOfRxBranchParams[i].getValue());
                        if (oldRxBranches > newRxBranches) {
                            numOfNotSupportedRFBranches = oldRxBranches;
                            // Get antennas
                            for (int antennaIndex = newRxBranches / 2; antennaIndex < numOfNotSupportedRFBranches / 2; antennaIndex++) {
                                if (this.as.sectorAntenna[maxSectorIndex][antennaIndex] != null &&
                                        !typeOfRetParam[maxSectorIndex][antennaIndex].getLoadedValue().equals(
                                                NONE)) {// Check if antenna
                                    uninstallRIs.add(this.aretu[maxSectorIndex][antennaIndex]);
                                    uninstallRIs.add(this.ret[maxSectorIndex][antennaIndex]);

                                    for (int sequenceNumber = 1; sequenceNumber <= maxSequenceNumber
                                            && antennaIndex == 0; sequenceNumber++) {
                                        uninstallRIs.add(this.aretuCascade[maxSectorIndex][sequenceNumber - 1]);
                                    }
                                }
                            }
                        }
                    }
                }
                // The flag is reset so the next sector starts clean.
                if (cellOnOfflineNeeded) {
                    this.as.cellCarrP.requestUninitiateSector(sectorNo, this);
                    cellOnOfflineNeeded = false;
                }
            }
        }
        return uninstallRIs;
    }

    /**
     * Initialize all MOI resource arrays
     */
    public void initialiseMoiResources() {
        // Allocates empty LDN arrays for all sectors; it must run before
        // initialiseMoiResources(int), and calling it again discards every stored LDN.
        if (!isThisCicSupported) {
            return;
        }

        retMois = new String[maxNoOfSectors][maxNoOfSectorAntennasPerSector];
        retuMois = new String[maxNoOfSectors][maxNoOfSectorAntennasPerSector];
        aretuMois = new String[maxNoOfSectors][maxNoOfSectorAntennasPerSector];
        aretMois = new String[maxNoOfSectors][maxNoOfSectorAntennasPerSector];
        aretuCascadeMois = new String[maxNoOfSectors][maxSequenceNumber];
        aretCascadeMois = new String[maxNoOfSectors][maxSequenceNumber];
    }

    /**
     * Initialise the MOI resources for this component.
     * This method creates RET-related MO instances based on the expected MO structure. The LDNs of the
     * RET-related MO instances are saved for use when these MO instances are accessed.
     *
     * @param sectorIndex the sector index to create MOI resources for
     * @throws BemException
     */
    public void initialiseMoiResources(int sectorIndex) throws BemException {
        // Uses the sector-level AIR state.
        initialiseMoiResources(sectorIndex, false);
    }

    /**
     * Initialise the MOI resources for this component.
     * This method creates RET-related MO instances based on the expected MO structure. The LDNs of the
     * RET-related MO instances are saved for use when these MO instances are accessed.
     *
     * @param sectorIndex the sector index to create MOI resources for
     * @param forNodeConfig a flag indicating that the node level AIR configuration shall be used.
     * @throws BemException
     */
    public void initialiseMoiResources(int sectorIndex, boolean forNodeConfig) throws BemException {

        MoInstance antennaMoi;

        MoInstance retu;
        MoInstance ret;
        MoInstance aretu;
        MoInstance aret;
        MoInstance tempMoi1;
        MoInstance tempMoi2;
        MoInstance tempMoi3;
        MoInstance tempMoi4;

        ChildWithAttributeValues ChildWithAttributeValuesForRetu = null;
        ChildWithAttributeValues ChildWithAttributeValuesForAretu = null;

        String modName;
        String modName2;
        String modName3;
        String modName4;

        if (!isThisCicSupported) {
            return;
        }
        for (int antennaIndex = 0; antennaIndex < maxNoOfSectorAntennasPerSector; antennaIndex++) {
            int sectorNo = SectorUtil.getSectorNumberFromSectorIndex(sectorIndex, startingSectorNumber);

            antennaMoi = this.as.sectorAntennaMois[sectorIndex][antennaIndex];

            String auRdnId = null;
            // auType values of the AuxPlugInUnits holding the RETU and the ARETU
            int auType1;
            int auType2;
            String dgRdnId = null;
            // The AIR branch is taken for sector-level AIR when forNodeConfig is false, and for
            // node-level AIR when it is true.
            if ((AIRUtil.getInstance(rbs).isAirConfigured(sectorNo) && !forNodeConfig) || (forNodeConfig && AIRUtil.getInstance(rbs).isNodeConfiguredWithAir(sectorNo))) {
                dgRdnId = AUTO_CREATED_RDNID_DeviceGroup_AIR;
                // In the AIR branch both chains use the same auType, RDN ids and MO type names, so
                // the retu and aretu paths are built identically.
                auType1 = 26;
                auRdnId = AUTO_CREATED_RDNID_AUXPIU_AIR;
                auType2 = 26;
                modName = MimDeviceGroup.MOTYPENAME;
                modName2 = MimRetDeviceSet.MOTYPENAME;
                modName3 = MimDeviceGroup.MOTYPENAME;
                modName4 = MimRetDeviceSet.MOTYPENAME;
            } else {
                dgRdnId = AUTO_CREATED_RDNID_1;
                auRdnId = AUTO_CREATED_RDNID_2;
                auType1 = 7;
                auType2 = 18;
                modName = MimRetuDeviceGroup.MOTYPENAME;
                modName2 = MimRetDeviceSet.MOTYPENAME;
                modName3 = MimRetuDeviceGroup.MOTYPENAME;
                modName4 = MimRetDeviceSet.MOTYPENAME;
            }

            // Two AuxPlugInUnit children of the antenna MO, distinguished by their auType value
            // and sharing one RDN id, root the retu and aretu chains.
            ChildWithAttributeValuesForRetu = new ChildWithAttributeValues(antennaMoi, MimAuxPlugInUnit.MOTYPENAME,
                    "auType", new Integer(auType1), auRdnId);
            ChildWithAttributeValuesForAretu = new ChildWithAttributeValues(antennaMoi, MimAuxPlugInUnit.MOTYPENAME,
                    "auType", new Integer(auType2), auRdnId);

            // Each chain is AuxPlugInUnit, device group, RetDeviceSet "1", RetDevice "1".
            retu = new SingleChildMoi(ChildWithAttributeValuesForRetu, modName, dgRdnId);
            tempMoi1 = new SingleChildMoi(retu, modName2, "1");
            ret = new SingleChildMoi(tempMoi1, MimRetDevice.MOTYPENAME, "1");
            aretu = new SingleChildMoi(ChildWithAttributeValuesForAretu, modName3, dgRdnId);
            tempMoi2 = new SingleChildMoi(aretu, modName4, "1");
            aret = new SingleChildMoi(tempMoi2, MimRetDevice.MOTYPENAME, "1");

            // The device group LDN is stored for retu and aretu, the RetDevice LDN for ret and
            // aret.
            this.retuMois[sectorIndex][antennaIndex] = retu.getLdn();
            this.aretuMois[sectorIndex][antennaIndex] = aretu.getLdn();
            this.retMois[sectorIndex][antennaIndex] = ret.getLdn();
            this.aretMois[sectorIndex][antennaIndex] = aret.getLdn();
        }
        // Sequences from 2 hang off the sector's external antenna MOs at index sequence - 2 and
        // always use the non-AIR MO types, regardless of AIR.
        for (int sequenceNumber = 2; sequenceNumber <= maxSequenceNumber; sequenceNumber++) {
            antennaMoi = this.as.externalAntennaMois[sectorIndex][sequenceNumber - 2];
            tempMoi3 = new SingleChildMoi(antennaMoi, MimAuxPlugInUnit.MOTYPENAME, "2");
            tempMoi4 = new SingleChildMoi(tempMoi3, MimRetuDeviceGroup.MOTYPENAME, "1");
            tempMoi2 = new SingleChildMoi(tempMoi4, MimRetDeviceSet.MOTYPENAME, "1");
            tempMoi1 = new SingleChildMoi(tempMoi2, MimRetDevice.MOTYPENAME, "1");

            this.aretuCascadeMois[sectorIndex][sequenceNumber - 2] = tempMoi4.getLdn();
            this.aretCascadeMois[sectorIndex][sequenceNumber - 2] = tempMoi1.getLdn();
        }
    }

    /**
     * This method is to set RetTypeRangeRestriction for the given sector.
     * @param sectNo
     *            sector number
     */
    public void setRetTypeRangeRestriction(int sectNo) {
        int numOfSectorAntennas = this.as.getNumOfSectorAntennas(sectNo);
        boolean isAtma;
        for (int antNumber = 0; antNumber < numOfSectorAntennas; antNumber++) {
            isAtma = false;
            // Holds the sector index, not the sector number, and indexes the TMA array.
            int sectorNo = SectorUtil.getSectorIndexFromSectorNumber(sectNo, startingSectorNumber);
            // An antenna counts as ATMA only when its TMA parameter exists and its value equals
            // "ATMA" ignoring case.
            if (this.as.tmaParam[sectorNo][antNumber] != null &&
                    this.as.tmaParam[sectorNo][antNumber].getValue().equalsIgnoreCase("ATMA")) {
                isAtma = true;
            }
            // Passes a 1-based antenna number, as the overload expects.
            setRetTypeRangeRestriction(sectNo, antNumber + 1, isAtma);
        }
    }

    /**
     * This method is to set RetTypeRangeRestriction for the given antenna.
     * @param sectNo
     *            sector number
     * @param antNumber
     *            antenna number
     */
    public void setRetTypeRangeRestriction(int sectNo, int antNumber, boolean isAtma) {
        if (!isThisCicSupported)
            return;
        int sectorNo = SectorUtil.getSectorIndexFromSectorNumber(sectNo, startingSectorNumber);

        // PSI configurations allow only NONE and ARETU whether or not ATMA is used, and the AIR
        // override below does not apply to them.
        if (this.as.isPsiConfiguration()) {
            if (isAtma) {
                this.rangeRetRestriction[sectorNo][antNumber - 1].setRange(Enumeration
                        .newEnumeratedValueRange(retTypeRangeWithATMA), true);
            } else {
                this.rangeRetRestriction[sectorNo][antNumber - 1].setRange(Enumeration
                        .newEnumeratedValueRange(retTypeRangeWithPSI), true);
            }
        } else {
            // Outside PSI, antenna 1 also gets ARETU_CASCADE and ATMA removes RETU; for example
            // antenna 2 without ATMA gets NONE, ARETU, RETU.
            if (isAtma) { // ATMA
                if (antNumber == 1) {
                    this.rangeRetRestriction[sectorNo][antNumber - 1].setRange(Enumeration
                            .newEnumeratedValueRange(retTypeRangeCompleteWithATMA), true);
                } else {
                    this.rangeRetRestriction[sectorNo][antNumber - 1].setRange(Enumeration
                            .newEnumeratedValueRange(retTypeRangeWithATMA), true);
                }
            } else { // ATMA shall not be used
                if (antNumber == 1) {
                    this.rangeRetRestriction[sectorNo][antNumber - 1].setRange(Enumeration
                            .newEnumeratedValueRange(retTypeRangeComplete), true);
                } else {
                    this.rangeRetRestriction[sectorNo][antNumber - 1].setRange(Enumeration
                            .newEnumeratedValueRange(retTypeRange), true);
                }
            }

            // Applied last so it overrides the choice above: antenna 1 of an AIR sector may only
            // be ARETU or ARETU_CASCADE.
            if (AIRUtil.getInstance(this.rbs).isAirConfigured(sectNo) && antNumber == 1) {
                this.rangeRetRestriction[sectorNo][antNumber - 1].setRange(Enumeration
                        .newEnumeratedValueRange(retTypeRangeWithAIR), true);
            }
        }
    }

    /**
     * Returns the Atf role for RETs belonging to a certain Antenna System.
     *
     * @param sectorNo
     *            The sector the Antenna System controlling the RETs belongs to.
     * @return The Atf role used by RETs belonging to the Antenna System.
     * @throws BemException
     */
    protected String getRetAtfRole(int sectorNo) throws BemException {
        // The role table is indexed directly by sector number, not by sector index.
        return AtfProvider.ALL_CONTROLLERS_OF_RET_INDEXED_BY_SECTOR[sectorNo];
    }

    /**
     * Check the consistency of the UniqHwid for the given antenna and sequence.
     * This method informs the operator to reconfigure the uniquHwid.
     *
     * @param isAir
     *            whether is air configured.
     * @param uniqueHwId
     *            the input uniqueHwId string.
     * @throws BemException
     */
    public void checkUniquHwidConsistencyForAir(boolean isAir, int sectorNo, int antennaNo, int sequenceNo,
            String uniqueHwId) throws BemException {
        // Nothing is checked unless isAir is true.
        if (isAir) {
            // Sequence 1 must be A1 or "-" ignoring case; any other value, including
            // "##UNDEFINED", throws with sector, optional antenna and sequence in the message.
            if (sequenceNo == 1) { // Active RET
                if (!checkUniquHwidConsistencyForAir_ActiveRet(uniqueHwId)) {// Active RET
                    BemException e = new BemException();
                    e.setProperty(
                            "Problem",
                            new StringBuffer().append("The value uniqueHwId=\"").append(uniqueHwId).append(
                                    "\" in sector ").append(sectorNo).append(
                                    (antennaNo > 0) ? new StringBuffer().append(", antenna ").append(antennaNo)
                                            .toString() : "").append(
                                    (sequenceNo > 0) ? new StringBuffer().append(", sequence ").append(sequenceNo)
                                            .toString() : "").append(
                                    " is invalid, the value of the Active RET shall be \"A1\" or \"" +
                                            UNIQUEHWID_VALUE_LINE + "\" if the radio unit type is AIR.").toString());
                    throw e;
                }
            } else {
                // Passive RET, an undefined value is not checked
                if ( ( ! "##UNDEFINED".equals(uniqueHwId)) ) {
                    if (! checkUniquHwidConsistencyForAir_PassiveRet(uniqueHwId)) {// Passive RET
                        BemException e = new BemException();
                        e.setProperty(
                                "Problem",
                                new StringBuffer().append("The value uniqueHwId=\"").append(uniqueHwId).append(
                                    "\" in sector ").append(sectorNo).append(
                                        (antennaNo > 0) ? new StringBuffer().append(", antenna ").append(antennaNo).toString() : "").append(
                                            ", sequence ").append(sequenceNo).append(
                                            " is invalid, the value of the Passive RET shall be \"P1\", \"P2\" ... \"P5\" if the radio unit type is AIR.").toString());
                        throw e;
                    }
                }
            }
        }
    }

    /**
     * Check the unique hw id of the active RET, whether match the AIR system.
     *
     * @param retId
     *            the assigned value of the unique hw id.
     */
    private boolean checkUniquHwidConsistencyForAir_ActiveRet(String retId) {
        // Case-insensitive, so "a1" is accepted.
        return (UNIQUEHWID_VALUE_A1.equalsIgnoreCase(retId) || UNIQUEHWID_VALUE_LINE.equalsIgnoreCase(retId));
    }

    /**
     * Check the unique hw id of the passive RET, whether match the AIR system.
     *
     * @param retId
     *            the assigned value of the unique hw id.
     */
    private boolean checkUniquHwidConsistencyForAir_PassiveRet(String retId) {
        final String[] digits = {"1", "2", "3", "4", "5"};
        boolean result = false;

        // A null id is rejected.
        if (null == retId) {
            return result;
        }

        // Accepts "P" or "p" followed by one digit 1 to 5: "P3" and "p5" pass, while "P0", "P12"
        // and "P" fail.
        if (retId.startsWith("P")||retId.startsWith("p") ) {
            if (retId.length() <= 2) {
                String digit = "";
                for (int i=0; i<digits.length; i++) {
                    digit = digits[i];
                    if (retId.endsWith(digit)) {
                        return true;
                    }
                }
            }
        }

        return result;
    }

    /**
     * This class listens to changes in RET related CPs of an antenna.
     * It updates the RET related restrictions and re-initiates the cells of the sector.
     *
     */
    private class TypeOfRetListener implements CustomerParameterListener {
        /**
         * Identifies the antenna whose parameters the listener watches, and the component whose
         * restrictions it updates.
         */
        private final int sectorIndex;

        private final int antennaIndex;

        private final RetCIComponent retCIComponent;

        /**
         * Create this listener for the given antenna.
         *
         * @param retCIComponent
         *            The component whose restrictions are updated.
         * @param sectorIndex
         *            The sectorIndex this parameter belongs to.
         * @param antennaIndex
         *            The antenna index
         */
        public TypeOfRetListener(RetCIComponent retCIComponent, int sectorIndex, int antennaIndex) {
            this.retCIComponent = retCIComponent;
            this.sectorIndex = sectorIndex;
            this.antennaIndex = antennaIndex;
        }

        /**
         * This method is called if any property of the listened parameter has changed.
         * On a value change the RET related restrictions are updated.
         *
         */
        public void parameterPropertiesChanged(CustomerParameter cp, ParameterEvent event) {
            // Parameter value changed
            if (event.isValueChanged() && as.isOpen()) {
                // Acts only on value changes while `as` is open: it refreshes the riu restriction
                // for the 1-based antenna, then uninitiates and re-initiates the sector in that
                // order.
                int sectNo = SectorUtil.getSectorNumberFromSectorIndex(sectorIndex, startingSectorNumber);
                as.updateRiuRestriction(sectNo, antennaIndex + 1);
                as.cellCarrP.requestUninitiateSector(sectNo, this);
                as.cellCarrP.requestInitiateSector(sectNo, this);
                // Restrictions are recomputed only when the changed parameter is this antenna's
                // typeOfRet, reading the antenna type as in createRetRI with 0 when no parameter
                // exists.
                if (cp.getName().equalsIgnoreCase(typeOfRetParam[sectorIndex][antennaIndex].getName())) {
                    String typeOfRet = typeOfRetParam[sectorIndex][antennaIndex].getValue();
                    int antennaType = 0;
                    if (as.antennaTypeParam[sectorIndex][antennaIndex] != null) {
                        antennaType = Integer.valueOf(as.antennaTypeParam[sectorIndex][antennaIndex]
                                .getValue()).intValue();
                    }
                    retCIComponent.setUniqueHwIdRestriction(typeOfRet, sectNo, antennaIndex);
                    retCIComponent.setElectricalAntennaTiltRestriction(typeOfRet, sectNo, antennaIndex);
                    retCIComponent.setAntennaTypeRestriction(typeOfRet, sectNo, antennaIndex);
                    retCIComponent.setMechanicalTiltRestriction(typeOfRet, sectNo, antennaIndex);
                    retCIComponent.setMaxAndMinTiltRestriction(typeOfRet, sectNo, antennaIndex, antennaType);
                }
            }
        }
    }

    /**
     * This class listens to changes in TMA CP that will internally change TypeOfRet.
     *
     */
    private class TmaListener implements CustomerParameterListener {
        /**
         * Sector number and 1-based antenna number, converted to indexes when the TMA parameter is
         * looked up.
         */
        private final int sectorNumber;

        private final int antennaNumber;

        /**
         * Create this listener for the given antenna.
         *
         * @param sectorNumber
         *            The sector number this parameter belongs to.
         * @param antennaNumber
         *            The antenna number this parameter belongs to.
         */
        public TmaListener(int sectorNumber, int antennaNumber) {
            this.sectorNumber = sectorNumber;
            this.antennaNumber = antennaNumber;
        }

        /**
         * This method is called by the associated Tma customer parameter
         * if the tma property has changed a range restriction will be
         * applied
         *
         */
        public void parameterPropertiesChanged(CustomerParameter cp, ParameterEvent event) {
            String param = cp.getName();
            if (event.isValueChanged() && as.isOpen()) {
                int sectorIndex = SectorUtil.getSectorIndexFromSectorNumber(sectorNumber, startingSectorNumber);
                // Only this antenna's TMA parameter triggers the update; its value being "ATMA"
                // ignoring case decides which typeOfRet range is applied.
                if (param.equalsIgnoreCase(as.tmaParam[sectorIndex][antennaNumber - 1].getName())) {
                    String atma = as.tmaParam[sectorIndex][antennaNumber - 1].getValue();
                    setRetTypeRangeRestriction(sectorNumber, antennaNumber, atma.equalsIgnoreCase("ATMA"));
                }
            }
        }

    }
}
