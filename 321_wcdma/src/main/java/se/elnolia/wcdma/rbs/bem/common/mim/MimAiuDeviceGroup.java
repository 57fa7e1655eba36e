/*
 * Describes the AiuDeviceGroup managed-object type: attribute names, userLabel length limits, the
 * alarmStatus range and defaults, plus a startHwTest action with one parameter, testId.
 * hwTestResult is typed Integer alongside the state attributes. No attribute is mandatory.
 */
package se.elnolia.wcdma.rbs.bem.common.mim;

public class MimAiuDeviceGroup {

    public static final String MOTYPENAME = new String("AiuDeviceGroup");

    public static final String ATTRNAME_USERLABEL = "userLabel";

    public static final Integer MINLEN_USERLABEL = new Integer(0);

    public static final Integer MAXLEN_USERLABEL = new Integer(128);

    public static final String DEFAULT_USERLABEL = new String("");

    public static String TYPE_USERLABEL = null;

    public static final String ATTRNAME_AIUDEVICEGROUPID = "AiuDeviceGroupId";

    public static String TYPE_AIUDEVICEGROUPID = null;

    public static final String ATTRNAME_OPERATIONALSTATE = "operationalState";

    public static Integer TYPE_OPERATIONALSTATE = null;

    public static final String ATTRNAME_USAGESTATE = "usageState";

    public static Integer TYPE_USAGESTATE = null;

    public static final String ATTRNAME_HWTESTRESULT = "hwTestResult";

    public static Integer TYPE_HWTESTRESULT = null;

    public static final String ATTRNAME_ALARMSTATUS = "alarmStatus";

    /**
     * The range 0 to 31 with default 0 is the same as in AiDevice, AiDeviceSet and AlmDevice.
     */
    public static final Integer MIN_ALARMSTATUS = new Integer(0);

    public static final Integer MAX_ALARMSTATUS = new Integer(31);

    public static final Integer DEFAULT_ALARMSTATUS = new Integer(0);

    public static Integer TYPE_ALARMSTATUS = null;

    public static final String ATTRNAME_AVAILABILITYSTATUS = "availabilityStatus";

    public static Integer TYPE_AVAILABILITYSTATUS = null;

    /**
     * ACTIONPARAMNAME_STARTHWTEST_TESTID names the single parameter of this action. The prefix
     * ties the parameter to the action by naming only.
     */
    public static final String ACTIONNAME_STARTHWTEST = "startHwTest";

    public static final String ACTIONPARAMNAME_STARTHWTEST_TESTID = "testId";

    public static final String[] ATTRLIST_MANDATORY = { };

    /**
     * The list is empty, so this returns false for every name. Adding names to ATTRLIST_MANDATORY
     * is all it takes to make them report as mandatory.
     */
    public static boolean isMandatory( String attrName ) {
        boolean bReturn = false;
        for (int i = 0; i < ATTRLIST_MANDATORY.length; i++) {
            if ( ATTRLIST_MANDATORY[i].equals( attrName ) ) {
                bReturn = true;
                break;
            }
        }
        return bReturn;
    }



}
