package se.elnolia.wcdma.rbs.bem.common.mim;

/**
 * Despite the Dpdch in its name, this struct lists only noOfActivePn and ccId, with no dchId
 * member.
 */
public class MimGetActivePnDpdchStruct {
    /**
     * MIM struct name
     */
    public static final String STRUCTNAME = new String("GetActivePnDpdchStruct");

    /**
     * MO Attribute NoOfActivePn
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
    public static final String MEMBERNAME_NOOFACTIVEPN = "noOfActivePn";
    public static Integer TYPE_NOOFACTIVEPN;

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
    /**
     * Never set here, so it is null; it gives the element type Integer only.
     */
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
        // ATTRLIST_MANDATORY is empty, so this returns false for every name.
        for (int i = 0; i < MimGetActivePnDpdchStruct.ATTRLIST_MANDATORY.length; i++) {
            if (MimGetActivePnDpdchStruct.ATTRLIST_MANDATORY[i].equals(attrId)) {
                isMandatoryStatus = true;
                break;
            }
        }
        return isMandatoryStatus;
    }
}
