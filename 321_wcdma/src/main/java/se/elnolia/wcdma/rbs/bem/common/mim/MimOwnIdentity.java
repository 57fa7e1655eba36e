package se.elnolia.wcdma.rbs.bem.common.mim;

/**
 * Implementation of managed object structure type <code>OwnIdentity</code>.
 */
public class MimOwnIdentity {

    /* ------------------- constants for member variable name ------------------- */

    /**
     * Structure name.
     */
    public static final String STRUCTNAME = new String("OwnIdentity");

    // Member variable number 1
    /** Member name, constant. */
    public static final String MEMBERNAME_IDFQDN = "idFqdn";
    /** Member default value, constant. */
    public static final String DEFAULT_IDFQDN = new String("");
    /** Member type. */
    public static String TYPE_IDFQDN;

    // Member variable number 2
    /** Member name, constant. */
    public static final String MEMBERNAME_OWNIDTYPE = "ownIdType";
    /** Member default value, constant. */
    public static final Integer DEFAULT_OWNIDTYPE = new Integer(0);
    /** Member type. */
    public static Integer TYPE_OWNIDTYPE;

    // Member variable number 3
    /** Member name, constant. */
    public static final String MEMBERNAME_IPV4ADDRESS = "ipv4Address";
    /** Member default value, constant. */
    public static final String DEFAULT_IPV4ADDRESS = new String("");
    /** Member type. */
    public static String TYPE_IPV4ADDRESS;

    /* ------------------- result ------------------- */

    /** Mandatory member variable list. */
    public static final String[] ATTRLIST_MANDATORY = { };

    /* ------------------- methods ------------------- */

    /**
     * Decide if the member variable is mandatory or not.
     * 
     * @param memberName
     *            Member variable name.
     * @return True if the member variable is mandatory, false otherwise.
     */
    public static boolean isMandatory(final String memberName) {

        // The list is empty, so the loop never runs and this initial false is the result for every
        // member name, null included.
        boolean result = false;

        for (int i = 0; i < ATTRLIST_MANDATORY.length; i++) {
            // Exact, case-sensitive match on memberName. It is only reached once an entry is added
            // to ATTRLIST_MANDATORY.
            if ((ATTRLIST_MANDATORY[i]).equals(memberName)) {
                result = true;
                break;
            }
        }

        // Always false at present, for example for "idFqdn", "ownIdType" and "ipv4Address".
        return result;
    }

}
