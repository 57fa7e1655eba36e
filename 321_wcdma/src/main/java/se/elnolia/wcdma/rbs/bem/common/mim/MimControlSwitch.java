package se.elnolia.wcdma.rbs.bem.common.mim;

/**
 * Constants for MO type ControlSwitch.
 */
public class MimControlSwitch {
    /** MO type name. */
    public static final String MOTYPENAME = new String("ControlSwitch");
    /** Attribute userLabel. */
    public static final String ATTRNAME_USERLABEL = "userLabel";
    public static final Integer MINLEN_USERLABEL = new Integer(0);
    public static final Integer MAXLEN_USERLABEL = new Integer(128);
    public static final String DEFAULT_USERLABEL = new String("");
    public static String TYPE_USERLABEL;
    /** Attribute macAddress. */
    public static final String ATTRNAME_MACADDRESS = "macAddress";
    /**
     * The default is held as colon-separated text in a String, not as bytes, so compare it with
     * equals.
     */
    public static final String DEFAULT_MACADDRESS = new String("00:00:00:00:00:00");
    public static String TYPE_MACADDRESS;
    /** Attribute backPlanePortState. */
    public static final String ATTRNAME_BACKPLANEPORTSTATE = "backPlanePortState";
    /**
     * Integer[] marks a multi-valued attribute, and no length bound for it is defined in this
     * class.
     */
    public static Integer[] TYPE_BACKPLANEPORTSTATE;
    /** Attribute ControlSwitchId. */
    public static final String ATTRNAME_CONTROLSWITCHID = "ControlSwitchId";
    public static String TYPE_CONTROLSWITCHID;
    /** Attribute availabilityStatus. */
    public static final String ATTRNAME_AVAILABILITYSTATUS = "availabilityStatus";
    public static Integer TYPE_AVAILABILITYSTATUS;
    /** Attribute operationalState. */
    public static final String ATTRNAME_OPERATIONALSTATE = "operationalState";
    public static Integer TYPE_OPERATIONALSTATE;

    /**
     * Mandatory attributes in ControlSwitch.
     */
    public static final String[] ATTRLIST_MANDATORY = {};

    /**
     * Get if attribute is mandatory.
     *
     * @param attributeName
     *            Attribute name
     * @return true if attribute is mandatory
     */
    public static boolean isMandatory(final String attributeName) {
        // The mandatory list is empty, so this always returns false, null included.
        boolean mandatory = false;
        for (int i = 0; i < ATTRLIST_MANDATORY.length; i++) {
            if (ATTRLIST_MANDATORY[i].equals(attributeName)) {
                mandatory = true;
                break;
            }
        }
        return mandatory;
    }
}
