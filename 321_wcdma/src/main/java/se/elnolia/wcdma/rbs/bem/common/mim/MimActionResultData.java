/*
 * Names the five members of the ActionResultData struct, info, additionalInfo, actionId, time and
 * typeOfInvokedAction, each with a DEFAULT. Integer members default to 0 or 1 and String members
 * to the empty string; none is mandatory, so isMandatory returns false for all names.
 */
package se.elnolia.wcdma.rbs.bem.common.mim;

/**
 * mim Constants for struct ActionResultData
 */
public class MimActionResultData {

    //
    // STRUCT ActionResultData
    //

    public static final String STRUCTNAME = new String("ActionResultData");

    //
    // MEMBER info
    //

    public static final String MEMBERNAME_INFO = "info";

    public static final Integer DEFAULT_INFO = new Integer(0);

    public static Integer TYPE_INFO;

    //
    // MEMBER additionalInfo
    //

    public static final String MEMBERNAME_ADDITIONALINFO = "additionalInfo";

    public static final String DEFAULT_ADDITIONALINFO = new String("");

    public static String TYPE_ADDITIONALINFO;

    //
    // MEMBER actionId
    //

    public static final String MEMBERNAME_ACTIONID = "actionId";

    /**
     * actionId and typeOfInvokedAction both default to 1, while info defaults to 0.
     */
    public static final Integer DEFAULT_ACTIONID = new Integer(1);

    public static Integer TYPE_ACTIONID;

    //
    // MEMBER time
    //

    public static final String MEMBERNAME_TIME = "time";

    /**
     * time is typed as a String, not a number, and defaults to the empty string.
     */
    public static final String DEFAULT_TIME = new String("");

    public static String TYPE_TIME;

    //
    // MEMBER typeOfInvokedAction
    //

    public static final String MEMBERNAME_TYPEOFINVOKEDACTION = "typeOfInvokedAction";

    public static final Integer DEFAULT_TYPEOFINVOKEDACTION = new Integer(1);

    public static Integer TYPE_TYPEOFINVOKEDACTION;

    public static final String[] ATTRLIST_MANDATORY = new String[] {};

    /**
     * Returns if an attribute is mandatory.
     */
    public static boolean isMandatory(String attrName) {
        // Returned as is, since the empty mandatory list yields no match.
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
