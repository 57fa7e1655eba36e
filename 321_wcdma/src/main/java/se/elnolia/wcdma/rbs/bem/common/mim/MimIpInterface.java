package se.elnolia.wcdma.rbs.bem.common.mim;

import se.elnolia.wcdma.rbs.bem.common.nal.ifc.NalMo;

/**
 * The MO represents the IP Interface that is configured.
 */
public class MimIpInterface {
    /**
     * MO type name.
     */
    public static final String MOTYPENAME = new String("IpInterface");

    /**
     * <p>
     * The number of received ESP packets.
     * </p>
     */
    public static final String ATTRNAME_PMINESP = "pmInEsp";

    /**
     * Attribute type min.
     */
    public static final Integer MIN_PMINESP = new Integer(Integer.MIN_VALUE);

    /**
     * Attribute type max.
     */
    public static final Integer MAX_PMINESP = new Integer(Integer.MAX_VALUE);

    /**
     * Attribute type.
     */
    public static Integer TYPE_PMINESP;

    /**
     * <p>
     * The IP address of the default router.
     * </p>
     */
    public static final String ATTRNAME_DEFAULTROUTER0 = "defaultRouter0";

    /**
     * Attribute type.
     */
    public static String TYPE_DEFAULTROUTER0;

    /**
     * <p>
     * The alternative IPv4 address (0.0.0.0 if not set).
     * </p>
     */
    public static final String ATTRNAME_DEFAULTROUTER1 = "defaultRouter1";

    /**
     * Attribute type default value.
     */
    public static final String DEFAULT_DEFAULTROUTER1 = new String("0.0.0.0");

    /**
     * Attribute type.
     */
    public static String TYPE_DEFAULTROUTER1;

    /**
     * <p>
     * Number of received packets that passed the policy.
     * </p>
     */
    public static final String ATTRNAME_PMINPASSEDPOLICY = "pmInPassedPolicy";

    /**
     * Attribute type min.
     */
    public static final Integer MIN_PMINPASSEDPOLICY = new Integer(Integer.MIN_VALUE);

    /**
     * Attribute type max.
     */
    public static final Integer MAX_PMINPASSEDPOLICY = new Integer(Integer.MAX_VALUE);

    /**
     * Attribute type.
     */
    public static Integer TYPE_PMINPASSEDPOLICY;

    /**
     * <p>
     * State of the connection to default router 1.
     * </p>
     */
    public static final String ATTRNAME_DEFAULTROUTER1STATE = "defaultRouter1State";

    /**
     * Attribute type.
     */
    public static Integer TYPE_DEFAULTROUTER1STATE;

    /**
     * <p>
     * The alternative IPv4 address (0.0.0.0 if not set).
     * </p>
     */
    public static final String ATTRNAME_DEFAULTROUTER2 = "defaultRouter2";

    /**
     * Attribute type default value.
     */
    public static final String DEFAULT_DEFAULTROUTER2 = new String("0.0.0.0");

    /**
     * Attribute type.
     */
    public static String TYPE_DEFAULTROUTER2;

    /**
     * <p>
     * The number of frames transmitted by this port on this vlan.
     * </p>
     */
    public static final String ATTRNAME_PMDOT1QTPVLANPORTOUTFRAMES = "pmDot1qTpVlanPortOutFrames";

    /**
     * Attribute type min.
     */
    public static final Integer MIN_PMDOT1QTPVLANPORTOUTFRAMES = new Integer(Integer.MIN_VALUE);

    /**
     * Attribute type max.
     */
    public static final Integer MAX_PMDOT1QTPVLANPORTOUTFRAMES = new Integer(Integer.MAX_VALUE);

    /**
     * Attribute type.
     */
    public static Integer TYPE_PMDOT1QTPVLANPORTOUTFRAMES;

    /**
     * <p>
     * Reference to the VLAN MO to which this interface is attached.
     * </p>
     */
    public static final String ATTRNAME_VLANREF = "vlanRef";

    /**
     * Attribute type.
     */
    public static NalMo TYPE_VLANREF;

    /**
     * <p>
     * The number of outgoing IP datagrams which were discarded even though no errors had been detected.
     * </p>
     */
    public static final String ATTRNAME_PMIFSTATSIPOUTDISCARDS = "pmIfStatsIpOutDiscards";

    /**
     * Attribute type min.
     */
    public static final Integer MIN_PMIFSTATSIPOUTDISCARDS = new Integer(Integer.MIN_VALUE);

    /**
     * Attribute type max.
     */
    public static final Integer MAX_PMIFSTATSIPOUTDISCARDS = new Integer(Integer.MAX_VALUE);

    /**
     * Attribute type.
     */
    public static Integer TYPE_PMIFSTATSIPOUTDISCARDS;

    /**
     * <p>
     * It contains reference to MO instance which requires this NE Resource.
     * </p>
     */
    public static final String ATTRNAME_RESERVEDBY = "reservedBy";

    /**
     * Attribute type.
     */
    public static NalMo[] TYPE_RESERVEDBY;

    /**
     * <p>
     * The PM registers on which statistics are currently configured.
     * </p>
     */
    public static final String ATTRNAME_CURRENTPMREGISTER = "currentPmRegister";

    /**
     * Attribute type.
     */
    public static String[] TYPE_CURRENTPMREGISTER;

    /**
     * <p>
     * Number of high order bits used as network part in the IP address.
     * </p>
     */
    public static final String ATTRNAME_NETWORKPREFIXLENGTH = "networkPrefixLength";

    /**
     * Attribute type min.
     */
    public static final Integer MIN_NETWORKPREFIXLENGTH = new Integer(8);

    /**
     * Attribute type max.
     */
    public static final Integer MAX_NETWORKPREFIXLENGTH = new Integer(30);

    /**
     * Attribute type.
     */
    public static Integer TYPE_NETWORKPREFIXLENGTH;

    /**
     * <p>
     * The number of IP datagrams transmitted out of the interface (64-bit counter).
     * </p>
     */
    public static final String ATTRNAME_PMIPIFSTATSHCOUTTRANSMITS = "pmIpIfStatsHCOutTransmits";

    /**
     * Attribute type.
     */
    public static Long TYPE_PMIPIFSTATSHCOUTTRANSMITS;

    /**
     * <p>
     * The IP address of the currently active interface.
     * </p>
     */
    public static final String ATTRNAME_OWNIPADDRESSACTIVE = "ownIpAddressActive";

    /**
     * Attribute type default value.
     */
    public static final String DEFAULT_OWNIPADDRESSACTIVE = new String("0.0.0.0");

    /**
     * Attribute type.
     */
    public static String TYPE_OWNIPADDRESSACTIVE;

    /**
     * <p>
     * An arbitrary name given to the ip interface.
     * </p>
     */
    public static final String ATTRNAME_IPINTERFACEID = "IpInterfaceId";

    /**
     * Attribute type.
     */
    public static String TYPE_IPINTERFACEID;

    /**
     * <p>
     * The total number of IP datagrams supplied to IP in requests for transmission.
     * </p>
     */
    public static final String ATTRNAME_PMIFSTATSIPOUTREQUESTS = "pmIfStatsIpOutRequests";

    /**
     * Attribute type min.
     */
    public static final Integer MIN_PMIFSTATSIPOUTREQUESTS = new Integer(Integer.MIN_VALUE);

    /**
     * Attribute type max.
     */
    public static final Integer MAX_PMIFSTATSIPOUTREQUESTS = new Integer(Integer.MAX_VALUE);

    /**
     * Attribute type.
     */
    public static Integer TYPE_PMIFSTATSIPOUTREQUESTS;

    /**
     * <p>
     * The IP address of the passive interface.
     * </p>
     */
    public static final String ATTRNAME_OWNIPADDRESSPASSIVE = "ownIpAddressPassive";

    /**
     * Attribute type default value.
     */
    public static final String DEFAULT_OWNIPADDRESSPASSIVE = new String("0.0.0.0");

    /**
     * Attribute type.
     */
    public static String TYPE_OWNIPADDRESSPASSIVE;

    /**
     * <p>
     * The IP subnet of the interface.
     * </p>
     */
    public static final String ATTRNAME_SUBNET = "subnet";

    /**
     * Attribute type default value.
     */
    public static final String DEFAULT_SUBNET = new String("0.0.0.0");

    /**
     * Attribute type.
     */
    public static String TYPE_SUBNET;

    /**
     * <p>
     * Whether the interface is on a VLAN.
     * </p>
     */
    public static final String ATTRNAME_VLAN = "vLan";

    /**
     * Attribute type default value.
     */
    public static final Boolean DEFAULT_VLAN = new Boolean("false");

    /**
     * Attribute type.
     */
    public static Boolean TYPE_VLAN;

    /**
     * <p>
     * Reference to the AccessControlList MO controlling access to this IpInterface.
     * </p>
     */
    public static final String ATTRNAME_ACCESSCONTROLLISTREF = "accessControlListRef";

    /**
     * Attribute type.
     */
    public static NalMo TYPE_ACCESSCONTROLLISTREF;

    /**
     * <p>
     * State of the connection to default router 0.
     * </p>
     */
    public static final String ATTRNAME_DEFAULTROUTER0STATE = "defaultRouter0State";

    /**
     * Attribute type.
     */
    public static Integer TYPE_DEFAULTROUTER0STATE;

    /**
     * <p>
     * Timer from switch over until switch back.
     * </p>
     */
    public static final String ATTRNAME_SWITCHBACKTIMER = "switchBackTimer";

    /**
     * Attribute type min.
     */
    public static final Integer MIN_SWITCHBACKTIMER = new Integer(1);

    /**
     * Attribute type max.
     */
    public static final Integer MAX_SWITCHBACKTIMER = new Integer(3600);

    /**
     * Attribute type default value.
     */
    public static final Integer DEFAULT_SWITCHBACKTIMER = new Integer(180);

    /**
     * Attribute type.
     */
    public static Integer TYPE_SWITCHBACKTIMER;

    /**
     * <p>
     * The number of IP datagrams received (64-bit counter).
     * </p>
     */
    public static final String ATTRNAME_PMIPIFSTATSHCINRECEIVES = "pmIpIfStatsHCInReceives";

    /**
     * Attribute type.
     */
    public static Long TYPE_PMIPIFSTATSHCINRECEIVES;

    /**
     * <p>
     * Operational state of the interface.
     * </p>
     */
    public static final String ATTRNAME_OPERATIONALSTATE = "operationalState";

    /**
     * Attribute type.
     */
    public static Integer TYPE_OPERATIONALSTATE;

    /**
     * <p>
     * This parameter defines the maximum time the RBS will wait for a reply to the ping message.
     * </p>
     */
    public static final String ATTRNAME_MAXWAITFORPINGREPLY = "maxWaitForPingReply";

    /**
     * Attribute type min.
     */
    public static final Integer MIN_MAXWAITFORPINGREPLY = new Integer(3);

    /**
     * Attribute type max.
     */
    public static final Integer MAX_MAXWAITFORPINGREPLY = new Integer(100);

    /**
     * Attribute type default value.
     */
    public static final Integer DEFAULT_MAXWAITFORPINGREPLY = new Integer(3);

    /**
     * Attribute type.
     */
    public static Integer TYPE_MAXWAITFORPINGREPLY;

    /**
     * <p>
     * The number of input IP datagrams discarded due to errors in their IP addresses.
     * </p>
     */
    public static final String ATTRNAME_PMIFSTATSIPADDRERRORS = "pmIfStatsIpAddrErrors";

    /**
     * Attribute type min.
     */
    public static final Integer MIN_PMIFSTATSIPADDRERRORS = new Integer(Integer.MIN_VALUE);

    /**
     * Attribute type max.
     */
    public static final Integer MAX_PMIFSTATSIPADDRERRORS = new Integer(Integer.MAX_VALUE);

    /**
     * Attribute type.
     */
    public static Integer TYPE_PMIFSTATSIPADDRERRORS;

    /**
     * <p>
     * This parameter defines the number of successful pings before destination considered up.
     * </p>
     */
    public static final String ATTRNAME_NOOFPINGSBEFOREOK = "noOfPingsBeforeOk";

    /**
     * Attribute type min.
     */
    public static final Integer MIN_NOOFPINGSBEFOREOK = new Integer(1);

    /**
     * Attribute type max.
     */
    public static final Integer MAX_NOOFPINGSBEFOREOK = new Integer(10);

    /**
     * Attribute type default value.
     */
    public static final Integer DEFAULT_NOOFPINGSBEFOREOK = new Integer(2);

    /**
     * Attribute type.
     */
    public static Integer TYPE_NOOFPINGSBEFOREOK;

    /**
     * <p>
     * Indicates the availability status of the resource.
     * </p>
     */
    public static final String ATTRNAME_AVAILABILITYSTATUS = "availabilityStatus";

    /**
     * Attribute type.
     */
    public static Integer TYPE_AVAILABILITYSTATUS;

    /**
     * <p>
     * The number Ip datagrams received by this interface.
     * </p>
     */
    public static final String ATTRNAME_PMIFSTATSIPINRECEIVES = "pmIfStatsIpInReceives";

    /**
     * Attribute type min.
     */
    public static final Integer MIN_PMIFSTATSIPINRECEIVES = new Integer(Integer.MIN_VALUE);

    /**
     * Attribute type max.
     */
    public static final Integer MAX_PMIFSTATSIPINRECEIVES = new Integer(Integer.MAX_VALUE);

    /**
     * Attribute type.
     */
    public static Integer TYPE_PMIFSTATSIPINRECEIVES;

    /**
     * <p>
     * The number of frames received by this port on this vlan.
     * </p>
     */
    public static final String ATTRNAME_PMDOT1QTPVLANPORTINFRAMES = "pmDot1qTpVlanPortInFrames";

    /**
     * Attribute type min.
     */
    public static final Integer MIN_PMDOT1QTPVLANPORTINFRAMES = new Integer(Integer.MIN_VALUE);

    /**
     * Attribute type max.
     */
    public static final Integer MAX_PMDOT1QTPVLANPORTINFRAMES = new Integer(Integer.MAX_VALUE);

    /**
     * Attribute type.
     */
    public static Integer TYPE_PMDOT1QTPVLANPORTINFRAMES;

    /**
     * <p>
     * This parameter defines the interval between the pings to the default router.
     * </p>
     */
    public static final String ATTRNAME_DEFAULTROUTERPINGINTERVAL = "defaultRouterPingInterval";

    /**
     * Attribute type min.
     */
    public static final Integer MIN_DEFAULTROUTERPINGINTERVAL = new Integer(3);

    /**
     * Attribute type max.
     */
    public static final Integer MAX_DEFAULTROUTERPINGINTERVAL = new Integer(100);

    /**
     * Attribute type default value.
     */
    public static final Integer DEFAULT_DEFAULTROUTERPINGINTERVAL = new Integer(4);

    /**
     * Attribute type.
     */
    public static Integer TYPE_DEFAULTROUTERPINGINTERVAL;

    /**
     * <p>
     * The number of input IP datagrams discarded.
     * </p>
     */
    public static final String ATTRNAME_PMIFSTATSIPINDISCARDS = "pmIfStatsIpInDiscards";

    /**
     * Attribute type min.
     */
    public static final Integer MIN_PMIFSTATSIPINDISCARDS = new Integer(Integer.MIN_VALUE);

    /**
     * Attribute type max.
     */
    public static final Integer MAX_PMIFSTATSIPINDISCARDS = new Integer(Integer.MAX_VALUE);

    /**
     * Attribute type.
     */
    public static Integer TYPE_PMIFSTATSIPINDISCARDS;

    /**
     * <p>
     * Reference to the TrafficScheduler MO of this IpInterface.
     * </p>
     */
    public static final String ATTRNAME_TRAFFICSCHEDULERREF = "trafficSchedulerRef";

    /**
     * Attribute type.
     */
    public static NalMo TYPE_TRAFFICSCHEDULERREF;

    /**
     * <p>
     * Type of traffic handled by the Ip Interface.
     * </p>
     */
    public static final String ATTRNAME_TRAFFICTYPE = "trafficType";

    /**
     * Attribute type default value.
     */
    public static final Integer DEFAULT_TRAFFICTYPE = new Integer(0);

    /**
     * Attribute type.
     */
    public static Integer TYPE_TRAFFICTYPE;

    /**
     * <p>
     * Number of packets discarded due to policy.
     * </p>
     */
    public static final String ATTRNAME_PMINDISCPOLICY = "pmInDiscPolicy";

    /**
     * Attribute type min.
     */
    public static final Integer MIN_PMINDISCPOLICY = new Integer(Integer.MIN_VALUE);

    /**
     * Attribute type max.
     */
    public static final Integer MAX_PMINDISCPOLICY = new Integer(Integer.MAX_VALUE);

    /**
     * Attribute type.
     */
    public static Integer TYPE_PMINDISCPOLICY;

    /**
     * <p>
     * Logging setting of the interface.
     * </p>
     */
    public static final String ATTRNAME_LOGGING = "logging";

    /**
     * Attribute type default value.
     */
    public static final Integer DEFAULT_LOGGING = new Integer(0);

    /**
     * Attribute type.
     */
    public static Integer TYPE_LOGGING;

    /**
     * <p>
     * The number of octets received (64-bit counter).
     * </p>
     */
    public static final String ATTRNAME_PMIPIFSTATSHCINOCTETS = "pmIpIfStatsHCInOctets";

    /**
     * Attribute type.
     */
    public static Long TYPE_PMIPIFSTATSHCINOCTETS;

    /**
     * <p>
     * The maximum number of failed pings allowed.
     * </p>
     */
    public static final String ATTRNAME_MAXNOOFFAILEDPINGS = "maxNoOfFailedPings";

    /**
     * Attribute type min.
     */
    public static final Integer MIN_MAXNOOFFAILEDPINGS = new Integer(1);

    /**
     * Attribute type max.
     */
    public static final Integer MAX_MAXNOOFFAILEDPINGS = new Integer(10);

    /**
     * Attribute type default value.
     */
    public static final Integer DEFAULT_MAXNOOFFAILEDPINGS = new Integer(2);

    /**
     * Attribute type.
     */
    public static Integer TYPE_MAXNOOFFAILEDPINGS;

    /**
     * <p>
     * VLAN identifier.
     * </p>
     */
    public static final String ATTRNAME_VID = "vid";

    /**
     * Attribute type min.
     */
    public static final Integer MIN_VID = new Integer(0);

    /**
     * Attribute type max.
     */
    public static final Integer MAX_VID = new Integer(4094);

    /**
     * Attribute type default value.
     */
    public static final Integer DEFAULT_VID = new Integer(1);

    /**
     * Attribute type.
     */
    public static Integer TYPE_VID;

    /**
     * <p>
     * The number of locally-addressed datagrams received successfully but discarded because of an unknown or unsupported protocol.
     * </p>
     */
    public static final String ATTRNAME_PMIFSTATSIPUNKNOWNPROTOS = "pmIfStatsIpUnknownProtos";

    /**
     * Attribute type min.
     */
    public static final Integer MIN_PMIFSTATSIPUNKNOWNPROTOS = new Integer(Integer.MIN_VALUE);

    /**
     * Attribute type max.
     */
    public static final Integer MAX_PMIFSTATSIPUNKNOWNPROTOS = new Integer(Integer.MAX_VALUE);

    /**
     * Attribute type.
     */
    public static Integer TYPE_PMIFSTATSIPUNKNOWNPROTOS;

    /**
     * <p>
     * The number of octets transmitted (64-bit counter).
     * </p>
     */
    public static final String ATTRNAME_PMIPIFSTATSHCOUTOCTETS = "pmIpIfStatsHCOutOctets";

    /**
     * Attribute type.
     */
    public static Long TYPE_PMIPIFSTATSHCOUTOCTETS;

    /**
     * <p>
     * Short textual description of the Ip interface.
     * </p>
     */
    public static final String ATTRNAME_USERLABEL = "userLabel";

    /**
     * Attribute type min_inclusive.
     */
    public static final Integer MINLEN_USERLABEL = new Integer(0);

    /**
     * Attribute type max_inclusive.
     */
    public static final Integer MAXLEN_USERLABEL = new Integer(128);

    /**
     * Attribute type default value.
     */
    public static final String DEFAULT_USERLABEL = new String("");

    /**
     * Attribute type.
     */
    public static String TYPE_USERLABEL;

    /**
     * <p>
     * Indicates which default router the traffic is routed via.
     * </p>
     */
    public static final String ATTRNAME_DEFAULTROUTERTRAFFIC = "defaultRouterTraffic";

    /**
     * Attribute type default value.
     */
    public static final Integer DEFAULT_DEFAULTROUTERTRAFFIC = new Integer(0);

    /**
     * Attribute type.
     */
    public static Integer TYPE_DEFAULTROUTERTRAFFIC;

    /**
     * <p>
     * State of the connection to default router 2.
     * </p>
     */
    public static final String ATTRNAME_DEFAULTROUTER2STATE = "defaultRouter2State";

    /**
     * Attribute type.
     */
    public static Integer TYPE_DEFAULTROUTER2STATE;

    /**
     * <p>
     * Whether RPS is used.
     * </p>
     */
    public static final String ATTRNAME_RPS = "rps";

    /**
     * Attribute type default value.
     */
    public static final Boolean DEFAULT_RPS = new Boolean("true");

    /**
     * Attribute type.
     */
    public static Boolean TYPE_RPS;

    /**
     * <p>
     * Number of failed pings to default router 0.
     * </p>
     */
    public static final String ATTRNAME_PMNOOFFAILEDPINGSDEFAULTROUTER0 = "pmNoOfFailedPingsDefaultRouter0";

    /**
     * Attribute type min.
     */
    public static final Integer MIN_PMNOOFFAILEDPINGSDEFAULTROUTER0 = new Integer(Integer.MIN_VALUE);

    /**
     * Attribute type max.
     */
    public static final Integer MAX_PMNOOFFAILEDPINGSDEFAULTROUTER0 = new Integer(Integer.MAX_VALUE);

    /**
     * Attribute type.
     */
    public static Integer TYPE_PMNOOFFAILEDPINGSDEFAULTROUTER0;

    /**
     * <p>
     * The number of input IP datagrams discarded due to errors in their IP headers.
     * </p>
     */
    public static final String ATTRNAME_PMIFSTATSIPINHDRERRORS = "pmIfStatsIpInHdrErrors";

    /**
     * Attribute type min.
     */
    public static final Integer MIN_PMIFSTATSIPINHDRERRORS = new Integer(Integer.MIN_VALUE);

    /**
     * Attribute type max.
     */
    public static final Integer MAX_PMIFSTATSIPINHDRERRORS = new Integer(Integer.MAX_VALUE);

    /**
     * Attribute type.
     */
    public static Integer TYPE_PMIFSTATSIPINHDRERRORS;

    /**
     * <p>
     * Number of failed pings to default router 2.
     * </p>
     */
    public static final String ATTRNAME_PMNOOFFAILEDPINGSDEFAULTROUTER2 = "pmNoOfFailedPingsDefaultRouter2";

    /**
     * Attribute type min.
     */
    public static final Integer MIN_PMNOOFFAILEDPINGSDEFAULTROUTER2 = new Integer(Integer.MIN_VALUE);

    /**
     * Attribute type max.
     */
    public static final Integer MAX_PMNOOFFAILEDPINGSDEFAULTROUTER2 = new Integer(Integer.MAX_VALUE);

    /**
     * Attribute type.
     */
    public static Integer TYPE_PMNOOFFAILEDPINGSDEFAULTROUTER2;

    /**
     * <p>
     * The maximum transmission unit of the interface.
     * </p>
     */
    public static final String ATTRNAME_MTU = "mtu";

    /**
     * Attribute type min.
     */
    public static final Integer MIN_MTU = new Integer(576);

    /**
     * Attribute type max.
     */
    public static final Integer MAX_MTU = new Integer(2000);

    /**
     * Attribute type default value.
     */
    public static final Integer DEFAULT_MTU = new Integer(1500);

    /**
     * Attribute type.
     */
    public static Integer TYPE_MTU;

    /**
     * <p>
     * Number of failed pings to default router 1.
     * </p>
     */
    public static final String ATTRNAME_PMNOOFFAILEDPINGSDEFAULTROUTER1 = "pmNoOfFailedPingsDefaultRouter1";

    /**
     * Attribute type min.
     */
    public static final Integer MIN_PMNOOFFAILEDPINGSDEFAULTROUTER1 = new Integer(Integer.MIN_VALUE);

    /**
     * Attribute type max.
     */
    public static final Integer MAX_PMNOOFFAILEDPINGSDEFAULTROUTER1 = new Integer(Integer.MAX_VALUE);

    /**
     * Attribute type.
     */
    public static Integer TYPE_PMNOOFFAILEDPINGSDEFAULTROUTER1;

    /**
     * <p>
     * String array containing attribute names for all mandatory attributes.
     * </p>
     */
    public static final String[] ATTRLIST_MANDATORY = {"defaultRouter0", "networkPrefixLength"};

    /**
     * <p>
     * Method for checking if a certain attribute is mandatory.
     * </p>
     * 
     * @param attrName
     *            attribute name to check, if mandatory.
     * @return true, if the specified attribute is found in attribute list for mandatory attributes.
     */
    public static boolean isMandatory(final String attrName) {
        // The result starts as not mandatory, so any name absent from ATTRLIST_MANDATORY falls
        // through to false, and so does a null name. Only defaultRouter0 and networkPrefixLength
        // are listed. Attributes that carry a DEFAULT_ constant, such as defaultRouter1, mtu or
        // vid, are not in the list, so isMandatory("mtu") returns false.
        boolean found = false;
        // This is a linear scan of a two-entry list, so the order of entries does not affect the
        // result, and neither would a duplicate. The list holds string literals rather than the
        // ATTRNAME_ constants. Renaming ATTRNAME_DEFAULTROUTER0 or ATTRNAME_NETWORKPREFIXLENGTH
        // therefore leaves this lookup unchanged, and the matching literal in ATTRLIST_MANDATORY
        // has to be edited by hand to keep the two in step.
        for (int i = 0; i < ATTRLIST_MANDATORY.length; i++) {
            // The list entry is the receiver of equals, so a null attrName compares unequal and
            // does not throw. The entries are literals and so are never null. The match is exact
            // and case-sensitive: "defaultRouter0" gives true, while "DefaultRouter0",
            // "defaultrouter0" and "defaultRouter0 " with a trailing space all give false. The id
            // attribute "IpInterfaceId" is not listed, so it also gives false.
            if (ATTRLIST_MANDATORY[i].equals(attrName)) {
                found = true;
                // Leaving at the first hit keeps the result true; entries after the match are
                // never examined.
                break;
            }
        }
        // The answer only tells whether the name is in the mandatory list. It does not check that
        // the name belongs to this MO at all: an unknown name such as "foo" returns false, the
        // same as a known optional attribute. It also does not check that a value lies within the
        // MIN_ and MAX_ bounds, for example 8 to 30 for networkPrefixLength or 576 to 2000 for
        // mtu; any such check has to happen elsewhere.
        return found;
    }
}
