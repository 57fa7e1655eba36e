package se.elnolia.wcdma.rbs.bem.common.mim;

/**
 * Struct with information about a certificate.
 */
public class MimCertSpec {

    /**
     * new String makes a separate instance, so compare with equals, not ==.
     */
    public static final String STRUCTNAME = new String("CertSpec");

    public static final String MEMBERNAME_SERIALNUMBER = "serialNumber";
    public static String TYPE_SERIALNUMBER;

    public static final String MEMBERNAME_FILENAME = "fileName";
    public static String TYPE_FILENAME;

    public static final String MEMBERNAME_CATEGORY = "category";
    public static Integer TYPE_CATEGORY;

    public static final String MEMBERNAME_FINGERPRINT = "fingerprint";
    public static String TYPE_FINGERPRINT;

    /**
     * This list is empty, so isMandatory returns false for any name, null included.
     */
    public static final String[] ATTRLIST_MANDATORY = {};

    /**
     * Checks if the given attribute is mandatory (i.e. it is undefined if it looses its value).
     *
     * @param attributeName
     *            the attribute name
     * @return True if the attribute is mandatory
     */
    public static boolean isMandatory(final String attributeName) {

        boolean found = false;
        for (int i = 0; i < ATTRLIST_MANDATORY.length; i++) {
            if (ATTRLIST_MANDATORY[i].equals(attributeName)) {
                found = true;
                break;
            }
        }
        return found;

    }
}
