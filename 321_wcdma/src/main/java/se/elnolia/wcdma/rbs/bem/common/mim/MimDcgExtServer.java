package se.elnolia.wcdma.rbs.bem.common.mim;

/**
 * Data Collection Generation External Server struct
 * 
 */
public class MimDcgExtServer {
	/**
	 * The name of the struct in the information model.
	 */
	public static final String STRUCTNAME = new String("DcgExtServer");

	/**
	 * Optional - No default value
	 */
	public static final String MEMBERNAME_FILEPATH = "filePath";

	/**
	 * The type of the filePath attribute.
	 */
	public static String TYPE_FILEPATH;

	/**
	 * Optional - No default value
	 */
	public static final String MEMBERNAME_DCGSERVERADDRESS = "dcgServerAddress";

	/**
	 * The type of the dcgServerAddress attribute.
	 */
	public static String TYPE_DCGSERVERADDRESS;

	/**
	 * Empty because filePath and dcgServerAddress are both optional, so isMandatory always returns
	 * false.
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
		boolean found = false;
		for (int i = 0; i < ATTRLIST_MANDATORY.length; i++) {
			// A null attrName compares as false here rather than throwing, since equals is called
			// on the list entry.
			if (ATTRLIST_MANDATORY[i].equals(attrName)) {
				found = true;
				break;
			}
		}

		return found;
	}
}
