/*
 * Holds the attribute names, numeric bounds and defaults for the RpsProfile managed-object type,
 * plus a check for whether an attribute is mandatory. The TYPE_ fields are declared without a
 * value, so they start as null. The mandatory list is empty, so isMandatory returns false for
 * every name.
 */
package se.elnolia.wcdma.rbs.bem.common.mim;

import se.elnolia.wcdma.rbs.bem.common.nal.ifc.NalMo;

public class MimRpsProfile {
	
    public static final String MOTYPENAME = new String("RpsProfile");

	/**
	 * The allowed range is 1 to 10, and the default of 2 lies inside it.
	 */
	public static final String ATTRNAME_MAXNOOFFAILEDPINGS = "maxNoOfFailedPings";
	public static final Integer MIN_MAXNOOFFAILEDPINGS = new Integer(1);
	public static final Integer MAX_MAXNOOFFAILEDPINGS = new Integer(10);
	public static final Integer DEFAULT_MAXNOOFFAILEDPINGS = new Integer(2);
	public static Integer TYPE_MAXNOOFFAILEDPINGS;

	/**
	 * The default of 180 lies inside the 1 to 3600 range. No unit is stated here.
	 */
	public static final String ATTRNAME_SWITCHBACKTIMER = "switchBackTimer";
	public static final Integer MIN_SWITCHBACKTIMER = new Integer(1);
	public static final Integer MAX_SWITCHBACKTIMER = new Integer(3600);
	public static final Integer DEFAULT_SWITCHBACKTIMER = new Integer(180);
	public static Integer TYPE_SWITCHBACKTIMER;

	public static final String ATTRNAME_RESERVEDBY = "reservedBy";
	/**
	 * This array-valued attribute has only a name and a type, with no bounds or default.
	 */
	public static NalMo[] TYPE_RESERVEDBY;

	public static final String ATTRNAME_NOOFPINGSBEFOREOK = "noOfPingsBeforeOk";
	public static final Integer MIN_NOOFPINGSBEFOREOK = new Integer(1);
	public static final Integer MAX_NOOFPINGSBEFOREOK = new Integer(10);
	public static final Integer DEFAULT_NOOFPINGSBEFOREOK = new Integer(2);
	public static Integer TYPE_NOOFPINGSBEFOREOK;

	/**
	 * The minimum length is 0, so the empty default label is within bounds.
	 */
	public static final String ATTRNAME_USERLABEL = "userLabel";
	public static final Integer MINLEN_USERLABEL = new Integer(0);
	public static final Integer MAXLEN_USERLABEL = new Integer(128);
	public static final String DEFAULT_USERLABEL = new String("");
	public static String TYPE_USERLABEL;

	/**
	 * The identifier attribute has only a name and a type, with no bounds or default.
	 */
	public static final String ATTRNAME_RPSPROFILEID = "RpsProfileId";
	public static String TYPE_RPSPROFILEID;

	/**
	 * The default of 3 equals the minimum, so it sits at the lower edge of the 3 to 100 range.
	 */
	public static final String ATTRNAME_MAXWAITFORPINGREPLY = "maxWaitForPingReply";
	public static final Integer MIN_MAXWAITFORPINGREPLY = new Integer(3);
	public static final Integer MAX_MAXWAITFORPINGREPLY = new Integer(100);
	public static final Integer DEFAULT_MAXWAITFORPINGREPLY = new Integer(3);
	public static Integer TYPE_MAXWAITFORPINGREPLY;

	/**
	 * The default of 4 is just above the minimum of 3.
	 */
	public static final String ATTRNAME_DEFAULTROUTERPINGINTERVAL = "defaultRouterPingInterval";
	public static final Integer MIN_DEFAULTROUTERPINGINTERVAL = new Integer(3);
	public static final Integer MAX_DEFAULTROUTERPINGINTERVAL = new Integer(100);
	public static final Integer DEFAULT_DEFAULTROUTERPINGINTERVAL = new Integer(4);
	public static Integer TYPE_DEFAULTROUTERPINGINTERVAL;

    /**
     * List of names of all mandatory attributes for Mim Mo.
     */
    public static final String[] ATTRLIST_MANDATORY = 
    { 
	};

    /**
     * Mandatory question.
     * Check whether the given attribute is mandatory for Mo.
     * 
     * @param attrName
     *            Name of attribute
     * @return boolean <code>true</code> if the attribute is mandatory, <code>false</code>otherwise
     */
    public static boolean isMandatory(final String attrName) {
        // The empty mandatory list means the loop body never runs, so false is returned, even for
        // null.
        boolean ret = false;
        for (int i = 0; i < ATTRLIST_MANDATORY.length; i++) {
            // Calling equals on the list entry means a null attrName compares unequal instead of
            // throwing.
            if (ATTRLIST_MANDATORY[i].equals(attrName)) {
                ret = true;
                break;
            }
        }
        return ret;
    }
}
