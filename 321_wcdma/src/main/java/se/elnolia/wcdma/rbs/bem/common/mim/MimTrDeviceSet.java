package se.elnolia.wcdma.rbs.bem.common.mim;

/**
 * The class include attributes for the MO TrDeviceSet.
 * 
 */
public class MimTrDeviceSet {

    /**
     * Attribute for MO name "TrDeviceSet".
     */
    public static final String MOTYPENAME = new String("TrDeviceSet");

    /**
     * TrDeviceSet.usageState attribute identifier.
     */
    public static final String ATTRNAME_USAGESTATE = "usageState";

    /**
     * TrDeviceSet.usageState type.
     */
    public static Integer TYPE_USAGESTATE;

    /**
     * TrDeviceSet.userLabel attribute identifier.
     */
    public static final String ATTRNAME_USERLABEL = "userLabel";

    /**
     * Minimum length of TrDeviceSet.userLabel value.
     */
    public static final java.lang.Integer MINLEN_USERLABEL = new java.lang.Integer(0);

    /**
     * Maximum length of TrDeviceSet.userLabel value.
     */
    public static final java.lang.Integer MAXLEN_USERLABEL = new java.lang.Integer(128);

    /**
     * TrDeviceSet.userLabel default value.
     */
    public static final String DEFAULT_USERLABEL = new String("");

    /**
     * TrDeviceSet.userLabel type.
     */
    public static String TYPE_USERLABEL;

    /**
     * TrDeviceSet.alarmStatus attribute identifier.
     */
    public static final String ATTRNAME_ALARMSTATUS = "alarmStatus";

    /**
     * Min value of TrDeviceSet.alarmStatus.
     */
    public static final java.lang.Integer MIN_ALARMSTATUS = new java.lang.Integer(0);

    /**
     * Max value of TrDeviceSet.alarmStatus.
     */
    public static final java.lang.Integer MAX_ALARMSTATUS = new java.lang.Integer(31);

    /**
     * TrDeviceSet.alarmStatus default value.
     */
    public static final java.lang.Integer DEFAULT_ALARMSTATUS = new java.lang.Integer(0);

    /**
     * TrDeviceSet.alarmStatus type.
     */
    public static Integer TYPE_ALARMSTATUS;

    /**
     * TrDeviceSet.availabilityStatus attribute identifier.
     */
    public static final String ATTRNAME_AVAILABILITYSTATUS = "availabilityStatus";

    /**
     * TrDeviceSet.availabilityStatus type.
     */
    public static Integer TYPE_AVAILABILITYSTATUS;

    /**
     * TrDeviceSet.operationalState attribute identifier.
     */
    public static final String ATTRNAME_OPERATIONALSTATE = "operationalState";

    /**
     * TrDeviceSet.operationalState type.
     */
    public static Integer TYPE_OPERATIONALSTATE;

    /**
     * TrDeviceSet.TrDeviceSetId attribute identifier.
     */
    public static final String ATTRNAME_TRDEVICESETID = "TrDeviceSetId";

    /**
     * TrDeviceSet.TrDeviceSetId type.
     */
    public static String TYPE_TRDEVICESETID;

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
        // ATTRLIST_MANDATORY is empty for TrDeviceSet, so this method always returns false. That
        // includes the id TrDeviceSetId and every state attribute.
        boolean ret = false;
        // An empty list means zero iterations. A name must be listed in ATTRLIST_MANDATORY before
        // this can ever return true.
        for (int i = 0; i < ATTRLIST_MANDATORY.length; i++) {
            // The list entry calls equals, so a null argument compares unequal and gives false
            // instead of an exception. Matching is exact and case-sensitive.
            if (ATTRLIST_MANDATORY[i].equals(value)) {
                ret = true;
                // One match decides the answer, so the loop stops at the first hit.
                break;
            }
        }
        return ret;
    }

}
