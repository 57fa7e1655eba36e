package se.elnolia.wcdma.rbs.bem.common.mim;

/**
 * STRUCTNAME is built with new String, so it is a different object from the equal literal. Compare
 * it with equals, not ==.
 */
public class MimGetActiveBerStruct {
    /**
     * MIM struct name
     */
    public static final String STRUCTNAME = new String("GetActiveBerStruct");

    /**
     * MO Attribute NoOfActiveBer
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
    public static final String MEMBERNAME_NOOFACTIVEBER = "noOfActiveBer";
    /**
     * Not assigned here, so it is null at run time; it carries only the Integer type of
     * noOfActiveBer.
     */
    public static Integer TYPE_NOOFACTIVEBER;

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
        // With an empty ATTRLIST_MANDATORY nothing matches, so every name, null included, is
        // reported as optional. Adding an entry is the only way to make this return true.
        for (int i = 0; i < MimGetActiveBerStruct.ATTRLIST_MANDATORY.length; i++) {
            if (MimGetActiveBerStruct.ATTRLIST_MANDATORY[i].equals(attrId)) {
                isMandatoryStatus = true;
                break;
            }
        }
        return isMandatoryStatus;
    }
}
