/*
 * Defines the names, types and length bounds of the SystemConstants managed object type, its
 * attributes, and its deleteConst and writeConst actions with their parameters; isMandatory checks
 * a name against the mandatory-attribute list.
 */
package se.elnolia.wcdma.rbs.bem.common.mim;

public class  MimSystemConstants
{
    public static final String MOTYPENAME = new String("SystemConstants");
    public static final String ATTRNAME_SYSTEMCONSTANTSID = "SystemConstantsId";
    /**
     * Not final and not initialized here, so it stays null until assigned.
     */
    public static String TYPE_SYSTEMCONSTANTSID;
    public static final String ATTRNAME_SYSCONSTANTS = "sysConstants";
    /**
     * Together with the maximum, this bounds sysConstants to 0 to 512 in length.
     */
    public static final Integer MINLEN_SYSCONSTANTS = new Integer(0);
    public static final Integer MAXLEN_SYSCONSTANTS = new Integer(512);
    public static String TYPE_SYSCONSTANTS;
    
    // Actions
    public static final String ACTIONNAME_DELETECONST = "deleteConst";
    public static final String ACTIONPARAMNAME_DELETECONST_NAME = "name";
    public static final String ACTIONNAME_WRITECONST = "writeConst";
    public static final String ACTIONPARAMNAME_WRITECONST_NAME = "name";
    public static final String ACTIONPARAMNAME_WRITECONST_VALUE = "value";
    
    // Mandatory attributes
    public static final String[] ATTRLIST_MANDATORY = {
    };
    
    /**
     * Tells whether the named attribute is in the mandatory attribute list of this MO type.
     */
    
    public static boolean isMandatory(String aAttributeName) {
		boolean result = false;
		// The list is empty, so the loop never runs and every name, null included, yields false.
		for (int i=0; i< MimSystemConstants.ATTRLIST_MANDATORY.length; i++)
		{
			// The call is made on the list entry, so a null argument gives false rather than an
			// exception.
			if(MimSystemConstants.ATTRLIST_MANDATORY[i].equals(aAttributeName))
			{
				result = true;
				break;
			}
		}
		return result;
	}  
}
