package se.elnolia.wcdma.rbs.bem.common.mim;

/**
 * Attribute class representing attributes for the class RbsConfigurationResultDataStruct.
 *
 * Mandatory attribute names in the RbsConfigurationResultDataStruct class:
 * <pre>
 *   none
 * </pre>
 *
 */
public class MimRbsConfigurationResultDataStruct {

	/**
	 * The Struct class name.
	 */
	public static final String STRUCTNAME = new String("RbsConfigurationResultDataStruct");

	/**
	 * Name of member component typeOfInvokedAction.
	 */
	public static final String MEMBERNAME_TYPEOFINVOKEDACTION = "typeOfInvokedAction";
	/**
	 * Default value of member component typeOfInvokedAction.
	 */
	public static final Integer DEFAULT_TYPEOFINVOKEDACTION = new Integer(1);

	/**
	 * Type of member component typeOfInvokedAction.
	 */
	public static Integer TYPE_TYPEOFINVOKEDACTION;
	/**
	 * Name of member component time.
	 */
	public static final String MEMBERNAME_TIME = "time";
	/**
	 * Default value of member component time.
	 */
	public static final String DEFAULT_TIME = new String("");

	/**
	 * Type of member component time.
	 */
	public static String TYPE_TIME;
	/**
	 * Name of member component actionId.
	 */
	public static final String MEMBERNAME_ACTIONID = "actionId";
	/**
	 * Default value of member component actionId.
	 */
	public static final Integer DEFAULT_ACTIONID = new Integer(1);

	/**
	 * Type of member component actionId.
	 */
	public static Integer TYPE_ACTIONID;
	/**
	 * Name of member component additionalInfo.
	 */
	public static final String MEMBERNAME_ADDITIONALINFO = "additionalInfo";
	/**
	 * Default value of member component additionalInfo.
	 */
	public static final String DEFAULT_ADDITIONALINFO = new String("");

	/**
	 * Type of member component additionalInfo.
	 */
	public static String TYPE_ADDITIONALINFO;
	/**
	 * Name of member component info.
	 */
	public static final String MEMBERNAME_INFO = "info";

	/**
	 * Type of member component info.
	 */
	public static Integer TYPE_INFO;

	/**
	 * The names of the mandatory elements of the RbsConfigurationResultDataStruct class.
	 */
	public static final String[] ATTRLIST_MANDATORY =
		new String[]{
	};

	/**
         * Helper method for determining whether the attribute for that attribute name is a mandatory arrtibute.
         *
         * @param attributeName
         *                The name of the checked attribute.
         * @return <code>true</code> if the attribute name exists in the attribute list else <code>false</code>.
         */
        public static boolean isMandatory(final String attributeName) {
                // The list of mandatory member components is empty, so this returns false for any
                // argument. That includes null and members such as "info", which has no DEFAULT
                // constant.
                boolean found = false;
                for (int i = 0; i < ATTRLIST_MANDATORY.length; i++) {
                        // Each list entry is the object equals is called on, so a null argument
                        // compares as unequal instead of throwing. Entries must be non-null, and
                        // matching is case-sensitive.
                        if (ATTRLIST_MANDATORY[i].equals(attributeName)) {
                                found = true;
                                break;
                        }
                }
                return found;
        }

}
