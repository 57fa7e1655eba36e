/*
 * Names the AichReadNbapDataStruct struct and its four Integer members aichTiming,
 * dlChannelisationCodeNo, phChId and aichPower, with no defaults or limits.
 */
package se.elnolia.wcdma.rbs.bem.common.mim;

public class MimAichReadNbapDataStruct {

    public static final String STRUCTNAME = new String("AichReadNbapDataStruct");

    public static final String MEMBERNAME_AICHTIMING = "aichTiming";

    public static Integer TYPE_AICHTIMING = null;

    public static final String MEMBERNAME_DLCHANNELISATIONCODENO = "dlChannelisationCodeNo";

    public static Integer TYPE_DLCHANNELISATIONCODENO = null;

    public static final String MEMBERNAME_PHCHID = "phChId";

    public static Integer TYPE_PHCHID = null;

    public static final String MEMBERNAME_AICHPOWER = "aichPower";

    public static Integer TYPE_AICHPOWER = null;

    public static final String[] ATTRLIST_MANDATORY = { };

    /**
     * Searches the empty ATTRLIST_MANDATORY by equals, so it returns false for any name, null
     * included, without ever reading attrName.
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
