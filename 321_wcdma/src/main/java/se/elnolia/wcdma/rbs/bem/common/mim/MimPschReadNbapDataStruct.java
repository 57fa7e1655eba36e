/*
 * Names the PschReadNbapDataStruct structure and its three Integer members, tstdIndicator, phChId
 * and pschPower, with no defaults or ranges. isMandatory checks an empty list and so returns false
 * for any member name.
 */
package se.elnolia.wcdma.rbs.bem.common.mim;

public class MimPschReadNbapDataStruct {
    public static final String STRUCTNAME = new String("PschReadNbapDataStruct");

    public static final String MEMBERNAME_TSTDINDICATOR = "tstdIndicator";

    /**
     * Unlike most TYPE_ fields in this package, these three have no matching DEFAULT_ constant.
     */
    public static Integer TYPE_TSTDINDICATOR = null;

    public static final String MEMBERNAME_PHCHID = "phChId";

    public static Integer TYPE_PHCHID = null;

    public static final String MEMBERNAME_PSCHPOWER = "pschPower";

    public static Integer TYPE_PSCHPOWER = null;

    public static final String[] ATTRLIST_MANDATORY = { };

    public static boolean isMandatory(String attrName) {
        boolean retVal = false;

        for (int i = 0; i < ATTRLIST_MANDATORY.length; i++)
            if (ATTRLIST_MANDATORY[i].equals(attrName)) {
                retVal = true;
                break;
            }

        return retVal;
    }

}
