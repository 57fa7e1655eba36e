/*
 * Names the three members of the AccountInfo struct, remoteHost, password and userID, each typed
 * as String. It uses a STRUCTNAME and MEMBERNAME constants instead of MOTYPENAME and ATTRNAME, yet
 * keeps ATTRLIST_MANDATORY; that list is empty, so isMandatory returns false for every member
 * name.
 */
package se.elnolia.wcdma.rbs.bem.common.mim;

/**
 * mim Constants for struct AccountInfo
 */
public class MimAccountInfo {

    //
    // STRUCT AccountInfo
    //

    public static final String STRUCTNAME = new String("AccountInfo");

    //
    // MEMBER remoteHost
    //

    public static final String MEMBERNAME_REMOTEHOST = "remoteHost";

    public static String TYPE_REMOTEHOST;

    //
    // MEMBER password
    //

    public static final String MEMBERNAME_PASSWORD = "password";

    public static String TYPE_PASSWORD;

    //
    // MEMBER userID
    //

    public static final String MEMBERNAME_USERID = "userID";

    public static String TYPE_USERID;

    /**
     * Empty, so none of the three members counts as mandatory.
     */
    public static final String[] ATTRLIST_MANDATORY = new String[] {};

    /**
     * Returns if an attribute is mandatory.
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
