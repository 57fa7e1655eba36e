package se.elnolia.wcdma.rbs.bem.common.mim;

/**
 * Constants for the DbccDeviceSet managed object type. Unlike DbccDevice, it declares no
 * reservedBy attribute and no actions.
 */
public class MimDbccDeviceSet {

	// MOType
	final public static String MOTYPENAME = new String("DbccDeviceSet");

	/*
	 *  usageState
	 */
	final public static String ATTRNAME_USAGESTATE = "usageState";

	
	/** Type of attribute usagestate */
	public static Integer TYPE_USAGESTATE; 

	/*
	 *  userLabel
	 */
	final public static String ATTRNAME_USERLABEL = "userLabel";

	final public static Integer MINLEN_USERLABEL = new Integer( 0 );
	
	final public static Integer MAXLEN_USERLABEL = new Integer( 128 );
	
	/**
	 * A new String instance, so == against a "" literal is false; compare with equals.
	 */
	final public static String DEFAULT_USERLABEL = new String( "" );

	/** Type of attribute userlabel */
	public static String TYPE_USERLABEL; 

	/*
	 *  DbccDeviceSetId
	 */
	final public static String ATTRNAME_DBCCDEVICESETID = "DbccDeviceSetId";

	
	/** Type of attribute dbccdevicesetid */
	public static String TYPE_DBCCDEVICESETID; 

	/*
	 *  alarmStatus
	 */
	final public static String ATTRNAME_ALARMSTATUS = "alarmStatus";

	final public static Integer MIN_ALARMSTATUS = new Integer( 0 );
	
	/**
	 * alarmStatus spans 0 to 31 inclusive; the default of 0 is the lower bound.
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

	/*
	 *  operationalState
	 */
	final public static String ATTRNAME_OPERATIONALSTATE = "operationalState";

	
	/** Type of attribute operationalstate */
	public static Integer TYPE_OPERATIONALSTATE; 

	/**
	 * Array containing all mandatory attributes.
	 */
	final public static String[] ATTRLIST_MANDATORY = {
                                                 };

	/**
	 * Method to determine if an attribute is mandatory.
	 */
	public static boolean isMandatory( String attrName ) {
		// With an empty mandatory list, this always returns false.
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
