/*
 * Names the attributes of the "LogService" managed-object type as static constants and answers
 * whether one is mandatory; because ATTRLIST_MANDATORY is empty, isMandatory always returns false.
 */
package se.elnolia.wcdma.rbs.bem.common.mim;

public class MimLogService {
	public static final String MOTYPENAME = new String("LogService");

	public static final String ATTRNAME_LOGSERVICEID = "LogServiceId";
	public static String TYPE_LOGSERVICEID;

	public static final String ATTRNAME_USERLABEL = "userLabel";
	public static final Integer MINLEN_USERLABEL = new Integer(0);
	public static final Integer MAXLEN_USERLABEL = new Integer(128);
	public static final String DEFAULT_USERLABEL = new String("");
	public static String TYPE_USERLABEL;

	public static final String ATTRNAME_LOGS = "logs";
	/**
	 * A multi-valued String[] attribute with no default; TYPE_LOGS is unassigned here, so it stays
	 * null until set elsewhere.
	 */
	public static String[] TYPE_LOGS;

    
    public static final String[] ATTRLIST_MANDATORY = {};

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
