package se.elnolia.wcdma.rbs.bem.common.mim;

/**
 * 	Class names, attribute names, including types, and default values for the struct RbsLocalCellReadNbapDataStruct
 */
public class MimRbsLocalCellReadNbapDataStruct {

	/** The name of the struct, RbsLocalCellReadNbapDataStruct */
	public static final String STRUCTNAME = new String("RbsLocalCellReadNbapDataStruct");

	/** The name of the member tRlFailure */
	public static final String MEMBERNAME_TRLFAILURE = "tRlFailure";
	/** The declared type of the member tRlFailure. */
	public static Integer TYPE_TRLFAILURE;

	/** The name of the member numberOfInSyncInd */
	public static final String MEMBERNAME_NUMBEROFINSYNCIND = "numberOfInSyncInd";
	/** The declared type of the member numberOfInSyncInd. */
	public static Integer TYPE_NUMBEROFINSYNCIND;

	/** The name of the member cId */
	public static final String MEMBERNAME_CID = "cId";
	/** The declared type of the member cId. */
	public static Integer TYPE_CID;

	/** The name of the member maxTransmissionPower */
	public static final String MEMBERNAME_MAXTRANSMISSIONPOWER = "maxTransmissionPower";
	/** The declared type of the member maxTransmissionPower. */
	public static Integer TYPE_MAXTRANSMISSIONPOWER;

	/** The name of the member tCell */
	public static final String MEMBERNAME_TCELL = "tCell";
	/** The declared type of the member tCell. */
	public static Integer TYPE_TCELL;

	/** The name of the member numberOfOutOfSyncInd */
	public static final String MEMBERNAME_NUMBEROFOUTOFSYNCIND = "numberOfOutOfSyncInd";
	/** The declared type of the member numberOfOutOfSyncInd. */
	public static Integer TYPE_NUMBEROFOUTOFSYNCIND;

	/** The attributes which are marked mandatory in the model. */
	public static final String[] ATTRLIST_MANDATORY = {
	
	};

	/** Check if an attribute is mandatory or not.
	* @param attributeName The name of the attribute to check.
	* @return true if attribute is mandatory else false.
	*/
	public static boolean isMandatory( String attributeName ) {

		// false unless a list entry equals the argument exactly.
		boolean result = false;

		// No members are listed, so tRlFailure, cId, every other name and null all give false.
		for ( int i = 0; i < ATTRLIST_MANDATORY.length; i++ ) {
			// The comparison is exact and case-sensitive. The list entry is the receiver, so a
			// null argument never throws.
			if ( ATTRLIST_MANDATORY[i].equals( attributeName ) ) {
				result = true;
				// The first match ends the scan.
				break;
			}
		}
		return result;
	}

}
