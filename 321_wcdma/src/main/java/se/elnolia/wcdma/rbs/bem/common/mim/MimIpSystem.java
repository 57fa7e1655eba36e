package se.elnolia.wcdma.rbs.bem.common.mim;

/**
 * This class is an abstract representation of the IpSystem MO.
 * 
 * It contains names and type constants of all attributes, parameters and data
 * structures as well a list of all mandatory attributes.
 */
public class MimIpSystem {

	// MO name

	/**
	 * The MO type name.
	 *
	 */
	public static final String MOTYPENAME = new String("IpSystem");

	/** **********************************************************************
	 *                          ATTRIBUTES
	 * ********************************************************************** */

	// Attribute name
	public static final String ATTRNAME_USERLABEL = "userLabel";
	// Not mandatory attribute
	// Attribute length (used with attribute type string)
	public static final Integer MINLEN_USERLABEL = new Integer(0);
	/**
	 * The default empty string below has length 0, which meets the lower bound of 0.
	 */
	public static final Integer MAXLEN_USERLABEL = new Integer(128);
	// Attribute type
	public static final String DEFAULT_USERLABEL = new String("");
	/**
	 * This field is not final and is not assigned here, so it holds null unless other code assigns
	 * it.
	 */
	public static String TYPE_USERLABEL;

	// Attribute name
	public static final String ATTRNAME_IPSYSTEMID = "IpSystemId";
	// Attribute type
	public static String TYPE_IPSYSTEMID;

	/** **********************************************************************
	 *                     ATTRIBUTE MANDATORY LIST
	 * ********************************************************************** */
	public static final String[] ATTRLIST_MANDATORY = { };

	/**
	 * Check if attribute is mandatory.
	 * 
	 * @param attrName the attribute name
	 * @return true if mandatory, false if not
	 */
	public static boolean isMandatory(final String attrName) {
		// The result starts false, so an empty list, as here, always yields false.
		boolean result = false;
		for (int i = 0; i < ATTRLIST_MANDATORY.length; i++) {
			// Names must match exactly, including case, and a null attrName gives false rather
			// than an exception.
			if (ATTRLIST_MANDATORY[i].equals(attrName)) {
				result = true;
				break;
			}
		}
		return result;
	}
}
