package se.elnolia.wcdma.rbs.bem.common.mim;

/**
 * 
 * Class for the MO type ReadRepairDeliveryNoteStruct.
 * <br><br>
 * 
 * 
 *
 */
public class MimReadRepairDeliveryNoteStruct {
	
	/** 
	 * Struct Name 
	*/
	public static final String STRUCTNAME = new String("ReadRepairDeliveryNoteStruct");

	/** 
	 * reference member
	 * <br>Struct member 
	*/
	public static final String MEMBERNAME_REFERENCE = "reference";
	/** 
	 * Type: String 
	*/
	public static String TYPE_REFERENCE;
	/** 
	 * preparedBy member
	 * <br>Struct member 
	*/
	public static final String MEMBERNAME_PREPAREDBY = "preparedBy";
	/** 
	 * Type: String 
	*/
	public static String TYPE_PREPAREDBY;
	/** 
	 * descriptionOfFault member
	 * <br>Struct member 
	*/
	public static final String MEMBERNAME_DESCRIPTIONOFFAULT = "descriptionOfFault";
	/** 
	 * Type: String 
	*/
	public static String TYPE_DESCRIPTIONOFFAULT;
	/** 
	 * stateCode member
	 * <br>Struct member 
	*/
	public static final String MEMBERNAME_STATECODE = "stateCode";
	/** 
	 * Type: String 
	*/
	public static String TYPE_STATECODE;
	/** 
	 * countryCode member
	 * <br>Struct member 
	*/
	public static final String MEMBERNAME_COUNTRYCODE = "countryCode";
	/** 
	 * Type: String 
	*/
	public static String TYPE_COUNTRYCODE;
	/** 
	 * timeDate member
	 * <br>Struct member 
	*/
	public static final String MEMBERNAME_TIMEDATE = "timeDate";
	/** 
	 * Type: String 
	*/
	public static String TYPE_TIMEDATE;
	/** 
	 * trNumber member
	 * <br>Struct member 
	*/
	public static final String MEMBERNAME_TRNUMBER = "trNumber";
	/** 
	 * Type: String 
	*/
	public static String TYPE_TRNUMBER;
	
	/**
	 * Attributes mandatory for Struct creation but not necessarily readable
	 */
	public static final String[] ATTRLIST_MANDATORY = new String[0];
	
	/**
	 * Returns true if the attribute was found in the list of mandatory fields, false if it was not
	 * @param attrName
	 * @return boolean
	 */
	public static boolean isMandatory(final String attrName) {
	    // In this class the list names struct members rather than MO attributes. It is empty, so
	    // every MEMBERNAME_ value, such as "reference" or "trNumber", returns false.
	    boolean found = false;
	    for (int i = 0; i < MimReadRepairDeliveryNoteStruct.ATTRLIST_MANDATORY.length; i++) {
		// If entries were added, equals would still be called on the entry, so a null argument
		// would give false. Matching would be exact and case-sensitive.
		if (MimReadRepairDeliveryNoteStruct.ATTRLIST_MANDATORY[i].equals(attrName)) {
		    found = true;
		    break;
		}
	    }
	    return found;
	}
}
