/*
 * Describes the EthernetSwitchModulePort managed-object type as a flat table of static constants.
 * It holds the MO type name, each attribute's name string and, where given, the attribute's
 * numeric range, string length bounds and default value, plus the names of two actions and their
 * parameters. Each attribute repeats one pattern: an ATTRNAME_ string, optional
 * MIN_/MAX_/MINLEN_/MAXLEN_/DEFAULT_ values, and a TYPE_ field whose declared Java type records
 * the attribute's value type. The class keeps no instance state; callers read the constants
 * directly and ask isMandatory whether an attribute name is in the mandatory list.
 */
package se.elnolia.wcdma.rbs.bem.common.mim;

import se.elnolia.wcdma.rbs.bem.common.nal.ifc.NalMo;
import se.elnolia.wcdma.rbs.bem.common.nal.ifc.NalStruct;

public class MimEthernetSwitchModulePort {
    /**
     * Built with new String, so this is a distinct object from the literal
     * "EthernetSwitchModulePort"; compare it with equals, because == against a literal gives
     * false.
     */
    public static final String MOTYPENAME = new String("EthernetSwitchModulePort");
    public static final String ATTRNAME_LAGREF = "lagRef";
    /**
     * The TYPE_ fields are never assigned in this class, so each holds null and only its declared
     * type carries meaning; here that type is a single NalMo reference.
     */
    public static NalMo TYPE_LAGREF;
    public static final String ATTRNAME_ETHERNETSWITCHMODULEPORTID = "EthernetSwitchModulePortId";
    public static String TYPE_ETHERNETSWITCHMODULEPORTID;   // java.lang.String
    public static final String ATTRNAME_PMIFOUTDISCARDS = "pmIfOutDiscards";
    /**
     * Counter bounds span the whole int range, Integer.MIN_VALUE to Integer.MAX_VALUE, so a range
     * check against them accepts every int; the same holds for each pmIf counter below.
     */
    public static final Integer MIN_PMIFOUTDISCARDS  = new Integer(-2147483648);
    public static final Integer MAX_PMIFOUTDISCARDS  = new Integer(2147483647);
    public static Integer TYPE_PMIFOUTDISCARDS;   // java.lang.Integer
    public static final String ATTRNAME_VLANREF = "vlanRef";
    /**
     * The array type marks vlanRef as multi-valued, holding several NalMo references where lagRef
     * holds one.
     */
    public static NalMo[] TYPE_VLANREF;
    public static final String ATTRNAME_UNTAGGEDINGRESSPRIORITY = "untaggedIngressPriority";
    /**
     * Priority runs from 0 to 7, which gives eight values, and the default of 0 sits on the lower
     * bound, so an unset value still passes the range check. These are Integer objects made with
     * new, so compare them with equals or intValue rather than ==.
     */
    public static final Integer MIN_UNTAGGEDINGRESSPRIORITY  = new Integer(0);
    public static final Integer MAX_UNTAGGEDINGRESSPRIORITY  = new Integer(7);
    public static final Integer DEFAULT_UNTAGGEDINGRESSPRIORITY  = new Integer(0);
    public static Integer TYPE_UNTAGGEDINGRESSPRIORITY;   // java.lang.Integer
    public static final String ATTRNAME_OPERATINGMODE = "operatingMode";
    /**
     * operatingMode is a structured NalStruct value rather than a scalar, so no range or default
     * is declared for it.
     */
    public static NalStruct TYPE_OPERATINGMODE;
    public static final String ATTRNAME_EXTERNALPORT = "externalPort";
    /**
     * Boolean(String) yields true only for "true" ignoring case, so this value is false. It is a
     * fresh instance, so compare it with equals or booleanValue, not ==.
     */
    public static final Boolean DEFAULT_EXTERNALPORT  = new Boolean("false");
    public static Boolean TYPE_EXTERNALPORT;   // java.lang.Boolean
    public static final String ATTRNAME_REMOTEFAULTINDICATION = "remoteFaultIndication";
    /**
     * remoteFaultIndication has a default but no MIN_/MAX_ pair, so no range is declared for it
     * here.
     */
    public static final Integer DEFAULT_REMOTEFAULTINDICATION  = new Integer(0);
    public static Integer TYPE_REMOTEFAULTINDICATION;   // java.lang.Integer
    public static final String ATTRNAME_PMIFINBROADCASTPKTS = "pmIfInBroadcastPkts";
    public static final Integer MIN_PMIFINBROADCASTPKTS  = new Integer(-2147483648);
    public static final Integer MAX_PMIFINBROADCASTPKTS  = new Integer(2147483647);
    public static Integer TYPE_PMIFINBROADCASTPKTS;   // java.lang.Integer
    public static final String ATTRNAME_CURRENTPMREGISTER = "currentPmRegister";
    /**
     * The trailing comment names the element type; the field is a String array, so the attribute
     * holds several strings.
     */
    public static String[] TYPE_CURRENTPMREGISTER;   // java.lang.String
    public static final String ATTRNAME_PBITQUEUEMAP = "pbitQueueMap";
    /**
     * pbitQueueMap is multi-valued, with each entry a NalStruct.
     */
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
    /**
     * administrativeState and trafficState are Integers with defaults (0 and 1) but no declared
     * range; nothing here maps those ints to names.
     */
    public static final Integer DEFAULT_ADMINISTRATIVESTATE  = new Integer(0);
    public static Integer TYPE_ADMINISTRATIVESTATE;   // java.lang.Integer
    public static final String ATTRNAME_PORTNO = "portNo";
    /**
     * Port numbers run from 1 to 8 on this MO type, whereas EthernetSwitchPort allows only 1 to 7.
     * portNo has no default and is the one mandatory attribute.
     */
    public static final Integer MIN_PORTNO  = new Integer(1);
    public static final Integer MAX_PORTNO  = new Integer(8);
    public static Integer TYPE_PORTNO;   // java.lang.Integer
    public static final String ATTRNAME_USERLABEL = "userLabel";
    /**
     * These bounds limit string length, not value: a label of 0 to 128 characters is in range, and
     * one of 129 characters is not.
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
    /**
     * operationalState has neither a range nor a default, and the same is true of
     * actualSpeedDuplex and availabilityStatus below.
     */
    public static Integer TYPE_OPERATIONALSTATE;   // java.lang.Integer
    public static final String ATTRNAME_PMIFOUTUCASTPKTS = "pmIfOutUcastPkts";
    public static final Integer MIN_PMIFOUTUCASTPKTS  = new Integer(-2147483648);
    public static final Integer MAX_PMIFOUTUCASTPKTS  = new Integer(2147483647);
    public static Integer TYPE_PMIFOUTUCASTPKTS;   // java.lang.Integer
    public static final String ATTRNAME_UNTAGGEDINGRESSVLANREF = "untaggedIngressVlanRef";
    /**
     * This is a single NalMo reference, while egressUntagVlanRef below is a NalMo array.
     */
    public static NalMo TYPE_UNTAGGEDINGRESSVLANREF;
    public static final String ATTRNAME_PMIFINERRORS = "pmIfInErrors";
    public static final Integer MIN_PMIFINERRORS  = new Integer(-2147483648);
    public static final Integer MAX_PMIFINERRORS  = new Integer(2147483647);
    public static Integer TYPE_PMIFINERRORS;   // java.lang.Integer
    public static final String ATTRNAME_ACTUALSPEEDDUPLEX = "actualSpeedDuplex";
    public static Integer TYPE_ACTUALSPEEDDUPLEX;   // java.lang.Integer
    public static final String ATTRNAME_EGRESSUNTAGVLANREF = "egressUntagVlanRef";
    public static NalMo[] TYPE_EGRESSUNTAGVLANREF;
    public static final String ATTRNAME_AVAILABILITYSTATUS = "availabilityStatus";
    public static Integer TYPE_AVAILABILITYSTATUS;   // java.lang.Integer
    public static final String ATTRNAME_PMIFINOCTETSHI = "pmIfInOctetsHi";
    public static final Integer MIN_PMIFINOCTETSHI  = new Integer(-2147483648);
    public static final Integer MAX_PMIFINOCTETSHI  = new Integer(2147483647);
    public static Integer TYPE_PMIFINOCTETSHI;   // java.lang.Integer
    /**
     * Action and action-parameter names are plain strings; no value type or range is declared for
     * the parameters.
     */
    public static final String ACTIONNAME_SETPBITQUEUE = "setPbitQueue";
    public static final String ACTIONPARAMNAME_SETPBITQUEUE_PBIT = "pBit";
    public static final String ACTIONPARAMNAME_SETPBITQUEUE_QUEUE = "queue";
    public static final String ACTIONNAME_SETALLVLANREFS = "setAllVlanRefs";
    public static final String ACTIONPARAMNAME_SETALLVLANREFS_VLANREF = "vlanRef";
    /**
     * The three setAllVlanRefs parameter names are the same strings as the vlanRef,
     * untaggedIngressVlanRef and egressUntagVlanRef attribute names, so the parameter constant and
     * the attribute constant match the same key.
     */
    public static final String ACTIONPARAMNAME_SETALLVLANREFS_UNTAGGEDINGRESSVLANREF = "untaggedIngressVlanRef";
    public static final String ACTIONPARAMNAME_SETALLVLANREFS_EGRESSUNTAGVLANREF = "egressUntagVlanRef";
    /**
     * Only portNo is listed, so isMandatory returns true for that exact name and for nothing else.
     */
    public static final String[] ATTRLIST_MANDATORY  = new String[]{"portNo"};
    /**
     * Scans the list with a case-sensitive String.equals. For example, "portNo" gives true, while
     * "PortNo" and "userLabel" give false. A null argument gives false because equals(null)
     * returns false instead of throwing.
     */
    public static boolean isMandatory(String attributeName) {
        for (int i = 0; i < ATTRLIST_MANDATORY.length; i++)
            if (ATTRLIST_MANDATORY[i].equals(attributeName)) return true;
        return false;
    }
}
