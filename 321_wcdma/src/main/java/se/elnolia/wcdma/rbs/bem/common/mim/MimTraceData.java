package se.elnolia.wcdma.rbs.bem.common.mim;

/**
 * This class represents tracing data structure.
 * 
 */
public class MimTraceData {
    /**
     * Name of the struct.
     */
    public static final String STRUCTNAME = new String("TraceData");

    /**
     * TraceData.version member identifier.
     */
    public static final String MEMBERNAME_VERSION = "version";

    /**
     * TraceData.version type.
     */
    public static String TYPE_VERSION;

    /**
     * TraceData.methodName member identifier.
     */
    public static final String MEMBERNAME_METHODNAME = "methodName";

    /**
     * TraceData.methodName type.
     */
    public static String TYPE_METHODNAME;

    /**
     * TraceData.type member identifier.
     */
    public static final String MEMBERNAME_TYPE = "type";

    /**
     * TraceData.type type.
     */
    public static Integer TYPE_TYPE;

    /**
     * TraceData.additionalInformation member identifier.
     */
    public static final String MEMBERNAME_ADDITIONALINFORMATION = "additionalInformation";

    /**
     * TraceData.additionalInformation type.
     */
    public static String TYPE_ADDITIONALINFORMATION;

    /**
     * TraceData.className member identifier.
     */
    public static final String MEMBERNAME_CLASSNAME = "className";

    /**
     * TraceData.className type.
     */
    public static String TYPE_CLASSNAME;

    /**
     * TraceData.timeStamp member identifier.
     */
    public static final String MEMBERNAME_TIMESTAMP = "timeStamp";

    /**
     * TraceData.timeStamp type.
     */
    public static String TYPE_TIMESTAMP;

    /**
     * Mandatory member id list.
     */
    public static final String[] ATTRLIST_MANDATORY = {};

    /**
     * isMandatory return whether given string argument is a mandatory member.
     * 
     * @param value
     *            Member name to check.
     */
    public static boolean isMandatory(String value) {
        // The names checked here are struct member names such as className or timeStamp, even
        // though the list is called ATTRLIST_MANDATORY. The list is empty, so every name gives
        // false.
        boolean ret = false;
        // With an empty list the loop never runs. Listing a member name is the only way to get
        // true.
        for (int i = 0; i < ATTRLIST_MANDATORY.length; i++) {
            // equals is called on the list entry, so a null argument returns false instead of
            // throwing.
            if (ATTRLIST_MANDATORY[i].equals(value)) {
                ret = true;
                break;
            }
        }
        // This is reached with false unless a listed name matched exactly.
        return ret;
    }

}
