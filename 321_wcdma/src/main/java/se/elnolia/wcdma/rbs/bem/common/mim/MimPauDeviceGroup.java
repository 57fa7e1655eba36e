package se.elnolia.wcdma.rbs.bem.common.mim;

/**
 * Names, ranges, defaults and actions of the PauDeviceGroup MO.
 * 
 */
public class MimPauDeviceGroup {
    /**
     * This is a distinct String instance, so compare it with equals, not ==.
     */
    public static final String MOTYPENAME = new String("PauDeviceGroup");

    // Indexes to all attribute names and attributes types/defaults

    public static final String ATTRNAME_USERLABEL = "userLabel";
    public static final Integer MINLEN_USERLABEL = new Integer(0);
    public static final Integer MAXLEN_USERLABEL = new Integer(128);
    public static final String DEFAULT_USERLABEL = new String("");
    public static String TYPE_USERLABEL;

    public static final String ATTRNAME_OPERATIONALSTATE = "operationalState";
    public static Integer TYPE_OPERATIONALSTATE;

    public static final String ATTRNAME_USAGESTATE = "usageState";
    public static Integer TYPE_USAGESTATE;

    public static final String ATTRNAME_HWTESTRESULT = "hwTestResult";
    /**
     * No range or default is given for the hwTestResult attribute.
     */
    public static Integer TYPE_HWTESTRESULT;

    public static final String ATTRNAME_ALARMSTATUS = "alarmStatus";
    public static final Integer MIN_ALARMSTATUS = new Integer(0);
    public static final Integer MAX_ALARMSTATUS = new Integer(31);
    public static final Integer DEFAULT_ALARMSTATUS = new Integer(0);
    public static Integer TYPE_ALARMSTATUS;

    public static final String ATTRNAME_PAUDEVICEGROUPID = "PauDeviceGroupId";
    public static String TYPE_PAUDEVICEGROUPID;

    public static final String ATTRNAME_AVAILABILITYSTATUS = "availabilityStatus";
    public static Integer TYPE_AVAILABILITYSTATUS;

    public static final String[] ATTRLIST_MANDATORY = {};

    /**
     * The mandatory list is empty, so this returns false for every name.
     */
    public static boolean isMandatory(String attributeName) {
        boolean ret = false;
        for (int i = 0; i < ATTRLIST_MANDATORY.length; i++) {
            if (ATTRLIST_MANDATORY[i].equals(attributeName)) {
                ret = true;
                break;
            }
        }
        return ret;
    }

    // Actions that can be performed directly on this MO.
    // Parameter constants are defined for all actions that have parameters

    // Name = startHwTest
    public static final String ACTIONNAME_STARTHWTEST = "startHwTest";
    /**
     * This names the testId parameter of startHwTest. No type, range or default is given for the
     * parameter here.
     */
    public static final String ACTIONPARAMNAME_STARTHWTEST_TESTID = "testId";

    // Return values are not defined for this MO
}
