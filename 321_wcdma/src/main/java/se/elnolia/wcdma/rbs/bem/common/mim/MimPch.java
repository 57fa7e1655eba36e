/*
 * Holds the string names of an MO type, its attributes, three actions and one action parameter,
 * plus value ranges for two attributes. Callers look up names through these constants and ask
 * isMandatory whether an attribute must be supplied. The list is empty, so the answer is false for
 * every input, null included.
 */
package se.elnolia.wcdma.rbs.bem.common.mim;

public class MimPch {
    public final static String MOTYPENAME = new String("Pch");
    public final static String ATTRNAME_PCHID = "PchId";
    public static String TYPE_PCHID;
    public final static String ATTRNAME_PNISACTIVE = "pnIsActive";
    /**
     * pnIsActive is bounded by 0 and 1, so a value of 2 lies above MAX_PNISACTIVE.
     */
    public final static Integer MIN_PNISACTIVE = new Integer(0);
    public final static Integer MAX_PNISACTIVE = new Integer(1);
    public static Integer TYPE_PNISACTIVE;
    public final static String ATTRNAME_PNTFI = "pnTfi";
    public final static Integer MIN_PNTFI = new Integer(0);
    public final static Integer MAX_PNTFI = new Integer(31);
    public static Integer TYPE_PNTFI;
    public final static String ATTRNAME_AVAILABILITYSTATUS = "availabilityStatus";
    public static Integer TYPE_AVAILABILITYSTATUS;
    public final static String ATTRNAME_OPERATIONALSTATE = "operationalState";
    public static Integer TYPE_OPERATIONALSTATE;
    public final static String ACTIONNAME_READNBAPDATA = "readNbapData";
    public final static String ACTIONNAME_STOPPN = "stopPn";
    public final static String ACTIONNAME_STARTPN = "startPn";

    /**
     * Holds the same text as ATTRNAME_PNTFI, so the two constants are equal with equals even
     * though they are separate fields.
     */
    public final static String ACTIONPARAMNAME_STARTPN_PNTFI = "pnTfi";

    public final static String[] ATTRLIST_MANDATORY = {};

    public static boolean isMandatory(String theAttrName) {
        boolean found = false;

        for (int i = 0; i < ATTRLIST_MANDATORY.length; i++) {
            if (ATTRLIST_MANDATORY[i].equals(theAttrName)) {
                found = true;

                break;
            }
        }

        return found;
    }
}
