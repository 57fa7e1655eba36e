/*
 * Static constants for a structure named GetActiveBerDpcchStruct: member name strings for
 * noOfActiveBerDpcch and ccId, whose type slot is an Integer array. isMandatory returns false for
 * every name because its list is empty.
 */
package se.elnolia.wcdma.rbs.bem.common.mim;

public class MimGetActiveBerDpcchStruct  {

    public final static String STRUCTNAME = new String("GetActiveBerDpcchStruct");

    public final static String MEMBERNAME_NOOFACTIVEBERDPCCH = "noOfActiveBerDpcch";
    public static Integer TYPE_NOOFACTIVEBERDPCCH;

    public final static String MEMBERNAME_CCID = "ccId";
    public static Integer[] TYPE_CCID;

    public final static String[] ATTRLIST_MANDATORY = {

    };

    public static boolean isMandatory(String p_name) {
        boolean found = false;
        for (int i = 0; i < ATTRLIST_MANDATORY.length; i++) {
            if (ATTRLIST_MANDATORY[i].equals(p_name)) {
                found = true;
                break;
            }
        }
        return (found);
    }

}
