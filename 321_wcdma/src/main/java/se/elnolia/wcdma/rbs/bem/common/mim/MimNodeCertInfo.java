/*
 * Names the NodeCertInfo structure and its six members, all typed as String through TYPE fields
 * that start as null. That includes notValidBefore and notValidAfter, so these constants imply no
 * date type.
 */
package se.elnolia.wcdma.rbs.bem.common.mim;

public class MimNodeCertInfo {

    public static final String STRUCTNAME = new String("NodeCertInfo");

    public static final String MEMBERNAME_NOTVALIDBEFORE = "notValidBefore";

    public static String TYPE_NOTVALIDBEFORE;

    public static final String MEMBERNAME_NOTVALIDAFTER = "notValidAfter";

    public static String TYPE_NOTVALIDAFTER;

    public static final String MEMBERNAME_SERIALNUMBER = "serialNumber";

    public static String TYPE_SERIALNUMBER;

    public static final String MEMBERNAME_SUBJECT = "subject";

    public static String TYPE_SUBJECT;

    public static final String MEMBERNAME_ISSUER = "issuer";

    public static String TYPE_ISSUER;

    public static final String MEMBERNAME_FINGERPRINT = "fingerprint";

    public static String TYPE_FINGERPRINT;

    public static final String[] ATTRLIST_MANDATORY = new String[] {};

    /**
     * Matches member names against an empty list, so it returns false for any input, including
     * null.
     */
    public static boolean isMandatory(String attrName) {
        boolean isMandatory = false;
        for (int i = 0; i < ATTRLIST_MANDATORY.length; i++) {
            if (ATTRLIST_MANDATORY[i].equals(attrName)) {
                isMandatory = true;
                break;
            }
        }

        return isMandatory;

    }

}
