package se.elnolia.wcdma.rbs.bem.common.mim;

/**
 * This class is an abstract representation of the IpSecCertInfo structure.
 * 
 * It contains names and type constants of all members as well as a list of all
 * mandatory members.
 */
public class MimIpSecCertInfo {

	// Structure name
	public static final String STRUCTNAME = new String("IpSecCertInfo");

	/** **********************************************************************
	 *                          MEMBERS
	 * ********************************************************************** */

	// Member name
	public static final String MEMBERNAME_FINGERPRINT = "fingerprint";
	// Member type
	public static String TYPE_FINGERPRINT;

	// Member name
	public static final String MEMBERNAME_ISSUER = "issuer";
	// Member type
	public static String TYPE_ISSUER;

	// Member name
	public static final String MEMBERNAME_SUBJECT = "subject";
	// Member type
	public static String TYPE_SUBJECT;

	// Member name
	public static final String MEMBERNAME_SERIALNUMBER = "serialNumber";
	// Member type
	public static String TYPE_SERIALNUMBER;

	// Member name
	public static final String MEMBERNAME_NOTVALIDAFTER = "notValidAfter";
	// Member type
	public static String TYPE_NOTVALIDAFTER;

	// Member name
	public static final String MEMBERNAME_SUBJECTALTNAME = "subjectAltName";
	// Member type
	public static String TYPE_SUBJECTALTNAME;

	// Member name
	public static final String MEMBERNAME_NOTVALIDBEFORE = "notValidBefore";
	// Member type
	public static String TYPE_NOTVALIDBEFORE;

	/** **********************************************************************
	 *                     MEMBER MANDATORY LIST
	 * ********************************************************************** */
	/**
	 * List of mandatory members.
	 */
	public static final String[] ATTRLIST_MANDATORY = { };

	/**
	 * Check if attribute is mandatory.
	 * 
	 * @param attrName the member name
	 * @return true if mandatory, false if not
	 */
	public static boolean isMandatory(final String attrName) {
		// The result starts false, so an empty list, as here, always yields false.
		boolean result = false;
		// The list is empty, so the loop never runs for any of the seven member names.
		for (int i = 0; i < ATTRLIST_MANDATORY.length; i++) {
			// Any entry added to the list must equal a MEMBERNAME_ string exactly, such as
			// "notValidAfter", for a lookup by that constant to succeed. A null name gives false.
			if (ATTRLIST_MANDATORY[i].equals(attrName)) {
				result = true;
				break;
			}
		}
		// The result is always false while the list stays empty.
		return result;
	}
}
