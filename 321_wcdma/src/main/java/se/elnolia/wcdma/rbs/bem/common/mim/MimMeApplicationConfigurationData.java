/*
 * Names the struct MeApplicationConfigurationData and its two members, value and name, each paired
 * with a TYPE_ field declared String and left null.
 */
package se.elnolia.wcdma.rbs.bem.common.mim;

/*-----------------------------------------------------
The class contains the names that are used to identify 
struct attributes in the BEM.
-----------------------------------------------------*/
public class MimMeApplicationConfigurationData {

    public static final String STRUCTNAME = new String("MeApplicationConfigurationData");

    public static final String MEMBERNAME_VALUE = "value";

    public static String TYPE_VALUE = null;

    public static final String MEMBERNAME_NAME = "name";

    public static String TYPE_NAME = null;

    /**
     * Empty, so isMandatory below returns false for every member name, null included.
     */
    public static final String[] ATTRLIST_MANDATORY = { };

    /**
     * Stops at the first equal entry; with no entries the loop never runs.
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
