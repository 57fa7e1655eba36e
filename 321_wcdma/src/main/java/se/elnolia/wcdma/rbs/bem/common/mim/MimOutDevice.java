/*
 * Lists the OutDevice MO's attribute names, with the bounds and defaults that some of them carry
 * and a typed marker field for each. isMandatory checks a name against ATTRLIST_MANDATORY, which
 * is empty here, so it returns false for any name. State attributes such as operationalState,
 * usageState and availabilityStatus have only a TYPE field, with no range or default in this
 * class.
 */
package se.elnolia.wcdma.rbs.bem.common.mim;

/**
 * Names, ranges and defaults of the attributes of the OutDevice MO.
 * 
 */
public class MimOutDevice {
    public static final String MOTYPENAME = new String("OutDevice");

    // Indexes to all attribute names and attributes types/defaults

    public static final String ATTRNAME_USERLABEL = "userLabel";
    public static final Integer MINLEN_USERLABEL = new Integer(0);
    public static final Integer MAXLEN_USERLABEL = new Integer(128);
    /**
     * Built with new String, so it is a distinct object: compare it with equals, because ==
     * against another empty string is false.
     */
    public static final String DEFAULT_USERLABEL = new String("");
    public static String TYPE_USERLABEL;

    public static final String ATTRNAME_OPERATIONALSTATE = "operationalState";
    public static Integer TYPE_OPERATIONALSTATE;

    public static final String ATTRNAME_USAGESTATE = "usageState";
    public static Integer TYPE_USAGESTATE;

    public static final String ATTRNAME_ADMINISTRATIVESTATE = "administrativeState";
    public static final Integer DEFAULT_ADMINISTRATIVESTATE = new Integer(0);
    public static Integer TYPE_ADMINISTRATIVESTATE;

    public static final String ATTRNAME_NORMALLYOPEN = "normallyOpen";
    /**
     * Boolean parsed from the text "true", giving a default of true. Boolean's string constructor
     * yields false for any text other than "true", ignoring case.
     */
    public static final Boolean DEFAULT_NORMALLYOPEN = new Boolean("true");
    public static Boolean TYPE_NORMALLYOPEN;

    public static final String ATTRNAME_OUTDEVICESTATUS = "outDeviceStatus";
    public static final Integer MIN_OUTDEVICESTATUS = new Integer(0);
    /**
     * Only 0 and 1 are allowed, and the default is 0.
     */
    public static final Integer MAX_OUTDEVICESTATUS = new Integer(1);
    public static final Integer DEFAULT_OUTDEVICESTATUS = new Integer(0);
    public static Integer TYPE_OUTDEVICESTATUS;

    public static final String ATTRNAME_ALARMSTATUS = "alarmStatus";
    public static final Integer MIN_ALARMSTATUS = new Integer(0);
    /**
     * Allowed values are 0 to 31, and the default is 0.
     */
    public static final Integer MAX_ALARMSTATUS = new Integer(31);
    public static final Integer DEFAULT_ALARMSTATUS = new Integer(0);
    public static Integer TYPE_ALARMSTATUS;

    public static final String ATTRNAME_AVAILABILITYSTATUS = "availabilityStatus";
    public static Integer TYPE_AVAILABILITYSTATUS;

    public static final String ATTRNAME_EQUIPMENTNAME = "equipmentName";
    public static final Integer MINLEN_EQUIPMENTNAME = new Integer(0);
    /**
     * equipmentName allows at most 63 characters, fewer than the 128 allowed for userLabel.
     */
    public static final Integer MAXLEN_EQUIPMENTNAME = new Integer(63);
    public static final String DEFAULT_EQUIPMENTNAME = new String("");
    public static String TYPE_EQUIPMENTNAME;

    public static final String ATTRNAME_OUTDEVICEID = "OutDeviceId";
    public static String TYPE_OUTDEVICEID;

    /**
     * This array is empty, so the loop in isMandatory never runs.
     */
    public static final String[] ATTRLIST_MANDATORY = {};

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

    // This MO has no actions
}
