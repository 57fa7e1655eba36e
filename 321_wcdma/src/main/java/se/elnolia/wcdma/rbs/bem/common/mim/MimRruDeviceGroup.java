package se.elnolia.wcdma.rbs.bem.common.mim;

/**
 * MOC for the currently deployed MIM. Contains names of managed objects, attributes and action
 * parameters as well as BEM specific default values and type data.
 */
public class MimRruDeviceGroup {

    /**
     * MOC Name corresponding to the managed object defined in the MIM
     */
    public static final String MOTYPENAME = new String("RruDeviceGroup");

    /**
     * Attribute name, length and type
     */
    public static final String ATTRNAME_USERLABEL = "userLabel";

    /**
     * The userLabel bounds are 0 and 128 characters. The default is built with new String, so
     * compare it with equals.
     */
    public static final Integer MINLEN_USERLABEL = new Integer(0);

    public static final Integer MAXLEN_USERLABEL = new Integer(128);

    public static final String DEFAULT_USERLABEL = new String("");

    /**
     * Never assigned in this class, so it is null here. Only the declared String type is carried.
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
     * alarmStatus spans 0..31, which is 32 values, and its default equals the minimum.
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
    public static final String ATTRNAME_RRUDEVICEGROUPID = "RruDeviceGroupId";

    public static String TYPE_RRUDEVICEGROUPID;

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
        // Nothing is mandatory in this class, so the loop never runs and the result is false.
        boolean mandatory = false;
        for (int i = 0; i < ATTRLIST_MANDATORY.length; i++) {
            // The match is case-sensitive. A null name compares unequal instead of throwing.
            if (ATTRLIST_MANDATORY[i].equals(attrName)) {
                mandatory = true;
                break;
            }
        }
        return mandatory;
    }
}
