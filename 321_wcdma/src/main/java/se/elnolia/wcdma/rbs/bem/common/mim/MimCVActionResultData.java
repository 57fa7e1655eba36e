package se.elnolia.wcdma.rbs.bem.common.mim;

/**
 * This class contains informaion about CVActionResultData data, which is part of MIM.
 */

public class MimCVActionResultData {

    /**
     * new String makes a separate instance, so compare with equals; == against the literal
     * "CVActionResultData" gives false.
     */
    public static final String STRUCTNAME = new String("CVActionResultData");

    public static final String MEMBERNAME_INVOKEDACTION = "invokedAction";
    public static Integer TYPE_INVOKEDACTION;

    public static final String MEMBERNAME_MAINRESULT = "mainResult";
    public static Integer TYPE_MAINRESULT;

    public static final String MEMBERNAME_CONFIGURATIONVERSIONNAME = "configurationVersionName";
    public static final String DEFAULT_CONFIGURATIONVERSIONNAME = new String("");
    public static String TYPE_CONFIGURATIONVERSIONNAME;

    public static final String MEMBERNAME_ACTIONID = "actionId";
    /**
     * new Integer makes a separate object, so compare with equals rather than == against another
     * Integer holding 1.
     */
    public static final Integer DEFAULT_ACTIONID = new Integer(1);
    public static Integer TYPE_ACTIONID;

    public static final String MEMBERNAME_TIME = "time";
    public static final String DEFAULT_TIME = new String("");
    public static String TYPE_TIME;

    public static final String MEMBERNAME_PATHTODETAILEDINFORMATION = "pathToDetailedInformation";
    public static final String DEFAULT_PATHTODETAILEDINFORMATION = new String("");
    public static String TYPE_PATHTODETAILEDINFORMATION;

    /**
     * This list is empty, so isMandatory returns false for every name, null included.
     */
    public static final String[] ATTRLIST_MANDATORY = {};

    /**
     * Checks if the given attribute is mandatory (i.e. it is undefined if it looses its value).
     * 
     * @param attributeName the attribute name
     * @return True if the attribute is mandatory
     */
    public static boolean isMandatory(String attributeName) {

        boolean found = false;
        for (int i = 0; i < ATTRLIST_MANDATORY.length; i++) {
            // Matching is exact and case-sensitive. A null argument gives false rather than an
            // exception, because equals(null) is false.
            if (ATTRLIST_MANDATORY[i].equals(attributeName)) {
                found = true;
                break;
            }
        }
        return found;

    }

}
