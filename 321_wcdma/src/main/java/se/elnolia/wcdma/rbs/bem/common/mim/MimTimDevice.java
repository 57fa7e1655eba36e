package se.elnolia.wcdma.rbs.bem.common.mim;

import se.elnolia.wcdma.rbs.bem.common.nal.ifc.NalMo;

/**
 * The class include attributes for the MO TimDevice.
 * 
 */
public class MimTimDevice {

    /**
     * Attribute for MO name "TimDevice".
     */
    public static final String MOTYPENAME = new String("TimDevice");

    /**
     * TimDevice.userLabel attribute identifier.
     */
    public static final String ATTRNAME_USERLABEL = "userLabel";

    /**
     * Minimum length of TimDevice.userLabel value.
     */
    public static final java.lang.Integer MINLEN_USERLABEL = new java.lang.Integer(0);

    /**
     * Maximum length of TimDevice.userLabel value.
     */
    public static final java.lang.Integer MAXLEN_USERLABEL = new java.lang.Integer(128);

    /**
     * TimDevice.userLabel default value.
     */
    public static final String DEFAULT_USERLABEL = new String("");

    /**
     * TimDevice.userLabel type.
     */
    public static String TYPE_USERLABEL;

    /**
     * TimDevice.isStable attribute identifier.
     */
    public static final String ATTRNAME_ISSTABLE = "isStable";

    /**
     * TimDevice.isStable type.
     */
    public static Integer TYPE_ISSTABLE;

    /**
     * TimDevice.reservedBy attribute identifier.
     */
    public static final String ATTRNAME_RESERVEDBY = "reservedBy";

    /**
     * TimDevice.reservedBy type.
     */
    public static NalMo[] TYPE_RESERVEDBY;

    /**
     * TimDevice.operationalState attribute identifier.
     */
    public static final String ATTRNAME_OPERATIONALSTATE = "operationalState";

    /**
     * TimDevice.operationalState type.
     */
    public static Integer TYPE_OPERATIONALSTATE;

    /**
     * TimDevice.usageState attribute identifier.
     */
    public static final String ATTRNAME_USAGESTATE = "usageState";

    /**
     * TimDevice.usageState type.
     */
    public static Integer TYPE_USAGESTATE;

    /**
     * TimDevice.isSynchronized attribute identifier.
     */
    public static final String ATTRNAME_ISSYNCHRONIZED = "isSynchronized";

    /**
     * TimDevice.isSynchronized type.
     */
    public static Integer TYPE_ISSYNCHRONIZED;

    /**
     * TimDevice.TimDeviceId attribute identifier.
     */
    public static final String ATTRNAME_TIMDEVICEID = "TimDeviceId";

    /**
     * TimDevice.TimDeviceId type.
     */
    public static String TYPE_TIMDEVICEID;

    /**
     * TimDevice.alarmStatus attribute identifier.
     */
    public static final String ATTRNAME_ALARMSTATUS = "alarmStatus";

    /**
     * Min value of TimDevice.alarmStatus.
     */
    public static final java.lang.Integer MIN_ALARMSTATUS = new java.lang.Integer(0);

    /**
     * Max value of TimDevice.alarmStatus.
     */
    public static final java.lang.Integer MAX_ALARMSTATUS = new java.lang.Integer(31);

    /**
     * TimDevice.alarmStatus default value.
     */
    public static final java.lang.Integer DEFAULT_ALARMSTATUS = new java.lang.Integer(0);

    /**
     * TimDevice.alarmStatus type.
     */
    public static Integer TYPE_ALARMSTATUS;

    /**
     * TimDevice.availabilityStatus attribute identifier.
     */
    public static final String ATTRNAME_AVAILABILITYSTATUS = "availabilityStatus";

    /**
     * TimDevice.availabilityStatus type.
     */
    public static Integer TYPE_AVAILABILITYSTATUS;

    /**
     * Mandatory attribute id list.
     */
    public static final String[] ATTRLIST_MANDATORY = {};

    /**
     * isMandatory return whether given string argument is a mandatory attribute.
     * 
     * @param value
     *            Attribute name to check.
     */
    public static boolean isMandatory(String value) {
        // ATTRLIST_MANDATORY is empty for TimDevice, so this method always returns false. That
        // holds for a known name such as isStable or reservedBy as well as for an unknown one.
        boolean ret = false;
        // With an empty list the loop body never runs. Adding a name to ATTRLIST_MANDATORY is the
        // only change that can make this method return true.
        for (int i = 0; i < ATTRLIST_MANDATORY.length; i++) {
            // equals is called on the list entry, not on the argument, so a null argument cannot
            // throw here. Like any unlisted name, it is reported as not mandatory.
            if (ATTRLIST_MANDATORY[i].equals(value)) {
                ret = true;
                // The first match settles the answer, so the rest of the list is not scanned.
                break;
            }
        }
        return ret;
    }

}
