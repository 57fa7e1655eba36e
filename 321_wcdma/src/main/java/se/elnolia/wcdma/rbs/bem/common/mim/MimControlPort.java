/*
 * Names the attributes of MO type ControlPort together with their string-length bounds, defaults
 * and declared value types, all as static fields. isMandatory scans ATTRLIST_MANDATORY, which is
 * empty here, so it returns false for every name.
 */
package se.elnolia.wcdma.rbs.bem.common.mim;

/**
 * Constants for MO type ControlPort.
 */
public class MimControlPort {
    /** MO type name. */
    public static final String MOTYPENAME = new String("ControlPort");
    /** Attribute userLabel. */
    public static final String ATTRNAME_USERLABEL = "userLabel";
    /**
     * Length bounds: userLabel allows up to 128 characters, while equipmentName below allows 63;
     * the empty default meets MINLEN 0 in both cases.
     */
    public static final Integer MINLEN_USERLABEL = new Integer(0);
    public static final Integer MAXLEN_USERLABEL = new Integer(128);
    public static final String DEFAULT_USERLABEL = new String("");
    public static String TYPE_USERLABEL;
    /** Attribute operationalState. */
    public static final String ATTRNAME_OPERATIONALSTATE = "operationalState";
    public static Integer TYPE_OPERATIONALSTATE;
    /** Attribute ControlPortId. */
    public static final String ATTRNAME_CONTROLPORTID = "ControlPortId";
    public static String TYPE_CONTROLPORTID;
    /** Attribute portStatus. */
    public static final String ATTRNAME_PORTSTATUS = "portStatus";
    /**
     * Integer defaults made with new Integer are separate instances, so compare them with equals
     * or intValue rather than ==.
     */
    public static final Integer DEFAULT_PORTSTATUS = new Integer(0);
    public static Integer TYPE_PORTSTATUS;
    /** Attribute administrativeState. */
    public static final String ATTRNAME_ADMINISTRATIVESTATE = "administrativeState";
    public static final Integer DEFAULT_ADMINISTRATIVESTATE = new Integer(0);
    public static Integer TYPE_ADMINISTRATIVESTATE;
    /** Attribute normallyOpen. */
    public static final String ATTRNAME_NORMALLYOPEN = "normallyOpen";
    /**
     * Parses to true; being its own instance, it is not == Boolean.TRUE.
     */
    public static final Boolean DEFAULT_NORMALLYOPEN = new Boolean("true");
    public static Boolean TYPE_NORMALLYOPEN;
    /** Attribute availabilityStatus. */
    public static final String ATTRNAME_AVAILABILITYSTATUS = "availabilityStatus";
    public static Integer TYPE_AVAILABILITYSTATUS;
    /** Attribute equipmentName. */
    public static final String ATTRNAME_EQUIPMENTNAME = "equipmentName";
    /**
     * MAXLEN 63 is lower than userLabel's 128, so text that fits one attribute may be too long for
     * the other.
     */
    public static final Integer MINLEN_EQUIPMENTNAME = new Integer(0);
    public static final Integer MAXLEN_EQUIPMENTNAME = new Integer(63);
    public static final String DEFAULT_EQUIPMENTNAME = new String("");
    public static String TYPE_EQUIPMENTNAME;

    /**
     * Mandatory attributes in ControlPort.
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
        boolean mandatory = false;
        // While the list is empty the loop never runs; adding a name to ATTRLIST_MANDATORY is
        // enough to make isMandatory report it as true.
        for (int i = 0; i < ATTRLIST_MANDATORY.length; i++) {
            if (ATTRLIST_MANDATORY[i].equals(attributeName)) {
                mandatory = true;
                break;
            }
        }
        return mandatory;
    }
}
