package se.elnolia.wcdma.rbs.bem.common.mim;

/**
 * The purpose of this class is to contain MIM definitions for the SwitchFabric
 * managed object.
 */
public class MimSwitchFabric {

	/**
	 *  Type name of managed object. 
	 */
	public static final String MOTYPENAME = new String("SwitchFabric");

	/**
	 *  Attribute name for SwitchFabricId. 
	 */
	public static final String ATTRNAME_SWITCHFABRICID = "SwitchFabricId";

	/**
	 * Type specification for SwitchFabricId. 
	 */
	public static String TYPE_SWITCHFABRICID; // String

	/**
	 *  Attribute name for UserLabel. 
	 */
	public static final String ATTRNAME_USERLABEL = "userLabel";

	/**
	 *  UserLabel attribute minimum length. 
	 */
	public static final Integer MINLEN_USERLABEL = new Integer(0);

	/**
	 *  UserLabel attribute maximum length. 
	 */
	public static final Integer MAXLEN_USERLABEL = new Integer(128);

	/**
	 *  UserLabel attribute default value. 
	 */
	public static final String DEFAULT_USERLABEL = new String("");

	/**
	 * Type specification for UserLabel. 
	 */
	public static String TYPE_USERLABEL; // String

	/*
	 * List of mandatory attributes. The constant ATTRLIST_MANDATORY is an array
	 * of strings, each being an attribute name. Every attribute listed is a
	 * mandatory attribute.
	 */

	public static final String[] ATTRLIST_MANDATORY = {};

	/**
	 * Returns true if the specified attribute is mandatory.
	 * 
	 * @param attributeName
	 *            the name of the attribute
	 * 
	 * @return true if mandatory, false otherwise
	 */
	public static boolean isMandatory(String attributeName) {
		// ATTRLIST_MANDATORY is empty here, so the loop never runs. This returns false for every
		// name, including ATTRNAME_SWITCHFABRICID and null.
		boolean found = false;
		for (int i = 0; i < ATTRLIST_MANDATORY.length; i++) {

			// The comparison is exact and case-sensitive, with the list entry as the receiver. A
			// null name therefore yields false.
			if (ATTRLIST_MANDATORY[i].equals(attributeName)) {
				found = true;
				break;
			}
		}
		return found;
	}

}
