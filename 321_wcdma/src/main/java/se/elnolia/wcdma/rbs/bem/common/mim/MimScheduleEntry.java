package se.elnolia.wcdma.rbs.bem.common.mim;

/**
 * Name constants for the ScheduleEntry struct. STRUCTNAME is a distinct String instance, so
 * compare it with equals.
 */
public class MimScheduleEntry {

    //
    // STRUCT NAME
    //
    public static final String STRUCTNAME = new String("ScheduleEntry");

    //
    // STRUCT MEMBERS
    //
    public static final String MEMBERNAME_WEEKDAY = "weekday";
    public static Integer TYPE_WEEKDAY;

    public static final String MEMBERNAME_TIME = "time";
    /**
     * Time is typed as a String, and no length or format limit is defined for it here.
     */
    public static String TYPE_TIME;

    //
    // MANDATORY ATTRIBUTE LIST
    //
    public static final String[] ATTRLIST_MANDATORY = {};

    /**
     * Retrieve the mandatory status of a struct member given its name
     * 
     * @param memberName
     *            The name of a member of the struct
     * @return True if named member is mandatory, False otherwise
     */
    public static boolean isMandatory(final String memberName) {
        // This is always false while ATTRLIST_MANDATORY is empty.
        boolean result = false;
        for (int i = 0; i < ATTRLIST_MANDATORY.length; i++) {
            if (ATTRLIST_MANDATORY[i].equals(memberName)) {
                result = true;
                break;
            }
        }
        return result;
    }

}
