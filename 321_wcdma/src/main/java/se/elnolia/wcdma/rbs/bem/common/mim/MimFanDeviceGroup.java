/*
 * Collects static constants for the type named FanDeviceGroup. These are one name string per
 * attribute, length or value bounds and defaults for some attributes, the startHwTest action with
 * its testId parameter, and an empty mandatory-attribute list that isMandatory searches. No
 * instance is needed, since every member is static.
 */
package se.elnolia.wcdma.rbs.bem.common.mim;

public class MimFanDeviceGroup {

    public final static String MOTYPENAME = new String("FanDeviceGroup");

    public final static String ATTRNAME_USERLABEL = "userLabel";
    public final static Integer MINLEN_USERLABEL = new Integer(0);
    public final static Integer MAXLEN_USERLABEL = new Integer(128);
    public final static String DEFAULT_USERLABEL = new String("");
    public static String TYPE_USERLABEL;

    public final static String ATTRNAME_FANDEVICEGROUPID = "FanDeviceGroupId";
    public static String TYPE_FANDEVICEGROUPID;

    public final static String ATTRNAME_SUPPLYAIRTEMPERATURE = "supplyAirTemperature";
    /**
     * Read this array together with MAX_SUPPLYAIRTEMPERATURE by index. Entry 0 spans -55 to 125,
     * while entry 1 is 999 at both ends, so it admits only that one value.
     */
    public final static Integer[] MIN_SUPPLYAIRTEMPERATURE = {new Integer(-55),
            new Integer(999)};
    public final static Integer[] MAX_SUPPLYAIRTEMPERATURE = {new Integer(125),
            new Integer(999)};
    public static Integer TYPE_SUPPLYAIRTEMPERATURE;

    public final static String ATTRNAME_FANUNITSPEEDSETTING = "fanUnitSpeedSetting";
    /**
     * Paired by index with MAX_FANUNITSPEEDSETTING: entry 0 allows only -1, and entry 1 allows
     * 1000 to 5000.
     */
    public final static Integer[] MIN_FANUNITSPEEDSETTING = {new Integer(-1),
            new Integer(1000)};
    public final static Integer[] MAX_FANUNITSPEEDSETTING = {new Integer(-1),
            new Integer(5000)};
    public static Integer TYPE_FANUNITSPEEDSETTING;

    public final static String ATTRNAME_OPERATIONALSTATE = "operationalState";
    public static Integer TYPE_OPERATIONALSTATE;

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

    public final static String[] ATTRLIST_MANDATORY = {

    };

    /**
     * Scans ATTRLIST_MANDATORY with equals. The list is empty here, so the loop body never runs
     * and the result is false for any name, null included.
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
