package se.elnolia.wcdma.rbs.bem.common.mim;

/**
 * Member names and types for GetActiveBlerStruct. STRUCTNAME is a new String, not the interned
 * literal, so only equals finds it equal to "GetActiveBlerStruct".
 */
public class MimGetActiveBlerStruct {
    /**
     * MIM struct name
     */
    public static final String STRUCTNAME = new String("GetActiveBlerStruct");

    /**
     * MO Attribute DchId
     * <ul>
     * <li> model definition
     * 		TYPE : NULL
     * 		LENGHT : NULL
     * </li>
     * <li> struct definition
     * 		TYPE : Integer [] 
     * 		LENGHT : N/A
     * </li>
     * </ul>
     */
    public static final String MEMBERNAME_DCHID = "dchId";
    public static Integer[] TYPE_DCHID;

    /**
     * MO Attribute CcId
     * <ul>
     * <li> model definition
     * 		TYPE : NULL
     * 		LENGHT : NULL
     * </li>
     * <li> struct definition
     * 		TYPE : Integer [] 
     * 		LENGHT : N/A
     * </li>
     * </ul>
     */
    public static final String MEMBERNAME_CCID = "ccId";
    public static Integer[] TYPE_CCID;

    /**
     * MO Attribute NoOfActiveBler
     * <ul>
     * <li> model definition
     * 		TYPE : NULL
     * 		LENGHT : NULL
     * </li>
     * <li> struct definition
     * 		TYPE : Integer 
     * 		LENGHT : N/A
     * </li>
     * </ul>
     */
    public static final String MEMBERNAME_NOOFACTIVEBLER = "noOfActiveBler";
    /**
     * Stays null, since this class never assigns it.
     */
    public static Integer TYPE_NOOFACTIVEBLER;

    /**
     * Mandatory attributes for struct
     */
    public static final String[] ATTRLIST_MANDATORY = {
    };

    /**
     * Check if attribute is mandatory
     * 
     * @param attrId attributeId
     * @return true , if this attribute is mandatory, otherwise false
     */
    public static boolean isMandatory(final String attrId) {
        boolean isMandatoryStatus = false;
        // No mandatory members are listed, so this always returns false. Entries must be non-null,
        // since equals is called on each one; attrId itself may be null.
        for (int i = 0; i < MimGetActiveBlerStruct.ATTRLIST_MANDATORY.length; i++) {
            if (MimGetActiveBlerStruct.ATTRLIST_MANDATORY[i].equals(attrId)) {
                isMandatoryStatus = true;
                break;
            }
        }
        return isMandatoryStatus;
    }

}
