/*
 * Static constants for the type named FastEthernet. There is a name string per attribute, MIN/MAX
 * bounds for the counters and sized values, defaults for a few, an NalMo[] typed slot for
 * reservedBy, and a two-entry mandatory list. isMandatory is the only method and reads only
 * ATTRLIST_MANDATORY. The mutable TYPE_ fields are static, so every caller shares them.
 */
package se.elnolia.wcdma.rbs.bem.common.mim;

import se.elnolia.wcdma.rbs.bem.common.nal.ifc.NalMo;

public class MimFastEthernet {

    /**
     * Built with new String, so this is a separate object from the literal. Compare it with
     * equals, because == against another "FastEthernet" string would be false.
     */
    public final static String MOTYPENAME = new String("FastEthernet");

    public final static String ATTRNAME_FASTETHERNETID = "FastEthernetId";
    public static String TYPE_FASTETHERNETID;

    public final static String ATTRNAME_PMIFINUNKNOWNPROTOS = "pmIfInUnknownProtos";
    /**
     * Integer.MIN_VALUE to Integer.MAX_VALUE is the whole int range, so these bounds exclude no
     * int value. The same pair repeats for each pm counter below.
     */
    public final static Integer MIN_PMIFINUNKNOWNPROTOS = new Integer(Integer.MIN_VALUE);
    public final static Integer MAX_PMIFINUNKNOWNPROTOS = new Integer(Integer.MAX_VALUE);
    public static Integer TYPE_PMIFINUNKNOWNPROTOS;

    public final static String ATTRNAME_PMIFOUTDISCARDS = "pmIfOutDiscards";
    public final static Integer MIN_PMIFOUTDISCARDS = new Integer(Integer.MIN_VALUE);
    public final static Integer MAX_PMIFOUTDISCARDS = new Integer(Integer.MAX_VALUE);
    public static Integer TYPE_PMIFOUTDISCARDS;

    public final static String ATTRNAME_RESERVEDBY = "reservedBy";
    /**
     * Declared as an NalMo array, unlike the scalar Integer and String slots. Like every TYPE_
     * field here, this class never assigns it, so it reads as null unless it is set elsewhere.
     */
    public static NalMo[] TYPE_RESERVEDBY;

    public final static String ATTRNAME_PMIFINBROADCASTPKTS = "pmIfInBroadcastPkts";
    public final static Integer MIN_PMIFINBROADCASTPKTS = new Integer(Integer.MIN_VALUE);
    public final static Integer MAX_PMIFINBROADCASTPKTS = new Integer(Integer.MAX_VALUE);
    public static Integer TYPE_PMIFINBROADCASTPKTS;

    public final static String ATTRNAME_NETWORKPREFIXLENGTH = "networkPrefixLength";
    /**
     * Bounded 0 to 30 inclusive. There is no DEFAULT constant and the name is in
     * ATTRLIST_MANDATORY, so this class gives it no fallback value.
     */
    public final static Integer MIN_NETWORKPREFIXLENGTH = new Integer(0);
    public final static Integer MAX_NETWORKPREFIXLENGTH = new Integer(30);
    public static Integer TYPE_NETWORKPREFIXLENGTH;

    public final static String ATTRNAME_PMIFOUTOCTETSLO = "pmIfOutOctetsLo";
    public final static Integer MIN_PMIFOUTOCTETSLO = new Integer(Integer.MIN_VALUE);
    public final static Integer MAX_PMIFOUTOCTETSLO = new Integer(Integer.MAX_VALUE);
    public static Integer TYPE_PMIFOUTOCTETSLO;

    public final static String ATTRNAME_PMIFINDISCARDS = "pmIfInDiscards";
    public final static Integer MIN_PMIFINDISCARDS = new Integer(Integer.MIN_VALUE);
    public final static Integer MAX_PMIFINDISCARDS = new Integer(Integer.MAX_VALUE);
    public static Integer TYPE_PMIFINDISCARDS;

    public final static String ATTRNAME_PMIFOUTMULTICASTPKTS = "pmIfOutMulticastPkts";
    public final static Integer MIN_PMIFOUTMULTICASTPKTS = new Integer(Integer.MIN_VALUE);
    public final static Integer MAX_PMIFOUTMULTICASTPKTS = new Integer(Integer.MAX_VALUE);
    public static Integer TYPE_PMIFOUTMULTICASTPKTS;

    /**
     * The Hi and Lo counters are separate attributes, each with its own full int range; nothing in
     * this class links the two values.
     */
    public final static String ATTRNAME_PMIFOUTOCTETSHI = "pmIfOutOctetsHi";
    public final static Integer MIN_PMIFOUTOCTETSHI = new Integer(Integer.MIN_VALUE);
    public final static Integer MAX_PMIFOUTOCTETSHI = new Integer(Integer.MAX_VALUE);
    public static Integer TYPE_PMIFOUTOCTETSHI;

    public final static String ATTRNAME_PMIFINOCTETSLO = "pmIfInOctetsLo";
    public final static Integer MIN_PMIFINOCTETSLO = new Integer(Integer.MIN_VALUE);
    public final static Integer MAX_PMIFINOCTETSLO = new Integer(Integer.MAX_VALUE);
    public static Integer TYPE_PMIFINOCTETSLO;

    public final static String ATTRNAME_ADMINISTRATIVESTATE = "administrativeState";
    /**
     * A default of 0 is given without MIN/MAX constants, so this class puts no range on the value.
     */
    public final static Integer DEFAULT_ADMINISTRATIVESTATE = new Integer(0);
    public static Integer TYPE_ADMINISTRATIVESTATE;

    public final static String ATTRNAME_SUBNET = "subnet";
    public final static String DEFAULT_SUBNET = new String("");
    public static String TYPE_SUBNET;

    public final static String ATTRNAME_DEFAULTROUTER = "defaultRouter";
    /**
     * No default is declared, and the name is in ATTRLIST_MANDATORY, so
     * isMandatory("defaultRouter") returns true.
     */
    public static String TYPE_DEFAULTROUTER;

    public final static String ATTRNAME_PMIFINUCASTPKTS = "pmIfInUcastPkts";
    public final static Integer MIN_PMIFINUCASTPKTS = new Integer(Integer.MIN_VALUE);
    public final static Integer MAX_PMIFINUCASTPKTS = new Integer(Integer.MAX_VALUE);
    public static Integer TYPE_PMIFINUCASTPKTS;

    public final static String ATTRNAME_USERLABEL = "userLabel";
    /**
     * These are length bounds rather than value bounds, allowing a length from 0 to 128.
     */
    public final static Integer MINLEN_USERLABEL = new Integer(0);
    public final static Integer MAXLEN_USERLABEL = new Integer(128);
    public final static String DEFAULT_USERLABEL = new String("");
    public static String TYPE_USERLABEL;

    public final static String ATTRNAME_PMIFOUTBROADCASTPKTS = "pmIfOutBroadcastPkts";
    public final static Integer MIN_PMIFOUTBROADCASTPKTS = new Integer(Integer.MIN_VALUE);
    public final static Integer MAX_PMIFOUTBROADCASTPKTS = new Integer(Integer.MAX_VALUE);
    public static Integer TYPE_PMIFOUTBROADCASTPKTS;

    public final static String ATTRNAME_MACADDRESS = "macAddress";
    public final static String DEFAULT_MACADDRESS = new String("00:00:00:00:00:00");
    public static String TYPE_MACADDRESS;

    public final static String ATTRNAME_PMIFINMULTICASTPKTS = "pmIfInMulticastPkts";
    public final static Integer MIN_PMIFINMULTICASTPKTS = new Integer(Integer.MIN_VALUE);
    public final static Integer MAX_PMIFINMULTICASTPKTS = new Integer(Integer.MAX_VALUE);
    public static Integer TYPE_PMIFINMULTICASTPKTS;

    public final static String ATTRNAME_PMIFOUTERRORS = "pmIfOutErrors";
    public final static Integer MIN_PMIFOUTERRORS = new Integer(Integer.MIN_VALUE);
    public final static Integer MAX_PMIFOUTERRORS = new Integer(Integer.MAX_VALUE);
    public static Integer TYPE_PMIFOUTERRORS;

    public final static String ATTRNAME_OPERATIONALSTATE = "operationalState";
    public static Integer TYPE_OPERATIONALSTATE;

    public final static String ATTRNAME_PMIFOUTUCASTPKTS = "pmIfOutUcastPkts";
    public final static Integer MIN_PMIFOUTUCASTPKTS = new Integer(Integer.MIN_VALUE);
    public final static Integer MAX_PMIFOUTUCASTPKTS = new Integer(Integer.MAX_VALUE);
    public static Integer TYPE_PMIFOUTUCASTPKTS;

    public final static String ATTRNAME_PMIFINERRORS = "pmIfInErrors";
    public final static Integer MIN_PMIFINERRORS = new Integer(Integer.MIN_VALUE);
    public final static Integer MAX_PMIFINERRORS = new Integer(Integer.MAX_VALUE);
    public static Integer TYPE_PMIFINERRORS;

    public final static String ATTRNAME_AVAILABILITYSTATUS = "availabilityStatus";
    public static Integer TYPE_AVAILABILITYSTATUS;

    public final static String ATTRNAME_PMIFINOCTETSHI = "pmIfInOctetsHi";
    public final static Integer MIN_PMIFINOCTETSHI = new Integer(Integer.MIN_VALUE);
    public final static Integer MAX_PMIFINOCTETSHI = new Integer(Integer.MAX_VALUE);
    public static Integer TYPE_PMIFINOCTETSHI;

    public final static String ATTRNAME_MTU = "mtu";
    /**
     * The MTU bounds are 64 to 1500, and the default equals the upper bound, so DEFAULT_MTU
     * already sits at MAX_MTU.
     */
    public final static Integer MIN_MTU = new Integer(64);
    public final static Integer MAX_MTU = new Integer(1500);
    public final static Integer DEFAULT_MTU = new Integer(1500);
    public static Integer TYPE_MTU;

    /**
     * Holds two entries. Their order does not affect the result of isMandatory, which checks
     * entries until one matches.
     */
    public final static String[] ATTRLIST_MANDATORY = {
            "networkPrefixLength",
            "defaultRouter"
    };

    /**
     * Walks ATTRLIST_MANDATORY calling equals on each stored name and stops at the first match.
     * For example, "defaultRouter" misses at index 0 and hits at index 1, giving true. "mtu" or a
     * differently cased "DefaultRouter" scans both entries and gives false. null gives false
     * because String.equals(null) is false.
     */
    public static boolean isMandatory(String p_name) {
        boolean found = false;
        for (int i = 0; i < ATTRLIST_MANDATORY.length; i++) {
            if (ATTRLIST_MANDATORY[i].equals(p_name)) {
                found = true;
                break;
            }
        }
        return (found);
    }

}
