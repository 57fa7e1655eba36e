package se.elnolia.wcdma.rbs.bem.common.mim;

/**
 * Generated MimClass for NeMo EcPort. Class wide type information for ManagedObject.
 * 
 * 
 */
public class MimEcPort {
    /** The MO type name "EcPort" */
    public static final String MOTYPENAME = new String("EcPort");

    /** The attribute name "EcPortId". String data type.   */
    public static final String ATTRNAME_ECPORTID = "EcPortId";
    /** String datatype.    */
    public static String TYPE_ECPORTID;
    /** The attribute name "hubPosition". String data type.   */
    public static final String ATTRNAME_HUBPOSITION = "hubPosition";
    /** String datatype.   Default: "" */
    public static final String DEFAULT_HUBPOSITION = new String("");
    /** String datatype.    */
    public static String TYPE_HUBPOSITION;

    /** Includes all mandatory attributes for MO EcPort. */
    public static final String[] ATTRLIST_MANDATORY = new String[] { };

    /**
     * Checks if an attribute is mandatory in the MO EcPort.
     * 
     * @param attributeName
     *                Name of attribute to check
     */
    public static boolean isMandatory(String attributeName) {
        // ATTRLIST_MANDATORY is empty, so both ATTRNAME_ECPORTID and ATTRNAME_HUBPOSITION report
        // false.
        boolean result = false;
        for (int i = 0; i < ATTRLIST_MANDATORY.length; i++) {
            // The comparison is exact and case-sensitive, and a null argument yields false because
            // equals runs on the list entry.
            if (ATTRLIST_MANDATORY[i].equals(attributeName)) {
                result = true;
                break;
            }
        }
        return result;
    }
}
