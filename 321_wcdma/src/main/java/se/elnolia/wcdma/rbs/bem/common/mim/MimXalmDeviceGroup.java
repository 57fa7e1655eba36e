/*
 * Holds the attribute and action metadata for the XalmDeviceGroup managed-object type as static
 * constants. These are attribute names, userLabel length limits, alarmStatus bounds and default,
 * and the startHwTest action name with its testId parameter name. The TYPE_ fields carry only a
 * declared value type and hold null here. ATTRLIST_MANDATORY is empty, so isMandatory returns
 * false for every name.
 */
package se.elnolia.wcdma.rbs.bem.common.mim;

/**
 * Mim file for class XalmDeviceGroup
 * 
 */
public class MimXalmDeviceGroup {
	public static final String MOTYPENAME = new String("XalmDeviceGroup");

	public static final String ATTRNAME_USERLABEL = "userLabel";

	public static final Integer MINLEN_USERLABEL = new Integer(0);

	public static final Integer MAXLEN_USERLABEL = new Integer(128);

	public static final String DEFAULT_USERLABEL = new String("");

	public static String TYPE_USERLABEL;

	public static final String ATTRNAME_XALMDEVICEGROUPID = "XalmDeviceGroupId";

	public static String TYPE_XALMDEVICEGROUPID;

	public static final String ATTRNAME_OPERATIONALSTATE = "operationalState";

	public static Integer TYPE_OPERATIONALSTATE;

	public static final String ATTRNAME_USAGESTATE = "usageState";

	public static Integer TYPE_USAGESTATE;

	public static final String ATTRNAME_HWTESTRESULT = "hwTestResult";

	public static Integer TYPE_HWTESTRESULT;

	public static final String ATTRNAME_ALARMSTATUS = "alarmStatus";

	/**
	 * alarmStatus is limited to 0 through 31, and its default of 0 is the lower bound.
	 */
	public static final Integer MIN_ALARMSTATUS = new Integer(0);

	public static final Integer MAX_ALARMSTATUS = new Integer(31);

	public static final Integer DEFAULT_ALARMSTATUS = new Integer(0);

	public static Integer TYPE_ALARMSTATUS;

	public static final String ATTRNAME_AVAILABILITYSTATUS = "availabilityStatus";

	public static Integer TYPE_AVAILABILITYSTATUS;

	public static final String ACTIONNAME_STARTHWTEST = "startHwTest";

	/**
	 * The parameter name that belongs to the startHwTest action above.
	 */
	public static final String ACTIONPARAMNAME_STARTHWTEST_TESTID = "testId";

	public static final String[] ATTRLIST_MANDATORY = {};

	// isMandatory method
	public static boolean isMandatory(String aName) {
		boolean result = false;

		for (int i = 0; i < ATTRLIST_MANDATORY.length; i++) {
			if (ATTRLIST_MANDATORY[i].equals(aName)) {

				result = true;
				break;
			}
		}

		return result;
	}

}
