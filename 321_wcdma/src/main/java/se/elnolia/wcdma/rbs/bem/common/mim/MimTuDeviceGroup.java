package se.elnolia.wcdma.rbs.bem.common.mim;

/**
 * This class describes the TuDeviceGroup M.O.: attribute names, limits,
 * defaults and types, and the startHwTest action with its testId parameter.
 */
public class MimTuDeviceGroup {
	/** Name of M.O. class */
	public static final String MOTYPENAME = new String("TuDeviceGroup");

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

	/** Attributename of TuDeviceGroupId */
	public static final String ATTRNAME_TUDEVICEGROUPID = "TuDeviceGroupId";

	/** Type of TuDeviceGroupId */
	public static String TYPE_TUDEVICEGROUPID;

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
		// The default answer is false; it changes only when an entry of ATTRLIST_MANDATORY equals
		// attrName.
		boolean mandatory = false;
		int attribute = 0;

		// The mandatory list is empty for TuDeviceGroup, so no iteration happens. Every input,
		// such as alarmStatus, TuDeviceGroupId or null, returns false.
		for (attribute = 0; attribute < ATTRLIST_MANDATORY.length; attribute++) {
			// equals is invoked on the list entry, so a null name is a non-match rather than an
			// exception. Letter case must match exactly.
			if (ATTRLIST_MANDATORY[attribute].equals(attrName)) {
				mandatory = true;

				// One match is conclusive, so the scan ends there.
				break;
			}
		}

		return mandatory;
	}
}
