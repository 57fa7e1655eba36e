/*
 * Holds the metadata for the "IpAccessHostEt" managed-object type as static constants. For each
 * attribute it gives the name string, optional MIN/MAX bounds or MINLEN/MAXLEN limits, an optional
 * default, and a TYPE_ field whose declared Java type records the attribute's value type. It also
 * names one action and that action's parameter, and lists the mandatory attributes. The class
 * keeps no instance state. Its one method, isMandatory, reads only the ATTRLIST_MANDATORY array,
 * so the type's data and the mandatory check share nothing else.
 */
package se.elnolia.wcdma.rbs.bem.common.mim;

import se.elnolia.wcdma.rbs.bem.common.nal.ifc.NalMo;

public class MimIpAccessHostEt {
    /**
     * Because of new String, this is a separate object from the equal literal, so callers must
     * compare it with equals rather than ==; the same applies to every constant here made with new
     * String or new Integer.
     */
    public static final String MOTYPENAME = new String("IpAccessHostEt");

    public static final String ATTRNAME_PMIPFRAGCREATES = "pmIpFragCreates"; // attribute name
    /**
     * The bounds span the whole int range, so any int value passes a MIN/MAX comparison. These
     * limits rule nothing out beyond the value fitting in an Integer. The counter attributes below
     * use this same full-range pattern.
     */
    public static final Integer MIN_PMIPFRAGCREATES = new Integer(Integer.MIN_VALUE);
    public static final Integer MAX_PMIPFRAGCREATES = new Integer(Integer.MAX_VALUE);
    /**
     * Neither final nor initialised in this class, so the field reads as null until some code
     * assigns it. Unboxing it as it stands would throw NullPointerException. Every other TYPE_
     * field here is declared the same way.
     */
    public static Integer TYPE_PMIPFRAGCREATES;

    public static final String ATTRNAME_PMUDPINERRORS = "pmUdpInErrors"; // attribute name
    public static final Integer MIN_PMUDPINERRORS = new Integer(Integer.MIN_VALUE);
    public static final Integer MAX_PMUDPINERRORS = new Integer(Integer.MAX_VALUE);
    public static Integer TYPE_PMUDPINERRORS;

    public static final String ATTRNAME_PMICMPINMSGS = "pmIcmpInMsgs"; // attribute name
    public static final Integer MIN_PMICMPINMSGS = new Integer(Integer.MIN_VALUE);
    public static final Integer MAX_PMICMPINMSGS = new Integer(Integer.MAX_VALUE);
    public static Integer TYPE_PMICMPINMSGS;

    public static final String ATTRNAME_IPINTERFACEMOREF = "ipInterfaceMoRef"; // attribute name
    /**
     * Reference-typed attribute with no bounds or default. It is the only name listed in
     * ATTRLIST_MANDATORY, so isMandatory returns true for this attribute's name and false for
     * every other name in this class.
     */
    public static NalMo TYPE_IPINTERFACEMOREF;

    public static final String ATTRNAME_PMIPOUTDISCARDS = "pmIpOutDiscards"; // attribute name
    public static final Integer MIN_PMIPOUTDISCARDS = new Integer(Integer.MIN_VALUE);
    public static final Integer MAX_PMIPOUTDISCARDS = new Integer(Integer.MAX_VALUE);
    public static Integer TYPE_PMIPOUTDISCARDS;

    public static final String ATTRNAME_PMIPINHDRERRORS = "pmIpInHdrErrors"; // attribute name
    public static final Integer MIN_PMIPINHDRERRORS = new Integer(Integer.MIN_VALUE);
    public static final Integer MAX_PMIPINHDRERRORS = new Integer(Integer.MAX_VALUE);
    public static Integer TYPE_PMIPINHDRERRORS;

    public static final String ATTRNAME_PMUDPNOPORTS = "pmUdpNoPorts"; // attribute name
    public static final Integer MIN_PMUDPNOPORTS = new Integer(Integer.MIN_VALUE);
    public static final Integer MAX_PMUDPNOPORTS = new Integer(Integer.MAX_VALUE);
    public static Integer TYPE_PMUDPNOPORTS;

    public static final String ATTRNAME_PMIPREASMFAILS = "pmIpReasmFails"; // attribute name
    public static final Integer MIN_PMIPREASMFAILS = new Integer(Integer.MIN_VALUE);
    public static final Integer MAX_PMIPREASMFAILS = new Integer(Integer.MAX_VALUE);
    public static Integer TYPE_PMIPREASMFAILS;

    public static final String ATTRNAME_USERLABEL = "userLabel"; // attribute name
    /**
     * userLabel is limited by length, not by value. MINLEN 0 and MAXLEN 128 are character counts,
     * and with no MIN/MAX pair, userLabel is the one attribute here bounded by MINLEN/MAXLEN.
     */
    public static final Integer MINLEN_USERLABEL = new Integer(0);
    public static final Integer MAXLEN_USERLABEL = new Integer(128);
    /**
     * The default is built with new String, so compare it with equals or isEmpty; its length of
     * zero sits at MINLEN_USERLABEL.
     */
    public static final String DEFAULT_USERLABEL = new String("");
    public static String TYPE_USERLABEL;

    public static final String ATTRNAME_PMICMPOUTERRORS = "pmIcmpOutErrors"; // attribute name
    public static final Integer MIN_PMICMPOUTERRORS = new Integer(Integer.MIN_VALUE);
    public static final Integer MAX_PMICMPOUTERRORS = new Integer(Integer.MAX_VALUE);
    public static Integer TYPE_PMICMPOUTERRORS;

    public static final String ATTRNAME_PMIPINDISCARDS = "pmIpInDiscards"; // attribute name
    public static final Integer MIN_PMIPINDISCARDS = new Integer(Integer.MIN_VALUE);
    public static final Integer MAX_PMIPINDISCARDS = new Integer(Integer.MAX_VALUE);
    public static Integer TYPE_PMIPINDISCARDS;

    public static final String ATTRNAME_PMUDPOUTDATAGRAMS = "pmUdpOutDatagrams"; // attribute name
    public static final Integer MIN_PMUDPOUTDATAGRAMS = new Integer(Integer.MIN_VALUE);
    public static final Integer MAX_PMUDPOUTDATAGRAMS = new Integer(Integer.MAX_VALUE);
    public static Integer TYPE_PMUDPOUTDATAGRAMS;

    public static final String ATTRNAME_PMICMPINTIMEEXCDS = "pmIcmpInTimeExcds"; // attribute name
    public static final Integer MIN_PMICMPINTIMEEXCDS = new Integer(Integer.MIN_VALUE);
    public static final Integer MAX_PMICMPINTIMEEXCDS = new Integer(Integer.MAX_VALUE);
    public static Integer TYPE_PMICMPINTIMEEXCDS;

    public static final String ATTRNAME_PMICMPOUTMSGS = "pmIcmpOutMsgs"; // attribute name
    public static final Integer MIN_PMICMPOUTMSGS = new Integer(Integer.MIN_VALUE);
    public static final Integer MAX_PMICMPOUTMSGS = new Integer(Integer.MAX_VALUE);
    public static Integer TYPE_PMICMPOUTMSGS;

    public static final String ATTRNAME_PMPEAKATMCONNSETUPINTENSITY =
        "pmPeakAtmConnSetupIntensity"; // attribute name
    public static final Integer MIN_PMPEAKATMCONNSETUPINTENSITY = new Integer(Integer.MIN_VALUE);
    public static final Integer MAX_PMPEAKATMCONNSETUPINTENSITY = new Integer(Integer.MAX_VALUE);
    public static Integer TYPE_PMPEAKATMCONNSETUPINTENSITY;

    public static final String ATTRNAME_ADMINISTRATIVESTATE = "administrativeState"; // attribute name
    /**
     * Only a default is given: unlike the counters, no MIN/MAX pair exists here. The meaning of 0
     * is not defined in this class.
     */
    public static final Integer DEFAULT_ADMINISTRATIVESTATE = new Integer(0);
    public static Integer TYPE_ADMINISTRATIVESTATE;

    public static final String ATTRNAME_NTPSERVERMODE = "ntpServerMode"; // attribute name
    /**
     * Like administrativeState, this attribute has a default of 0 and no bounds constants.
     */
    public static final Integer DEFAULT_NTPSERVERMODE = new Integer(0);
    public static Integer TYPE_NTPSERVERMODE;

    public static final String ATTRNAME_PMICMPOUTECHOS = "pmIcmpOutEchos"; // attribute name
    public static final Integer MIN_PMICMPOUTECHOS = new Integer(Integer.MIN_VALUE);
    public static final Integer MAX_PMICMPOUTECHOS = new Integer(Integer.MAX_VALUE);
    public static Integer TYPE_PMICMPOUTECHOS;

    public static final String ATTRNAME_PMIPFRAGOKS = "pmIpFragOks"; // attribute name
    public static final Integer MIN_PMIPFRAGOKS = new Integer(Integer.MIN_VALUE);
    public static final Integer MAX_PMIPFRAGOKS = new Integer(Integer.MAX_VALUE);
    public static Integer TYPE_PMIPFRAGOKS;

    public static final String ATTRNAME_PMICMPOUTECHOREPS = "pmIcmpOutEchoReps"; // attribute name
    public static final Integer MIN_PMICMPOUTECHOREPS = new Integer(Integer.MIN_VALUE);
    public static final Integer MAX_PMICMPOUTECHOREPS = new Integer(Integer.MAX_VALUE);
    public static Integer TYPE_PMICMPOUTECHOREPS;

    public static final String ATTRNAME_PMIPFRAGFAILS = "pmIpFragFails"; // attribute name
    public static final Integer MIN_PMIPFRAGFAILS = new Integer(Integer.MIN_VALUE);
    public static final Integer MAX_PMIPFRAGFAILS = new Integer(Integer.MAX_VALUE);
    public static Integer TYPE_PMIPFRAGFAILS;

    public static final String ATTRNAME_PMIPINUNKNOWNPROTOS = "pmIpInUnknownProtos"; // attribute name
    public static final Integer MIN_PMIPINUNKNOWNPROTOS = new Integer(Integer.MIN_VALUE);
    public static final Integer MAX_PMIPINUNKNOWNPROTOS = new Integer(Integer.MAX_VALUE);
    public static Integer TYPE_PMIPINUNKNOWNPROTOS;

    public static final String ATTRNAME_PMSTDDEVATMSETUPINTENSITY =
        "pmStdDevAtmSetupIntensity"; // attribute name
    public static final Integer MIN_PMSTDDEVATMSETUPINTENSITY = new Integer(Integer.MIN_VALUE);
    public static final Integer MAX_PMSTDDEVATMSETUPINTENSITY = new Integer(Integer.MAX_VALUE);
    public static Integer TYPE_PMSTDDEVATMSETUPINTENSITY;

    public static final String ATTRNAME_PMUDPINDATAGRAMS = "pmUdpInDatagrams"; // attribute name
    public static final Integer MIN_PMUDPINDATAGRAMS = new Integer(Integer.MIN_VALUE);
    public static final Integer MAX_PMUDPINDATAGRAMS = new Integer(Integer.MAX_VALUE);
    public static Integer TYPE_PMUDPINDATAGRAMS;

    public static final String ATTRNAME_PMICMPOUTDESTUNREACHS = "pmIcmpOutDestUnreachs"; // attribute name
    public static final Integer MIN_PMICMPOUTDESTUNREACHS = new Integer(Integer.MIN_VALUE);
    public static final Integer MAX_PMICMPOUTDESTUNREACHS = new Integer(Integer.MAX_VALUE);
    public static Integer TYPE_PMICMPOUTDESTUNREACHS;

    /**
     * The name begins with a capital letter, matching MOTYPENAME followed by "Id". String lookups
     * by these names are case-sensitive, so the exact spelling must be kept.
     */
    public static final String ATTRNAME_IPACCESSHOSTETID = "IpAccessHostEtId"; // attribute name
    /**
     * The naming attribute has only a name and a String type holder, with no default or length
     * limits.
     */
    public static String TYPE_IPACCESSHOSTETID;

    public static final String ATTRNAME_PMIPOUTREQUESTS = "pmIpOutRequests"; // attribute name
    public static final Integer MIN_PMIPOUTREQUESTS = new Integer(Integer.MIN_VALUE);
    public static final Integer MAX_PMIPOUTREQUESTS = new Integer(Integer.MAX_VALUE);
    public static Integer TYPE_PMIPOUTREQUESTS;

    public static final String ATTRNAME_PMIPINRECEIVES = "pmIpInReceives"; // attribute name
    public static final Integer MIN_PMIPINRECEIVES = new Integer(Integer.MIN_VALUE);
    public static final Integer MAX_PMIPINRECEIVES = new Integer(Integer.MAX_VALUE);
    public static Integer TYPE_PMIPINRECEIVES;

    public static final String ATTRNAME_AVAILABILITYSTATUS = "availabilityStatus"; // attribute name
    /**
     * Only a name and a type holder are declared, with no default or bounds; operationalState
     * below follows the same shape.
     */
    public static Integer TYPE_AVAILABILITYSTATUS;

    public static final String ATTRNAME_OPERATIONALSTATE = "operationalState"; // attribute name
    public static Integer TYPE_OPERATIONALSTATE;

    public static final String ATTRNAME_PMICMPOUTPARAMPROBS = "pmIcmpOutParamProbs"; // attribute name
    public static final Integer MIN_PMICMPOUTPARAMPROBS = new Integer(Integer.MIN_VALUE);
    public static final Integer MAX_PMICMPOUTPARAMPROBS = new Integer(Integer.MAX_VALUE);
    public static Integer TYPE_PMICMPOUTPARAMPROBS;

    public static final String ATTRNAME_PMICMPINECHOREPS = "pmIcmpInEchoReps"; // attribute name
    public static final Integer MIN_PMICMPINECHOREPS = new Integer(Integer.MIN_VALUE);
    public static final Integer MAX_PMICMPINECHOREPS = new Integer(Integer.MAX_VALUE);
    public static Integer TYPE_PMICMPINECHOREPS;

    public static final String ATTRNAME_PMICMPINDESTUNREACHS = "pmIcmpInDestUnreachs"; // attribute name

    public static final Integer MIN_PMICMPINDESTUNREACHS = new Integer(Integer.MIN_VALUE);
    public static final Integer MAX_PMICMPINDESTUNREACHS = new Integer(Integer.MAX_VALUE);
    public static Integer TYPE_PMICMPINDESTUNREACHS;

    public static final String ATTRNAME_PMICMPINSRCQUENCHS = "pmIcmpInSrcQuenchs"; // attribute name
    public static final Integer MIN_PMICMPINSRCQUENCHS = new Integer(Integer.MIN_VALUE);
    public static final Integer MAX_PMICMPINSRCQUENCHS = new Integer(Integer.MAX_VALUE);
    public static Integer TYPE_PMICMPINSRCQUENCHS;

    public static final String ATTRNAME_IPADDRESS = "ipAddress"; // attribute name
    /**
     * Unlike userLabel, this String attribute has a default but no MINLEN/MAXLEN limits.
     */
    public static final String DEFAULT_IPADDRESS = new String("");
    public static String TYPE_IPADDRESS;

    public static final String ATTRNAME_PMIPINDELIVERS = "pmIpInDelivers"; // attribute name
    public static final Integer MIN_PMIPINDELIVERS = new Integer(Integer.MIN_VALUE);
    public static final Integer MAX_PMIPINDELIVERS = new Integer(Integer.MAX_VALUE);
    public static Integer TYPE_PMIPINDELIVERS;

    public static final String ATTRNAME_PMINAPPLAYERERROR = "pmInAppLayerError"; // attribute name
    public static final Integer MIN_PMINAPPLAYERERROR = new Integer(Integer.MIN_VALUE);
    public static final Integer MAX_PMINAPPLAYERERROR = new Integer(Integer.MAX_VALUE);
    public static Integer TYPE_PMINAPPLAYERERROR;

    public static final String ATTRNAME_PMIPREASMREQDS = "pmIpReasmReqds"; // attribute name
    public static final Integer MIN_PMIPREASMREQDS = new Integer(Integer.MIN_VALUE);
    public static final Integer MAX_PMIPREASMREQDS = new Integer(Integer.MAX_VALUE);
    public static Integer TYPE_PMIPREASMREQDS;

    public static final String ATTRNAME_NETWORKPREFIXLENGTH = "networkPrefixLength"; // attribute name
    /**
     * The range is inclusive from 1 to 128, and the default of 64 lies inside it. A check such as
     * value >= 1 && value <= 128 accepts 64 and rejects both 0 and 129.
     */
    public static final Integer MIN_NETWORKPREFIXLENGTH = new Integer(1);
    public static final Integer MAX_NETWORKPREFIXLENGTH = new Integer(128);
    public static final Integer DEFAULT_NETWORKPREFIXLENGTH = new Integer(64);
    public static Integer TYPE_NETWORKPREFIXLENGTH;

    public static final String ATTRNAME_PMICMPINERRORS = "pmIcmpInErrors"; // attribute name
    public static final Integer MIN_PMICMPINERRORS = new Integer(Integer.MIN_VALUE);
    public static final Integer MAX_PMICMPINERRORS = new Integer(Integer.MAX_VALUE);
    public static Integer TYPE_PMICMPINERRORS;

    public static final String ATTRNAME_PMICMPINREDIRECTS = "pmIcmpInRedirects"; // attribute name
    public static final Integer MIN_PMICMPINREDIRECTS = new Integer(Integer.MIN_VALUE);
    public static final Integer MAX_PMICMPINREDIRECTS = new Integer(Integer.MAX_VALUE);
    public static Integer TYPE_PMICMPINREDIRECTS;

    public static final String ATTRNAME_IPDEFAULTTTL = "ipDefaultTtl"; // attribute name
    /**
     * The range is inclusive from 1 to 255, and the default of 64 lies within it. For example, 0
     * is below MIN_IPDEFAULTTTL, 255 is accepted and 256 exceeds MAX_IPDEFAULTTTL.
     */
    public static final Integer MIN_IPDEFAULTTTL = new Integer(1);
    public static final Integer MAX_IPDEFAULTTTL = new Integer(255);
    public static final Integer DEFAULT_IPDEFAULTTTL = new Integer(64);
    public static Integer TYPE_IPDEFAULTTTL;

    public static final String ATTRNAME_RESERVEDBY = "reservedBy"; // attribute name
    /**
     * An array type holder, so this attribute holds zero or more references instead of the single
     * reference ipInterfaceMoRef carries.
     */
    public static NalMo[] TYPE_RESERVEDBY;

    public static final String ATTRNAME_PMIPINADDRERRORS = "pmIpInAddrErrors"; // attribute name
    public static final Integer MIN_PMIPINADDRERRORS = new Integer(Integer.MIN_VALUE);
    public static final Integer MAX_PMIPINADDRERRORS = new Integer(Integer.MAX_VALUE);
    public static Integer TYPE_PMIPINADDRERRORS;

    public static final String ATTRNAME_CURRENTPMREGISTER = "currentPmRegister"; // attribute name
    /**
     * A multi-valued String attribute with no bounds, length limits or default.
     */
    public static String[] TYPE_CURRENTPMREGISTER;

    public static final String ATTRNAME_PMICMPINECHOS = "pmIcmpInEchos"; // attribute name
    public static final Integer MIN_PMICMPINECHOS = new Integer(Integer.MIN_VALUE);
    public static final Integer MAX_PMICMPINECHOS = new Integer(Integer.MAX_VALUE);
    public static Integer TYPE_PMICMPINECHOS;

    public static final String ATTRNAME_NTPDSCP = "ntpDscp"; // attribute name
    /**
     * The range is inclusive from 0 to 63 and the default is 46. This is one of the few
     * non-counter attributes whose lower bound is 0 rather than 1.
     */
    public static final Integer MIN_NTPDSCP = new Integer(0);
    public static final Integer MAX_NTPDSCP = new Integer(63);
    public static final Integer DEFAULT_NTPDSCP = new Integer(46);
    public static Integer TYPE_NTPDSCP;

    public static final String ATTRNAME_PMIPPORTUNREACHABLE = "pmIpPortUnreachable"; // attribute name
    public static final Integer MIN_PMIPPORTUNREACHABLE = new Integer(Integer.MIN_VALUE);
    public static final Integer MAX_PMIPPORTUNREACHABLE = new Integer(Integer.MAX_VALUE);
    public static Integer TYPE_PMIPPORTUNREACHABLE;

    public static final String ATTRNAME_PMIPREASMOKS = "pmIpReasmOks"; // attribute name
    public static final Integer MIN_PMIPREASMOKS = new Integer(Integer.MIN_VALUE);
    public static final Integer MAX_PMIPREASMOKS = new Integer(Integer.MAX_VALUE);
    public static Integer TYPE_PMIPREASMOKS;

    public static final String ATTRNAME_PMMEANATMCONNSETUPINTENSITY =
        "pmMeanAtmConnSetupIntensity"; // attribute name
    public static final Integer MIN_PMMEANATMCONNSETUPINTENSITY = new Integer(Integer.MIN_VALUE);
    public static final Integer MAX_PMMEANATMCONNSETUPINTENSITY = new Integer(Integer.MAX_VALUE);
    public static Integer TYPE_PMMEANATMCONNSETUPINTENSITY;

    public static final String ATTRNAME_PMICMPINPARAMPROBS = "pmIcmpInParamProbs"; // attribute name
    public static final Integer MIN_PMICMPINPARAMPROBS = new Integer(Integer.MIN_VALUE);
    public static final Integer MAX_PMICMPINPARAMPROBS = new Integer(Integer.MAX_VALUE);
    public static Integer TYPE_PMICMPINPARAMPROBS;

    /**
     * Actions get ACTIONNAME_ constants, apart from the ATTRNAME_ ones, so an action name is never
     * confused with an attribute name.
     */
    public static final String ACTIONNAME_PING = "ping"; // name of the action
    /**
     * A parameter constant's name joins the action name and the parameter, so a further parameter
     * of ping would follow as ACTIONPARAMNAME_PING_<PARAM>.
     */
    public static final String ACTIONPARAMNAME_PING_HOST = "host"; // name of the actionParam

    /**
     * The one entry equals ATTRNAME_IPINTERFACEMOREF by value. isMandatory scans this array on
     * every call, so the array's contents at call time decide its answer. Adding a name here is
     * enough to make isMandatory report that attribute as mandatory.
     */
    public static final String[] ATTRLIST_MANDATORY = { "ipInterfaceMoRef" };

    /**
     * The scan is linear and calls equals on each array element with attrName as the argument. A
     * null attrName therefore yields false instead of throwing, since String.equals(null) returns
     * false. The match is case-sensitive. Example: "ipInterfaceMoRef" matches at i = 0 and returns
     * true; "IpInterfaceMoRef" or "userLabel" runs past the single entry and returns false.
     */
    public static boolean isMandatory(final String attrName) {
        boolean found = false;
        // Each pass compares one array element, so the cost grows with the length of
        // ATTRLIST_MANDATORY.
        for (int i = 0; i < ATTRLIST_MANDATORY.length; i++) {
            if (ATTRLIST_MANDATORY[i].equals(attrName)) {
                found = true;
                // Stops at the first match. A name listed twice would still give true, and the
                // remaining elements are not compared.
                break;
            }
        }
        // If the array were empty the loop would not run, and every name, null included, would
        // give false.
        return found;
    }
}
