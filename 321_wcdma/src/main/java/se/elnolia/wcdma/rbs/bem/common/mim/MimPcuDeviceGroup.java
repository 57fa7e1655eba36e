/*
 * Holds the names, length limits, value range and defaults for the attributes of an MO type, plus
 * one action and its parameter name. The MIN/MAX and MINLEN/MAXLEN pairs give the lower and upper
 * limits for a value or a string length. The DEFAULT constants give the starting values of
 * userLabel and alarmStatus. No attribute is listed as mandatory, so isMandatory returns false for
 * every argument.
 */
package se.elnolia.wcdma.rbs.bem.common.mim;

public class MimPcuDeviceGroup {
    public final static String MOTYPENAME = new String("PcuDeviceGroup");
    public final static String ATTRNAME_USERLABEL = "userLabel";
    /**
     * The empty default userLabel has length 0, equal to MINLEN_USERLABEL, so the default sits at
     * the lower length limit.
     */
    public final static Integer MINLEN_USERLABEL = new Integer(0);
    public final static Integer MAXLEN_USERLABEL = new Integer(128);
    public final static String DEFAULT_USERLABEL = new String("");
    public static String TYPE_USERLABEL;
    public final static String ATTRNAME_PCUDEVICEGROUPID = "PcuDeviceGroupId";
    public static String TYPE_PCUDEVICEGROUPID;
    public final static String ATTRNAME_OPERATIONALSTATE = "operationalState";
    public static Integer TYPE_OPERATIONALSTATE;
    public final static String ATTRNAME_USAGESTATE = "usageState";
    public static Integer TYPE_USAGESTATE;
    public final static String ATTRNAME_HWTESTRESULT = "hwTestResult";
    public static Integer TYPE_HWTESTRESULT;
    public final static String ATTRNAME_ALARMSTATUS = "alarmStatus";
    public final static Integer MIN_ALARMSTATUS = new Integer(0);
    public final static Integer MAX_ALARMSTATUS = new Integer(31);
    public final static Integer DEFAULT_ALARMSTATUS = new Integer(0);
    public static Integer TYPE_ALARMSTATUS;
    public final static String ATTRNAME_AVAILABILITYSTATUS = "availabilityStatus";
    public static Integer TYPE_AVAILABILITYSTATUS;
    public final static String ACTIONNAME_STARTHWTEST = "startHwTest";

    public final static String ACTIONPARAMNAME_STARTHWTEST_TESTID = "testId";

    public final static String[] ATTRLIST_MANDATORY = {};

    public static boolean isMandatory(String theAttrName) {
        boolean found = false;

        for (int i = 0; i < ATTRLIST_MANDATORY.length; i++) {
            if (ATTRLIST_MANDATORY[i].equals(theAttrName)) {
                found = true;

                break;
            }
        }

        return found;
    }
}
