/*
 * Describes the TpaDeviceSet managed object type. For each attribute it holds the attribute name,
 * a static TYPE field whose declared Java type mirrors the attribute's type, and, where given,
 * value or length bounds and a default. Callers read these constants statically. isMandatory tests
 * a name against the empty mandatory list, so it returns false for any input, null included.
 */
package se.elnolia.wcdma.rbs.bem.common.mim;

//------------------------------------------------------------------------------
// TpaDeviceSet
//------------------------------------------------------------------------------
public class MimTpaDeviceSet {
    /**
     * A new String object distinct from the literal, so only equals comparisons match it.
     */
    public static final String MOTYPENAME = new String("TpaDeviceSet");

    public static final String ATTRNAME_OPERATIONALSTATE = "operationalState";
    public static Integer TYPE_OPERATIONALSTATE; // enum

    public static final String ATTRNAME_AVAILABILITYSTATUS = "availabilityStatus";
    public static Integer TYPE_AVAILABILITYSTATUS;// enum

    public static final String ATTRNAME_ALARMSTATUS = "alarmStatus";
    /**
     * These bounds are only declared here; nothing in this class checks a value against them.
     */
    public static final Integer MIN_ALARMSTATUS = new Integer(0);
    public static final Integer MAX_ALARMSTATUS = new Integer(31);
    public static final Integer DEFAULT_ALARMSTATUS = new Integer(0);
    public static Integer TYPE_ALARMSTATUS; // Int

    public static final String ATTRNAME_USERLABEL = "userLabel";
    public static final Integer MINLEN_USERLABEL = new Integer(0);
    public static final Integer MAXLEN_USERLABEL = new Integer(128);
    public static final String DEFAULT_USERLABEL = new String("");
    public static String TYPE_USERLABEL; // string

    public static final String ATTRNAME_TPADEVICESETID = "TpaDeviceSetId";
    public static String TYPE_TPADEVICESETID;

    /** Holds names of attributes that must be set */
    public static final String[] ATTRLIST_MANDATORY = {
    };

    public static boolean isMandatory(String attributeName) {
        boolean found = false;

        for (int i = 0; i < ATTRLIST_MANDATORY.length; i++) {
            if (ATTRLIST_MANDATORY[i].equals(attributeName)) {
                found = true;
                break;
            }
        }
        return found;
    }

}
