/*
 * Gives the struct name and the string names of its eight members, each paired with a static
 * Integer field that starts as null because it has no initializer. isMandatory scans
 * ATTRLIST_MANDATORY with equals and returns false for any argument, as the list is empty. A null
 * argument also yields false without an exception, since equals is called on the list entry.
 */
package se.elnolia.wcdma.rbs.bem.common.mim;

public class MimPchReadNbapDataStruct {
    public final static String STRUCTNAME = new String("PchReadNbapDataStruct");
    public final static String MEMBERNAME_TRCHID = "trChId";
    public static Integer TYPE_TRCHID;
    public final static String MEMBERNAME_TOAWS = "toAws";
    public static Integer TYPE_TOAWS;
    public final static String MEMBERNAME_PCHPOWER = "pchPower";
    public static Integer TYPE_PCHPOWER;
    public final static String MEMBERNAME_TRANSTIMEINT = "transTimeInt";
    public static Integer TYPE_TRANSTIMEINT;
    public final static String MEMBERNAME_CRCSIZE = "crcSize";
    public static Integer TYPE_CRCSIZE;
    public final static String MEMBERNAME_TOAWE = "toAwe";
    public static Integer TYPE_TOAWE;
    public final static String MEMBERNAME_CODINGMODE = "codingMode";
    public static Integer TYPE_CODINGMODE;
    public final static String MEMBERNAME_RATEMATCHINGATTR = "rateMatchingAttr";
    public static Integer TYPE_RATEMATCHINGATTR;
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
