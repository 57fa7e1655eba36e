/*
 * Names the OperFaultEntryStruct structure and its seven members by string constants, and reports
 * whether a member is mandatory; the mandatory list is empty, so none is.
 */
package se.elnolia.wcdma.rbs.bem.common.mim;

public class MimOperFaultEntryStruct {
	/**
	 * new String gives an instance distinct from the equal literal, so match it with equals rather
	 * than ==.
	 */
	public static final String STRUCTNAME = new String("OperFaultEntryStruct");

	// Member variable trNumber
	public static final String MEMBERNAME_TRNUMBER = "trNumber";
	public static String TYPE_TRNUMBER; // synonym

	// Member variable timeDate
	public static final String MEMBERNAME_TIMEDATE = "timeDate";
	public static String TYPE_TIMEDATE; // synonym

	// Member variable countryCode
	public static final String MEMBERNAME_COUNTRYCODE = "countryCode";
	public static String TYPE_COUNTRYCODE; // synonym

	// Member variable stateCode
	public static final String MEMBERNAME_STATECODE = "stateCode";
	public static String TYPE_STATECODE; // synonym

	// Member variable descriptionOfFault
	public static final String MEMBERNAME_DESCRIPTIONOFFAULT = "descriptionOfFault";
	public static String TYPE_DESCRIPTIONOFFAULT; // synonym

	// Member variable preparedBy
	public static final String MEMBERNAME_PREPAREDBY = "preparedBy";
	public static String TYPE_PREPAREDBY; // synonym

	// Member variable reference
	public static final String MEMBERNAME_REFERENCE = "reference";
	public static String TYPE_REFERENCE; // synonym

	public static final String[] ATTRLIST_MANDATORY = {};

	/**
	 * With an empty list the loop body never runs, so this returns false for any name, null
	 * included; a name added to the array would become mandatory by exact match.
	 */
	public static boolean isMandatory(final String attributeName) {
		boolean found = false;

		for (int i = 0; i < MimOperFaultEntryStruct.ATTRLIST_MANDATORY.length; i++) {
			if (MimOperFaultEntryStruct.ATTRLIST_MANDATORY[i].equals(attributeName)) {
				found = true;
				break;
			}
		}

		return found;
	}
}
