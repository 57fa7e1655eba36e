/*
 * Holds the attribute names, defaults and bounds of the "Lag" managed-object type as static
 * constants, plus a check of which attributes are mandatory. The TYPE_ fields are non-final and
 * unassigned here, so they read null until other code sets them.
 */
package se.elnolia.wcdma.rbs.bem.common.mim;

import se.elnolia.wcdma.rbs.bem.common.nal.ifc.NalMo;

public class MimLag {
	public static final String MOTYPENAME = new String("Lag");

	public static final String ATTRNAME_USERLABEL = "userLabel";
	public static final Integer MINLEN_USERLABEL = new Integer(0);
	public static final Integer MAXLEN_USERLABEL = new Integer(128);
	public static final String DEFAULT_USERLABEL = new String("");
	public static String TYPE_USERLABEL;

	public static final String ATTRNAME_LAGID = "LagId";
	public static String TYPE_LAGID;

	public static final String ATTRNAME_RESERVEDBY = "reservedBy";
	public static NalMo[] TYPE_RESERVEDBY;

	public static final String ATTRNAME_REQUIREDNUMBEROFLINKS = "requiredNumberOfLinks";
	public static final Integer MIN_REQUIREDNUMBEROFLINKS = new Integer(0);
	/**
	 * requiredNumberOfLinks has bounds 0 and 8 and a default of 0, so the default sits at the
	 * lower bound.
	 */
	public static final Integer MAX_REQUIREDNUMBEROFLINKS = new Integer(8);
	public static final Integer DEFAULT_REQUIREDNUMBEROFLINKS = new Integer(0);
	public static Integer TYPE_REQUIREDNUMBEROFLINKS;

	public static final String ATTRNAME_OPERATIONALSTATE = "operationalState";
	public static Integer TYPE_OPERATIONALSTATE;

	public static final String ATTRNAME_LACPMODE = "lacpMode";
	public static Integer TYPE_LACPMODE;

	public static final String ATTRNAME_AVAILABILITYSTATUS = "availabilityStatus";
	public static Integer TYPE_AVAILABILITYSTATUS;

	public static final String ATTRNAME_AGGREGATEDPORTSPEED = "aggregatedPortSpeed";
	public static final Integer MIN_AGGREGATEDPORTSPEED = new Integer(Integer.MIN_VALUE);
	public static final Integer MAX_AGGREGATEDPORTSPEED = new Integer(Integer.MAX_VALUE);
	public static Integer TYPE_AGGREGATEDPORTSPEED;

	public static final String ATTRNAME_MASTERPORT = "masterPort";
	public static NalMo TYPE_MASTERPORT;

    
    /**
     * The entry is a literal, not ATTRNAME_LACPMODE, so changing that constant's value also needs
     * this list changed, or isMandatory stops matching.
     */
    public static final String[] ATTRLIST_MANDATORY = {"lacpMode"};

    /**
     * Linear scan with case-sensitive equals: "lacpMode" gives true, while "LacpMode" or null give
     * false.
     */
    public static boolean isMandatory(String attrname) {
        boolean isMandatory = false;
        for (int i = 0; i < ATTRLIST_MANDATORY.length; i++) {
            if (ATTRLIST_MANDATORY[i].equals(attrname)) {
                isMandatory = true;
                break;
            }
        }
        return isMandatory;
    }
}
