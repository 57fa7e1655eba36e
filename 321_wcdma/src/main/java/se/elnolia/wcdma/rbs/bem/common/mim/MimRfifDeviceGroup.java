package se.elnolia.wcdma.rbs.bem.common.mim;

/**
 * MOC for the currently deployed MIM. Contains names of managed objects, attributes and action
 * parameters as well as BEM specific default values and type data.
 */
public class MimRfifDeviceGroup {

    /**
     * MOC Name corresponding to the managed object defined in the MIM
     */
    public static final String MOTYPENAME = new String("RfifDeviceGroup");

    /**
     * Attribute name, length and type
     */
    public static final String ATTRNAME_USERLABEL = "userLabel";

    public static final Integer MINLEN_USERLABEL = new Integer(0);

    public static final Integer MAXLEN_USERLABEL = new Integer(128);

    public static final String DEFAULT_USERLABEL = new String("");

    public static String TYPE_USERLABEL;

    /**
     * Attribute name
     */
    public static final String ATTRNAME_RFIFDEVICEGROUPID = "RfifDeviceGroupId";

    /**
     * The id attribute is typed String and has no length bounds, unlike userLabel.
     */
    public static String TYPE_RFIFDEVICEGROUPID;

    /**
     * Attribute name
     */
    public static final String ATTRNAME_CROSSCONNACTIVE = "crossConnActive";

    /**
     * Boolean is the only attribute type in this class that is neither Integer nor String. The
     * field stays null here.
     */
    public static Boolean TYPE_CROSSCONNACTIVE;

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
     * alarmStatus runs from 0 to 31 with its default at the lower bound. Each value is a distinct
     * Integer box, so compare by value.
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
        // With an empty mandatory list, this always yields false, whatever name is passed.
        boolean mandatory = false;
        for (int i = 0; i < ATTRLIST_MANDATORY.length; i++) {
            // equals is invoked on the list entry, so a null argument is compared rather than
            // dereferenced.
            if (ATTRLIST_MANDATORY[i].equals(attrName)) {
                mandatory = true;
                break;
            }
        }
        return mandatory;
    }
}
