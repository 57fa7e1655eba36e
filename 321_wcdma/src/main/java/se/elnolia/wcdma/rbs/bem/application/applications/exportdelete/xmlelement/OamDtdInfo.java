/*
 * Describes the OAM access XML layout as two static tables keyed by element name, with root
 * SiteBasic. One table maps each element to the child elements it may contain, and the other maps
 * each element to its attribute names. The tables form a tree several levels deep: SiteBasic holds
 * ConfigureOAMAccess, which holds eight sections, and some of those nest further. Both
 * VlanMembership and GigaBitEthernet appear under two different parents. The constructor passes
 * both tables and the root to AbstractDtdInfo, and the overrides return the DTD file name, the
 * root and a fixed revision string.
 */
package se.elnolia.wcdma.rbs.bem.application.applications.exportdelete.xmlelement;

import java.util.Hashtable;

/**
 * This class implements the OamAccess DTD information. The fixed elements, attributes and such are
 * initialized here.
 * 
 */
public class OamDtdInfo extends AbstractDtdInfo {
	/**
	 * Public so callers can name the DTD file without an instance; getDTDFileName returns it.
	 */
	public static final String DTD_FILE_NAME = "OamAccess.dtd";

	/**
	 * The constant's name differs from its value. The string SiteBasic is what serves as the root
	 * key, as the root passed to the superclass, and as the value of getRoot.
	 */
	private static final String OAM_ELEMENT = "SiteBasic";

	private static final String FORMAT_ELEMENT = "Format";

	private static final String CONFIGURE_OAM_ACCESS_ELEMENT = "ConfigureOAMAccess";

	private static final String IP_OVER_ETHERNET_ELEMENT = "IPoverEthernet";

	/**
	 * Element names declared public, such as this one, can be referenced from other classes.
	 * Format, ConfigureOAMAccess, IPoverEthernet, Servers and StaticRouting stay private to this
	 * class.
	 */
	public static final String ETHERNET_SWITCH_ELEMENT = "EthernetSwitch";

	public static final String IP_OVER_ATM_ELEMENT = "IPoverATM";

	public static final String IP_OVER_GIGABIT_ETHERNET_ELEMENT = "IPoverGigabitEthernet";

	private static final String SERVERS_ELEMENT = "Servers";

	private static final String STATIC_ROUTING_ELEMENT = "StaticRouting";

	public static final String NETWORK_SYNCH_ELEMENT = "NetworkSynch";

	public static final String ATM_PORT_ELEMENT = "AtmPort";

	public static final String CONNECTION_ELEMENT = "Connection";
	
	public static final String VLAN_MEMBERSHIP_ELEMENT = "VlanMembership";
	
	public static final String LINK_AGGREGATION_GROUP_ELEMENT = "LinkAggregationGroup";

	public static final String ETHERNET_SWITCH_PORT_ELEMENT = "EthernetSwitchPort";

	public static final String IP_SYNC_REF_ELEMENT = "IpSyncRef";

	public static final String OAM_IP_HOST_ELEMENT = "OamIpHost";

	public static final String GIGA_BIT_ETHERNET_ELEMENT = "GigaBitEthernet";

	public static final String ROUTE_ELEMENT = "Route";

	/**
	 * Typed as String to String array, unlike the raw Hashtable in the cabinet variant, so each
	 * lookup returns String[] without a cast. It is filled by the static block, which runs after
	 * this initializer because of textual order.
	 */
	private static Hashtable<String, String[]> elementContainment = new Hashtable<String, String[]>();

	public static final String REVISION_ATTRIBUTE = "revision";

	public static final String ETHERNET_IP_ADDRESS_ATTRIBUTE = "ethernetIpAddress";

	public static final String ETHERNET_SUBNET_MASK_ATTRIBUTE = "ethernetSubnetMask";

	public static final String NAME_ATTRIBUTE = "name";

	public static final String ETB_SLOT_ATTRIBUTE = "etbSlot";

	public static final String TERMINATION_TYPE_ATTRIBUTE = "terminationType";

	public static final String PHYSICAL_LINE_ATTRIBUTE = "physicalLine";

	public static final String TIME_SLOTS_IN_FRACTION_ATTRIBUTE = "timeSlotsInFraction";

	public static final String EXTERNAL_VPI_ATTRIBUTE = "externalVpi";

	public static final String VP_PEAK_CELL_RATE_ATTRIBUTE = "vpPeakCellRate";

	public static final String EXTERNAL_VCI_ATTRIBUTE = "externalVci";

	public static final String ATM_IP_ADDRESS_ATTRIBUTE = "atmIpAddress";

	public static final String ATM_SUBNET_MASK_ATTRIBUTE = "atmSubnetMask";

	public static final String REQUIRED_NUMBER_OF_LINKS_ATTRIBUTE = "requiredNumberOfLinks";

	public static final String VP_SERVICE_CATEGORY = "vpServiceCategory";

	public static final String VP_MINIMUM_CELL_RATE_ATTRIBUTE = "vpMinimumCellRate";

	public static final String VC_SERVICE_CATEGORY_ATTRIBUTE = "vcServiceCategory";

	public static final String ETX_SLOT_ATTRIBUTE = "etxSlot";

	public static final String VLAN_ATTRIBUTE = "vlan";
	
	public static final String ADMINISTRATIVE_STATE_ATTRIBUTE = "administrativeState";
	
	public static final String ESP_LAGID_ATTRIBUTE = "lagId";
	
	public static final String PORT_NO_ATTRIBUTE = "portNo";
	
	public static final String SYSTEM_PORT_ATTRIBUTE = "systemPort";
	
	public static final String UNTAGGED_INGRESS_VID_ATTRIBUTE = "untaggedIngressVid";
	
	public static final String UNTAGGED_INGRESS_PRIORITY_ATTRIBUTE = "untaggedIngressPriority";

	/**
	 * VM_ACTION_ATTRIBUTE and LAG_ACTION_ATTRIBUTE both hold the string action, and
	 * ESP_LAGID_ATTRIBUTE and LAG_LAGID_ATTRIBUTE both hold lagId. Each goes into an array under a
	 * different element key, so the matching strings do not clash.
	 */
	public static final String VM_ACTION_ATTRIBUTE = "action";
	
	public static final String VM_VID_ATTRIBUTE = "vid";
	
	public static final String VM_EGRESS_UNTAG_ATTRIBUTE = "egressUntag";

	public static final String LAG_ACTION_ATTRIBUTE = "action";
	
	public static final String LAG_LAGID_ATTRIBUTE = "lagId";

	public static final String ET_IP_SYNCH_SLOT_ATTRIBUTE = "etIPSynchSlot";

	public static final String SYNC_IP_ADDRESS_ATTRIBUTE = "syncIpAddress";

	public static final String SYNC_SUBNET_MASK_ATTRIBUTE = "syncSubnetMask";

	public static final String DEFAULT_ROUTER_0_ATTRIBUTE = "defaultRouter0";

	public static final String SYNC_VID_ATTRIBUTE = "syncVid";

	public static final String OAM_IP_ADDRESS_ATTRIBUTE = "oamIpAddress";

	public static final String OAM_SUBNET_MASK_ATTRIBUTE = "oamSubnetMask";

	public static final String OAM_DEFAULT_ROUTER_0_ATTRIBUTE = "oamDefaultRouter0";

	public static final String OAM_VID_ATTRIBUTE = "oamVid";

	public static final String NTP_SERVER_IP_ADDRESS_ATTRIBUTE = "ntpServerIpAddress";

	public static final String GIGA_BIT_ETHERNET_PORT_ATTRIBUTE = "gigaBitEthernetPort";

	public static final String IS_DEFAULT_DOMAIN_NAME_ATTRIBUTE = "isDefaultDomainName";

	public static final String DEFAULT_DOMAIN_NAME_ATTRIBUTE = "defaultDomainName";

	public static final String DNS_SERVER_IP_ADDRESS_ATTRIBUTE = "dnsServerIpAddress";

	public static final String DHCP_SERVER_PRIMARY_IP_ADDRESS_ATTRIBUTE = "dhcpServerPrimaryIpAddress";

	public static final String DHCP_SERVER_SECONDARY_IP_ADDRESS_ATTRIBUTE = "dhcpServerSecondaryIpAddress";

	public static final String SINGLE_LOGON_SERVER_ATTRIBUTE = "singleLogonServer";

	public static final String DOCUMENT_SERVER_WEB_ADDRESS_ATTRIBUTE = "documentServerWebAddress";

	public static final String PRIMARY_NTP_SERVER_IP_ADDRESS_ATTRIBUTE = "primaryNtpServerIpAddress";

	public static final String PRIMARY_NTP_SERVICE_ACTIVE_ATTRIBUTE = "primaryNtpServiceActive";

	public static final String SECONDARY_NTP_SERVER_IP_ADDRESS_ATTRIBUTE = "secondaryNtpServerIpAddress";

	public static final String SECONDARY_NTP_SERVICE_ACTIVE_ATTRIBUTE = "secondaryNtpServiceActive";

	public static final String LOCAL_TIME_ZONE_ATTRIBUTE = "localTimeZone";

	public static final String DAYLIGHT_SAVING_TIME_ATTRIBUTE = "daylightSavingTime";

	public static final String ROUTE_IP_ADDRESS_ATTRIBUTE = "routeIpAddress";

	public static final String ROUTE_SUBNET_MASK_ATTRIBUTE = "routeSubnetMask";

	public static final String HOP_IP_ADDRESS_ATTRIBUTE = "hopIpAddress";

	public static final String ROUTE_METRIC_ATTRIBUTE = "routeMetric";

	public static final String REDISTRIBUTE_ATTRIBUTE = "redistribute";

	public static final String SYNCH_SLOT_ATTRIBUTE = "synchSlot";

	public static final String SYNCH_PORT_ATTRIBUTE = "synchPort";

	public static final String SYNCH_PRIORITY_ATTRIBUTE = "synchPriority";

	/**
	 * Created inside the static block rather than at its declaration. SiteBasic,
	 * ConfigureOAMAccess, IPoverATM and StaticRouting never get an entry, so they carry no
	 * attributes.
	 */
	private static Hashtable<String, String[]> attributeContainment;

	static {
		// Initialize the element containment hashtable

		elementContainment.put(OAM_ELEMENT, new String[] { FORMAT_ELEMENT, CONFIGURE_OAM_ACCESS_ELEMENT });
		// ConfigureOAMAccess lists eight possible sections. Only some of them have their own
		// children in this table, namely EthernetSwitch, IPoverATM, IPoverGigabitEthernet and
		// StaticRouting.
		elementContainment.put(CONFIGURE_OAM_ACCESS_ELEMENT, new String[] { IP_OVER_ETHERNET_ELEMENT, ETHERNET_SWITCH_ELEMENT,
				IP_OVER_ATM_ELEMENT, IP_OVER_GIGABIT_ETHERNET_ELEMENT, SERVERS_ELEMENT, STATIC_ROUTING_ELEMENT,
				NETWORK_SYNCH_ELEMENT, ATM_PORT_ELEMENT });
		// GigaBitEthernet is listed as a child here and again under IPoverGigabitEthernet. Its
		// single attribute, gigaBitEthernetPort, is defined once in attributeContainment and so
		// applies under both parents.
		elementContainment.put(IP_OVER_ATM_ELEMENT, new String[] { CONNECTION_ELEMENT, GIGA_BIT_ETHERNET_ELEMENT });
		elementContainment.put(ETHERNET_SWITCH_ELEMENT, new String[] { VLAN_MEMBERSHIP_ELEMENT, LINK_AGGREGATION_GROUP_ELEMENT, ETHERNET_SWITCH_PORT_ELEMENT });
		// VlanMembership may sit directly under EthernetSwitch or under an EthernetSwitchPort. Its
		// three attributes come from one entry whichever parent it has.
		elementContainment.put(ETHERNET_SWITCH_PORT_ELEMENT, new String[] { VLAN_MEMBERSHIP_ELEMENT });
		elementContainment.put(IP_OVER_GIGABIT_ETHERNET_ELEMENT, new String[] { IP_SYNC_REF_ELEMENT, OAM_IP_HOST_ELEMENT,
				GIGA_BIT_ETHERNET_ELEMENT });
		elementContainment.put(STATIC_ROUTING_ELEMENT, new String[] { ROUTE_ELEMENT });

		// Initialize the attribute containment hashtable

		attributeContainment = new Hashtable<String, String[]>();
		attributeContainment.put(FORMAT_ELEMENT, new String[] { REVISION_ATTRIBUTE });
		attributeContainment.put(IP_OVER_ETHERNET_ELEMENT, new String[] { ETHERNET_IP_ADDRESS_ATTRIBUTE, ETHERNET_SUBNET_MASK_ATTRIBUTE });
		// Connection carries fourteen attributes, the most of any IP over ATM element.
		attributeContainment.put(CONNECTION_ELEMENT, new String[] { NAME_ATTRIBUTE, ETB_SLOT_ATTRIBUTE, TERMINATION_TYPE_ATTRIBUTE,
				PHYSICAL_LINE_ATTRIBUTE, TIME_SLOTS_IN_FRACTION_ATTRIBUTE, EXTERNAL_VPI_ATTRIBUTE, VP_PEAK_CELL_RATE_ATTRIBUTE,
				EXTERNAL_VCI_ATTRIBUTE, ATM_IP_ADDRESS_ATTRIBUTE, ATM_SUBNET_MASK_ATTRIBUTE, REQUIRED_NUMBER_OF_LINKS_ATTRIBUTE,
				VP_SERVICE_CATEGORY, VP_MINIMUM_CELL_RATE_ATTRIBUTE, VC_SERVICE_CATEGORY_ATTRIBUTE });
		// EthernetSwitch, EthernetSwitchPort and IPoverGigabitEthernet are keys in both tables, so
		// each of them has child elements as well as its own attributes.
		attributeContainment.put(ETHERNET_SWITCH_ELEMENT, new String[] { ETX_SLOT_ATTRIBUTE, VLAN_ATTRIBUTE });
		attributeContainment.put(ETHERNET_SWITCH_PORT_ELEMENT, new String[] { ADMINISTRATIVE_STATE_ATTRIBUTE, ESP_LAGID_ATTRIBUTE,
				PORT_NO_ATTRIBUTE, SYSTEM_PORT_ATTRIBUTE, UNTAGGED_INGRESS_VID_ATTRIBUTE, UNTAGGED_INGRESS_PRIORITY_ATTRIBUTE });
		attributeContainment.put(VLAN_MEMBERSHIP_ELEMENT, new String[] { VM_ACTION_ATTRIBUTE, VM_VID_ATTRIBUTE, VM_EGRESS_UNTAG_ATTRIBUTE });
		attributeContainment.put(LINK_AGGREGATION_GROUP_ELEMENT, new String[] { LAG_ACTION_ATTRIBUTE, LAG_LAGID_ATTRIBUTE });
		attributeContainment.put(IP_OVER_GIGABIT_ETHERNET_ELEMENT, new String[] { ET_IP_SYNCH_SLOT_ATTRIBUTE, SYNC_IP_ADDRESS_ATTRIBUTE,
				SYNC_SUBNET_MASK_ATTRIBUTE, DEFAULT_ROUTER_0_ATTRIBUTE, SYNC_VID_ATTRIBUTE });
		attributeContainment.put(OAM_IP_HOST_ELEMENT, new String[] { OAM_IP_ADDRESS_ATTRIBUTE, OAM_SUBNET_MASK_ATTRIBUTE,
				OAM_DEFAULT_ROUTER_0_ATTRIBUTE, OAM_VID_ATTRIBUTE });
		attributeContainment.put(IP_SYNC_REF_ELEMENT, new String[] { NTP_SERVER_IP_ADDRESS_ATTRIBUTE });
		attributeContainment.put(GIGA_BIT_ETHERNET_ELEMENT, new String[] { GIGA_BIT_ETHERNET_PORT_ATTRIBUTE });
		// Servers holds thirteen attributes and no child elements. The domain, DNS, DHCP, NTP and
		// time-zone settings all sit as flat attributes on this single element.
		attributeContainment.put(SERVERS_ELEMENT, new String[] { IS_DEFAULT_DOMAIN_NAME_ATTRIBUTE, DEFAULT_DOMAIN_NAME_ATTRIBUTE,
				DNS_SERVER_IP_ADDRESS_ATTRIBUTE, DHCP_SERVER_PRIMARY_IP_ADDRESS_ATTRIBUTE, DHCP_SERVER_SECONDARY_IP_ADDRESS_ATTRIBUTE,
				SINGLE_LOGON_SERVER_ATTRIBUTE, DOCUMENT_SERVER_WEB_ADDRESS_ATTRIBUTE, PRIMARY_NTP_SERVER_IP_ADDRESS_ATTRIBUTE,
				PRIMARY_NTP_SERVICE_ACTIVE_ATTRIBUTE, SECONDARY_NTP_SERVER_IP_ADDRESS_ATTRIBUTE, SECONDARY_NTP_SERVICE_ACTIVE_ATTRIBUTE,
				LOCAL_TIME_ZONE_ATTRIBUTE, DAYLIGHT_SAVING_TIME_ATTRIBUTE });
		attributeContainment.put(ROUTE_ELEMENT, new String[] { ROUTE_IP_ADDRESS_ATTRIBUTE, ROUTE_SUBNET_MASK_ATTRIBUTE,
				HOP_IP_ADDRESS_ATTRIBUTE, ROUTE_METRIC_ATTRIBUTE, REDISTRIBUTE_ATTRIBUTE });
		attributeContainment
				.put(NETWORK_SYNCH_ELEMENT, new String[] { SYNCH_SLOT_ATTRIBUTE, SYNCH_PORT_ATTRIBUTE, SYNCH_PRIORITY_ATTRIBUTE });
		// AtmPort reuses five of Connection's attribute constants: etbSlot, terminationType,
		// physicalLine, timeSlotsInFraction and requiredNumberOfLinks. It has none of Connection's
		// VPI, VCI, cell-rate or address fields.
		attributeContainment.put(ATM_PORT_ELEMENT, new String[] { ETB_SLOT_ATTRIBUTE, TERMINATION_TYPE_ATTRIBUTE, PHYSICAL_LINE_ATTRIBUTE,
				TIME_SLOTS_IN_FRACTION_ATTRIBUTE, REQUIRED_NUMBER_OF_LINKS_ATTRIBUTE });
	}

	/**
	 * Constructor of the class that sets up up the element and attribute containment relationship
	 */
	public OamDtdInfo() {
		// The static initializer has completed before this runs, so both tables are full. Every
		// instance passes the same two static Hashtable objects along with the root SiteBasic.
		super(elementContainment, attributeContainment, OAM_ELEMENT);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * se.elnolia.wcdma.rbs.bem.application.applications.exportdelete.xmlelement.AbstractDtdInfo#
	 * getDTDFileName()
	 */
	@Override
	public String getDTDFileName() {
		// Returns the public constant, so the instance and static views of the file name always
		// agree.
		return DTD_FILE_NAME;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * se.elnolia.wcdma.rbs.bem.application.applications.exportdelete.xmlelement.AbstractDtdInfo#
	 * getRevision()
	 */
	@Override
	public String getRevision() {
		// A fixed literal that depends on neither the tables nor the file name, so editing the
		// containment tables leaves it unchanged.
		return "G";
	}

	/**
	 * Reads the same OAM_ELEMENT constant that the constructor passes as root, so the two can't
	 * diverge.
	 */
	@Override
	public String getRoot() {
		return OAM_ELEMENT;
	}
}
