/*
 * Holds the attribute names for the WebServer managed-object type as static constants. userLabel
 * has length limits of 0 to 128 and an empty default, and reservedBySwAllocation is typed as an
 * array of NalMo references.
 */
package se.elnolia.wcdma.rbs.bem.common.mim;

import se.elnolia.wcdma.rbs.bem.common.nal.ifc.NalMo;

/**
 * Mim file for class WebServer
 * 
 */
public class MimWebServer {
	public static final String MOTYPENAME = new String("WebServer");

	public static final String ATTRNAME_RESERVEDBYSWALLOCATION = "reservedBySwAllocation";

	public static NalMo[] TYPE_RESERVEDBYSWALLOCATION;

	public static final String ATTRNAME_USERLABEL = "userLabel";

	public static final Integer MINLEN_USERLABEL = new Integer(0);

	public static final Integer MAXLEN_USERLABEL = new Integer(128);

	public static final String DEFAULT_USERLABEL = new String("");

	public static String TYPE_USERLABEL;

	public static final String ATTRNAME_WEBSERVERID = "WebServerId";

	public static String TYPE_WEBSERVERID;

	public static final String[] ATTRLIST_MANDATORY = {};

	// isMandatory method
	public static boolean isMandatory(String aName) {
		boolean result = false;

		// The list is empty, so the loop never runs and isMandatory returns false for every name,
		// null included.
		for (int i = 0; i < ATTRLIST_MANDATORY.length; i++) {
			if (ATTRLIST_MANDATORY[i].equals(aName)) {

				result = true;
				break;
			}
		}

		return result;
	}

}
