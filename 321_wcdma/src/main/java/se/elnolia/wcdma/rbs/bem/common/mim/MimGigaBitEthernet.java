package se.elnolia.wcdma.rbs.bem.common.mim;

import se.elnolia.wcdma.rbs.bem.common.nal.ifc.NalMo;
import se.elnolia.wcdma.rbs.bem.common.nal.ifc.NalStruct;

/**
 * Provides access to the MIM for the MO type "GigaBitEthernet": attribute names,
 * limits, default values and types, and the names of its actions.
 */
public class MimGigaBitEthernet {
	/** MOM TYPE NAME.  */
	public static final String MOTYPENAME = new String("GigaBitEthernet");


	/** Attribute name used for the parameter GigaBitEthernetId.
	 * Definition :
	 * Unique identifier of a GigaBitEthernet instance within an ManagedElement instance.
	 *  Type : String
	 *  MIM range: Not defined
	 * . */
	public static final String ATTRNAME_GIGABITETHERNETID = "GigaBitEthernetId";

	/** Type used for the parameter GigaBitEthernetId.
     * . */
	public static String TYPE_GIGABITETHERNETID = null;

	/** Attribute name used for the parameter pmIfOutDiscardsLink1.
	 * Definition :
	 * The number of outbound packets(received from the IP layer) chosen to be discarded even though no errors had been detected to prevent their being transmitted.
	 * This is the number of packets discarded due to buffer overflow plus the number of packets discarded due to excessive collisions.
	 * For Ethernet interface on AXE, the value is always zero since such kind of packets are discarded at IP layer.
	 *  Type : Integer
	 *  MIM range: [-2147483648, 2147483647]
	 * . */
	public static final String ATTRNAME_PMIFOUTDISCARDSLINK1 = "pmIfOutDiscardsLink1";

	/** Low limit of parameter ATTRNAME_PMIFOUTDISCARDSLINK1. . */
	public static final Integer MIN_PMIFOUTDISCARDSLINK1 = new Integer(-2147483648);

	/** High limit of parameter ATTRNAME_PMIFOUTDISCARDSLINK1. . */
	public static final Integer MAX_PMIFOUTDISCARDSLINK1 = new Integer(2147483647);

	/** Type used for the parameter pmIfOutDiscardsLink1.
     * . */
	public static Integer TYPE_PMIFOUTDISCARDSLINK1 = null;

	/** Attribute name used for the parameter pmIfOutDiscardsLink2.
	 * Definition :
	 * The number of outbound packets(received from the IP layer) chosen to be discarded even though no errors had been detected to prevent their being transmitted.
	 * This is the number of packets discarded due to buffer overflow plus the number of packets discarded due to excessive collisions.
	 * For Ethernet interface on AXE, the value is always zero since such kind of packets are discarded at IP layer.
	 *  Type : Integer
	 *  MIM range: [-2147483648, 2147483647]
	 * . */
	public static final String ATTRNAME_PMIFOUTDISCARDSLINK2 = "pmIfOutDiscardsLink2";

	/** Low limit of parameter ATTRNAME_PMIFOUTDISCARDSLINK2. . */
	public static final Integer MIN_PMIFOUTDISCARDSLINK2 = new Integer(-2147483648);

	/** High limit of parameter ATTRNAME_PMIFOUTDISCARDSLINK2. . */
	public static final Integer MAX_PMIFOUTDISCARDSLINK2 = new Integer(2147483647);

	/** Type used for the parameter pmIfOutDiscardsLink2.
     * . */
	public static Integer TYPE_PMIFOUTDISCARDSLINK2 = null;

	/** Attribute name used for the parameter primaryLink.
	 * Definition :
	 * This parameter is used for indicating which link (1 or 2) is the primary link for that ethernet interface on IPOS. Admin writable.
	 *  Type : Enum
	 * . */
	public static final String ATTRNAME_PRIMARYLINK = "primaryLink";

	/** Default value of parameter ATTRNAME_PRIMARYLINK. . */
	public static final Integer DEFAULT_PRIMARYLINK = new Integer(0);

	/** Type used for the parameter primaryLink.
     * . */
	public static Integer TYPE_PRIMARYLINK = null;

	/** Attribute name used for the parameter shutDownTimeout.
	 * Definition :
	 * Determines how many seconds that the interface is deactivated at the other side
	 * before automatically reactivated locally.
	 *  Type : Integer
	 *  MIM range: [0, 100000]
	 * . */
	public static final String ATTRNAME_SHUTDOWNTIMEOUT = "shutDownTimeout";

	/** Low limit of parameter ATTRNAME_SHUTDOWNTIMEOUT. . */
	public static final Integer MIN_SHUTDOWNTIMEOUT = new Integer(0);

	/** High limit of parameter ATTRNAME_SHUTDOWNTIMEOUT. . */
	public static final Integer MAX_SHUTDOWNTIMEOUT = new Integer(100000);

	/** Default value of parameter ATTRNAME_SHUTDOWNTIMEOUT. . */
	public static final Integer DEFAULT_SHUTDOWNTIMEOUT = new Integer(1800);

	/** Type used for the parameter shutDownTimeout.
     * . */
	public static Integer TYPE_SHUTDOWNTIMEOUT = null;

	/** Attribute name used for the parameter pmIfOutOctetsLink2Lo.
	 * Definition :
	 * The total number of octets transmitted out of the interface, including framing characters.
	 * This is the lower 32 bits of 64 bits value describing pmIfOutOctetsHI.
	 * To be used only when more than 4G octets frames transmission to be supported.
	 *  Type : Integer
	 *  MIM range: [-2147483648, 2147483647]
	 * . */
	public static final String ATTRNAME_PMIFOUTOCTETSLINK2LO = "pmIfOutOctetsLink2Lo";

	/** Low limit of parameter ATTRNAME_PMIFOUTOCTETSLINK2LO. . */
	public static final Integer MIN_PMIFOUTOCTETSLINK2LO = new Integer(-2147483648);

	/** High limit of parameter ATTRNAME_PMIFOUTOCTETSLINK2LO. . */
	public static final Integer MAX_PMIFOUTOCTETSLINK2LO = new Integer(2147483647);

	/** Type used for the parameter pmIfOutOctetsLink2Lo.
     * . */
	public static Integer TYPE_PMIFOUTOCTETSLINK2LO = null;

	/** Attribute name used for the parameter pmIfInErrorsLink1.
	 * Definition :
	 * For packet-oriented interfaces, the number of inbound packets that
	 * contained errors preventing them from being deliverable to a higher-layer protocol.
	 * For character-oriented or fixed-length interfaces, the number of inbound
	 * transmission units that contained errors preventing them from being
	 * deliverable to a higher-layer protocol.
	 * For Ethernet interface on AXE, the value is always zero since such kind of packets are discarded at IP layer.
	 *  Type : Integer
	 *  MIM range: [-2147483648, 2147483647]
	 * . */
	public static final String ATTRNAME_PMIFINERRORSLINK1 = "pmIfInErrorsLink1";

	/** Low limit of parameter ATTRNAME_PMIFINERRORSLINK1. . */
	public static final Integer MIN_PMIFINERRORSLINK1 = new Integer(-2147483648);

	/** High limit of parameter ATTRNAME_PMIFINERRORSLINK1. . */
	public static final Integer MAX_PMIFINERRORSLINK1 = new Integer(2147483647);

	/** Type used for the parameter pmIfInErrorsLink1.
     * . */
	public static Integer TYPE_PMIFINERRORSLINK1 = null;

	/** Attribute name used for the parameter pmIfOutOctetsLink1Hi.
	 * Definition :
	 * The total number of octets transmitted out of the interface, including framing characters.
	 * This is the upper 32 bits of 64 bits value describing pmIfOutOctetsLink.
	 * To be used only when more than 4G octets frames transmission to be supported.
	 *  Type : Integer
	 *  MIM range: [-2147483648, 2147483647]
	 * . */
	public static final String ATTRNAME_PMIFOUTOCTETSLINK1HI = "pmIfOutOctetsLink1Hi";

	/** Low limit of parameter ATTRNAME_PMIFOUTOCTETSLINK1HI. . */
	public static final Integer MIN_PMIFOUTOCTETSLINK1HI = new Integer(-2147483648);

	/** High limit of parameter ATTRNAME_PMIFOUTOCTETSLINK1HI. . */
	public static final Integer MAX_PMIFOUTOCTETSLINK1HI = new Integer(2147483647);

	/** Type used for the parameter pmIfOutOctetsLink1Hi.
     * . */
	public static Integer TYPE_PMIFOUTOCTETSLINK1HI = null;

	/** Attribute name used for the parameter configPbitArp.
	 * Definition :
	 * Shows the PBIT value marked on the ARP packet (RAN3.0 & Hybrid Gbe link)
	 *  Type : Integer
	 *  MIM range: [0,7]
	 * . */
	public static final String ATTRNAME_CONFIGPBITARP = "configPbitArp";

	/** Low limit of parameter ATTRNAME_CONFIGPBITARP. . */
	public static final Integer MIN_CONFIGPBITARP = new Integer(0);

	/** High limit of parameter ATTRNAME_CONFIGPBITARP. . */
	public static final Integer MAX_CONFIGPBITARP = new Integer(7);

	/** Default value of parameter ATTRNAME_CONFIGPBITARP. . */
	public static final Integer DEFAULT_CONFIGPBITARP = new Integer(6);

	/** Type used for the parameter configPbitArp.
     * . */
	public static Integer TYPE_CONFIGPBITARP = null;

	/** Attribute name used for the parameter reservedBy.
	 * Definition :
	 * Updates for writelocks done by users.
	 * Short description: A list of distinguished names to ManagedElement or SubNetwork instances,
	 * and type of reservation, Blocked or Suspended, and level of object tree, FDN written in hierarchical order with lowest object tree level mostly to the left side.
	 *  Type : OBJREF
	 * . */
	public static final String ATTRNAME_RESERVEDBY = "reservedBy";

	/** Type used for the parameter reservedBy.
     * . */
	public static NalMo[] TYPE_RESERVEDBY = null;

	/** Attribute name used for the parameter currentPmRegister.
	 * Definition :
	 * This attribute defines which PM register applies to count L1 PM data.
	 *  Type : String
	 *  MIM range: Not defined
	 * . */
	public static final String ATTRNAME_CURRENTPMREGISTER = "currentPmRegister";

	/** Type used for the parameter currentPmRegister.
     * . */
	public static String[] TYPE_CURRENTPMREGISTER = null;

	/** Attribute name used for the parameter pmIfInErrorsLink2.
	 * Definition :
	 * For packet-oriented interfaces, the number of inbound packets that
	 * contained errors preventing them from being deliverable to a higher-layer protocol.
	 * For character-oriented or fixed-length interfaces, the number of inbound
	 * transmission units that contained errors preventing them from being
	 * deliverable to a higher-layer protocol.
	 * For Ethernet interface on AXE, the value is always zero since such kind of packets are discarded at IP layer.
	 *  Type : Integer
	 *  MIM range: [-2147483648, 2147483647]
	 * . */
	public static final String ATTRNAME_PMIFINERRORSLINK2 = "pmIfInErrorsLink2";

	/** Low limit of parameter ATTRNAME_PMIFINERRORSLINK2. . */
	public static final Integer MIN_PMIFINERRORSLINK2 = new Integer(-2147483648);

	/** High limit of parameter ATTRNAME_PMIFINERRORSLINK2. . */
	public static final Integer MAX_PMIFINERRORSLINK2 = new Integer(2147483647);

	/** Type used for the parameter pmIfInErrorsLink2.
     * . */
	public static Integer TYPE_PMIFINERRORSLINK2 = null;

	/** Attribute name used for the parameter linkType.
	 * Definition :
	 * This parameter is used for indicating if it is active link or standby link. Admin writable.
	 *  Type : Enum
	 * . */
	public static final String ATTRNAME_LINKTYPE = "linkType";

	/** Default value of parameter ATTRNAME_LINKTYPE. . */
	public static final Integer DEFAULT_LINKTYPE = new Integer(0);

	/** Type used for the parameter linkType.
     * . */
	public static Integer TYPE_LINKTYPE = null;

	/** Attribute name used for the parameter pmIfOutOctetsLink2Hi.
	 * Definition :
	 * The total number of octets transmitted out of the interface, including framing characters.
	 * This is the upper 32 bits of 64 bits value describing pmIfOutOctetsHI.
	 * To be used only when more than 4G octets frames transmission to be supported.
	 *  Type : Integer
	 *  MIM range: [-2147483648, 2147483647]
	 * . */
	public static final String ATTRNAME_PMIFOUTOCTETSLINK2HI = "pmIfOutOctetsLink2Hi";

	/** Low limit of parameter ATTRNAME_PMIFOUTOCTETSLINK2HI. . */
	public static final Integer MIN_PMIFOUTOCTETSLINK2HI = new Integer(-2147483648);

	/** High limit of parameter ATTRNAME_PMIFOUTOCTETSLINK2HI. . */
	public static final Integer MAX_PMIFOUTOCTETSLINK2HI = new Integer(2147483647);

	/** Type used for the parameter pmIfOutOctetsLink2Hi.
     * . */
	public static Integer TYPE_PMIFOUTOCTETSLINK2HI = null;

	/** Attribute name used for the parameter pmIfOutOctetsLink1Lo.
	 * Definition :
	 * The total number of octets transmitted out of the interface, including framing characters.
	 * This is the lower 32 bits of 64 bits value describing pmIfOutOctetsHI.
	 * To be used only when more than 4G octets frames transmission to be supported.
	 *  Type : Integer
	 *  MIM range: [-2147483648, 2147483647]
	 * . */
	public static final String ATTRNAME_PMIFOUTOCTETSLINK1LO = "pmIfOutOctetsLink1Lo";

	/** Low limit of parameter ATTRNAME_PMIFOUTOCTETSLINK1LO. . */
	public static final Integer MIN_PMIFOUTOCTETSLINK1LO = new Integer(-2147483648);

	/** High limit of parameter ATTRNAME_PMIFOUTOCTETSLINK1LO. . */
	public static final Integer MAX_PMIFOUTOCTETSLINK1LO = new Integer(2147483647);

	/** Type used for the parameter pmIfOutOctetsLink1Lo.
     * . */
	public static Integer TYPE_PMIFOUTOCTETSLINK1LO = null;

	/** Attribute name used for the parameter pmIfInBroadcastPktsLink2.
	 * Definition :
	 * The number of packets, delivered by this sub-layer to a higher(sub-)layer, which were addressed to a
	 * broadcast address at this sub-layer. This does not include those packets addressed
	 * to the broadcast address but rejected for other reasons
	 * For Ethernet interface on AXE, the value is always zero since such kind of packets are discarded at IP layer.
	 *  Type : Integer
	 *  MIM range: [-2147483648, 2147483647]
	 * . */
	public static final String ATTRNAME_PMIFINBROADCASTPKTSLINK2 = "pmIfInBroadcastPktsLink2";

	/** Low limit of parameter ATTRNAME_PMIFINBROADCASTPKTSLINK2. . */
	public static final Integer MIN_PMIFINBROADCASTPKTSLINK2 = new Integer(-2147483648);

	/** High limit of parameter ATTRNAME_PMIFINBROADCASTPKTSLINK2. . */
	public static final Integer MAX_PMIFINBROADCASTPKTSLINK2 = new Integer(2147483647);

	/** Type used for the parameter pmIfInBroadcastPktsLink2.
     * . */
	public static Integer TYPE_PMIFINBROADCASTPKTSLINK2 = null;

	/** Attribute name used for the parameter pmIfOutBroadcastPktsLink2.
	 * Definition :
	 * The total number of packets that higher-level protocols requested be transmitted,
	 * and which were addressed to a broadcast address at this sub-layer, including
	 * those that were discarded or not sent.
	 * For Ethernet interface on AXE, the value is always zero since such kind of packets are discarded at IP layer.
	 *  Type : Integer
	 *  MIM range: [-2147483648, 2147483647]
	 * . */
	public static final String ATTRNAME_PMIFOUTBROADCASTPKTSLINK2 = "pmIfOutBroadcastPktsLink2";

	/** Low limit of parameter ATTRNAME_PMIFOUTBROADCASTPKTSLINK2. . */
	public static final Integer MIN_PMIFOUTBROADCASTPKTSLINK2 = new Integer(-2147483648);

	/** High limit of parameter ATTRNAME_PMIFOUTBROADCASTPKTSLINK2. . */
	public static final Integer MAX_PMIFOUTBROADCASTPKTSLINK2 = new Integer(2147483647);

	/** Type used for the parameter pmIfOutBroadcastPktsLink2.
     * . */
	public static Integer TYPE_PMIFOUTBROADCASTPKTSLINK2 = null;

	/** Attribute name used for the parameter pmIfOutBroadcastPktsLink1.
	 * Definition :
	 * The total number of packets that higher-level protocols requested be transmitted,
	 * and which were addressed to a broadcast address at this sub-layer, including
	 * those that were discarded or not sent.
	 * For Ethernet interface on AXE, the value is always zero since such kind of packets are discarded at IP layer.
	 *  Type : Integer
	 *  MIM range: [-2147483648, 2147483647]
	 * . */
	public static final String ATTRNAME_PMIFOUTBROADCASTPKTSLINK1 = "pmIfOutBroadcastPktsLink1";

	/** Low limit of parameter ATTRNAME_PMIFOUTBROADCASTPKTSLINK1. . */
	public static final Integer MIN_PMIFOUTBROADCASTPKTSLINK1 = new Integer(-2147483648);

	/** High limit of parameter ATTRNAME_PMIFOUTBROADCASTPKTSLINK1. . */
	public static final Integer MAX_PMIFOUTBROADCASTPKTSLINK1 = new Integer(2147483647);

	/** Type used for the parameter pmIfOutBroadcastPktsLink1.
     * . */
	public static Integer TYPE_PMIFOUTBROADCASTPKTSLINK1 = null;

	/** Attribute name used for the parameter sfpInformation.
	 * Definition :
	 * Various informations(General info, Identifier, EquipmentCode, Extended Identifier) of SFP connected to MGT port.
	 *  Type : Struct
	 * . */
	public static final String ATTRNAME_SFPINFORMATION = "sfpInformation";

	/** Type used for the parameter sfpInformation.
     * . */
	public static NalStruct TYPE_SFPINFORMATION = null;

	/** Attribute name used for the parameter pmIfInBroadcastPktsLink1.
	 * Definition :
	 * The number of packets, delivered by this sub-layer to a higher(sub-)layer, which were addressed to a
	 * broadcast address at this sub-layer. This does not include those packets addressed
	 * to the broadcast address but rejected for other reasons.
	 * For Ethernet interface on AXE, the value is always zero since such kind of packets are discarded at IP layer.
	 *  Type : Integer
	 *  MIM range: [-2147483648, 2147483647]
	 * . */
	public static final String ATTRNAME_PMIFINBROADCASTPKTSLINK1 = "pmIfInBroadcastPktsLink1";

	/** Low limit of parameter ATTRNAME_PMIFINBROADCASTPKTSLINK1. . */
	public static final Integer MIN_PMIFINBROADCASTPKTSLINK1 = new Integer(-2147483648);

	/** High limit of parameter ATTRNAME_PMIFINBROADCASTPKTSLINK1. . */
	public static final Integer MAX_PMIFINBROADCASTPKTSLINK1 = new Integer(2147483647);

	/** Type used for the parameter pmIfInBroadcastPktsLink1.
     * . */
	public static Integer TYPE_PMIFINBROADCASTPKTSLINK1 = null;

	/** Attribute name used for the parameter pmIfOutMulticastPktsLink1.
	 * Definition :
	 * The total number of packets that higher-level protocols requested be transmitted,
	 * and which were addressed to a multicast address at this sub-layer, including
	 * those that were discarded or not sent.
	 * For Ethernet interface on AXE, the value is always zero since such kind of packets are discarded at IP layer.
	 *  Type : Integer
	 *  MIM range: [-2147483648, 2147483647]
	 * . */
	public static final String ATTRNAME_PMIFOUTMULTICASTPKTSLINK1 = "pmIfOutMulticastPktsLink1";

	/** Low limit of parameter ATTRNAME_PMIFOUTMULTICASTPKTSLINK1. . */
	public static final Integer MIN_PMIFOUTMULTICASTPKTSLINK1 = new Integer(-2147483648);

	/** High limit of parameter ATTRNAME_PMIFOUTMULTICASTPKTSLINK1. . */
	public static final Integer MAX_PMIFOUTMULTICASTPKTSLINK1 = new Integer(2147483647);

	/** Type used for the parameter pmIfOutMulticastPktsLink1.
     * . */
	public static Integer TYPE_PMIFOUTMULTICASTPKTSLINK1 = null;

	/** Attribute name used for the parameter pmIfInMulticastPktsLink2.
	 * Definition :
	 * The number of packets, delivered by this sub-layer to a higher(sub-)layer, which were addressed to a
	 * multicast address at this sub-layer. This does not include those packets addressed
	 * to the multicast address but rejected for other reasons,or are not delivered to
	 * the higher (sub-) layer. For a MAC layer protocol, this includes both Group and Functional addresses.
	 *  Type : Integer
	 *  MIM range: [-2147483648, 2147483647]
	 * . */
	public static final String ATTRNAME_PMIFINMULTICASTPKTSLINK2 = "pmIfInMulticastPktsLink2";

	/** Low limit of parameter ATTRNAME_PMIFINMULTICASTPKTSLINK2. . */
	public static final Integer MIN_PMIFINMULTICASTPKTSLINK2 = new Integer(-2147483648);

	/** High limit of parameter ATTRNAME_PMIFINMULTICASTPKTSLINK2. . */
	public static final Integer MAX_PMIFINMULTICASTPKTSLINK2 = new Integer(2147483647);

	/** Type used for the parameter pmIfInMulticastPktsLink2.
     * . */
	public static Integer TYPE_PMIFINMULTICASTPKTSLINK2 = null;

	/** Attribute name used for the parameter pmIfInMulticastPktsLink1.
	 * Definition :
	 * The number of packets, delivered by this sub-layer to a higher(sub-)layer, which were addressed to a
	 * multicast address at this sub-layer. This does not include those packets addressed
	 * to the multicast address but rejected for other reasons, or are not delivered to
	 * the higher (sub-) layer. For a MAC layer protocol, this includes both Group and Functional addresses.
	 *  Type : Integer
	 *  MIM range: [-2147483648, 2147483647]
	 * . */
	public static final String ATTRNAME_PMIFINMULTICASTPKTSLINK1 = "pmIfInMulticastPktsLink1";

	/** Low limit of parameter ATTRNAME_PMIFINMULTICASTPKTSLINK1. . */
	public static final Integer MIN_PMIFINMULTICASTPKTSLINK1 = new Integer(-2147483648);

	/** High limit of parameter ATTRNAME_PMIFINMULTICASTPKTSLINK1. . */
	public static final Integer MAX_PMIFINMULTICASTPKTSLINK1 = new Integer(2147483647);

	/** Type used for the parameter pmIfInMulticastPktsLink1.
     * . */
	public static Integer TYPE_PMIFINMULTICASTPKTSLINK1 = null;

	/** Attribute name used for the parameter pmIfOutMulticastPktsLink2.
	 * Definition :
	 * The total number of packets that higher-level protocols requested be transmitted,
	 * and which were addressed to a multicast address at this sub-layer, including
	 * those that were discarded or not sent.
	 * For Ethernet interface on AXE, the value is always zero since such kind of packets are discarded at IP layer.
	 *  Type : Integer
	 *  MIM range: [-2147483648, 2147483647]
	 * . */
	public static final String ATTRNAME_PMIFOUTMULTICASTPKTSLINK2 = "pmIfOutMulticastPktsLink2";

	/** Low limit of parameter ATTRNAME_PMIFOUTMULTICASTPKTSLINK2. . */
	public static final Integer MIN_PMIFOUTMULTICASTPKTSLINK2 = new Integer(-2147483648);

	/** High limit of parameter ATTRNAME_PMIFOUTMULTICASTPKTSLINK2. . */
	public static final Integer MAX_PMIFOUTMULTICASTPKTSLINK2 = new Integer(2147483647);

	/** Type used for the parameter pmIfOutMulticastPktsLink2.
     * . */
	public static Integer TYPE_PMIFOUTMULTICASTPKTSLINK2 = null;

	/** Attribute name used for the parameter switchBackTimer.
	 * Definition :
	 * This parameter indicates how long time the secondary link has to be active, during any switch over, before to take over as primary link, LinkSwitch.
	 *  Type : Integer
	 *  MIM range: [0, 3600]
	 * . */
	public static final String ATTRNAME_SWITCHBACKTIMER = "switchBackTimer";

	/** Low limit of parameter ATTRNAME_SWITCHBACKTIMER. . */
	public static final Integer MIN_SWITCHBACKTIMER = new Integer(0);

	/** High limit of parameter ATTRNAME_SWITCHBACKTIMER. . */
	public static final Integer MAX_SWITCHBACKTIMER = new Integer(3600);

	/** Default value of parameter ATTRNAME_SWITCHBACKTIMER. . */
	public static final Integer DEFAULT_SWITCHBACKTIMER = new Integer(30);

	/** Type used for the parameter switchBackTimer.
     * . */
	public static Integer TYPE_SWITCHBACKTIMER = null;

	/** Attribute name used for the parameter operationalState.
	 * Definition :
	 * Operational state value for an instance of the MOClass.
	 * Defined for all MO instances except HW related MO instances (ex. board)
	 *  Type : Enum
	 * . */
	public static final String ATTRNAME_OPERATIONALSTATE = "operationalState";

	/** Type used for the parameter operationalState.
     * . */
	public static Integer TYPE_OPERATIONALSTATE = null;

	/** Attribute name used for the parameter activeLink.
	 * Definition :
	 * This parameter is used for indicating which link (1 or 2) is active for that ethernet interface on IPOS. Admin writable.
	 *  Type : Enum
	 * . */
	public static final String ATTRNAME_ACTIVELINK = "activeLink";

	/** Default value of parameter ATTRNAME_ACTIVELINK. . */
	public static final Integer DEFAULT_ACTIVELINK = new Integer(0);

	/** Type used for the parameter activeLink.
     * . */
	public static Integer TYPE_ACTIVELINK = null;

	/** Attribute name used for the parameter actualSpeedDuplex.
	 * Definition :
	 *     Read Only
	 *  	Actual setting for Speed/Duplex. Measured as maximum speed. Configured from speed available and limitation for speed possible.
	 * 	Configured values:
	 * 	1, 0 =  10M bits/s with half duplex
	 * 	1, 1 =  10M bits/s with full duplex
	 * 	2, 0 = 100M bits/s with half duplex
	 * 	2, 1 = 100M bits/s with full duplex
	 * 	4, 0 = not used
	 * 	4, 1 = not used
	 * 	3, 1 =     auto-negotiating duplex
	 *  	3, 0 =  auto-negotiating speed and duplex, can be forbidden
	 *  	Actual setting defaults to:
	 *  	3, 0, if possible
	 *  	1, 1 otherwise
	 *  Type : Enum
	 * . */
	public static final String ATTRNAME_ACTUALSPEEDDUPLEX = "actualSpeedDuplex";

	/** Type used for the parameter actualSpeedDuplex.
     * . */
	public static Integer TYPE_ACTUALSPEEDDUPLEX = null;

	/** Attribute name used for the parameter link1State.
	 * Definition :
	 * Indicates the state of an end-to-end connectivity 1. Read-only.
	 *  Type : Enum
	 *  MIM range: Not defined
	 * . */
	public static final String ATTRNAME_LINK1STATE = "link1State";

	/** Type used for the parameter link1State.
     * . */
	public static Integer TYPE_LINK1STATE = null;

	/** Attribute name used for the parameter availabilityStatus.
	 * Definition :
	 * Implements dependencies among the three state models (operational,administrative and availability) describing
	 * the life cycle of Managed Objects.The variable is a set that can assume any combination of the
	 * following values:	  '0' -- in test, not installed, not operational
	 *                                       '1' -- failed
	 *                                       '2' -- power off
	 *                                       '3' -- off-line
	 *                                       '4' -- off-duty
	 *                                       '5' -- dependency
	 *                                       '6' -- degraded
	 *                                       '7' -- not installed
	 *                                       '8' -- log full, not alarmed
	 * An empty set is interpreted as no status.
	 *  Type : Enum
	 *  MIM range: Not defined
	 * . */
	public static final String ATTRNAME_AVAILABILITYSTATUS = "availabilityStatus";

	/** Type used for the parameter availabilityStatus.
     * . */
	public static Integer TYPE_AVAILABILITYSTATUS = null;

	/** Attribute name used for the parameter defRoutersLinkSwitch.
	 * Definition :
	 * This parameter is used for indicating whether the switchover between default Routers require links switchover .
	 *  Type : Boolean
	 *  MIM range: [true, false]
	 * . */
	public static final String ATTRNAME_DEFROUTERSLINKSWITCH = "defRoutersLinkSwitch";

	/** Default value of parameter ATTRNAME_DEFROUTERSLINKSWITCH. . */
	public static final Boolean DEFAULT_DEFROUTERSLINKSWITCH = new Boolean("false");

	/** Type used for the parameter defRoutersLinkSwitch.
     * . */
	public static Boolean TYPE_DEFROUTERSLINKSWITCH = null;

	/** Attribute name used for the parameter pmIfInDiscardsLink1.
	 * Definition :
	 * The number of inbound packets(received from the IP layer) chosen to be discarded even though no errors had been detected to prevent their being deliverable to a higher-layer protocol.
	 * One possible reason for discarding such a packet could be to free up buffer space.
	 * For Ethernet interface on AXE, the value is always zero since such kind of packets are discarded at IP layer.
	 *  Type : Integer
	 *  MIM range: [-2147483648, 2147483647]
	 * . */
	public static final String ATTRNAME_PMIFINDISCARDSLINK1 = "pmIfInDiscardsLink1";

	/** Low limit of parameter ATTRNAME_PMIFINDISCARDSLINK1. . */
	public static final Integer MIN_PMIFINDISCARDSLINK1 = new Integer(-2147483648);

	/** High limit of parameter ATTRNAME_PMIFINDISCARDSLINK1. . */
	public static final Integer MAX_PMIFINDISCARDSLINK1 = new Integer(2147483647);

	/** Type used for the parameter pmIfInDiscardsLink1.
     * . */
	public static Integer TYPE_PMIFINDISCARDSLINK1 = null;

	/** Attribute name used for the parameter pmIfOutErrorsLink1.
	 * Definition :
	 * For packet-oriented interfaces, the number of outbound packets (received from the IP layer) that 
	 * could not be transmitted because of errors. 
	 * For AXD 301 only the number of the packets that are discarded because of hardware errors will be indicated.
	 *  Type : Integer
	 *  MIM range: [-2147483648, 2147483647]
	 * . */
	public static final String ATTRNAME_PMIFOUTERRORSLINK1 = "pmIfOutErrorsLink1";

	/** Low limit of parameter ATTRNAME_PMIFOUTERRORSLINK1. . */
	public static final Integer MIN_PMIFOUTERRORSLINK1 = new Integer(-2147483648);

	/** High limit of parameter ATTRNAME_PMIFOUTERRORSLINK1. . */
	public static final Integer MAX_PMIFOUTERRORSLINK1 = new Integer(2147483647);

	/** Type used for the parameter pmIfOutErrorsLink1.
     * . */
	public static Integer TYPE_PMIFOUTERRORSLINK1 = null;

	/** Attribute name used for the parameter pmIfInOctetsLink2Hi.
	 * Definition :
	 * The total number of octets transmitted out of the interface, including framing characters.
	 * This is the upper 32 bits of 64 bits value describing pmIfInOctetsHI.
	 * To be used only when more than 4G octets frames transmission to be supported.
	 *  Type : Integer
	 *  MIM range: [-2147483648, 2147483647]
	 * . */
	public static final String ATTRNAME_PMIFINOCTETSLINK2HI = "pmIfInOctetsLink2Hi";

	/** Low limit of parameter ATTRNAME_PMIFINOCTETSLINK2HI. . */
	public static final Integer MIN_PMIFINOCTETSLINK2HI = new Integer(-2147483648);

	/** High limit of parameter ATTRNAME_PMIFINOCTETSLINK2HI. . */
	public static final Integer MAX_PMIFINOCTETSLINK2HI = new Integer(2147483647);

	/** Type used for the parameter pmIfInOctetsLink2Hi.
     * . */
	public static Integer TYPE_PMIFINOCTETSLINK2HI = null;

	/** Attribute name used for the parameter pmIfOutErrorsLink2.
	 * Definition :
	 * For packet-oriented interfaces, the number of outbound packets (received from the IP layer) that 
	 * could not be transmitted because of errors. 
	 * For AXD 301 only the number of the packets that are discarded because of hardware errors will be indicated.
	 *  Type : Integer
	 *  MIM range: [-2147483648, 2147483647]
	 * . */
	public static final String ATTRNAME_PMIFOUTERRORSLINK2 = "pmIfOutErrorsLink2";

	/** Low limit of parameter ATTRNAME_PMIFOUTERRORSLINK2. . */
	public static final Integer MIN_PMIFOUTERRORSLINK2 = new Integer(-2147483648);

	/** High limit of parameter ATTRNAME_PMIFOUTERRORSLINK2. . */
	public static final Integer MAX_PMIFOUTERRORSLINK2 = new Integer(2147483647);

	/** Type used for the parameter pmIfOutErrorsLink2.
     * . */
	public static Integer TYPE_PMIFOUTERRORSLINK2 = null;

	/** Attribute name used for the parameter pmIfInUnknownProtosLink2.
	 * Definition :
	 * For packet-oriented interfaces, the number of packets received via the interface
	 * which were discarded because of an unknown or unsupported protocol.
	 * For character-oriented or fixed-length interfaces that support protocol multiplexing the number of inbound packets discarded due to an unknown or unsupported destination MAC address.
	 * For Ethernet interface on AXE, the value is always zero since such kind of packets are discarded at IP layer.
	 *  Type : Integer
	 *  MIM range: [-2147483648, 2147483647]
	 * . */
	public static final String ATTRNAME_PMIFINUNKNOWNPROTOSLINK2 = "pmIfInUnknownProtosLink2";

	/** Low limit of parameter ATTRNAME_PMIFINUNKNOWNPROTOSLINK2. . */
	public static final Integer MIN_PMIFINUNKNOWNPROTOSLINK2 = new Integer(-2147483648);

	/** High limit of parameter ATTRNAME_PMIFINUNKNOWNPROTOSLINK2. . */
	public static final Integer MAX_PMIFINUNKNOWNPROTOSLINK2 = new Integer(2147483647);

	/** Type used for the parameter pmIfInUnknownProtosLink2.
     * . */
	public static Integer TYPE_PMIFINUNKNOWNPROTOSLINK2 = null;

	/** Attribute name used for the parameter pmIfInUnknownProtosLink1.
	 * Definition :
	 * For packet-oriented interfaces, the number of packets received via the interface
	 * which were discarded because of an unknown or unsupported protocol.
	 * For character-oriented or fixed-length interfaces that support protocol multiplexing the number of inbound packets discarded due to an unknown or unsupported destination MAC address.
	 * For Ethernet interface on AXE, the value is always zero since such kind of packets are discarded at IP layer.
	 *  Type : Integer
	 *  MIM range: [-2147483648, 2147483647]
	 * . */
	public static final String ATTRNAME_PMIFINUNKNOWNPROTOSLINK1 = "pmIfInUnknownProtosLink1";

	/** Low limit of parameter ATTRNAME_PMIFINUNKNOWNPROTOSLINK1. . */
	public static final Integer MIN_PMIFINUNKNOWNPROTOSLINK1 = new Integer(-2147483648);

	/** High limit of parameter ATTRNAME_PMIFINUNKNOWNPROTOSLINK1. . */
	public static final Integer MAX_PMIFINUNKNOWNPROTOSLINK1 = new Integer(2147483647);

	/** Type used for the parameter pmIfInUnknownProtosLink1.
     * . */
	public static Integer TYPE_PMIFINUNKNOWNPROTOSLINK1 = null;

	/** Attribute name used for the parameter pmIfInDiscardsLink2.
	 * Definition :
	 * The number of inbound packets(received from the IP layer) chosen to be discarded even though no errors had been detected to prevent their being deliverable to a higher-layer protocol.
	 * One possible reason for discarding such a packet could be to free up buffer space.
	 * For Ethernet interface on AXE, the value is always zero since such kind of packets are discarded at IP layer.
	 *  Type : Integer
	 *  MIM range: [-2147483648, 2147483647]
	 * . */
	public static final String ATTRNAME_PMIFINDISCARDSLINK2 = "pmIfInDiscardsLink2";

	/** Low limit of parameter ATTRNAME_PMIFINDISCARDSLINK2. . */
	public static final Integer MIN_PMIFINDISCARDSLINK2 = new Integer(-2147483648);

	/** High limit of parameter ATTRNAME_PMIFINDISCARDSLINK2. . */
	public static final Integer MAX_PMIFINDISCARDSLINK2 = new Integer(2147483647);

	/** Type used for the parameter pmIfInDiscardsLink2.
     * . */
	public static Integer TYPE_PMIFINDISCARDSLINK2 = null;

	/** Attribute name used for the parameter autoNegotiation.
	 * Definition :
	 * If set to 'true', then the interface should be configured automatically.
	 * If set to 'false', then the interface configuration is decided by the parameter configuredSpeedDuplex which shows speed and duplex values.
	 *  Type : Boolean
	 *  MIM range: [true, false]
	 * . */
	public static final String ATTRNAME_AUTONEGOTIATION = "autoNegotiation";

	/** Default value of parameter ATTRNAME_AUTONEGOTIATION. . */
	public static final Boolean DEFAULT_AUTONEGOTIATION = new Boolean("true");

	/** Type used for the parameter autoNegotiation.
     * . */
	public static Boolean TYPE_AUTONEGOTIATION = null;

	/** Attribute name used for the parameter macAddressLink2.
	 * Definition :
	 *  	Read Only
	 * 	The MAC address of an Ethernet interface. To be used on creation of an interface.
	 *  Type : String
	 * . */
	public static final String ATTRNAME_MACADDRESSLINK2 = "macAddressLink2";

	/** Default value of parameter ATTRNAME_MACADDRESSLINK2. . */
	public static final String DEFAULT_MACADDRESSLINK2 = new String("00:00:00:00:00:00");

	/** Type used for the parameter macAddressLink2.
     * . */
	public static String TYPE_MACADDRESSLINK2 = null;

	/** Attribute name used for the parameter macAddressLink1.
	 * Definition :
	 *     Read Only
	 * 	The MAC address of an Ethernet interface. To be used on creation of an interface.
	 *  Type : String
	 * . */
	public static final String ATTRNAME_MACADDRESSLINK1 = "macAddressLink1";

	/** Default value of parameter ATTRNAME_MACADDRESSLINK1. . */
	public static final String DEFAULT_MACADDRESSLINK1 = new String("00:00:00:00:00:00");

	/** Type used for the parameter macAddressLink1.
     * . */
	public static String TYPE_MACADDRESSLINK1 = null;

	/** Attribute name used for the parameter sfpPort.
	 * Definition :
	 * If attribute 'sfpPort' is set to 'TRUE', this Ethernet interface is SFP port.
	 * If it is set to 'FALSE', this Ethernet interface is NOT SFP port. This indicates that interface type is RJ45 which does not change.
	 *  Type : Boolean
	 *  MIM range: [true, false]
	 * . */
	public static final String ATTRNAME_SFPPORT = "sfpPort";

	/** Default value of parameter ATTRNAME_SFPPORT. . */
	public static final Boolean DEFAULT_SFPPORT = new Boolean("false");

	/** Type used for the parameter sfpPort.
     * . */
	public static Boolean TYPE_SFPPORT = null;

	/** Attribute name used for the parameter link2State.
	 * Definition :
	 * Indicates the state of an end-to-end connectivity 2 . Read-only.
	 *  Type : Enum
	 *  MIM range: Not defined
	 * . */
	public static final String ATTRNAME_LINK2STATE = "link2State";

	/** Type used for the parameter link2State.
     * . */
	public static Integer TYPE_LINK2STATE = null;

	/** Attribute name used for the parameter pmIfInOctetsLink2Lo.
	 * Definition :
	 * The total number of octets received on the interface, including framing characters.
	 * This is the lower 32 bits of 64 bits value describing pmIfInOctetsHI.
	 * To be used only when more than 4G octets frames transmission to be supported.
	 *  Type : Integer
	 *  MIM range: [-2147483648, 2147483647]
	 * . */
	public static final String ATTRNAME_PMIFINOCTETSLINK2LO = "pmIfInOctetsLink2Lo";

	/** Low limit of parameter ATTRNAME_PMIFINOCTETSLINK2LO. . */
	public static final Integer MIN_PMIFINOCTETSLINK2LO = new Integer(-2147483648);

	/** High limit of parameter ATTRNAME_PMIFINOCTETSLINK2LO. . */
	public static final Integer MAX_PMIFINOCTETSLINK2LO = new Integer(2147483647);

	/** Type used for the parameter pmIfInOctetsLink2Lo.
     * . */
	public static Integer TYPE_PMIFINOCTETSLINK2LO = null;

	/** Attribute name used for the parameter masterMode.
	 * Definition :
	 * If set to 'true', then the interface is set to master mode.
	 *  Type : Boolean
	 *  MIM range: [true, false]
	 * . */
	public static final String ATTRNAME_MASTERMODE = "masterMode";

	/** Default value of parameter ATTRNAME_MASTERMODE. . */
	public static final Boolean DEFAULT_MASTERMODE = new Boolean("true");

	/** Type used for the parameter masterMode.
     * . */
	public static Boolean TYPE_MASTERMODE = null;

	/** Attribute name used for the parameter pmIfInOctetsLink1Hi.
	 * Definition :
	 * The total number of octets transmitted out of the interface, including framing characters.
	 * This is the upper 32 bits of 64 bits value describing pmIfInOctetsHI.
	 * To be used only when more than 4G octets frames transmission to be supported.
	 *  Type : Integer
	 *  MIM range: [-2147483648, 2147483647]
	 * . */
	public static final String ATTRNAME_PMIFINOCTETSLINK1HI = "pmIfInOctetsLink1Hi";

	/** Low limit of parameter ATTRNAME_PMIFINOCTETSLINK1HI. . */
	public static final Integer MIN_PMIFINOCTETSLINK1HI = new Integer(-2147483648);

	/** High limit of parameter ATTRNAME_PMIFINOCTETSLINK1HI. . */
	public static final Integer MAX_PMIFINOCTETSLINK1HI = new Integer(2147483647);

	/** Type used for the parameter pmIfInOctetsLink1Hi.
     * . */
	public static Integer TYPE_PMIFINOCTETSLINK1HI = null;

	/** Attribute name used for the parameter pmIfOutUcastPktsLink1.
	 * Definition :
	 * The total number of packets	that higher-level protocols requested be	  transmitted, and which were not 	addressed to a multicast or broadcast address at this sub-layer,
	 * including those that were discarded or not sent.
	 *  Type : Integer
	 *  MIM range: [-2147483648, 2147483647]
	 * . */
	public static final String ATTRNAME_PMIFOUTUCASTPKTSLINK1 = "pmIfOutUcastPktsLink1";

	/** Low limit of parameter ATTRNAME_PMIFOUTUCASTPKTSLINK1. . */
	public static final Integer MIN_PMIFOUTUCASTPKTSLINK1 = new Integer(-2147483648);

	/** High limit of parameter ATTRNAME_PMIFOUTUCASTPKTSLINK1. . */
	public static final Integer MAX_PMIFOUTUCASTPKTSLINK1 = new Integer(2147483647);

	/** Type used for the parameter pmIfOutUcastPktsLink1.
     * . */
	public static Integer TYPE_PMIFOUTUCASTPKTSLINK1 = null;

	/** Attribute name used for the parameter pmIfOutUcastPktsLink2.
	 * Definition :
	 * The total number of packets	that higher-level protocols requested be	  transmitted, and which were not 	addressed to a multicast or broadcast address at this sub-layer,
	 * including those that were discarded or not sent.
	 *  Type : Integer
	 *  MIM range: [-2147483648, 2147483647]
	 * . */
	public static final String ATTRNAME_PMIFOUTUCASTPKTSLINK2 = "pmIfOutUcastPktsLink2";

	/** Low limit of parameter ATTRNAME_PMIFOUTUCASTPKTSLINK2. . */
	public static final Integer MIN_PMIFOUTUCASTPKTSLINK2 = new Integer(-2147483648);

	/** High limit of parameter ATTRNAME_PMIFOUTUCASTPKTSLINK2. . */
	public static final Integer MAX_PMIFOUTUCASTPKTSLINK2 = new Integer(2147483647);

	/** Type used for the parameter pmIfOutUcastPktsLink2.
     * . */
	public static Integer TYPE_PMIFOUTUCASTPKTSLINK2 = null;

	/** Attribute name used for the parameter protectiveMode.
	 * Definition :
	 * If set to 'true', then the interface offers protective switching.
	 *  Type : Boolean
	 *  MIM range: [true, false]
	 * . */
	public static final String ATTRNAME_PROTECTIVEMODE = "protectiveMode";

	/** Default value of parameter ATTRNAME_PROTECTIVEMODE. . */
	public static final Boolean DEFAULT_PROTECTIVEMODE = new Boolean("true");

	/** Type used for the parameter protectiveMode.
     * . */
	public static Boolean TYPE_PROTECTIVEMODE = null;

	/** Attribute name used for the parameter pmIfInOctetsLink1Lo.
	 * Definition :
	 * The total number of octets transmitted out of the interface, including framing characters.
	 * This is the lower 32 bits of 64 bits value describing pmIfInOctetsHI.
	 * To be used only when more than 4G octets frames transmission to be supported.
	 *  Type : Integer
	 *  MIM range: [-2147483648, 2147483647]
	 * . */
	public static final String ATTRNAME_PMIFINOCTETSLINK1LO = "pmIfInOctetsLink1Lo";

	/** Low limit of parameter ATTRNAME_PMIFINOCTETSLINK1LO. . */
	public static final Integer MIN_PMIFINOCTETSLINK1LO = new Integer(-2147483648);

	/** High limit of parameter ATTRNAME_PMIFINOCTETSLINK1LO. . */
	public static final Integer MAX_PMIFINOCTETSLINK1LO = new Integer(2147483647);

	/** Type used for the parameter pmIfInOctetsLink1Lo.
     * . */
	public static Integer TYPE_PMIFINOCTETSLINK1LO = null;

	/** Attribute name used for the parameter pmIfInUcastPktsLink1.
	 * Definition :
	 * The number of packets, delivered by this sub-layer to a higher(sub-)layer, which
	 * were not addressed to a multicast or broadcast address at this sub-layer.
	 *  Type : Integer
	 *  MIM range: [-2147483648, 2147483647]
	 * . */
	public static final String ATTRNAME_PMIFINUCASTPKTSLINK1 = "pmIfInUcastPktsLink1";

	/** Low limit of parameter ATTRNAME_PMIFINUCASTPKTSLINK1. . */
	public static final Integer MIN_PMIFINUCASTPKTSLINK1 = new Integer(-2147483648);

	/** High limit of parameter ATTRNAME_PMIFINUCASTPKTSLINK1. . */
	public static final Integer MAX_PMIFINUCASTPKTSLINK1 = new Integer(2147483647);

	/** Type used for the parameter pmIfInUcastPktsLink1.
     * . */
	public static Integer TYPE_PMIFINUCASTPKTSLINK1 = null;

	/** Attribute name used for the parameter pmIfInUcastPktsLink2.
	 * Definition :
	 * The number of packets, delivered by this sub-layer to a higher(sub-)layer, which
	 * were not addressed to a multicast or broadcast address at this sub-layer.
	 *  Type : Integer
	 *  MIM range: [-2147483648, 2147483647]
	 * . */
	public static final String ATTRNAME_PMIFINUCASTPKTSLINK2 = "pmIfInUcastPktsLink2";

	/** Low limit of parameter ATTRNAME_PMIFINUCASTPKTSLINK2. . */
	public static final Integer MIN_PMIFINUCASTPKTSLINK2 = new Integer(-2147483648);

	/** High limit of parameter ATTRNAME_PMIFINUCASTPKTSLINK2. . */
	public static final Integer MAX_PMIFINUCASTPKTSLINK2 = new Integer(2147483647);

	/** Type used for the parameter pmIfInUcastPktsLink2.
     * . */
	public static Integer TYPE_PMIFINUCASTPKTSLINK2 = null;

	/** Attribute name used for the parameter administrativeState.
	 * Definition :
	 * Defines the administrative state of an MO instance.
	 *  Type : Enum
	 * . */
	public static final String ATTRNAME_ADMINISTRATIVESTATE = "administrativeState";

	/** Default value of parameter ATTRNAME_ADMINISTRATIVESTATE. . */
	public static final Integer DEFAULT_ADMINISTRATIVESTATE = new Integer(0);

	/** Type used for the parameter administrativeState.
     * . */
	public static Integer TYPE_ADMINISTRATIVESTATE = null;

	/** Attribute name used for the parameter configuredSpeedDuplex.
	 * Definition :
	 * Actual setting for Speed/Duplex. Measured as maximum speed. Configured from speed available and limitation for speed possible.
	 * Configured values:
	 * 1, 0 =  10M bits/s with half duplex
	 * 1, 1 =  10M bits/s with full duplex
	 * 2, 0 = 100M bits/s with half duplex
	 * 2, 1 = 100M bits/s with full duplex
	 * 4, 0 = not used
	 * 4, 1 = not used
	 * 3, 1 =     auto-negotiating duplex
	 *  	3, 0 =  auto-negotiating speed and duplex, can be forbidden
	 *  	Actual setting defaults to:
	 *  	3, 0, if possible
	 *  	1, 1 otherwise
	 *  Type : Enum
	 * . */
	public static final String ATTRNAME_CONFIGUREDSPEEDDUPLEX = "configuredSpeedDuplex";

	/** Default value of parameter ATTRNAME_CONFIGUREDSPEEDDUPLEX. . */
	public static final Integer DEFAULT_CONFIGUREDSPEEDDUPLEX = new Integer(6);

	/** Type used for the parameter configuredSpeedDuplex.
     * . */
	public static Integer TYPE_CONFIGUREDSPEEDDUPLEX = null;

	/** Attribute name used for the parameter dscpPbitMap.
	 * Definition :
	 * Dscp pbit map for Etherent port.
	 *  Type : Struct array
	 * . */
	public static final String ATTRNAME_DSCPPBITMAP = "dscpPbitMap";

	/** Type used for the parameter dscpPbitMap.
     * . */
	public static NalStruct[] TYPE_DSCPPBITMAP = null;

	/** Attribute name used for the parameter portNo.
	 * Definition :
	 * This parameter is used for inditing which link (1 or 2 ) is the standby link or the active primary link for that ehternet interface on IPOS.
	 *  Type : Integer
	 *  MIM range: [1, 3]
	 * . */
	public static final String ATTRNAME_PORTNO = "portNo";

	/** Low limit of parameter ATTRNAME_PORTNO. . */
	public static final Integer MIN_PORTNO = new Integer(1);

	/** High limit of parameter ATTRNAME_PORTNO. . */
	public static final Integer MAX_PORTNO = new Integer(3);

	/** Default value of parameter ATTRNAME_PORTNO. . */
	public static final Integer DEFAULT_PORTNO = new Integer(1);

	/** Type used for the parameter portNo.
     * . */
	public static Integer TYPE_PORTNO = null;

	/** Attribute name used for the parameter userLabel.
	 * Definition :
	 * The userLabel attribute contains a user or system provided label. It is a free format string.
	 *  Type : String
	 *  MIM range: [0..128]
	 * . */
	public static final String ATTRNAME_USERLABEL = "userLabel";

	/** Low limit of length of parameter ATTRNAME_USERLABEL. . */
	public static final Integer MINLEN_USERLABEL = new Integer(0);

	/** High limit of length of parameter ATTRNAME_USERLABEL. . */
	public static final Integer MAXLEN_USERLABEL = new Integer(128);

	/** Default value of parameter ATTRNAME_USERLABEL. . */
	public static final String DEFAULT_USERLABEL = new String("");

	/** Type used for the parameter userLabel.
     * . */
	public static String TYPE_USERLABEL = null;

	/** Attribute name used for the parameter pmDot1qTpVlanPortInDiscardsLink2.
	 * Definition :
	 * Performance measurement indicating the number of valid frames received which were discarded by VLAN Ingress Rules.
	 * This counter applies to all interfaces with AXD301 switching (H/W based switching) in any transport network topology in any RND.
	 *  Type : Integer
	 *  MIM range: [-2147483648, 2147483647]
	 * . */
	public static final String ATTRNAME_PMDOT1QTPVLANPORTINDISCARDSLINK2 = "pmDot1qTpVlanPortInDiscardsLink2";

	/** Low limit of parameter ATTRNAME_PMDOT1QTPVLANPORTINDISCARDSLINK2. . */
	public static final Integer MIN_PMDOT1QTPVLANPORTINDISCARDSLINK2 = new Integer(-2147483648);

	/** High limit of parameter ATTRNAME_PMDOT1QTPVLANPORTINDISCARDSLINK2. . */
	public static final Integer MAX_PMDOT1QTPVLANPORTINDISCARDSLINK2 = new Integer(2147483647);

	/** Type used for the parameter pmDot1qTpVlanPortInDiscardsLink2.
     * . */
	public static Integer TYPE_PMDOT1QTPVLANPORTINDISCARDSLINK2 = null;

	/** Attribute name used for the parameter pmDot1qTpVlanPortInDiscardsLink1.
	 * Definition :
	 * Performance measurement indicating the number of valid frames received which were discarded by VLAN Ingress Rules.
	 * This counter applies to all interfaces with AXD301 switching (H/W based switching) in any transport network topology in any RND.
	 *  Type : Integer
	 *  MIM range: [-2147483648, 2147483647]
	 * . */
	public static final String ATTRNAME_PMDOT1QTPVLANPORTINDISCARDSLINK1 = "pmDot1qTpVlanPortInDiscardsLink1";

	/** Low limit of parameter ATTRNAME_PMDOT1QTPVLANPORTINDISCARDSLINK1. . */
	public static final Integer MIN_PMDOT1QTPVLANPORTINDISCARDSLINK1 = new Integer(-2147483648);

	/** High limit of parameter ATTRNAME_PMDOT1QTPVLANPORTINDISCARDSLINK1. . */
	public static final Integer MAX_PMDOT1QTPVLANPORTINDISCARDSLINK1 = new Integer(2147483647);

	/** Type used for the parameter pmDot1qTpVlanPortInDiscardsLink1.
     * . */
	public static Integer TYPE_PMDOT1QTPVLANPORTINDISCARDSLINK1 = null;

	/** Attribute name used for the parameter statePropagationDelay.
	 * Definition :
	 * This parameter indicates the link state change propagation delay in milliseconds. Admin writable.
	 *  Type : Integer
	 *  MIM range: [0, 100]
	 * . */
	public static final String ATTRNAME_STATEPROPAGATIONDELAY = "statePropagationDelay";

	/** Low limit of parameter ATTRNAME_STATEPROPAGATIONDELAY. . */
	public static final Integer MIN_STATEPROPAGATIONDELAY = new Integer(0);

	/** High limit of parameter ATTRNAME_STATEPROPAGATIONDELAY. . */
	public static final Integer MAX_STATEPROPAGATIONDELAY = new Integer(100);

	/** Default value of parameter ATTRNAME_STATEPROPAGATIONDELAY. . */
	public static final Integer DEFAULT_STATEPROPAGATIONDELAY = new Integer(25);

	/** Type used for the parameter statePropagationDelay.
     * . */
	public static Integer TYPE_STATEPROPAGATIONDELAY = null;

	/** Attribute name used for the parameter frameFormat.
	 * Definition :
	 * This parameter select the frame format and required for the RAN3.0 & Hybrid Gbe option.
	 *  Type : Enum
	 * . */
	public static final String ATTRNAME_FRAMEFORMAT = "frameFormat";

	/** Default value of parameter ATTRNAME_FRAMEFORMAT. . */
	public static final Integer DEFAULT_FRAMEFORMAT = new Integer(0);

	/** Type used for the parameter frameFormat.
     * . */
	public static Integer TYPE_FRAMEFORMAT = null;


	/** Action name used for the action setDscpPbit.
	 *  Set Dscp Pbit
	 * . */
	public static final String ACTIONNAME_SETDSCPPBIT = "setDscpPbit";

	/** Action name used for the parameter setDscpPbitdscp.
	 *  DSCP value
	 * . */
	public static final String ACTIONPARAMNAME_SETDSCPPBIT_DSCP = "dscp";

	/** Action name used for the parameter setDscpPbitpbit.
	 *  PBIT value
	 * . */
	public static final String ACTIONPARAMNAME_SETDSCPPBIT_PBIT = "pbit";


	/**  Mandatory attributes for the MO type. Contains the 
     *  list of mandatory attributes for this MO type
     */
	public static final String[] ATTRLIST_MANDATORY = new String[] {  };

	/**
	 * Checks whether an attribute is mandatory for the mocType.
	 * 
	 * @param attrName
	 *            The name of the attribute to check.
	 * 
	 * @return true - if the attribute is mandatory, false - if not
	 */
	public static boolean isMandatory(String attrName) {
		// false is the answer both when the list is empty and when no entry matches. Only a match
		// inside the loop changes it.
		boolean mandatory = false;
		// ATTRLIST_MANDATORY is declared empty, so this loop body never runs and the method
		// returns false for every input, null included. If names are ever added to that array,
		// this linear scan picks them up with no other change. The cost grows with the length of
		// the list, and for a short list that is negligible.
		for (int i = 0; i < ATTRLIST_MANDATORY.length; i++) {
			// The list entry is the receiver of equals, so a null attrName gives false here
			// instead of a NullPointerException, as long as no entry in ATTRLIST_MANDATORY is
			// itself null. The match is exact and case-sensitive: "PortNo" or "portno" will not
			// match an entry "portNo". Callers should therefore pass the ATTRNAME_ constants
			// rather than hand-typed names.
			if (ATTRLIST_MANDATORY[i].equals(attrName)) {
				mandatory = true;
				// Stop at the first match, because further entries cannot change the result. A
				// name listed twice is still reported as mandatory exactly once.
				break;
			}
		}
		// This is the single exit point. The result is true only if some entry of
		// ATTRLIST_MANDATORY equals attrName.
		return mandatory;
	}

}
