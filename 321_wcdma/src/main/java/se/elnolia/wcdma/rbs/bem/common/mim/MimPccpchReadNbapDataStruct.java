/*
 * Names a struct and its single member for lookup by string. The mandatory list is empty, so
 * isMandatory returns false for every name.
 */
package se.elnolia.wcdma.rbs.bem.common.mim;

public class MimPccpchReadNbapDataStruct {
    public final static String STRUCTNAME = new String("PccpchReadNbapDataStruct");
    public final static String MEMBERNAME_PHCHID = "phChId";
    public static Integer TYPE_PHCHID;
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
