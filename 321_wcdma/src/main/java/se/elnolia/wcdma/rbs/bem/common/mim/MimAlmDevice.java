/*
 * Describes the AlmDevice managed-object type. It pairs the alarm-port attributes of AlarmPort
 * (perceivedSeverity, probableCause, alarmSlogan and normallyOpen, with the same defaults and
 * limits) with the device attributes usageState, alarmStatus, availabilityStatus and
 * almDeviceStatus. All values are static constants except the TYPE_ fields, which are null and
 * non-final. No attribute is mandatory.
 */
package se.elnolia.wcdma.rbs.bem.common.mim;

public class MimAlmDevice {

    public static final String MOTYPENAME = new String("AlmDevice");

    public static final String ATTRNAME_USERLABEL = "userLabel";

    public static final Integer MINLEN_USERLABEL = new Integer(0);

    public static final Integer MAXLEN_USERLABEL = new Integer(128);

    public static final String DEFAULT_USERLABEL = new String("");

    public static String TYPE_USERLABEL = null;

    public static final String ATTRNAME_OPERATIONALSTATE = "operationalState";

    public static Integer TYPE_OPERATIONALSTATE = null;

    public static final String ATTRNAME_PERCEIVEDSEVERITY = "perceivedSeverity";

    /**
     * The defaults of 4 for perceivedSeverity and 550 for probableCause match MimAlarmPort.
     */
    public static final Integer DEFAULT_PERCEIVEDSEVERITY = new Integer(4);

    public static Integer TYPE_PERCEIVEDSEVERITY = null;

    public static final String ATTRNAME_USAGESTATE = "usageState";

    public static Integer TYPE_USAGESTATE = null;

    public static final String ATTRNAME_PROBABLECAUSE = "probableCause";

    public static final Integer DEFAULT_PROBABLECAUSE = new Integer(550);

    public static Integer TYPE_PROBABLECAUSE = null;

    public static final String ATTRNAME_ADMINISTRATIVESTATE = "administrativeState";

    /**
     * Default 0 matches MimAdminState.ENUMVAL_LOCKED.
     */
    public static final Integer DEFAULT_ADMINISTRATIVESTATE = new Integer(0);

    public static Integer TYPE_ADMINISTRATIVESTATE = null;

    public static final String ATTRNAME_ALARMSLOGAN = "alarmSlogan";

    public static final Integer MINLEN_ALARMSLOGAN = new Integer(0);

    public static final Integer MAXLEN_ALARMSLOGAN = new Integer(63);

    public static final String DEFAULT_ALARMSLOGAN = new String("");

    public static String TYPE_ALARMSLOGAN = null;

    public static final String ATTRNAME_NORMALLYOPEN = "normallyOpen";

    /**
     * Boolean parsed from "true". Any string other than "true", in any letter case, would give
     * false.
     */
    public static final Boolean DEFAULT_NORMALLYOPEN = new Boolean("true");

    public static Boolean TYPE_NORMALLYOPEN = null;

    public static final String ATTRNAME_ALMDEVICEID = "AlmDeviceId";

    public static String TYPE_ALMDEVICEID = null;

    public static final String ATTRNAME_ALARMSTATUS = "alarmStatus";

    /**
     * alarmStatus has the range 0 to 31 and default 0, as in the other device types.
     */
    public static final Integer MIN_ALARMSTATUS = new Integer(0);

    public static final Integer MAX_ALARMSTATUS = new Integer(31);

    public static final Integer DEFAULT_ALARMSTATUS = new Integer(0);

    public static Integer TYPE_ALARMSTATUS = null;

    public static final String ATTRNAME_AVAILABILITYSTATUS = "availabilityStatus";

    public static Integer TYPE_AVAILABILITYSTATUS = null;

    public static final String ATTRNAME_ALMDEVICESTATUS = "almDeviceStatus";

    /**
     * almDeviceStatus has the range 0 to 1 and no default constant, so callers have no fallback
     * value from this class.
     */
    public static final Integer MIN_ALMDEVICESTATUS = new Integer(0);

    public static final Integer MAX_ALMDEVICESTATUS = new Integer(1);

    public static Integer TYPE_ALMDEVICESTATUS = null;

    public static final String[] ATTRLIST_MANDATORY = { };

    /**
     * Walks ATTRLIST_MANDATORY with equals, stopping at the first match. The list is empty, so
     * false is returned for every name, null included.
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
