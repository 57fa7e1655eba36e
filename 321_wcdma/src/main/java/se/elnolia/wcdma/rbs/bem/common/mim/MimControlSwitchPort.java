/*
 * Holds the fixed schema of the ControlSwitchPort managed object type as static constants: one
 * name string per attribute, inclusive numeric or length bounds where given, a default for
 * userLabel, and a typed field whose declared Java type records each attribute's value type.
 * Nothing here holds instance state; callers read the constants and ask isMandatory whether a name
 * appears in ATTRLIST_MANDATORY, which lists only portNo. Every pmIf attribute shares the same
 * pair of bounds.
 */
package se.elnolia.wcdma.rbs.bem.common.mim;

import se.elnolia.wcdma.rbs.bem.common.nal.ifc.NalMo;

/**
 * The TYPE_ fields are not final and are never assigned in this class, so they start as null; only
 * their declared type carries information.
 */
public class MimControlSwitchPort {

	// MOType
	final public static String MOTYPENAME = new String("ControlSwitchPort");

	/*
	 *  pmIfOutMulticastPkts
	 */
	final public static String ATTRNAME_PMIFOUTMULTICASTPKTS = "pmIfOutMulticastPkts";

	/**
	 * Inclusive lower bound equal to Integer.MIN_VALUE; paired with the maximum below, any Java
	 * int passes the range check.
	 */
	final public static Integer MIN_PMIFOUTMULTICASTPKTS = new Integer( -2147483648 );
	
	/**
	 * Equal to Integer.MAX_VALUE, so this pair rejects nothing once a value fits in an int; the
	 * same pair repeats for each pmIf attribute below.
	 */
	final public static Integer MAX_PMIFOUTMULTICASTPKTS = new Integer( 2147483647 );
	
	
	/** Type of attribute pmifoutmulticastpkts */
	public static Integer TYPE_PMIFOUTMULTICASTPKTS; 

	/*
	 *  pmIfOutOctets
	 */
	final public static String ATTRNAME_PMIFOUTOCTETS = "pmIfOutOctets";

	final public static Integer MIN_PMIFOUTOCTETS = new Integer( -2147483648 );
	
	final public static Integer MAX_PMIFOUTOCTETS = new Integer( 2147483647 );
	
	
	/** Type of attribute pmifoutoctets */
	public static Integer TYPE_PMIFOUTOCTETS; 

	/*
	 *  pmIfOutDiscards
	 */
	final public static String ATTRNAME_PMIFOUTDISCARDS = "pmIfOutDiscards";

	final public static Integer MIN_PMIFOUTDISCARDS = new Integer( -2147483648 );
	
	final public static Integer MAX_PMIFOUTDISCARDS = new Integer( 2147483647 );
	
	
	/** Type of attribute pmifoutdiscards */
	public static Integer TYPE_PMIFOUTDISCARDS; 

	/*
	 *  portNo
	 */
	final public static String ATTRNAME_PORTNO = "portNo";

	/**
	 * portNo is the only attribute here with a narrow numeric range, 1 through 7 inclusive; 0 or 8
	 * falls outside MIN_PORTNO..MAX_PORTNO.
	 */
	final public static Integer MIN_PORTNO = new Integer( 1 );
	
	final public static Integer MAX_PORTNO = new Integer( 7 );
	
	
	/** Type of attribute portno */
	public static Integer TYPE_PORTNO; 

	/*
	 *  ControlSwitchPortId
	 */
	final public static String ATTRNAME_CONTROLSWITCHPORTID = "ControlSwitchPortId";

	
	/** Type of attribute controlswitchportid */
	public static String TYPE_CONTROLSWITCHPORTID; 

	/*
	 *  pmIfInUcastPkts
	 */
	final public static String ATTRNAME_PMIFINUCASTPKTS = "pmIfInUcastPkts";

	final public static Integer MIN_PMIFINUCASTPKTS = new Integer( -2147483648 );
	
	final public static Integer MAX_PMIFINUCASTPKTS = new Integer( 2147483647 );
	
	
	/** Type of attribute pmifinucastpkts */
	public static Integer TYPE_PMIFINUCASTPKTS; 

	/*
	 *  userLabel
	 */
	final public static String ATTRNAME_USERLABEL = "userLabel";

	/**
	 * These bound the label's length, not a numeric value: a 128-long label fits, a 129-long one
	 * does not.
	 */
	final public static Integer MINLEN_USERLABEL = new Integer( 0 );
	
	final public static Integer MAXLEN_USERLABEL = new Integer( 128 );
	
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
	 *  pmIfInBroadcastPkts
	 */
	final public static String ATTRNAME_PMIFINBROADCASTPKTS = "pmIfInBroadcastPkts";

	final public static Integer MIN_PMIFINBROADCASTPKTS = new Integer( -2147483648 );
	
	final public static Integer MAX_PMIFINBROADCASTPKTS = new Integer( 2147483647 );
	
	
	/** Type of attribute pmifinbroadcastpkts */
	public static Integer TYPE_PMIFINBROADCASTPKTS; 

	/*
	 *  pmIfOutBroadcastPkts
	 */
	final public static String ATTRNAME_PMIFOUTBROADCASTPKTS = "pmIfOutBroadcastPkts";

	final public static Integer MIN_PMIFOUTBROADCASTPKTS = new Integer( -2147483648 );
	
	final public static Integer MAX_PMIFOUTBROADCASTPKTS = new Integer( 2147483647 );
	
	
	/** Type of attribute pmifoutbroadcastpkts */
	public static Integer TYPE_PMIFOUTBROADCASTPKTS; 

	/*
	 *  pmIfInMulticastPkts
	 */
	final public static String ATTRNAME_PMIFINMULTICASTPKTS = "pmIfInMulticastPkts";

	final public static Integer MIN_PMIFINMULTICASTPKTS = new Integer( -2147483648 );
	
	final public static Integer MAX_PMIFINMULTICASTPKTS = new Integer( 2147483647 );
	
	
	/** Type of attribute pmifinmulticastpkts */
	public static Integer TYPE_PMIFINMULTICASTPKTS; 

	/*
	 *  pmIfOutErrors
	 */
	final public static String ATTRNAME_PMIFOUTERRORS = "pmIfOutErrors";

	final public static Integer MIN_PMIFOUTERRORS = new Integer( -2147483648 );
	
	final public static Integer MAX_PMIFOUTERRORS = new Integer( 2147483647 );
	
	
	/** Type of attribute pmifouterrors */
	public static Integer TYPE_PMIFOUTERRORS; 

	/*
	 *  operationalState
	 */
	final public static String ATTRNAME_OPERATIONALSTATE = "operationalState";

	
	/** Type of attribute operationalstate */
	public static Integer TYPE_OPERATIONALSTATE; 

	/*
	 *  pmIfOutUcastPkts
	 */
	final public static String ATTRNAME_PMIFOUTUCASTPKTS = "pmIfOutUcastPkts";

	final public static Integer MIN_PMIFOUTUCASTPKTS = new Integer( -2147483648 );
	
	final public static Integer MAX_PMIFOUTUCASTPKTS = new Integer( 2147483647 );
	
	
	/** Type of attribute pmifoutucastpkts */
	public static Integer TYPE_PMIFOUTUCASTPKTS; 

	/*
	 *  pmIfInErrors
	 */
	final public static String ATTRNAME_PMIFINERRORS = "pmIfInErrors";

	final public static Integer MIN_PMIFINERRORS = new Integer( -2147483648 );
	
	final public static Integer MAX_PMIFINERRORS = new Integer( 2147483647 );
	
	
	/** Type of attribute pmifinerrors */
	public static Integer TYPE_PMIFINERRORS; 

	/*
	 *  actualSpeedDuplex
	 */
	final public static String ATTRNAME_ACTUALSPEEDDUPLEX = "actualSpeedDuplex";

	
	/** Type of attribute actualspeedduplex */
	public static Integer TYPE_ACTUALSPEEDDUPLEX; 

	/*
	 *  pmIfInDiscards
	 */
	final public static String ATTRNAME_PMIFINDISCARDS = "pmIfInDiscards";

	final public static Integer MIN_PMIFINDISCARDS = new Integer( -2147483648 );
	
	final public static Integer MAX_PMIFINDISCARDS = new Integer( 2147483647 );
	
	
	/** Type of attribute pmifindiscards */
	public static Integer TYPE_PMIFINDISCARDS; 

	/*
	 *  pmIfInOctets
	 */
	final public static String ATTRNAME_PMIFINOCTETS = "pmIfInOctets";

	/**
	 * The last pmIf pair, again spanning the whole int range.
	 */
	final public static Integer MIN_PMIFINOCTETS = new Integer( -2147483648 );
	
	final public static Integer MAX_PMIFINOCTETS = new Integer( 2147483647 );
	
	
	/** Type of attribute pmifinoctets */
	public static Integer TYPE_PMIFINOCTETS; 

	/*
	 *  availabilityStatus
	 */
	final public static String ATTRNAME_AVAILABILITYSTATUS = "availabilityStatus";

	
	/** Type of attribute availabilitystatus */
	public static Integer TYPE_AVAILABILITYSTATUS; 

	/**
	 * Array containing all mandatory attributes.
	 */
	final public static String[] ATTRLIST_MANDATORY = { ATTRNAME_PORTNO
	                                                 };

	/**
	 * Method to determine if an attribute is mandatory.
	 */
	public static boolean isMandatory( String attrName ) {
		// Starts false, so any name not in the list, null included, returns false.
		boolean found = false;
		// Linear scan over the mandatory list; with its single entry this is one comparison.
		for( int i = 0; i < ATTRLIST_MANDATORY.length; i++ ) {
			// equals is called on the list entry, so a null attrName compares false instead of
			// throwing; the match is exact and case-sensitive, so "portno" is not mandatory.
			if( ATTRLIST_MANDATORY[i].equals( attrName ) ) {
				found = true;
				// Stops at the first match, since one hit is enough to decide the result.
				break;
			}
		}
       // Example: isMandatory("portNo") returns true, while isMandatory("pmIfInOctets") returns
       // false.
       return found;
	}


}
