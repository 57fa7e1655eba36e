package se.elnolia.wcdma.rbs.bem.common.mim;

/**
 * This class is an abstract representation of the IpSecEnrollmentData structure.
 * 
 * It contains names and type constants of all members as well as a list of all
 * mandatory members.
 */
public class MimIpSecEnrollmentData {

	// Structure name
	public static final String STRUCTNAME = new String("IpSecEnrollmentData");

	/** **********************************************************************
	 *                          MEMBERS
	 * ********************************************************************** */

	// Member name
	public static final String MEMBERNAME_SUBJECTALTNAMETYPE = "subjectAltNameType";
	// Member type
	public static Integer TYPE_SUBJECTALTNAMETYPE = null;

	// Member name
	public static final String MEMBERNAME_ENROLLMENTSERVERURL = "enrollmentServerURL";
	// Member type
	public static String TYPE_ENROLLMENTSERVERURL;

	// Member name
	public static final String MEMBERNAME_CHALLENGEPASSWORD = "challengePassword";
	// Member type
	public static String TYPE_CHALLENGEPASSWORD;

	// Member name
	public static final String MEMBERNAME_CERTIFICATEAUTHORITYDN = "certificateAuthorityDn";
	// Member type
	public static String TYPE_CERTIFICATEAUTHORITYDN;

	// Member name
	public static final String MEMBERNAME_ENROLLMENTMODE = "enrollmentMode";
	// Member default
	public static final Integer DEFAULT_ENROLLMENTMODE = new Integer(0);
	// Member type
	public static Integer TYPE_ENROLLMENTMODE = null;

	// Member name
	public static final String MEMBERNAME_CAFINGERPRINT = "caFingerPrint";
	// Member type
	public static String TYPE_CAFINGERPRINT;

	// Member name
	public static final String MEMBERNAME_DISTINGUISHEDNAME = "distinguishedName";
	// Member type
	public static String TYPE_DISTINGUISHEDNAME;

	// Member name
	public static final String MEMBERNAME_SUBJECTALTNAME = "subjectAltName";
	// Member type
	public static String TYPE_SUBJECTALTNAME;

	// Member name
	public static final String MEMBERNAME_KEYLENGTH = "keyLength";
	// Member type
	public static Integer TYPE_KEYLENGTH = null;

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
		// The result starts false, so a name not in the list yields false.
		boolean result = false;
		// The list is empty, so the loop never runs and every member, enrollmentMode with its
		// default of 0 included, is reported as not mandatory.
		for (int i = 0; i < ATTRLIST_MANDATORY.length; i++) {
			// Any entry added here must equal a MEMBERNAME_ string exactly, including case, such
			// as "caFingerPrint" with a capital P. A null name gives false.
			if (ATTRLIST_MANDATORY[i].equals(attrName)) {
				result = true;
				break;
			}
		}
		// The result is always false while the list stays empty.
		return result;
	}
}
