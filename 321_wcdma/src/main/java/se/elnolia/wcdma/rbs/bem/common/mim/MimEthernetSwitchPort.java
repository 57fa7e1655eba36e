/*
 * Describes the EthernetSwitchPort managed-object type as static constants: the MO type name,
 * attribute names, value ranges, length bounds, defaults, and one action with its parameters. It
 * follows the same per-attribute pattern as the module-port table. Each ATTRNAME_ string may be
 * paired with MIN_/MAX_/MINLEN_/MAXLEN_/DEFAULT_ constants, and each has a TYPE_ field that is
 * only declared, so the field is null and its Java type records the value type. Several limits
 * differ from the module-port table, and this type adds SFP, ingress-rate, untagged-VID and
 * system-port attributes. isMandatory checks a name against the one-entry mandatory list.
 */
package se.elnolia.wcdma.rbs.bem.common.mim;

import se.elnolia.wcdma.rbs.bem.common.nal.ifc.NalMo;
import se.elnolia.wcdma.rbs.bem.common.nal.ifc.NalStruct;

public class MimEthernetSwitchPort {
    /**
     * Built with new String, so compare this value with equals; == against the literal
     * "EthernetSwitchPort" is false.
     */
    public static final String MOTYPENAME = new String("EthernetSwitchPort");
    public static final String ATTRNAME_ETHERNETSWITCHPORTID = "EthernetSwitchPortId";
    /**
     * Never assigned in this class, so it stays null; only the declared String type carries
     * meaning, and the same goes for every TYPE_ field below.
     */
    public static String TYPE_ETHERNETSWITCHPORTID;   // java.lang.String
    public static final String ATTRNAME_LAGREF = "lagRef";
    public static NalMo TYPE_LAGREF;
    public static final String ATTRNAME_PMIFOUTDISCARDS = "pmIfOutDiscards";
    /**
     * The bounds equal Integer.MIN_VALUE and Integer.MAX_VALUE, so every int passes; this holds
     * for all the pmIf counters in this class.
     */
    public static final Integer MIN_PMIFOUTDISCARDS  = new Integer(-2147483648);
    public static final Integer MAX_PMIFOUTDISCARDS  = new Integer(2147483647);
    public static Integer TYPE_PMIFOUTDISCARDS;   // java.lang.Integer
    public static final String ATTRNAME_SFPPORT = "sfpPort";
    /**
     * sfpPort has no DEFAULT_ constant, unlike systemPort, which defaults to false.
     */
    public static Boolean TYPE_SFPPORT;   // java.lang.Boolean
    public static final String ATTRNAME_OPERATINGMODE = "operatingMode";
    public static NalStruct TYPE_OPERATINGMODE;
    public static final String ATTRNAME_UNTAGGEDINGRESSPRIORITY = "untaggedIngressPriority";
    /**
     * Priorities are 0 to 7, eight values in all, and the default of 0 is the lowest one. Compare
     * these Integer instances with equals, not ==.
     */
    public static final Integer MIN_UNTAGGEDINGRESSPRIORITY  = new Integer(0);
    public static final Integer MAX_UNTAGGEDINGRESSPRIORITY  = new Integer(7);
    public static final Integer DEFAULT_UNTAGGEDINGRESSPRIORITY  = new Integer(0);
    public static Integer TYPE_UNTAGGEDINGRESSPRIORITY;   // java.lang.Integer
    public static final String ATTRNAME_CURRENTPMREGISTER = "currentPmRegister";
    /**
     * The trailing comment gives the element type; the field is a String array.
     */
    public static String[] TYPE_CURRENTPMREGISTER;   // java.lang.String
    public static final String ATTRNAME_PMIFINBROADCASTPKTS = "pmIfInBroadcastPkts";
    public static final Integer MIN_PMIFINBROADCASTPKTS  = new Integer(-2147483648);
    public static final Integer MAX_PMIFINBROADCASTPKTS  = new Integer(2147483647);
    public static Integer TYPE_PMIFINBROADCASTPKTS;   // java.lang.Integer
    public static final String ATTRNAME_PBITQUEUEMAP = "pbitQueueMap";
    public static NalStruct[] TYPE_PBITQUEUEMAP;
    public static final String ATTRNAME_PMIFOUTOCTETSLO = "pmIfOutOctetsLo";
    public static final Integer MIN_PMIFOUTOCTETSLO  = new Integer(-2147483648);
    public static final Integer MAX_PMIFOUTOCTETSLO  = new Integer(2147483647);
    public static Integer TYPE_PMIFOUTOCTETSLO;   // java.lang.Integer
    public static final String ATTRNAME_PMIFINDISCARDS = "pmIfInDiscards";
    public static final Integer MIN_PMIFINDISCARDS  = new Integer(-2147483648);
    public static final Integer MAX_PMIFINDISCARDS  = new Integer(2147483647);
    public static Integer TYPE_PMIFINDISCARDS;   // java.lang.Integer
    public static final String ATTRNAME_PMIFOUTMULTICASTPKTS = "pmIfOutMulticastPkts";
    public static final Integer MIN_PMIFOUTMULTICASTPKTS  = new Integer(-2147483648);
    public static final Integer MAX_PMIFOUTMULTICASTPKTS  = new Integer(2147483647);
    public static Integer TYPE_PMIFOUTMULTICASTPKTS;   // java.lang.Integer
    public static final String ATTRNAME_PMIFOUTOCTETSHI = "pmIfOutOctetsHi";
    public static final Integer MIN_PMIFOUTOCTETSHI  = new Integer(-2147483648);
    public static final Integer MAX_PMIFOUTOCTETSHI  = new Integer(2147483647);
    public static Integer TYPE_PMIFOUTOCTETSHI;   // java.lang.Integer
    public static final String ATTRNAME_PMIFINOCTETSLO = "pmIfInOctetsLo";
    public static final Integer MIN_PMIFINOCTETSLO  = new Integer(-2147483648);
    public static final Integer MAX_PMIFINOCTETSLO  = new Integer(2147483647);
    public static Integer TYPE_PMIFINOCTETSLO;   // java.lang.Integer
    public static final String ATTRNAME_ADMINISTRATIVESTATE = "administrativeState";
    public static final Integer DEFAULT_ADMINISTRATIVESTATE  = new Integer(0);
    public static Integer TYPE_ADMINISTRATIVESTATE;   // java.lang.Integer
    public static final String ATTRNAME_SFPINFORMATION = "sfpInformation";
    /**
     * sfpInformation is one NalStruct value, so no range or default applies to it.
     */
    public static NalStruct TYPE_SFPINFORMATION;
    public static final String ATTRNAME_INGRESSPEAKBITRATE = "ingressPeakBitrate";
    /**
     * The peak bitrate runs from 1 to 1000, and the default of 1000 sits on the upper bound. A
     * value of 0 fails the range, and so does 1001.
     */
    public static final Integer MIN_INGRESSPEAKBITRATE  = new Integer(1);
    public static final Integer MAX_INGRESSPEAKBITRATE  = new Integer(1000);
    public static final Integer DEFAULT_INGRESSPEAKBITRATE  = new Integer(1000);
    public static Integer TYPE_INGRESSPEAKBITRATE;   // java.lang.Integer
    public static final String ATTRNAME_PORTNO = "portNo";
    /**
     * Port numbers run from 1 to 7 here, one fewer than the 1 to 8 of EthernetSwitchModulePort, so
     * portNo 8 is out of range for this type. portNo has no default and is mandatory.
     */
    public static final Integer MIN_PORTNO  = new Integer(1);
    public static final Integer MAX_PORTNO  = new Integer(7);
    public static Integer TYPE_PORTNO;   // java.lang.Integer
    public static final String ATTRNAME_UNTAGGEDINGRESSVID = "untaggedIngressVid";
    /**
     * The VID runs from 1 to 4095, so it fits in 12 bits (4095 = 2^12 - 1) and 0 is excluded. The
     * default of 1 is the lowest allowed value.
     */
    public static final Integer MIN_UNTAGGEDINGRESSVID  = new Integer(1);
    public static final Integer MAX_UNTAGGEDINGRESSVID  = new Integer(4095);
    public static final Integer DEFAULT_UNTAGGEDINGRESSVID  = new Integer(1);
    public static Integer TYPE_UNTAGGEDINGRESSVID;   // java.lang.Integer
    public static final String ATTRNAME_USERLABEL = "userLabel";
    /**
     * These limit the label's length to 0 to 128 characters, not its content.
     */
    public static final Integer MINLEN_USERLABEL  = new Integer(0);
    public static final Integer MAXLEN_USERLABEL  = new Integer(128);
    public static final String DEFAULT_USERLABEL  = new String("");
    public static String TYPE_USERLABEL;   // java.lang.String
    public static final String ATTRNAME_PMIFINUCASTPKTS = "pmIfInUcastPkts";
    public static final Integer MIN_PMIFINUCASTPKTS  = new Integer(-2147483648);
    public static final Integer MAX_PMIFINUCASTPKTS  = new Integer(2147483647);
    public static Integer TYPE_PMIFINUCASTPKTS;   // java.lang.Integer
    public static final String ATTRNAME_TRAFFICSTATE = "trafficState";
    public static final Integer DEFAULT_TRAFFICSTATE  = new Integer(1);
    public static Integer TYPE_TRAFFICSTATE;   // java.lang.Integer
    public static final String ATTRNAME_PMIFOUTBROADCASTPKTS = "pmIfOutBroadcastPkts";
    public static final Integer MIN_PMIFOUTBROADCASTPKTS  = new Integer(-2147483648);
    public static final Integer MAX_PMIFOUTBROADCASTPKTS  = new Integer(2147483647);
    public static Integer TYPE_PMIFOUTBROADCASTPKTS;   // java.lang.Integer
    public static final String ATTRNAME_PMIFINMULTICASTPKTS = "pmIfInMulticastPkts";
    public static final Integer MIN_PMIFINMULTICASTPKTS  = new Integer(-2147483648);
    public static final Integer MAX_PMIFINMULTICASTPKTS  = new Integer(2147483647);
    public static Integer TYPE_PMIFINMULTICASTPKTS;   // java.lang.Integer
    public static final String ATTRNAME_PMIFOUTERRORS = "pmIfOutErrors";
    public static final Integer MIN_PMIFOUTERRORS  = new Integer(-2147483648);
    public static final Integer MAX_PMIFOUTERRORS  = new Integer(2147483647);
    public static Integer TYPE_PMIFOUTERRORS;   // java.lang.Integer
    public static final String ATTRNAME_OPERATIONALSTATE = "operationalState";
    public static Integer TYPE_OPERATIONALSTATE;   // java.lang.Integer
    public static final String ATTRNAME_PMIFOUTUCASTPKTS = "pmIfOutUcastPkts";
    public static final Integer MIN_PMIFOUTUCASTPKTS  = new Integer(-2147483648);
    public static final Integer MAX_PMIFOUTUCASTPKTS  = new Integer(2147483647);
    public static Integer TYPE_PMIFOUTUCASTPKTS;   // java.lang.Integer
    public static final String ATTRNAME_SYSTEMPORT = "systemPort";
    /**
     * Boolean("false") gives false, and any string other than "true", ignoring case, would too.
     */
    public static final Boolean DEFAULT_SYSTEMPORT  = new Boolean("false");
    public static Boolean TYPE_SYSTEMPORT;   // java.lang.Boolean
    public static final String ATTRNAME_PMIFINERRORS = "pmIfInErrors";
    public static final Integer MIN_PMIFINERRORS  = new Integer(-2147483648);
    public static final Integer MAX_PMIFINERRORS  = new Integer(2147483647);
    public static Integer TYPE_PMIFINERRORS;   // java.lang.Integer
    public static final String ATTRNAME_ACTUALSPEEDDUPLEX = "actualSpeedDuplex";
    public static Integer TYPE_ACTUALSPEEDDUPLEX;   // java.lang.Integer
    public static final String ATTRNAME_AVAILABILITYSTATUS = "availabilityStatus";
    public static Integer TYPE_AVAILABILITYSTATUS;   // java.lang.Integer
    public static final String ATTRNAME_VLANMEMBERSHIP = "vlanMembership";
    /**
     * VLAN membership is held as a NalStruct array here, where the module-port type uses NalMo
     * reference arrays.
     */
    public static NalStruct[] TYPE_VLANMEMBERSHIP;
    public static final String ATTRNAME_PMIFINOCTETSHI = "pmIfInOctetsHi";
    public static final Integer MIN_PMIFINOCTETSHI  = new Integer(-2147483648);
    public static final Integer MAX_PMIFINOCTETSHI  = new Integer(2147483647);
    public static Integer TYPE_PMIFINOCTETSHI;   // java.lang.Integer
    /**
     * setPbitQueue is the only action declared for this type, and pBit and queue are its parameter
     * names.
     */
    public static final String ACTIONNAME_SETPBITQUEUE = "setPbitQueue";
    public static final String ACTIONPARAMNAME_SETPBITQUEUE_PBIT = "pBit";
    public static final String ACTIONPARAMNAME_SETPBITQUEUE_QUEUE = "queue";
    /**
     * Only portNo is listed, so it is the one name for which isMandatory returns true.
     */
    public static final String[] ATTRLIST_MANDATORY  = new String[]{"portNo"};
    /**
     * A case-sensitive linear scan using String.equals. A null or differently cased name gives
     * false and never throws.
     */
    public static boolean isMandatory(String attributeName) {
        for (int i = 0; i < ATTRLIST_MANDATORY.length; i++)
            if (ATTRLIST_MANDATORY[i].equals(attributeName)) return true;
        return false;
    }
}
