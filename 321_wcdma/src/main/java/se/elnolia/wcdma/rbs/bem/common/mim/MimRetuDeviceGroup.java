package se.elnolia.wcdma.rbs.bem.common.mim;

/**
 * MOC for the currently deployed MIM. Contains names of managed objects, attributes and action
 * parameters as well as BEM specific default values and type data.
 */
public class MimRetuDeviceGroup {

    /**
     * MOC Name corresponding to the managed object defined in the MIM
     */
    public static final String MOTYPENAME = new String("RetuDeviceGroup");

    /**
     * Attribute name and type
     */
    public static final String ATTRNAME_RETUDEVICEGROUPID = "RetuDeviceGroupId";

    /**
     * Never assigned in this class, so it reads as null here. Its declared type, String, is the
     * type data this field carries.
     */
    public static String TYPE_RETUDEVICEGROUPID;

    /**
     * Attribute name, length and type
     */
    public static final String ATTRNAME_USERLABEL = "userLabel";

    public static final Integer MINLEN_USERLABEL = new Integer(0);

    public static final Integer MAXLEN_USERLABEL = new Integer(128);

    /**
     * This is built with new String, so it is a distinct instance. Compare against it with equals,
     * never ==.
     */
    public static final String DEFAULT_USERLABEL = new String("");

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
     * The alarmStatus bounds are 0 and 31, giving 32 values, and the default 0 sits on the lower
     * bound. The values are boxed with new Integer, so compare them by value, not by reference.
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
        // The mandatory list is empty, so the loop body never runs and every name, null included,
        // yields false.
        boolean mandatory = false;
        for (int i = 0; i < ATTRLIST_MANDATORY.length; i++) {
            // This is an exact, case-sensitive match. equals is called on the list entry, so a
            // null attrName gives false instead of throwing.
            if (ATTRLIST_MANDATORY[i].equals(attrName)) {
                mandatory = true;
                break;
            }
        }
        return mandatory;
    }
}
