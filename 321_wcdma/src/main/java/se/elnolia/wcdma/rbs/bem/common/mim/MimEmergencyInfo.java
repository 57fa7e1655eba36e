package se.elnolia.wcdma.rbs.bem.common.mim;

/**
 * Generated MimClass for NeMo EmergencyInfo. Class wide type information for Struct.
 * 
 * 
 */
public class MimEmergencyInfo {
    /** The struct name "EmergencyInfo" */
    public static final String STRUCTNAME = new String("EmergencyInfo");

    /** Indicates whether an emergency state is new to the system. */
    public static final String MEMBERNAME_STATE = "state";
    /** Datatype of enumeration AmAttrActiveRbsEmergencyStateType.   Default: 0 */
    public static final Integer DEFAULT_STATE = new Integer(0);
    /** Datatype for member state.    */
    public static Integer TYPE_STATE;
    /** Number of seconds since January 1, 1970, 00:00:00 GMT. */
    public static final String MEMBERNAME_TIME = "time";
    /** Int datatype.   Default: 0 */
    public static final Integer DEFAULT_TIME = new Integer(0);
    /** Datatype for member time.    */
    public static Integer TYPE_TIME;
    /** Date and time when emergency information expires (local time, set in RFC 3339 'date-time' format yyyy-MM-ddTHH:mm:ss.sssZ). */
    public static final String MEMBERNAME_EXPIRYTIME = "expiryTime";
    /** Datatype for member expiryTime.   Default: "" */
    public static final String DEFAULT_EXPIRYTIME = new String("");
    /** Datatype for member expiryTime.    */
    public static String TYPE_EXPIRYTIME;

    /** Includes all mandatory attributes for MO EmergencyInfo. */
    public static final String[] ATTRLIST_MANDATORY = new String[] { };

    /**
     * Checks if an attribute is mandatory in the MO EmergencyInfo.
     * 
     * @param attributeName
     *                Name of attribute to check
     */
    public static boolean isMandatory(String attributeName) {
        // Member names such as MEMBERNAME_STATE, MEMBERNAME_TIME and MEMBERNAME_EXPIRYTIME are
        // checked against an empty list. Each one returns false.
        boolean result = false;
        for (int i = 0; i < ATTRLIST_MANDATORY.length; i++) {
            // equals on the list entry tolerates a null argument. A name that differs only in
            // case, such as "Time", does not match "time".
            if (ATTRLIST_MANDATORY[i].equals(attributeName)) {
                result = true;
                break;
            }
        }
        // DEFAULT_STATE and DEFAULT_TIME, both 0, play no part here. Only list membership decides
        // the result.
        return result;
    }
}
