package se.elnolia.wcdma.rbs.bem.common.mim;

/**
 * MOC for the currently deployed MIM. Contains names of managed objects, attributes and action
 * parameters as well as BEM specific default values and type data.
 */
public class MimRuDeviceGroup {

    /**
     * MOC Name corresponding to the managed object defined in the MIM
     */
    public static final String MOTYPENAME = new String("RuDeviceGroup");

    /**
     * Attribute name, length and type
     */
    public static final String ATTRNAME_USERLABEL = "userLabel";

    /**
     * userLabel is limited to a length between 0 and 128, matching the other device-group classes.
     */
    public static final Integer MINLEN_USERLABEL = new Integer(0);

    public static final Integer MAXLEN_USERLABEL = new Integer(128);

    public static final String DEFAULT_USERLABEL = new String("");

    /**
     * This field is left null here. Its declared type, String, is the type data it records.
     */
    public static String TYPE_USERLABEL;

    /**
     * Attribute name
     */
    public static final String ATTRNAME_OPERATIONALSTATE = "operationalState";

    public static Integer TYPE_OPERATIONALSTATE;

    /**
     * Attribute name
     */
    public static final String ATTRNAME_USAGESTATE = "usageState";

    public static Integer TYPE_USAGESTATE;

    /**
     * Attribute name
     */
    public static final String ATTRNAME_HWTESTRESULT = "hwTestResult";

    public static Integer TYPE_HWTESTRESULT;

    /**
     * Attribute name and min/max range
     */
    public static final String ATTRNAME_ALARMSTATUS = "alarmStatus";

    /**
     * The bounds are 0 to 31 inclusive of the default 0. new Integer gives distinct boxes, so ==
     * between them is false.
     */
    public static final Integer MIN_ALARMSTATUS = new Integer(0);

    public static final Integer MAX_ALARMSTATUS = new Integer(31);

    public static final Integer DEFAULT_ALARMSTATUS = new Integer(0);

    public static Integer TYPE_ALARMSTATUS;

    /**
     * Attribute name
     */
    public static final String ATTRNAME_AVAILABILITYSTATUS = "availabilityStatus";

    public static Integer TYPE_AVAILABILITYSTATUS;

    /**
     * Attribute name
     */
    public static final String ATTRNAME_RUDEVICEGROUPID = "RuDeviceGroupId";

    public static String TYPE_RUDEVICEGROUPID;

    /**
     * Action name and parameter(s)
     */
    public static final String ACTIONNAME_STARTHWTEST = "startHwTest";

    public static final String ACTIONPARAMNAME_STARTHWTEST_TESTID = "testId";

    /**
     * List of names of mandatory attributes.
     */
    public static final String[] ATTRLIST_MANDATORY = new String[] {};

    /**
     * Is passed attribute mandatory.
     */
    public static boolean isMandatory(String attrName) {
        // The empty mandatory list makes this false for every argument, null included.
        boolean mandatory = false;
        for (int i = 0; i < ATTRLIST_MANDATORY.length; i++) {
            // An exact, case-sensitive comparison against each listed name. The loop stops at the
            // first hit.
            if (ATTRLIST_MANDATORY[i].equals(attrName)) {
                mandatory = true;
                break;
            }
        }
        return mandatory;
    }
}
