package se.elnolia.wcdma.rbs.bem.common.mim;

import se.elnolia.wcdma.rbs.bem.common.nal.ifc.NalMo;

/**
 * MIM file for Ds0Bundle.
 *  
 */
public class MimDs0Bundle {
    /**
     * Managed object type name for ds0Bundle.
     */
    public static final String MOTYPENAME = new String("Ds0Bundle");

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
     * Attribute name for &quot;reservedBy&quot;. A SINGLE-VALUED attribute.
     */
    public static final String ATTRNAME_RESERVEDBY = "reservedBy";

    /**
     * Type of the attribute &quot;reservedBy&quot;.
     */
    public static NalMo TYPE_RESERVEDBY;

    /**
     * Attribute name for &quot;listOfTimeSlots&quot;. A TABLE attribute.
     */
    public static final String ATTRNAME_LISTOFTIMESLOTS = "listOfTimeSlots";

    /**
     * The minimum value for the attribute "listOfTimeSlots".
     */
    public static final Integer MIN_LISTOFTIMESLOTS = new Integer(0);

    /**
     * The maximum value for the attribute "listOfTimeSlots".
     */
    public static final Integer MAX_LISTOFTIMESLOTS = new Integer(31);

    /**
     * Type of the attribute &quot;listOfTimeSlots&quot;.
     */
    public static Integer[] TYPE_LISTOFTIMESLOTS;

    /**
     * Attribute name for &quot;tdmMode&quot;. A SINGLE-VALUED attribute.
     */
    public static final String ATTRNAME_TDMMODE = "tdmMode";

    /**
     * Type of the attribute &quot;tdmMode&quot;.
     */
    public static Boolean TYPE_TDMMODE;

    /**
     * Attribute name for &quot;operationalState&quot;. A SINGLE-VALUED attribute.
     */
    public static final String ATTRNAME_OPERATIONALSTATE = "operationalState";

    /**
     * Type of the attribute &quot;operationalState&quot;.
     */
    public static Integer TYPE_OPERATIONALSTATE;

    /**
     * Attribute name for &quot;Ds0BundleId&quot;. A SINGLE-VALUED attribute.
     */
    public static final String ATTRNAME_DS0BUNDLEID = "Ds0BundleId";

    /**
     * Type of the attribute &quot;Ds0BundleId&quot;.
     */
    public static String TYPE_DS0BUNDLEID;

    /**
     * Attribute name for &quot;availabilityStatus&quot;. A SINGLE-VALUED attribute.
     */
    public static final String ATTRNAME_AVAILABILITYSTATUS = "availabilityStatus";

    /**
     * Type of the attribute &quot;availabilityStatus&quot;.
     */
    public static Integer TYPE_AVAILABILITYSTATUS;

    /**
     * Returns if a attribute is mandatory or not in Ds0Bundle.
     * 
     * @param attrName
     *            The attribute name.
     * @return True if attribute is mandatory.
     */
    public static boolean isMandatory(final String attrName) {
        // Two names are listed, "listOfTimeSlots" and "tdmMode", so isMandatory("tdmMode") returns
        // true. "reservedBy", "operationalState", "Ds0BundleId" and null all return false.
        boolean retVal = false;
        for (int i = 0; i < ATTRLIST_MANDATORY.length; i++) {
            // Matching is exact and case-sensitive, with the list entry as receiver, so null gives
            // false. Both entries must stay equal to ATTRNAME_LISTOFTIMESLOTS and
            // ATTRNAME_TDMMODE.
            if (ATTRLIST_MANDATORY[i].equals(attrName)) {
                retVal = true;
                // The loop stops at the first hit. "listOfTimeSlots" returns after one comparison
                // and "tdmMode" after two, and the entry order does not change the result.
                break;
            }
        }
        return retVal;
    }

    /**
     * List of mandatory attributes for Ds0Bundle.
     */
    public static final String[] ATTRLIST_MANDATORY = new String[] {"listOfTimeSlots", "tdmMode"};
    
}
