/*
 * Gathers the attribute names, defaults and bounds of the "Log" managed-object type as static
 * constants, along with the pushLog action name and a check against its three mandatory
 * attributes. Two attributes are typed NalStruct. The TYPE_ fields are non-final and unassigned
 * here, so they read null until set elsewhere.
 */
package se.elnolia.wcdma.rbs.bem.common.mim;

import se.elnolia.wcdma.rbs.bem.common.nal.ifc.NalStruct;

public class MimLog {
	public static final String MOTYPENAME = new String("Log");

	public static final String ATTRNAME_LOGID = "LogId";
	public static String TYPE_LOGID;

	public static final String ATTRNAME_USERLABEL = "userLabel";
	public static final Integer MINLEN_USERLABEL = new Integer(0);
	public static final Integer MAXLEN_USERLABEL = new Integer(128);
	public static final String DEFAULT_USERLABEL = new String("");
	public static String TYPE_USERLABEL;

	public static final String ATTRNAME_LOGNAME = "logName";
	public static String TYPE_LOGNAME;

    public static final String ATTRNAME_ACCOUNTINFO = "accountInfo";
    public static NalStruct TYPE_ACCOUNTINFO;

    public static final String ATTRNAME_TRANSFERDATA = "transferData";
    public static NalStruct TYPE_TRANSFERDATA;

    public static final String ATTRNAME_LOGSIZE = "logSize";
    /**
     * The logSize bounds span the whole int range, and no DEFAULT_ is given.
     */
    public static final Integer MIN_LOGSIZE = new Integer(Integer.MIN_VALUE);
    public static final Integer MAX_LOGSIZE = new Integer(Integer.MAX_VALUE);
    public static Integer TYPE_LOGSIZE;

	public static final String ATTRNAME_LOGFILEPATH = "logFilePath";
	public static final String DEFAULT_LOGFILEPATH = new String("");
	public static String TYPE_LOGFILEPATH;

    public static final String ACTIONNAME_PUSHLOG = "pushLog";

    
    /**
     * logFilePath is mandatory even though DEFAULT_LOGFILEPATH exists; the other two entries have
     * no default.
     */
    public static final String[] ATTRLIST_MANDATORY = {"logName", "accountInfo", "logFilePath" };

    /**
     * Returns true for "logName", "accountInfo" or "logFilePath" exactly as spelled; any other
     * string, or null, gives false.
     */
    public static boolean isMandatory(String attrname) {
        boolean isMandatory = false;
        for (int i = 0; i < ATTRLIST_MANDATORY.length; i++) {
            if (ATTRLIST_MANDATORY[i].equals(attrname)) {
                isMandatory = true;
                break;
            }
        }
        return isMandatory;
    }
}
