package se.elnolia.wcdma.rbs.bem.common.mim;

import se.elnolia.wcdma.rbs.bem.common.nal.ifc.NalMo;

/**
 * Static description of the IpTerminationHost MO class. unitRef is its only mandatory attribute.
 */
public class MimIpTerminationHost {

    // Classname for instances of this MO class
    public static final String MOTYPENAME = new String("IpTerminationHost");

    // Member availabilityStatus
    public static final String ATTRNAME_AVAILABILITYSTATUS = "availabilityStatus";

    /**
     * Not set in this class, so it starts as null like every TYPE_ field; its declared type is
     * what carries meaning.
     */
    public static Integer TYPE_AVAILABILITYSTATUS /*Integer*/;

    // Member pmIpIfStatsInHdrErrors
    public static final String ATTRNAME_PMIPIFSTATSINHDRERRORS = "pmIpIfStatsInHdrErrors";

    /**
     * The bounds span the whole int range, so any Integer value passes a range check against this
     * pair.
     */
    public static final Integer MIN_PMIPIFSTATSINHDRERRORS = new Integer(Integer.MIN_VALUE);

    public static final Integer MAX_PMIPIFSTATSINHDRERRORS = new Integer(Integer.MAX_VALUE);

    public static Integer TYPE_PMIPIFSTATSINHDRERRORS /*Integer*/;

    // This attribute counts the total number of IP datagrams sent to the
    // underlying Ethernet interface for transmission.
    // Member pmIpIfStatsHCOutTransmits
    public static final String ATTRNAME_PMIPIFSTATSHCOUTTRANSMITS = "pmIpIfStatsHCOutTransmits";

    /**
     * The HC counters are typed Long and have no MIN/MAX pair, unlike the Integer counters in this
     * class.
     */
    public static Long TYPE_PMIPIFSTATSHCOUTTRANSMITS /*Long*/;

    // This attribute counts the number of output IP packets discarded because
    // the outgoing direction on the interface is down (for example
    // administratively locked).
    // Member pmIpIfStatsOutDiscards
    public static final String ATTRNAME_PMIPIFSTATSOUTDISCARDS = "pmIpIfStatsOutDiscards";

    public static final Integer MIN_PMIPIFSTATSOUTDISCARDS = new Integer(Integer.MIN_VALUE);

    public static final Integer MAX_PMIPIFSTATSOUTDISCARDS = new Integer(Integer.MAX_VALUE);

    public static Integer TYPE_PMIPIFSTATSOUTDISCARDS /*Integer*/;

    // Default gateway for this interface
    // Member defaultGatewayRef
    public static final String ATTRNAME_DEFAULTGATEWAYREF = "defaultGatewayRef";

    public static NalMo TYPE_DEFAULTGATEWAYREF /*NalMo*/;

    // Member pmIpIfStatsHCInOctets
    public static final String ATTRNAME_PMIPIFSTATSHCINOCTETS = "pmIpIfStatsHCInOctets";

    public static Long TYPE_PMIPIFSTATSHCINOCTETS /*Long*/;

    // Member pmIpIfStatsHCInReceives
    public static final String ATTRNAME_PMIPIFSTATSHCINRECEIVES = "pmIpIfStatsHCInReceives";

    public static Long TYPE_PMIPIFSTATSHCINRECEIVES /*Long*/;

    // Member operationalState
    public static final String ATTRNAME_OPERATIONALSTATE = "operationalState";

    public static Integer TYPE_OPERATIONALSTATE /*Integer*/;

    // Member reservedBy
    public static final String ATTRNAME_RESERVEDBY = "reservedBy";

    /**
     * An array type: reservedBy holds several MO references, where the other ref attributes hold
     * one.
     */
    public static NalMo[] TYPE_RESERVEDBY /*NalMo[]*/;

    // unique identity for the IpTerminationHost
    // Member IpTerminationHostId
    public static final String ATTRNAME_IPTERMINATIONHOSTID = "IpTerminationHostId";

    public static String TYPE_IPTERMINATIONHOSTID /*String*/;

    // This attribute counts the number of input IP packets discarded because
    // of resource problems (such as lack of memory) and because of
    // application problems (such as packet queue overflow).
    // Member pmIpIfStatsInDiscards
    public static final String ATTRNAME_PMIPIFSTATSINDISCARDS = "pmIpIfStatsInDiscards";

    public static final Integer MIN_PMIPIFSTATSINDISCARDS = new Integer(Integer.MIN_VALUE);

    public static final Integer MAX_PMIPIFSTATSINDISCARDS = new Integer(Integer.MAX_VALUE);

    public static Integer TYPE_PMIPIFSTATSINDISCARDS /*Integer*/;

    // A reference to the plug-In Unit for the Termination Host point
    // Member unitRef
    public static final String ATTRNAME_UNITREF = "unitRef";

    public static NalMo TYPE_UNITREF /*NalMo*/;

    // Member userLabel
    public static final String ATTRNAME_USERLABEL = "userLabel";

    /**
     * A minimum length of 0 admits the empty string, so DEFAULT_USERLABEL "" lies inside the 0 to
     * 128 range.
     */
    public static final Integer MINLEN_USERLABEL = new Integer(0);

    public static final Integer MAXLEN_USERLABEL = new Integer(128);

    public static final String DEFAULT_USERLABEL = new String("");

    public static String TYPE_USERLABEL /*String*/;

    // This attribute counts the number of input IP packets discarded because
    // IP address information in the IP header is not valid.
    // Member pmIpIfStatsInAddrErrors
    public static final String ATTRNAME_PMIPIFSTATSINADDRERRORS = "pmIpIfStatsInAddrErrors";

    public static final Integer MIN_PMIPIFSTATSINADDRERRORS = new Integer(Integer.MIN_VALUE);

    public static final Integer MAX_PMIPIFSTATSINADDRERRORS = new Integer(Integer.MAX_VALUE);

    public static Integer TYPE_PMIPIFSTATSINADDRERRORS /*Integer*/;

    // Member pmIpIfStatsHCOutOctets
    public static final String ATTRNAME_PMIPIFSTATSHCOUTOCTETS = "pmIpIfStatsHCOutOctets";

    public static Long TYPE_PMIPIFSTATSHCOUTOCTETS /*Long*/;

    // Signals mandatory attributes
    public final static String[] ATTRLIST_MANDATORY = { ATTRNAME_UNITREF };

    /**
     * True only for unitRef. Any other name, including null, gives false.
     */
    public static boolean isMandatory(final String attributeName) {
        boolean mandatory = false;

        for (int i = 0; i < ATTRLIST_MANDATORY.length; i++) {
            // equals runs on the list entry, so a null argument cannot throw here.
            if (ATTRLIST_MANDATORY[i].equals(attributeName)) {
                mandatory = true;
                break;
            }
        }
        return mandatory;
    }

}
