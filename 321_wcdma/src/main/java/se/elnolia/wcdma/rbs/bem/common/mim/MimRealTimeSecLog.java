/*
 * Lists the RealTimeSecLog attribute names with their defaults and bounds, plus two action names,
 * each paired with its one parameter name. No attribute is required, so isMandatory returns false
 * for every input. Two attributes hold NalStruct arrays rather than single values. Callers read
 * these constants by name; nothing here checks a value against its bounds.
 */
package se.elnolia.wcdma.rbs.bem.common.mim;

import se.elnolia.wcdma.rbs.bem.common.nal.ifc.NalStruct;

public class MimRealTimeSecLog {
    public static final String MOTYPENAME = new String("RealTimeSecLog");
    public static final String ATTRNAME_EXTSERVERAPPNAME = "extServerAppName";
    public static final String DEFAULT_EXTSERVERAPPNAME = new String("Ericsson");
    public static String TYPE_EXTSERVERAPPNAME;

    public static final String ATTRNAME_CONNATTEMPTTIMEOUT = "connAttemptTimeOut";
    /**
     * connAttemptTimeOut accepts 10 to 3600 and defaults to 10, the minimum.
     */
    public static final Integer MIN_CONNATTEMPTTIMEOUT = new Integer(10);
    public static final Integer MAX_CONNATTEMPTTIMEOUT = new Integer(3600);
    public static final Integer DEFAULT_CONNATTEMPTTIMEOUT = new Integer(10);
    public static Integer TYPE_CONNATTEMPTTIMEOUT;

    public static final String ATTRNAME_STATUS = "status";
    /**
     * status has only length bounds, 0 to 255 characters, and no default.
     */
    public static final Integer MINLEN_STATUS = new Integer(0);
    public static final Integer MAXLEN_STATUS = new Integer(255);
    public static String TYPE_STATUS;

    public static final String ATTRNAME_EXTSERVERLISTCONFIG = "extServerListConfig";
    /**
     * extServerListConfig, like extServerListInfo below, is typed as an array of NalStruct.
     */
    public static NalStruct[] TYPE_EXTSERVERLISTCONFIG;

    public static final String ATTRNAME_REALTIMESECLOGID = "RealTimeSecLogId";
    public static String TYPE_REALTIMESECLOGID;

    public static final String ATTRNAME_EXTSERVERLOGLEVEL = "extServerLogLevel";
    /**
     * extServerLogLevel has a default of 7 but declares no MIN or MAX, so this class gives no
     * range to check it against.
     */
    public static final Integer DEFAULT_EXTSERVERLOGLEVEL = new Integer(7);
    public static Integer TYPE_EXTSERVERLOGLEVEL;

    public static final String ATTRNAME_LICENSESTATE = "licenseState";
    /**
     * licenseState declares neither a default nor bounds.
     */
    public static Integer TYPE_LICENSESTATE;

    public static final String ATTRNAME_EXTSERVERLISTINFO = "extServerListInfo";
    public static NalStruct[] TYPE_EXTSERVERLISTINFO;

    public static final String ATTRNAME_USERLABEL = "userLabel";
    public static final Integer MINLEN_USERLABEL = new Integer(0);
    public static final Integer MAXLEN_USERLABEL = new Integer(128);
    public static final String DEFAULT_USERLABEL = new String("");
    public static String TYPE_USERLABEL;

    public static final String ATTRNAME_FEATURESTATE = "featureState";
    public static final Integer DEFAULT_FEATURESTATE = new Integer(0);
    public static Integer TYPE_FEATURESTATE;


    /**
     * addExternalServer takes a single parameter named extServer; deleteExternalServer takes one
     * named serverName.
     */
    public static final String ACTIONNAME_ADDEXTERNALSERVER = "addExternalServer";
    public static final String ACTIONPARAMNAME_ADDEXTERNALSERVER_EXTSERVER = "extServer";
    public static final String ACTIONNAME_DELETEEXTERNALSERVER = "deleteExternalServer";
    public static final String ACTIONPARAMNAME_DELETEEXTERNALSERVER_SERVERNAME = "serverName";

    /**
     * With an empty list the loop body never runs, so isMandatory returns false for every name.
     */
    public static final String[] ATTRLIST_MANDATORY = {};

    public static boolean isMandatory(String aAttrName) {
        boolean result = false;
        for (int i = 0; i < MimRealTimeSecLog.ATTRLIST_MANDATORY.length; i++) {
            if (MimRealTimeSecLog.ATTRLIST_MANDATORY[i].equals(aAttrName)) {
                result = true;
                break;
            }
        }
        return result;
    }
}
