/*
 * Holds the fixed schema for the managed object type "IpAccessHostGpb" as public static constants.
 * For each attribute it gives the name string and, where set, lower and upper bounds, a length
 * range or a default value, plus an uninitialized TYPE_ field whose declared class records the
 * value type. It also names the object's actions and their parameters. The one method,
 * isMandatory, checks a name against the mandatory-attribute list. Nothing is ever instantiated,
 * and every method and constant is reached statically, so callers can use it in any order.
 */
package se.elnolia.wcdma.rbs.bem.common.mim;

import se.elnolia.wcdma.rbs.bem.common.nal.ifc.NalMo;

/**
 * Has only static members and no instance state, so callers reference members through the class
 * name and never need an object of it.
 */
public class MimIpAccessHostGpb {

    /**
     * Built with new String, so this is a separate object from the literal "IpAccessHostGpb";
     * comparing it to a type name with == would be false, and only equals gives a correct match.
     */
    public static final String MOTYPENAME = new String("IpAccessHostGpb");

    public static final String ATTRNAME_IPACCESSHOSTGPBID = "IpAccessHostGpbId";
    /**
     * Each TYPE_ field is static but not final and has no initializer, so it starts as null.
     * Within this class, its declared type (String, Integer or NalMo) is the only information it
     * carries about the attribute.
     */
    public static String TYPE_IPACCESSHOSTGPBID;
    /**
     * Counter attributes named pm... follow one pattern: a name, MIN and MAX set to the full int
     * range, and a TYPE_ Integer. So the bounds accept every 32-bit value and reject nothing.
     */
    public static final String ATTRNAME_PMICMPINPARAMPROBS = "pmIcmpInParamProbs";
    /**
     * Each bound is made with new Integer, so it is a distinct object; compare values with equals
     * or intValue, because == tests identity and two equal bounds can still differ.
     */
    public static final Integer MIN_PMICMPINPARAMPROBS = new Integer(Integer.MIN_VALUE);
    public static final Integer MAX_PMICMPINPARAMPROBS = new Integer(Integer.MAX_VALUE);
    public static Integer TYPE_PMICMPINPARAMPROBS;
    public static final String ATTRNAME_PMICMPOUTPARMPROBS = "pmIcmpOutParmProbs";
    public static final Integer MIN_PMICMPOUTPARMPROBS = new Integer(Integer.MIN_VALUE);
    public static final Integer MAX_PMICMPOUTPARMPROBS = new Integer(Integer.MAX_VALUE);
    public static Integer TYPE_PMICMPOUTPARMPROBS;
    public static final String ATTRNAME_PMICMPINECHOS = "pmIcmpInEchos";
    public static final Integer MIN_PMICMPINECHOS = new Integer(Integer.MIN_VALUE);
    public static final Integer MAX_PMICMPINECHOS = new Integer(Integer.MAX_VALUE);
    public static Integer TYPE_PMICMPINECHOS;
    public static final String ATTRNAME_PMIPINADDRERRORS = "pmIpInAddrErrors";
    public static final Integer MIN_PMIPINADDRERRORS = new Integer(Integer.MIN_VALUE);
    public static final Integer MAX_PMIPINADDRERRORS = new Integer(Integer.MAX_VALUE);
    public static Integer TYPE_PMIPINADDRERRORS;
    public static final String ATTRNAME_RESERVEDBY = "reservedBy";
    /**
     * Attributes typed NalMo, here and for interface1, interface2, the autoConfig identities,
     * generalProcessorUnitId and activeGpuId, have no MIN, MAX or DEFAULT constants. Their only
     * limit in this class is the object type of the TYPE_ field.
     */
    public static NalMo TYPE_RESERVEDBY;
    public static final String ATTRNAME_IPDEFAULTTTL = "ipDefaultTtl";
    /**
     * Unlike the counters, ipDefaultTtl has a narrow closed range of 1 to 255, so a value of 0 or
     * 256 falls outside the bounds.
     */
    public static final Integer MIN_IPDEFAULTTTL = new Integer(1);
    public static final Integer MAX_IPDEFAULTTTL = new Integer(255);
    /**
     * The default 64 lies inside the 1 to 255 range above, so a value left at its default passes a
     * range check on these bounds.
     */
    public static final Integer DEFAULT_IPDEFAULTTTL = new Integer(64);
    public static Integer TYPE_IPDEFAULTTTL;
    public static final String ATTRNAME_PMICMPINREDIRECTS = "pmIcmpInRedirects";
    public static final Integer MIN_PMICMPINREDIRECTS = new Integer(Integer.MIN_VALUE);
    public static final Integer MAX_PMICMPINREDIRECTS = new Integer(Integer.MAX_VALUE);
    public static Integer TYPE_PMICMPINREDIRECTS;
    public static final String ATTRNAME_IPREASMTIMEOUT = "ipReasmTimeout";
    /**
     * ipReasmTimeout keeps the full int range but adds a default of 60. It is separate from
     * reassemblyTimeout further down, which has its own narrower bounds and a default of 60000.
     */
    public static final Integer MIN_IPREASMTIMEOUT = new Integer(Integer.MIN_VALUE);
    public static final Integer MAX_IPREASMTIMEOUT = new Integer(Integer.MAX_VALUE);
    public static final Integer DEFAULT_IPREASMTIMEOUT = new Integer(60);
    public static Integer TYPE_IPREASMTIMEOUT;
    public static final String ATTRNAME_PMICMPINERRORS = "pmIcmpInErrors";
    public static final Integer MIN_PMICMPINERRORS = new Integer(Integer.MIN_VALUE);
    public static final Integer MAX_PMICMPINERRORS = new Integer(Integer.MAX_VALUE);
    public static Integer TYPE_PMICMPINERRORS;
    public static final String ATTRNAME_PMIPREASMREQDS = "pmIpReasmReqds";
    public static final Integer MIN_PMIPREASMREQDS = new Integer(Integer.MIN_VALUE);
    public static final Integer MAX_PMIPREASMREQDS = new Integer(Integer.MAX_VALUE);
    public static Integer TYPE_PMIPREASMREQDS;
    public static final String ATTRNAME_PMIPINDELIVERS = "pmIpInDelivers";
    public static final Integer MIN_PMIPINDELIVERS = new Integer(Integer.MIN_VALUE);
    public static final Integer MAX_PMIPINDELIVERS = new Integer(Integer.MAX_VALUE);
    public static Integer TYPE_PMIPINDELIVERS;
    public static final String ATTRNAME_INTERFACE2 = "interface2";
    public static NalMo TYPE_INTERFACE2;
    public static final String ATTRNAME_PMIPREASMOKS = "pmIpReasmOKs";
    public static final Integer MIN_PMIPREASMOKS = new Integer(Integer.MIN_VALUE);
    public static final Integer MAX_PMIPREASMOKS = new Integer(Integer.MAX_VALUE);
    public static Integer TYPE_PMIPREASMOKS;
    public static final String ATTRNAME_INTERFACE1 = "interface1";
    public static NalMo TYPE_INTERFACE1;
    public static final String ATTRNAME_PMICMPINDESTUNREACHS = "pmIcmpInDestUnreachs";
    public static final Integer MIN_PMICMPINDESTUNREACHS = new Integer(Integer.MIN_VALUE);
    public static final Integer MAX_PMICMPINDESTUNREACHS = new Integer(Integer.MAX_VALUE);
    public static Integer TYPE_PMICMPINDESTUNREACHS;
    public static final String ATTRNAME_PMICMPINSRCQUENCHS = "pmIcmpInSrcQuenchs";
    public static final Integer MIN_PMICMPINSRCQUENCHS = new Integer(Integer.MIN_VALUE);
    public static final Integer MAX_PMICMPINSRCQUENCHS = new Integer(Integer.MAX_VALUE);
    public static Integer TYPE_PMICMPINSRCQUENCHS;
    public static final String ATTRNAME_PMICMPINECHOREPS = "pmIcmpInEchoReps";
    public static final Integer MIN_PMICMPINECHOREPS = new Integer(Integer.MIN_VALUE);
    public static final Integer MAX_PMICMPINECHOREPS = new Integer(Integer.MAX_VALUE);
    public static Integer TYPE_PMICMPINECHOREPS;
    public static final String ATTRNAME_PMIPFRAGOKS = "pmIpFragOKs";
    public static final Integer MIN_PMIPFRAGOKS = new Integer(Integer.MIN_VALUE);
    public static final Integer MAX_PMIPFRAGOKS = new Integer(Integer.MAX_VALUE);
    public static Integer TYPE_PMIPFRAGOKS;
    public static final String ATTRNAME_OPERATIONALSTATE = "operationalState";
    /**
     * operationalState, and availabilityStatus below, are Integer attributes with no MIN, MAX or
     * DEFAULT here, so this class sets no valid range for them.
     */
    public static Integer TYPE_OPERATIONALSTATE;
    public static final String ATTRNAME_AUTOCONFIGIDENTITY = "autoConfigIdentity";
    public static NalMo TYPE_AUTOCONFIGIDENTITY;
    public static final String ATTRNAME_PMIPINRECEIVES = "pmIpInReceives";
    public static final Integer MIN_PMIPINRECEIVES = new Integer(Integer.MIN_VALUE);
    public static final Integer MAX_PMIPINRECEIVES = new Integer(Integer.MAX_VALUE);
    public static Integer TYPE_PMIPINRECEIVES;
    public static final String ATTRNAME_AVAILABILITYSTATUS = "availabilityStatus";
    public static Integer TYPE_AVAILABILITYSTATUS;
    public static final String ATTRNAME_PMIPOUTREQUESTS = "pmIpOutRequests";
    public static final Integer MIN_PMIPOUTREQUESTS = new Integer(Integer.MIN_VALUE);
    public static final Integer MAX_PMIPOUTREQUESTS = new Integer(Integer.MAX_VALUE);
    public static Integer TYPE_PMIPOUTREQUESTS;
    public static final String ATTRNAME_GENERALPROCESSORUNITID = "generalProcessorUnitId";
    public static NalMo TYPE_GENERALPROCESSORUNITID;
    public static final String ATTRNAME_PMICMPOUTDESTUNREACHS = "pmIcmpOutDestUnreachs";
    public static final Integer MIN_PMICMPOUTDESTUNREACHS = new Integer(Integer.MIN_VALUE);
    public static final Integer MAX_PMICMPOUTDESTUNREACHS = new Integer(Integer.MAX_VALUE);
    public static Integer TYPE_PMICMPOUTDESTUNREACHS;
    public static final String ATTRNAME_AUTOCONFIGIDENTITY2 = "autoConfigIdentity2";
    public static NalMo TYPE_AUTOCONFIGIDENTITY2;
    public static final String ATTRNAME_PMUDPINDATAGRAMS = "pmUdpInDatagrams";
    public static final Integer MIN_PMUDPINDATAGRAMS = new Integer(Integer.MIN_VALUE);
    public static final Integer MAX_PMUDPINDATAGRAMS = new Integer(Integer.MAX_VALUE);
    public static Integer TYPE_PMUDPINDATAGRAMS;
    public static final String ATTRNAME_PMIPINUNKNOWNPROTOS = "pmIpInUnknownProtos";
    public static final Integer MIN_PMIPINUNKNOWNPROTOS = new Integer(Integer.MIN_VALUE);
    public static final Integer MAX_PMIPINUNKNOWNPROTOS = new Integer(Integer.MAX_VALUE);
    public static Integer TYPE_PMIPINUNKNOWNPROTOS;
    public static final String ATTRNAME_PMIPFRAGFAILS = "pmIpFragFails";
    public static final Integer MIN_PMIPFRAGFAILS = new Integer(Integer.MIN_VALUE);
    public static final Integer MAX_PMIPFRAGFAILS = new Integer(Integer.MAX_VALUE);
    public static Integer TYPE_PMIPFRAGFAILS;
    public static final String ATTRNAME_PMICMPOUTECHOREPS = "pmIcmpOutEchoReps";
    public static final Integer MIN_PMICMPOUTECHOREPS = new Integer(Integer.MIN_VALUE);
    public static final Integer MAX_PMICMPOUTECHOREPS = new Integer(Integer.MAX_VALUE);
    public static Integer TYPE_PMICMPOUTECHOREPS;
    public static final String ATTRNAME_REASSEMBLYTIMEOUT = "reassemblyTimeout";
    /**
     * reassemblyTimeout runs from 1 to 120000 with a default of 60000, which is exactly half of
     * the maximum and inside the range.
     */
    public static final Integer MIN_REASSEMBLYTIMEOUT = new Integer(1);
    public static final Integer MAX_REASSEMBLYTIMEOUT = new Integer(120000);
    public static final Integer DEFAULT_REASSEMBLYTIMEOUT = new Integer(60000);
    public static Integer TYPE_REASSEMBLYTIMEOUT;
    public static final String ATTRNAME_PMICMPOUTECHOS = "pmIcmpOutEchos";
    public static final Integer MIN_PMICMPOUTECHOS = new Integer(Integer.MIN_VALUE);
    public static final Integer MAX_PMICMPOUTECHOS = new Integer(Integer.MAX_VALUE);
    public static Integer TYPE_PMICMPOUTECHOS;
    public static final String ATTRNAME_ADMINISTRATIVESTATE = "administrativeState";
    /**
     * administrativeState defaults to 0 but has no MIN or MAX, so this class does not fix which
     * other integers are allowed.
     */
    public static final Integer DEFAULT_ADMINISTRATIVESTATE = new Integer(0);
    public static Integer TYPE_ADMINISTRATIVESTATE;
    public static final String ATTRNAME_PMICMPOUTMSGS = "pmIcmpOutMsgs";
    public static final Integer MIN_PMICMPOUTMSGS = new Integer(Integer.MIN_VALUE);
    public static final Integer MAX_PMICMPOUTMSGS = new Integer(Integer.MAX_VALUE);
    public static Integer TYPE_PMICMPOUTMSGS;
    public static final String ATTRNAME_PMICMPINTIMEEXCDS = "pmIcmpInTimeExcds";
    public static final Integer MIN_PMICMPINTIMEEXCDS = new Integer(Integer.MIN_VALUE);
    public static final Integer MAX_PMICMPINTIMEEXCDS = new Integer(Integer.MAX_VALUE);
    public static Integer TYPE_PMICMPINTIMEEXCDS;
    public static final String ATTRNAME_PMIPINDISCARDS = "pmIpInDiscards";
    public static final Integer MIN_PMIPINDISCARDS = new Integer(Integer.MIN_VALUE);
    public static final Integer MAX_PMIPINDISCARDS = new Integer(Integer.MAX_VALUE);
    public static Integer TYPE_PMIPINDISCARDS;
    public static final String ATTRNAME_PMUDPOUTDATAGRAMS = "pmUdpOutDatagrams";
    public static final Integer MIN_PMUDPOUTDATAGRAMS = new Integer(Integer.MIN_VALUE);
    public static final Integer MAX_PMUDPOUTDATAGRAMS = new Integer(Integer.MAX_VALUE);
    public static Integer TYPE_PMUDPOUTDATAGRAMS;
    public static final String ATTRNAME_USERLABEL = "userLabel";
    /**
     * userLabel is limited by length rather than value. MINLEN and MAXLEN bound the string's
     * length from 0 to 128, so a 129-character label is out of range.
     */
    public static final Integer MINLEN_USERLABEL = new Integer(0);
    public static final Integer MAXLEN_USERLABEL = new Integer(128);
    public static final String DEFAULT_USERLABEL = new String("");
    public static String TYPE_USERLABEL;
    public static final String ATTRNAME_PMICMPOUTERRORS = "pmIcmpOutErrors";
    public static final Integer MIN_PMICMPOUTERRORS = new Integer(Integer.MIN_VALUE);
    public static final Integer MAX_PMICMPOUTERRORS = new Integer(Integer.MAX_VALUE);
    public static Integer TYPE_PMICMPOUTERRORS;
    public static final String ATTRNAME_PMIPOUTDISCARDS = "pmIpOutDiscards";
    public static final Integer MIN_PMIPOUTDISCARDS = new Integer(Integer.MIN_VALUE);
    public static final Integer MAX_PMIPOUTDISCARDS = new Integer(Integer.MAX_VALUE);
    public static Integer TYPE_PMIPOUTDISCARDS;
    public static final String ATTRNAME_PMIPINHDRERRORS = "pmIpInHdrErrors";
    public static final Integer MIN_PMIPINHDRERRORS = new Integer(Integer.MIN_VALUE);
    public static final Integer MAX_PMIPINHDRERRORS = new Integer(Integer.MAX_VALUE);
    public static Integer TYPE_PMIPINHDRERRORS;
    public static final String ATTRNAME_PMIPREASMFAILS = "pmIpReasmFails";
    public static final Integer MIN_PMIPREASMFAILS = new Integer(Integer.MIN_VALUE);
    public static final Integer MAX_PMIPREASMFAILS = new Integer(Integer.MAX_VALUE);
    public static Integer TYPE_PMIPREASMFAILS;
    public static final String ATTRNAME_PMUDPNOPORTS = "pmUdpNoPorts";
    public static final Integer MIN_PMUDPNOPORTS = new Integer(Integer.MIN_VALUE);
    public static final Integer MAX_PMUDPNOPORTS = new Integer(Integer.MAX_VALUE);
    public static Integer TYPE_PMUDPNOPORTS;
    public static final String ATTRNAME_PMICMPINMSGS = "pmIcmpInMsgs";
    public static final Integer MIN_PMICMPINMSGS = new Integer(Integer.MIN_VALUE);
    public static final Integer MAX_PMICMPINMSGS = new Integer(Integer.MAX_VALUE);
    public static Integer TYPE_PMICMPINMSGS;
    public static final String ATTRNAME_ACTIVEGPUID = "activeGpuId";
    public static NalMo TYPE_ACTIVEGPUID;
    public static final String ATTRNAME_PMUDPINERRORS = "pmUdpInErrors";
    public static final Integer MIN_PMUDPINERRORS = new Integer(Integer.MIN_VALUE);
    public static final Integer MAX_PMUDPINERRORS = new Integer(Integer.MAX_VALUE);
    public static Integer TYPE_PMUDPINERRORS;
    public static final String ATTRNAME_IPADDRESS1 = "ipAddress1";
    /**
     * Both ipAddress defaults are held as dotted-quad text in a String, not as a numeric or
     * address type, so checks against them are string comparisons.
     */
    public static final String DEFAULT_IPADDRESS1 = new String("0.0.0.0");
    public static String TYPE_IPADDRESS1;
    public static final String ATTRNAME_IPADDRESS2 = "ipAddress2";
    public static final String DEFAULT_IPADDRESS2 = new String("0.0.0.0");
    public static String TYPE_IPADDRESS2;
    public static final String ATTRNAME_AUTOCONFIG = "autoConfig";
    /**
     * autoConfig defaults to 2 with no bounds given, so the allowed set of values is not fixed in
     * this class.
     */
    public static final Integer DEFAULT_AUTOCONFIG = new Integer(2);
    public static Integer TYPE_AUTOCONFIG;
    public static final String ATTRNAME_PMIPFRAGCREATES = "pmIpFragCreates";
    public static final Integer MIN_PMIPFRAGCREATES = new Integer(Integer.MIN_VALUE);
    public static final Integer MAX_PMIPFRAGCREATES = new Integer(Integer.MAX_VALUE);
    public static Integer TYPE_PMIPFRAGCREATES;
    /**
     * Each ACTIONPARAMNAME value reuses an attribute name exactly; for example, "interface2"
     * equals ATTRNAME_INTERFACE2. The AutoConfigOn actions pair an interface with an
     * autoConfigIdentity, while the AutoConfigOff actions below pair an interface with an
     * ipAddress.
     */
    public static final String ACTIONNAME_ADDINTERFACE2AUTOCONFIGON = "addInterface2AutoConfigOn";
    public static final String ACTIONPARAMNAME_ADDINTERFACE2AUTOCONFIGON_INTERFACE2 = "interface2";
    public static final String ACTIONPARAMNAME_ADDINTERFACE2AUTOCONFIGON_AUTOCONFIGIDENTITY2 = "autoConfigIdentity2";
    public static final String ACTIONNAME_ADDINTERFACE1AUTOCONFIGON = "addInterface1AutoConfigOn";
    public static final String ACTIONPARAMNAME_ADDINTERFACE1AUTOCONFIGON_INTERFACE1 = "interface1";
    public static final String ACTIONPARAMNAME_ADDINTERFACE1AUTOCONFIGON_AUTOCONFIGIDENTITY = "autoConfigIdentity";
    /**
     * The two addInterface1 actions share the interface1 parameter and differ only in the second
     * one: autoConfigIdentity for On and ipAddress1 for Off. The addInterface2 pair is the same
     * shape with the 2-suffixed names.
     */
    public static final String ACTIONNAME_ADDINTERFACE1AUTOCONFIGOFF = "addInterface1AutoConfigOff";
    public static final String ACTIONPARAMNAME_ADDINTERFACE1AUTOCONFIGOFF_INTERFACE1 = "interface1";
    public static final String ACTIONPARAMNAME_ADDINTERFACE1AUTOCONFIGOFF_IPADDRESS1 = "ipAddress1";
    public static final String ACTIONNAME_ADDINTERFACE2AUTOCONFIGOFF = "addInterface2AutoConfigOff";
    public static final String ACTIONPARAMNAME_ADDINTERFACE2AUTOCONFIGOFF_INTERFACE2 = "interface2";
    public static final String ACTIONPARAMNAME_ADDINTERFACE2AUTOCONFIGOFF_IPADDRESS2 = "ipAddress2";
    /**
     * The two remove actions have no ACTIONPARAMNAME constants, so this class defines no
     * parameters for them.
     */
    public static final String ACTIONNAME_REMOVEINTERFACE2 = "removeInterface2";
    public static final String ACTIONNAME_REMOVEINTERFACE1 = "removeInterface1";

    /**
     * The entries are written as literals that match ATTRNAME_INTERFACE1 and
     * ATTRNAME_GENERALPROCESSORUNITID. If either attribute name changes, the matching literal here
     * must change too, or isMandatory will stop finding it. interface2 is absent, so it counts as
     * optional.
     */
    public static final String ATTRLIST_MANDATORY[] = new String[] { "interface1" , "generalProcessorUnitId" };

    /**
     * Returns true only when attributeName exactly matches a list entry, case-sensitive. For
     * example, "interface1" gives true, while "Interface1" or "interface2" gives false.
     */
    public static boolean isMandatory( String attributeName ) {
        boolean found = false;

        // Scans the list in order as a linear search. With two entries, each call makes at most
        // two comparisons.
        for ( int i = 0; i < ATTRLIST_MANDATORY.length; i++ ) {
            // equals is called on the list entry, not on the argument, so a null attributeName
            // just fails to match and gives false instead of throwing NullPointerException.
            if ( ATTRLIST_MANDATORY[i].equals(attributeName) ) {
                found = true;
                break;
            }
        }

        // Stays false when the loop finishes with no match, which is also the result for an empty
        // list.
        return found;
    }

}
