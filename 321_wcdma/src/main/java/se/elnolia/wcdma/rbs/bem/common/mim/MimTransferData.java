package se.elnolia.wcdma.rbs.bem.common.mim;

/**
 * This struct describes TransferData. Members: lastSent,
 * transferInformation.
 */
public class MimTransferData {
	/** Name of struct */
	public static final String STRUCTNAME = new String("TransferData");

	/** Membername of lastSent */
	public static final String MEMBERNAME_LASTSENT = "lastSent";

	/** Default for lastSent */
	public static final String DEFAULT_LASTSENT = new String("");

	/** Type of lastSent */
	public static String TYPE_LASTSENT;

	/** Membername of transferInformation */
	public static final String MEMBERNAME_TRANSFERINFORMATION = "transferInformation";

	/** Type of transferInformation */
	public static String TYPE_TRANSFERINFORMATION;

	/** List of membernames where mandatory set to true. */
	public static final String[] ATTRLIST_MANDATORY = {

	};

	/**
	 * Check whether a attribute is mandatory at creation or not.
	 * 
	 * @param attrName
	 *            name of the attribute
	 * @return true if attribute is mandatory, false otherwise.
	 */
	public static boolean isMandatory(String attrName) {
		// With the empty member list, the loop below never runs, so this always returns false: for
		// lastSent, transferInformation, null or any other name.
		boolean mandatory = false;
		int attribute = 0;

		for (attribute = 0; attribute < ATTRLIST_MANDATORY.length; attribute++) {
			// Names are compared exactly; a difference in letter case is not a match.
			if (ATTRLIST_MANDATORY[attribute].equals(attrName)) {
				mandatory = true;

				break;
			}
		}

		return mandatory;
	}
}
