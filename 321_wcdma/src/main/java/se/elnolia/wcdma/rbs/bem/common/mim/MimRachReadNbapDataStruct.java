package se.elnolia.wcdma.rbs.bem.common.mim;

/**
 * 	Class names, attribute names, including types, and default values for the struct RachReadNbapDataStruct
 */
public class MimRachReadNbapDataStruct {

	/** The name of the struct, RachReadNbapDataStruct */
	public static final String STRUCTNAME = new String("RachReadNbapDataStruct");

	/** The name of the member trChId */
	public static final String MEMBERNAME_TRCHID = "trChId";
	/** The declared type of the member trChId. */
	public static Integer TYPE_TRCHID;

	/** The name of the member transTimeInt */
	public static final String MEMBERNAME_TRANSTIMEINT = "transTimeInt";
	/** The declared type of the member transTimeInt. */
	public static Integer TYPE_TRANSTIMEINT;

	/** The name of the member crcSize */
	public static final String MEMBERNAME_CRCSIZE = "crcSize";
	/** The declared type of the member crcSize. */
	public static Integer TYPE_CRCSIZE;

	/** The name of the member codingMode */
	public static final String MEMBERNAME_CODINGMODE = "codingMode";
	/** The declared type of the member codingMode. */
	public static Integer TYPE_CODINGMODE;

	/** The name of the member rateMatchingAttr */
	public static final String MEMBERNAME_RATEMATCHINGATTR = "rateMatchingAttr";
	/** The declared type of the member rateMatchingAttr. */
	public static Integer TYPE_RATEMATCHINGATTR;

	/** The attributes which are marked mandatory in the model. */
	public static final String[] ATTRLIST_MANDATORY = {
	
	};

	/** Check if an attribute is mandatory or not.
	* @param attributeName The name of the attribute to check.
	* @return true if attribute is mandatory else false.
	*/
	public static boolean isMandatory( String attributeName ) {

		// false unless the name equals a list entry exactly.
		boolean result = false;

		// Nothing is listed, so any member name, such as "trChId", or null, returns false.
		for ( int i = 0; i < ATTRLIST_MANDATORY.length; i++ ) {
			if ( ATTRLIST_MANDATORY[i].equals( attributeName ) ) {
				result = true;
				// Stop at the first hit.
				break;
			}
		}
		return result;
	}

}
