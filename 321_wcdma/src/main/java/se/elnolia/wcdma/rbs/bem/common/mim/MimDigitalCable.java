/*
 * Defines the attribute names, bounds and typed placeholders for the DigitalCable managed object
 * type, whose two ends are held by the A and B reference and connector attributes. Each reference
 * is typed as a single NalMo rather than an array, so one object sits at each end. isMandatory
 * scans ATTRLIST_MANDATORY, which lists five attributes: both connectors, both references and
 * electricalDelay.
 */
package se.elnolia.wcdma.rbs.bem.common.mim;

import se.elnolia.wcdma.rbs.bem.common.nal.ifc.NalMo;

public class MimDigitalCable {

	// MOType
	final public static String MOTYPENAME = new String("DigitalCable");

	/*
	 *  objectBConnector
	 */
	final public static String ATTRNAME_OBJECTBCONNECTOR = "objectBConnector";

	
	/** Type of attribute objectbconnector */
	public static Integer TYPE_OBJECTBCONNECTOR; 

	/*
	 *  userLabel
	 */
	final public static String ATTRNAME_USERLABEL = "userLabel";

	/**
	 * The length of userLabel ranges from 0 through 128 inclusive.
	 */
	final public static Integer MINLEN_USERLABEL = new Integer( 0 );
	
	final public static Integer MAXLEN_USERLABEL = new Integer( 128 );
	
	final public static String DEFAULT_USERLABEL = new String( "" );

	/** Type of attribute userlabel */
	public static String TYPE_USERLABEL; 

	/*
	 *  DigitalCableId
	 */
	final public static String ATTRNAME_DIGITALCABLEID = "DigitalCableId";

	
	/** Type of attribute digitalcableid */
	public static String TYPE_DIGITALCABLEID; 

	/*
	 *  connectedToObjectBRef
	 */
	final public static String ATTRNAME_CONNECTEDTOOBJECTBREF = "connectedToObjectBRef";

	
	/** Type of attribute connectedtoobjectbref */
	public static NalMo TYPE_CONNECTEDTOOBJECTBREF; 

	/*
	 *  electricalDelay
	 */
	final public static String ATTRNAME_ELECTRICALDELAY = "electricalDelay";

	/**
	 * electricalDelay allows -1 through 10000 inclusive, so a range check must accept the single
	 * negative value -1 while rejecting -2 and 10001.
	 */
	final public static Integer MIN_ELECTRICALDELAY = new Integer( -1 );
	
	final public static Integer MAX_ELECTRICALDELAY = new Integer( 10000 );
	

	/** Type of attribute electricaldelay */
	public static Integer TYPE_ELECTRICALDELAY; 

	/*
	 *  connectedToObjectARef
	 */
	final public static String ATTRNAME_CONNECTEDTOOBJECTAREF = "connectedToObjectARef";

	
	/** Type of attribute connectedtoobjectaref */
	public static NalMo TYPE_CONNECTEDTOOBJECTAREF; 

	/*
	 *  alarmStatus
	 */
	final public static String ATTRNAME_ALARMSTATUS = "alarmStatus";

	/**
	 * alarmStatus is bounded 0 through 31, and its default below sits at the low end of that
	 * range.
	 */
	final public static Integer MIN_ALARMSTATUS = new Integer( 0 );
	
	final public static Integer MAX_ALARMSTATUS = new Integer( 31 );
	
	final public static Integer DEFAULT_ALARMSTATUS = new Integer( 0 );

	/** Type of attribute alarmstatus */
	public static Integer TYPE_ALARMSTATUS; 

	/*
	 *  objectAConnector
	 */
	final public static String ATTRNAME_OBJECTACONNECTOR = "objectAConnector";

	
	/** Type of attribute objectaconnector */
	public static Integer TYPE_OBJECTACONNECTOR; 

	/**
	 * Array containing all mandatory attributes.
	 */
	final public static String[] ATTRLIST_MANDATORY = { ATTRNAME_OBJECTBCONNECTOR,
                                                  ATTRNAME_CONNECTEDTOOBJECTBREF,
                                                  ATTRNAME_ELECTRICALDELAY,
                                                  ATTRNAME_CONNECTEDTOOBJECTAREF,
                                                  ATTRNAME_OBJECTACONNECTOR
	                                                 };

	/**
	 * Method to determine if an attribute is mandatory.
	 */
	public static boolean isMandatory( String attrName ) {
		// A name absent from the list, or null, falls through all five comparisons and returns
		// false.
		boolean found = false;
		for( int i = 0; i < ATTRLIST_MANDATORY.length; i++ ) {
			// Exact, case-sensitive match: "electricalDelay" is mandatory, "ElectricalDelay" is
			// not; a null argument compares false against every entry.
			if( ATTRLIST_MANDATORY[i].equals( attrName ) ) {
				found = true;
				break;
			}
		}
       // Example: isMandatory("connectedToObjectARef") returns true, isMandatory("alarmStatus")
       // returns false.
       return found;
	}


}
