package se.elnolia.wcdma.rbs.bem.common.mim;

/**
 * Generated MimClass for NeMo EquipmentSupportFunction. Class wide type information for ManagedObject.
 * 
 * 
 */
public class MimEquipmentSupportFunction {
    /** The MO type name "EquipmentSupportFunction" */
    public static final String MOTYPENAME = new String("EquipmentSupportFunction");

    /** The attribute name "supportSystemControl". Boolean data type.   */
    public static final String ATTRNAME_SUPPORTSYSTEMCONTROL = "supportSystemControl";
    /** Boolean datatype.   Default: true */
    public static final Boolean DEFAULT_SUPPORTSYSTEMCONTROL = new Boolean("true");
    /** Boolean datatype.    */
    public static Boolean TYPE_SUPPORTSYSTEMCONTROL;
    /** The attribute name "EquipmentSupportFunctionId". String data type.   */
    public static final String ATTRNAME_EQUIPMENTSUPPORTFUNCTIONID = "EquipmentSupportFunctionId";
    /** String datatype.    */
    public static String TYPE_EQUIPMENTSUPPORTFUNCTIONID;
    /** The attribute name "radioAccessTechnology". Integer data type.   */
    public static final String ATTRNAME_RADIOACCESSTECHNOLOGY = "radioAccessTechnology";
    /** Datatype of enumeration AmAttrRadioAccessTechnologyType.    */
    public static Integer TYPE_RADIOACCESSTECHNOLOGY;
    /** The attribute name "fullDistinguishedName". String data type.   */
    public static final String ATTRNAME_FULLDISTINGUISHEDNAME = "fullDistinguishedName";
    /** String IntType min length for attribute fullDistinguishedName.   */
    public static final Integer MINLEN_FULLDISTINGUISHEDNAME = new Integer(0);
    /** String IntType max length for attribute fullDistinguishedName.    */
    public static final Integer MAXLEN_FULLDISTINGUISHEDNAME = new Integer(255);
    /** Datatype for attribute fullDistinguishedName.   */
    public static String TYPE_FULLDISTINGUISHEDNAME;
    /** The attribute name "logicalName". String data type.   */
    public static final String ATTRNAME_LOGICALNAME = "logicalName";
    /** String IntType min length for attribute logicalName.   */
    public static final Integer MINLEN_LOGICALNAME = new Integer(0);
    /** String IntType max length for attribute logicalName.    */
    public static final Integer MAXLEN_LOGICALNAME = new Integer(255);
    /** Datatype for attribute logicalName.   */
    public static String TYPE_LOGICALNAME;

    /** Includes all mandatory attributes for MO EquipmentSupportFunction. */
    public static final String[] ATTRLIST_MANDATORY = new String[] { };

    /**
     * Checks if an attribute is mandatory in the MO EquipmentSupportFunction.
     * 
     * @param attributeName
     *                Name of attribute to check
     */
    public static boolean isMandatory(String attributeName) {
        // DEFAULT_SUPPORTSYSTEMCONTROL being true does not make supportSystemControl mandatory.
        // With the empty list, isMandatory returns false for it and for every other attribute name
        // here.
        boolean result = false;
        for (int i = 0; i < ATTRLIST_MANDATORY.length; i++) {
            // Called on the list entry, so a null argument is compared rather than dereferenced.
            // The match is exact, so "logicalname" does not match ATTRNAME_LOGICALNAME.
            if (ATTRLIST_MANDATORY[i].equals(attributeName)) {
                // The length limits MINLEN_LOGICALNAME 0 and MAXLEN_FULLDISTINGUISHEDNAME 255 are
                // separate rules. Only a name found in the list sets this.
                result = true;
                break;
            }
        }
        // Returns false unless the scan matched, which cannot happen with zero entries.
        return result;
    }
}
