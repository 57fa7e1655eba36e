package se.elnolia.wcdma.rbs.bem.common.mim;

/**
 * This class is an abstract representation of the IpOam MO.
 * 
 * It contains names and type constants of all attributes, parameters and data
 * structures as well a list of all mandatory attributes.
 */
public class MimIpOam {

	// MO name

	/**
	 * The MO type name.
	 *
	 */
	public static final String MOTYPENAME = new String("IpOam");

	/** **********************************************************************
	 *                          ATTRIBUTES
	 * ********************************************************************** */

	// Attribute name
	public static final String ATTRNAME_IPOAMID = "IpOamId";
	// Attribute type
	public static String TYPE_IPOAMID;

	// Attribute name
	public static final String ATTRNAME_USERLABEL = "userLabel";
	// Not mandatory attribute
	// Attribute length (used with attribute type string)
	public static final Integer MINLEN_USERLABEL = new Integer(0);
	/**
	 * Both length bounds are set, and the default empty string below has length 0, so it meets the
	 * lower bound.
	 */
	public static final Integer MAXLEN_USERLABEL = new Integer(128);
	// Attribute type
	public static final String DEFAULT_USERLABEL = new String("");
	/**
	 * This field is not final and is not assigned here, so it holds null unless other code assigns
	 * it.
	 */
	public static String TYPE_USERLABEL;

	/** **********************************************************************
	 *                           FUNCTIONS
	 * ********************************************************************** */

	// Action name
	public static final String ACTIONNAME_PING = "ping";
	// Parameter name
	public static final String ACTIONPARAMNAME_PING_HOST = "host"; 

	// Action name
	public static final String ACTIONNAME_TRACEROUTE = "traceRoute";
	// Parameter name
	public static final String ACTIONPARAMNAME_TRACEROUTE_HOST = "host"; 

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
		// The mandatory list is empty, so the loop body never runs and this method always returns
		// false.
		boolean result = false;
		for (int i = 0; i < ATTRLIST_MANDATORY.length; i++) {
			// Names must match exactly, including case, and a null attrName makes equals return
			// false rather than throw.
			if (ATTRLIST_MANDATORY[i].equals(attrName)) {
				result = true;
				break;
			}
		}
		return result;
	}
}
