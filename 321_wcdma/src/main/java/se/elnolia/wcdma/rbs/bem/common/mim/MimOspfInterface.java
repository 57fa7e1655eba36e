/*
 * Holds the OspfInterface MO's attribute names and, for each attribute, optional length or value
 * bounds, a default and a typed marker field. Callers look names up through the ATTRNAME constants
 * and check required attributes with isMandatory, which matches against ATTRLIST_MANDATORY; only
 * relatedLink is listed there. No method here checks a value against the bounds or applies a
 * default, so those constants are plain data for other code to read.
 */
package se.elnolia.wcdma.rbs.bem.common.mim;

import se.elnolia.wcdma.rbs.bem.common.nal.ifc.NalMo;

/**
 * Names, ranges and defaults of the attributes of the OspfInterface MO.
 * 
 */
public class MimOspfInterface {
    public static final String MOTYPENAME = new String("OspfInterface");

    // Indexes to all attribute names and attributes types/defaults

    public static final String ATTRNAME_USERLABEL = "userLabel";
    /**
     * userLabel may be 0 to 128 characters long, and the default empty string sits at the lower
     * bound.
     */
    public static final Integer MINLEN_USERLABEL = new Integer(0);
    public static final Integer MAXLEN_USERLABEL = new Integer(128);
    public static final String DEFAULT_USERLABEL = new String("");
    public static String TYPE_USERLABEL;

    public static final String ATTRNAME_LSATRANSMISSIONINTERVAL = "lsaTransmissionInterval";
    /**
     * Integer.MIN_VALUE to Integer.MAX_VALUE spans every int, so these bounds reject nothing. The
     * same pattern recurs for the other interval attributes and for pmNoOfOspfIfEvents.
     */
    public static final Integer MIN_LSATRANSMISSIONINTERVAL = new Integer(Integer.MIN_VALUE);
    public static final Integer MAX_LSATRANSMISSIONINTERVAL = new Integer(Integer.MAX_VALUE);
    public static final Integer DEFAULT_LSATRANSMISSIONINTERVAL = new Integer(5);
    public static Integer TYPE_LSATRANSMISSIONINTERVAL;

    public static final String ATTRNAME_HELLOINTERVAL = "helloInterval";
    public static final Integer MIN_HELLOINTERVAL = new Integer(Integer.MIN_VALUE);
    public static final Integer MAX_HELLOINTERVAL = new Integer(Integer.MAX_VALUE);
    public static final Integer DEFAULT_HELLOINTERVAL = new Integer(10);
    public static Integer TYPE_HELLOINTERVAL;

    public static final String ATTRNAME_INTERFACEPRIORITY = "interfacePriority";
    /**
     * Unlike its numeric neighbours, interfacePriority has a real range of 0 to 255, with default
     * 1.
     */
    public static final Integer MIN_INTERFACEPRIORITY = new Integer(0);
    public static final Integer MAX_INTERFACEPRIORITY = new Integer(255);
    public static final Integer DEFAULT_INTERFACEPRIORITY = new Integer(1);
    public static Integer TYPE_INTERFACEPRIORITY;

    public static final String ATTRNAME_ROUTERDEADINTERVAL = "routerDeadInterval";
    public static final Integer MIN_ROUTERDEADINTERVAL = new Integer(Integer.MIN_VALUE);
    public static final Integer MAX_ROUTERDEADINTERVAL = new Integer(Integer.MAX_VALUE);
    /**
     * The default of 40 is four times the default helloInterval of 10, but nothing in this class
     * keeps that ratio if either value is changed.
     */
    public static final Integer DEFAULT_ROUTERDEADINTERVAL = new Integer(40);
    public static Integer TYPE_ROUTERDEADINTERVAL;

    public static final String ATTRNAME_OSPFINTERFACEID = "OspfInterfaceId";
    public static String TYPE_OSPFINTERFACEID;

    public static final String ATTRNAME_OSPFAREARELATED = "ospfAreaRelated";
    public static NalMo TYPE_OSPFAREARELATED;

    public static final String ATTRNAME_PMNOOFOSPFIFEVENTS = "pmNoOfOspfIfEvents";
    public static final Integer MIN_PMNOOFOSPFIFEVENTS = new Integer(Integer.MIN_VALUE);
    public static final Integer MAX_PMNOOFOSPFIFEVENTS = new Integer(Integer.MAX_VALUE);
    public static Integer TYPE_PMNOOFOSPFIFEVENTS;

    public static final String ATTRNAME_RELATEDLINK = "relatedLink";
    public static NalMo TYPE_RELATEDLINK;

    public static final String ATTRNAME_INTERFACETRANSITDELAY = "interfaceTransitDelay";
    public static final Integer MIN_INTERFACETRANSITDELAY = new Integer(Integer.MIN_VALUE);
    public static final Integer MAX_INTERFACETRANSITDELAY = new Integer(Integer.MAX_VALUE);
    public static final Integer DEFAULT_INTERFACETRANSITDELAY = new Integer(1);
    public static Integer TYPE_INTERFACETRANSITDELAY;

    public static final String[] ATTRLIST_MANDATORY = {ATTRNAME_RELATEDLINK};

    /**
     * Linear, case-sensitive scan with String.equals. isMandatory("relatedLink") returns true,
     * "RelatedLink" returns false, and null returns false because equals(null) is false. The loop
     * stops at the first match.
     */
    public static boolean isMandatory(String attributeName) {
        boolean ret = false;
        for (int i = 0; i < ATTRLIST_MANDATORY.length; i++) {
            if (ATTRLIST_MANDATORY[i].equals(attributeName)) {
                ret = true;
                break;
            }
        }
        return ret;
    }

    // This MO has no actions
}
