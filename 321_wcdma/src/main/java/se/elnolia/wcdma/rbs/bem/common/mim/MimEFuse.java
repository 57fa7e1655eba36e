package se.elnolia.wcdma.rbs.bem.common.mim;

/**
 * Generated MimClass for NeMo EFuse. Class wide type information for ManagedObject.
 * 
 * 
 */
public class MimEFuse {
    /** The MO type name "EFuse" */
    public static final String MOTYPENAME = new String("EFuse");

    /** The attribute name "EFuseId". String data type.   */
    public static final String ATTRNAME_EFUSEID = "EFuseId";
    /** String datatype.    */
    public static String TYPE_EFUSEID;
    /** The attribute name "eFuseIndicator". Integer data type.   */
    public static final String ATTRNAME_EFUSEINDICATOR = "eFuseIndicator";
    /** Datatype of enumeration AmAttrEFuseIndicatorType.    */
    public static Integer TYPE_EFUSEINDICATOR;

    /** Includes all mandatory attributes for MO EFuse. */
    public static final String[] ATTRLIST_MANDATORY = new String[] { };

    /**
     * Checks if an attribute is mandatory in the MO EFuse.
     * 
     * @param attributeName
     *                Name of attribute to check
     */
    public static boolean isMandatory(String attributeName) {
        // With the empty list, isMandatory(ATTRNAME_EFUSEID) and
        // isMandatory(ATTRNAME_EFUSEINDICATOR) both return false.
        boolean result = false;
        for (int i = 0; i < ATTRLIST_MANDATORY.length; i++) {
            if (ATTRLIST_MANDATORY[i].equals(attributeName)) {
                result = true;
                // Stops at the first equal entry. Later duplicates cannot change the result.
                break;
            }
        }
        return result;
    }
}
