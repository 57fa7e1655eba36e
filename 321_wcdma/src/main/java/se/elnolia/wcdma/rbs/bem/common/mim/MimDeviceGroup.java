package se.elnolia.wcdma.rbs.bem.common.mim;

/**
 * Constants for the DeviceGroup managed object type, including the startHwTest action. Its
 * constants match those of MimCuDeviceGroup except for the id attribute.
 */
public class MimDeviceGroup {

	// MOType
	final public static String MOTYPENAME = new String("DeviceGroup");

	/*
	 *  userLabel
	 */
	final public static String ATTRNAME_USERLABEL = "userLabel";

	final public static Integer MINLEN_USERLABEL = new Integer( 0 );
	
	final public static Integer MAXLEN_USERLABEL = new Integer( 128 );
	
	final public static String DEFAULT_USERLABEL = new String( "" );

	/** Type of attribute userlabel */
	public static String TYPE_USERLABEL; 

	/*
	 *  operationalState
	 */
	final public static String ATTRNAME_OPERATIONALSTATE = "operationalState";

	
	/** Type of attribute operationalstate */
	public static Integer TYPE_OPERATIONALSTATE; 

	/*
	 *  usageState
	 */
	final public static String ATTRNAME_USAGESTATE = "usageState";

	
	/** Type of attribute usagestate */
	public static Integer TYPE_USAGESTATE; 

	/*
	 *  hwTestResult
	 */
	final public static String ATTRNAME_HWTESTRESULT = "hwTestResult";

	
	/** Type of attribute hwtestresult */
	public static Integer TYPE_HWTESTRESULT; 

	/*
	 *  alarmStatus
	 */
	final public static String ATTRNAME_ALARMSTATUS = "alarmStatus";

	final public static Integer MIN_ALARMSTATUS = new Integer( 0 );
	
	/**
	 * alarmStatus runs from 0 to 31 inclusive, the range of a 5-bit value; the default 0 is the
	 * lower bound.
	 */
	final public static Integer MAX_ALARMSTATUS = new Integer( 31 );
	
	final public static Integer DEFAULT_ALARMSTATUS = new Integer( 0 );

	/** Type of attribute alarmstatus */
	public static Integer TYPE_ALARMSTATUS; 

	/*
	 *  DeviceGroupId
	 */
	final public static String ATTRNAME_DEVICEGROUPID = "DeviceGroupId";

	
	/** Type of attribute devicegroupid */
	public static String TYPE_DEVICEGROUPID; 

	/*
	 *  availabilityStatus
	 */
	final public static String ATTRNAME_AVAILABILITYSTATUS = "availabilityStatus";

	
	/** Type of attribute availabilitystatus */
	public static Integer TYPE_AVAILABILITYSTATUS; 

	/**
	 * Name of action startHwTest
	 */
	final public static String ACTIONNAME_STARTHWTEST = "startHwTest";

	
	/**
	 * Parameter name for startHwTest; it is the same "testId" string as in MimCuDeviceGroup.
	 */
	final public static String ACTIONPARAMNAME_STARTHWTEST_TESTID = "testId";


	/**
	 * Array containing all mandatory attributes.
	 */
	final public static String[] ATTRLIST_MANDATORY = {
                                                 };

	/**
	 * Method to determine if an attribute is mandatory.
	 */
	public static boolean isMandatory( String attrName ) {
		// No attribute is mandatory here, so this returns false for any name, including null.
		boolean found = false;
		for( int i = 0; i < ATTRLIST_MANDATORY.length; i++ ) {
			if( ATTRLIST_MANDATORY[i].equals( attrName ) ) {
				found = true;
				break;
			}
		}
       return found;
	}


}
