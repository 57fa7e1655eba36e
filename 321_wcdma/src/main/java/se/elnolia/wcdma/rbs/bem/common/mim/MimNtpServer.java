/*
 * Holds string constants that name an NtpServer managed object's attributes, with defaults and
 * userLabel length limits, and reports whether an attribute is mandatory; serverAddress is the
 * only one.
 */
package se.elnolia.wcdma.rbs.bem.common.mim;

public class MimNtpServer {
	public static final String MOTYPENAME = new String("NtpServer");

	// attribute serviceActive
	public static final String ATTRNAME_SERVICEACTIVE = "serviceActive";
	/**
	 * Boolean(String) yields true only for "true" in any letter case, so this default is false.
	 */
	public static final Boolean DEFAULT_SERVICEACTIVE = new Boolean("false");
	public static Boolean TYPE_SERVICEACTIVE; // base type

	// attribute serverAddress
	public static final String ATTRNAME_SERVERADDRESS = "serverAddress";
	public static String TYPE_SERVERADDRESS; // synonym

	// attribute NtpServerId
	public static final String ATTRNAME_NTPSERVERID = "NtpServerId";
	public static String TYPE_NTPSERVERID; // synonym

	// attribute serviceStatus
	public static final String ATTRNAME_SERVICESTATUS = "serviceStatus";
	public static Integer TYPE_SERVICESTATUS; // synonym

	// attribute userLabel
	public static final String ATTRNAME_USERLABEL = "userLabel";
	public static final Integer MINLEN_USERLABEL = new Integer(0);
	public static final Integer MAXLEN_USERLABEL = new Integer(128);
	public static final String DEFAULT_USERLABEL = new String("");
	public static String TYPE_USERLABEL; // synonym

	// MO attribute list
	public static final String[] ATTRLIST_MANDATORY = {
		"serverAddress"
	};

	/**
	 * Scans ATTRLIST_MANDATORY with String.equals, so matching is exact and case-sensitive:
	 * "serverAddress" gives true, while "ServerAddress", "userLabel" or null give false.
	 */
	public static boolean isMandatory(final String attributeName) {
		boolean found = false;

		for (int i = 0; i < MimNtpServer.ATTRLIST_MANDATORY.length; i++) {
			if (MimNtpServer.ATTRLIST_MANDATORY[i].equals(attributeName)) {
				found = true;
				break;
			}
		}

		return found;
	}
}
