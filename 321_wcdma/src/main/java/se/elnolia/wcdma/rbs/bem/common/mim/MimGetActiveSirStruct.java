package se.elnolia.wcdma.rbs.bem.common.mim;

/**
 * STRUCTNAME is a fresh String object, so == against the literal "GetActiveSirStruct" is false;
 * use equals.
 */
public class MimGetActiveSirStruct {
    /**
     * MIM struct name
     */
    public static final String STRUCTNAME = new String("GetActiveSirStruct");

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
     * MO Attribute NoOfActiveSir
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
    public static final String MEMBERNAME_NOOFACTIVESIR = "noOfActiveSir";
    /**
     * Stays null in this class; only the Integer type is given.
     */
    public static Integer TYPE_NOOFACTIVESIR;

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
        // Nothing is listed as mandatory, so the loop is skipped and false is returned, also for
        // null or unknown names.
        for (int i = 0; i < MimGetActiveSirStruct.ATTRLIST_MANDATORY.length; i++) {
            if (MimGetActiveSirStruct.ATTRLIST_MANDATORY[i].equals(attrId)) {
                isMandatoryStatus = true;
                break;
            }
        }
        return isMandatoryStatus;
    }
}
