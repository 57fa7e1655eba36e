/*
 * Describes the site equipment document structure as two static lookup tables and hands them to
 * AbstractDtdInfo. elementContainment maps a parent element name to the names of the child
 * elements it may hold. attributeContainment maps an element name to its allowed attribute names.
 * Both tables are filled once, in static initializers, when the class loads. The constructor
 * passes the two tables and the root element name to the superclass, and the three overrides
 * report the DTD file name, the root element and a fixed revision string.
 */
package se.elnolia.wcdma.rbs.bem.application.applications.exportdelete.xmlelement;

import java.util.Hashtable;

/**
 * Element and attribute containment for the site equipment DTD.
 */
public class SiteDtdInfo extends AbstractDtdInfo {
    /**
     * Public and static, so it can be read without an instance; getDTDFileName returns this same
     * constant.
     */
    public static final String DTD_FILE_NAME = "SiteEquipment.dtd";

    /**
     * Root element name. It is passed to the superclass constructor, returned by getRoot and used
     * as the top key in elementContainment, so changing the value here keeps all three in step.
     */
    private static final String SITE_ELEMENT = "Site";

    private static final String FORMAT_ELEMENT = "Format";

    private static final String OPTIONAL_EQUIPMENT_CONFIGURATION_ELEMENT = "OptionalEquipmentConfiguration";

    private static final String SITE_LOCATION_CONFIGURATION_ELEMENT = "SiteLocationConfiguration";

    /**
     * This constant and the next lack the _ELEMENT suffix, but their values are element names:
     * SectorCapabilitySettings is a key in elementContainment and SectorCapability is a key in
     * attributeContainment.
     */
    private static final String SECTOR_CAPABILITY_SETTINGS = "SectorCapabilitySettings";

    private static final String SECTOR_CAPABILITY = "SectorCapability";

    private static final String CABLE_SETTINGS_ELEMENT = "CableSettings";

    private static final String CABLE_SET_ELEMENT = "CableSet";

    private static final String SECTOR_EQUIPMENT_CONFIGURATION_ELEMENT = "SectorEquipmentConfiguration";

    private static final String HSDPA_SETTINGS_ELEMENT = "HsdpaSettings";
    
    /**
     * One of three public element names, with CELL_ELEMENT and RET_PROFILE_ELEMENT; the other
     * element names are private to this class.
     */
    public static final String HSDPA_SLOT_ELEMENT = "HsdpaSlot";
    
    private static final String EUL_SETTINGS_ELEMENT = "EulSettings";
    
    private static final String EUL_SLOT_ELEMENT = "EulSlot";

    private static final String SECTOR_DATA_ELEMENT = "SectorData";

    private static final String TMA_CONFIGURATION_ELEMENT = "TmaConfiguration";

    private static final String ANTENNA_CONFIGURATION_ELEMENT = "AntennaConfiguration";

    private static final String CASCADE_ARET_CONFIGURATION_ELEMENT = "CascadedAretConfiguration";

    private static final String INITIATE_SECTORS_CONFIGURATION_ELEMENT = "InitiateSectorsConfiguration";

    private static final String LOCAL_CELL_CONFIGURATION_ELEMENT = "LocalCellConfiguration";

    private static final String TMA_SECTOR_ELEMENT = "TmaSector";

    private static final String ANTENNA_SECTOR_ELEMENT = "AntennaSector";

    private static final String ARET_CONFIGURATION_ELEMENT = "AretConfiguration";

    private static final String INITIATED_SECTOR_ELEMENT = "InitiatedSector";

    private static final String EXTERNAL_ALARM_CONFIGURATION_ELEMENT = "ExternalAlarmConfiguration";

    private static final String EXTERNAL_CONTROL_CONFIGURATION_ELEMENT = "ExternalControlConfiguration";

    private static final String SECTOR_ELEMENT = "Sector";

    /**
     * Cell appears as the only child value in the Sector entry and as a key in
     * attributeContainment.
     */
    public static final String CELL_ELEMENT = "Cell";

    private static final String ALARM_ELEMENT = "Alarm";

    private static final String CONTOL_ELEMENT = "Control";

    /**
     * Listed as a child of Site and given four attributes, but with no key of its own in
     * elementContainment, so nothing is nested under EcPort.
     */
    private static final String ECPORT = "EcPort";
    
    private static final String RET_CONFIGURATION_ELEMENT = "RetConfiguration";
    
    /**
     * RetProfile is the only child of RetConfiguration and keys its own attribute list.
     */
    public static final String RET_PROFILE_ELEMENT = "RetProfile";
    
    /**
     * Maps a parent element name to its allowed child element names. It is declared with an
     * initializer before the static block that fills it, and Java runs static initializers in
     * textual order, so the table exists when the puts run.
     */
    private static Hashtable<String, String[]> elementContainment = new Hashtable<String, String[]>();

    static {
        // Site's 11 children form the level directly under the root. The child arrays use string
        // literals rather than the constants above. The literals match the constant values now,
        // but changing a constant's value will not change them. The deepest chain in this table is
        // Site, SectorEquipmentConfiguration, LocalCellConfiguration, Sector, Cell.
        elementContainment.put(SITE_ELEMENT, new String[] { "Format", "OptionalEquipmentConfiguration",
                "SiteLocationConfiguration", "SectorCapabilitySettings", "CableSettings",
                "SectorEquipmentConfiguration", "HsdpaSettings", "EulSettings", "ExternalAlarmConfiguration", "ExternalControlConfiguration", "EcPort" });

        // SiteLocationConfiguration holds SectorData children and also has its own siteName and
        // logicalName attributes in attributeContainment.
        elementContainment.put(SITE_LOCATION_CONFIGURATION_ELEMENT, new String[] { "SectorData" });

        // SectorCapabilitySettings and CableSettings (next) each wrap one kind of child. The
        // attributes sit on SectorCapability and CableSet, not on the wrappers.
        elementContainment.put(SECTOR_CAPABILITY_SETTINGS, new String[] { "SectorCapability" });

        elementContainment.put(CABLE_SETTINGS_ELEMENT, new String[] { "CableSet" });

        // Six configuration groups sit under SectorEquipmentConfiguration, and each is mapped
        // below to a single child element name.
        elementContainment.put(SECTOR_EQUIPMENT_CONFIGURATION_ELEMENT, new String[] { "TmaConfiguration",
                "AntennaConfiguration", "RetConfiguration", "CascadedAretConfiguration", "InitiateSectorsConfiguration",
                "LocalCellConfiguration" });

        // TmaConfiguration and AntennaConfiguration hold TmaSector and AntennaSector, which have
        // the two longest attribute lists in attributeContainment.
        elementContainment.put(TMA_CONFIGURATION_ELEMENT, new String[] { "TmaSector" });

        elementContainment.put(ANTENNA_CONFIGURATION_ELEMENT, new String[] { "AntennaSector" });
        
        // RetProfile is reached by the path Site, SectorEquipmentConfiguration, RetConfiguration,
        // RetProfile.
        elementContainment.put(RET_CONFIGURATION_ELEMENT, new String[] { "RetProfile" });

        // The key's value is CascadedAretConfiguration, which matches the literal used in the
        // SectorEquipmentConfiguration entry above.
        elementContainment.put(CASCADE_ARET_CONFIGURATION_ELEMENT, new String[] { "AretConfiguration" });

        // The key InitiateSectorsConfiguration and its child InitiatedSector are spelled
        // differently; lookups use these exact strings.
        elementContainment.put(INITIATE_SECTORS_CONFIGURATION_ELEMENT, new String[] { "InitiatedSector" });
        
        // Sector sits between LocalCellConfiguration and Cell. It is a value here and the key on
        // the next line, and it also carries sectorNumber and numberOfCells in
        // attributeContainment.
        elementContainment.put(LOCAL_CELL_CONFIGURATION_ELEMENT, new String[] { "Sector" });
        
        elementContainment.put(SECTOR_ELEMENT, new String[] { "Cell" });
        
        // HsdpaSettings has both a child (HsdpaSlot) and attributes (steeredHsAllocation, loadHs);
        // EulSettings below has an entry only in this table.
        elementContainment.put(HSDPA_SETTINGS_ELEMENT, new String[] { "HsdpaSlot" });
        
        elementContainment.put(EUL_SETTINGS_ELEMENT, new String[] { "EulSlot" });
        
        // Alarm and Control are the only children of the two external configuration elements;
        // their attribute lists share externalAlarmUnit, portId and normallyOpen.
        elementContainment.put(EXTERNAL_ALARM_CONFIGURATION_ELEMENT, new String[] { "Alarm" });
        
        elementContainment.put(EXTERNAL_CONTROL_CONFIGURATION_ELEMENT, new String[] { "Control" });
    }
    
    /**
     * Attribute names follow. Each value is the exact XML attribute name, and some constant names
     * do not spell their value the same way, so matching depends on the value only.
     */
    public static final String REVISION_ATTRIBUTE = "revision";

    public static final String RBS_TYPE_ATTRIBUTE = "rbsType";

    public static final String NUMBER_OF_SECTORS_ATTRIBUTE = "numberOfSectors";

    public static final String SLOTS_FOR_E_T_M_1_ATTRIBUTE = "slotsForETM1";

    public static final String SLOTS_FOR_E_T_M_C_1_ATTRIBUTE = "slotsForETMC1";

    public static final String SLOTS_FOR_E_T_M_3_ATTRIBUTE = "slotsForETM3";

    public static final String SLOTS_FOR_E_T_M_4_ATTRIBUTE = "slotsForETM4";

    public static final String SLOTS_FOR_E_T_M_C_41_ATTRIBUTE = "slotsForETMC41s";

    public static final String REDUNDANT_TIMING_ATTRIBUTE = "redundantTiming";

    public static final String REDUNDANT_SWITCHING_ATTRIBUTE = "redundantSwitching";

    public static final String REDUNDANT_M_P_ATTRIBUTE = "redundantMP";
    
    public static final String REDUNDANT_CONTROL_SYSTEM_ATTRIBUTE = "redundantControlSystem";

    /**
     * Holds the same string as NPC_TEST_CONFIG_ATTRIBUTE; the OptionalEquipmentConfiguration list
     * refers to this constant.
     */
    public static final String N_P_C_TEST_CONFIG_ATTRIBUTE = "npcTestConfig";

    public static final String IP_ADDRESS_ATTRIBUTE = "ipAddress";

    public static final String SUBNET_MASK_ATTRIBUTE = "subnetMask";

    public static final String DEFAULT_ROUTER_ATTRIBUTE = "defaultRouter";

    public static final String OUTPUT_POWER_ATTRIBUTE = "outputPower";

    public static final String NUMBER_OF_RU_ATTRIBUTE = "numberOfRu";

    public static final String TYPE_OF_POWER_SUPPLY_ATTRIBUTE = "typeOfPowerSupply";

    public static final String NO_OF_PSU_ATTRIBUTE = "noOfPsu";

    public static final String NO_OF_PDU_ATTRIBUTE = "noOfPdu";

    public static final String BATTERY_BACKUP_ATTRIBUTE = "batteryBackup";

    public static final String BATTERY_CAPACITY_ATTRIBUTE = "batteryCapacity";

    public static final String CONFIGURE_POWER_SUPPLY_ATTRIBUTE = "configurePowerSupply";

    public static final String CONFIGURE_BATTERY_BACKUP_ATTRIBUTE = "configureBatteryBackup";
    
    public static final String BATTERY_TYPE_ATTRIBUTE = "batteryType";
    
    /**
     * The value is configurePowerShelfFan, and that is the name placed in
     * OptionalEquipmentConfiguration's list, whatever the constant is called.
     */
    public static final String CONFIGURE_FAN_SHELF_ATTRIBUTE = "configurePowerShelfFan";
    
    public static final String USE_INTERNAL_POWER_ATTRIBUTE = "useInternalPower";
    
    public static final String EXTERNAL_ALARM_UNIT = "externalAlarmUnit";
    
    public static final String RRUW_POSITION_IN_SECTOR = "rruwPositionInSector";
    
    public static final String PORT_ID_ATTRIBUTE = "portId";
    
    public static final String ALARM_SLOGAN_ATTRIBUTE = "alarmSlogan";
    
    public static final String NORMALLY_OPEN_ATTRIBUTE = "normallyOpen";
    
    public static final String SEVERITY_ATTRIBUTE = "severity";
    
    public static final String PROBABLE_CAUSE_ATTRIBUTE = "probableCause";
    
    public static final String EQUIPMENT_NAME_ATTRIBUTE = "equipmentName";

    public static final String SITE_NAME_ATTRIBUTE = "siteName";

    public static final String LOGICAL_NAME_ATTRIBUTE = "logicalName";

    /**
     * Shared by nine elements: TmaSector, SectorData, SectorCapability, CableSet, AntennaSector,
     * AretConfiguration, InitiatedSector, Sector and Alarm. Changing this value changes all nine
     * lists at once.
     */
    public static final String SECTOR_NUMBER_ATTRIBUTE = "sectorNumber";

    public static final String CONFIGURATION_GROUP_ATTRIBUTE = "configurationGroup";

    public static final String PRIMARY_PORT_ID_ATTRIBUTE = "primaryPortId";

    public static final String SECONDARY_PORT_ID_ATTRIBUTE = "secondaryPortId";

    public static final String SECTOR_SEQUENCE_NUMBER_ATTRIBUTE = "sectorSequenceNumber";

    public static final String RRU_INSTALLED_ATTRIBUTE = "rruInstalled";

    public static final String LATITUDE_ATTRIBUTE = "latitude";

    public static final String LAT_HEMISPHERE_ATTRIBUTE = "latHemisphere";

    public static final String LONGITUDE_ATTRIBUTE = "longitude";

    public static final String GEO_DATUM_ATTRIBUTE = "geoDatum";

    public static final String BEAM_DIRECTION_ATTRIBUTE = "beamDirection";

    public static final String HEIGHT_ATTRIBUTE = "height";

    public static final String SECTOR_GROUP_ATTRIBUTE = "sectorGroup";

    /**
     * The value is rfCablesSet, with an s on Cables. DIGITAL_CABLE_SET below has no _ATTRIBUTE
     * suffix. Both are listed for CableSet.
     */
    public static final String RF_CABLE_SET_ATTRIBUTE = "rfCablesSet";

    public static final String DIGITAL_CABLE_SET = "digitalCablesSet";

    public static final String TMA_TYPE_ATTRIBUTE = "tmaType";

    public static final String TYPE_OF_RET_ATTRIBUTE = "typeOfRet";

    public static final String CONFIGURE_RET_ATTRIBUTE = "configureRet";

    public static final String INTERNAL_POWER_ATTRIBUTE = "internalPower";

    public static final String UL_GAIN_ATTRIBUTE = "ulGain";

    public static final String DL_TRAFFIC_DELAY_A_ATTRIBUTE = "dlTrafficDelayA";

    public static final String UL_TRAFFIC_DELAY_A_ATTRIBUTE = "ulTrafficDelayA";

    public static final String DL_TRAFFIC_DELAY_B_ATTRIBUTE = "dlTrafficDelayB";

    public static final String UL_TRAFFIC_DELAY_B_ATTRIBUTE = "ulTrafficDelayB";

    public static final String TMA_DEGRADED_SUPPORTED = "tmaDegradedSupported";

    /**
     * The supervision names use an underscore before A or B, while the current limit names that
     * follow append A or B directly; the values must be matched exactly.
     */
    public static final String CURRENTLOWSUPERVISION_A_ATTRIBUTE = "currentLowSupervision_A";

    public static final String CURRENTLOWSUPERVISION_B_ATTRIBUTE = "currentLowSupervision_B";

    public static final String CURRENT_LOW_LIM_A = "currentLowLimA";

    public static final String CURRENT_LOW_LIM_B = "currentLowLimB";

    public static final String CURRENT_HIGH_LIM_A = "currentHighLimA";

    public static final String CURRENT_HIGH_LIM_B = "currentHighLimB";

    public static final String DL_ATTENUATION_ATTRIBUTE = "dlAttenuation";

    public static final String ANTENNA_INSTALLED_ATTRIBUTE = "antennaInstalled";

    public static final String ANTENNA_TYPE_ATTRIBUTE = "antennaType";

    public static final String MECHANICAL_TILT_ATTRIBUTE = "mechanicalTilt";

    public static final String ELECTRICAL_TILT_ATTRIBUTE = "electricalTilt";

    public static final String BAND_ATTRIBUTE = "band";
    
    public static final String RIUINSTALLED_ATTRIBUTE = "riuInstalled";

    public static final String FREQ_BAND_HI_EDGE_BRANCH_A_ATTRIBUTE = "freqBandHiEdgeBranchA";

    public static final String FREQ_BAND_LO_EDGE_BRANCH_A_ATTRIBUTE = "freqBandLoEdgeBranchA";

    public static final String FREQ_BAND_HI_EDGE_BRANCH_B_ATTRIBUTE = "freqBandHiEdgeBranchB";

    public static final String FREQ_BAND_LO_EDGE_BRANCH_B_ATTRIBUTE = "freqBandLoEdgeBranchB";
    
    /**
     * A second spelling family for the band edges. AntennaSector lists both these fqBand names and
     * the freqBand names above.
     */
    public static final String FQ_BAND_HIGH_EDGE_BRANCH_A_ATTRIBUTE = "fqBandHighEdgeBranchA";
    
    public static final String FQ_BAND_LOW_EDGE_BRANCH_A_ATTRIBUTE = "fqBandLowEdgeBranchA";
    
    public static final String FQ_BAND_HIGH_EDGE_BRANCH_B_ATTRIBUTE = "fqBandHighEdgeBranchB";
    
    public static final String FQ_BAND_LOW_EDGE_BRANCH_B_ATTRIBUTE = "fqBandLowEdgeBranchB";

    /**
     * Feeder and jumper attributes come in sets of eight, dl and ul times attenuation and delay
     * times branch A and B (2 x 2 x 2 = 8). All sixteen belong to AntennaSector.
     */
    public static final String DL_FEEDER_ATTENUATION_BRANCH_A_ATTRIBUTE = "dlFeederAttenuationBranchA";

    public static final String UL_FEEDER_ATTENUATION_BRANCH_A_ATTRIBUTE = "ulFeederAttenuationBranchA";

    public static final String DL_FEEDER_DELAY_BRANCH_A_ATTRIBUTE = "dlFeederDelayBranchA";

    public static final String UL_FEEDER_DELAY_BRANCH_A_ATTRIBUTE = "ulFeederDelayBranchA";

    public static final String DL_FEEDER_ATTENUATION_BRANCH_B_ATTRIBUTE = "dlFeederAttenuationBranchB";

    public static final String UL_FEEDER_ATTENUATION_BRANCH_B_ATTRIBUTE = "ulFeederAttenuationBranchB";

    public static final String DL_FEEDER_DELAY_BRANCH_B_ATTRIBUTE = "dlFeederDelayBranchB";

    public static final String UL_FEEDER_DELAY_BRANCH_B_ATTRIBUTE = "ulFeederDelayBranchB";

    /**
     * The jumper constants are declared in a mixed order, and the AntennaSector list repeats that
     * same order.
     */
    public static final String DL_JUMPER_ATTENUATION_BRANCH_A_ATTRIBUTE = "dlJumperAttenuationBranchA";

    public static final String UL_JUMPER_DELAY_BRANCH_B_ATTRIBUTE = "ulJumperDelayBranchB";

    public static final String DL_JUMPER_DELAY_BRANCH_B_ATTRIBUTE = "dlJumperDelayBranchB";

    public static final String UL_JUMPER_ATTENUATION_BRANCH_B_ATTRIBUTE = "ulJumperAttenuationBranchB";

    public static final String DL_JUMPER_ATTENUATION_BRANCH_B_ATTRIBUTE = "dlJumperAttenuationBranchB";

    public static final String UL_JUMPER_DELAY_BRANCH_A_ATTRIBUTE = "ulJumperDelayBranchA";

    public static final String DL_JUMPER_DELAY_BRANCH_A_ATTRIBUTE = "dlJumperDelayBranchA";

    public static final String UL_JUMPER_ATTENUATION_BRANCH_A_ATTRIBUTE = "ulJumperAttenuationBranchA";

    public static final String SEQUENCE_NUMBER_ATTRIBUTE = "sequenceNumber";

    public static final String UNIQUE_HW_ID_ATTRIBUTE = "uniqueHwId";

    public static final String USER_LABEL_ATTRIBUTE = "userLabel";

    public static final String SECTOR_INITIATED_ATTRIBUTE = "sectorInitiated";

    public static final String FREQUENCY_PLANES_ATTRIBUTE = "frequencyPlanes";

    public static final String ANTENNA_SUPERVISION_BRANCH_A_ATTRIBUTE = "antennaSupervisionBranchA";

    public static final String ANTENNA_SUPERVISION_BRANCH_B_ATTRIBUTE = "antennaSupervisionBranchB";

    /**
     * numberOfCells is an attribute of Sector, whose children in elementContainment are Cell
     * elements.
     */
    public static final String NUMBER_OF_CELLS_ATTRIBUTE = "numberOfCells";

    public static final String CELL_NUMBER_ATTRIBUTE = "cellNumber";

    public static final String CELL_CREATED_ATTRIBUTE = "cellCreated";

    public static final String CELL_IDENTITY_ATTRIBUTE = "cellIdentity";

    public static final String CELL_RANGE_ATTRIBUTE = "cellRange";

    public static final String CELL_NUMBER_OF_TX_BRANCHES_ATTRIBUTE = "numberOfTxBranches";

    public static final String FREQUENCY_PLANE_ATTRIBUTE = "frequencyPlane";
    
    /**
     * loadHs and steeredHsAllocation go on HsdpaSettings, numHsCodeResources on HsdpaSlot and
     * numEulResources on EulSlot.
     */
    public static final String LOAD_HS_ATTRIBUTE = "loadHs";
    
    public static final String STEERED_HS_ALLOCATION_ATTRIBUTE = "steeredHsAllocation";
    
    /**
     * Shared by HsdpaSlot and EulSlot.
     */
    public static final String SLOT_ATTRIBUTE = "slot";
    
    public static final String NUM_HS_CODE_RESOURCES_ATTRIBUTE = "numHsCodeResources";
    
    public static final String NUM_EUL_RESOURCES_ATTRIBUTE = "numEulResources";
    
    public static final String HS_CODE_RESOURCE_ID_ATTRIBUTE = "hsCodeResourceId";
    
    public static final String NPC_TEST_CONFIG_ATTRIBUTE = "npcTestConfig";
    
    public static final String IS_XALM_INSTALLED_ATTRIBUTE = "isXalmInstalled";
    
    public static final String USE_EXTERNAL_POWER_SUPPLY_ATTRIBUTE = "useExternalPowerSupply";
    
    public static final String USE_EXTERNAL_BATTERY_BACKUP_ATTRIBUTE = "useExternalBatteryBackup";
    
    public static final String CONFIGURE_XALM_ATTRIBUTE = "configureXalm";
    
    public static final String CONFIGURE_SAU_ATTRIBUTE = "configureSau";
    
    public static final String DL_ATTENUATION_ATMA_ATTRIBUTE = "dlAttenuation_ATMA";
    
    public static final String DL_TRAFFIC_DELAY_ATTRIBUTE = "dlTrafficDelay";
    
    public static final String UL_TRAFFIC_DELAY_ATTRIBUTE = "ulTrafficDelay";
    
    /**
     * retType through checkSum make up the RetProfile list, together with antennaType, which comes
     * first.
     */
    public static final String RET_TYPE_ATTRIBUTE = "retType";

    public static final String MIN_TILT_ATTRIBUTE = "minTilt";
    
    public static final String MAX_TILT_ATTRIBUTE = "maxTilt";
    
    public static final String RET_PARAM1_ATTRIBUTE = "retParam1";
    
    public static final String RET_PARAM2_ATTRIBUTE = "retParam2";
    
    public static final String RET_PARAM3_ATTRIBUTE = "retParam3";
    
    public static final String RET_PARAM4_ATTRIBUTE = "retParam4";

    public static final String RET_PARAM5_ATTRIBUTE = "retParam5";

    public static final String RET_PARAM6_ATTRIBUTE = "retParam6";

    public static final String RET_PARAM7_ATTRIBUTE = "retParam7";

    public static final String RET_PARAM8_ATTRIBUTE = "retParam8";
    
    public static final String CHECK_SUM_ATTRIBUTE = "checkSum";
    
    /**
     * unitType through hubPosition are the four EcPort attributes.
     */
    public static final String UNIT_TYPE_ATTRIBUTE = "unitType";
    
    public static final String UNIT_NUMBER_ATTRIBUTE = "unitNumber";
    
    public static final String PORT_NUMBER_ATTRIBUTE = "portNumber";
    
    public static final String HUB_POSITION_ATTRIBUTE = "hubPosition";
    
    /**
     * Maps an element name to its allowed attribute names. Unlike elementContainment, it is
     * assigned inside the static block below. The attribute constants it uses are compile-time
     * strings, so their values are fixed whatever the initializer order.
     */
    private static Hashtable<String, String[]> attributeContainment;

    static {
        attributeContainment = new Hashtable<String, String[]>();
        // TmaSector lists 21 names, including the A and B suffixed traffic delays and the
        // unsuffixed dlTrafficDelay and ulTrafficDelay.
        attributeContainment.put(TMA_SECTOR_ELEMENT, new String[] { SECTOR_NUMBER_ATTRIBUTE, TMA_TYPE_ATTRIBUTE,
                TYPE_OF_RET_ATTRIBUTE, INTERNAL_POWER_ATTRIBUTE, UL_GAIN_ATTRIBUTE, DL_TRAFFIC_DELAY_A_ATTRIBUTE,
                UL_TRAFFIC_DELAY_A_ATTRIBUTE, DL_TRAFFIC_DELAY_B_ATTRIBUTE, UL_TRAFFIC_DELAY_B_ATTRIBUTE,
                DL_ATTENUATION_ATTRIBUTE, TMA_DEGRADED_SUPPORTED, CURRENTLOWSUPERVISION_A_ATTRIBUTE,
                RIUINSTALLED_ATTRIBUTE, CURRENTLOWSUPERVISION_B_ATTRIBUTE,
                CURRENT_LOW_LIM_A, CURRENT_LOW_LIM_B,
                CURRENT_HIGH_LIM_A, CURRENT_HIGH_LIM_B,
                DL_ATTENUATION_ATMA_ATTRIBUTE, DL_TRAFFIC_DELAY_ATTRIBUTE, UL_TRAFFIC_DELAY_ATTRIBUTE});
        // OptionalEquipmentConfiguration has 13 attributes and no key in elementContainment, so
        // nothing is nested under it.
        attributeContainment.put(OPTIONAL_EQUIPMENT_CONFIGURATION_ELEMENT, new String[] { N_P_C_TEST_CONFIG_ATTRIBUTE, 
                IS_XALM_INSTALLED_ATTRIBUTE, USE_EXTERNAL_POWER_SUPPLY_ATTRIBUTE,
                NO_OF_PSU_ATTRIBUTE, NO_OF_PDU_ATTRIBUTE,
                USE_EXTERNAL_BATTERY_BACKUP_ATTRIBUTE, BATTERY_CAPACITY_ATTRIBUTE,
                CONFIGURE_XALM_ATTRIBUTE, CONFIGURE_SAU_ATTRIBUTE,
                CONFIGURE_POWER_SUPPLY_ATTRIBUTE, CONFIGURE_BATTERY_BACKUP_ATTRIBUTE,
                BATTERY_TYPE_ATTRIBUTE, CONFIGURE_FAN_SHELF_ATTRIBUTE });
        // Format carries only revision. getRevision below returns a literal and does not read this
        // table.
        attributeContainment.put(FORMAT_ELEMENT, new String[] { REVISION_ATTRIBUTE });
        attributeContainment.put(SITE_LOCATION_CONFIGURATION_ELEMENT, new String[] { SITE_NAME_ATTRIBUTE, LOGICAL_NAME_ATTRIBUTE });
        attributeContainment.put(SECTOR_DATA_ELEMENT, new String[] { SECTOR_NUMBER_ATTRIBUTE, LATITUDE_ATTRIBUTE,
                LAT_HEMISPHERE_ATTRIBUTE, LONGITUDE_ATTRIBUTE, GEO_DATUM_ATTRIBUTE, BEAM_DIRECTION_ATTRIBUTE,
                HEIGHT_ATTRIBUTE, SECTOR_GROUP_ATTRIBUTE });
        // Three names here are inline literals with no constant: radioBuildingBlock, cpriLineRate
        // and numberOfCarriers. Other code cannot refer to them through this class.
        attributeContainment.put(SECTOR_CAPABILITY, new String[] { "radioBuildingBlock", "cpriLineRate",
                SECTOR_NUMBER_ATTRIBUTE, "numberOfCarriers", CONFIGURATION_GROUP_ATTRIBUTE, PRIMARY_PORT_ID_ATTRIBUTE,
                SECONDARY_PORT_ID_ATTRIBUTE, SECTOR_SEQUENCE_NUMBER_ATTRIBUTE, RRU_INSTALLED_ATTRIBUTE });
        attributeContainment.put(CABLE_SET_ELEMENT, new String[] { SECTOR_NUMBER_ATTRIBUTE, RF_CABLE_SET_ATTRIBUTE,
                DIGITAL_CABLE_SET });
        // AntennaSector has the longest list, 30 names: 6 general ones, 4 fqBand and 4 freqBand
        // edges, 8 feeder values and 8 jumper values.
        attributeContainment.put(ANTENNA_SECTOR_ELEMENT, new String[] { SECTOR_NUMBER_ATTRIBUTE, ANTENNA_INSTALLED_ATTRIBUTE, ANTENNA_TYPE_ATTRIBUTE, MECHANICAL_TILT_ATTRIBUTE,
                ELECTRICAL_TILT_ATTRIBUTE, BAND_ATTRIBUTE,
                FQ_BAND_HIGH_EDGE_BRANCH_A_ATTRIBUTE, FQ_BAND_LOW_EDGE_BRANCH_A_ATTRIBUTE, FQ_BAND_HIGH_EDGE_BRANCH_B_ATTRIBUTE,
                FQ_BAND_LOW_EDGE_BRANCH_B_ATTRIBUTE,
                FREQ_BAND_HI_EDGE_BRANCH_A_ATTRIBUTE, FREQ_BAND_LO_EDGE_BRANCH_A_ATTRIBUTE, FREQ_BAND_HI_EDGE_BRANCH_B_ATTRIBUTE,
                FREQ_BAND_LO_EDGE_BRANCH_B_ATTRIBUTE, DL_FEEDER_ATTENUATION_BRANCH_A_ATTRIBUTE,
                UL_FEEDER_ATTENUATION_BRANCH_A_ATTRIBUTE, DL_FEEDER_DELAY_BRANCH_A_ATTRIBUTE, UL_FEEDER_DELAY_BRANCH_A_ATTRIBUTE,
                DL_FEEDER_ATTENUATION_BRANCH_B_ATTRIBUTE, UL_FEEDER_ATTENUATION_BRANCH_B_ATTRIBUTE,
                DL_FEEDER_DELAY_BRANCH_B_ATTRIBUTE, UL_FEEDER_DELAY_BRANCH_B_ATTRIBUTE, DL_JUMPER_ATTENUATION_BRANCH_A_ATTRIBUTE,
                UL_JUMPER_DELAY_BRANCH_B_ATTRIBUTE, DL_JUMPER_DELAY_BRANCH_B_ATTRIBUTE, UL_JUMPER_ATTENUATION_BRANCH_B_ATTRIBUTE,
                DL_JUMPER_ATTENUATION_BRANCH_B_ATTRIBUTE, UL_JUMPER_DELAY_BRANCH_A_ATTRIBUTE,
                DL_JUMPER_DELAY_BRANCH_A_ATTRIBUTE, UL_JUMPER_ATTENUATION_BRANCH_A_ATTRIBUTE });
        // RetProfile has 13 names and no sectorNumber, unlike AretConfiguration, and it is the
        // only list with checkSum.
        attributeContainment.put(RET_PROFILE_ELEMENT, new String[] { ANTENNA_TYPE_ATTRIBUTE, RET_TYPE_ATTRIBUTE, 
                MIN_TILT_ATTRIBUTE, MAX_TILT_ATTRIBUTE, RET_PARAM1_ATTRIBUTE, RET_PARAM2_ATTRIBUTE, 
                RET_PARAM3_ATTRIBUTE, RET_PARAM4_ATTRIBUTE, RET_PARAM5_ATTRIBUTE, RET_PARAM6_ATTRIBUTE, 
                RET_PARAM7_ATTRIBUTE, RET_PARAM8_ATTRIBUTE, CHECK_SUM_ATTRIBUTE });

        // AretConfiguration reuses antennaType, electricalTilt and mechanicalTilt from
        // AntennaSector and adds sequenceNumber, uniqueHwId and userLabel.
        attributeContainment.put(ARET_CONFIGURATION_ELEMENT, new String[] { SECTOR_NUMBER_ATTRIBUTE,
                SEQUENCE_NUMBER_ATTRIBUTE, UNIQUE_HW_ID_ATTRIBUTE, ANTENNA_TYPE_ATTRIBUTE, ELECTRICAL_TILT_ATTRIBUTE,
                MECHANICAL_TILT_ATTRIBUTE, USER_LABEL_ATTRIBUTE });

        // InitiatedSector uses frequencyPlanes (plural), while Cell uses frequencyPlane; these are
        // two distinct names.
        attributeContainment.put(INITIATED_SECTOR_ELEMENT, new String[] { SECTOR_NUMBER_ATTRIBUTE,
                SECTOR_INITIATED_ATTRIBUTE, FREQUENCY_PLANES_ATTRIBUTE, ANTENNA_SUPERVISION_BRANCH_A_ATTRIBUTE,
                ANTENNA_SUPERVISION_BRANCH_B_ATTRIBUTE });

        attributeContainment.put(SECTOR_ELEMENT, new String[] { SECTOR_NUMBER_ATTRIBUTE, NUMBER_OF_CELLS_ATTRIBUTE });

        // Cell is at the bottom of the deepest chain and has seven attributes and no children.
        attributeContainment.put(CELL_ELEMENT, new String[] { CELL_NUMBER_ATTRIBUTE, CELL_CREATED_ATTRIBUTE,
                CELL_IDENTITY_ATTRIBUTE, CELL_RANGE_ATTRIBUTE, CELL_NUMBER_OF_TX_BRANCHES_ATTRIBUTE,
                FREQUENCY_PLANE_ATTRIBUTE, HS_CODE_RESOURCE_ID_ATTRIBUTE });
        
        attributeContainment.put(HSDPA_SETTINGS_ELEMENT, new String[] { STEERED_HS_ALLOCATION_ATTRIBUTE, LOAD_HS_ATTRIBUTE });

        attributeContainment.put(HSDPA_SLOT_ELEMENT, new String[] { SLOT_ATTRIBUTE, NUM_HS_CODE_RESOURCES_ATTRIBUTE });
        
        attributeContainment.put(EUL_SLOT_ELEMENT, new String[] { SLOT_ATTRIBUTE, NUM_EUL_RESOURCES_ATTRIBUTE });
        
        // Of the two external elements, only Alarm has sectorNumber, rruwPositionInSector,
        // alarmSlogan, severity and probableCause.
        attributeContainment.put(ALARM_ELEMENT, new String[] { EXTERNAL_ALARM_UNIT, SECTOR_NUMBER_ATTRIBUTE, RRUW_POSITION_IN_SECTOR, PORT_ID_ATTRIBUTE,
                ALARM_SLOGAN_ATTRIBUTE, NORMALLY_OPEN_ATTRIBUTE, SEVERITY_ATTRIBUTE, PROBABLE_CAUSE_ATTRIBUTE });
        
        // Control adds equipmentName to the three attributes it shares with Alarm.
        attributeContainment.put(CONTOL_ELEMENT, new String[] { EXTERNAL_ALARM_UNIT, PORT_ID_ATTRIBUTE,
                EQUIPMENT_NAME_ATTRIBUTE, NORMALLY_OPEN_ATTRIBUTE });
        
        attributeContainment.put(ECPORT, new String[] { UNIT_TYPE_ATTRIBUTE, UNIT_NUMBER_ATTRIBUTE, PORT_NUMBER_ATTRIBUTE, HUB_POSITION_ATTRIBUTE });
    }

    /**
     * Passes the static tables themselves, not copies made here, so every SiteDtdInfo hands the
     * superclass the same two Hashtable objects along with the root name.
     */
    public SiteDtdInfo() {
        super(elementContainment, attributeContainment, SITE_ELEMENT);

    }

    /**
     * Returns the public constant, so static access and this method give the same name.
     */
    @Override
    public String getDTDFileName() {
        return DTD_FILE_NAME;
    }

    /**
     * Returns the same constant the constructor passed to the superclass, so the two values cannot
     * disagree.
     */
    @Override
    public String getRoot() {
        return SITE_ELEMENT;
    }

    /**
     * A fixed literal. Nothing in this class reads it from the DTD file or the tables, so a change
     * to the DTD does not change it.
     */
    @Override
    public String getRevision() {
        return "AH3";
    }

}
