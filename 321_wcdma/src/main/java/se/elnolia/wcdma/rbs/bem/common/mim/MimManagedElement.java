/*
 * Holds the string names for the ManagedElement managed object type, its attributes, its two
 * actions and the parameters of manualRestart. The text attributes also carry length bounds and
 * defaults. Each attribute has a TYPE_ field that starts as null, declared as String, NalStruct,
 * NalStruct[] or String[] depending on the attribute. All state is static, so no call order
 * matters. isMandatory checks a name against ATTRLIST_MANDATORY, which is empty for this type.
 */
package se.elnolia.wcdma.rbs.bem.common.mim;

import se.elnolia.wcdma.rbs.bem.common.nal.ifc.NalStruct;

public class MimManagedElement {

    /**
     * new String gives an object separate from the literal, so compare MOTYPENAME with equals; ==
     * against the literal "ManagedElement" is false.
     */
    public static final String MOTYPENAME = new String("ManagedElement");

    public static final String ATTRNAME_APPLICATIONCONFIGURATION = "applicationConfiguration";

    /**
     * Declared as an array of NalStruct, unlike mimInfo and healthCheckResult, which are declared
     * as a single NalStruct.
     */
    public static NalStruct[] TYPE_APPLICATIONCONFIGURATION = null;

    public static final String ATTRNAME_PRODUCTNAME = "productName";

    /**
     * A MINLEN of 0 means the empty DEFAULT lies inside the allowed length range of 0 to 12
     * characters; the other text attributes with defaults follow the same pattern with their own
     * maximums.
     */
    public static final Integer MINLEN_PRODUCTNAME = new Integer(0);

    public static final Integer MAXLEN_PRODUCTNAME = new Integer(12);

    public static final String DEFAULT_PRODUCTNAME = new String("");

    public static String TYPE_PRODUCTNAME = null;

    public static final String ATTRNAME_MIMNAME = "mimName";

    public static String TYPE_MIMNAME = null;

    public static final String ATTRNAME_LOGICALNAME = "logicalName";

    public static final Integer MINLEN_LOGICALNAME = new Integer(0);

    public static final Integer MAXLEN_LOGICALNAME = new Integer(255);

    public static final String DEFAULT_LOGICALNAME = new String("");

    public static String TYPE_LOGICALNAME = null;

    public static final String ATTRNAME_MIMINFO = "mimInfo";

    public static NalStruct TYPE_MIMINFO = null;

    public static final String ATTRNAME_PRODUCTNUMBER = "productNumber";

    public static final Integer MINLEN_PRODUCTNUMBER = new Integer(0);

    public static final Integer MAXLEN_PRODUCTNUMBER = new Integer(24);

    public static final String DEFAULT_PRODUCTNUMBER = new String("");

    public static String TYPE_PRODUCTNUMBER = null;

    public static final String ATTRNAME_PRODUCTTYPE = "productType";

    /**
     * productType has a non-empty default but no MINLEN or MAXLEN pair, unlike the other text
     * attributes with defaults here.
     */
    public static final String DEFAULT_PRODUCTTYPE = new String("Node");

    public static String TYPE_PRODUCTTYPE = null;

    public static final String ATTRNAME_USERLABEL = "userLabel";

    public static final Integer MINLEN_USERLABEL = new Integer(0);

    public static final Integer MAXLEN_USERLABEL = new Integer(128);

    public static final String DEFAULT_USERLABEL = new String("");

    public static String TYPE_USERLABEL = null;

    public static final String ATTRNAME_HEALTHCHECKRESULT = "healthCheckResult";

    public static NalStruct TYPE_HEALTHCHECKRESULT = null;

    public static final String ATTRNAME_HEALTHCHECKSCHEDULE = "healthCheckSchedule";

    public static NalStruct[] TYPE_HEALTHCHECKSCHEDULE = null;

    /**
     * This attribute name starts with a capital letter, unlike the other attribute names here, so
     * a case-sensitive match must use this exact spelling.
     */
    public static final String ATTRNAME_MANAGEDELEMENTID = "ManagedElementId";

    public static String TYPE_MANAGEDELEMENTID = null;

    public static final String ATTRNAME_PRODUCTREVISION = "productRevision";

    public static final Integer MINLEN_PRODUCTREVISION = new Integer(0);

    public static final Integer MAXLEN_PRODUCTREVISION = new Integer(7);

    public static final String DEFAULT_PRODUCTREVISION = new String("");

    public static String TYPE_PRODUCTREVISION = null;

    public static final String ATTRNAME_FAULTTOLERANTCORESTATES = "faultTolerantCoreStates";

    /**
     * Declared as a String array, the only attribute here whose TYPE_ field is an array of
     * strings.
     */
    public static String[] TYPE_FAULTTOLERANTCORESTATES = null;

    public static final String ATTRNAME_SITE = "site";

    public static final Integer MINLEN_SITE = new Integer(0);

    public static final Integer MAXLEN_SITE = new Integer(255);

    public static final String DEFAULT_SITE = new String("");

    public static String TYPE_SITE = null;

    public static final String ACTIONNAME_STARTHEALTHCHECK = "startHealthCheck";

    /**
     * manualRestart takes the three parameters named below; startHealthCheck has no
     * ACTIONPARAMNAME entries.
     */
    public static final String ACTIONNAME_MANUALRESTART = "manualRestart";

    public static final String ACTIONPARAMNAME_MANUALRESTART_RESTARTRANK = "restartRank";

    public static final String ACTIONPARAMNAME_MANUALRESTART_RESTARTREASON = "restartReason";

    public static final String ACTIONPARAMNAME_MANUALRESTART_RESTARTINFO = "restartInfo";

    public static final String[] ATTRLIST_MANDATORY = { };

    /**
     * Scans ATTRLIST_MANDATORY with String.equals; since the list is empty, the loop body never
     * runs and every name, null included, gives false.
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
