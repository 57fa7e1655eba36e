package se.elnolia.wcdma.rbs.bem.common.mim;

/**
 * Generated MimClass for NeMo Equipment. Class wide type information for ManagedObject.
 * 
 * 
 */
public class MimEquipment {
    /** The MO type name "Equipment" */
    public static final String MOTYPENAME = new String("Equipment");

    /** The attribute name "lastHwPiChange". String data type.   */
    public static final String ATTRNAME_LASTHWPICHANGE = "lastHwPiChange";
    /** String datatype.    */
    public static String TYPE_LASTHWPICHANGE;
    /** The attribute name "userLabel". String data type.   */
    public static final String ATTRNAME_USERLABEL = "userLabel";
    /** String IntType min length for attribute userLabel.   */
    public static final Integer MINLEN_USERLABEL = new Integer(0);
    /** String IntType max length for attribute userLabel.    */
    public static final Integer MAXLEN_USERLABEL = new Integer(128);
    /** Datatype for attribute userLabel.   Default: "" */
    public static final String DEFAULT_USERLABEL = new String("");
    /** String datatype.    */
    public static String TYPE_USERLABEL;
    /** The attribute name "EquipmentId". String data type.   */
    public static final String ATTRNAME_EQUIPMENTID = "EquipmentId";
    /** String datatype.    */
    public static String TYPE_EQUIPMENTID;

    /** Includes all mandatory attributes for MO Equipment. */
    public static final String[] ATTRLIST_MANDATORY = new String[] { };

    /**
     * Checks if an attribute is mandatory in the MO Equipment.
     * 
     * @param attributeName
     *                Name of attribute to check
     */
    public static boolean isMandatory(String attributeName) {
        // isMandatory(ATTRNAME_EQUIPMENTID) returns false because the list is empty.
        boolean result = false;
        for (int i = 0; i < ATTRLIST_MANDATORY.length; i++) {
            // MINLEN_USERLABEL 0 and MAXLEN_USERLABEL 128 are not consulted. A name counts as
            // mandatory only by appearing in ATTRLIST_MANDATORY.
            if (ATTRLIST_MANDATORY[i].equals(attributeName)) {
                result = true;
                break;
            }
        }
        // Gives false for any name, null included, while the list has no entries.
        return result;
    }
}
