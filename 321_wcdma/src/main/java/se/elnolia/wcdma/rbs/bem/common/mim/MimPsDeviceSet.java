package se.elnolia.wcdma.rbs.bem.common.mim;

/**
 * Functional resource for packet switched services provided in the base station.
 */
public class MimPsDeviceSet {

    // Managed object type names

    public static final String MOTYPENAME = new String("PsDeviceSet");

    // Constants for attributes

    public static final String ATTRNAME_PSDEVICESETID = "PsDeviceSetId";

    /**
     * Carries the same state, status and label attributes as MimPsDevice, but has no reservedBy or
     * usageState.
     */
    public static String TYPE_PSDEVICESETID;

    /**
     * The operational state for the PsDeviceSet.
     */
    public static final String ATTRNAME_OPERATIONALSTATE = "operationalState";

    public static Integer TYPE_OPERATIONALSTATE;

    /**
     * The availability status for the PsDeviceSet.
     */
    public static final String ATTRNAME_AVAILABILITYSTATUS = "availabilityStatus";

    public static Integer TYPE_AVAILABILITYSTATUS;

    /**
     * The alarm status for the PsDeviceSet.
     */
    public static final String ATTRNAME_ALARMSTATUS = "alarmStatus";

    /**
     * The range is 0 to 31 with a default of 0, matching the alarm status bounds on PsDevice.
     */
    public static final Integer MIN_ALARMSTATUS = new Integer(0);

    public static final Integer MAX_ALARMSTATUS = new Integer(31);

    public static final Integer DEFAULT_ALARMSTATUS = new Integer(0);

    public static Integer TYPE_ALARMSTATUS;

    public static final String ATTRNAME_USERLABEL = "userLabel";

    /**
     * The label length is limited to 0 to 128. The empty default is a distinct new String, so
     * compare it with equals.
     */
    public static final Integer MINLEN_USERLABEL = new Integer(0);

    public static final Integer MAXLEN_USERLABEL = new Integer(128);

    public static final String DEFAULT_USERLABEL = new String("");

    public static String TYPE_USERLABEL;

    // Attribute lists

    public static final String[] ATTRLIST_MANDATORY = new String[] {};

    /**
     * Checks if attribute is mandatory when creating MO of this type.
     * @param attrName
     *            the name of the attribute to check
     * @return TRUE if attribute is mandatory
     */
    public static boolean isMandatory(String attrName) {
        // The mandatory list is empty, so this always returns false.
        boolean found = false;
        for (int i = 0; i < ATTRLIST_MANDATORY.length; i++) {
            if (ATTRLIST_MANDATORY[i].equals(attrName)) {
                found = true;
                break;
            }
        }
        return found;
    }
}
