/*
 * Describes the IpAccessHostSpb managed object type entirely through static constants, and nothing
 * here is instantiated. Each attribute gets a name string and may get numeric or length bounds and
 * a default, plus a TYPE_ field declared as Integer, String, NalMo or NalMo[]. The action names
 * and their parameter names follow the attributes. The only logic is isMandatory, which checks a
 * name against ATTRLIST_MANDATORY. The TYPE_ fields are the only non-final state, and no call
 * order is required.
 */
package se.elnolia.wcdma.rbs.bem.common.mim;

import se.elnolia.wcdma.rbs.bem.common.nal.ifc.NalMo;

/**
 * Description of class MimIpAccessHostSpb
 */
public class MimIpAccessHostSpb {
    //Definition of MimIpAccessHostSpb related types.
    public static final String MOTYPENAME = new String("IpAccessHostSpb");

    /**
     * Each counter attribute uses the same pattern: a name string, MIN_ and MAX_ bounds, and a
     * TYPE_ field. The name strings are compile-time literals, so they are interned and equal to
     * any other literal with the same text.
     */
    public static final String ATTRNAME_PMICMPINPARAMPROBS = "pmIcmpInParamProbs";
    /**
     * Integer.MIN_VALUE to Integer.MAX_VALUE is the whole int range, so these bounds reject no
     * int. new Integer always builds a fresh object, so compare these values with equals or
     * intValue, never with ==.
     */
    public static final Integer MIN_PMICMPINPARAMPROBS = new Integer(Integer.MIN_VALUE);
    public static final Integer MAX_PMICMPINPARAMPROBS = new Integer(Integer.MAX_VALUE);
    /**
     * This field has no initializer, so it is null until assigned. Only its declared type,
     * Integer, is fixed by this declaration.
     */
    public static Integer TYPE_PMICMPINPARAMPROBS;

    public static final String ATTRNAME_PMICMPOUTPARMPROBS = "pmIcmpOutParmProbs";
    public static final Integer MIN_PMICMPOUTPARMPROBS = new Integer(Integer.MIN_VALUE);
    public static final Integer MAX_PMICMPOUTPARMPROBS = new Integer(Integer.MAX_VALUE);
    public static Integer TYPE_PMICMPOUTPARMPROBS;

    public static final String ATTRNAME_PMICMPINECHOS = "pmIcmpInEchos";
    public static final Integer MIN_PMICMPINECHOS = new Integer(Integer.MIN_VALUE);
    public static final Integer MAX_PMICMPINECHOS = new Integer(Integer.MAX_VALUE);
    public static Integer TYPE_PMICMPINECHOS;

    public static final String ATTRNAME_IPDEFAULTTTL = "ipDefaultTtl";
    /**
     * Unlike the counters, ipDefaultTtl has a real range. For example, 0 and 256 fall outside
     * 1..255, while the default of 64 lies inside it.
     */
    public static final Integer MIN_IPDEFAULTTTL = new Integer(1);
    public static final Integer MAX_IPDEFAULTTTL = new Integer(255);
    public static final Integer DEFAULT_IPDEFAULTTTL = new Integer(64);
    public static Integer TYPE_IPDEFAULTTTL;

    public static final String ATTRNAME_PMIPINADDRERRORS = "pmIpInAddrErrors";
    public static final Integer MIN_PMIPINADDRERRORS = new Integer(Integer.MIN_VALUE);
    public static final Integer MAX_PMIPINADDRERRORS = new Integer(Integer.MAX_VALUE);
    public static Integer TYPE_PMIPINADDRERRORS;

    public static final String ATTRNAME_RESERVEDBY = "reservedBy";
    /**
     * reservedBy is declared as an array of NalMo, while the other reference attributes
     * (ipInterface, interface2, spmId, autoConfigIdentity, autoConfigIdentity2, activeSpmId) are
     * single NalMo fields.
     */
    public static NalMo[] TYPE_RESERVEDBY;

    public static final String ATTRNAME_PMICMPINREDIRECTS = "pmIcmpInRedirects";
    public static final Integer MIN_PMICMPINREDIRECTS = new Integer(Integer.MIN_VALUE);
    public static final Integer MAX_PMICMPINREDIRECTS = new Integer(Integer.MAX_VALUE);
    public static Integer TYPE_PMICMPINREDIRECTS;

    public static final String ATTRNAME_PMICMPINERRORS = "pmIcmpInErrors";
    public static final Integer MIN_PMICMPINERRORS = new Integer(Integer.MIN_VALUE);
    public static final Integer MAX_PMICMPINERRORS = new Integer(Integer.MAX_VALUE);
    public static Integer TYPE_PMICMPINERRORS;

    public static final String ATTRNAME_IPREASMTIMEOUT = "ipReasmTimeout";
    /**
     * ipReasmTimeout spans the full int range with a default of 60. The separate reassemblyTimeout
     * attribute is bounded to 1..120000 with a default of 60000, so the two must not share checks.
     */
    public static final Integer MIN_IPREASMTIMEOUT = new Integer(Integer.MIN_VALUE);
    public static final Integer MAX_IPREASMTIMEOUT = new Integer(Integer.MAX_VALUE);
    public static final Integer DEFAULT_IPREASMTIMEOUT = new Integer(60);
    public static Integer TYPE_IPREASMTIMEOUT;

    public static final String ATTRNAME_PMIPREASMREQDS = "pmIpReasmReqds";
    public static final Integer MIN_PMIPREASMREQDS = new Integer(Integer.MIN_VALUE);
    public static final Integer MAX_PMIPREASMREQDS = new Integer(Integer.MAX_VALUE);
    public static Integer TYPE_PMIPREASMREQDS;

    public static final String ATTRNAME_IPINTERFACE = "ipInterface";
    /**
     * Reference attributes declare no MIN_, MAX_ or DEFAULT_ constants, so range checks do not
     * apply to them.
     */
    public static NalMo TYPE_IPINTERFACE;

    public static final String ATTRNAME_PMIPINDELIVERS = "pmIpInDelivers";
    public static final Integer MIN_PMIPINDELIVERS = new Integer(Integer.MIN_VALUE);
    public static final Integer MAX_PMIPINDELIVERS = new Integer(Integer.MAX_VALUE);
    public static Integer TYPE_PMIPINDELIVERS;

    public static final String ATTRNAME_IPADDRESS = "ipAddress";
    public static final String DEFAULT_IPADDRESS = new String("0.0.0.0");
    public static String TYPE_IPADDRESS;

    public static final String ATTRNAME_PMIPREASMOKS = "pmIpReasmOKs";
    public static final Integer MIN_PMIPREASMOKS = new Integer(Integer.MIN_VALUE);
    public static final Integer MAX_PMIPREASMOKS = new Integer(Integer.MAX_VALUE);
    public static Integer TYPE_PMIPREASMOKS;

    /**
     * The attribute names are ipInterface and interface2, while the actions below use the
     * parameter names ipInterface1 and ipInterface2. Attribute names and action parameter names
     * are not interchangeable.
     */
    public static final String ATTRNAME_INTERFACE2 = "interface2";
    public static NalMo TYPE_INTERFACE2;

    public static final String ATTRNAME_PMICMPINSRCQUENCHS = "pmIcmpInSrcQuenchs";
    public static final Integer MIN_PMICMPINSRCQUENCHS = new Integer(Integer.MIN_VALUE);
    public static final Integer MAX_PMICMPINSRCQUENCHS = new Integer(Integer.MAX_VALUE);
    public static Integer TYPE_PMICMPINSRCQUENCHS;

    public static final String ATTRNAME_PMICMPINDESTUNREACHS = "pmIcmpInDestUnreachs";
    public static final Integer MIN_PMICMPINDESTUNREACHS = new Integer(Integer.MIN_VALUE);
    public static final Integer MAX_PMICMPINDESTUNREACHS = new Integer(Integer.MAX_VALUE);
    public static Integer TYPE_PMICMPINDESTUNREACHS;

    public static final String ATTRNAME_SPMID = "spmId";
    public static NalMo TYPE_SPMID;

    public static final String ATTRNAME_PMICMPINECHOREPS = "pmIcmpInEchoReps";
    public static final Integer MIN_PMICMPINECHOREPS = new Integer(Integer.MIN_VALUE);
    public static final Integer MAX_PMICMPINECHOREPS = new Integer(Integer.MAX_VALUE);
    public static Integer TYPE_PMICMPINECHOREPS;

    public static final String ATTRNAME_PMIPFRAGOKS = "pmIpFragOKs";
    public static final Integer MIN_PMIPFRAGOKS = new Integer(Integer.MIN_VALUE);
    public static final Integer MAX_PMIPFRAGOKS = new Integer(Integer.MAX_VALUE);
    public static Integer TYPE_PMIPFRAGOKS;

    /**
     * operationalState and availabilityStatus declare no bounds and no default, only a name and an
     * Integer TYPE_ field.
     */
    public static final String ATTRNAME_OPERATIONALSTATE = "operationalState";
    public static Integer TYPE_OPERATIONALSTATE;

    public static final String ATTRNAME_AUTOCONFIGIDENTITY = "autoConfigIdentity";
    public static NalMo TYPE_AUTOCONFIGIDENTITY;

    public static final String ATTRNAME_AVAILABILITYSTATUS = "availabilityStatus";
    public static Integer TYPE_AVAILABILITYSTATUS;

    public static final String ATTRNAME_PMIPINRECEIVES = "pmIpInReceives";
    public static final Integer MIN_PMIPINRECEIVES = new Integer(Integer.MIN_VALUE);
    public static final Integer MAX_PMIPINRECEIVES = new Integer(Integer.MAX_VALUE);
    public static Integer TYPE_PMIPINRECEIVES;

    public static final String ATTRNAME_PMIPOUTREQUESTS = "pmIpOutRequests";
    public static final Integer MIN_PMIPOUTREQUESTS = new Integer(Integer.MIN_VALUE);
    public static final Integer MAX_PMIPOUTREQUESTS = new Integer(Integer.MAX_VALUE);
    public static Integer TYPE_PMIPOUTREQUESTS;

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

    /**
     * The identity attribute name begins with an uppercase letter, unlike the others. Any lookup
     * with String.equals is case-sensitive, so "ipAccessHostSpbId" would not match.
     */
    public static final String ATTRNAME_IPACCESSHOSTSPBID = "IpAccessHostSpbId";
    public static String TYPE_IPACCESSHOSTSPBID;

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

    public static final String ATTRNAME_ACTIVESPMID = "activeSpmId";
    public static NalMo TYPE_ACTIVESPMID;

    public static final String ATTRNAME_REASSEMBLYTIMEOUT = "reassemblyTimeout";
    /**
     * The bounds are inclusive values from 1 to 120000, and the default of 60000 is their
     * midpoint.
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
     * administrativeState has a default but no MIN_ or MAX_ constants, so nothing here limits
     * which integer it may take.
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

    public static final String ATTRNAME_PMICMPOUTERRORS = "pmIcmpOutErrors";
    public static final Integer MIN_PMICMPOUTERRORS = new Integer(Integer.MIN_VALUE);
    public static final Integer MAX_PMICMPOUTERRORS = new Integer(Integer.MAX_VALUE);
    public static Integer TYPE_PMICMPOUTERRORS;

    public static final String ATTRNAME_USERLABEL = "userLabel";
    /**
     * userLabel is bounded by length rather than value, from 0 to 128 characters. The default ""
     * has length 0, which equals MINLEN, so the default satisfies the lower bound.
     */
    public static final Integer MINLEN_USERLABEL = new Integer(0);
    public static final Integer MAXLEN_USERLABEL = new Integer(128);
    public static final String DEFAULT_USERLABEL = new String("");
    public static String TYPE_USERLABEL;

    public static final String ATTRNAME_PMIPINHDRERRORS = "pmIpInHdrErrors";
    public static final Integer MIN_PMIPINHDRERRORS = new Integer(Integer.MIN_VALUE);
    public static final Integer MAX_PMIPINHDRERRORS = new Integer(Integer.MAX_VALUE);
    public static Integer TYPE_PMIPINHDRERRORS;

    public static final String ATTRNAME_PMIPOUTDISCARDS = "pmIpOutDiscards";
    public static final Integer MIN_PMIPOUTDISCARDS = new Integer(Integer.MIN_VALUE);
    public static final Integer MAX_PMIPOUTDISCARDS = new Integer(Integer.MAX_VALUE);
    public static Integer TYPE_PMIPOUTDISCARDS;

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

    public static final String ATTRNAME_PMUDPINERRORS = "pmUdpInErrors";
    public static final Integer MIN_PMUDPINERRORS = new Integer(Integer.MIN_VALUE);
    public static final Integer MAX_PMUDPINERRORS = new Integer(Integer.MAX_VALUE);
    public static Integer TYPE_PMUDPINERRORS;

    public static final String ATTRNAME_IPADDRESS2 = "ipAddress2";
    /**
     * ipAddress2 shares the ipAddress default text but is a separate String object, so the two
     * defaults are equal by equals but not by ==.
     */
    public static final String DEFAULT_IPADDRESS2 = new String("0.0.0.0");
    public static String TYPE_IPADDRESS2;

    public static final String ATTRNAME_AUTOCONFIG = "autoConfig";
    /**
     * autoConfig has only a default, 2, with no bounds declared.
     */
    public static final Integer DEFAULT_AUTOCONFIG = new Integer(2);
    public static Integer TYPE_AUTOCONFIG;

    public static final String ATTRNAME_PMIPFRAGCREATES = "pmIpFragCreates";
    public static final Integer MIN_PMIPFRAGCREATES = new Integer(Integer.MIN_VALUE);
    public static final Integer MAX_PMIPFRAGCREATES = new Integer(Integer.MAX_VALUE);
    public static Integer TYPE_PMIPFRAGCREATES;

    public static final String ACTIONNAME_ADDINTERFACE2AUTOCONFIGON = "addInterface2AutoConfigOn";
    public static final String ACTIONPARAMNAME_ADDINTERFACE2AUTOCONFIGON_IPINTERFACE2 = "ipInterface2";
    /**
     * The text "autoConfigIdentity" is the same as ATTRNAME_AUTOCONFIGIDENTITY, and both
     * AutoConfigOn actions use it for their second parameter.
     */
    public static final String ACTIONPARAMNAME_ADDINTERFACE2AUTOCONFIGON_AUTOCONFIGIDENTITY = "autoConfigIdentity";

    public static final String ACTIONNAME_ADDINTERFACE1AUTOCONFIGON = "addInterface1AutoConfigOn";
    public static final String ACTIONPARAMNAME_ADDINTERFACE1AUTOCONFIGON_IPINTERFACE1 = "ipInterface1";
    public static final String ACTIONPARAMNAME_ADDINTERFACE1AUTOCONFIGON_AUTOCONFIGIDENTITY = "autoConfigIdentity";

    /**
     * The AutoConfigOff actions take an IP address as their second parameter, where the
     * AutoConfigOn actions take an identity.
     */
    public static final String ACTIONNAME_ADDINTERFACE1AUTOCONFIGOFF = "addInterface1AutoConfigOff";
    public static final String ACTIONPARAMNAME_ADDINTERFACE1AUTOCONFIGOFF_IPINTERFACE1 = "ipInterface1";
    /**
     * "ipAddress1" is not one of this type's attribute names; the first address attribute is
     * "ipAddress".
     */
    public static final String ACTIONPARAMNAME_ADDINTERFACE1AUTOCONFIGOFF_IPADDRESS1 = "ipAddress1";

    public static final String ACTIONNAME_ADDINTERFACE2AUTOCONFIGOFF = "addInterface2AutoConfigOff";
    public static final String ACTIONPARAMNAME_ADDINTERFACE2AUTOCONFIGOFF_IPINTERFACE2 = "ipInterface2";
    /**
     * This parameter name has the same text as ATTRNAME_IPADDRESS2.
     */
    public static final String ACTIONPARAMNAME_ADDINTERFACE2AUTOCONFIGOFF_IPADDRESS2 = "ipAddress2";

    /**
     * No ACTIONPARAMNAME_ constants are declared for removeInterface2 or removeInterface1.
     */
    public static final String ACTIONNAME_REMOVEINTERFACE2 = "removeInterface2";

    public static final String ACTIONNAME_REMOVEINTERFACE1 = "removeInterface1";

    /**
     * The list holds the constants rather than copies of their text, so renaming an attribute's
     * string value carries through here. Neither ipInterface nor spmId has a DEFAULT_ constant.
     */
    public static final String ATTRLIST_MANDATORY[] = { ATTRNAME_IPINTERFACE, ATTRNAME_SPMID };

    /**
     * Returns true only when attrName exactly matches an entry in ATTRLIST_MANDATORY. For example,
     * "spmId" misses index 0 ("ipInterface"), matches index 1 and returns true, while "SpmId" or
     * "userLabel" returns false.
     */
    public static boolean isMandatory(String attrName) {
        boolean mandatory = false;
        int i;

        for (i = 0; i < ATTRLIST_MANDATORY.length; i++) {
            // equals is called on the array entry, not on attrName. A null argument therefore just
            // fails the comparison and gives false, with no exception.
            if (ATTRLIST_MANDATORY[i].equals(attrName)) {
                mandatory = true;
                // Stopping at the first match is enough, because the result cannot change once it
                // is true.
                break;
            }
        }
        return mandatory;
    }

}
