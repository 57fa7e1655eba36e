package se.elnolia.wcdma.rbs.bem.common.mim;

/**
 * Holds the member names and declared types of the GetActiveBerDpdchStruct MIM struct. Every
 * member is static, so nothing here is kept per instance.
 */
public class MimGetActiveBerDpdchStruct {
    /**
     * MIM struct name
     */
    public static final String STRUCTNAME = new String("GetActiveBerDpdchStruct");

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
    /**
     * Never assigned in this class, so it stays null; only its declared type is given.
     */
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
     * MO Attribute NoOfActiveBerDpdch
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
    public static final String MEMBERNAME_NOOFACTIVEBERDPDCH = "noOfActiveBerDpdch";
    public static Integer TYPE_NOOFACTIVEBERDPDCH;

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
        // ATTRLIST_MANDATORY is empty, so the loop body never runs and the result is always false.
        // A null attrId also gives false, because equals is called on the list entry.
        for (int i = 0; i < MimGetActiveBerDpdchStruct.ATTRLIST_MANDATORY.length; i++) {
            if (MimGetActiveBerDpdchStruct.ATTRLIST_MANDATORY[i].equals(attrId)) {
                isMandatoryStatus = true;
                break;
            }
        }
        return isMandatoryStatus;
    }
}
