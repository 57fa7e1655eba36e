package se.elnolia.wcdma.rbs.bem.common.mim;

/**
 * MIM file for DpclDeviceSet.
 *  
 */
public class MimDpclDeviceSet {
    /**
     * Managed object type name for dpclDeviceSet.
     */
    public static final String MOTYPENAME = new String("DpclDeviceSet");

    /**
     * Attribute name for &quot;usageState&quot;. A SINGLE-VALUED attribute.
     */
    public static final String ATTRNAME_USAGESTATE = "usageState";

    /**
     * Type of the attribute &quot;usageState&quot;.
     */
    public static Integer TYPE_USAGESTATE;

    /**
     * Attribute name for &quot;userLabel&quot;. A SINGLE-VALUED attribute.
     */
    public static final String ATTRNAME_USERLABEL = "userLabel";

    /**
     * The minimum length for the attribute "userLabel".
     */
    public static final Integer MINLEN_USERLABEL = new Integer(0);

    /**
     * The maximum length for the attribute "userLabel".
     */
    public static final Integer MAXLEN_USERLABEL = new Integer(128);

    /**
     * The default value for the attribute "userLabel".
     */
    public static final String DEFAULT_USERLABEL = new String("");

    /**
     * Type of the attribute &quot;userLabel&quot;.
     */
    public static String TYPE_USERLABEL;

    /**
     * Attribute name for &quot;DpclDeviceSetId&quot;. A SINGLE-VALUED attribute.
     */
    public static final String ATTRNAME_DPCLDEVICESETID = "DpclDeviceSetId";

    /**
     * Type of the attribute &quot;DpclDeviceSetId&quot;.
     */
    public static String TYPE_DPCLDEVICESETID;

    /**
     * Attribute name for &quot;alarmStatus&quot;. A SINGLE-VALUED attribute.
     */
    public static final String ATTRNAME_ALARMSTATUS = "alarmStatus";

    /**
     * The minimum value for the attribute "alarmStatus".
     */
    public static final Integer MIN_ALARMSTATUS = new Integer(0);

    /**
     * The maximum value for the attribute "alarmStatus".
     */
    public static final Integer MAX_ALARMSTATUS = new Integer(31);

    /**
     * The default value for the attribute "alarmStatus".
     */
    public static final Integer DEFAULT_ALARMSTATUS = new Integer(0);

    /**
     * Type of the attribute &quot;alarmStatus&quot;.
     */
    public static Integer TYPE_ALARMSTATUS;

    /**
     * Attribute name for &quot;availabilityStatus&quot;. A SINGLE-VALUED attribute.
     */
    public static final String ATTRNAME_AVAILABILITYSTATUS = "availabilityStatus";

    /**
     * Type of the attribute &quot;availabilityStatus&quot;.
     */
    public static Integer TYPE_AVAILABILITYSTATUS;

    /**
     * Attribute name for &quot;operationalState&quot;. A SINGLE-VALUED attribute.
     */
    public static final String ATTRNAME_OPERATIONALSTATE = "operationalState";

    /**
     * Type of the attribute &quot;operationalState&quot;.
     */
    public static Integer TYPE_OPERATIONALSTATE;

    /**
     * Returns if a attribute is mandatory or not in DpclDeviceSet.
     * 
     * @param attrName
     *            The attribute name.
     * @return True if attribute is mandatory.
     */
    public static boolean isMandatory(final String attrName) {
        // The list is empty, so this method returns false for every name, including "usageState",
        // "alarmStatus", "DpclDeviceSetId" and null.
        boolean retVal = false;
        // The array is declared below this method, but it is set during class initialization,
        // before any call. With zero entries, the loop body never runs.
        for (int i = 0; i < ATTRLIST_MANDATORY.length; i++) {
            // The list entry is the receiver of equals, so a null attrName gives false instead of
            // throwing. Matching is exact and case-sensitive, so a new entry must equal its
            // ATTRNAME_ constant character for character.
            if (ATTRLIST_MANDATORY[i].equals(attrName)) {
                retVal = true;
                break;
            }
        }
        return retVal;
    }

    /**
     * List of mandatory attributes for DpclDeviceSet.
     */
    public static final String[] ATTRLIST_MANDATORY = new String[] {};
    
}
