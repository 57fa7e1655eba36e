package se.elnolia.wcdma.rbs.bem.common.mim;

/**
 * The class include attributes for the MO TimingUnit.
 * 
 */
public class MimTimingUnit {

    /**
     * Attribute for MO name "TimingUnit".
     */
    public static final String MOTYPENAME = new String("TimingUnit");

    /**
     * TimingUnit.hptsiOutEnabled attribute identifier.
     */
    public static final String ATTRNAME_HPTSIOUTENABLED = "hptsiOutEnabled";

    /**
     * TimingUnit.hptsiOutEnabled default value.
     */
    public static final Boolean DEFAULT_HPTSIOUTENABLED = new Boolean("false");

    /**
     * TimingUnit.hptsiOutEnabled type.
     */
    public static Boolean TYPE_HPTSIOUTENABLED;

    /**
     * TimingUnit.userLabel attribute identifier.
     */
    public static final String ATTRNAME_USERLABEL = "userLabel";

    /**
     * Minimum length of TimingUnit.userLabel value.
     */
    public static final java.lang.Integer MINLEN_USERLABEL = new java.lang.Integer(0);

    /**
     * Maximum length of TimingUnit.userLabel value.
     */
    public static final java.lang.Integer MAXLEN_USERLABEL = new java.lang.Integer(128);

    /**
     * TimingUnit.userLabel default value.
     */
    public static final String DEFAULT_USERLABEL = new String("");

    /**
     * TimingUnit.userLabel type.
     */
    public static String TYPE_USERLABEL;

    /**
     * TimingUnit.operationalState attribute identifier.
     */
    public static final String ATTRNAME_OPERATIONALSTATE = "operationalState";

    /**
     * TimingUnit.operationalState type.
     */
    public static Integer TYPE_OPERATIONALSTATE;

    /**
     * TimingUnit.tuSystemClock attribute identifier.
     */
    public static final String ATTRNAME_TUSYSTEMCLOCK = "tuSystemClock";

    /**
     * TimingUnit.tuSystemClock type.
     */
    public static Integer TYPE_TUSYSTEMCLOCK;

    /**
     * TimingUnit.gpsOutEnabled attribute identifier.
     */
    public static final String ATTRNAME_GPSOUTENABLED = "gpsOutEnabled";

    /**
     * TimingUnit.gpsOutEnabled default value.
     */
    public static final Boolean DEFAULT_GPSOUTENABLED = new Boolean("false");

    /**
     * TimingUnit.gpsOutEnabled type.
     */
    public static Boolean TYPE_GPSOUTENABLED;

    /**
     * TimingUnit.TimingUnitId attribute identifier.
     */
    public static final String ATTRNAME_TIMINGUNITID = "TimingUnitId";

    /**
     * TimingUnit.TimingUnitId type.
     */
    public static String TYPE_TIMINGUNITID;

    /**
     * TimingUnit.availabilityStatus attribute identifier.
     */
    public static final String ATTRNAME_AVAILABILITYSTATUS = "availabilityStatus";

    /**
     * TimingUnit.availabilityStatus type.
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
        // ATTRLIST_MANDATORY is empty for TimingUnit, so this always returns false. Having a
        // default value does not make an attribute mandatory here: hptsiOutEnabled and
        // gpsOutEnabled both give false.
        boolean ret = false;
        // With no entries the loop body never runs. Listing a name is the only way to get true.
        for (int i = 0; i < ATTRLIST_MANDATORY.length; i++) {
            // equals runs on the list entry, so a null argument yields false instead of throwing.
            // A name that differs only in letter case also yields false.
            if (ATTRLIST_MANDATORY[i].equals(value)) {
                ret = true;
                // The first match decides the result, so scanning stops there.
                break;
            }
        }
        return ret;
    }

}
