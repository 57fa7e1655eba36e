package se.elnolia.wcdma.rbs.bem.common.mim;

import se.elnolia.wcdma.rbs.bem.common.nal.ifc.NalMo;

/**
 * MIM file for DpclDevice.
 *  
 */
public class MimDpclDevice {
    /**
     * Managed object type name for dpclDevice.
     */
    public static final String MOTYPENAME = new String("DpclDevice");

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
     * Attribute name for &quot;reservedBy&quot;. A TABLE attribute.
     */
    public static final String ATTRNAME_RESERVEDBY = "reservedBy";

    /**
     * Type of the attribute &quot;reservedBy&quot;.
     */
    public static NalMo[] TYPE_RESERVEDBY;

    /**
     * Attribute name for &quot;operationalState&quot;. A SINGLE-VALUED attribute.
     */
    public static final String ATTRNAME_OPERATIONALSTATE = "operationalState";

    /**
     * Type of the attribute &quot;operationalState&quot;.
     */
    public static Integer TYPE_OPERATIONALSTATE;

    /**
     * Attribute name for &quot;usageState&quot;. A SINGLE-VALUED attribute.
     */
    public static final String ATTRNAME_USAGESTATE = "usageState";

    /**
     * Type of the attribute &quot;usageState&quot;.
     */
    public static Integer TYPE_USAGESTATE;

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
     * Attribute name for &quot;DpclDeviceId&quot;. A SINGLE-VALUED attribute.
     */
    public static final String ATTRNAME_DPCLDEVICEID = "DpclDeviceId";

    /**
     * Type of the attribute &quot;DpclDeviceId&quot;.
     */
    public static String TYPE_DPCLDEVICEID;

    /**
     * Returns if a attribute is mandatory or not in DpclDevice.
     * 
     * @param attrName
     *            The attribute name.
     * @return True if attribute is mandatory.
     */
    public static boolean isMandatory(final String attrName) {
        // The list is empty, so retVal is never changed. The method returns false for every name,
        // including "operationalState", "reservedBy", "DpclDeviceId" and null.
        boolean retVal = false;
        // The array is declared after this method, but it is set during class initialization,
        // before any call can run, so the loop never reads null. An entry added later must equal
        // its ATTRNAME_ constant exactly.
        for (int i = 0; i < ATTRLIST_MANDATORY.length; i++) {
            // The list entry is the receiver of equals, so a null attrName gives false rather than
            // a NullPointerException. Matching is exact and case-sensitive, so "UserLabel" would
            // not match "userLabel".
            if (ATTRLIST_MANDATORY[i].equals(attrName)) {
                retVal = true;
                break;
            }
        }
        return retVal;
    }

    /**
     * List of mandatory attributes for DpclDevice.
     */
    public static final String[] ATTRLIST_MANDATORY = new String[] {};
    
}
