/*
 * Names a struct and its three members, each with a companion Integer field left null. The member
 * name phChId has the same text as in MimPccpchReadNbapDataStruct and MimPichReadNbapDataStruct.
 * isMandatory returns false here for any name.
 */
package se.elnolia.wcdma.rbs.bem.common.mim;

public class MimPcpichReadNbapDataStruct {
    public final static String STRUCTNAME = new String("PcpichReadNbapDataStruct");
    public final static String MEMBERNAME_PCPICHREFERENCEPOWER = "pcpichReferencePower";
    public static Integer TYPE_PCPICHREFERENCEPOWER;
    public final static String MEMBERNAME_TXDIVERSITYINDICATOR = "txDiversityIndicator";
    public static Integer TYPE_TXDIVERSITYINDICATOR;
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
