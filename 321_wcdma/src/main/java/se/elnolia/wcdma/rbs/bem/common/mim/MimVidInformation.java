/*
 * Names and defaults for the members of a structure called VidInformation, using STRUCTNAME and
 * MEMBERNAME where the object classes use MOTYPENAME and ATTRNAME.
 */
package se.elnolia.wcdma.rbs.bem.common.mim;

public class MimVidInformation {
    public static final String STRUCTNAME = new String("VidInformation");

    public static final String MEMBERNAME_EGRESSUNTAG = "egressUntag";
    public static final Boolean DEFAULT_EGRESSUNTAG = new Boolean("false");
    public static Boolean TYPE_EGRESSUNTAG;
    public static final String MEMBERNAME_VID = "vid";
    /**
     * Defaults to 0 with no MIN or MAX, unlike MimVlan's vid, whose range of 1 to 4094 excludes 0.
     */
    public static final Integer DEFAULT_VID = new Integer(0);
    public static Integer TYPE_VID;

    public static final String[] ATTRLIST_MANDATORY = {};

    /**
     * The list is empty, so this always returns false.
     */
    public static boolean isMandatory(String attrName) {
        boolean found = false;
        int i;

        for (i = 0; i < ATTRLIST_MANDATORY.length; i++) {
            if (ATTRLIST_MANDATORY[i].equals(attrName)) {
                found = true;
                break;
            }
        }
        return found;
    }
}
