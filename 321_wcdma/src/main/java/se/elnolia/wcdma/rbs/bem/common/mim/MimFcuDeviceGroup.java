/*
 * Static constants for the type named FcuDeviceGroup: attribute name strings, bounds and defaults
 * for some attributes, the startHwTest action with its testId parameter, and an empty mandatory
 * list behind isMandatory.
 */
package se.elnolia.wcdma.rbs.bem.common.mim;

public class MimFcuDeviceGroup {

    public final static String MOTYPENAME = new String("FcuDeviceGroup");

    public final static String ATTRNAME_CABINETPARAMETERS = "cabinetParameters";
    /**
     * Typed as an Integer array rather than a scalar, and no MIN/MAX constants are declared for
     * its elements.
     */
    public static Integer[] TYPE_CABINETPARAMETERS;

    public final static String ATTRNAME_USERLABEL = "userLabel";
    public final static Integer MINLEN_USERLABEL = new Integer(0);
    public final static Integer MAXLEN_USERLABEL = new Integer(128);
    public final static String DEFAULT_USERLABEL = new String("");
    public static String TYPE_USERLABEL;

    public final static String ATTRNAME_FCUDEVICEGROUPID = "FcuDeviceGroupId";
    public static String TYPE_FCUDEVICEGROUPID;

    public final static String ATTRNAME_OPERATIONALSTATE = "operationalState";
    public static Integer TYPE_OPERATIONALSTATE;

    public final static String ATTRNAME_NUMBEROFFANGROUPS = "numberOfFanGroups";
    /**
     * At least 0 and at most 4, both inclusive, and no default is declared.
     */
    public final static Integer MIN_NUMBEROFFANGROUPS = new Integer(0);
    public final static Integer MAX_NUMBEROFFANGROUPS = new Integer(4);
    public static Integer TYPE_NUMBEROFFANGROUPS;

    public final static String ATTRNAME_HWTESTRESULT = "hwTestResult";
    public static Integer TYPE_HWTESTRESULT;

    public final static String ATTRNAME_ALARMSTATUS = "alarmStatus";
    /**
     * alarmStatus runs from 0 to 31 inclusive, with a default of 0 at the lower bound.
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
     * A linear equals scan over ATTRLIST_MANDATORY. The list is empty, so it returns false for
     * every input, null included, without entering the loop.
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
