package se.elnolia.wcdma.rbs.bem.common.mim;

/**
 * The class include attributes for the MO TimDeviceSet.
 * 
 */
public class MimTimDeviceSet {

    /**
     * Attribute for MO name "TimDeviceSet".
     */
    public static final String MOTYPENAME = new String("TimDeviceSet");

    /**
     * TimDeviceSet.usageState attribute identifier.
     */
    public static final String ATTRNAME_USAGESTATE = "usageState";

    /**
     * TimDeviceSet.usageState type.
     */
    public static Integer TYPE_USAGESTATE;

    /**
     * TimDeviceSet.userLabel attribute identifier.
     */
    public static final String ATTRNAME_USERLABEL = "userLabel";

    /**
     * Minimum length of TimDeviceSet.userLabel value.
     */
    public static final java.lang.Integer MINLEN_USERLABEL = new java.lang.Integer(0);

    /**
     * Maximum length of TimDeviceSet.userLabel value.
     */
    public static final java.lang.Integer MAXLEN_USERLABEL = new java.lang.Integer(128);

    /**
     * TimDeviceSet.userLabel default value.
     */
    public static final String DEFAULT_USERLABEL = new String("");

    /**
     * TimDeviceSet.userLabel type.
     */
    public static String TYPE_USERLABEL;

    /**
     * TimDeviceSet.alarmStatus attribute identifier.
     */
    public static final String ATTRNAME_ALARMSTATUS = "alarmStatus";

    /**
     * Min value of TimDeviceSet.alarmStatus.
     */
    public static final java.lang.Integer MIN_ALARMSTATUS = new java.lang.Integer(0);

    /**
     * Max value of TimDeviceSet.alarmStatus.
     */
    public static final java.lang.Integer MAX_ALARMSTATUS = new java.lang.Integer(31);

    /**
     * TimDeviceSet.alarmStatus default value.
     */
    public static final java.lang.Integer DEFAULT_ALARMSTATUS = new java.lang.Integer(0);

    /**
     * TimDeviceSet.alarmStatus type.
     */
    public static Integer TYPE_ALARMSTATUS;

    /**
     * TimDeviceSet.availabilityStatus attribute identifier.
     */
    public static final String ATTRNAME_AVAILABILITYSTATUS = "availabilityStatus";

    /**
     * TimDeviceSet.availabilityStatus type.
     */
    public static Integer TYPE_AVAILABILITYSTATUS;

    /**
     * TimDeviceSet.operationalState attribute identifier.
     */
    public static final String ATTRNAME_OPERATIONALSTATE = "operationalState";

    /**
     * TimDeviceSet.operationalState type.
     */
    public static Integer TYPE_OPERATIONALSTATE;

    /**
     * TimDeviceSet.TimDeviceSetId attribute identifier.
     */
    public static final String ATTRNAME_TIMDEVICESETID = "TimDeviceSetId";

    /**
     * TimDeviceSet.TimDeviceSetId type.
     */
    public static String TYPE_TIMDEVICESETID;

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
        // ATTRLIST_MANDATORY is empty for TimDeviceSet, so every name gives false, including
        // TimDeviceSetId and alarmStatus.
        boolean ret = false;
        // An empty list means the loop exits at once. Only a name added to the list can ever reach
        // the true branch.
        for (int i = 0; i < ATTRLIST_MANDATORY.length; i++) {
            // The list entry is the receiver of equals, so a null argument gives false rather than
            // an exception. Matching is exact and case-sensitive.
            if (ATTRLIST_MANDATORY[i].equals(value)) {
                ret = true;
                // One match is enough, so the loop stops at the first hit.
                break;
            }
        }
        return ret;
    }

}
