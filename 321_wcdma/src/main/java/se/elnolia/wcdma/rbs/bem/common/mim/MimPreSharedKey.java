package se.elnolia.wcdma.rbs.bem.common.mim;

/**
 * Describes the members of the PreSharedKey struct: the key is a String and its encoding an
 * Integer. No member is mandatory, so isMandatory returns false for every name.
 */
public class MimPreSharedKey {

    // Managed object type names

    public static final String STRUCTNAME = new String("PreSharedKey");

    // Constants for attributes

    /**
     * The pre-shared key.
     */
    public static final String MEMBERNAME_PRESHAREDKEY = "preSharedKey";

    public static String TYPE_PRESHAREDKEY;

    /**
     * Encoding of the pre-shared key.
     */
    public static final String MEMBERNAME_ENCODING = "encoding";

    public static Integer TYPE_ENCODING;

    // Attribute lists

    public static final String[] ATTRLIST_MANDATORY = new String[] {};

    /**
     * Checks if attribute is mandatory when creating MO of this type.
     * @param attrName
     *            the name of the attribute to check
     * @return TRUE if attribute is mandatory
     */
    public static boolean isMandatory(String attrName) {
        boolean found = false;
        for (int i = 0; i < ATTRLIST_MANDATORY.length; i++) {
            if (ATTRLIST_MANDATORY[i].equals(attrName)) {
                found = true;
                break;
            }
        }
        return found;
    }
}
