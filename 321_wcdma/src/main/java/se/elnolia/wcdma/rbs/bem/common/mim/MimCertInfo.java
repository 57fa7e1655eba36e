package se.elnolia.wcdma.rbs.bem.common.mim;

/**
 * Struct defining information about a certificate.
 */
public class MimCertInfo {

    /**
     * new String makes a separate instance, so compare with equals; == against the literal
     * "CertInfo" gives false.
     */
    public static final String STRUCTNAME = new String("CertInfo");

    public static final String MEMBERNAME_NOTVALIDBEFORE = "notValidBefore";
    /**
     * This and the other TYPE_ fields are never assigned here, so they stay null unless set from
     * outside.
     */
    public static String TYPE_NOTVALIDBEFORE;

    public static final String MEMBERNAME_NOTVALIDAFTER = "notValidAfter";
    public static String TYPE_NOTVALIDAFTER;

    public static final String MEMBERNAME_SERIALNUMBER = "serialNumber";
    public static String TYPE_SERIALNUMBER;

    public static final String MEMBERNAME_SUBJECT = "subject";
    public static String TYPE_SUBJECT;

    public static final String MEMBERNAME_ISSUER = "issuer";
    public static String TYPE_ISSUER;

    public static final String MEMBERNAME_CATEGORY = "category";
    public static Integer TYPE_CATEGORY;

    public static final String MEMBERNAME_FINGERPRINT = "fingerprint";
    public static String TYPE_FINGERPRINT;

    /**
     * This list is empty, so isMandatory always returns false.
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
            // A null argument gives false, not an exception, because String.equals(null) is false.
            if (ATTRLIST_MANDATORY[i].equals(attributeName)) {
                found = true;
                break;
            }
        }
        return found;

    }

}
