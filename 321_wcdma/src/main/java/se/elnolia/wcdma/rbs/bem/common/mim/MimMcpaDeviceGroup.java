/*
 * Holds the string names for the McpaDeviceGroup managed object type, its attributes and the
 * startHwTest action with its testId parameter, plus bounds and defaults for userLabel and
 * alarmStatus. The state attributes operationalState, usageState, hwTestResult and
 * availabilityStatus have only a null TYPE_ field declared Integer. No attribute is listed as
 * mandatory.
 */
package se.elnolia.wcdma.rbs.bem.common.mim;

/*-----------------------------------------------------
The class contains the names that are used to identify 
Managed Objects, managed object attributes, operation 
identifications and paramter names.
-----------------------------------------------------*/
public class MimMcpaDeviceGroup {

    /**
     * Built with new String, so compare with equals rather than ==.
     */
    public static final String MOTYPENAME = new String("McpaDeviceGroup");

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

    public static Integer TYPE_HWTESTRESULT = null;

    public static final String ATTRNAME_ALARMSTATUS = "alarmStatus";

    /**
     * alarmStatus ranges from 0 to 31 and defaults to 0, its lower bound.
     */
    public static final Integer MIN_ALARMSTATUS = new Integer(0);

    public static final Integer MAX_ALARMSTATUS = new Integer(31);

    public static final Integer DEFAULT_ALARMSTATUS = new Integer(0);

    public static Integer TYPE_ALARMSTATUS = null;

    public static final String ATTRNAME_MCPADEVICEGROUPID = "McpaDeviceGroupId";

    public static String TYPE_MCPADEVICEGROUPID = null;

    public static final String ATTRNAME_AVAILABILITYSTATUS = "availabilityStatus";

    public static Integer TYPE_AVAILABILITYSTATUS = null;

    public static final String ACTIONNAME_STARTHWTEST = "startHwTest";

    public static final String ACTIONPARAMNAME_STARTHWTEST_TESTID = "testId";

    public static final String[] ATTRLIST_MANDATORY = { };

    /**
     * Scans the empty ATTRLIST_MANDATORY with String.equals, so every name, null included, gives
     * false.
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
