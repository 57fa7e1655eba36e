package se.elnolia.wcdma.rbs.bem.common.mim;

import se.elnolia.wcdma.rbs.bem.common.nal.ifc.NalStruct;

/**
 * Upgrade Trace class. Holds the attribute, action and parameter names of the
 * UpgradeTrace MO.
 */
public class MimUpgradeTrace {
	/**
	 * Mo Type name. <br>
	 * Type:String
	 */
	public static final String MOTYPENAME = new String("UpgradeTrace");

	/**
	 * Attribute name for Send Logs as Notifications.
	 **/
	public static final String ATTRNAME_SENDLOGSASNOTIFICATIONS = "sendLogsAsNotifications";
	/** See description for attribute */
	public static final Integer DEFAULT_SENDLOGSASNOTIFICATIONS = new Integer(0);
	/** Attribute type */
	public static Integer TYPE_SENDLOGSASNOTIFICATIONS;

	/**
	 * Attribute name for Upgrade Trace Id.
	 **/
	public static final String ATTRNAME_UPGRADETRACEID = "UpgradeTraceId";
	/** Attribute type */
	public static String TYPE_UPGRADETRACEID;

	/**
	 * Attribute name for Active Functions.
	 **/
	public static final String ATTRNAME_ACTIVEFUNCTIONS = "activeFunctions";
	/** Attribute type */
	public static Integer[] TYPE_ACTIVEFUNCTIONS;

	/**
	 * Attribute name for Flush Interval.
	 **/
	public static final String ATTRNAME_FLUSHINTERVAL = "flushInterval";
	/** See description for attribute */
	public static final Integer MIN_FLUSHINTERVAL = new Integer(1);
	/** See description for attribute */
	public static final Integer MAX_FLUSHINTERVAL = new Integer(1000000);
	/** See description for attribute */
	public static final Integer DEFAULT_FLUSHINTERVAL = new Integer(1);
	/** Attribute type */
	public static Integer TYPE_FLUSHINTERVAL;

	/**
	 * Attribute name for File Name.
	 **/
	public static final String ATTRNAME_FILENAME = "fileName";
	/** See description for attribute */
	public static final String DEFAULT_FILENAME = new String("Trace.log");
	/** Attribute type */
	public static String TYPE_FILENAME;

	/**
	 * Attribute name for Type of Storage.
	 **/
	public static final String ATTRNAME_TYPEOFSTORAGE = "typeOfStorage";
	/** See description for attribute */
	public static final Integer DEFAULT_TYPEOFSTORAGE = new Integer(0);
	/** Attribute type */
	public static Integer TYPE_TYPEOFSTORAGE;

	/**
	 * Attribute name for Trace Information.
	 **/
	public static final String ATTRNAME_TRACEINFORMATION = "traceInformation";
	/** Attribute type */
	public static NalStruct TYPE_TRACEINFORMATION;

	/**
	 * Attribute name for Output Mode.
	 **/
	public static final String ATTRNAME_OUTPUTMODE = "outputMode";
	/** See description for attribute */
	public static final Integer DEFAULT_OUTPUTMODE = new Integer(0);
	/** Attribute type */
	public static Integer TYPE_OUTPUTMODE;

	/**
	 * Attribute name for Level.
	 **/
	public static final String ATTRNAME_LEVEL = "level";
	/** See description for attribute */
	public static final Integer MIN_LEVEL = new Integer(2);
	/** See description for attribute */
	public static final Integer MAX_LEVEL = new Integer(99);
	/** See description for attribute */
	public static final Integer DEFAULT_LEVEL = new Integer(2);
	/** Attribute type */
	public static Integer TYPE_LEVEL;

	/**
	 * Attribute name for Active Classes.
	 **/
	public static final String ATTRNAME_ACTIVECLASSES = "activeClasses";
	/** Attribute type */
	public static String[] TYPE_ACTIVECLASSES;

	/**
	 * Attribute name for Trace Directory Path.
	 **/
	public static final String ATTRNAME_TRACEDIRECTORYPATH = "traceDirectoryPath";
	/** Attribute type */
	public static String TYPE_TRACEDIRECTORYPATH;

	/**
	 * Attribute name for File Size.
	 **/
	public static final String ATTRNAME_FILESIZE = "fileSize";
	/** See description for attribute */
	public static final Integer MIN_FILESIZE = new Integer(1);
	/** See description for attribute */
	public static final Integer MAX_FILESIZE = new Integer(1000000);
	/** See description for attribute */
	public static final Integer DEFAULT_FILESIZE = new Integer(2000);
	/** Attribute type */
	public static Integer TYPE_FILESIZE;

	/**
	 * Add Classes Action Name.
	 */
	public static final String ACTIONNAME_ADDCLASSES = "addClasses";
	/**
	 * Add Classes Action - Action Parameter Name for classNames.
	 */
	public static final String ACTIONPARAMNAME_ADDCLASSES_CLASSNAMES = "classNames";
	/**
	 * Delete Log File Action Name.
	 */
	public static final String ACTIONNAME_DELETELOGFILE = "deleteLogFile";
	/**
	 * Delete Log File Action - Action Parameter Name for aFileName.
	 */
	public static final String ACTIONPARAMNAME_DELETELOGFILE_AFILENAME = "aFileName";
	/**
	 * Reload Trace Properties Action Name.
	 */
	public static final String ACTIONNAME_RELOADTRACEPROPERTIES = "reloadTraceProperties";
	/**
	 * Remove Classes Action Name.
	 */
	public static final String ACTIONNAME_REMOVECLASSES = "removeClasses";
	/**
	 * Remove Classes Action - Action Parameter Name for classNames.
	 */
	public static final String ACTIONPARAMNAME_REMOVECLASSES_CLASSNAMES = "classNames";
	/**
	 * List Not Active Log Files Action Name.
	 */
	public static final String ACTIONNAME_LISTNOTACTIVELOGFILES = "listNotActiveLogFiles";
	/**
	 * Flush Traces to File Action Name.
	 */
	public static final String ACTIONNAME_FLUSHTRACESTOFILE = "flushTracesToFile";
	/**
	 * Remove Functions Action Name.
	 */
	public static final String ACTIONNAME_REMOVEFUNCTIONS = "removeFunctions";
	/**
	 * Remove Functions Action - Action Parameter Name for aFunction.
	 */
	public static final String ACTIONPARAMNAME_REMOVEFUNCTIONS_AFUNCTION = "aFunction";
	/**
	 * Add Functions Action Name.
	 */
	public static final String ACTIONNAME_ADDFUNCTIONS = "addFunctions";
	/**
	 * Add Functions Action - Action Parameter Name for aFunction.
	 */
	public static final String ACTIONPARAMNAME_ADDFUNCTIONS_AFUNCTION = "aFunction";
	/**
	 * Clear Log File Action Name.
	 */
	public static final String ACTIONNAME_CLEARLOGFILE = "clearLogFile";
	/**
	 * Set Default Properties Action Name.
	 */
	public static final String ACTIONNAME_SETDEFAULTPROPERTIES = "setDefaultProperties";

	/**
	 * List with all mandatory attributes
	 */
	public static final String[] ATTRLIST_MANDATORY = {
		ATTRNAME_ACTIVEFUNCTIONS, ATTRNAME_FILESIZE
	};

	/**
	 * Tells whether attrName is one of the UpgradeTrace attributes listed in ATTRLIST_MANDATORY,
	 * that is activeFunctions and fileSize. Being listed here does not depend on having a default.
	 * fileSize is mandatory yet has DEFAULT_FILESIZE of 2000, inside its range of 1 to 1000000,
	 * while activeFunctions has no default constant. Only attribute names can match. The action
	 * parameter names aFunction and classNames return false, even though they feed the
	 * activeFunctions and activeClasses lists.
	 */
	public static boolean isMandatory (final String attrName) {
		boolean found = false;
		for (int index = 0; index < ATTRLIST_MANDATORY.length; index++) {
			// equals is called on the list entry, so a null attrName yields false instead of
			// throwing. Every entry must stay non-null for this to hold. Matching is exact and
			// case-sensitive, so "FileSize" gives false.
			if (ATTRLIST_MANDATORY[index].equals(attrName)) {
				found = true;
				// The scan stops at the first match, so duplicate entries would not change the
				// result.
				break;
			}
		}
		// This is false for unknown, empty or null names alike.
		return found;
	}

}
