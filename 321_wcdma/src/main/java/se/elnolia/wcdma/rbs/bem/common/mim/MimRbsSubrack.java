package se.elnolia.wcdma.rbs.bem.common.mim;

/**
 * 
 * Class for the MO type RbsSubrack.
 * <br><br>
 * Related MO types:
 * <ul>
 * <li>RbsSubrackRef
 * 
 *
 */
public class MimRbsSubrack {
	
	/** 
	 * MO Type Name 
	*/
	public static final String MOTYPENAME = new String("RbsSubrack");

	/** 
	 * RbsSubrackId attribute
	 * <br>"If the subrack is wrong or missing a new subrack cannot be configured before it has been corrected.
	 * The RBS will play an error tone (if supported) and set the alarm Subrack Missing in fault manager.
	 * 
	 * If no subrack is required create the RbsSubrack without assigning any slots.", 
	*/
	public static final String ATTRNAME_RBSSUBRACKID = "RbsSubrackId";
	/** 
	 * Type: String 
	 * <br>
	*/
	public static String TYPE_RBSSUBRACKID;
	/** 
	 * userLabel attribute
	 * <br>"Free text, max 128 characters", 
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
	 * cabinetPosition attribute
	 * <br>"Subrack cabinet position, empty if cabinet unknown. Not supported on all types of nodes. This shall be used by external management systems when the node is equipped with two cabinets. In single cabinet installations the value should be set to unknown!", 
	*/
	public static final String ATTRNAME_CABINETPOSITION = "cabinetPosition";
	/** 
	 * Type: String 
	 * <br>minLenth: 0 maxLength: 2 
	*/
	public static final Integer MINLEN_CABINETPOSITION = new Integer(0);
	/** 
	 * Type: String 
	 * <br>minLenth: 0 maxLength: 2 
	*/
	public static final Integer MAXLEN_CABINETPOSITION = new Integer(2);
	
	/** 
	 * Type: String 
	*/
	public static final String DEFAULT_CABINETPOSITION = new String("");
	/** 
	 * Type: String 
	 * <br>minLenth: 0 maxLength: 2 
	*/
	public static String TYPE_CABINETPOSITION;
	/** 
	 * noOfSlots attribute
	 * <br>"Number of slots in the subrack", 
	*/
	public static final String ATTRNAME_NOOFSLOTS = "noOfSlots";
	/** 
	 * Type: Integer 
	 * <br>min: 0 max: 28 
	*/
	public static final Integer MIN_NOOFSLOTS = new Integer(0);
	/** 
	 * Type: Integer 
	 * <br>min: 0 max: 28 
	*/
	public static final Integer MAX_NOOFSLOTS = new Integer(28);
	
	/** 
	 * Type: Integer 
	*/
	public static final Integer DEFAULT_NOOFSLOTS = new Integer(7);
	/** 
	 * Type: Integer 
	 * <br>min: 0 max: 28 
	*/
	public static Integer TYPE_NOOFSLOTS;
	/** 
	 * subrackPosition attribute
	 * <br>"Subrack position, empty if subrack position unknown", 
	*/
	public static final String ATTRNAME_SUBRACKPOSITION = "subrackPosition";
	/** 
	 * Type: String 
	*/
	public static final String DEFAULT_SUBRACKPOSITION = new String("");
	/** 
	 * Type: String 
	 * <br><b>Value list type values:</b>
	<br><li> MAIN  
	<br><li> EXPANSION 
	<br>
	*/
	public static String TYPE_SUBRACKPOSITION;
	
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
	    // ATTRLIST_MANDATORY is empty for RbsSubrack, so the loop body never runs and every call
	    // returns false. That includes "RbsSubrackId", "noOfSlots" (which has default 7) and null.
	    boolean found = false;
	    for (int i = 0; i < MimRbsSubrack.ATTRLIST_MANDATORY.length; i++) {
		// The match is exact and case-sensitive, and equals is called on the stored entry, so a
		// null attrName gives false rather than a NullPointerException. An entry added to the list
		// must match its ATTRNAME_ constant character for character, because the list holds its
		// own literals instead of referring to those constants.
		if (MimRbsSubrack.ATTRLIST_MANDATORY[i].equals(attrName)) {
		    found = true;
		    break;
		}
	    }
	    // False means either optional or unknown; the method does not tell the two apart.
	    return found;
	}
}
