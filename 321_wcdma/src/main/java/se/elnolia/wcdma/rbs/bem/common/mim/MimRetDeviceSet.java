package se.elnolia.wcdma.rbs.bem.common.mim;

/**
 * 
 * Class for the MO type RetDeviceSet.
 * <br><br>
 * Related MO types:
 * <ul>
 * <li>RetDeviceSetRef
 * 
 *
 */
public class MimRetDeviceSet {
	
	/** 
	 * MO Type Name 
	*/
	public static final String MOTYPENAME = new String("RetDeviceSet");

	/** 
	 * userLabel attribute
	 * <br>"Java like string , max 128 characters", 
	*/
	public static final String ATTRNAME_USERLABEL = "userLabel";
	/** 
	 * Type: String 
	 * <br>minLenth: 0 maxLength: 128 
	*/
	public static final Integer MINLEN_USERLABEL = new Integer(0);
	/** 
	 * Type: String 
	 * <br>minLenth: 0 maxLength: 128 
	*/
	public static final Integer MAXLEN_USERLABEL = new Integer(128);
	
	/** 
	 * Type: String 
	*/
	public static final String DEFAULT_USERLABEL = new String("");
	/** 
	 * Type: String 
	 * <br>minLenth: 0 maxLength: 128 
	*/
	public static String TYPE_USERLABEL;
	/** 
	 * revState attribute
	 * <br>Java String corresponding to enum FsuFsuState of IRM", 
	*/
	public static final String ATTRNAME_REVSTATE = "revState";
	/** 
	 * Type: String 
	 * <br>minLenth: 0 maxLength: 8 
	*/
	public static final Integer MINLEN_REVSTATE = new Integer(0);
	/** 
	 * Type: String 
	 * <br>minLenth: 0 maxLength: 8 
	*/
	public static final Integer MAXLEN_REVSTATE = new Integer(8);
	
	/** 
	 * Type: String 
	*/
	public static String TYPE_REVSTATE;
	/** 
	 * retType attribute
	 * <br>Specification of the device set type (operational limits in slim or short cable, etc)", 
	*/
	public static final String ATTRNAME_RETTYPE = "retType";
	/** 
	 * Type: Integer 
	 * <br><b>Enumeration values</b>
	<br><li> NO_RET = 0 <br>&nbsp;&nbsp;<li>No ret device configured
	<br><li> RETSINUS_SLIM = 1 <br>&nbsp;&nbsp;<li>Slim Tma and TipupM controller
	<br><li> RETSINUS_SHORT = 3 <br>&nbsp;&nbsp;<li>Short Tma and TipupM controller
	<br><li> RETSINUS_RDE2PC_TSS = 5 <br>&nbsp;&nbsp;<li>TSS  AlD daisy chain
	<br><li> RETSINUS_RDE2PC_DSS = 7 <br>&nbsp;&nbsp;<li>DSS  AlD daisy chain
	<br><li> RETSINUS_RDE2PC_RESET_DSS = 9 <br>&nbsp;&nbsp;<li>DSS  AlD daisy chain for resetting all the TMA and ALD at the same time
	<br>
	*/
	public static final Integer MIN_RETTYPE = new Integer(0);
	/** 
	 * Type: Integer 
	 * <br>min: 0 max: 100 
	<br><b>Enumeration values</b>
	<br><li> NO_RET = 0 <br>&nbsp;&nbsp;<li>No ret device configured
	<br><li> RETSINUS_SLIM = 1 <br>&nbsp;&nbsp;<li>Slim Tma and TipupM controller
	<br><li> RETSINUS_SHORT = 3 <br>&nbsp;&nbsp;<li>Short Tma and TipupM controller
	<br><li> RETSINUS_RDE2PC_TSS = 5 <br>&nbsp;&nbsp;<li>TSS  AlD daisy chain
	<br><li> RETSINUS_RDE2PC_DSS = 7 <br>&nbsp;&nbsp;<li>DSS  AlD daisy chain
	<br><li> RETSINUS_RDE2PC_RESET_DSS = 9 <br>&nbsp;&nbsp;<li>DSS  AlD daisy chain for resetting all the TMA and ALD at the same time
	<br>
	*/
	public static final Integer MAX_RETTYPE = new Integer(100);
	/** 
	 * Type: Integer 
	*/
	public static Integer TYPE_RETTYPE;
	/** 
	 * operationalState attribute
	 * <br>"The administrative state of the resource.", 
	*/
	public static final String ATTRNAME_OPERATIONALSTATE = "operationalState";
	/** 
	 * Type: Integer 
	 * <br><b>Enumeration values</b>
	<br><li> UNLOCKED = 1 <br>&nbsp;&nbsp;<li>The resource is usable by any authorized user.
	<br><li> LOCKED = 2 <br>&nbsp;&nbsp;<li>The resource is not allowed for use by any user and deactivated. Indicated when block is locked due to a known problem (operator or another managed system has done a shutdown or block has locked itself). Also used as default locked state when a block that does not support administrative states is disabled due to a problem.
	<br>
	*/
	public static Integer TYPE_OPERATIONALSTATE;
	/** 
	 * RetDeviceSetId attribute
	 * <br>The MO id", 
	*/
	public static final String ATTRNAME_RETDEVICESETID = "RetDeviceSetId";
	/** 
	 * Type: String 
	*/
	public static String TYPE_RETDEVICESETID;
	/** 
	 * alarmStatus attribute
	 * <br>The severity of the alarm associated with a managed object in the mobile networks.

This is a bitmap attribute that reflects the severity of alarms related to the MO, for details see 'Alarm Integration Description Alarm Handling in LTE'. The definitions of the bitfield are as follows:
bit0 minor alarm is pending
bit1 major alarm is pending
bit2 critical alarm is pending
bit3 information is pending
bit4 alarms are muted

Note 1, some combinations are to consider as 'ringing' in the same way as a critical state.

Note 2, the alarm status is located in the focus of fault. See the 'Alarm integration description alarm handling in LTE' for more information., 
	*/
	public static final String ATTRNAME_ALARMSTATUS = "alarmStatus";
	/** 
	 * Type: Integer 
	 * <br>min: 0 max: 31 
	<br><b>Enumeration values</b>
	<br><li> MINOR = 1 <br>&nbsp;&nbsp;<li>Minor alarm is pending, can not be muted.
	<br><li> MAJOR = 2 <br>&nbsp;&nbsp;<li>Major alarm is pending, can not be muted.
	<br><li> CRITICAL = 4 <br>&nbsp;&nbsp;<li>Critical alarm is pending, can not be muted.
	<br><li> INTERNAL = 8 <br>&nbsp;&nbsp;<li>Internal alarm is pending, INTERNALLY SET ONLY. NOT USED IN EXTERNAL INTERFACE.
	<br><li> MUTED = 16 <br>&nbsp;&nbsp;<li>Alarms are muted.
	<br>
	*/
	public static final Integer MIN_ALARMSTATUS = new Integer(0);
	/** 
	 * Type: Integer 
	 * <br>min: 0 max: 31 
	<br><b>Enumeration values</b>
	<br><li> MINOR = 1 <br>&nbsp;&nbsp;<li>Minor alarm is pending, can not be muted.
	<br><li> MAJOR = 2 <br>&nbsp;&nbsp;<li>Major alarm is pending, can not be muted.
	<br><li> CRITICAL = 4 <br>&nbsp;&nbsp;<li>Critical alarm is pending, can not be muted.
	<br><li> INTERNAL = 8 <br>&nbsp;&nbsp;<li>Internal alarm is pending, INTERNALLY SET ONLY. NOT USED IN EXTERNAL INTERFACE.
	<br><li> MUTED = 16 <br>&nbsp;&nbsp;<li>Alarms are muted.
	<br>
	*/
	public static final Integer MAX_ALARMSTATUS = new Integer(31);
	
	/** 
	 * Type: Integer 
	*/
	public static final Integer DEFAULT_ALARMSTATUS = new Integer(0);
	/** 
	 * Type: Integer 
	 * <br>min: 0 max: 31 
	<br><b>Enumeration values</b>
	<br><li> MINOR = 1 <br>&nbsp;&nbsp;<li>Minor alarm is pending, can not be muted.
	<br><li> MAJOR = 2 <br>&nbsp;&nbsp;<li>Major alarm is pending, can not be muted.
	<br><li> CRITICAL = 4 <br>&nbsp;&nbsp;<li>Critical alarm is pending, can not be muted.
	<br><li> INTERNAL = 8 <br>&nbsp;&nbsp;<li>Internal alarm is pending, INTERNALLY SET ONLY. NOT USED IN EXTERNAL INTERFACE.
	<br><li> MUTED = 16 <br>&nbsp;&nbsp;<li>Alarms are muted.
	<br>
	*/
	public static Integer TYPE_ALARMSTATUS;
	/** 
	 * availabilityStatus attribute
	 * <br>"Availability status", 
	*/
	public static final String ATTRNAME_AVAILABILITYSTATUS = "availabilityStatus";
	/** 
	 * Type: Integer 
	 * <br><b>Enumeration values</b>
	<br><li> IN_TEST = 0 <br>&nbsp;&nbsp;<li><br><li> FAILED = 1 <br>&nbsp;&nbsp;<li><br><li> POWER_OFF = 2 <br>&nbsp;&nbsp;<li><br><li> OFF_LINE = 3 <br>&nbsp;&nbsp;<li><br><li> OFF_DUTY = 4 <br>&nbsp;&nbsp;<li><br><li> DEPENDENCY = 5 <br>&nbsp;&nbsp;<li><br><li> DEGRADED = 6 <br>&nbsp;&nbsp;<li><br><li> NOT_INSTALLED = 7 <br>&nbsp;&nbsp;<li><br><li> LOG_FULL = 8 <br>&nbsp;&nbsp;<li><br><li> AVAILABLE = 9 <br>&nbsp;&nbsp;<li>Substituted for empty string availability status.
	<br>
	*/
	public static Integer TYPE_AVAILABILITYSTATUS;
	/** 
	 * productNumber attribute
	 * <br>Product Number of the device. For specification of format see Product ID in the DDD document.", 
	*/
	public static final String ATTRNAME_PRODUCTNUMBER = "productNumber";
	/** 
	 * Type: String 
	 * <br>minLenth: 0 maxLength: 13 
	*/
	public static final Integer MINLEN_PRODUCTNUMBER = new Integer(0);
	/** 
	 * Type: String 
	 * <br>minLenth: 0 maxLength: 13 
	*/
	public static final Integer MAXLEN_PRODUCTNUMBER = new Integer(13);
	
	/** 
	 * Type: String 
	*/
	public static String TYPE_PRODUCTNUMBER;
	
	/**
	 * Attributes mandatory for MO creation but not necessarily readable
	 */
	public static final String[] ATTRLIST_MANDATORY = new String[0];
	
	/**
	 * Returns true if the attribute was found in the list of mandatory fields, false if it was not
	 * @param attrName
	 * @return boolean
	 */
	public static boolean isMandatory(final String attrName) {
	    // The list is empty for RetDeviceSet, so every call returns false. That covers revState,
	    // retType, productNumber, RetDeviceSetId and null.
	    boolean found = false;
	    // Only names are examined. Length limits such as MAXLEN_REVSTATE (8) and
	    // MAXLEN_PRODUCTNUMBER (13), and the retType range 0 to 100, are not applied here.
	    for (int i = 0; i < MimRetDeviceSet.ATTRLIST_MANDATORY.length; i++) {
		// Matching is exact and case-sensitive, and equals is called on the entry, so null is
		// accepted and gives false. Entries added later must repeat the ATTRNAME_ values character
		// for character, since the list holds separate literals.
		if (MimRetDeviceSet.ATTRLIST_MANDATORY[i].equals(attrName)) {
		    found = true;
		    // The first match ends the scan, so duplicate entries would not alter the answer.
		    break;
		}
	    }
	    // The same false is returned for an optional attribute and for a string that names nothing
	    // in this class.
	    return found;
	}
}
