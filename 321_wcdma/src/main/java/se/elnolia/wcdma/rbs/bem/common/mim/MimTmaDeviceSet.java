package se.elnolia.wcdma.rbs.bem.common.mim;

/**
 * The class include attributes for the MO TmaDeviceSet.
 * 
 */
public class MimTmaDeviceSet {

    /**
     * Attribute for MO name "TmaDeviceSet".
     */
    public static final String MOTYPENAME = new String("TmaDeviceSet");

    /**
     * TmaDeviceSet.userLabel attribute identifier.
     */
    public static final String ATTRNAME_USERLABEL = "userLabel";

    /**
     * Minimum length of TmaDeviceSet.userLabel value.
     */
    public static final java.lang.Integer MINLEN_USERLABEL = new java.lang.Integer(0);

    /**
     * Maximum length of TmaDeviceSet.userLabel value.
     */
    public static final java.lang.Integer MAXLEN_USERLABEL = new java.lang.Integer(128);

    /**
     * TmaDeviceSet.userLabel default value.
     */
    public static final String DEFAULT_USERLABEL = new String("");

    /**
     * TmaDeviceSet.userLabel type.
     */
    public static String TYPE_USERLABEL;

    /**
     * TmaDeviceSet.dlAttenuation attribute identifier.
     */
    public static final String ATTRNAME_DLATTENUATION = "dlAttenuation";

    /**
     * Min value of TmaDeviceSet.dlAttenuation.
     */
    public static final java.lang.Integer MIN_DLATTENUATION = new java.lang.Integer(0);

    /**
     * Max value of TmaDeviceSet.dlAttenuation.
     */
    public static final java.lang.Integer MAX_DLATTENUATION = new java.lang.Integer(500);

    /**
     * TmaDeviceSet.dlAttenuation default value.
     */
    public static final java.lang.Integer DEFAULT_DLATTENUATION = new java.lang.Integer(2);

    /**
     * TmaDeviceSet.dlAttenuation type.
     */
    public static Integer TYPE_DLATTENUATION;

    /**
     * TmaDeviceSet.dlTrafficDelay attribute identifier.
     */
    public static final String ATTRNAME_DLTRAFFICDELAY = "dlTrafficDelay";

    /**
     * Min value of TmaDeviceSet.dlTrafficDelay.
     */
    public static final java.lang.Integer MIN_DLTRAFFICDELAY = new java.lang.Integer(0);

    /**
     * Max value of TmaDeviceSet.dlTrafficDelay.
     */
    public static final java.lang.Integer MAX_DLTRAFFICDELAY = new java.lang.Integer(2000);

    /**
     * TmaDeviceSet.dlTrafficDelay default value.
     */
    public static final java.lang.Integer DEFAULT_DLTRAFFICDELAY = new java.lang.Integer(100);

    /**
     * TmaDeviceSet.dlTrafficDelay type.
     */
    public static Integer TYPE_DLTRAFFICDELAY;

    /**
     * TmaDeviceSet.operationalState attribute identifier.
     */
    public static final String ATTRNAME_OPERATIONALSTATE = "operationalState";

    /**
     * TmaDeviceSet.operationalState type.
     */
    public static Integer TYPE_OPERATIONALSTATE;

    /**
     * TmaDeviceSet.ulTrafficDelay attribute identifier.
     */
    public static final String ATTRNAME_ULTRAFFICDELAY = "ulTrafficDelay";

    /**
     * Min value of TmaDeviceSet.ulTrafficDelay.
     */
    public static final java.lang.Integer MIN_ULTRAFFICDELAY = new java.lang.Integer(0);

    /**
     * Max value of TmaDeviceSet.ulTrafficDelay.
     */
    public static final java.lang.Integer MAX_ULTRAFFICDELAY = new java.lang.Integer(2000);

    /**
     * TmaDeviceSet.ulTrafficDelay default value.
     */
    public static final java.lang.Integer DEFAULT_ULTRAFFICDELAY = new java.lang.Integer(350);

    /**
     * TmaDeviceSet.ulTrafficDelay type.
     */
    public static Integer TYPE_ULTRAFFICDELAY;

    /**
     * TmaDeviceSet.TmaDeviceSetId attribute identifier.
     */
    public static final String ATTRNAME_TMADEVICESETID = "TmaDeviceSetId";

    /**
     * TmaDeviceSet.TmaDeviceSetId type.
     */
    public static String TYPE_TMADEVICESETID;

    /**
     * TmaDeviceSet.alarmStatus attribute identifier.
     */
    public static final String ATTRNAME_ALARMSTATUS = "alarmStatus";

    /**
     * Min value of TmaDeviceSet.alarmStatus.
     */
    public static final java.lang.Integer MIN_ALARMSTATUS = new java.lang.Integer(0);

    /**
     * Max value of TmaDeviceSet.alarmStatus.
     */
    public static final java.lang.Integer MAX_ALARMSTATUS = new java.lang.Integer(31);

    /**
     * TmaDeviceSet.alarmStatus default value.
     */
    public static final java.lang.Integer DEFAULT_ALARMSTATUS = new java.lang.Integer(0);

    /**
     * TmaDeviceSet.alarmStatus type.
     */
    public static Integer TYPE_ALARMSTATUS;

    /**
     * TmaDeviceSet.availabilityStatus attribute identifier.
     */
    public static final String ATTRNAME_AVAILABILITYSTATUS = "availabilityStatus";

    /**
     * TmaDeviceSet.availabilityStatus type.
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
        // ATTRLIST_MANDATORY is empty for TmaDeviceSet, so every name gives false. Having a range
        // and a default does not make an attribute mandatory here. dlAttenuation (0 to 500,
        // default 2), dlTrafficDelay (0 to 2000, default 100) and ulTrafficDelay (0 to 2000,
        // default 350) all report false.
        boolean ret = false;
        // With an empty list the loop body never runs. Listing a name in ATTRLIST_MANDATORY is the
        // only way this method can return true.
        for (int i = 0; i < ATTRLIST_MANDATORY.length; i++) {
            // equals is called on the list entry, so a null argument compares unequal and returns
            // false instead of throwing. Matching is exact and case-sensitive, so "DlAttenuation"
            // would not match "dlAttenuation" even if it were listed.
            if (ATTRLIST_MANDATORY[i].equals(value)) {
                ret = true;
                // The first hit decides the answer, so the loop ends there without checking later
                // entries.
                break;
            }
        }
        return ret;
    }

}
