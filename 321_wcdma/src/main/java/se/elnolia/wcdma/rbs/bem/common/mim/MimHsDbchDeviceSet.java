/*
 * Holds the HsDbchDeviceSet type name, its attribute names, the userLabel length bounds, the
 * alarmStatus bounds and the defaults. Each attribute has a null static field typed by its value
 * type. isMandatory returns false for any name because ATTRLIST_MANDATORY is empty.
 */
package se.elnolia.wcdma.rbs.bem.common.mim;

public class MimHsDbchDeviceSet {
	public static final String MOTYPENAME = new String( "HsDbchDeviceSet" );

	public static final String ATTRNAME_USAGESTATE = "usageState";
	public static Integer TYPE_USAGESTATE;

	public static final String ATTRNAME_HSDBCHDEVICESETID = "HsDbchDeviceSetId";
	public static String TYPE_HSDBCHDEVICESETID;

	public static final String ATTRNAME_USERLABEL = "userLabel";
	public static final Integer MINLEN_USERLABEL = new Integer(0);
	public static final Integer MAXLEN_USERLABEL = new Integer(128);
	public static final String DEFAULT_USERLABEL = new String("");
	public static String TYPE_USERLABEL;

	public static final String ATTRNAME_ALARMSTATUS = "alarmStatus";
	/**
	 * alarmStatus runs from 0 to 31, which is thirty-two values, and its default 0 lies on the
	 * lower bound. Like every boxed bound here, compare it with equals or intValue, never with ==.
	 */
	public static final Integer MIN_ALARMSTATUS = new Integer(0);
	public static final Integer MAX_ALARMSTATUS = new Integer(31);
	public static final Integer DEFAULT_ALARMSTATUS = new Integer(0);
	public static Integer TYPE_ALARMSTATUS;

	public static final String ATTRNAME_AVAILABILITYSTATUS = "availabilityStatus";
	public static Integer TYPE_AVAILABILITYSTATUS;

	public static final String ATTRNAME_OPERATIONALSTATE = "operationalState";
	public static Integer TYPE_OPERATIONALSTATE;

	public static final String[] ATTRLIST_MANDATORY = new String[] {};

	public static boolean isMandatory(String istrAttributeName) {
		boolean blnMandatory = false;
		for (int intI = 0; intI < ATTRLIST_MANDATORY.length; intI++) {
			if (ATTRLIST_MANDATORY[intI].equals(istrAttributeName)) {
				blnMandatory = true;
				break;
			}
		}
		return blnMandatory;
	}
}
