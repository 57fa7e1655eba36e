/*
 * Describes the cabinet equipment XML layout with two fixed lookup tables, both keyed by element
 * name and built once in the static initializer. One table lists the child elements each element
 * may directly contain, and the other lists the attribute names each element carries. The
 * constructor passes both tables and the root name Cabinet to AbstractDtdInfo. The three overrides
 * answer from constants: the DTD file name, the root element and a fixed revision string. The
 * public attribute-name constants let other classes use the same spellings that the tables hold.
 */
package se.elnolia.wcdma.rbs.bem.application.applications.exportdelete.xmlelement;

import java.util.Hashtable;

/**
 * This class implements the Cabinet DTD information. The fixed elements, attributes and such are
 * initialized here.
 * 
 */
public class CabinetDtdInfo extends AbstractDtdInfo {

    /**
     * Public so callers can name the DTD file without creating an instance; getDTDFileName returns
     * this same constant.
     */
    public static final String DTD_FILE_NAME = "CabinetEquipment.dtd";

    /**
     * The root name is used in three places: as a key in elementContainment, as the root passed to
     * the superclass constructor, and as the value of getRoot. Because all three read this one
     * constant, they stay in step.
     */
    private static final String CABINET_ELEMENT = "Cabinet";

    private static final String FORMAT_ELEMENT = "Format";

    private static final String EXTERNAL_ALARM_CONFIGURATION_ELEMENT = "ExternalAlarmConfiguration";

    private static final String EXTERNAL_CONTROL_CONFIGURATION_ELEMENT = "ExternalControlConfiguration";

    private static final String CONFIGURE_CABINET_EQUIPMENT_ELEMENT = "ConfigureCabinetEquipment";

    private static final String SECTOR_ELEMENT = "Sector";

    private static final String BASE_BAND_POOL_ELEMENT = "BaseBandPoolSettings";

    private static final String POWER_SUPPLY_ELEMENT = "PowerSupply";

    private static final String CLIMATE_SYSTEM_ELEMENT = "ClimateSystem";

    private static final String CABINET_PRODUCT_DATA_ELEMENT = "CabinetProductData";

    private static final String ECPORT = "EcPort";

    private static final String ALARM_ELEMENT = "Alarm";

    private static final String CONTOL_ELEMENT = "Control";

    /**
     * Maps an element name to the array of element names it may directly contain. This field
     * initializer runs before the static block below, because static initializers execute in
     * textual order, so the block can fill the table. Leaf elements such as Sector, Alarm or
     * EcPort are never put as keys, so Hashtable.get on them yields null.
     */
    private static Hashtable elementContainment = new Hashtable();

    /**
     * From here down, each public constant is an attribute name, and these are the strings that
     * the attributeContainment arrays hold.
     */
    public static final String REVISION_ATTRIBUTE = "revision";

    public static final String RBS_TYPE_ATTRIBUTE = "rbsType";

    public static final String NUMBER_OF_SECTORS_ATTRIBUTE = "numberOfSectors";

    public static final String SLOTS_FOR_E_T_M_1_ATTRIBUTE = "slotsForETM1";

    public static final String SLOTS_FOR_E_T_M_C_1_ATTRIBUTE = "slotsForETMC1";

    public static final String SLOTS_FOR_E_T_M_3_ATTRIBUTE = "slotsForETM3";

    public static final String SLOTS_FOR_E_T_M_4_ATTRIBUTE = "slotsForETM4";

    public static final String SLOTS_FOR_E_T_M_C_41_ATTRIBUTE = "slotsForETMC41s";

    public static final String SLOTS_FOR_E_T_M_F_G_ATTRIBUTE = "slotsForETMFG";

    public static final String SLOTS_FOR_E_T_M_F_X_11_ATTRIBUTE = "slotsForETMFX11";

    public static final String SLOTS_FOR_E_T_M_F_X_14_ATTRIBUTE = "slotsForETMFX14";

    public static final String REDUNDANT_TIMING_ATTRIBUTE = "redundantTiming";

    public static final String REDUNDANT_SWITCHING_ATTRIBUTE = "redundantSwitching";

    public static final String REDUNDANT_M_P_ATTRIBUTE = "redundantMP";

    public static final String REDUNDANT_CONTROL_SYSTEM_ATTRIBUTE = "redundantControlSystem";

    public static final String AU_HUB_TYPE_ATTRIBUTE = "auHubType";

    public static final String SUPPORT_SYSTEM_CONTROL_ATTRIBUTE = "supportSystemControl";

    public static final String N_P_C_TEST_CONFIG_ATTRIBUTE = "npcTestConfig";

    public static final String IP_ADDRESS_ATTRIBUTE = "ipAddress";

    public static final String SUBNET_MASK_ATTRIBUTE = "subnetMask";

    public static final String DEFAULT_ROUTER_ATTRIBUTE = "defaultRouter";

    public static final String SECTOR_NUMBER_ATTRIBUTE = "sectorNumber";

    public static final String NUMBER_OF_CARRIERS_ATTRIBUTE = "numberOfCarriers";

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

    public static final String USE_INTERNAL_POWER_ATTRIBUTE = "useInternalPower";

    public static final String PORT_ID_ATTRIBUTE = "portId";

    public static final String ALARM_SLOGAN_ATTRIBUTE = "alarmSlogan";

    public static final String NORMALLY_OPEN_ATTRIBUTE = "normallyOpen";

    public static final String SEVERITY_ATTRIBUTE = "severity";

    public static final String PROBABLE_CAUSE_ATTRIBUTE = "probableCause";

    public static final String RRUW_POSITION_IN_SECTOR = "rruwPositionInSector";

    public static final String EXTERNAL_ALARM_UNIT = "externalAlarmUnit";

    public static final String SECTOR_NUMBER = "sectorNumber";

    public static final String CONNECTOR_ID = "connectorId";

    public static final String EQUIPMENT_NAME_ATTRIBUTE = "equipmentName";

    public static final String RADIO_IF_TYPE_ATTRIBUTE = "radioIfType";

    public static final String POOL_NUMBER_ATTRIBUTE = "poolNumber";

    public static final String CLIMATE_SYSTEM_ATTRIBUTE = "climateSystem";

    public static final String PRODUCTION_DATE_ATTRIBUTE = "productionDate";

    public static final String PRODUCT_NAME_ATTRIBUTE = "productName";

    public static final String PRODUCT_NUMBER_ATTRIBUTE = "productNumber";

    public static final String PRODUCT_REVISION_ATTRIBUTE = "productRevision";

    public static final String PRODUCT_TYPE_ATTRIBUTE = "productType";

    public static final String SERIAL_NUMBER_ATTRIBUTE = "serialNumber";

    public static final String UNIT_TYPE_ATTRIBUTE = "unitType";

    public static final String UNIT_NUMBER_ATTRIBUTE = "unitNumber";

    public static final String PORT_NUMBER_ATTRIBUTE = "portNumber";

    public static final String HUB_POSITION_ATTRIBUTE = "hubPosition";

    public static final String CARRIER_ALLOCATION_MODE_ATTRIBUTE = "carrierAllocationMode";

    /**
     * Maps an element name to the attribute names it carries. Unlike elementContainment, it is
     * created inside the static block rather than at its declaration, which still completes before
     * any constructor can hand it on. Cabinet, ExternalAlarmConfiguration and
     * ExternalControlConfiguration have no entry here.
     */
    private static Hashtable attributeContainment;

    static {
        // Initialize the element containment hashtable

        elementContainment.put(CABINET_ELEMENT, new String[] { FORMAT_ELEMENT, CONFIGURE_CABINET_EQUIPMENT_ELEMENT,
        		EXTERNAL_ALARM_CONFIGURATION_ELEMENT, EXTERNAL_CONTROL_CONFIGURATION_ELEMENT, CLIMATE_SYSTEM_ELEMENT,
        		CABINET_PRODUCT_DATA_ELEMENT, ECPORT});
        // ConfigureCabinetEquipment is a key in both tables, so one element can hold child
        // elements and attributes at the same time.
        elementContainment.put(CONFIGURE_CABINET_EQUIPMENT_ELEMENT,
        	new String[] { SECTOR_ELEMENT, POWER_SUPPLY_ELEMENT, BASE_BAND_POOL_ELEMENT });
        elementContainment.put(EXTERNAL_ALARM_CONFIGURATION_ELEMENT, new String[] { ALARM_ELEMENT });
        // Each of the two external configuration elements wraps a single child kind, Alarm or
        // Control, and carries no attributes of its own.
        elementContainment.put(EXTERNAL_CONTROL_CONFIGURATION_ELEMENT, new String[] { CONTOL_ELEMENT });

        // Initialize the attribute containment hashtable

        attributeContainment = new Hashtable();
        attributeContainment.put(FORMAT_ELEMENT, new String[] { REVISION_ATTRIBUTE });
        // This is the longest list, with twenty attribute names for ConfigureCabinetEquipment. The
        // order written here is the order held in the array.
        attributeContainment.put(CONFIGURE_CABINET_EQUIPMENT_ELEMENT, new String[] { RBS_TYPE_ATTRIBUTE, NUMBER_OF_SECTORS_ATTRIBUTE,
            	SLOTS_FOR_E_T_M_1_ATTRIBUTE, SLOTS_FOR_E_T_M_C_1_ATTRIBUTE, SLOTS_FOR_E_T_M_3_ATTRIBUTE,
            	SLOTS_FOR_E_T_M_4_ATTRIBUTE, SLOTS_FOR_E_T_M_C_41_ATTRIBUTE, SLOTS_FOR_E_T_M_F_X_11_ATTRIBUTE,
            	SLOTS_FOR_E_T_M_F_X_14_ATTRIBUTE, REDUNDANT_TIMING_ATTRIBUTE, REDUNDANT_SWITCHING_ATTRIBUTE,
            	REDUNDANT_M_P_ATTRIBUTE, N_P_C_TEST_CONFIG_ATTRIBUTE, IP_ADDRESS_ATTRIBUTE,
            	SUBNET_MASK_ATTRIBUTE, DEFAULT_ROUTER_ATTRIBUTE,REDUNDANT_CONTROL_SYSTEM_ATTRIBUTE,
            	AU_HUB_TYPE_ATTRIBUTE, SUPPORT_SYSTEM_CONTROL_ATTRIBUTE, CARRIER_ALLOCATION_MODE_ATTRIBUTE});
        // Three Sector attribute names are string literals with no named constant. Code outside
        // this class must therefore spell createSector, radioBuildingBlock and cpriLineRate itself
        // to match this table.
        attributeContainment.put(SECTOR_ELEMENT, new String[] { SECTOR_NUMBER_ATTRIBUTE, "createSector",
            	"radioBuildingBlock", "cpriLineRate", NUMBER_OF_CARRIERS_ATTRIBUTE,
            	OUTPUT_POWER_ATTRIBUTE, NUMBER_OF_RU_ATTRIBUTE});
        attributeContainment.put(BASE_BAND_POOL_ELEMENT, new String[] { POOL_NUMBER_ATTRIBUTE, RADIO_IF_TYPE_ATTRIBUTE});
        attributeContainment.put(POWER_SUPPLY_ELEMENT, new String[] { TYPE_OF_POWER_SUPPLY_ATTRIBUTE, NO_OF_PSU_ATTRIBUTE,
            	NO_OF_PDU_ATTRIBUTE, BATTERY_BACKUP_ATTRIBUTE, BATTERY_CAPACITY_ATTRIBUTE,
            	CONFIGURE_POWER_SUPPLY_ATTRIBUTE, CONFIGURE_BATTERY_BACKUP_ATTRIBUTE, BATTERY_TYPE_ATTRIBUTE,
            	USE_INTERNAL_POWER_ATTRIBUTE});
        attributeContainment.put(ALARM_ELEMENT, new String[] { EXTERNAL_ALARM_UNIT, PORT_ID_ATTRIBUTE,
            	ALARM_SLOGAN_ATTRIBUTE, NORMALLY_OPEN_ATTRIBUTE, SEVERITY_ATTRIBUTE,
            	PROBABLE_CAUSE_ATTRIBUTE});
        // Control shares externalAlarmUnit, portId and normallyOpen with Alarm. Because each array
        // sits under its own element key, the same attribute string under two elements does not
        // collide.
        attributeContainment.put(CONTOL_ELEMENT, new String[] { EXTERNAL_ALARM_UNIT, PORT_ID_ATTRIBUTE,
            	EQUIPMENT_NAME_ATTRIBUTE, NORMALLY_OPEN_ATTRIBUTE});
        attributeContainment.put(CLIMATE_SYSTEM_ELEMENT, new String[] { CLIMATE_SYSTEM_ATTRIBUTE});
        attributeContainment.put(CABINET_PRODUCT_DATA_ELEMENT, new String[] { PRODUCTION_DATE_ATTRIBUTE,
            	PRODUCT_NAME_ATTRIBUTE, PRODUCT_NUMBER_ATTRIBUTE, PRODUCT_REVISION_ATTRIBUTE,
            	PRODUCT_TYPE_ATTRIBUTE, SERIAL_NUMBER_ATTRIBUTE});
        attributeContainment.put(ECPORT, new String[] { UNIT_TYPE_ATTRIBUTE, UNIT_NUMBER_ATTRIBUTE,
            	PORT_NUMBER_ATTRIBUTE, HUB_POSITION_ATTRIBUTE});
    }

    /**
     * Constructor of the class that sets up up the element and attribute containment relationship
     */
    public CabinetDtdInfo() {
        // Both tables are already populated at this point, since the class's static initializer
        // finishes before any constructor runs. Every instance passes the same two static
        // Hashtable objects.
        super(elementContainment, attributeContainment, CABINET_ELEMENT);
    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * se.elnolia.wcdma.rbs.bem.application.applications.exportdelete.xmlelement.AbstractDtdInfo
     * #getDTDFileName()
     */
    @Override
    public String getDTDFileName() {
        // Returns the public constant, so the value is identical whether it is read through an
        // instance or statically.
        return DTD_FILE_NAME;
    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * se.elnolia.wcdma.rbs.bem.application.applications.exportdelete.xmlelement.AbstractDtdInfo
     * #getRoot()
     */
    @Override
    public String getRoot() {
        // Matches the root passed to the superclass constructor, because both read
        // CABINET_ELEMENT.
        return CABINET_ELEMENT;
    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * se.elnolia.wcdma.rbs.bem.application.applications.exportdelete.xmlelement.AbstractDtdInfo
     * #getRevision()
     */
    @Override
    public String getRevision() {
        // A fixed literal that depends on neither the tables nor the file name, so editing the
        // containment tables leaves it unchanged.
        return "AF2";
    }
}
