package se.elnolia.wcdma.rbs.bem.common.mim;

/**
 * This class describes the TrxDeviceGroup M.O.: attribute names, limits,
 * defaults and types, and the startHwTest action with its testId parameter.
 */
public class MimTrxDeviceGroup {
	/** Name of M.O. class */
	public static final String MOTYPENAME = new String("TrxDeviceGroup");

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

	/** Attributename of operationalState */
	public static final String ATTRNAME_OPERATIONALSTATE = "operationalState";

	/** Type of operationalState */
	public static Integer TYPE_OPERATIONALSTATE;

	/** Attributename of usageState */
	public static final String ATTRNAME_USAGESTATE = "usageState";

	/** Type of usageState */
	public static Integer TYPE_USAGESTATE;

	/** Attributename of hwTestResult */
	public static final String ATTRNAME_HWTESTRESULT = "hwTestResult";

	/** Type of hwTestResult */
	public static Integer TYPE_HWTESTRESULT;

	/** Attributename of TrxDeviceGroupId */
	public static final String ATTRNAME_TRXDEVICEGROUPID = "TrxDeviceGroupId";

	/** Type of TrxDeviceGroupId */
	public static String TYPE_TRXDEVICEGROUPID;

	/** Attributename of alarmStatus */
	public static final String ATTRNAME_ALARMSTATUS = "alarmStatus";

	/** Minimum value for alarmStatus */
	public static final Integer MIN_ALARMSTATUS = new Integer(0);

	/** Maximum value for alarmStatus */
	public static final Integer MAX_ALARMSTATUS = new Integer(31);

	/** Default value for alarmStatus */
	public static final Integer DEFAULT_ALARMSTATUS = new Integer(0);

	/** Type of alarmStatus */
	public static Integer TYPE_ALARMSTATUS;

	/** Attributename of availabilityStatus */
	public static final String ATTRNAME_AVAILABILITYSTATUS = "availabilityStatus";

	/** Type of availabilityStatus */
	public static Integer TYPE_AVAILABILITYSTATUS;

	/** Action name for startHwTest */
	public static final String ACTIONNAME_STARTHWTEST = "startHwTest";

	/** Action parameter name testId for the startHwTest. */
	public static final String ACTIONPARAMNAME_STARTHWTEST_TESTID = "testId";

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
		// The result defaults to false; only a list entry equal to attrName can change it.
		boolean mandatory = false;
		int attribute = 0;

		// ATTRLIST_MANDATORY is empty, so the loop never iterates. Every name gives false,
		// including alarmStatus, TrxDeviceGroupId and the startHwTest parameter name testId.
		for (attribute = 0; attribute < ATTRLIST_MANDATORY.length; attribute++) {
			// Matching is exact and case-sensitive, and a null name simply matches nothing.
			if (ATTRLIST_MANDATORY[attribute].equals(attrName)) {
				mandatory = true;

				// The first match decides; later entries cannot alter a true result.
				break;
			}
		}

		return mandatory;
	}
}
