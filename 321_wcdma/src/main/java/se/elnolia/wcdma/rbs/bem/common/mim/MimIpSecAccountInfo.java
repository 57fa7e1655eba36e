package se.elnolia.wcdma.rbs.bem.common.mim;

/**
 * This class is an abstract representation of the IpSecAccountInfo structure.
 * 
 * It contains names and type constants of all members as well as a list of all
 * mandatory members.
 */
public class MimIpSecAccountInfo {

	// Structure name
	public static final String STRUCTNAME = new String("IpSecAccountInfo");

	/** **********************************************************************
	 *                          MEMBERS
	 * ********************************************************************** */

	// Member name
	public static final String MEMBERNAME_USERID = "userID";
	// Member type
	public static String TYPE_USERID;

	// Member name
	public static final String MEMBERNAME_PASSWORD = "password";
	// Member type
	public static String TYPE_PASSWORD;

	// Member name
	public static final String MEMBERNAME_REMOTEHOST = "remoteHost";
	// Member type
	public static String TYPE_REMOTEHOST;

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
		// The member list is empty, so the loop never runs and userID, password and remoteHost are
		// all reported as not mandatory.
		boolean result = false;
		for (int i = 0; i < ATTRLIST_MANDATORY.length; i++) {
			// Names must match exactly, including case, and a null name gives false.
			if (ATTRLIST_MANDATORY[i].equals(attrName)) {
				result = true;
				break;
			}
		}
		// The result is always false while the list stays empty.
		return result;
	}
}
