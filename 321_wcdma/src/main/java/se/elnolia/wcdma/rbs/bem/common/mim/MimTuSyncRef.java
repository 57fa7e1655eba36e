package se.elnolia.wcdma.rbs.bem.common.mim;

import se.elnolia.wcdma.rbs.bem.common.nal.ifc.NalMo;

/**
 * This class describes the TuSyncRef M.O.: attribute names, limits, defaults
 * and types.
 */
public class MimTuSyncRef {
	/** Name of M.O. class */
	public static final String MOTYPENAME = new String("TuSyncRef");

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

	/** Attributename of TuSyncRefId */
	public static final String ATTRNAME_TUSYNCREFID = "TuSyncRefId";

	/** Type of TuSyncRefId */
	public static String TYPE_TUSYNCREFID;

	/** Attributename of administrativeState */
	public static final String ATTRNAME_ADMINISTRATIVESTATE = "administrativeState";

	/** Default value for administrativeState */
	public static final Integer DEFAULT_ADMINISTRATIVESTATE = new Integer(0);

	/** Type of administrativeState */
	public static Integer TYPE_ADMINISTRATIVESTATE;

	/** Attributename of reservedBy */
	public static final String ATTRNAME_RESERVEDBY = "reservedBy";

	/** Type of reservedBy */
	public static NalMo[] TYPE_RESERVEDBY;

	/** Attributename of availabilityStatus */
	public static final String ATTRNAME_AVAILABILITYSTATUS = "availabilityStatus";

	/** Type of availabilityStatus */
	public static Integer TYPE_AVAILABILITYSTATUS;

	/** Attributename of operationalState */
	public static final String ATTRNAME_OPERATIONALSTATE = "operationalState";

	/** Type of operationalState */
	public static Integer TYPE_OPERATIONALSTATE;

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
		// Stays false because ATTRLIST_MANDATORY is empty. administrativeState, reservedBy and
		// TuSyncRefId, like any other name, are not mandatory here.
		boolean mandatory = false;
		int attribute = 0;

		for (attribute = 0; attribute < ATTRLIST_MANDATORY.length; attribute++) {
			// The comparison is exact and case-sensitive, with the list entry as receiver, so a
			// null input yields false without an exception.
			if (ATTRLIST_MANDATORY[attribute].equals(attrName)) {
				mandatory = true;

				// The first match settles the answer.
				break;
			}
		}

		return mandatory;
	}
}
