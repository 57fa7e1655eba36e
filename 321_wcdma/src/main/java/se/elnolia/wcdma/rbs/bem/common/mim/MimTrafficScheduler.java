package se.elnolia.wcdma.rbs.bem.common.mim;

import se.elnolia.wcdma.rbs.bem.common.nal.ifc.NalMo;
import se.elnolia.wcdma.rbs.bem.common.nal.ifc.NalStruct;

/**
 * This class describes the TrafficScheduler M.O.: attribute names, limits,
 * defaults and types.
 */
public class MimTrafficScheduler {
	/** Name of M.O. class */
	public static final String MOTYPENAME = new String("TrafficScheduler");

	/** Attributename of userLabel */
	public static final String ATTRNAME_USERLABEL = "userLabel";

	/** Minimum length for userLabel */
	public static final Integer MINLEN_USERLABEL = new Integer(0);

	/** Maximum length for userLabel */
	public static final Integer MAXLEN_USERLABEL = new Integer(128);

	/** Default for userLabel */
	public static final String DEFAULT_USERLABEL = new String("");

	/** Type of userLabel */
	public static String TYPE_USERLABEL;

	/** Attributename of dscpMap */
	public static final String ATTRNAME_DSCPMAP = "dscpMap";

	/** Type of dscpMap */
	public static NalStruct[] TYPE_DSCPMAP;

	/** Attributename of reservedBy */
	public static final String ATTRNAME_RESERVEDBY = "reservedBy";

	/** Type of reservedBy */
	public static NalMo[] TYPE_RESERVEDBY;

	/** Attributename of TrafficSchedulerId */
	public static final String ATTRNAME_TRAFFICSCHEDULERID = "TrafficSchedulerId";

	/** Type of TrafficSchedulerId */
	public static String TYPE_TRAFFICSCHEDULERID;

	/** Attributename of egressCbs */
	public static final String ATTRNAME_EGRESSCBS = "egressCbs";

	/** Minimum value for egressCbs */
	public static final Integer MIN_EGRESSCBS = new Integer(Integer.MIN_VALUE);

	/** Maximum value for egressCbs */
	public static final Integer MAX_EGRESSCBS = new Integer(Integer.MAX_VALUE);

	/** Default value for egressCbs */
	public static final Integer DEFAULT_EGRESSCBS = new Integer(0);

	/** Type of egressCbs */
	public static Integer TYPE_EGRESSCBS;

	/** Attributename of egressCir */
	public static final String ATTRNAME_EGRESSCIR = "egressCir";

	/** Minimum value for egressCir */
	public static final Integer[] MIN_EGRESSCIR = { new Integer(0),
			new Integer(2) };

	/** Maximum value for egressCir */
	public static final Integer[] MAX_EGRESSCIR = { new Integer(0),
			new Integer(1000) };

	/** Default value for egressCir */
	public static final Integer DEFAULT_EGRESSCIR = new Integer(0);

	/** Type of egressCir */
	public static Integer TYPE_EGRESSCIR;

	/** Attributename of wpStartQueue */
	public static final String ATTRNAME_WPSTARTQUEUE = "wpStartQueue";

	/** Minimum value for wpStartQueue */
	public static final Integer[] MIN_WPSTARTQUEUE = { new Integer(1),
			new Integer(1000) };

	/** Maximum value for wpStartQueue */
	public static final Integer[] MAX_WPSTARTQUEUE = { new Integer(1),
			new Integer(1000) };

	/** Default value for wpStartQueue */
	public static final Integer DEFAULT_WPSTARTQUEUE = new Integer(1000);

	/** Type of wpStartQueue */
	public static Integer TYPE_WPSTARTQUEUE;

	/** List of attributenames where mandatory set to true. */
	public static final String[] ATTRLIST_MANDATORY = {

	};

	/**
	 * Check whether an attribute is mandatory at creation or not.
	 * 
	 * @param attrName
	 *            name of the attribute
	 * @return true if attribute is mandatory, false otherwise.
	 */
	public static boolean isMandatory(String attrName) {
		// Stays false unless a list entry equals the given name. With the empty list below, it
		// never changes.
		boolean mandatory = false;
		int attribute = 0;

		// The list is empty here, so no TrafficScheduler attribute is mandatory at creation. The
		// answer is false for any input, null included, and egressCir, wpStartQueue and dscpMap
		// are no exception.
		for (attribute = 0; attribute < ATTRLIST_MANDATORY.length; attribute++) {
			// The match is exact and case-sensitive, with the list entry as receiver, so a null
			// name matches nothing and throws nothing.
			if (ATTRLIST_MANDATORY[attribute].equals(attrName)) {
				mandatory = true;

				// Leaving at the first match is sufficient; duplicates in the list cannot change
				// the result.
				break;
			}
		}

		return mandatory;
	}
}
