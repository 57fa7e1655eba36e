/*
 * Names the MichReadNbapDataStruct structure and its four members, each with an Integer-typed TYPE
 * field that starts as null.
 */
package se.elnolia.wcdma.rbs.bem.common.mim;

public class MimMichReadNbapDataStruct {

    public static final String STRUCTNAME = new String("MichReadNbapDataStruct");

    public static final String MEMBERNAME_MICHDLCHANNELISATIONCODENO = "michDlChannelisationCodeNo";

    public static Integer TYPE_MICHDLCHANNELISATIONCODENO;

    public static final String MEMBERNAME_MICHPOWER = "michPower";

    public static Integer TYPE_MICHPOWER;

    public static final String MEMBERNAME_MICHMODE = "michMode";

    public static Integer TYPE_MICHMODE;

    public static final String MEMBERNAME_PHCHID = "phChId";

    public static Integer TYPE_PHCHID;

    public static final String[] ATTRLIST_MANDATORY = new String[] {};

    /**
     * The array is named for attributes but is checked against member names here; being empty, it
     * makes every member name, and null, yield false.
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
