package se.elnolia.wcdma.rbs.bem.common.mim;

/**
 * This MOType corresponds to the class "MimMibManager".
 */
public class MimMibManager {
	//
	// This is the name of the MO Type in the MIM
	//
	public static final String MOTYPENAME = new String("MibManager");

	//
	// This section contains all attributes of the MIM class.
	//

	//
	// dumpFile
	//
	public static final String ATTRNAME_DUMPFILE = "dumpFile";
	/**
	 * Neither dumpFile nor mibDumpState has a DEFAULT_ constant.
	 */
	public static String TYPE_DUMPFILE;

	//
	// mibDumpState
	//
	public static final String ATTRNAME_MIBDUMPSTATE = "mibDumpState";
	public static Integer TYPE_MIBDUMPSTATE;

	//
	// MibManagerId
	//
	public static final String ATTRNAME_MIBMANAGERID = "MibManagerId";
	public static String TYPE_MIBMANAGERID;

	//
	// userLabel
	//
	public static final String ATTRNAME_USERLABEL = "userLabel";
	/**
	 * These are length bounds, 0 to 128 characters.
	 */
	public static final Integer MINLEN_USERLABEL = new Integer(0);
	public static final Integer MAXLEN_USERLABEL = new Integer(128);
	public static final String DEFAULT_USERLABEL = new String("");
	public static String TYPE_USERLABEL;

	//
	// This section contains all actions of the MIM class.
	//

	//
	// generateMibDump
	//
	public static final String ACTIONNAME_GENERATEMIBDUMP = "generateMibDump";
	/**
	 * These parameter names match no attribute of this class.
	 */
	public static final String ACTIONPARAMNAME_GENERATEMIBDUMP_INPUTFILEPATH = "inputFilePath";
	public static final String ACTIONPARAMNAME_GENERATEMIBDUMP_FORMAT = "format";

	//
	// This object contains the names of all mandatory
	// attributes of the MIM class
	//
	public static final String[] ATTRLIST_MANDATORY = {};

	/**
	 * The mandatory list is empty, so this returns false for any name, null included.
	 */
	public static boolean isMandatory(String attrName) {
		boolean ret = false;

		for (int i = 0; i < ATTRLIST_MANDATORY.length; i++) {
			if (ATTRLIST_MANDATORY[i].equals(attrName)) {
				ret = true;
				break;
			}
		}
		return ret;
	}

}
