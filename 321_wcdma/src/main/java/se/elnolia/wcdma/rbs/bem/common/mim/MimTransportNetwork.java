package se.elnolia.wcdma.rbs.bem.common.mim;

/**
 * This class describes the TransportNetwork M.O.: attribute names, limits,
 * defaults and types.
 */
public class MimTransportNetwork {
	/** Name of M.O. class */
	public static final String MOTYPENAME = new String("TransportNetwork");

	/** Attributename of TransportNetworkId */
	public static final String ATTRNAME_TRANSPORTNETWORKID = "TransportNetworkId";

	/** Type of TransportNetworkId */
	public static String TYPE_TRANSPORTNETWORKID;

	/** Attributename of userLabel */
	public static final String ATTRNAME_USERLABEL = "userLabel";

	/** Minimum length for userLabel */
	public static final Integer MINLEN_USERLABEL = new Integer(0);

	/** Maximum length for userLabel */
	public static final Integer MAXLEN_USERLABEL = new Integer(128);

	/** Default for userLabel */
	public static final String DEFAULT_USERLABEL = new String("");

	/** Type of userLabel */
	public static String TYPE_USERLABEL;

	/** List of attributenames where mandatory set to true. */
	public static final String[] ATTRLIST_MANDATORY = {

	};

	/**
	 * Check whether an attribute is mandatory at creation or not.
	 * 
	 * @param attrName
	 *            name of the attribute
	 * @return true if attribute is mandatory, false otherwise.
	 */
	public static boolean isMandatory(String attrName) {
		// Remains false because ATTRLIST_MANDATORY is empty, so neither TransportNetworkId nor
		// userLabel is reported as mandatory.
		boolean mandatory = false;
		int attribute = 0;

		for (attribute = 0; attribute < ATTRLIST_MANDATORY.length; attribute++) {
			// A null attrName is only ever the argument to equals, never the receiver, so it
			// yields false rather than an exception. Letter case must match exactly.
			if (ATTRLIST_MANDATORY[attribute].equals(attrName)) {
				mandatory = true;

				break;
			}
		}

		return mandatory;
	}
}
