package se.elnolia.wcdma.rbs.bem.common.mim;

import se.elnolia.wcdma.rbs.bem.common.nal.ifc.NalMo;

/**
 * The class include attributes for the MO TpaDevice.
 * 
 */
public class MimTpaDevice {

    /**
     * Attribute for MO name "TpaDevice".
     */
    public static final String MOTYPENAME = new String("TpaDevice");

    /**
     * TpaDevice.userLabel attribute identifier.
     */
    public static final String ATTRNAME_USERLABEL = "userLabel";

    /**
     * Minimum length of TpaDevice.userLabel value.
     */
    public static final java.lang.Integer MINLEN_USERLABEL = new java.lang.Integer(0);

    /**
     * Maximum length of TpaDevice.userLabel value.
     */
    public static final java.lang.Integer MAXLEN_USERLABEL = new java.lang.Integer(128);

    /**
     * TpaDevice.userLabel default value.
     */
    public static final String DEFAULT_USERLABEL = new String("");

    /**
     * TpaDevice.userLabel type.
     */
    public static String TYPE_USERLABEL;

    /**
     * TpaDevice.reservedBy attribute identifier.
     */
    public static final String ATTRNAME_RESERVEDBY = "reservedBy";

    /**
     * TpaDevice.reservedBy type.
     */
    public static NalMo[] TYPE_RESERVEDBY;

    /**
     * TpaDevice.operationalState attribute identifier.
     */
    public static final String ATTRNAME_OPERATIONALSTATE = "operationalState";

    /**
     * TpaDevice.operationalState type.
     */
    public static Integer TYPE_OPERATIONALSTATE;

    /**
     * TpaDevice.usageState attribute identifier.
     */
    public static final String ATTRNAME_USAGESTATE = "usageState";

    /**
     * TpaDevice.usageState type.
     */
    public static Integer TYPE_USAGESTATE;

    /**
     * TpaDevice.TpaDeviceId attribute identifier.
     */
    public static final String ATTRNAME_TPADEVICEID = "TpaDeviceId";

    /**
     * TpaDevice.TpaDeviceId type.
     */
    public static String TYPE_TPADEVICEID;

    /**
     * TpaDevice.alarmStatus attribute identifier.
     */
    public static final String ATTRNAME_ALARMSTATUS = "alarmStatus";

    /**
     * Min value of TpaDevice.alarmStatus.
     */
    public static final java.lang.Integer MIN_ALARMSTATUS = new java.lang.Integer(0);

    /**
     * Max value of TpaDevice.alarmStatus.
     */
    public static final java.lang.Integer MAX_ALARMSTATUS = new java.lang.Integer(31);

    /**
     * TpaDevice.alarmStatus default value.
     */
    public static final java.lang.Integer DEFAULT_ALARMSTATUS = new java.lang.Integer(0);

    /**
     * TpaDevice.alarmStatus type.
     */
    public static Integer TYPE_ALARMSTATUS;

    /**
     * TpaDevice.availabilityStatus attribute identifier.
     */
    public static final String ATTRNAME_AVAILABILITYSTATUS = "availabilityStatus";

    /**
     * TpaDevice.availabilityStatus type.
     */
    public static Integer TYPE_AVAILABILITYSTATUS;

    /**
     * TpaDevice.maxTotalOutputPower attribute identifier.
     */
    public static final String ATTRNAME_MAXTOTALOUTPUTPOWER = "maxTotalOutputPower";

    /**
     * Min values of TpaDevice.maxTotalOutputPower.
     */
    public static final java.lang.Integer[] MIN_MAXTOTALOUTPUTPOWER = { new java.lang.Integer(-1), new java.lang.Integer(1) };

    /**
     * Max values of TpaDevice.maxTotalOutputPower.
     */
    public static final java.lang.Integer[] MAX_MAXTOTALOUTPUTPOWER = { new java.lang.Integer(-1), new java.lang.Integer(100) };

    /**
     * TpaDevice.maxTotalOutputPower default value.
     */
    public static final java.lang.Integer DEFAULT_MAXTOTALOUTPUTPOWER = new java.lang.Integer(-1);

    /**
     * TpaDevice.maxTotalOutputPower type.
     */
    public static Integer TYPE_MAXTOTALOUTPUTPOWER;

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
        // ATTRLIST_MANDATORY is empty for TpaDevice, so this always returns false. That includes
        // maxTotalOutputPower, despite its two-part min/max arrays and its default of -1, and the
        // reference list reservedBy.
        boolean ret = false;
        // An empty list means the loop never iterates. A name has to be added to
        // ATTRLIST_MANDATORY before any argument can give true.
        for (int i = 0; i < ATTRLIST_MANDATORY.length; i++) {
            // The list entry is the receiver of equals, so a null argument yields false rather
            // than an exception. A name differing only in letter case is also not a match.
            if (ATTRLIST_MANDATORY[i].equals(value)) {
                ret = true;
                // A single match is enough, so the scan stops at the first one.
                break;
            }
        }
        return ret;
    }

}
