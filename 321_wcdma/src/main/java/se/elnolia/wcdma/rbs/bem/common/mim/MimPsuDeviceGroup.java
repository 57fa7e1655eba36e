/*
 * Lists the attributes of the PsuDeviceGroup managed-object type, one action and that action's
 * parameter name. Only userLabel and alarmStatus declare limits and defaults; the state attributes
 * and hwTestResult declare only Integer types. isMandatory scans an empty list and so returns
 * false for all input.
 */
package se.elnolia.wcdma.rbs.bem.common.mim;

public class MimPsuDeviceGroup {
    public static final String MOTYPENAME = new String("PsuDeviceGroup");

    public static final String ATTRNAME_USERLABEL = "userLabel";

    public static final Integer MINLEN_USERLABEL = new Integer(0);

    public static final Integer MAXLEN_USERLABEL = new Integer(128);

    public static final String DEFAULT_USERLABEL = new String("");

    public static String TYPE_USERLABEL = null;

    public static final String ATTRNAME_OPERATIONALSTATE = "operationalState";

    public static Integer TYPE_OPERATIONALSTATE = null;

    public static final String ATTRNAME_USAGESTATE = "usageState";

    public static Integer TYPE_USAGESTATE = null;

    public static final String ATTRNAME_HWTESTRESULT = "hwTestResult";

    /**
     * Typed Integer with no default or range; nothing in this class ties it to the startHwTest
     * action below.
     */
    public static Integer TYPE_HWTESTRESULT = null;

    public static final String ATTRNAME_ALARMSTATUS = "alarmStatus";

    public static final Integer MIN_ALARMSTATUS = new Integer(0);

    public static final Integer MAX_ALARMSTATUS = new Integer(31);

    public static final Integer DEFAULT_ALARMSTATUS = new Integer(0);

    public static Integer TYPE_ALARMSTATUS = null;

    public static final String ATTRNAME_PSUDEVICEGROUPID = "PsuDeviceGroupId";

    public static String TYPE_PSUDEVICEGROUPID = null;

    public static final String ATTRNAME_AVAILABILITYSTATUS = "availabilityStatus";

    public static Integer TYPE_AVAILABILITYSTATUS = null;

    public static final String ACTIONNAME_STARTHWTEST = "startHwTest";

    /**
     * The ACTIONPARAMNAME_STARTHWTEST_ prefix ties testId to the startHwTest action by naming
     * alone; no type, default or range is declared for the parameter.
     */
    public static final String ACTIONPARAMNAME_STARTHWTEST_TESTID = "testId";

    public static final String[] ATTRLIST_MANDATORY = { };

    public static boolean isMandatory(String attrName) {
        boolean retVal = false;

        for (int i = 0; i < ATTRLIST_MANDATORY.length; i++)
            if (ATTRLIST_MANDATORY[i].equals(attrName)) {
                retVal = true;
                break;
            }

        return retVal;
    }

}
