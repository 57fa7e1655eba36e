package se.elnolia.wcdma.rbs.bem.common.mim;

/**
 * This class is an abstract representation of the IpSecCertSpec structure.
 * 
 * It contains names and type constants of all members as well as a list of all
 * mandatory members.
 */
public class MimIpSecCertSpec {

	// Structure name
	public static final String STRUCTNAME = new String("IpSecCertSpec");

	/** **********************************************************************
	 *                          MEMBERS
	 * ********************************************************************** */

	// Member name
	public static final String MEMBERNAME_FINGERPRINT = "fingerprint";
	// Member type
	public static String TYPE_FINGERPRINT;

	// Member name
	public static final String MEMBERNAME_FILENAME = "fileName";
	// Member type
	public static String TYPE_FILENAME;

	// Member name
	public static final String MEMBERNAME_SERIALNUMBER = "serialNumber";
	// Member type
	public static String TYPE_SERIALNUMBER;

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
		// The list is empty, so fingerprint, fileName and serialNumber are all reported as not
		// mandatory.
		for (int i = 0; i < ATTRLIST_MANDATORY.length; i++) {
			// Names must match exactly, including case, and a null name gives false rather than an
			// exception.
			if (ATTRLIST_MANDATORY[i].equals(attrName)) {
				result = true;
				break;
			}
		}
		// The result is always false while the list stays empty.
		return result;
	}
}
