package se.elnolia.wcdma.rbs.bem.common.mim;

import se.elnolia.wcdma.rbs.bem.common.nal.ifc.NalStruct;

/**
 * Performs DataCollectionGeneration operations toward an external DCG
 * server.
 * 
 */
public class MimDataCollectionGeneration {
	/**
	 * The name of the MO type in the information model.
	 */
	public static final String MOTYPENAME = new String("DataCollectionGeneration");

	/**
	 * Optional - No default value
	 */
	public static final String ATTRNAME_DCGEXTSERVER = "dcgExtServer";

	/**
	 * The type of the dcgExtServer attribute.
	 */
	public static NalStruct TYPE_DCGEXTSERVER;

	/**
	 * Optional - No default value
	 */
	public static final String ATTRNAME_LATESTDCG = "latestDcg";

	/**
	 * The type of the latestDcg attribute.
	 */
	public static NalStruct TYPE_LATESTDCG;

	/**
	 * Optional - No default value
	 */
	public static final String ATTRNAME_DCGSTATE = "dcgState";

	/**
	 * The type of the dcgState attribute.
	 */
	public static Integer TYPE_DCGSTATE;

	/**
	 * The relative distinguished name of the MO, unique among its siblings.
	 */
	public static final String ATTRNAME_DATACOLLECTIONGENERATIONID = "DataCollectionGenerationId";

	/**
	 * The type of the DataCollectionGenerationId attribute.
	 */
	public static String TYPE_DATACOLLECTIONGENERATIONID;

	/**
	 * Optional - No default value
	 */
	public static final String ATTRNAME_ERRORMSG = "errorMsg";

	/**
	 * The type of the errorMsg attribute.
	 */
	public static String TYPE_ERRORMSG;

	/**
	 * Optional - Default value: 
	 */
	public static final String ATTRNAME_USERLABEL = "userLabel";

	/**
	 * The minimum length of the userLabel attribute.
	 */
	public static final Integer MINLEN_USERLABEL = new Integer(0);

	/**
	 * The maximum length of the userLabel attribute.
	 */
	public static final Integer MAXLEN_USERLABEL = new Integer(128);

	/**
	 * The default value of the userLabel attribute.
	 */
	public static final String DEFAULT_USERLABEL = new String("");

	/**
	 * The type of the userLabel attribute.
	 */
	public static String TYPE_USERLABEL;

	/**
	 * Optional - No default value
	 */
	public static final String ATTRNAME_DESTINATION = "destination";

	/**
	 * The type of the destination attribute.
	 */
	public static Integer TYPE_DESTINATION;

	/**
	 * Run the DCG process.
	 */
	public static final String ACTIONNAME_RUNDCG = "runDcg";

	/**
	 * Inform about the DCG type.
	 */
	public static final String ACTIONPARAMNAME_RUNDCG_DCGTYPE = "dcgType";

	/**
	 * Inform about the destination dcgather server.
	 */
	public static final String ACTIONPARAMNAME_RUNDCG_DESTINATION = "destination";

	/**
	 * Activate configuration for an external dcgather server.
	 */
	public static final String ACTIONNAME_CONFIGUREEXTDCGSERVER = "configureExtDcgServer";

	/**
	 * Inform about the IP address.
	 */
	public static final String ACTIONPARAMNAME_CONFIGUREEXTDCGSERVER_ADDRESS = "address";

	/**
	 * Inform about username for the server.
	 */
	public static final String ACTIONPARAMNAME_CONFIGUREEXTDCGSERVER_USERNAME = "username";

	/**
	 * Inform about the password for server.
	 */
	public static final String ACTIONPARAMNAME_CONFIGUREEXTDCGSERVER_PASSWORD = "password";

	/**
	 * Inform about file path on the server.
	 */
	public static final String ACTIONPARAMNAME_CONFIGUREEXTDCGSERVER_FILEPATH = "filePath";

	/**
	 * Empty because all attributes here are optional, including dcgExtServer and latestDcg. Action
	 * names and action parameter names such as "destination" are never listed here either.
	 */
	public static final String[] ATTRLIST_MANDATORY = {};

	/**
	 * Tests if an attribute is mandatory or not.
	 * 
	 * @param attrName
	 *            The name of the attribute to test.
	 * @return True if the attribute is mandatory, false otherwise.
	 */
	public static boolean isMandatory(final String attrName) {
		// With the empty list the loop never iterates, so the result is always false for any
		// string, including null or a valid attribute name.
		boolean found = false;
		for (int i = 0; i < ATTRLIST_MANDATORY.length; i++) {
			// The list entry is the receiver of equals so that a null attrName compares as false
			// rather than throwing. A null entry would throw. Comparison is exact and
			// case-sensitive, so "DCGSTATE" does not match "dcgState".
			if (ATTRLIST_MANDATORY[i].equals(attrName)) {
				found = true;
				// Stops at the first match, so a duplicate entry would not change the result.
				break;
			}
		}

		return found;
	}
}
