package se.elnolia.wcdma.rbs.bem.common.mim;

import se.elnolia.wcdma.rbs.bem.common.nal.ifc.NalMo;

/**
 * Constants for the DbchDeviceSet managed object type. It carries a reservedBy array of NalMo
 * references, and none of its attributes is mandatory.
 */
public class MimDbchDeviceSet {

	// MOType
	final public static String MOTYPENAME = new String("DbchDeviceSet");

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
	 *  reservedBy
	 */
	final public static String ATTRNAME_RESERVEDBY = "reservedBy";

	
	/** Type of attribute reservedby */
	public static NalMo[] TYPE_RESERVEDBY; 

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
	 *  alarmStatus
	 */
	final public static String ATTRNAME_ALARMSTATUS = "alarmStatus";

	final public static Integer MIN_ALARMSTATUS = new Integer( 0 );
	
	/**
	 * alarmStatus spans 0 to 31 inclusive and defaults to 0, its lower bound.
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
	 *  DbchDeviceSetId
	 */
	final public static String ATTRNAME_DBCHDEVICESETID = "DbchDeviceSetId";

	
	/** Type of attribute dbchdevicesetid */
	public static String TYPE_DBCHDEVICESETID; 

	/**
	 * Array containing all mandatory attributes.
	 */
	final public static String[] ATTRLIST_MANDATORY = {
                                                 };

	/**
	 * Method to determine if an attribute is mandatory.
	 */
	public static boolean isMandatory( String attrName ) {
		// ATTRLIST_MANDATORY is empty, so every name, null included, yields false.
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
