package se.elnolia.wcdma.rbs.bem.common.mim;

/**
 * 	Class names, attribute names, including types, and default values for the managed object RaxDeviceGroup
 */
public class MimRaxDeviceGroup {

	/** The name of the managed object type, RaxDeviceGroup */
	public static final String MOTYPENAME = new String("RaxDeviceGroup");

	/** The name of the attribute userLabel */
	public static final String ATTRNAME_USERLABEL = "userLabel";
	/** The min length for attribute userLabel */
	public static final Integer MINLEN_USERLABEL = new Integer(0);
	/** The max length for attribute userLabel */
	public static final Integer MAXLEN_USERLABEL = new Integer(128);
	/** The default value of the attribute userLabel. */
	public static final String DEFAULT_USERLABEL = new String("");
	/** The declared type of the attribute userLabel. */
	public static String TYPE_USERLABEL;

	/** The name of the attribute operationalState */
	public static final String ATTRNAME_OPERATIONALSTATE = "operationalState";
	/** The declared type of the attribute operationalState. */
	public static Integer TYPE_OPERATIONALSTATE;

	/** The name of the attribute usageState */
	public static final String ATTRNAME_USAGESTATE = "usageState";
	/** The declared type of the attribute usageState. */
	public static Integer TYPE_USAGESTATE;

	/** The name of the attribute hwTestResult */
	public static final String ATTRNAME_HWTESTRESULT = "hwTestResult";
	/** The declared type of the attribute hwTestResult. */
	public static Integer TYPE_HWTESTRESULT;

	/** The name of the attribute alarmStatus */
	public static final String ATTRNAME_ALARMSTATUS = "alarmStatus";
	/** The min value for attribute alarmStatus */
	public static final Integer MIN_ALARMSTATUS = new Integer(0);
	/** The max value for attribute alarmStatus */
	public static final Integer MAX_ALARMSTATUS = new Integer(31);
	/** The default value of the attribute alarmStatus. */
	public static final Integer DEFAULT_ALARMSTATUS = new Integer(0);
	/** The declared type of the attribute alarmStatus. */
	public static Integer TYPE_ALARMSTATUS;

	/** The name of the attribute availabilityStatus */
	public static final String ATTRNAME_AVAILABILITYSTATUS = "availabilityStatus";
	/** The declared type of the attribute availabilityStatus. */
	public static Integer TYPE_AVAILABILITYSTATUS;

	/** The name of the attribute raxDeviceGroupId */
	public static final String ATTRNAME_RAXDEVICEGROUPID = "RaxDeviceGroupId";
	/** The declared type of the attribute raxDeviceGroupId. */
	public static String TYPE_RAXDEVICEGROUPID;

	/** The name action startHwTest */
	public static final String ACTIONNAME_STARTHWTEST = "startHwTest";

	/** The name of the action parameter testId for startHwTest */
	public static final String ACTIONPARAMNAME_STARTHWTEST_TESTID = "testId";

	/** The attributes which are marked mandatory in the model. */
	public static final String[] ATTRLIST_MANDATORY = {
	
	};

	/** Check if an attribute is mandatory or not.
	* @param attributeName The name of the attribute to check.
	* @return true if attribute is mandatory else false.
	*/
	public static boolean isMandatory( String attributeName ) {

		// Begins false; only an exact match in the list sets it to true.
		boolean result = false;

		// The list is empty, so the loop never iterates and all names, null included, give false.
		for ( int i = 0; i < ATTRLIST_MANDATORY.length; i++ ) {
			// The match is exact and case-sensitive, so the id must be spelled "RaxDeviceGroupId"
			// as in ATTRNAME_RAXDEVICEGROUPID. A null argument compares unequal rather than
			// throwing.
			if ( ATTRLIST_MANDATORY[i].equals( attributeName ) ) {
				result = true;
				break;
			}
		}
		// Being mandatory is separate from having a default. userLabel and alarmStatus carry
		// DEFAULT_ values yet are not listed.
		return result;
	}

}
