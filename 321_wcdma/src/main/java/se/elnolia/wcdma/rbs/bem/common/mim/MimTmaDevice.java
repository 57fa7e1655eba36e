package se.elnolia.wcdma.rbs.bem.common.mim;

import se.elnolia.wcdma.rbs.bem.common.nal.ifc.NalMo;

/**
 * The class include attributes for the MO TmaDevice.
 * 
 */
public class MimTmaDevice {

    /**
     * Attribute for MO name "TmaDevice".
     */
    public static final String MOTYPENAME = new String("TmaDevice");

    /**
     * TmaDevice.userLabel attribute identifier.
     */
    public static final String ATTRNAME_USERLABEL = "userLabel";

    /**
     * Minimum length of TmaDevice.userLabel value.
     */
    public static final java.lang.Integer MINLEN_USERLABEL = new java.lang.Integer(0);

    /**
     * Maximum length of TmaDevice.userLabel value.
     */
    public static final java.lang.Integer MAXLEN_USERLABEL = new java.lang.Integer(128);

    /**
     * TmaDevice.userLabel default value.
     */
    public static final String DEFAULT_USERLABEL = new String("");

    /**
     * TmaDevice.userLabel type.
     */
    public static String TYPE_USERLABEL;

    /**
     * TmaDevice.TmaDeviceId attribute identifier.
     */
    public static final String ATTRNAME_TMADEVICEID = "TmaDeviceId";

    /**
     * TmaDevice.TmaDeviceId type.
     */
    public static String TYPE_TMADEVICEID;

    /**
     * TmaDevice.reservedBy attribute identifier.
     */
    public static final String ATTRNAME_RESERVEDBY = "reservedBy";

    /**
     * TmaDevice.reservedBy type.
     */
    public static NalMo[] TYPE_RESERVEDBY;

    /**
     * TmaDevice.operationalState attribute identifier.
     */
    public static final String ATTRNAME_OPERATIONALSTATE = "operationalState";

    /**
     * TmaDevice.operationalState type.
     */
    public static Integer TYPE_OPERATIONALSTATE;

    /**
     * TmaDevice.usageState attribute identifier.
     */
    public static final String ATTRNAME_USAGESTATE = "usageState";

    /**
     * TmaDevice.usageState type.
     */
    public static Integer TYPE_USAGESTATE;

    /**
     * TmaDevice.alarmStatus attribute identifier.
     */
    public static final String ATTRNAME_ALARMSTATUS = "alarmStatus";

    /**
     * Min value of TmaDevice.alarmStatus.
     */
    public static final java.lang.Integer MIN_ALARMSTATUS = new java.lang.Integer(0);

    /**
     * Max value of TmaDevice.alarmStatus.
     */
    public static final java.lang.Integer MAX_ALARMSTATUS = new java.lang.Integer(31);

    /**
     * TmaDevice.alarmStatus default value.
     */
    public static final java.lang.Integer DEFAULT_ALARMSTATUS = new java.lang.Integer(0);

    /**
     * TmaDevice.alarmStatus type.
     */
    public static Integer TYPE_ALARMSTATUS;

    /**
     * TmaDevice.availabilityStatus attribute identifier.
     */
    public static final String ATTRNAME_AVAILABILITYSTATUS = "availabilityStatus";

    /**
     * TmaDevice.availabilityStatus type.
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
        // ATTRLIST_MANDATORY is empty for TmaDevice, so this method always returns false. That
        // includes the id TmaDeviceId and the reference list reservedBy.
        boolean ret = false;
        // An empty list means zero iterations. A name must be added to ATTRLIST_MANDATORY before
        // any argument can be reported as mandatory.
        for (int i = 0; i < ATTRLIST_MANDATORY.length; i++) {
            // The comparison calls equals on the list entry, not on the argument. A null argument
            // therefore cannot throw and is treated like any unlisted name.
            if (ATTRLIST_MANDATORY[i].equals(value)) {
                ret = true;
                // The answer is fixed by the first match, so the remaining entries are skipped.
                break;
            }
        }
        return ret;
    }

}
