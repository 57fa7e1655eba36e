/*
 * Defines the shared vocabulary and bookkeeping for a set of configuration services: string keys
 * for pseudo attributes, service names, sub element names and index prefixes, plus static lookup
 * tables and per-element counters. The static block builds four structures when the class is
 * initialised: the service name list, the table from service to sub element names, the table of
 * MomWrap codes and the list of countable elements. getServiceNames, getSubElements and
 * getMomWrapperValue read those structures, while getCounterValueForElement hands out running
 * numbers for repeated elements. clearElementCounters and initate reset those numbers, and
 * saveElementCounters passes two of them to ServiceValue. getLetterValueForElement and
 * getLetterValueForAttribute map a name to the prefix text that goes with such numbers, and all of
 * this state is static, so every caller shares one copy.
 */
package se.elnolia.wcdma.rbs.bem.common.service;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

/**
 * Declared abstract, so it cannot be instantiated directly; every member is static and is reached
 * through the class name, so no subclass instance is needed to use the tables or counters.
 */
public abstract class ServiceCommon {
    /**
     * Running counts, one per repeated element type, advanced only by getCounterValueForElement.
     * Each starts at 0 here and is set to 0 again whenever initCountableElements runs, from the
     * static block or from initate. The values persist between calls, so numbering carries on from
     * one service to the next unless a reset happens in between.
     */
    private static int routerElementCount = 0;
    
    /**
     * Counts AtmPort elements; together with the route count it is one of the two values
     * saveElementCounters hands to ServiceValue.
     */
    private static int atmPortElementCount = 0;
    
    /**
     * Advanced by the key PHYS_PATH_TERM_LETTER, whose text PhysPathTerm equals
     * SUB_ELEMENT_PHYS_PATH_TERM and PHYS_PATH_TERM, so any of the three constants selects this
     * counter.
     */
    private static int physPathTermElementCount = 0;
    
    /**
     * Advanced by the DeleteAtmPort key, the same text that getLetterValueForElement returns as
     * the prefix for that element.
     */
    private static int deleteAtmPortElementCount = 0;
    
    /**
     * Advanced by the DeletePhysPathTerm key; getLetterValueForElement likewise returns that key
     * unchanged as its prefix.
     */
    private static int deletePhysPathTermElementCount = 0;
    
    /**
     * Advanced by the RetProfile element name; the matching prefix from getLetterValueForElement
     * is RET_PROFILE_.
     */
    private static int retProfileElementCount = 0;
    
    /**
     * Advanced by the text Aal2Path, which AAL2_PATH_STRING and SUB_ELEMENT_AAL2_PATH share.
     */
    private static int aal2PathElementCount = 0;
    
    // Ethernet switch port
    private static int ethernetSwitchPortElementCount = 0;
    
    /**
     * Advanced by the TrafficDescriptor element. Along with the Ethernet switch port counter it is
     * zeroed by initCountableElements but not by clearElementCounters, so it keeps counting across
     * a clearElementCounters call.
     */
    private static int trafficDescriptorElementCount = 0;
    
    /** HashTable containing mapping between services and their Sub MOM elements */
    private static Hashtable subElementTable;
    
    /**
     * Element names that isElementCountable accepts. The list is rebuilt by initCountableElements
     * and compared with String.equals, so matching is exact and case-sensitive. EthernetSwitchPort
     * is not in it, although getCounterValueForElement numbers that element.
     */
    private static Vector countableElements;
    
    /**
     * Service names in the order initServiceNames adds them. A Vector keeps duplicates, so a name
     * whose text is shared by two constants, such as SectorEquipmentConfiguration, is listed
     * twice.
     */
    private static Vector serviceNames;
    
    /**
     * Maps a few fixed strings to Integer codes for getMomWrapperValue; filled by initMomWrapTable
     * and replaced by a new table each time that method runs.
     */
    private static Hashtable momWrapTable;
    
    /**
     * Keys declared static final with a literal value are compile-time constants, so their text is
     * copied into the code of callers when those callers are compiled; changing the text here
     * needs the callers rebuilt to take effect everywhere.
     */
    public static final String PSEUDO_CONFIGURATION_GROUP = "configurationGroup";
    
    public static final String PSEUDO_SECTOR_SEQUENCE = "sectorSequenceNumber";
    
    public static final String PSEUDO_PRIMARY_PORT_ID = "primaryPortId";
    
    public static final String PSEUDO_SECONDARY_PORT_ID = "secondaryPortId";
    
    public static final String PSEUDO_CPRI_LINE_RATE = "cpriLineRate";
    
    public static final String PSEUDO_RRU_INSTALLED = "rruInstalled";
    
    public static final String PSEUDO_RADIO_BUILDING_BLOCK = "radioBuildingBlock";
    
    /**
     * Same text as PSEUDO_NO_CARRIERS further down, so a lookup made with either constant finds
     * the same entry.
     */
    public static final String PSEUDO_NUMBER_OF_CARRIER = "numberOfCarriers";
    
    public static final String PSEUDO_NUMBER_OF_RU = "numberOfRu";
    
    public static final String PSEUDO_FQ_BAND_HIGH_EDGE = "fqBandHighEdge";
    
    public static final String PSEUDO_FQ_BAND_LOW_EDGE = "fqBandLowEdge";
    
    public static final String PSEUDO_NO_SECTORS = "numberOfSectors";
    
    /**
     * Common start of the seven PSEUDO_SLOTS_ keys that follow, such as slotsForETM1, although
     * each of those is written out in full rather than built from this constant; a prefix match on
     * slotsFor catches all seven.
     */
    public static final String SLOTS_FOR_STRING = "slotsFor";
    
    public static final String PSEUDO_SLOTS_ETM1 = "slotsForETM1";
    
    public static final String PSEUDO_SLOTS_ETMC1 = "slotsForETMC1";
    
    public static final String PSEUDO_SLOTS_ETM3 = "slotsForETM3";
    
    public static final String PSEUDO_SLOTS_ETM4 = "slotsForETM4";
    
    public static final String PSEUDO_SLOTS_ETMC41 = "slotsForETMC41s";
    
    public static final String PSEUDO_SLOTS_ETMFX11 = "slotsForETMFX11";
    
    public static final String PSEUDO_SLOTS_ETMFX14 = "slotsForETMFX14";
    
    /**
     * The S1_, S2_ and S3_ keys follow the PREFIX_SECTOR pattern S{0}_ with 1, 2 or 3 put in for
     * the placeholder and the attribute name appended, so the sector 2 output power key reads
     * S2_outputPower.
     */
    public static final String PSEUDO_S1_OUTPUTPOWER = "S1_outputPower";
    
    public static final String PSEUDO_S2_OUTPUTPOWER = "S2_outputPower";
    
    public static final String PSEUDO_S3_OUTPUTPOWER = "S3_outputPower";
    
    /**
     * Equal to PSEUDO_NUMBER_OF_CARRIER, and the three per-sector carrier keys below equal
     * PSEUDO_S1_NO_OF_CARRIERS to PSEUDO_S3_NO_OF_CARRIERS; either name of a pair selects the same
     * key.
     */
    public static final String PSEUDO_NO_CARRIERS = "numberOfCarriers";
    
    public static final String PSEUDO_S1_NO_CARRIERS = "S1_numberOfCarriers";
    
    public static final String PSEUDO_S2_NO_CARRIERS = "S2_numberOfCarriers";
    
    public static final String PSEUDO_S3_NO_CARRIERS = "S3_numberOfCarriers";
    
    /**
     * Equal in text to PSEUDO_CONTROL_SYSTEM_REDUNDANCY, just as PSEUDO_BATTERY_BACKUP equals
     * PSEUDO_CONFIGURE_BATTERY_BACKUP and PSEUDO_NPC_TEST_CONFIG equals
     * PSEUDO_SITE_NPC_TEST_CONFIG.
     */
    public static final String PSEUDO_REDUNDANT_CONTROL_SYSTEM = "redundantControlSystem";
    
    public static final String PSEUDO_SUPPORT_SYSTEM_CONTROL = "supportSystemControl";
    
    public static final String PSEUDO_NPC_TEST_CONFIG = "npcTestConfig";
    
    public static final String PSEUDO_BATTERY_BACKUP = "configureBatteryBackup";
    
    public static final String PSEUDO_BATTERY_TYPE = "batteryType";
    
    /**
     * Same text as PSEUDO_BATTERY_CAPACITY further down; the cabinet and site names refer to one
     * key string.
     */
    public static final String PSEUDO_CABINET_BATTERY_CAPACITY = "batteryCapacity";
    
    /**
     * This key and the cabinet product keys after it are static but not final, so any code can
     * reassign them at run time; unlike the final keys, their current value is read from the field
     * at each use rather than copied into callers at compile time.
     */
    public static String PSEUDO_CABINET_PRODUCTION_DATE = "productionDate";
    
    public static String PSEUDO_CABINET_PRODUCT_NAME = "productName";
    
    public static String PSEUDO_CABINET_PRODUCT_NUMBER = "productNumber";
    
    public static String PSEUDO_CABINET_PRODUCT_REVISION = "productRevision";
    
    public static String PSEUDO_CABINET_SERIAL_NUMBER = "serialNumber";
    
    // Pseudo attributes for Ethernet switch/ switch port. Naming convention:
    // Ethernet switch: PSEUDO_ETHERNET_SWITCH_PREFIX + attribute name
    // Port: PSEUDO_ETHERNET_SWITCH_PORT_PREFIX_INDEX + attribute name
    public static String PSEUDO_ETHERNET_SWITCH_PREFIX = "EthernetSwitch";
    
    /**
     * Built by concatenation during class initialisation, giving EthernetSwitchetxSlot. The prefix
     * is not final, so reassigning PSEUDO_ETHERNET_SWITCH_PREFIX later leaves this and the other
     * derived keys with the text computed at that moment.
     */
    public static String PSEUDO_ETHERNET_SWITCH_ETX_SLOT = PSEUDO_ETHERNET_SWITCH_PREFIX
            + "etxSlot";
    
    /**
     * Evaluates to EthernetSwitchvlan; the key below evaluates to
     * EthernetSwitchuntaggedIngressVid, both with no separator after the prefix.
     */
    public static String PSEUDO_ETHERNET_SWITCH_VLAN = PSEUDO_ETHERNET_SWITCH_PREFIX + "vlan";
    
    public static String PSEUDO_ETHERNET_SWITCH_VID = PSEUDO_ETHERNET_SWITCH_PREFIX
            + "untaggedIngressVid";
    
    // VLAN membership
    public static String PSEUDO_VLAN_MEMBERSHIP = "VlanMembership";
    
    /**
     * Joins the switch prefix and VlanMembership into EthernetSwitchVlanMembership, the stem of
     * the indexed membership keys that follow.
     */
    public static String PSEUDO_ETHERNET_SWITCH_VLAN_MEMBERSHIP = PSEUDO_ETHERNET_SWITCH_PREFIX
            + PSEUDO_VLAN_MEMBERSHIP;
    
    /**
     * Adding an underscore gives EthernetSwitchVlanMembership_, the stem to which the index
     * placeholder is attached next.
     */
    public static String PSEUDO_ETHERNET_SWITCH_VLAN_MEMBERSHIP_PREFIX = PSEUDO_ETHERNET_SWITCH_VLAN_MEMBERSHIP
            + "_";
    
    /**
     * Appends the {0} placeholder for a membership index, giving
     * EthernetSwitchVlanMembership_{0}_; with index 3 put in, the VID key below reads
     * EthernetSwitchVlanMembership_3_vid.
     */
    public static String PSEUDO_ETHERNET_SWITCH_VLAN_MEMBERSHIP_PREFIX_INDEX = PSEUDO_ETHERNET_SWITCH_VLAN_MEMBERSHIP_PREFIX
            + "{0}_";
    
    public static String PSEUDO_ETHERNET_SWITCH_VLAN_MEMBERSHIP_VID = PSEUDO_ETHERNET_SWITCH_VLAN_MEMBERSHIP_PREFIX_INDEX
            + "vid";
    
    /**
     * Each membership has three keys sharing the indexed stem, for VID, egress untagging and
     * action, so all attributes of one membership differ only in their last word.
     */
    public static String PSEUDO_ETHERNET_SWITCH_VLAN_MEMBERSHIP_EGRESS = PSEUDO_ETHERNET_SWITCH_VLAN_MEMBERSHIP_PREFIX_INDEX
            + "egressUntag";
    
    public static String PSEUDO_ETHERNET_SWITCH_VLAN_MEMBERSHIP_ACTION = PSEUDO_ETHERNET_SWITCH_VLAN_MEMBERSHIP_PREFIX_INDEX
            + "action";
    
    // Link aggregation group
    public static final String PSEUDO_LINK_AGGREGATION_GROUP = "linkAggregationGroup";
    
    /**
     * These three keys spell out linkAggregationGroup_{0}_ literally instead of building it from
     * PSEUDO_LINK_AGGREGATION_GROUP, so the two must be kept in step by hand; with group 1 the ID
     * key reads linkAggregationGroup_1_lagId.
     */
    public static final String PSEUDO_LINK_AGGREGATION_GROUP_INDEX = "linkAggregationGroup_{0}_";
    
    public static final String PSEUDO_LINK_AGGREGATION_GROUP_ID = "linkAggregationGroup_{0}_lagId";
    
    public static final String PSEUDO_LINK_AGGREGATION_GROUP_ACTION = "linkAggregationGroup_{0}_action";
    
    /**
     * Its text portNo matches the last word of PSEUDO_ETHERNET_SWITCH_PORT_PORT_NO, the bare
     * attribute name without the port prefix.
     */
    public static final String PSEUDO_ETHERNET_SWITCH_PORT = "portNo";
    
    /**
     * EthernetSwitchPort is also what getLetterValueForElement returns for the EthernetSwitchPort
     * element, so per-port keys and the element prefix start with the same text.
     */
    public static final String PSEUDO_ETHERNET_SWITCH_PORT_PREFIX = PSEUDO_ETHERNET_SWITCH_PREFIX
            + "Port";
    
    /**
     * Adds _{0}_ to give EthernetSwitchPort_{0}_. getCounterValueForElement numbers these ports
     * from 0, so the first port's administrative state key reads
     * EthernetSwitchPort_0_administrativeState once 0 is put in for the placeholder.
     */
    public static final String PSEUDO_ETHERNET_SWITCH_PORT_PREFIX_INDEX = PSEUDO_ETHERNET_SWITCH_PORT_PREFIX
            + "_{0}_";
    
    public static final String PSEUDO_ETHERNET_SWITCH_PORT_ADMINISTRATIVE_STATE = PSEUDO_ETHERNET_SWITCH_PORT_PREFIX_INDEX
            + "administrativeState";
    
    public static final String PSEUDO_ETHERNET_SWITCH_PORT_SYSTEM_PORT = PSEUDO_ETHERNET_SWITCH_PORT_PREFIX_INDEX
            + "systemPort";
    
    public static final String PSEUDO_ETHERNET_SWITCH_PORT_PORT_NO = PSEUDO_ETHERNET_SWITCH_PORT_PREFIX_INDEX
            + "portNo";
    
    public static final String PSEUDO_ETHERNET_SWITCH_PORT_VID = PSEUDO_ETHERNET_SWITCH_PORT_PREFIX_INDEX
            + "untaggedIngressVid";
    
    public static final String PSEUDO_ETHERNET_SWITCH_PORT_PRIORITY = PSEUDO_ETHERNET_SWITCH_PORT_PREFIX_INDEX
            + "untaggedIngressPriority";
    
    /**
     * Port-level VLAN membership nests under a port, producing
     * EthernetSwitchPort_{0}_VlanMembership; the second placeholder is attached just below.
     */
    public static final String PSEUDO_ETHERNET_SWITCH_PORT_VLAN_MEMBERSHIP = PSEUDO_ETHERNET_SWITCH_PORT_PREFIX_INDEX
            + PSEUDO_VLAN_MEMBERSHIP;
    
    public static final String PSEUDO_ETHERNET_SWITCH_PORT_LAG_ID = PSEUDO_ETHERNET_SWITCH_PORT_PREFIX_INDEX
            + "lagId";
    
    // VLAN membership in Ethernet switch port
    public static final String PSEUDO_ETHERNET_SWITCH_PORT_VLAN_MEMBERSHIP_INDEX = PSEUDO_ETHERNET_SWITCH_PORT_VLAN_MEMBERSHIP
            + "_{1}_";
    
    /**
     * With the {1} placeholder added, {0} is the port and {1} the membership, so putting in 2 and
     * 5 turns the VID key below into EthernetSwitchPort_2_VlanMembership_5_vid.
     */
    public static final String PSEUDO_ETHERNET_SWITCH_PORT_VLAN_MEMBERSHIP_ACTION = PSEUDO_ETHERNET_SWITCH_PORT_VLAN_MEMBERSHIP_INDEX
            + "action";
    
    public static final String PSEUDO_ETHERNET_SWITCH_PORT_VLAN_MEMBERSHIP_VID = PSEUDO_ETHERNET_SWITCH_PORT_VLAN_MEMBERSHIP_INDEX
            + "vid";
    
    public static final String PSEUDO_ETHERNET_SWITCH_PORT_VLAN_MEMBERSHIP_EGRESS = PSEUDO_ETHERNET_SWITCH_PORT_VLAN_MEMBERSHIP_INDEX
            + "egressUntag";
    
    /**
     * IP over Ethernet address and subnet mask keys; the IP over ATM pair later uses the parallel
     * texts atmIpAddress and atmSubnetMask.
     */
    public static final String PSEUDO_IPOVERETHERNET_ADDRESS = "ethernetIpAddress";
    
    public static final String PSEUDO_IPOVERETHERNET_SUBNETMASK = "ethernetSubnetMask";
    
    public static final String PSEUDO_USER_LOCATION = "userLocation";
    
    public static final int MAX_NETWORK_SYNCH_ELEMENTS = 8;
    
    public static final String PSEUDO_SYNCH_SLOT = "synchSlot";
    
    public static final String PSEUDO_SYNCH_PORT = "synchPort";
    
    public static final String PSEUDO_SYNCH_PRIORITY = "synchPriority";
    
    public static final String PSEUDO_SYNCH_GUI_BOARD = "synchGuiBoard";;
    
    /**
     * Route attribute keys; indexed route keys would carry the PREFIX_ROUTE pattern R_{0}_ in
     * front, and getLetterValueForElement returns R_ for the Route element.
     */
    public static final String PSEUDO_ROUTER_IP_ADDRESS = "routeIpAddress";
    
    public static final String PSEUDO_ROUTER_SUBNET_MASK = "routeSubnetMask";
    
    public static final String PSEUDO_ROUTER_HOP_IP = "hopIpAddress";
    
    public static final String PSEUDO_ROUTER_METRIC = "routeMetric";
    
    public static final String PSEUDO_ROUTER_REDIST = "redistribute";
    
    public static final String PSEUDO_GET_DEFAULT_VALUES_FOR = "getDefaultValuesFor";
    
    public static final String PSEUDO_PRODUCTNAME = "rbsType";
    
    /**
     * Plain ipAddress and subnetMask keys, distinct from the ethernet, ATM and Iub variants
     * defined elsewhere in this class.
     */
    public static final String PSEUDO_IP_ADDRESS = "ipAddress";
    
    public static final String PSEUDO_SUBNETMASK = "subnetMask";
    
    public static final String PSEUDO_TYPE_OF_POWER_SUPPLY = "typeOfPowerSupply";
    
    /**
     * Same text as PSEUDO_NO_OF_PSU, and the PDU key below equals PSEUDO_NO_OF_PDU, so cabinet and
     * site code share these keys.
     */
    public static final String PSEUDO_CABINET_NO_OF_PSU = "noOfPsu";
    
    public static final String PSEUDO_CABINET_NO_OF_PDU = "noOfPdu";
    
    public static final String PSEUDO_AU_HUB_TYPE = "auHubType";
    
    public static final String PSEUDO_CONFIGURE_CLIMATE_SYSTEM = "climateSystem";
    
    public static final String PSEUDO_USE_INTERNAL_POWER_SUPPLY = "useInternalPowerSupply";
    
    public static final String PSEUDO_CONFIGURE_POWER_SUPPLY = "configurePowerSupply";
    
    public static final String PSEUDO_CONFIGURE_BATTERY_BACKUP = "configureBatteryBackup";
    
    public static final String PSEUDO_CONTROL_SYSTEM_REDUNDANCY = "redundantControlSystem";
    
    /**
     * Per-sector RU count keys, built like the other S1_ to S3_ keys: the sector prefix followed
     * by numberOfRu.
     */
    public static final String PSEUDO_S1_NO_OF_RUS = "S1_numberOfRu";
    
    public static final String PSEUDO_S2_NO_OF_RUS = "S2_numberOfRu";
    
    public static final String PSEUDO_S3_NO_OF_RUS = "S3_numberOfRu";
    
    public static final String PSEUDO_S1_NO_OF_CARRIERS = "S1_numberOfCarriers";
    
    public static final String PSEUDO_S2_NO_OF_CARRIERS = "S2_numberOfCarriers";
    
    public static final String PSEUDO_S3_NO_OF_CARRIERS = "S3_numberOfCarriers";
    
    public static final String PSEUDO_RESTART_CONFIRM_DIALOG = "nodeRestart";
    
    public static final String PSEUDO_DEFAULT_ROUTER = "defaultRouter";
    
    public static final String PSEUDO_BRANCH = "branch";
    
    public static final String PSEUDO_CARRIER_ALLOCATION_MODE = "carrierAllocationMode";
    
    /**
     * Not final, like the IPoverGigabitEthernet keys derived from it; each derived key takes this
     * prefix's value at class initialisation.
     */
    public static String PSEUDO_IPOVERGIGABITETHERNET_PREFIX = "IPoverGigabitEthernet_";
    
    /**
     * Evaluates to IPoverGigabitEthernet_etIPSynchSlot; the transport option key below becomes
     * IPoverGigabitEthernet_transportOption.
     */
    public static String PSEUDO_IPOVERGIGABITETHERNET_ETXSLOT = PSEUDO_IPOVERGIGABITETHERNET_PREFIX
            + "etIPSynchSlot";
    
    public static String PSEUDO_IPOVERGIGABITETHERNET_TRANSPORT_OPTION = PSEUDO_IPOVERGIGABITETHERNET_PREFIX
            + "transportOption";
    
    /**
     * Adds a placeholder for an NTP server index, so with index 1 the address key below reads
     * IPoverGigabitEthernet_1_ntpServerIpAddress.
     */
    public static String PSEUDO_IPOVERGIGABITETHERNET_NTP_SERVER_PREFIX = PSEUDO_IPOVERGIGABITETHERNET_PREFIX
            + "{0}_";
    
    public static String PSEUDO_IPOVERGIGABITETHERNET_NTP_SERVER_IP_ADDRESS = PSEUDO_IPOVERGIGABITETHERNET_NTP_SERVER_PREFIX
            + "ntpServerIpAddress";
    
    /**
     * The same attribute name without prefix or index, for matching the tail of an indexed key.
     */
    public static String PSEUDO_IPOVERGIGABITETHERNET_NTP_SERVER_IP_ADDRESS_NAME = "ntpServerIpAddress";
    
    public static String PSEUDO_IPOVERGIGABITETHERNET_IP_ACCESSHOST_ET_IP_ADDRESS = PSEUDO_IPOVERGIGABITETHERNET_PREFIX
            + "syncIpAddress";
    
    /**
     * Evaluates to IPoverGigabitEthernet_syncSubnetMask; the router and VID keys below follow the
     * same prefix-plus-name form.
     */
    public static String PSEUDO_IPOVERGIGABITETHERNET_IP_INTERFACE_NETWORK_PREFIX_LENGTH = PSEUDO_IPOVERGIGABITETHERNET_PREFIX
            + "syncSubnetMask";
    
    public static String PSEUDO_IPOVERGIGABITETHERNET_IP_INTERFACE_DEFAULT_ROUTER_0 = PSEUDO_IPOVERGIGABITETHERNET_PREFIX
            + "defaultRouter0";
    
    public static String PSEUDO_IPOVERGIGABITETHERNET_IP_INTERFACE_VID = PSEUDO_IPOVERGIGABITETHERNET_PREFIX
            + "syncVid";
    
    /**
     * The four keys named PSEUDO_IPOVERGIGABITETHERNET_IP_IPHOSTLINK_ below are built from this
     * prefix rather than the IPoverGigabitEthernet_ one, so their text starts with OamIpHost_, as
     * in OamIpHost_oamVid.
     */
    public static String PSEUDO_OAM_IP_HOST_PREFIX = "OamIpHost_";
    
    public static String PSEUDO_IPOVERGIGABITETHERNET_IP_IPHOSTLINK_IP_ADDRESS = PSEUDO_OAM_IP_HOST_PREFIX
            + "oamIpAddress";
    
    public static String PSEUDO_IPOVERGIGABITETHERNET_IP_IPHOSTLINK_IP_IF_SUBNETMASK = PSEUDO_OAM_IP_HOST_PREFIX
            + "oamSubnetMask";
    
    public static String PSEUDO_IPOVERGIGABITETHERNET_IP_IPHOSTLINK_IP_IF_DEFAULT_ROUTER = PSEUDO_OAM_IP_HOST_PREFIX
            + "oamDefaultRouter0";
    
    public static String PSEUDO_IPOVERGIGABITETHERNET_IP_IPHOSTLINK_IP_IF_VID = PSEUDO_OAM_IP_HOST_PREFIX
            + "oamVid";
    
    /**
     * Unprefixed keys for the gigabit Ethernet port and its creation flag.
     */
    public static String PSEUDO_IPOVERGIGABITETHERNET_GIGABITETHERNET_PORT_CREATE = "gigaBitEthernetPortCreate";
    
    public static String PSEUDO_IPOVERGIGABITETHERNET_GIGABITETHERNET_PORT = "gigaBitEthernetPort";
    
    public static final String PSEUDO_POOL_NUMBER = "poolNumber";
    
    public static final String PSEUDO_RADIO_IF_TYPE = "radioIfType";
    
    /**
     * The digit comes before the name, giving 1radioIfType and, below, 2radioIfType, unlike the
     * S1_ style where the index is a leading prefix with an underscore.
     */
    public static final String PSEUDO_RADIO_IF_TYPE_1 = "1" + PSEUDO_RADIO_IF_TYPE;
    
    public static final String PSEUDO_RADIO_IF_TYPE_2 = "2" + PSEUDO_RADIO_IF_TYPE;
    
    /**
     * Several keys in this group and in the IPoverATM, AtmPort and PhysPathTerm groups share the
     * text etbSlot; equal strings compare equal, so a lookup by text cannot tell which constant
     * produced it.
     */
    public static String PSEUDO_ADD_ET_BOARD_ETB_SLOT = "etbSlot";
    
    /**
     * Same text as PSEUDO_ADD_IP_ET_BOARD_ETX_TYPE below; both are boardType.
     */
    public static String PSEUDO_ADD_ET_BOARD_ETB_TYPE = "boardType";
    
    public static String PSEUDO_ADD_IP_ET_BOARD_ETX_SLOT = "etxSlot";
    
    public static String PSEUDO_ADD_IP_ET_BOARD_ETX_TYPE = "boardType";
    
    public static String PSEUDO_ADD_ATM_PORT_ETB_SLOT = "etbSlot";
    
    public static String PSEUDO_ADD_PHYS_PATH_TERM_ETB_SLOT = "etbSlot";
    
    /**
     * The only delete ATM port key; its rdnId text is unrelated to the slot keys around it.
     */
    public static String PSEUDO_DELETE_ATM_PORT_RDN_ID = "rdnId";
    
    public static String PSEUDO_DELETE_PHYS_PATH_TERM_ETB_SLOT = "etbSlot";
    
    /**
     * physicalLine is shared with PSEUDO_IPOVERATM_ETB_LINE, PSEUDO_ATMPORT_ETB_LINE and
     * PSEUDO_PHYSPATHTERM_ETB_LINE.
     */
    public static String PSEUDO_DELETE_PHYS_PATH_TERM_PHYSICAL_LINE = "physicalLine";
    
    public static String PSEUDO_DELETE_RAX_BOARD_RAX_SLOT = "raxSlot";
    
    // IPoverATM transport path services
    public static String PSEUDO_IPOVERATM_NAME = "name";
    
    /**
     * The IPoverATM keys below repeat the AtmPort and PhysPathTerm attribute texts (etbSlot,
     * physicalLine, terminationType, timeSlotsInFraction), then add VP and VC settings and the ATM
     * IP address.
     */
    public static String PSEUDO_IPOVERATM_ETB_SLOT = "etbSlot";
    
    public static String PSEUDO_IPOVERATM_ETB_LINE = "physicalLine";
    
    public static String PSEUDO_IPOVERATM_TERMINATION_TYPE = "terminationType";
    
    public static String PSEUDO_IPOVERATM_SLOTS_IN_FRACTION = "timeSlotsInFraction";
    
    public static String PSEUDO_IPOVERATM_VPI = "externalVpi";
    
    public static String PSEUDO_IPOVERATM_VP_PCR = "vpPeakCellRate";
    
    public static String PSEUDO_IPOVERATM_VP_MCR = "vpMinimumCellRate";
    
    public static String PSEUDO_IPOVERATM_VP_SERVICE_CATEGORY = "vpServiceCategory";
    
    public static String PSEUDO_IPOVERATM_VCI = "externalVci";
    
    public static String PSEUDO_IPOVERATM_VC_SERVICE_CATEGORY = "vcServiceCategory";
    
    public static String PSEUDO_IPOVERATM_ADDRESS = "atmIpAddress";
    
    public static String PSEUDO_IPOVERATM_SUBNETMASK = "atmSubnetMask";
    
    /**
     * Two name values for IP over ATM entries; getLetterValueForAttribute returns an empty letter
     * for the name attribute, so these names carry no letter prefix from that method.
     */
    public static String IPOVERATM_NAME_FIRST_OAM_ATM = "firstOAMatm";
    
    public static String IPOVERATM_NAME_SECOND_OAM_ATM = "secondOAMatm";
    
    // AtmPort services
    public static String ATMPORT_LETTER = "AtmPort_";
    
    /**
     * Evaluates to AtmPort_{0}_, so port 2 becomes AtmPort_2_.
     */
    public static String ATMPORT_PSEUDO_PREFIX = ATMPORT_LETTER + "{0}_";
    
    public static String PSEUDO_ATMPORT_ETB_SLOT = "etbSlot";
    
    public static String PSEUDO_ATMPORT_ETB_LINE = "physicalLine";
    
    public static String PSEUDO_ATMPORT_TERMINATION_TYPE = "terminationType";
    
    public static String PSEUDO_ATMPORT_SLOTS_IN_FRACTION = "timeSlotsInFraction";
    
    public static String PSEUDO_ATMPORT_STANDARD = "standard";
    
    /**
     * Table keys for the ATM port list and, further down, the router list; both are plain,
     * non-indexed names.
     */
    public static String PSEUDO_ATMPORT_TABLE = "atmPortTable";
    
    // PhysPathTerm services
    public static String PSEUDO_PHYSPATHTERM_ETB_SLOT = "etbSlot";
    
    /**
     * physicalLine and terminationType here are the same strings as the AtmPort keys above.
     */
    public static String PSEUDO_PHYSPATHTERM_ETB_LINE = "physicalLine";
    
    public static String PSEUDO_PHYSPATHTERM_TERMINATION_TYPE = "terminationType";
    
    public static final String PSEUDO_REQUIRED_NUMBER_OF_LINKS = "requiredNumberOfLinks";
    
    public static final String PSEUDO_IS_XALM_INSTALLED = "isXalmInstalled";
    
    public static final String PSEUDO_USE_EXTERNAL_POWER_SUPPLY = "useExternalPowerSupply";
    
    public static final String PSEUDO_USE_EXTERNAL_BATTERY_BACKUP = "useExternalBatteryBackup";
    
    public static final String PSEUDO_BATTERY_CAPACITY = "batteryCapacity";
    
    public static final String PSEUDO_NO_OF_PSU = "noOfPsu";
    
    public static final String PSEUDO_NO_OF_PDU = "noOfPdu";
    
    public static final String PSEUDO_SITE_NPC_TEST_CONFIG = "npcTestConfig";
    
    public static final String PSEUDO_CONFIGURE_POWER_SHELF_FAN = "configurePowerShelfFan";
    
    public static final String PSEUDO_SITENAME = "siteName";
    
    public static final String PSEUDO_LOGICALNAME = "logicalName";
    
    /**
     * Same text as ATTR_SECTOR_NUMBER; getLetterValueForAttribute maps this key to the sector
     * letter S.
     */
    public static final String PSEUDO_SECTOR_NUMBER = "sectorNumber";
    
    public static final String PSEUDO_LATITUDE = "latitude";
    
    public static final String PSEUDO_LAT_HEMISPHERE = "latHemisphere";
    
    public static final String PSEUDO_LONGITUDE = "longitude";
    
    public static final String PSEUDO_LONG_HEMISPHERE = "longHemisphere";
    
    public static final String PSEUDO_GEO_DATUM = "geoDatum";
    
    public static final String PSEUDO_BEAM_DIRECTION = "beamDirection";
    
    public static final String PSEUDO_SECTOR_GROUP = "sectorGroup";
    
    public static final String PSEUDO_HEIGHT = "height";
    
    /**
     * Same texts as PSEUDO_RF_CABLE_SET and PSEUDO_DIGITAL_CABLE_SET further down.
     */
    public static final String PSEUDO_RFCABLESET = "rfCablesSet";
    
    public static final String PSEUDO_DIGITALCABLESET = "digitalCablesSet";
    
    public static final String PSEUDO_EXTERNAL_ALARM_UNIT = "externalAlarmUnit";
    
    public static final String PSEUDO_CONNECTOR_ID = "connectorId";
    
    public static final String PSEUDO_RRUW_POSITION_IN_SECTOR = "rruwPositionInSector";
    
    public static final String PSEUDO_PORT_ID = "portId";
    
    public static final String PSEUDO_ALARM_SLOGAN = "alarmSlogan";
    
    public static final String PSEUDO_NORMALLY_OPEN = "normallyOpen";
    
    public static final String PSEUDO_SEVERITY = "severity";
    
    public static final String PSEUDO_PROBABLE_CAUSE = "probableCause";
    
    public static final String PSEUDO_EQUIPMENT_NAME = "equipmentName";
    
    public static final String PSEUDO_CONFIGURE_XALM = "configureXalm";
    
    public static final String PSEUDO_CONFIGURE_XALM_SAU = "configureSau";
    
    public static final String PSEUDO_CONFIGURE_XALM_SCU = "configureScu";
    
    public static final String PSEUDO_CONFIGURE_XALM_SUP = "configureSup";
    
    /**
     * ExternalNode and EcPort keys; EcPort also names a cabinet service, a sub element and, with
     * an index, PREFIX_ECPORT.
     */
    public static final String PSEUDO_EXTERNAL_NODE = "ExternalNode";
    
    public static final String PSEUDO_ECPORT = "EcPort";
    
    public static final String PSEUDO_UNIT_TYPE = "unitType";
    
    public static final String PSEUDO_UNIT_NUMBER = "unitNumber";
    
    public static final String PSEUDO_HUBPOSITION = "hubPosition";
    
    public static final String PSEUDO_PORT_NUMBER = "portNumber";
    
    /**
     * Unit type values, as opposed to the unitType key above that holds one of them.
     */
    public static final String UNIT_TYPE_DUW = "DUW";
    
    public static final String UNIT_TYPE_CBU = "CBU";
    
    public static final String UNIT_TYPE_EXTNODE = "EXTNODE";
    
    public static final String PSEUDO_TMA_TYPE = "tmaType";
    
    public static final String PSEUDO_TMA_DEGRADED_SUPPORTED = "tmaDegradedSupported";
    
    /**
     * Branch A and B variants of the same supervision, limit and delay settings end in _A, _B, A
     * or B depending on the key.
     */
    public static final String PSEUDO_LOW_CURRENT_SUPERVISION_A = "currentLowSupervision_A";
    
    public static final String PSEUDO_LOW_CURRENT_SUPERVISION_B = "currentLowSupervision_B";
    
    public static final String PSEUDO_CURRENT_LOW_LIM_A = "currentLowLimA";
    
    public static final String PSEUDO_CURRENT_LOW_LIM_B = "currentLowLimB";
    
    public static final String PSEUDO_CURRENT_HIGH_LIM_A = "currentHighLimA";
    
    public static final String PSEUDO_CURRENT_HIGH_LIM_B = "currentHighLimB";
    
    public static final String PSEUDO_INTERNALPOWER = "internalPower";
    
    public static final String PSEUDO_UL_GAIN = "ulGain";
    
    public static final String PSEUDO_POWER_SUPPLY_VOLTAGE = "PowerSupplyVoltage";
    
    public static final String PSEUDO_DL_TRAFFIC_DELAY_A = "dlTrafficDelayA";
    
    public static final String PSEUDO_UL_TRAFFIC_DELAY_A = "ulTrafficDelayA";
    
    public static final String PSEUDO_DL_TRAFFIC_DELAY_B = "dlTrafficDelayB";
    
    public static final String PSEUDO_UL_TRAFFIC_DELAY_B = "ulTrafficDelayB";
    
    public static final String PSEUDO_UL_ATTENUATION = "ulAttenuation";
    
    public static final String PSEUDO_DL_ATTENUATION = "dlAttenuation";
    
    public static final String PSEUDO_DL_DELAY = "dlDelay";
    
    public static final String PSEUDO_UL_DELAY = "ulDelay";
    
    /**
     * Only this ATMA key has a suffix; the two ATMA delay keys below are plain dlTrafficDelay and
     * ulTrafficDelay.
     */
    public static final String PSEUDO_DL_ATTENUATION_ATMA = "dlAttenuation_ATMA";
    
    public static final String PSEUDO_DL_TRAFFIC_DELAY_ATMA = "dlTrafficDelay";
    
    public static final String PSEUDO_UL_TRAFFIC_DELAY_ATMA = "ulTrafficDelay";
    
    public static final String PSEUDO_CONFIGURE_RET = "configureRet";
    
    public static final String PSEUDO_ELECTRICAL_TILT = "electricalTilt";
    
    public static final String PSEUDO_TYPE_OF_RET = "typeOfRet";
    
    public static final String PSEUDO_RIU_INSTALLED = "riuInstalled";
    
    public static final String PSEUDO_UNIQUE_HW_ID = "uniqueHwId";
    
    public static final String PSEUDO_USERLABEL = "userLabel";
    
    public static final String PSEUDO_RET_ANTENNA_TYPE = "antennaType";
    
    public static final String PSEUDO_RET_TYPE = "retType";
    
    public static final String PSEUDO_MIN_TILT = "minTilt";
    
    public static final String PSEUDO_MAX_TILT = "maxTilt";
    
    /**
     * Eight numbered RET parameters plus a checksum key.
     */
    public static final String PSEUDO_RET_PARAM1 = "retParam1";
    
    public static final String PSEUDO_RET_PARAM2 = "retParam2";
    
    public static final String PSEUDO_RET_PARAM3 = "retParam3";
    
    public static final String PSEUDO_RET_PARAM4 = "retParam4";
    
    public static final String PSEUDO_RET_PARAM5 = "retParam5";
    
    public static final String PSEUDO_RET_PARAM6 = "retParam6";
    
    public static final String PSEUDO_RET_PARAM7 = "retParam7";
    
    public static final String PSEUDO_RET_PARAM8 = "retParam8";
    
    public static final String PSEUDO_RET_CHECKSUM = "checkSum";
    
    public static final String PSEUDO_CELL_CREATED = "cellCreated";
    
    public static final String PSEUDO_CELL_IDENTITY = "cellIdentity";
    
    public static final String PSEUDO_CELL_RANGE = "cellRange";
    
    public static final String PSEUDO_CELL_NUMBER_OF_TX_BRANCHES = "numberOfTxBranches";
    
    public static final String PSEUDO_ANTENNA_INSTALLED = "antennaInstalled";
    
    /**
     * Same text as PSEUDO_RET_ANTENNA_TYPE, so the antenna and RET forms share one key.
     */
    public static final String PSEUDO_ANTENNA_TYPE = "antennaType";
    
    public static final String PSEUDO_MECHANICAL_TILT = "mechanicalTilt";
    
    public static final String PSEUDO_BAND = "band";
    
    /**
     * Branch A keys end in BranchA; the modify variants below put A_ in front instead, as in
     * A_fqBandHighEdge.
     */
    public static final String PSEUDO_FQ_BAND_HIGH_EDGE_A = "fqBandHighEdgeBranchA";
    
    public static final String PSEUDO_FQ_BAND_LOW_EDGE_A = "fqBandLowEdgeBranchA";
    
    public static final String PSEUDO_MODIFY_FQ_BAND_HIGH_EDGE_A = "A_fqBandHighEdge";
    
    public static final String PSEUDO_MODIFY_FQ_BAND_LOW_EDGE_A = "A_fqBandLowEdge";
    
    public static final String PSEUDO_FQ_BAND_HIGH_EDGE_B = "fqBandHighEdgeBranchB";
    
    public static final String PSEUDO_FQ_BAND_LOW_EDGE_B = "fqBandLowEdgeBranchB";
    
    public static final String PSEUDO_DL_FEEDER_ATTENUATION_A = "dlFeederAttenuationBranchA";
    
    public static final String PSEUDO_UL_FEEDER_ATTENUATION_A = "ulFeederAttenuationBranchA";
    
    public static final String PSEUDO_DL_FEEDER_DELAY_A = "dlFeederDelayBranchA";
    
    public static final String PSEUDO_UL_FEEDER_DELAY_A = "ulFeederDelayBranchA";
    
    public static final String PSEUDO_DL_FEEDER_ATTENUATION_B = "dlFeederAttenuationBranchB";
    
    public static final String PSEUDO_UL_FEEDER_ATTENUATION_B = "ulFeederAttenuationBranchB";
    
    public static final String PSEUDO_DL_FEEDER_DELAY_B = "dlFeederDelayBranchB";
    
    public static final String PSEUDO_UL_FEEDER_DELAY_B = "ulFeederDelayBranchB";
    
    /**
     * Jumper cable settings appear only for branch B.
     */
    public static final String PSEUDO_DL_JUMPER_ATTENUATION_B = "dlJumperAttenuationBranchB";
    
    public static final String PSEUDO_UL_JUMPER_ATTENUATION_B = "ulJumperAttenuationBranchB";
    
    public static final String PSEUDO_DL_JUMPER_DELAY_B = "dlJumperDelayBranchB";
    
    public static final String PSEUDO_UL_JUMPER_DELAY_B = "ulJumperDelayBranchB";
    
    public static final String PSEUDO_UL_TRAFFIC_DELAY = "";
    
    public static final String PSEUDO_DL_TRAFFIC_DELAY = "";
    
    public static final String PSEUDO_MODIFICATION_TYPE = "modificationType";
    
    public static final String PSEUDO_SEQUENCE_NUMBER = "sequenceNumber";
    
    /**
     * Server and DNS keys that are not final, unlike the NTP and documentation server keys after
     * them.
     */
    public static String PSEUDO_IS_DEFAULT_DOMAIN_NAME = "isDefaultDomainName";
    
    public static String PSEUDO_DEFAULT_DOMAIN_NAME = "defaultDomainName";
    
    public static String PSEUDO_DNS_SERVER = "dnsServerIpAddress";
    
    public static String PSEUDO_PRIMARY_DHCP_SERVER = "dhcpServerPrimaryIpAddress";
    
    public static String PSEUDO_SECONDARY_DHCP_SERVER = "dhcpServerSecondaryIpAddress";
    
    public static String PSEUDO_LOGON_SERVER = "singleLogonServer";
    
    public static final String PSEUDO_DOCUMENTATION_SERVER_ADDRESS = "documentServerWebAddress";
    
    public static final String PSEUDO_PRIMARY_NTP_SERVER_ADRESS = "primaryNtpServerIpAddress";
    
    public static final String PSEUDO_PRIMARY_NTP_SERVICE_ACTIVE = "primaryNtpServiceActive";
    
    public static final String PSEUDO_SECONDARY_NTP_SERVER_ADRESS = "secondaryNtpServerIpAddress";
    
    public static final String PSEUDO_SECONDARY_NTP_SERVICE_ACTIVE = "secondaryNtpServiceActive";
    
    public static final String PSEUDO_LOCAL_TIME_ZONE = "localTimeZone";
    
    public static final String PSEUDO_DAYLIGHT_SAVING_TIME = "daylightSavingTime";
    
    public static final String PSEUDO_TIME = "time";
    
    public static final String PSEUDO_DAY = "day";
    
    public static final String PSEUDO_MONTH = "month";
    
    public static final String PSEUDO_YEAR = "year";
    
    /**
     * Sector creation and initiation keys, followed by the carrier, output power and antenna
     * supervision keys used for a sector.
     */
    public static final String PSEUDO_CREATE_SECTOR = "createSector";
    
    public static final String PSEUDO_SECTOR_INITIATED = "sectorInitiated";
    
    public static final String PSEUDO_CARRIERS = "carriers";
    
    public static final String PSEUDO_OUTPUT_POWER = "outputPower";
    
    public static final String PSEUDO_ANTENNA_SUPERVISION_THRESHOLD = "antennaSupervision";
    
    public static final String PSEUDO_ANTENNA_SUPERVISION_THRESHOLD_ANT_BRANCH_A = "antennaSupervisionBranchA";
    
    public static final String PSEUDO_ANTENNA_SUPERVISION_THRESHOLD_ANT_BRANCH_B = "antennaSupervisionBranchB";
    
    public static final String PSEUDO_STEEREDHS_ALLOCATION = "steeredHsAllocation";
    
    public static final String PSEUDO_HSCODE_RESOURCE_ID = "hsCodeResourceId";
    
    /**
     * Same text slot as PSEUDO_EUL_SLOT and PSEUDO_ADD_DUW_BOARD_SLOT; the HSDPA and EUL indexed
     * prefixes hsSlot{0}_ and eulSlot{0}_ keep them apart.
     */
    public static final String PSEUDO_HSDPA_SLOT = "slot";
    
    public static final String PSEUDO_NUMHSCODERESOURCES = "numHsCodeResources";
    
    public static final String PSEUDO_EUL_SLOT = "slot";
    
    public static final String PSEUDO_NUMEULCODERESOURCES = "numEulResources";
    
    /**
     * AddDuwBoard is also the text of MODIFY_ADD_DUW_BOARD, PREFIX_ADD_DUW_BOARD,
     * MODIFY_SERVICE_ADD_DUW_BOARD and SUB_ELEMENT_SERVICE_ADD_DUW_BOARD.
     */
    public static final String PSEUDO_ADD_DUW_BOARD = "AddDuwBoard";
    
    public static final String PSEUDO_ADD_DUW_BOARD_SLOT = "slot";
    
    // Service
    public static final String ADDCARRIER_SERVICE_CARRIER_CONFIGURATION = "CarrierConfiguration";
    
    /**
     * Same text as SITE_SERVICE_SECTOR_EQUIPMENT_CONFIGURATION, so both constants name one key in
     * subElementTable and one service name.
     */
    public static final String MODIFY_RBS_SECTOR_EQUIPMENT_CONFIGURATION = "SectorEquipmentConfiguration";
    
    public static final String MODIFY_SERVICE_MODIFY_RBS = "ModifyRbs";
    
    public static final String MODIFY_SERVICE_MODIFY_POWER_SUPPLY = "ModifyPowerSupply";
    
    public static final String MODIFY_SERVICE_MODIFY_POWER_SYSTEM = "ModifyPowerSystem";
    
    public static final String MODIFY_CABINET = "ModifyCabinet";
    
    public static final String MODIFY_BASE_BAND_POOL_SETTINGS = "ModifyBaseBandPoolSettings";
    
    /**
     * These PSU and PDU service names are in serviceNames but have no entry in subElementTable, so
     * getSubElements returns null for them.
     */
    public static final String MODIFY_NO_OF_PSU_SERVICE = "ModifyNoOfPsu";
        public static final String MODIFY_NO_OF_PDU_SERVICE = "ModifyNoOfPdu";
    
    /**
     * Same text as MODIFY_SERVICE_ADD_ET_BOARD, and the IP variant below equals
     * MODIFY_SERVICE_ADD_IP_ET_BOARD.
     */
    public static final String MODIFY_ADD_ET_BOARD_SERVICE = "AddEtBoard";
    
    public static final String MODIFY_ADD_IP_ET_BOARD_SERVICE = "AddIpEtBoard";
    
    /**
     * Same text as MODIFY_SERVICE_ADD_ATM_PORT, so the sub element list stored under this key is
     * the one returned for the AddAtmPort service listed in serviceNames; the PhysPathTerm pair
     * below works the same way.
     */
    public static final String ADD_ATM_PORT_SERVICE = "AddAtmPort";
    
    /**
     * The delete services are listed in serviceNames but have no sub element entry; their names
     * also serve as counter keys and letters through DELETE_ATM_PORT_LETTER and
     * DELETE_PHYS_PATH_TERM_LETTER.
     */
    public static final String DELETE_ATM_PORT_SERVICE = "DeleteAtmPort";
    
    public static final String ADD_PHYS_PATH_TERM_SERVICE = "AddPhysPathTerm";
    
    public static final String DELETE_PHYS_PATH_TERM_SERVICE = "DeletePhysPathTerm";
    
    public static final String DELETE_RAX_BOARD_SERVICE = "DeleteRaxBoard";
    
    public static final String ADD_EXTERNAL_ALARM_CONTOL_UNIT_SERVICE = "AddExternalAlarmControlUnit";
    
    public static final String MODIFY_ADD_DUW_BOARD = "AddDuwBoard";
    
    // Generic sub elements
    public static final String SUB_ELEMENT_SECTOR_EQUIPMENT = "SectorEquipment";
    
    /**
     * Private sub element names are reachable from outside only as members of the vectors
     * getSubElements returns.
     */
    private static final String SUB_ELEMENT_FEEDER_CABLES = "FeederCables";
    
    private static final String SUB_ELEMENT_JUMPER_CABLES = "JumperCables";
    
    private static final String SUB_ELEMENT_TMA = "TMA";
    
    private static final String SUB_ELEMENT_ASC = "ASC";
    
    private static final String SUB_ELEMENT_NO_ASC_OR_TMA = "NO_ASC_OR_TMA";
    
    private static final String SUB_ELEMENT_ATMA_AND_TMA = "ATMA_AND_TMA";
    
    private static final String SUB_ELEMENT_RET = "RET";
    
    /**
     * Same texts as their counterparts among the service constants; AddAtmPort and AddPhysPathTerm
     * here equal ADD_ATM_PORT_SERVICE and ADD_PHYS_PATH_TERM_SERVICE.
     */
    public static final String MODIFY_SERVICE_MODIFY_SECTOR = "ModifySector";
    
    public static final String MODIFY_SERVICE_DELETE_SECTOR = "DeleteSector";
    
    public static final String MODIFY_SERVICE_ADD_SECTOR = "AddSector";
    
    public static final String MODIFY_SERVICE_ADD_ATM_PORT = "AddAtmPort";
    
    public static final String MODIFY_SERVICE_ADD_PHYS_PATH_TERM = "AddPhysPathTerm";
    
    public static final String MODIFY_SERVICE_Add_CONTROL_SYSTEM_REDUNDANCY = "AddControlSystemRedundancy";
    
    public static final String MODIFY_SERVICE_ADD_EXTERNAL_ALARM_CONTROL_UNIT = "AddExternalAlarmControlUnit";
    
    public static final String MODIFY_SERVICE_MODIFY_EXTERNAL_ALARMS = "ModifyExternalAlarms";
    
    public static final String MODIFY_SERVICE_MODIFY_EXTERNAL_CONTROLS = "ModifyExternalControls";
    
    /** AI import Auto integration specific parameters */
    public static final String AI_PREFIX = "AI_";
    
    /**
     * Each AI key is AI_ followed by the name, so this one reads AI_autoIntegrate.
     */
    public static final String AI_AUTO_INTEGRATE = AI_PREFIX + "autoIntegrate";
    
    public static final String AI_LOGICAL_NAME = AI_PREFIX + "logicalName";
    
    public static final String AI_USER_NAME = AI_PREFIX + "user_name";
    
    public static final String AI_PASSWORD = AI_PREFIX + "password";
    
    public static final String AI_GIGABIT_ETHERNET_PORT = AI_PREFIX + "gigabitEthernetPort";
    
    public static final String AI_VLAN = AI_PREFIX + "vlan";
    
    public static final String AI_VID = AI_PREFIX + "vid";
    
    public static final String AI_WAIT_FOR_OSS = AI_PREFIX + "waitForOss";
    
    public static final String AI_OAM_FILE_PATH = AI_PREFIX + "oamFilePath";
    
    public static final String AI_SITE_FILE_PATH = AI_PREFIX + "siteFilePath";
    
    /**
     * The unprefixed name and its AI_ form both exist, ftpStoreReportAddress and
     * AI_ftpStoreReportAddress; the store report keys below follow the same pairing.
     */
    public static final String FTP_STORE_REPORT_ADDRESS = "ftpStoreReportAddress";
    
    public static final String AI_FTP_STORE_REPORT_ADDRESS = AI_PREFIX + FTP_STORE_REPORT_ADDRESS;
    
    public static final String FTP_STORE_REPORT = "ftpStoreReport";
    
    public static final String AI_FTP_STORE_REPORT = AI_PREFIX + FTP_STORE_REPORT;
    
    public static final String AI_FTP_STORE_REPORT_FILE_PATH = AI_PREFIX + "ftpStoreReportFilePath";
    
    public static final String AI_FTP_STORE_REPORT_USER_NAME = AI_PREFIX
            + "ftpStoreReportUserName";
    
    public static final String AI_FTP_STORE_REPORT_PASSWORD = AI_PREFIX + "ftpStoreReportPassword";
    
    public static final String CLIENT_STORE_REPORT = "clientStoreReport";
    
    public static final String AI_CLIENT_STORE_REPORT = AI_PREFIX + "clientStoreReport";
    
    public static final String AI_CLIENT_STORE_REPORT_FILE_PATH = AI_PREFIX
            + "clientStoreReportFilePath";
    
    /**
     * Two originator values, XML and GUI.
     */
    public static final String ORIGINATOR_XML = "XML";
    
    public static final String ORIGINATOR_GUI = "GUI";
    
    /**
     * Shared tail of the indexed prefixes below; the {0} is a placeholder for an index.
     */
    public static final String PREFIX_ENDING = "{0}_";
    
    /**
     * Putting 2 into S{0}_ gives S2_, the same start as the S2_ keys above; the cell prefix gives
     * C2_ the same way.
     */
    public static final String PREFIX_SECTOR = "S{0}_";
    
    public static final String PREFIX_CELL = "C{0}_";
    
    public static final String PREFIX_SEQUENCE = "SEQ{0}_";
    
    /**
     * Bare letters without placeholder that getLetterValueForAttribute returns for sector number
     * and cell number.
     */
    public static final String SECTOR_LETTER = "S";
    
    public static final String CELL_LETTER = "C";
    
    /**
     * getLetterValueForElement returns R_ for the Route element, and getCounterValueForElement
     * numbers routes from 1, so the first route's prefix reads R_1_ once 1 is put into
     * PREFIX_ROUTE.
     */
    public static final String ROUTE_LETTER = "R_";
    
    public static final String PREFIX_ROUTE = "R_{0}_";
    
    /**
     * The HSDPA and EUL slot prefixes carry the number after the word, as hsSlot2_ or eulSlot2_.
     */
    public static final String PREFIX_HSDPA_SLOT = "hsSlot{0}_";
    
    public static final String PREFIX_EUL_SLOT = "eulSlot{0}_";
    
    public static final String EXTERNAL_ALARM_STRING = "ExternalAlarm";
    
    public static final String CONTROL_PORT_STRING = "ControlPort";
    
    public static final String ALARM_PORT_STRING = "AlarmPort";
    
    /**
     * Evaluates to ExternalAlarm{0}_; the control and alarm port prefixes below follow the same
     * word-plus-placeholder form.
     */
    public static final String PREFIX_EXTERNAL_ALARM = EXTERNAL_ALARM_STRING + PREFIX_ENDING;
    
    public static final String PREFIX_CONTROL_PORT = CONTROL_PORT_STRING + PREFIX_ENDING;
    
    public static final String PREFIX_ALARM_PORT = ALARM_PORT_STRING + PREFIX_ENDING;
    
    /**
     * getLetterValueForAttribute returns F for the frequency plane attribute; the indexed form is
     * F{0}_.
     */
    public static final String FREQUENCY_PLANE_LETTER = "F";
    
    public static final String PREFIX_FREQUENCY_PLANE = FREQUENCY_PLANE_LETTER + PREFIX_ENDING;
    
    public static final String ADD_ET_BOARD_STRING = "AddEtBoard_Slot";
    
    /**
     * Evaluates to AddEtBoard_Slot{0}_, so slot 3 becomes AddEtBoard_Slot3_; the IP variant below
     * gives AddIpEtBoard_Slot{0}_.
     */
    public static final String PREFIX_ADD_ET_BOARD = ADD_ET_BOARD_STRING + PREFIX_ENDING;
    
    public static final String ADD_IP_ET_BOARD_STRING = "AddIpEtBoard_Slot";
    
    public static final String PREFIX_ADD_IP_ET_BOARD = ADD_IP_ET_BOARD_STRING + PREFIX_ENDING;
    
    /**
     * Written out literally rather than built from a base string plus PREFIX_ENDING like its
     * neighbours.
     */
    public static final String PREFIX_ADD_ATM_PORT = "AddAtmPort_Slot{0}_";
    
    public static final String ADD_PHYS_PATH_TERM_STRING = "AddPhysPathTerm_Slot";
    
    /**
     * Same text as PHYS_PATH_TERM_LETTER and SUB_ELEMENT_PHYS_PATH_TERM; getLetterValueForElement
     * therefore returns the element name itself as its prefix.
     */
    public static final String PHYS_PATH_TERM = "PhysPathTerm";
    
    public static final String PREFIX_ADD_PHYS_PATH_TERM = ADD_PHYS_PATH_TERM_STRING
            + PREFIX_ENDING;
    
    public static final String DELETE_RAX_BOARD_STRING = "DeleteRaxBoard_Slot";
    
    /**
     * Evaluates to DeleteRaxBoard_Slot{0}_.
     */
    public static final String PREFIX_DELETE_RAX_BOARD = DELETE_RAX_BOARD_STRING + PREFIX_ENDING;
    
    /**
     * With ATM{0}_ and ports numbered from 1, the first ATM port's prefix reads ATM1_.
     */
    public static final String ATM_PORT_LETTER = "ATM";
    
    public static final String PREFIX_ATM_PORT = ATM_PORT_LETTER + PREFIX_ENDING;
    
    /**
     * Unlike the other PREFIX_ constants it has no placeholder and no trailing underscore.
     */
    public static final String PREFIX_ADD_DUW_BOARD = "AddDuwBoard";
    
    public static final String PHYS_PATH_TERM_LETTER = "PhysPathTerm";
    
    public static final String PREFIX_PHYS_PATH_TERM = PHYS_PATH_TERM_LETTER + PREFIX_ENDING;
    
    public static final String DELETE_ATM_PORT_LETTER = "DeleteAtmPort";
    
    /**
     * Evaluates to DeleteAtmPort{0}_, with no separator between the word and the index.
     */
    public static final String PREFIX_DELETE__ATM_PORT = DELETE_ATM_PORT_LETTER + PREFIX_ENDING;
    
    public static final String DELETE_PHYS_PATH_TERM_LETTER = "DeletePhysPathTerm";
    
    public static final String PREFIX_DELETE_PHYS_PATH_TERM = DELETE_PHYS_PATH_TERM_LETTER
            + PREFIX_ENDING;
    
    /**
     * Joins the HSDPA slot prefix and attribute name into hsSlot{0}_numHsCodeResources; the EUL
     * version below gives eulSlot{0}_numEulResources.
     */
    public static final String PREFIX_NUM_OF_HS_CODE_RESOURCES = PREFIX_HSDPA_SLOT + PSEUDO_NUMHSCODERESOURCES;
    
    public static final String PREFIX_NUM_OF_EUL_RESOURCES = PREFIX_EUL_SLOT + PSEUDO_NUMEULCODERESOURCES;
    
    /**
     * getLetterValueForAttribute returns Y_ for the synch priority attribute; the indexed form
     * PREFIX_NW_SYNCH is Y_{0}_.
     */
    public static final String NW_SYNCH_LETTER = "Y_";
    
    public static final String PREFIX_NW_SYNCH = NW_SYNCH_LETTER + PREFIX_ENDING;
    
    public static final String RET_PROFILE_TAG = "RET_PROFILE_";
    
    /**
     * Evaluates to RET_PROFILE_{0}_; the tag is what getLetterValueForElement returns for
     * RetProfile.
     */
    public static final String PREFIX_RET_PROFILE = RET_PROFILE_TAG + PREFIX_ENDING;
    
    public static final String AAL2_PATH_STRING = "Aal2Path";
    
    /**
     * Evaluates to Aal2Path{0}_, and the traffic descriptor form below to ATM_TD{0}_.
     */
    public static final String PREFIX_AAL2_PATH = AAL2_PATH_STRING + PREFIX_ENDING;
    
    public static final String ATM_TD_STRING = "ATM_TD";
    
    public static final String PREFIX_ATM_TD = ATM_TD_STRING + PREFIX_ENDING;
    
    /**
     * Evaluates to EcPort{0}_.
     */
    public static final String PREFIX_ECPORT = "EcPort" + PREFIX_ENDING;
    
    public static String PSEUDO_ROUTER_TABLE = "routerTable";
    
    /** IUB */
    public static final String PSEUDO_IUB_NPC_TEST_CONFIGURATION_PREFIX = "IubNpcTestConfiguration_";
    
    /**
     * Each Iub test key is IubNpcTestConfiguration_ plus a name, as IubNpcTestConfiguration_a2ea.
     */
    public static final String PSEUDO_IUB_A2EA = PSEUDO_IUB_NPC_TEST_CONFIGURATION_PREFIX + "a2ea";
    
    public static final String PSEUDO_IUB_ETB_SLOT = PSEUDO_IUB_NPC_TEST_CONFIGURATION_PREFIX
            + "etbSlot";
    
    public static final String PSEUDO_IUB_TERMINATION_TYPE = PSEUDO_IUB_NPC_TEST_CONFIGURATION_PREFIX
            + "terminationType";
    
    public static final String PSEUDO_IUB_VPI = PSEUDO_IUB_NPC_TEST_CONFIGURATION_PREFIX
            + "externalVpi";
    
    public static final String AAL2_PATH_VCI_STRING = "vci";
    
    public static final String AAL2_PATH_AAL2_PATH_ID_STRING = "aal2PathId";
    
    /**
     * Index sits directly after the word with no underscore between: with path 2 this key reads
     * Aal2Path2_vci and the path ID key Aal2Path2_aal2PathId.
     */
    public static final String PSEUDO_AAL2_PATH_VCI = AAL2_PATH_STRING + "{0}_" + AAL2_PATH_VCI_STRING;
    
    public static final String PSEUDO_AAL2_PATH_AAL2_PATH_ID = AAL2_PATH_STRING + "{0}_" + AAL2_PATH_AAL2_PATH_ID_STRING;
    
    /**
     * getLetterValueForAttribute maps this attribute name to ATM_TD; the full indexed key below
     * reads ATM_TD{0}_userDataATMPcr.
     */
    public static final String TRAFFIC_DESCRIPTOR_USERDATA_ATM_PCR_STRING = "userDataATMPcr";
    
    public static final String PSEUDO_TRAFFIC_DESCRIPTOR_USERDATA_ATM_PCR = ATM_TD_STRING + "{0}_" + TRAFFIC_DESCRIPTOR_USERDATA_ATM_PCR_STRING;

    /** IpIUB */
    public static final String PSEUDO_IP_IUB_TEST_CONFIGURATION_PREFIX = "IpIubTestConfiguration_";
    
    /**
     * Built from the IpIubTestConfiguration_ prefix, giving IpIubTestConfiguration_etxSlot; the
     * address, mask and router keys below follow the same form.
     */
    public static final String PSEUDO_IUB_ETX_SLOT = PSEUDO_IP_IUB_TEST_CONFIGURATION_PREFIX
            + "etxSlot";
    
    public static final String PSEUDO_IUB_ET_IP_ADDRESS = PSEUDO_IP_IUB_TEST_CONFIGURATION_PREFIX
            + "etIpAddress";
    
    public static final String PSEUDO_IUB_GPB_IP_ADDRESS = PSEUDO_IP_IUB_TEST_CONFIGURATION_PREFIX
            + "gpbIpAddress";
    
    public static final String PSEUDO_IUB_SUBNET_MASK = PSEUDO_IP_IUB_TEST_CONFIGURATION_PREFIX
            + "subnetMask";
    
    public static final String PSEUDO_IUB_DEFAULT_ROUTER = PSEUDO_IP_IUB_TEST_CONFIGURATION_PREFIX
            + "defaultRouter";

    /** RF cable set and digital cable set */
    public static final String PSEUDO_RF_CABLE_SET = "rfCablesSet";
    
    /**
     * Same texts as PSEUDO_RFCABLESET and PSEUDO_DIGITALCABLESET earlier in the class.
     */
    public static final String PSEUDO_DIGITAL_CABLE_SET = "digitalCablesSet";
    
    /** Cabinet services */
    public static final String CABINET_SERVICE_CONFIGURE_CABINET_EQ = "ConfigureCabinetEquipment";
    
    /**
     * ClimateSystem and EcPort also name sub elements of the SwitchCommonSupportSystem service, so
     * the same text can appear both as a service name and inside another service's sub element
     * list.
     */
    public static final String CABINET_SERVICE_CLIMATE_SYSTEM = "ClimateSystem";
    
    public static final String CABINET_SERVICE_CABINET_PRODUCT_DATA = "CabinetProductData";
    
    public static final String CABINET_SERVICE_ECPORT = "EcPort";
    
    // OAM Services
    public static final String OAM_SERVICE_CONFIGURE_OAM_ACCESS = "ConfigureOAMAccess";
    
    // Site Services
    public static final String SITE_SERVICE_SITE_LOCATION_CONFIGURATION = "SiteLocationConfiguration";
    
    /**
     * OptionalEquipmentConfiguration is in serviceNames but has no subElementTable entry, so
     * getSubElements returns null for it.
     */
    public static final String SITE_SERVICE_OPTIONAL_EQUIPMENT_CONFIGURATION = "OptionalEquipmentConfiguration";
    
    public static final String SITE_SERVICE_CABELSETTINGS = "CableSettings";
    
    public static final String SITE_SERVICE_SECTOR_EQUIPMENT_CONFIGURATION = "SectorEquipmentConfiguration";
    
    public static final String SITE_SERVICE_EXTERNAL_ALARM_CONFIGURATION = "ExternalAlarmConfiguration";
    
    public static final String SITE_SERVICE_EXTERNAL_CONTROL_CONFIGURATION = "ExternalControlConfiguration";
    
    public static final String IUB_SERVICE_NPC_TEST_CONFIGURATION = "IubNpcTestConfiguration";
    
    /**
     * IpIubTestConfiguration likewise has no sub element entry, unlike the NPC test configuration,
     * which maps to Aal2Path and TrafficDescriptor.
     */
    public static final String IUB_SERVICE_IP_IUB_TEST_CONFIGURATION = "IpIubTestConfiguration";
    
    /**
     * Same text as the private SUB_ELEMENT_ANTENNA_SUPERVISION_THRESHOLD, so the service name also
     * appears as a sub element of SectorEquipmentConfiguration.
     */
    public static final String SITE_SERVICE_ANTENNA_SUPERVISION_THRESHOLD = "AntennaSupervision";
    
    public static final String SITE_SERVICE_HSDPA_CONFIGURATION = "HsdpaSettings";
    
    public static final String SITE_SERVICE_EUL_CONFIGURATION = "EulSettings";
    
    public static final String SITE_SERVICE_SECTOR_CAPABILITY_CONFIGURATION = "SectorCapabilitySettings";
    
    /** Modify services */
    public static final String MODIFY_SERVICE_ADD_CARRIER = "AddCarrier";
    
    public static final String MODIFY_SERVICE_MODIFY_ANTENNA_SYSTEM = "ModifyAntennaSystem";
    
    public static final String MODIFY_SERVICE_ADD_ET_BOARD = "AddEtBoard";
    
    public static final String MODIFY_SERVICE_ADD_DUW_BOARD = "AddDuwBoard";
    
    /**
     * Spelled differently from MODIFY_SERVICE_Add_CONTROL_SYSTEM_REDUNDANCY but holds the same
     * text, AddControlSystemRedundancy.
     */
    public static final String MODIFY_SERVICE_ADD_CONTROL_SYSTEM_REDUNDACY = "AddControlSystemRedundancy";
    
    public static final String MODIFY_SERVICE_DELETE_RAX_BOARD = "DeleteRaxBoard";
    
    /**
     * Its sub element list begins with the AddEtBoard service name, so that service's elements are
     * nested inside this one.
     */
    public static final String MODIFY_SERVICE_ADD_IP_OVER_ATM = "AddIPoverAtm";
    
    public static final String MODIFY_SERVICE_ADD_IP_ET_BOARD = "AddIpEtBoard";
    
    public static final String MODIFY_SERVICE_ADD_OAM_IP_HOST = "AddOamIpHost";
    
    public static final String MODIFY_SERVICE_MODIFY_ETHERNET_SWITCH = "ModifyEthernetSwitch";
    
    /**
     * Its sub element list begins with the AddIpEtBoard service name, in the same way AddIPoverAtm
     * begins with AddEtBoard.
     */
    public static final String MODIFY_SERVICE_ADD_IP_OVER_GIGABIT_ETHERNET = "AddIPoverGigaBitEthernet";
    
    public static final String MODIFY_SERVICE_SWITCH_COMMON_SUPPORT_SYSTEM = "SwitchCommonSupportSystem";
    
    // Sub elements
    private static final String SUB_ELEMENT_SECTOR_DATA = "SectorData";
    
    private static final String SUB_ELEMENT_POWER_SUPPLY = "PowerSupply";
    
    private static final String SUB_ELEMENT_ANTENNA_CONFIGURATION = "AntennaConfiguration";
    
    private static final String SUB_ELEMENT_ANTENNA_SECTOR = "AntennaSector";
    
    private static final String SUB_ELEMENT_RET_CONFIGURATION = "RetConfiguration";
    
    private static final String SUB_ELEMENT_RET_PROFILE = "RetProfile";
    
    /**
     * Public while most neighbouring sub element names are private; the two ARET configuration
     * names appear in the AddSector, ModifyAntennaSystem and SectorEquipmentConfiguration lists.
     */
    public static final String SUB_ELEMENT_CASCADED_ARET_CONFIGURATION = "CascadedAretConfiguration";
    
    public static final String SUB_ELEMENT_ARET_CONFIGURATION = "AretConfiguration";
    
    private static final String SUB_ELEMENT_INITIATE_SECTORS_CONFIGURATION = "InitiateSectorsConfiguration";
    
    private static final String SUB_ELEMENT_INITIATED_SECTOR = "InitiatedSector";
    
    private static final String SUB_ELEMENT_TMA_CONFIGURATION = "TmaConfiguration";
    
    private static final String SUB_ELEMENT_TMA_SECTOR = "TmaSector";
    
    private static final String SUB_ELEMENT_LOCAL_CELL_CONFIGURATION = "LocalCellConfiguration";
    
    /**
     * Same text as ELEMENT_SECTOR; Sector sits in the ConfigureCabinetEquipment and
     * SectorEquipmentConfiguration lists.
     */
    private static final String SUB_ELEMENT_SECTOR = "Sector";
    
    private static final String SUB_ELEMENT_BB_POOL_SETTINGS = "BaseBandPoolSettings";
    
    private static final String SUB_ELEMENT_CELL = "Cell";
    
    private static final String SUB_ELEMENT_ALARM = "Alarm";
    
    private static final String SUB_ELEMENT_CONTROL = "Control";
    
    public static final String SUB_ELEMENT_IP_OVER_ETHERNET = "IPoverEthernet";
    
    public static final String SUB_ELEMENT_ETHERNET_SWITCH = "EthernetSwitch";
    
    public static final String SUB_ELEMENT_ETHERNET_SWITCH_PORT = "EthernetSwitchPort";
    
    public static final String SUB_ELEMENT_VLAN_MEMBERSHIP = "VlanMembership";
    
    public static final String SUB_ELEMENT_LINK_AGGREGATION_GROUP = "LinkAggregationGroup";
    
    public static final String SUB_ELEMENT_IP_OVER_ATM = "IPoverAtm";
    
    public static final String SUB_ELEMENT_IP_OVER_GIGABIT_ETHERNET = "IPoverGigabitEthernet";
    
    public static final String SUB_ELEMENT_COMMON_SUPPORT_SYSTEM = "CommonSupportSystem";
    
    public static final String SUB_ELEMENT_ECPORT = "EcPort";
    
    public static final String SUB_ELEMENT_CLIMATE_SYSTEM = "ClimateSystem";
    
    public static final String SUB_ELEMENT_OAM_IP_HOST = "OamIpHost";
    
    public static final String SUB_ELEMENT_IP_SYNC_REF = "IpSyncRef";
    
    public static final String SUB_ELEMENT_GIGABITETHERNET = "GigaBitEthernet";
    
    public static final String SUB_ELEMENT_CONNECTION = "Connection";
    
    /**
     * OSPF appears only in the ConfigureOAMAccess list, while StaticRouting appears only in the
     * AddIPoverAtm and AddIPoverGigaBitEthernet lists.
     */
    private static final String SUB_ELEMENT_OSPF = "OSPF";
    
    private static final String SUB_ELEMENT_STATIC_ROUTING = "StaticRouting";
    
    /**
     * Route is a countable element; getCounterValueForElement numbers it from 1 and
     * getLetterValueForElement gives it R_.
     */
    private static final String SUB_ELEMENT_ROUTE = "Route";
    
    public static final String SUB_ELEMENT_ATM_PORT = "AtmPort";
    
    public static final String SUB_ELEMENT_NETWORK_SYNCH = "NetworkSynch";
    
    public static final String SUB_ELEMENT_SERVERS = "Servers";
    
    private static final String SUB_ELEMENT_ANTENNA_SUPERVISION_THRESHOLD = "AntennaSupervision";
    
    private static final String SUB_ELEMENT_POWER_SUPPLY_DATA = "PowerSupplyData";
    
    private static final String SUB_ELEMENT_SECTOR_CAPACITY_DATA = "SectorCapacityData";
    
    private static final String SUB_ELEMENT_CELL_AND_CARRIER_DATA = "CellAndCarrierData";
    
    public static final String SUB_ELEMENT_HSDPA_SLOT = "HsdpaSlot";
    
    public static final String SUB_ELEMENT_EUL_SLOT = "EulSlot";
    
    /**
     * CableSet is the single sub element of the CableSettings service.
     */
    public static final String SUB_ELEMEMT_CABLESET = "CableSet";
    
    public static final String SUB_ELEMENT_AAL2_PATH = "Aal2Path";
    
    public static final String SUB_ELEMENT_TRAFFIC_DESCRIPTOR = "TrafficDescriptor";
    
    private static final String SUB_ELEMENT_SECTOR_CAPABILITY = "SectorCapability";
    
    private static final String SUB_ELEMENT_ANTENNA_EQUIPMENT = "AntennaEquipment";
    
    public static final String SUB_ELEMENT_ANTENNA_BRANCH = "AntennaBranch";
    
    public static final String SUB_ELEMENT_ANTENNA_FEEDER_CABLES = "AntennaFeederCables";
    
    public static final String SUB_ELEMENT_ATMA = "ATMA";
    
    public static final String SUB_ELEMENT_NO_RET = "NO_RET";
    
    public static final String SUB_ELEMENT_PHYS_PATH_TERM = "PhysPathTerm";
    
    /**
     * These two start with a lower-case letter unlike the other sub element names, and equals
     * comparison is case-sensitive.
     */
    public static final String SUB_ELEMENT_ADD_SECTOR_RET_PROFILE = "addSectorRetProfile";
    
    public static final String SUB_ELEMENT_MODIFY_ANTENNA_RET_PROFILE = "modifyAntennaRetProfile";
    
    public static final String SUB_ELEMENT_EXTERNAL_PLACED_RU_FU = "ExternalPlacedRuFu";
    
    public static final String SUB_ELEMENT_SERVICE_ADD_DUW_BOARD = "AddDuwBoard";
    
    // etm1 standard values
    public static final String VALUE_ETM1_STANDARD_J1_G = "J1_G";
    
    /**
     * Values for the ETM1 standard setting; the ETM4 values ITU and TTC follow.
     */
    public static final String VALUE_ETM1_STANDARD_J1_I = "J1_I";
    
    // etm4 standard values
    public static final String VALUE_ETM4_STANDARD_ITU = "ITU";
    
    public static final String VALUE_ETM4_STANDARD_TTC = "TTC";
    
    // Main elements
    public static final String OAM_MAIN_ELEMENT = "OAM";
    
    /**
     * Top-level element names; OAM, Site and Iub group the sub elements and services above.
     */
    public static final String SITE_MAIN_ELEMENT = "Site";
    
    public static final String IUB_MAIN_ELEMENT = "Iub";
    
    public static final String ELEMENT_SECTOR = "Sector";
    
    /**
     * Same texts as PSEUDO_NO_SECTORS and PSEUDO_SECTOR_NUMBER respectively.
     */
    public static final String ATTR_NUMBER_OF_SECTORS = "numberOfSectors";
    
    public static final String ATTR_SECTOR_NUMBER = "sectorNumber";
    
    public static final String ATTR_NUMBER_OF_CELLS = "numberOfCells";
    
    /**
     * getLetterValueForAttribute maps cellNumber to C, and the frequency plane attribute below to
     * F.
     */
    public static final String ATTR_CELL_NUMBER = "cellNumber";
    
    public static final String ATTR_FREQUENCY_PLANE = "frequencyPlane";
    
    public static final String ATTR_PORT_ID = "portId";
    
    /**
     * Attribute names for sector deletion and port ID; portId equals PSEUDO_PORT_ID.
     */
    public static final String ATTR_DELETE_SECTOR = "deleteSector";
    
    /**
     * Two constants named in mixed case, holding AlarmCI and PowerSystemCI.
     */
    public static final String CiAlarm = "AlarmCI";
    
    public static final String CiPowerSystem = "PowerSystemCI";
    
    static {
        // The static block sits after every field initialiser, and Java runs static initialisers
        // in textual order, so all constants above are set before these four builders run; each
        // builder fills its own structure and none reads another's, so their order among
        // themselves does not matter.
        initServiceNames();
        initSubElementTable();
        initMomWrapTable();
        // Also sets all nine counters to 0, which repeats the zero values they already hold from
        // their declarations.
        initCountableElements();
    }
    
    /**
     * Builds a fresh Vector each time, so any reference taken from getServiceNames before a
     * rebuild keeps pointing to the old list. The order of adds is the order callers see when they
     * iterate.
     */
    private static void initServiceNames() {
        
        serviceNames = new Vector();

        // Listed first, ahead of the carrier and cabinet services.
        serviceNames.add(MODIFY_SERVICE_SWITCH_COMMON_SUPPORT_SYSTEM);

        serviceNames.add(ADDCARRIER_SERVICE_CARRIER_CONFIGURATION);
        serviceNames.add(MODIFY_BASE_BAND_POOL_SETTINGS);
        // This and the site sector equipment name added below hold the same text, so
        // SectorEquipmentConfiguration appears twice in the list.
        serviceNames.add(MODIFY_RBS_SECTOR_EQUIPMENT_CONFIGURATION);
        serviceNames.add(MODIFY_SERVICE_MODIFY_RBS);
        serviceNames.add(MODIFY_SERVICE_MODIFY_POWER_SUPPLY);
        serviceNames.add(CABINET_SERVICE_CONFIGURE_CABINET_EQ);
        serviceNames.add(CABINET_SERVICE_CLIMATE_SYSTEM);
        serviceNames.add(CABINET_SERVICE_CABINET_PRODUCT_DATA);
        serviceNames.add(CABINET_SERVICE_ECPORT);
        serviceNames.add(OAM_SERVICE_CONFIGURE_OAM_ACCESS);
        
        serviceNames.add(SITE_SERVICE_SECTOR_EQUIPMENT_CONFIGURATION);
        serviceNames.add(SITE_SERVICE_SITE_LOCATION_CONFIGURATION);
        serviceNames.add(SITE_SERVICE_CABELSETTINGS);
        serviceNames.add(SITE_SERVICE_OPTIONAL_EQUIPMENT_CONFIGURATION);
        serviceNames.add(SITE_SERVICE_EXTERNAL_ALARM_CONFIGURATION);
        serviceNames.add(SITE_SERVICE_EXTERNAL_CONTROL_CONFIGURATION);
        
        serviceNames.add(IUB_SERVICE_NPC_TEST_CONFIGURATION);
        serviceNames.add(IUB_SERVICE_IP_IUB_TEST_CONFIGURATION);
        serviceNames.add(SITE_SERVICE_HSDPA_CONFIGURATION);
        serviceNames.add(SITE_SERVICE_EUL_CONFIGURATION);
        serviceNames.add(SITE_SERVICE_SECTOR_CAPABILITY_CONFIGURATION);
        
        // The modify services follow the site and Iub ones; several have no subElementTable entry,
        // for example DeleteSector, ModifyPowerSystem and DeleteRaxBoard.
        serviceNames.add(MODIFY_SERVICE_ADD_CARRIER);
        serviceNames.add(MODIFY_SERVICE_ADD_SECTOR);
        serviceNames.add(MODIFY_SERVICE_DELETE_SECTOR);
        serviceNames.add(MODIFY_SERVICE_MODIFY_SECTOR);
        serviceNames.add(MODIFY_SERVICE_MODIFY_ANTENNA_SYSTEM);
        serviceNames.add(MODIFY_NO_OF_PSU_SERVICE);
        serviceNames.add(MODIFY_NO_OF_PDU_SERVICE);
        
        serviceNames.add(MODIFY_SERVICE_MODIFY_POWER_SYSTEM);
        serviceNames.add(MODIFY_SERVICE_ADD_ET_BOARD);
        serviceNames.add(MODIFY_SERVICE_ADD_IP_OVER_ATM);
        serviceNames.add(MODIFY_SERVICE_ADD_IP_ET_BOARD);
        serviceNames.add(MODIFY_SERVICE_ADD_OAM_IP_HOST);
        serviceNames.add(MODIFY_SERVICE_ADD_IP_OVER_GIGABIT_ETHERNET);
        serviceNames.add(MODIFY_SERVICE_MODIFY_ETHERNET_SWITCH);
        serviceNames.add(MODIFY_SERVICE_ADD_ATM_PORT);
        serviceNames.add(MODIFY_SERVICE_ADD_PHYS_PATH_TERM);
        serviceNames.add(MODIFY_SERVICE_DELETE_RAX_BOARD);
        serviceNames.add(MODIFY_SERVICE_MODIFY_EXTERNAL_ALARMS);
        serviceNames.add(MODIFY_SERVICE_MODIFY_EXTERNAL_CONTROLS);
        serviceNames.add(MODIFY_SERVICE_Add_CONTROL_SYSTEM_REDUNDANCY);
        serviceNames.add(MODIFY_SERVICE_ADD_EXTERNAL_ALARM_CONTROL_UNIT);
        serviceNames.add(DELETE_ATM_PORT_SERVICE);
        serviceNames.add(DELETE_PHYS_PATH_TERM_SERVICE);
        // AddDuwBoard is the last service name; it has no subElementTable entry, although the text
        // AddDuwBoard appears inside the AddSector sub element list.
        serviceNames.add(MODIFY_SERVICE_ADD_DUW_BOARD);
        
    }
    
    /**
     * Maps each service name to a Vector of sub element names in the order given; a service
     * without an entry, such as ModifyRbs or DeleteSector, makes getSubElements return null. Each
     * list is a separate Vector object, even where two lists hold the same names.
     */
    private static void initSubElementTable() {
        subElementTable = new Hashtable();
        
        /** Modify_RBS sub elements */
        Vector sectorEquipmentSubs = new Vector(0, 1);
        // The vector declared just above starts with capacity 0 and grows by one slot per add,
        // where the other vectors here use the default capacity.
        sectorEquipmentSubs.add(SUB_ELEMENT_SECTOR_EQUIPMENT);
        sectorEquipmentSubs.add(SUB_ELEMENT_FEEDER_CABLES);
        sectorEquipmentSubs.add(SUB_ELEMENT_TMA);
        sectorEquipmentSubs.add(SUB_ELEMENT_ATMA);
        sectorEquipmentSubs.add(SUB_ELEMENT_ASC);
        sectorEquipmentSubs.add(SUB_ELEMENT_RET);
        sectorEquipmentSubs.add(SUB_ELEMENT_JUMPER_CABLES);
        sectorEquipmentSubs.add(SUB_ELEMENT_NO_ASC_OR_TMA);
        // A service name used as a sub element; its text equals SUB_ELEMENT_SERVICE_ADD_DUW_BOARD.
        sectorEquipmentSubs.add(MODIFY_SERVICE_ADD_DUW_BOARD);
        // Hashtable.put replaces the value for an equal key, so when the
        // SectorEquipmentConfiguration put further down runs, this vector can no longer be reached
        // through getSubElements.
        subElementTable.put(MODIFY_RBS_SECTOR_EQUIPMENT_CONFIGURATION, sectorEquipmentSubs);
        
        Vector baseBandPoolSubs = new Vector();
        baseBandPoolSubs.add(SUB_ELEMENT_BB_POOL_SETTINGS);
        subElementTable.put(MODIFY_BASE_BAND_POOL_SETTINGS, baseBandPoolSubs);
        
        Vector powerSupplySubs = new Vector();
        powerSupplySubs.add(SUB_ELEMENT_POWER_SUPPLY_DATA);
        subElementTable.put(MODIFY_SERVICE_MODIFY_POWER_SUPPLY, powerSupplySubs);
        
        Vector carrierSubs = new Vector();
        carrierSubs.add(SUB_ELEMENT_SECTOR_CAPACITY_DATA);
        carrierSubs.add(SUB_ELEMENT_CELL_AND_CARRIER_DATA);
        // For AddCarrier, getSubElements returns SectorCapacityData then CellAndCarrierData, in
        // that order.
        subElementTable.put(MODIFY_SERVICE_ADD_CARRIER, carrierSubs);
        
        Vector addSectorSubs = new Vector();
        addSectorSubs.add(SUB_ELEMENT_SECTOR_CAPABILITY);
        addSectorSubs.add(SUB_ELEMENT_SECTOR_DATA);
        addSectorSubs.add(SUB_ELEMENT_ANTENNA_EQUIPMENT);
        addSectorSubs.add(SUB_ELEMENT_ANTENNA_BRANCH);
        addSectorSubs.add(SUB_ELEMENT_ANTENNA_FEEDER_CABLES);
        addSectorSubs.add(SUB_ELEMENT_TMA);
        addSectorSubs.add(SUB_ELEMENT_ASC);
        addSectorSubs.add(SUB_ELEMENT_ATMA);
        addSectorSubs.add(SUB_ELEMENT_NO_ASC_OR_TMA);
        addSectorSubs.add(SUB_ELEMENT_ATMA_AND_TMA);
        addSectorSubs.add(SUB_ELEMENT_RET);
        addSectorSubs.add(SUB_ELEMENT_RET_PROFILE);
        addSectorSubs.add(SUB_ELEMENT_CASCADED_ARET_CONFIGURATION);
        addSectorSubs.add(SUB_ELEMENT_ARET_CONFIGURATION);
        addSectorSubs.add(SUB_ELEMENT_NO_RET);
        addSectorSubs.add(SUB_ELEMENT_CELL);
        addSectorSubs.add(SUB_ELEMENT_EXTERNAL_PLACED_RU_FU);
        addSectorSubs.add(SUB_ELEMENT_SERVICE_ADD_DUW_BOARD);
        // AddSector gets the longest list here, eighteen names, from SectorCapability through
        // AddDuwBoard, covering antenna, TMA and ASC, RET and cell elements.
        subElementTable.put(MODIFY_SERVICE_ADD_SECTOR, addSectorSubs);
        
        Vector modifySectorSubs = new Vector();
        modifySectorSubs.add(SUB_ELEMENT_SECTOR_CAPABILITY);
        modifySectorSubs.add(SUB_ELEMENT_SECTOR_DATA);
        modifySectorSubs.add(SUB_ELEMENT_CELL);
        // ModifySector is a subset of AddSector: SectorCapability, SectorData and Cell.
        subElementTable.put(MODIFY_SERVICE_MODIFY_SECTOR, modifySectorSubs);

        Vector modifyAntennaSystemSubs = new Vector();
        modifyAntennaSystemSubs.add(SUB_ELEMENT_ANTENNA_EQUIPMENT);
        modifyAntennaSystemSubs.add(SUB_ELEMENT_ANTENNA_BRANCH);
        modifyAntennaSystemSubs.add(SUB_ELEMENT_ANTENNA_FEEDER_CABLES);
        modifyAntennaSystemSubs.add(SUB_ELEMENT_TMA);
        modifyAntennaSystemSubs.add(SUB_ELEMENT_ATMA);
        modifyAntennaSystemSubs.add(SUB_ELEMENT_ASC);
        modifyAntennaSystemSubs.add(SUB_ELEMENT_NO_ASC_OR_TMA);
        modifyAntennaSystemSubs.add(SUB_ELEMENT_ATMA_AND_TMA);
        modifyAntennaSystemSubs.add(SUB_ELEMENT_RET);
        modifyAntennaSystemSubs.add(SUB_ELEMENT_RET_PROFILE);
        modifyAntennaSystemSubs.add(SUB_ELEMENT_CASCADED_ARET_CONFIGURATION);
        modifyAntennaSystemSubs.add(SUB_ELEMENT_ARET_CONFIGURATION);
        modifyAntennaSystemSubs.add(SUB_ELEMENT_NO_RET);
        modifyAntennaSystemSubs.add(SUB_ELEMENT_EXTERNAL_PLACED_RU_FU);
        // Same antenna, TMA and RET names as AddSector, without the sector, cell and DUW board
        // names.
        subElementTable.put(MODIFY_SERVICE_MODIFY_ANTENNA_SYSTEM, modifyAntennaSystemSubs);
        
        Vector configureCabinetSubs = new Vector();
        configureCabinetSubs.add(SUB_ELEMENT_SECTOR);
        configureCabinetSubs.add(SUB_ELEMENT_POWER_SUPPLY);
        configureCabinetSubs.add(SUB_ELEMENT_BB_POOL_SETTINGS);
        // ConfigureCabinetEquipment lists Sector, PowerSupply and BaseBandPoolSettings; the last
        // also forms the whole list of ModifyBaseBandPoolSettings.
        subElementTable.put(CABINET_SERVICE_CONFIGURE_CABINET_EQ, configureCabinetSubs);
        
        Vector configureOamSubs = new Vector();
        configureOamSubs.add(SUB_ELEMENT_IP_OVER_ETHERNET);
        configureOamSubs.add(SUB_ELEMENT_ETHERNET_SWITCH);
        configureOamSubs.add(SUB_ELEMENT_ETHERNET_SWITCH_PORT);
        configureOamSubs.add(SUB_ELEMENT_VLAN_MEMBERSHIP);
        configureOamSubs.add(SUB_ELEMENT_LINK_AGGREGATION_GROUP);
        configureOamSubs.add(SUB_ELEMENT_IP_OVER_ATM);
        configureOamSubs.add(SUB_ELEMENT_CONNECTION);
        configureOamSubs.add(SUB_ELEMENT_IP_OVER_GIGABIT_ETHERNET);
        configureOamSubs.add(SUB_ELEMENT_OAM_IP_HOST);
        configureOamSubs.add(SUB_ELEMENT_IP_SYNC_REF);
        configureOamSubs.add(SUB_ELEMENT_GIGABITETHERNET);
        configureOamSubs.add(SUB_ELEMENT_OSPF);
        configureOamSubs.add(SUB_ELEMENT_ROUTE);
        configureOamSubs.add(SUB_ELEMENT_ATM_PORT);
        configureOamSubs.add(SUB_ELEMENT_NETWORK_SYNCH);
        configureOamSubs.add(SUB_ELEMENT_SERVERS);
        // The OAM access list holds sixteen names covering Ethernet switching, IP over ATM and
        // gigabit Ethernet, OSPF, routes, ATM ports, network synch and servers; Route and AtmPort
        // in it are also countable elements.
        subElementTable.put(OAM_SERVICE_CONFIGURE_OAM_ACCESS, configureOamSubs);
        
        Vector sectorCapabilitySubs = new Vector();
        sectorCapabilitySubs.add(SUB_ELEMENT_SECTOR_CAPABILITY);
        subElementTable.put(SITE_SERVICE_SECTOR_CAPABILITY_CONFIGURATION, sectorCapabilitySubs);
        
        Vector siteLocationSubs = new Vector();
        siteLocationSubs.add(SUB_ELEMENT_SECTOR_DATA);
        subElementTable.put(SITE_SERVICE_SITE_LOCATION_CONFIGURATION, siteLocationSubs);
        
        // Replaces the Modify_RBS entry stored under the same key above
        Vector sectorEquipmentConfigurationSubs = new Vector();
        
        // Holds fourteen names, none of which appear in the earlier Modify_RBS list except Sector
        // and Cell.
        sectorEquipmentConfigurationSubs.add(SUB_ELEMENT_TMA_CONFIGURATION);
        sectorEquipmentConfigurationSubs.add(SUB_ELEMENT_TMA_SECTOR);
        sectorEquipmentConfigurationSubs.add(SUB_ELEMENT_ANTENNA_CONFIGURATION);
        sectorEquipmentConfigurationSubs.add(SUB_ELEMENT_ANTENNA_SECTOR);
        sectorEquipmentConfigurationSubs.add(SUB_ELEMENT_RET_CONFIGURATION);
        sectorEquipmentConfigurationSubs.add(SUB_ELEMENT_RET_PROFILE);
        sectorEquipmentConfigurationSubs.add(SUB_ELEMENT_CASCADED_ARET_CONFIGURATION);
        sectorEquipmentConfigurationSubs.add(SUB_ELEMENT_ARET_CONFIGURATION);
        sectorEquipmentConfigurationSubs.add(SUB_ELEMENT_INITIATE_SECTORS_CONFIGURATION);
        sectorEquipmentConfigurationSubs.add(SUB_ELEMENT_INITIATED_SECTOR);
        sectorEquipmentConfigurationSubs.add(SUB_ELEMENT_LOCAL_CELL_CONFIGURATION);
        sectorEquipmentConfigurationSubs.add(SUB_ELEMENT_SECTOR);
        sectorEquipmentConfigurationSubs.add(SUB_ELEMENT_CELL);
        sectorEquipmentConfigurationSubs.add(SUB_ELEMENT_ANTENNA_SUPERVISION_THRESHOLD);
        // This put runs after the earlier one with the same key, so
        // getSubElements("SectorEquipmentConfiguration") returns this fourteen-name list.
        subElementTable.put(SITE_SERVICE_SECTOR_EQUIPMENT_CONFIGURATION,
            sectorEquipmentConfigurationSubs);
        
        /** Site Alarm and control */
        Vector externalAlarmConfigurationSubs = new Vector();
        externalAlarmConfigurationSubs.add(SUB_ELEMENT_ALARM);
        // Alarm is the only sub element of both the alarm configuration and ModifyExternalAlarms;
        // Control plays the same part for the control services below.
        subElementTable.put(SITE_SERVICE_EXTERNAL_ALARM_CONFIGURATION,
            externalAlarmConfigurationSubs);
        
        Vector modifyExternalAlarmsSubs = new Vector();
        modifyExternalAlarmsSubs.add(SUB_ELEMENT_ALARM);
        subElementTable.put(MODIFY_SERVICE_MODIFY_EXTERNAL_ALARMS, modifyExternalAlarmsSubs);
        
        Vector externalControlConfigurationSubs = new Vector();
        externalControlConfigurationSubs.add(SUB_ELEMENT_CONTROL);
        subElementTable.put(SITE_SERVICE_EXTERNAL_CONTROL_CONFIGURATION,
            externalControlConfigurationSubs);
        
        Vector modifyExternalControlsSubs = new Vector();
        modifyExternalControlsSubs.add(SUB_ELEMENT_CONTROL);
        subElementTable.put(MODIFY_SERVICE_MODIFY_EXTERNAL_CONTROLS, modifyExternalControlsSubs);
        
        Vector addExternalAlarmControlUnitSubs = new Vector();
        addExternalAlarmControlUnitSubs.add(SUB_ELEMENT_ALARM);
        addExternalAlarmControlUnitSubs.add(SUB_ELEMENT_CONTROL);
        // Combines both: Alarm then Control.
        subElementTable.put(MODIFY_SERVICE_ADD_EXTERNAL_ALARM_CONTROL_UNIT,
            addExternalAlarmControlUnitSubs);
        
        Vector addEtBoardSubs = new Vector();
        addEtBoardSubs.add(SUB_ELEMENT_ATM_PORT);
        addEtBoardSubs.add(SUB_ELEMENT_PHYS_PATH_TERM);
        // AddEtBoard, AddAtmPort and AddPhysPathTerm each get their own Vector with the same two
        // names, AtmPort and PhysPathTerm; changing one list through getSubElements leaves the
        // other two unchanged.
        subElementTable.put(MODIFY_SERVICE_ADD_ET_BOARD, addEtBoardSubs);

        Vector addAtmPortSubs = new Vector();
        addAtmPortSubs.add(SUB_ELEMENT_ATM_PORT);
        addAtmPortSubs.add(SUB_ELEMENT_PHYS_PATH_TERM);
        subElementTable.put(ADD_ATM_PORT_SERVICE, addAtmPortSubs);

        Vector addPhysPathTermSubs = new Vector();
        addPhysPathTermSubs.add(SUB_ELEMENT_ATM_PORT);
        addPhysPathTermSubs.add(SUB_ELEMENT_PHYS_PATH_TERM);
        subElementTable.put(ADD_PHYS_PATH_TERM_SERVICE, addPhysPathTermSubs);


        Vector addIPoverAtmSubs = new Vector();
        // Nests the AddEtBoard service name as the first sub element, followed by ATM port, path
        // termination, IP over ATM, connection, synch, routing and gigabit Ethernet names.
        addIPoverAtmSubs.add(MODIFY_SERVICE_ADD_ET_BOARD);
        addIPoverAtmSubs.add(SUB_ELEMENT_ATM_PORT);
        addIPoverAtmSubs.add(SUB_ELEMENT_PHYS_PATH_TERM);
        addIPoverAtmSubs.add(SUB_ELEMENT_IP_OVER_ATM);
        addIPoverAtmSubs.add(SUB_ELEMENT_CONNECTION);
        addIPoverAtmSubs.add(SUB_ELEMENT_NETWORK_SYNCH);
        addIPoverAtmSubs.add(SUB_ELEMENT_STATIC_ROUTING);
        addIPoverAtmSubs.add(SUB_ELEMENT_ROUTE);
        addIPoverAtmSubs.add(SUB_ELEMENT_GIGABITETHERNET);
        subElementTable.put(MODIFY_SERVICE_ADD_IP_OVER_ATM, addIPoverAtmSubs);
        
        Vector addIpEtBoardSubs = new Vector();
        addIpEtBoardSubs.add(SUB_ELEMENT_ETHERNET_SWITCH);
        addIpEtBoardSubs.add(SUB_ELEMENT_ETHERNET_SWITCH_PORT);
        addIpEtBoardSubs.add(SUB_ELEMENT_VLAN_MEMBERSHIP);
        addIpEtBoardSubs.add(SUB_ELEMENT_LINK_AGGREGATION_GROUP);
        // AddIpEtBoard and ModifyEthernetSwitch hold the same four Ethernet switch names in
        // separate vectors.
        subElementTable.put(MODIFY_SERVICE_ADD_IP_ET_BOARD, addIpEtBoardSubs);

        Vector addOamIpHostSubs = new Vector();
        addOamIpHostSubs.add(SUB_ELEMENT_OAM_IP_HOST);
        subElementTable.put(MODIFY_SERVICE_ADD_OAM_IP_HOST, addOamIpHostSubs);
        
        Vector modifyEthernetSwitchSubs = new Vector();
        modifyEthernetSwitchSubs.add(SUB_ELEMENT_ETHERNET_SWITCH);
        modifyEthernetSwitchSubs.add(SUB_ELEMENT_ETHERNET_SWITCH_PORT);
        modifyEthernetSwitchSubs.add(SUB_ELEMENT_VLAN_MEMBERSHIP);
        modifyEthernetSwitchSubs.add(SUB_ELEMENT_LINK_AGGREGATION_GROUP);
        subElementTable.put(MODIFY_SERVICE_MODIFY_ETHERNET_SWITCH, modifyEthernetSwitchSubs);
        
        Vector addIPoverGigaBitEthernetSubs = new Vector();
        // Nests the AddIpEtBoard service name first, then repeats that service's four names before
        // the gigabit Ethernet, OAM host, synch and routing names.
        addIPoverGigaBitEthernetSubs.add(MODIFY_SERVICE_ADD_IP_ET_BOARD);
        addIPoverGigaBitEthernetSubs.add(SUB_ELEMENT_ETHERNET_SWITCH);
        addIPoverGigaBitEthernetSubs.add(SUB_ELEMENT_ETHERNET_SWITCH_PORT);
        addIPoverGigaBitEthernetSubs.add(SUB_ELEMENT_VLAN_MEMBERSHIP);
        addIPoverGigaBitEthernetSubs.add(SUB_ELEMENT_LINK_AGGREGATION_GROUP);
        addIPoverGigaBitEthernetSubs.add(SUB_ELEMENT_IP_OVER_GIGABIT_ETHERNET);
        addIPoverGigaBitEthernetSubs.add(SUB_ELEMENT_OAM_IP_HOST);
        addIPoverGigaBitEthernetSubs.add(SUB_ELEMENT_IP_SYNC_REF);
        addIPoverGigaBitEthernetSubs.add(SUB_ELEMENT_GIGABITETHERNET);
        addIPoverGigaBitEthernetSubs.add(SUB_ELEMENT_NETWORK_SYNCH);
        addIPoverGigaBitEthernetSubs.add(SUB_ELEMENT_STATIC_ROUTING);
        addIPoverGigaBitEthernetSubs.add(SUB_ELEMENT_ROUTE);
        subElementTable.put(MODIFY_SERVICE_ADD_IP_OVER_GIGABIT_ETHERNET,
            addIPoverGigaBitEthernetSubs);

        Vector switchCommonSupportSystemSubs = new Vector();
        switchCommonSupportSystemSubs.add(SUB_ELEMENT_COMMON_SUPPORT_SYSTEM);
        switchCommonSupportSystemSubs.add(SUB_ELEMENT_CLIMATE_SYSTEM);
        switchCommonSupportSystemSubs.add(SUB_ELEMENT_ECPORT);
        switchCommonSupportSystemSubs.add(SUB_ELEMENT_ALARM);
        switchCommonSupportSystemSubs.add(SUB_ELEMENT_CONTROL);
        // CommonSupportSystem, ClimateSystem, EcPort, Alarm and Control, in that order.
        subElementTable.put(MODIFY_SERVICE_SWITCH_COMMON_SUPPORT_SYSTEM,
            switchCommonSupportSystemSubs);
        
        Vector hsdpaSettingsSubs = new Vector();
        hsdpaSettingsSubs.add(SUB_ELEMENT_HSDPA_SLOT);
        subElementTable.put(SITE_SERVICE_HSDPA_CONFIGURATION, hsdpaSettingsSubs);
        
        Vector eulSettingsSubs = new Vector();
        eulSettingsSubs.add(SUB_ELEMENT_EUL_SLOT);
        subElementTable.put(SITE_SERVICE_EUL_CONFIGURATION, eulSettingsSubs);
        
        Vector cableSettingsSubs = new Vector();
        cableSettingsSubs.add(SUB_ELEMEMT_CABLESET);
        subElementTable.put(SITE_SERVICE_CABELSETTINGS, cableSettingsSubs);
        
        Vector iubNpcTestConfigurationSubs = new Vector();
        iubNpcTestConfigurationSubs.add(SUB_ELEMENT_AAL2_PATH);
        iubNpcTestConfigurationSubs.add(SUB_ELEMENT_TRAFFIC_DESCRIPTOR);
        // The NPC test configuration's two sub elements are both countable: Aal2Path and
        // TrafficDescriptor each have a counter.
        subElementTable.put(IUB_SERVICE_NPC_TEST_CONFIGURATION, iubNpcTestConfigurationSubs);
        
    }
    
    /**
     * Protected, so a subclass can call it to rebuild the table; each call creates a new
     * Hashtable, discarding any mapping added since the last build.
     */
    protected static void initMomWrapTable() {
        momWrapTable = new Hashtable();
        // Keys are matched exactly: TRUE gives 1 and FALSE gives 0, while true in lower case finds
        // nothing.
        momWrapTable.put("TRUE", new Integer(1));
        momWrapTable.put("FALSE", new Integer(0));
        // Severity names map to 2 through 5 in the order Critical, Major, Minor, Warning.
        momWrapTable.put("Critical", new Integer(2));
        momWrapTable.put("Major", new Integer(3));
        momWrapTable.put("Minor", new Integer(4));
        momWrapTable.put("Warning", new Integer(5));
    }
    
    /**
     * Builds a new list on each call, so initate replaces rather than extends it, and sets all
     * nine counters to 0, including the traffic descriptor and Ethernet switch port counters that
     * clearElementCounters leaves as they are.
     */
    private static void initCountableElements() {
        countableElements = new Vector();
        countableElements.addElement(SUB_ELEMENT_ROUTE);
        countableElements.addElement(SUB_ELEMENT_ATM_PORT);
        // PHYS_PATH_TERM_LETTER, DELETE_ATM_PORT_LETTER and DELETE_PHYS_PATH_TERM_LETTER are the
        // same keys getCounterValueForElement compares against, so each countable name has a
        // matching counter branch.
        countableElements.addElement(PHYS_PATH_TERM_LETTER);
        countableElements.addElement(DELETE_ATM_PORT_LETTER);
        countableElements.addElement(DELETE_PHYS_PATH_TERM_LETTER);
        countableElements.addElement(SUB_ELEMENT_RET_PROFILE);
        countableElements.addElement(AAL2_PATH_STRING);
        countableElements.addElement(SUB_ELEMENT_TRAFFIC_DESCRIPTOR);
        routerElementCount = 0;
        atmPortElementCount = 0;
        physPathTermElementCount = 0;
        deleteAtmPortElementCount = 0;
        deletePhysPathTermElementCount = 0;
        retProfileElementCount = 0;
        aal2PathElementCount =0;
        trafficDescriptorElementCount = 0;
        ethernetSwitchPortElementCount = 0;
    }
    
    /**
     * Get the service names Vector.
     */
    public static Vector getServiceNames() {
        // Returns the shared Vector itself, not a copy, so a caller that adds or removes names
        // changes the list every other caller sees.
        return serviceNames;
    }
    
    /**
     * Get the Vector of sub elements of a service.
     * 
     * @param serviceName
     * @return Vector of sub elements(String)
     */
    public static Vector getSubElements(String serviceName) {
        // Hashtable.get throws NullPointerException for a null key, so serviceName must not be
        // null; an unknown name returns null. For example, ModifySector yields SectorCapability,
        // SectorData, Cell.
        if (subElementTable != null) {
            // The returned Vector is the one stored in the table, so changes made by a caller
            // persist for later callers.
            return (Vector) subElementTable.get(serviceName);
        }
        return null;
    }
    
    /**
     * Get the 'wrapped value' of a particular string value.
     * 
     * @param stringValue
     * @return The corresponding MomWrap value
     */
    public static Integer getMomWrapperValue(String stringValue) {
        // Example: Major gives 3 and Warning gives 5; any string not among the six keys, including
        // a differently cased one, gives null, and a null argument makes Hashtable.get throw
        // NullPointerException.
        if (momWrapTable != null) {
            return (Integer) momWrapTable.get(stringValue);
        }
        return null;
    }
    
    /**
     * Scans countableElements from start to end and reports whether element equals one of them, so
     * Route and RetProfile give true while EthernetSwitchPort gives false. The scan does not stop
     * at a match; with no repeated names in the list, stepElementCounter is called at most once
     * per call. The counters themselves are advanced by getCounterValueForElement, not by this
     * check.
     */
    public static boolean isElementCountable(String element) {
        boolean countable = false;
        if (countableElements != null) {
            Enumeration enume = countableElements.elements();
            
            while (enume.hasMoreElements()) {
                String countableElement = (String) enume.nextElement();
                // element is the receiver of equals, so a null element throws NullPointerException
                // once the list has at least one entry.
                if (element.equals(countableElement)) {
                    countable = true;
                    stepElementCounter(element);
                }
            }
        }
        return countable;
    }
    
    /**
     * Advances and returns the counter for the given element. Most counters are incremented before
     * being read, so after a reset the first Route call returns 1 and the second 2; Ethernet
     * switch ports are read first, returning 0 then 1. An element with no branch returns 0 and
     * changes nothing. Each branch compares with equals, so a null element throws
     * NullPointerException, and an int counter past Integer.MAX_VALUE wraps to a negative number.
     */
    public static int getCounterValueForElement(String element) {
        int theValue = 0;
        
        if (element.equals(SUB_ELEMENT_ROUTE)) {
            routerElementCount++;
            theValue = routerElementCount;
        } else if (element.equals(SUB_ELEMENT_ATM_PORT)) {
            atmPortElementCount++;
            theValue = atmPortElementCount;
        } else if (element.equals(PHYS_PATH_TERM_LETTER)) {
            physPathTermElementCount++;
            theValue = physPathTermElementCount;
        } else if (element.equals(DELETE_PHYS_PATH_TERM_LETTER)) {
            deletePhysPathTermElementCount++;
            theValue = deletePhysPathTermElementCount;
        } else if (element.equals(DELETE_ATM_PORT_LETTER)) {
            deleteAtmPortElementCount++;
            theValue = deleteAtmPortElementCount;
        } else if (element.equals(SUB_ELEMENT_RET_PROFILE)) {
            retProfileElementCount++;
            theValue = retProfileElementCount;
        } else if (element.equals(AAL2_PATH_STRING)) {
            aal2PathElementCount++;
            theValue = aal2PathElementCount;
        } else if (element.equals(SUB_ELEMENT_TRAFFIC_DESCRIPTOR)) {
            trafficDescriptorElementCount++;
            theValue = trafficDescriptorElementCount;
        } else if (element.equals(SUB_ELEMENT_ETHERNET_SWITCH_PORT)) {
            // Ethernet switch ports are numbered from 0
            theValue = ethernetSwitchPortElementCount;
            ethernetSwitchPortElementCount++;
        }
        return theValue;
    }
    
    /**
     * Sets the route, ATM port, path termination, both delete, RET profile and AAL2 path counters
     * to 0; the next getCounterValueForElement call for any of them returns 1.
     */
    public static void clearElementCounters() {
        routerElementCount = 0;
        atmPortElementCount = 0;
        physPathTermElementCount = 0;
        deleteAtmPortElementCount = 0;
        deletePhysPathTermElementCount = 0;
        retProfileElementCount = 0;
        aal2PathElementCount = 0; 
    }
    
    /**
     * Passes the current route and ATM port counts to ServiceValue; call it before
     * clearElementCounters or initate if those counts are wanted, since both reset them to 0.
     */
    public static void saveElementCounters() {
        ServiceValue.setNoOfRoutes(routerElementCount);
        ServiceValue.setNoOfAtmPorts(atmPortElementCount);

    }
    
    private static void stepElementCounter(String element) {
    }
    
    /**
     * Maps an attribute name to its prefix letter: sectorNumber gives S, cellNumber gives C,
     * frequencyPlane gives F, synchPriority gives Y_, userDataATMPcr gives ATM_TD, and the IP over
     * ATM name attribute gives an empty letter. Any other name returns a fixed diagnostic text
     * rather than null, so string concatenation with the result does not fail; a null attribute
     * throws NullPointerException at the first equals.
     */
    public static String getLetterValueForAttribute(String attribute) {
        String letter = "getLetterValueForAttribute()--NOT FOUND";
        
        if (attribute.equals(PSEUDO_SECTOR_NUMBER)) {
            letter = SECTOR_LETTER;
        } else if (attribute.equals(ATTR_CELL_NUMBER)) {
            letter = CELL_LETTER;
        } else if (attribute.equals(ATTR_FREQUENCY_PLANE)) {
            letter = FREQUENCY_PLANE_LETTER;
        } else if (attribute.equals(PSEUDO_SYNCH_PRIORITY)) {
            letter = NW_SYNCH_LETTER;
        } else if (attribute.equals(PSEUDO_IPOVERATM_NAME)) {
            letter = "";
        } else if (attribute.equals(TRAFFIC_DESCRIPTOR_USERDATA_ATM_PCR_STRING)) {
            letter = ATM_TD_STRING;
        }
        return letter;
    }
    
    /**
     * Maps an element name to the prefix that goes with its counter: Route gives R_, AtmPort gives
     * ATM, RetProfile gives RET_PROFILE_, TrafficDescriptor gives ATM_TD, VlanMembership gives
     * VlanMembership_ and EthernetSwitchPort gives EthernetSwitchPort. PhysPathTerm and the two
     * delete names return their own text. Some results end in an underscore and others do not, and
     * an unknown name returns a diagnostic text naming this method rather than null.
     */
    public static String getLetterValueForElement(String element) {
        String letter = "ServiceCommon.getLetterValueForElement()--NOT FOUND";
        
        if (element.equals(SUB_ELEMENT_ROUTE)) {
            letter = ROUTE_LETTER;
        } else if (element.equals(SUB_ELEMENT_ATM_PORT)) {
            letter = ATM_PORT_LETTER;
        } else if (element.equals(PHYS_PATH_TERM)) {
            letter = PHYS_PATH_TERM_LETTER;
        } else if (element.equals(DELETE_ATM_PORT_LETTER)) {
            letter = DELETE_ATM_PORT_LETTER;
        } else if (element.equals(DELETE_PHYS_PATH_TERM_LETTER)) {
            letter = DELETE_PHYS_PATH_TERM_LETTER;
        } else if (element.equals(SUB_ELEMENT_RET_PROFILE)) {
        	letter = RET_PROFILE_TAG;
        } else if (element.equals(SUB_ELEMENT_AAL2_PATH)) {
            letter = AAL2_PATH_STRING;
        } else if (element.equals(SUB_ELEMENT_TRAFFIC_DESCRIPTOR)) {
            letter = ATM_TD_STRING;
        } else if (element.equals(SUB_ELEMENT_VLAN_MEMBERSHIP)) {
            // The VlanMembership_ prefix is written as a literal here, not built from
            // PSEUDO_VLAN_MEMBERSHIP.
            letter = "VlanMembership_";
        } else if (element.equals(SUB_ELEMENT_ETHERNET_SWITCH_PORT)) {
            letter = PSEUDO_ETHERNET_SWITCH_PORT_PREFIX;
        }
        return letter;
    }
    
    /**
     * Rebuilds the countable element list and sets all nine counters to 0, a fuller reset than
     * clearElementCounters.
     */
    public static void initate() {
        initCountableElements();
    }
    
}
