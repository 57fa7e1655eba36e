package se.elnolia.wcdma.rbs.bem.common.mim;

/**
 * Generated MimClass for NeMo EnrollmentData. Class wide type information for Struct.
 * 
 * 
 */
public class MimEnrollmentData {
    /** The struct name "EnrollmentData" */
    public static final String STRUCTNAME = new String("EnrollmentData");

    /** The attribute distinguishedName contains the distinguished name. */
    public static final String MEMBERNAME_DISTINGUISHEDNAME = "distinguishedName";
    /** Datatype for member distinguishedName.    */
    public static String TYPE_DISTINGUISHEDNAME;
    /** The attribute caFingerPrint is the CA certificate fingerprint. */
    public static final String MEMBERNAME_CAFINGERPRINT = "caFingerPrint";
    /** Datatype for member caFingerPrint.    */
    public static String TYPE_CAFINGERPRINT;
    /** The attribute challengePassword contains the SCEP enrollment password. */
    public static final String MEMBERNAME_CHALLENGEPASSWORD = "challengePassword";
    /** Datatype for member challengePassword.    */
    public static String TYPE_CHALLENGEPASSWORD;
    /** The attribute enrollmentServerURL contains the URL of the SCEP Enrollment Server. */
    public static final String MEMBERNAME_ENROLLMENTSERVERURL = "enrollmentServerURL";
    /** Datatype for member enrollmentServerURL.    */
    public static String TYPE_ENROLLMENTSERVERURL;
    /** The member name "rollbackTimeOut". */
    public static final String MEMBERNAME_ROLLBACKTIMEOUT = "rollbackTimeOut";
    /** Datatype for member rollbackTimeOut.    */
    public static Integer TYPE_ROLLBACKTIMEOUT;

    /** Includes all mandatory attributes for MO EnrollmentData. */
    public static final String[] ATTRLIST_MANDATORY = new String[] { };

    /**
     * Checks if an attribute is mandatory in the MO EnrollmentData.
     * 
     * @param attributeName
     *                Name of attribute to check
     */
    public static boolean isMandatory(String attributeName) {
        // With no entries in ATTRLIST_MANDATORY, isMandatory(MEMBERNAME_DISTINGUISHEDNAME) returns
        // false, as does every other member name.
        boolean result = false;
        for (int i = 0; i < ATTRLIST_MANDATORY.length; i++) {
            // Exact, case-sensitive match on the list entry. A null attributeName yields false
            // rather than throwing.
            if (ATTRLIST_MANDATORY[i].equals(attributeName)) {
                result = true;
                // Ends the scan at the first hit, so the cost is at most one comparison per listed
                // name.
                break;
            }
        }
        // Returns the initial false whenever the loop found no match.
        return result;
    }
}
