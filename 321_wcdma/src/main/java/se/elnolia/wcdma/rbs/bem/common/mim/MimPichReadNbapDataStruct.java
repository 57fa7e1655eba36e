/*
 * Names a struct and four members, each with an Integer companion field that starts as null. Like
 * the other read-data structs in this package, it lists no mandatory members, so isMandatory
 * returns false for any argument, null included.
 */
package se.elnolia.wcdma.rbs.bem.common.mim;

public class MimPichReadNbapDataStruct {
    public final static String STRUCTNAME = new String("PichReadNbapDataStruct");
    public final static String MEMBERNAME_PICHPOWER = "pichPower";
    public static Integer TYPE_PICHPOWER;
    public final static String MEMBERNAME_PICHMODE = "pichMode";
    public static Integer TYPE_PICHMODE;
    public final static String MEMBERNAME_PHCHID = "phChId";
    public static Integer TYPE_PHCHID;
    public final static String MEMBERNAME_PICHDLCHANNELISATIONCODENO = "pichDlChannelisationCodeNo";
    public static Integer TYPE_PICHDLCHANNELISATIONCODENO;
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
