/*
 * Static constants for the type named FuDeviceGroup: attribute name strings including usageState,
 * bounds and a default for alarmStatus, length limits for userLabel, the startHwTest action name
 * with its testId parameter, and isMandatory over an empty list.
 */
package se.elnolia.wcdma.rbs.bem.common.mim;

public class MimFuDeviceGroup {

    public final static String MOTYPENAME = new String("FuDeviceGroup");

    public final static String ATTRNAME_FUDEVICEGROUPID = "FuDeviceGroupId";
    public static String TYPE_FUDEVICEGROUPID;

    public final static String ATTRNAME_USERLABEL = "userLabel";
    public final static Integer MINLEN_USERLABEL = new Integer(0);
    public final static Integer MAXLEN_USERLABEL = new Integer(128);
    public final static String DEFAULT_USERLABEL = new String("");
    public static String TYPE_USERLABEL;

    public final static String ATTRNAME_OPERATIONALSTATE = "operationalState";
    public static Integer TYPE_OPERATIONALSTATE;

    public final static String ATTRNAME_USAGESTATE = "usageState";
    /**
     * This type slot is static and not final, so an assignment anywhere changes it for every
     * reader; this class never assigns it.
     */
    public static Integer TYPE_USAGESTATE;

    public final static String ATTRNAME_HWTESTRESULT = "hwTestResult";
    public static Integer TYPE_HWTESTRESULT;

    public final static String ATTRNAME_ALARMSTATUS = "alarmStatus";
    /**
     * Inclusive range 0 to 31, and DEFAULT_ALARMSTATUS is 0, the low end.
     */
    public final static Integer MIN_ALARMSTATUS = new Integer(0);
    public final static Integer MAX_ALARMSTATUS = new Integer(31);
    public final static Integer DEFAULT_ALARMSTATUS = new Integer(0);
    public static Integer TYPE_ALARMSTATUS;

    public final static String ATTRNAME_AVAILABILITYSTATUS = "availabilityStatus";
    public static Integer TYPE_AVAILABILITYSTATUS;

    public final static String ACTIONNAME_STARTHWTEST = "startHwTest";

    public final static String ACTIONPARAMNAME_STARTHWTEST_TESTID = "testId";

    public final static String[] ATTRLIST_MANDATORY = {

    };

    /**
     * Returns false for any name, because ATTRLIST_MANDATORY has no entries and the loop never
     * runs.
     */
    public static boolean isMandatory(String p_name) {
        boolean found = false;
        for (int i = 0; i < ATTRLIST_MANDATORY.length; i++) {
            if (ATTRLIST_MANDATORY[i].equals(p_name)) {
                found = true;
                break;
            }
        }
        return (found);
    }

}
