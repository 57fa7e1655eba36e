package se.elnolia.wcdma.rbs.bem.common.mim;

/**
 * Constants for the CuSubrack managed object type; subrackPosition is its one mandatory attribute.
 */
public class MimCuSubrack {

	// MOType
	final public static String MOTYPENAME = new String("CuSubrack");

	/*
	 *  CuSubrackId
	 */
	final public static String ATTRNAME_CUSUBRACKID = "CuSubrackId";

	
	/** Type of attribute cusubrackid */
	public static String TYPE_CUSUBRACKID; 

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
	 *  cabinetPosition
	 */
	final public static String ATTRNAME_CABINETPOSITION = "cabinetPosition";

	final public static Integer MINLEN_CABINETPOSITION = new Integer( 0 );
	
	/**
	 * cabinetPosition holds at most 2 characters. The empty default has length 0, which is within
	 * range.
	 */
	final public static Integer MAXLEN_CABINETPOSITION = new Integer( 2 );
	
	final public static String DEFAULT_CABINETPOSITION = new String( "" );

	/** Type of attribute cabinetposition */
	public static String TYPE_CABINETPOSITION; 

	/*
	 *  subrackPosition
	 */
	final public static String ATTRNAME_SUBRACKPOSITION = "subrackPosition";

	
	/** Type of attribute subrackposition */
	public static String TYPE_SUBRACKPOSITION; 

	/**
	 * Array containing all mandatory attributes.
	 */
	final public static String[] ATTRLIST_MANDATORY = { ATTRNAME_SUBRACKPOSITION
	                                                 };

	/**
	 * Method to determine if an attribute is mandatory.
	 */
	public static boolean isMandatory( String attrName ) {
		// True only for "subrackPosition"; a null or differently cased name gives false.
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
