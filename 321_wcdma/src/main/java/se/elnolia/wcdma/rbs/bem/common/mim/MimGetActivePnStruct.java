package se.elnolia.wcdma.rbs.bem.common.mim;

/**
 * Adds dchId to the members of MimGetActivePnDpdchStruct. The shared member names are spelled the
 * same in both classes.
 */
public class MimGetActivePnStruct {
    /**
     * MIM struct name
     */
    public static final String STRUCTNAME = new String("GetActivePnStruct");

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
     * Null unless something outside this class assigns it; it holds no dchId values here.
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
        // Every call returns false while ATTRLIST_MANDATORY stays empty. Because equals is called
        // on the non-null entry, a null attrId passes through without an exception.
        for (int i = 0; i < MimGetActivePnStruct.ATTRLIST_MANDATORY.length; i++) {
            if (MimGetActivePnStruct.ATTRLIST_MANDATORY[i].equals(attrId)) {
                isMandatoryStatus = true;
                break;
            }
        }
        return isMandatoryStatus;
    }
}
