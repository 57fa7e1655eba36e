/*
 * Describes the CVActionAdditionalResultData struct through its name and member-name constants,
 * and checks member names against a mandatory list.
 */
package se.elnolia.wcdma.rbs.bem.common.mim;

public class MimCVActionAdditionalResultData {

    public static final String STRUCTNAME = new String("CVActionAdditionalResultData");

    // Definition of StructMember information
    public static final String MEMBERNAME_INFORMATION = "information";

    public static Integer TYPE_INFORMATION;

    // Definition of StructMember additionalInformation
    public static final String MEMBERNAME_ADDITIONALINFORMATION = "additionalInformation";

    public static String TYPE_ADDITIONALINFORMATION;

    public static final String[] ATTRLIST_MANDATORY = new String[] {};

    /**
     * Matches attr against each listed name with a case-sensitive equals, so null matches nothing;
     * since the declared list is empty, every call returns false.
     */
    public static boolean isMandatory(String attr) {
        boolean res = false;
        int i = 0;

        for (i = 0; i < ATTRLIST_MANDATORY.length; i++) {
            if (ATTRLIST_MANDATORY[i].equals(attr)) {
                res = true;
                break;
            }
        }

        return res;
    }
}
