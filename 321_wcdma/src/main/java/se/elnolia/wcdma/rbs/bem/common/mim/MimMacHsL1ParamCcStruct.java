/*
 * Names the struct MacHsL1ParamCcStruct and its four members for lookup in the BEM, pairing each
 * member name with a TYPE_ field declared Integer and left null, and answers through isMandatory
 * whether a member name is required.
 */
package se.elnolia.wcdma.rbs.bem.common.mim;

/*-----------------------------------------------------
The class contains the names that are used to identify 
struct attributes in the BEM.
-----------------------------------------------------*/
public class MimMacHsL1ParamCcStruct {

    public static final String STRUCTNAME = new String("MacHsL1ParamCcStruct");

    public static final String MEMBERNAME_ADPCHSYNCSTATE = "aDpchSyncState";

    public static Integer TYPE_ADPCHSYNCSTATE = null;

    public static final String MEMBERNAME_ADPCHSYNCSTATEMODE = "aDpchSyncStateMode";

    public static Integer TYPE_ADPCHSYNCSTATEMODE = null;

    public static final String MEMBERNAME_RXQUALACHIEVABLE = "rxQualAchievable";

    public static Integer TYPE_RXQUALACHIEVABLE = null;

    public static final String MEMBERNAME_RXQUALACHIEVABLEMODE = "rxQualAchievableMode";

    public static Integer TYPE_RXQUALACHIEVABLEMODE = null;

    /**
     * Empty, so no member of this struct is listed as mandatory.
     */
    public static final String[] ATTRLIST_MANDATORY = { };

    /**
     * Scans ATTRLIST_MANDATORY with String.equals; with the empty list here the loop never runs,
     * so every name, null included, gives false.
     */
    public static boolean isMandatory(final String p_attributeName) {
        boolean lv_mandatoryResult = false;
        for (int i = 0; i < ATTRLIST_MANDATORY.length; i++) {
            if (ATTRLIST_MANDATORY[i].equals(p_attributeName)) {
                lv_mandatoryResult = true;
                break;
            }
        }
        return lv_mandatoryResult;
    }
}
