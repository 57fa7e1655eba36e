package se.elnolia.wcdma.rbs.bem.common.mim;

import se.elnolia.wcdma.rbs.bem.common.nal.ifc.NalMo;

/**
 * The class include attributes for the MO TrDevice.
 * 
 */
public class MimTrDevice {

    /**
     * Attribute for MO name "TrDevice".
     */
    public static final String MOTYPENAME = new String("TrDevice");

    /**
     * TrDevice.userLabel attribute identifier.
     */
    public static final String ATTRNAME_USERLABEL = "userLabel";

    /**
     * Minimum length of TrDevice.userLabel value.
     */
    public static final java.lang.Integer MINLEN_USERLABEL = new java.lang.Integer(0);

    /**
     * Maximum length of TrDevice.userLabel value.
     */
    public static final java.lang.Integer MAXLEN_USERLABEL = new java.lang.Integer(128);

    /**
     * TrDevice.userLabel default value.
     */
    public static final String DEFAULT_USERLABEL = new String("");

    /**
     * TrDevice.userLabel type.
     */
    public static String TYPE_USERLABEL;

    /**
     * TrDevice.reservedBy attribute identifier.
     */
    public static final String ATTRNAME_RESERVEDBY = "reservedBy";

    /**
     * TrDevice.reservedBy type.
     */
    public static NalMo[] TYPE_RESERVEDBY;

    /**
     * TrDevice.operationalState attribute identifier.
     */
    public static final String ATTRNAME_OPERATIONALSTATE = "operationalState";

    /**
     * TrDevice.operationalState type.
     */
    public static Integer TYPE_OPERATIONALSTATE;

    /**
     * TrDevice.usageState attribute identifier.
     */
    public static final String ATTRNAME_USAGESTATE = "usageState";

    /**
     * TrDevice.usageState type.
     */
    public static Integer TYPE_USAGESTATE;

    /**
     * TrDevice.alarmStatus attribute identifier.
     */
    public static final String ATTRNAME_ALARMSTATUS = "alarmStatus";

    /**
     * Min value of TrDevice.alarmStatus.
     */
    public static final java.lang.Integer MIN_ALARMSTATUS = new java.lang.Integer(0);

    /**
     * Max value of TrDevice.alarmStatus.
     */
    public static final java.lang.Integer MAX_ALARMSTATUS = new java.lang.Integer(31);

    /**
     * TrDevice.alarmStatus default value.
     */
    public static final java.lang.Integer DEFAULT_ALARMSTATUS = new java.lang.Integer(0);

    /**
     * TrDevice.alarmStatus type.
     */
    public static Integer TYPE_ALARMSTATUS;

    /**
     * TrDevice.availabilityStatus attribute identifier.
     */
    public static final String ATTRNAME_AVAILABILITYSTATUS = "availabilityStatus";

    /**
     * TrDevice.availabilityStatus type.
     */
    public static Integer TYPE_AVAILABILITYSTATUS;

    /**
     * TrDevice.TrDeviceId attribute identifier.
     */
    public static final String ATTRNAME_TRDEVICEID = "TrDeviceId";

    /**
     * TrDevice.TrDeviceId type.
     */
    public static String TYPE_TRDEVICEID;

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
        // ATTRLIST_MANDATORY is empty for TrDevice, so every argument gives false. That covers
        // TrDeviceId, reservedBy and alarmStatus as well as names the class does not define.
        boolean ret = false;
        // With no entries the loop body is never reached. Only adding a name to the list can make
        // this method return true.
        for (int i = 0; i < ATTRLIST_MANDATORY.length; i++) {
            // equals runs on the list entry, not on the argument, so a null argument cannot throw.
            // It is simply reported as not mandatory.
            if (ATTRLIST_MANDATORY[i].equals(value)) {
                ret = true;
                // The first match settles the result, so the remaining entries are not compared.
                break;
            }
        }
        return ret;
    }

}
