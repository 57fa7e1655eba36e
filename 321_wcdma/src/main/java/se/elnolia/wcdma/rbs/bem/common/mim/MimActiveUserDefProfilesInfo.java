/*
 * Names the ActiveUserDefProfilesInfo struct and its three members, gives defaults for state,
 * description and latestStateChange, and answers whether a member is mandatory. Every field is
 * static, so the class holds no per-instance state.
 */
package se.elnolia.wcdma.rbs.bem.common.mim;

public class MimActiveUserDefProfilesInfo {

    public static final String STRUCTNAME = new String("ActiveUserDefProfilesInfo");

    public static final String MEMBERNAME_STATE = "state";

    public static final Integer DEFAULT_STATE = new Integer(0);

    public static Integer TYPE_STATE = null;

    public static final String MEMBERNAME_DESCRIPTION = "description";

    public static final String DEFAULT_DESCRIPTION = new String("");

    public static String TYPE_DESCRIPTION = null;

    public static final String MEMBERNAME_LATESTSTATECHANGE = "latestStateChange";

    public static final String DEFAULT_LATESTSTATECHANGE = new String("");

    public static String TYPE_LATESTSTATECHANGE = null;

    public static final String[] ATTRLIST_MANDATORY = { };

    /**
     * Scans ATTRLIST_MANDATORY with a case-sensitive equals. The list is empty, so any name,
     * including null, yields false.
     */
    public static boolean isMandatory( String attrName ) {
        boolean bReturn = false;
        for (int i = 0; i < ATTRLIST_MANDATORY.length; i++) {
            if ( ATTRLIST_MANDATORY[i].equals( attrName ) ) {
                bReturn = true;
                break;
            }
        }
        return bReturn;
    }



}
