/*
 * Describes an Ethernet link managed object as a table of names, bounds and defaults. Each
 * attribute has an ATTRNAME_ constant, optional MIN_/MAX_, MINLEN_/MAXLEN_ and DEFAULT_ values,
 * and a TYPE_ field whose declared Java type records the attribute's value kind. It also names one
 * action and its three parameters. Apart from isMandatory, which scans ATTRLIST_MANDATORY, nothing
 * is computed: all other members are static data for code elsewhere to read, so no call order or
 * shared mutable state is involved.
 */
package se.elnolia.wcdma.rbs.bem.common.mim;

import se.elnolia.wcdma.rbs.bem.common.nal.ifc.NalMo;
import se.elnolia.wcdma.rbs.bem.common.nal.ifc.NalStruct;

public class MimEthernetLink {

    /**
     * Created with new String, so unlike the ATTRNAME_ literals it is not a compile-time constant
     * and is not inlined into callers; compare it with equals, because == against the literal
     * "EthernetLink" is false.
     */
    public static final String MOTYPENAME = new String("EthernetLink");

    /**
     * Literal-initialised static final Strings are compile-time constants that javac copies into
     * every class using them, so renaming one needs those classes recompiled too.
     */
    public static final String ATTRNAME_PMIPIFSTATSINOCTETS = "pmIpIfStatsInOctets";

    /**
     * MIN_ and MAX_ of each pm counter span the whole int range, -2147483648 to 2147483647, so a
     * range check against them rejects no int value.
     */
    public static final Integer MIN_PMIPIFSTATSINOCTETS = new Integer(Integer.MIN_VALUE);

    public static final Integer MAX_PMIPIFSTATSINOCTETS = new Integer(Integer.MAX_VALUE);

    /**
     * TYPE_ fields are neither final nor initialised here, so each holds null until other code
     * assigns it; its declared type, here Integer, matches the MIN_ and MAX_ boxes.
     */
    public static Integer TYPE_PMIPIFSTATSINOCTETS;

    public static final String ATTRNAME_PMIPIFSTATSREASMREQDS = "pmIpIfStatsReasmReqds";

    public static final Integer MIN_PMIPIFSTATSREASMREQDS = new Integer(Integer.MIN_VALUE);

    public static final Integer MAX_PMIPIFSTATSREASMREQDS = new Integer(Integer.MAX_VALUE);

    public static Integer TYPE_PMIPIFSTATSREASMREQDS;

    public static final String ATTRNAME_ETHERNETLINKID = "EthernetLinkId";

    public static String TYPE_ETHERNETLINKID;

    public static final String ATTRNAME_METRIC = "metric";

    /**
     * Metric runs from 1 to 32767 inclusive and DEFAULT_METRIC sits on the lower bound; the bounds
     * are boxes made with new Integer, so compare through intValue or compareTo, not ==.
     */
    public static final Integer MIN_METRIC = new Integer(1);

    public static final Integer MAX_METRIC = new Integer(32767);

    public static final Integer DEFAULT_METRIC = new Integer(1);

    public static Integer TYPE_METRIC;

    public static final String ATTRNAME_IPV6ADDRESSES = "ipv6Addresses";

    /**
     * Declared as an array of NalStruct, so this attribute's value is a sequence of elements
     * rather than one; ipv4Addresses below is declared the same way.
     */
    public static NalStruct[] TYPE_IPV6ADDRESSES;

    public static final String ATTRNAME_RESERVEDBY = "reservedBy";

    /**
     * reservedBy and availableMaus are NalMo arrays while activeMau is a single NalMo, so code
     * reading them must expect a sequence here but a lone value for activeMau.
     */
    public static NalMo[] TYPE_RESERVEDBY;

    public static final String ATTRNAME_AVAILABLEMAUS = "availableMaus";

    public static NalMo[] TYPE_AVAILABLEMAUS;

    public static final String ATTRNAME_PMIPIFSTATSREASMFAILS = "pmIpIfStatsReasmFails";

    public static final Integer MIN_PMIPIFSTATSREASMFAILS = new Integer(Integer.MIN_VALUE);

    public static final Integer MAX_PMIPIFSTATSREASMFAILS = new Integer(Integer.MAX_VALUE);

    public static Integer TYPE_PMIPIFSTATSREASMFAILS;

    public static final String ATTRNAME_PMIPIFSTATSOUTDISCARDS = "pmIpIfStatsOutDiscards";

    public static final Integer MIN_PMIPIFSTATSOUTDISCARDS = new Integer(Integer.MIN_VALUE);

    public static final Integer MAX_PMIPIFSTATSOUTDISCARDS = new Integer(Integer.MAX_VALUE);

    public static Integer TYPE_PMIPIFSTATSOUTDISCARDS;

    public static final String ATTRNAME_IPADDRESS = "ipAddress";

    /**
     * The ipAddress, interfaceName and userLabel defaults are fresh instances made with new
     * String, distinct objects from equal literals, so test them with equals.
     */
    public static final String DEFAULT_IPADDRESS = new String("");

    public static String TYPE_IPADDRESS;

    public static final String ATTRNAME_PMNOOFIFOUTDISCARDS = "pmNoOfIfOutDiscards";

    public static final Integer MIN_PMNOOFIFOUTDISCARDS = new Integer(Integer.MIN_VALUE);

    public static final Integer MAX_PMNOOFIFOUTDISCARDS = new Integer(Integer.MAX_VALUE);

    public static Integer TYPE_PMNOOFIFOUTDISCARDS;

    public static final String ATTRNAME_PMNOOFIFINNUCASTPKTS = "pmNoOfIfInNUcastPkts";

    public static final Integer MIN_PMNOOFIFINNUCASTPKTS = new Integer(Integer.MIN_VALUE);

    public static final Integer MAX_PMNOOFIFINNUCASTPKTS = new Integer(Integer.MAX_VALUE);

    public static Integer TYPE_PMNOOFIFINNUCASTPKTS;

    public static final String ATTRNAME_PMNOOFIFOUTUCASTPKTS = "pmNoOfIfOutUcastPkts";

    public static final Integer MIN_PMNOOFIFOUTUCASTPKTS = new Integer(Integer.MIN_VALUE);

    public static final Integer MAX_PMNOOFIFOUTUCASTPKTS = new Integer(Integer.MAX_VALUE);

    public static Integer TYPE_PMNOOFIFOUTUCASTPKTS;

    public static final String ATTRNAME_ACTIVEMAU = "activeMau";

    public static NalMo TYPE_ACTIVEMAU;

    public static final String ATTRNAME_INTERFACENAME = "interfaceName";

    public static final String DEFAULT_INTERFACENAME = new String("");

    public static String TYPE_INTERFACENAME;

    public static final String ATTRNAME_PMIPIFSTATSINADDRERRORS = "pmIpIfStatsInAddrErrors";

    public static final Integer MIN_PMIPIFSTATSINADDRERRORS = new Integer(Integer.MIN_VALUE);

    public static final Integer MAX_PMIPIFSTATSINADDRERRORS = new Integer(Integer.MAX_VALUE);

    public static Integer TYPE_PMIPIFSTATSINADDRERRORS;

    public static final String ATTRNAME_IPV4ADDRESSES = "ipv4Addresses";

    public static NalStruct[] TYPE_IPV4ADDRESSES;

    public static final String ATTRNAME_PMIPIFSTATSINUNKNOWNPROTOS = "pmIpIfStatsInUnknownProtos";

    public static final Integer MIN_PMIPIFSTATSINUNKNOWNPROTOS = new Integer(Integer.MIN_VALUE);

    public static final Integer MAX_PMIPIFSTATSINUNKNOWNPROTOS = new Integer(Integer.MAX_VALUE);

    public static Integer TYPE_PMIPIFSTATSINUNKNOWNPROTOS;

    public static final String ATTRNAME_PMNOOFIFOUTNUCASTPKTS = "pmNoOfIfOutNUcastPkts";

    public static final Integer MIN_PMNOOFIFOUTNUCASTPKTS = new Integer(Integer.MIN_VALUE);

    public static final Integer MAX_PMNOOFIFOUTNUCASTPKTS = new Integer(Integer.MAX_VALUE);

    public static Integer TYPE_PMNOOFIFOUTNUCASTPKTS;

    public static final String ATTRNAME_MTUSIZE = "mtuSize";

    /**
     * MTU is bounded 576 to 9000 with default 1500, which lies inside the range: 576 <= 1500 <=
     * 9000.
     */
    public static final Integer MIN_MTUSIZE = new Integer(576);

    public static final Integer MAX_MTUSIZE = new Integer(9000);

    public static final Integer DEFAULT_MTUSIZE = new Integer(1500);

    public static Integer TYPE_MTUSIZE;

    public static final String ATTRNAME_PMIPIFSTATSOUTTRANSMITS = "pmIpIfStatsOutTransmits";

    public static final Integer MIN_PMIPIFSTATSOUTTRANSMITS = new Integer(Integer.MIN_VALUE);

    public static final Integer MAX_PMIPIFSTATSOUTTRANSMITS = new Integer(Integer.MAX_VALUE);

    public static Integer TYPE_PMIPIFSTATSOUTTRANSMITS;

    public static final String ATTRNAME_USERLABEL = "userLabel";

    /**
     * userLabel is bounded by length, 0 to 128, rather than by value; a label of length 129
     * exceeds MAXLEN_USERLABEL.
     */
    public static final Integer MINLEN_USERLABEL = new Integer(0);

    public static final Integer MAXLEN_USERLABEL = new Integer(128);

    public static final String DEFAULT_USERLABEL = new String("");

    public static String TYPE_USERLABEL;

    public static final String ATTRNAME_PMNOOFIFINDISCARDS = "pmNoOfIfInDiscards";

    public static final Integer MIN_PMNOOFIFINDISCARDS = new Integer(Integer.MIN_VALUE);

    public static final Integer MAX_PMNOOFIFINDISCARDS = new Integer(Integer.MAX_VALUE);

    public static Integer TYPE_PMNOOFIFINDISCARDS;

    public static final String ATTRNAME_PMIPIFSTATSINDISCARDS = "pmIpIfStatsInDiscards";

    public static final Integer MIN_PMIPIFSTATSINDISCARDS = new Integer(Integer.MIN_VALUE);

    public static final Integer MAX_PMIPIFSTATSINDISCARDS = new Integer(Integer.MAX_VALUE);

    public static Integer TYPE_PMIPIFSTATSINDISCARDS;

    public static final String ATTRNAME_MACADDRESS = "macAddress";

    /**
     * macAddress, broadcastAddress and subnetMask have no DEFAULT_ here, unlike ipAddress;
     * MimEthernetSwitch does give macAddress a default.
     */
    public static String TYPE_MACADDRESS;

    public static final String ATTRNAME_PMIPIFSTATSOUTFRAGCREATES = "pmIpIfStatsOutFragCreates";

    public static final Integer MIN_PMIPIFSTATSOUTFRAGCREATES = new Integer(Integer.MIN_VALUE);

    public static final Integer MAX_PMIPIFSTATSOUTFRAGCREATES = new Integer(Integer.MAX_VALUE);

    public static Integer TYPE_PMIPIFSTATSOUTFRAGCREATES;

    public static final String ATTRNAME_BROADCASTADDRESS = "broadcastAddress";

    public static String TYPE_BROADCASTADDRESS;

    public static final String ATTRNAME_PMIPIFSTATSINRECEIVES = "pmIpIfStatsInReceives";

    public static final Integer MIN_PMIPIFSTATSINRECEIVES = new Integer(Integer.MIN_VALUE);

    public static final Integer MAX_PMIPIFSTATSINRECEIVES = new Integer(Integer.MAX_VALUE);

    public static Integer TYPE_PMIPIFSTATSINRECEIVES;

    public static final String ATTRNAME_OPERATIONALSTATE = "operationalState";

    /**
     * operationalState and availabilityStatus are typed Integer but carry no MIN_, MAX_ or
     * DEFAULT_, so their permitted values are not fixed in this class.
     */
    public static Integer TYPE_OPERATIONALSTATE;

    public static final String ATTRNAME_SUBNETMASK = "subnetMask";

    public static String TYPE_SUBNETMASK;

    public static final String ATTRNAME_PMNOOFIFINUCASTPKTS = "pmNoOfIfInUcastPkts";

    public static final Integer MIN_PMNOOFIFINUCASTPKTS = new Integer(Integer.MIN_VALUE);

    public static final Integer MAX_PMNOOFIFINUCASTPKTS = new Integer(Integer.MAX_VALUE);

    public static Integer TYPE_PMNOOFIFINUCASTPKTS;

    public static final String ATTRNAME_PMIPIFSTATSINHDRERRORS = "pmIpIfStatsInHdrErrors";

    public static final Integer MIN_PMIPIFSTATSINHDRERRORS = new Integer(Integer.MIN_VALUE);

    public static final Integer MAX_PMIPIFSTATSINHDRERRORS = new Integer(Integer.MAX_VALUE);

    public static Integer TYPE_PMIPIFSTATSINHDRERRORS;

    public static final String ATTRNAME_PMIPIFSTATSOUTOCTETS = "pmIpIfStatsOutOctets";

    public static final Integer MIN_PMIPIFSTATSOUTOCTETS = new Integer(Integer.MIN_VALUE);

    public static final Integer MAX_PMIPIFSTATSOUTOCTETS = new Integer(Integer.MAX_VALUE);

    public static Integer TYPE_PMIPIFSTATSOUTOCTETS;

    public static final String ATTRNAME_AVAILABILITYSTATUS = "availabilityStatus";

    public static Integer TYPE_AVAILABILITYSTATUS;

    public static final String ATTRNAME_PMNOOFIFINERRORS = "pmNoOfIfInErrors";

    public static final Integer MIN_PMNOOFIFINERRORS = new Integer(Integer.MIN_VALUE);

    public static final Integer MAX_PMNOOFIFINERRORS = new Integer(Integer.MAX_VALUE);

    public static Integer TYPE_PMNOOFIFINERRORS;

    /**
     * Names an operation rather than an attribute; its parameters follow as ACTIONPARAMNAME_ plus
     * action plus parameter.
     */
    public static final String ACTIONNAME_ASSIGNALLIPADDRESSES = "assignAllIpAddresses";

    /**
     * These three parameter names equal ATTRNAME_IPADDRESS, ATTRNAME_SUBNETMASK and
     * ATTRNAME_BROADCASTADDRESS by value, so a lookup by string alone cannot tell an action
     * parameter from the attribute of the same name.
     */
    public static final String ACTIONPARAMNAME_ASSIGNALLIPADDRESSES_IPADDRESS = "ipAddress";

    public static final String ACTIONPARAMNAME_ASSIGNALLIPADDRESSES_SUBNETMASK = "subnetMask";

    public static final String ACTIONPARAMNAME_ASSIGNALLIPADDRESSES_BROADCASTADDRESS = "broadcastAddress";

    /**
     * A zero-length array has no elements to overwrite, so isMandatory's answer cannot change at
     * run time.
     */
    public static final String[] ATTRLIST_MANDATORY = {};

    /**
     * Linear scan that calls equals on each list entry, not on the argument; with the empty list
     * the loop body never runs and the result is false for any name, null included.
     */
    public static boolean isMandatory(String attributeName) {
        boolean mandatory = false;
        for (int i = 0; i < ATTRLIST_MANDATORY.length; i++) {
            if (ATTRLIST_MANDATORY[i].equals(attributeName)) {
                mandatory = true;
                break;
            }
        }
        return mandatory;
    }
}
