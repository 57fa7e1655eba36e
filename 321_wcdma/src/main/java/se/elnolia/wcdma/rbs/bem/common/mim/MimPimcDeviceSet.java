/*
 * Holds constants that describe the PimcDeviceSet managed-object type. It gives attribute names, a
 * range and default for alarmStatus, length bounds and a default for userLabel, and one static
 * field per attribute whose declared type gives its value type. No NAL types are imported, because
 * every attribute here is an Integer or a String. The mandatory list is empty, so isMandatory
 * returns false for every name.
 */
package se.elnolia.wcdma.rbs.bem.common.mim;

public class MimPimcDeviceSet {
    public static final String MOTYPENAME = new String("PimcDeviceSet");

    //
    // Attribute: operationalState
    //
    public static final String ATTRNAME_OPERATIONALSTATE = "operationalState";

    /**
     * Integer-typed with no range or default, like availabilityStatus and usageState.
     */
    public static Integer TYPE_OPERATIONALSTATE;

    //
    // Attribute: availabilityStatus
    //
    public static final String ATTRNAME_AVAILABILITYSTATUS = "availabilityStatus";

    public static Integer TYPE_AVAILABILITYSTATUS;

    //
    // Attribute: alarmStatus
    //
    public static final String ATTRNAME_ALARMSTATUS = "alarmStatus";

    /**
     * alarmStatus ranges from 0 to 31, and its default of 0 sits at the lower bound, so the
     * default passes a MIN/MAX check.
     */
    public static final Integer MIN_ALARMSTATUS = new Integer(0);

    public static final Integer MAX_ALARMSTATUS = new Integer(31);

    public static final Integer DEFAULT_ALARMSTATUS = new Integer(0);

    public static Integer TYPE_ALARMSTATUS;

    //
    // Attribute: PimcDeviceSetId
    //
    public static final String ATTRNAME_PIMCDEVICESETID = "PimcDeviceSetId";

    public static String TYPE_PIMCDEVICESETID;

    //
    // Attribute: userLabel
    //
    public static final String ATTRNAME_USERLABEL = "userLabel";

    /**
     * The empty default has length 0 and meets MINLEN; MAXLEN caps the label at 128 characters.
     */
    public static final Integer MINLEN_USERLABEL = new Integer(0);

    public static final Integer MAXLEN_USERLABEL = new Integer(128);

    public static final String DEFAULT_USERLABEL = new String("");

    public static String TYPE_USERLABEL;

    //
    // Attribute: usageState
    //
    public static final String ATTRNAME_USAGESTATE = "usageState";

    public static Integer TYPE_USAGESTATE;

    // ----------------------------------------------------------------------
    // ACTION
    // ----------------------------------------------------------------------
    // NONE

    // ======================================================================
    // Attribute lists
    // ======================================================================
    public static final String[] ATTRLIST_MANDATORY = new String[] {};

    /**
     * Check if a given attribute is mandatory.
     * 
     * @param pName
     *            The attribute name
     * @return True if the attribute is mandatory
     */
    public static boolean isMandatory(final String pName) {
        // There are no entries to scan, so this false is the result for every name.
        boolean found = false;

        for (int i = 0; i < ATTRLIST_MANDATORY.length; i++) {
            // Calls equals on the entry, so a null pName yields false.
            if (ATTRLIST_MANDATORY[i].equals(pName)) {
                found = true;
                break;
            }
        }

        return found;
    }

}
