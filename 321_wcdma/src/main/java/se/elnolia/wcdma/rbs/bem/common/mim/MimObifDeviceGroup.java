package se.elnolia.wcdma.rbs.bem.common.mim;

/**
 * Names for the ObifDeviceGroup MO, its attributes and its startHwTest action. MOTYPENAME is built
 * with new String, so it is a separate object from the literal "ObifDeviceGroup". Compare it with
 * equals, never ==.
 */
public class MimObifDeviceGroup {

	//- MOC - ObifDeviceGroup under Equipment
	// This MO holds the OBIF devices connected to the same port. It also holds a user label for the port
	// structure.
	public static final String MOTYPENAME =  new String("ObifDeviceGroup");

	// userLabel
	// User text string associated with the board.
	public static final String ATTRNAME_USERLABEL = "userLabel";
	/**
	 * The empty default label sits exactly at the minimum length of 0, so an empty userLabel is
	 * within bounds.
	 */
	public static final Integer MINLEN_USERLABEL = new Integer(0);
	public static final Integer MAXLEN_USERLABEL = new Integer(128);
	public static final String DEFAULT_USERLABEL = new String("");
	/**
	 * TYPE_ fields are neither final nor initialised, so they read as null until something assigns
	 * them.
	 */
	public static String TYPE_USERLABEL;

	// operationalState
	// Represents the operational state information of a managed object. Possible operational states
	// of a managed object are enabled and disabled.
	public static final String ATTRNAME_OPERATIONALSTATE = "operationalState";
	public static Integer TYPE_OPERATIONALSTATE;


	// usageState
	// Represents the usage state information of a managed object. Possible usage states of a managed object
	// are idle, active or busy.
	public static final String ATTRNAME_USAGESTATE = "usageState";
	public static Integer TYPE_USAGESTATE;


	// ObifDeviceGroupId
	// RDN attribute of MO ObifDeviceGroup.
	public static final String ATTRNAME_OBIFDEVICEGROUPID = "ObifDeviceGroupId";
	public static String TYPE_OBIFDEVICEGROUPID;


	// hwTestResult
	// Reports the last hardware test result for this board.
	public static final String ATTRNAME_HWTESTRESULT = "hwTestResult";
	public static Integer TYPE_HWTESTRESULT;


	// alarmStatus
	// Represents the AlarmStatus information of a managed object. Possible alarm status of a managed
	// object are underRepair, logicalProblem, warning, indeterminate and criticalAlarm.
	public static final String ATTRNAME_ALARMSTATUS = "alarmStatus";
	/**
	 * 0 to 31 spans exactly five bits (31 = 0b11111), one for each of the five statuses listed
	 * above. These are Integer objects from new Integer, so compare them with equals or intValue,
	 * not ==.
	 */
	public static final Integer MIN_ALARMSTATUS = new Integer(0);
	public static final Integer MAX_ALARMSTATUS = new Integer(31);
	public static final Integer DEFAULT_ALARMSTATUS = new Integer(0);
	public static Integer TYPE_ALARMSTATUS;


	// availabilityStatus
	// Represents the AvailabilityStatus information of a managed object. Possible availability status of
	// a managed object are inTest, failed, powerOff and dependency .
	public static final String ATTRNAME_AVAILABILITYSTATUS = "availabilityStatus";
	public static Integer TYPE_AVAILABILITYSTATUS;


	// configurationGroup
	// The board is used within a group of boards which are to be configured to be the same.
	public static final String ATTRNAME_CONFIGURATIONGROUP = "configurationGroup";
	/**
	 * No MIN or MAX constant is declared for configurationGroup, so nothing here bounds the
	 * default of 0.
	 */
	public static final Integer DEFAULT_CONFIGURATIONGROUP = new Integer(0);
	public static Integer TYPE_CONFIGURATIONGROUP;


	// startHwTest
	// Start the requested hw test.
	public static final String ACTIONNAME_STARTHWTEST = "startHwTest";

	// testId
	// ID of the test to be started.
	public static final String ACTIONPARAMNAME_STARTHWTEST_TESTID = "testId";


	// Attribute list containing all mandatory attributes
	public static final String ATTRLIST_MANDATORY[] =  {
	};
	/**
	 * The mandatory list is empty, so this returns false for every name, including null. A match
	 * must be exact and case-sensitive.
	 */
	public static boolean isMandatory(String aAttrName){
		boolean isMandatory = false;
		for (int i = 0; i < ATTRLIST_MANDATORY.length; i++) {
			if (ATTRLIST_MANDATORY[i].equals(aAttrName)){
				isMandatory = true;
				break;
			}
		}
		return isMandatory;
	}
}
