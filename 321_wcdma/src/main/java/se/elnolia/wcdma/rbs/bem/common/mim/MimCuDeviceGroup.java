package se.elnolia.wcdma.rbs.bem.common.mim;

/**
 * Constants for the CuDeviceGroup managed object type, including the startHwTest action and the
 * name of its one parameter.
 */
public class MimCuDeviceGroup {

	// MOType
	final public static String MOTYPENAME = new String("CuDeviceGroup");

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
	 *  CuDeviceGroupId
	 */
	final public static String ATTRNAME_CUDEVICEGROUPID = "CuDeviceGroupId";

	
	/** Type of attribute cudevicegroupid */
	public static String TYPE_CUDEVICEGROUPID; 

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
	 * alarmStatus runs from 0 to 31 inclusive, the range of a 5-bit value. The default of 0 sits
	 * at the lower bound.
	 */
	final public static Integer MAX_ALARMSTATUS = new Integer( 31 );
	
	final public static Integer DEFAULT_ALARMSTATUS = new Integer( 0 );

	/** Type of attribute alarmstatus */
	public static Integer TYPE_ALARMSTATUS; 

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
	 * Parameter name for startHwTest; MimDeviceGroup uses the same "testId" string.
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
		// No attribute is mandatory here, so the loop body never runs and every name, null
		// included, gives false.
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
