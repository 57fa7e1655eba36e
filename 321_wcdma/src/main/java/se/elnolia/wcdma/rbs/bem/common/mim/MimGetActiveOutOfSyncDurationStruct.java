package se.elnolia.wcdma.rbs.bem.common.mim;

/**
 * This struct has only a count and a ccId array; there is no dchId member.
 */
public class MimGetActiveOutOfSyncDurationStruct {
    /**
     * MIM struct name
     */
    public static final String STRUCTNAME = new String("GetActiveOutOfSyncDurationStruct");

    /**
     * MO Attribute NoOfActiveOOS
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
    public static final String MEMBERNAME_NOOFACTIVEOOS = "noOfActiveOOS";
    /**
     * Unassigned static, so it is null; read it only for its type.
     */
    public static Integer TYPE_NOOFACTIVEOOS;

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
        // The mandatory list is empty, so the loop never runs and the answer is false for any
        // attrId, null included.
        for (int i = 0; i < MimGetActiveOutOfSyncDurationStruct.ATTRLIST_MANDATORY.length; i++) {
            if (MimGetActiveOutOfSyncDurationStruct.ATTRLIST_MANDATORY[i].equals(attrId)) {
                isMandatoryStatus = true;
                break;
            }
        }
        return isMandatoryStatus;
    }

}
