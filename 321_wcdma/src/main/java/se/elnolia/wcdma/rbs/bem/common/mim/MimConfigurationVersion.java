/*
 * Holds the name constants, value limits and declared value types for MO type
 * ConfigurationVersion, so other code can refer to its attributes, actions and action parameters
 * by constant rather than by literal string. Each attribute has an ATTRNAME string, sometimes
 * MIN/MAX or MINLEN/MAXLEN bounds and a DEFAULT, and a TYPE field whose declared Java type records
 * the kind of value the attribute holds. The class keeps no state beyond these statics.
 * isMandatory checks a name against ATTRLIST_MANDATORY, which is empty here, so it answers false
 * for every attribute.
 */
package se.elnolia.wcdma.rbs.bem.common.mim;

import se.elnolia.wcdma.rbs.bem.common.nal.ifc.NalMo;
import se.elnolia.wcdma.rbs.bem.common.nal.ifc.NalStruct;

/**
 * Constants for MO type ConfigurationVersion.
 */
public class MimConfigurationVersion {
    /** MO type name. */
    public static final String MOTYPENAME = new String("ConfigurationVersion");
    /** Attribute additionalActionResultData. */
    public static final String ATTRNAME_ADDITIONALACTIONRESULTDATA = "additionalActionResultData";
    /**
     * None of the TYPE fields is final or assigned in this class, so each holds null at runtime
     * and only its declared type carries meaning; here NalStruct[] marks an attribute holding
     * several structs.
     */
    public static NalStruct[] TYPE_ADDITIONALACTIONRESULTDATA;
    /** Attribute ConfigurationVersionId. */
    public static final String ATTRNAME_CONFIGURATIONVERSIONID = "ConfigurationVersionId";
    /**
     * Declared String, so the identifier attribute's value is plain text.
     */
    public static String TYPE_CONFIGURATIONVERSIONID;
    /** Attribute configAdmCountdown. */
    public static final String ATTRNAME_CONFIGADMCOUNTDOWN = "configAdmCountdown";
    /**
     * Bounds and default are Integer objects made with new Integer, so each is a distinct
     * instance; compare them with equals or intValue, because == against another Integer of equal
     * value gives false. The default 900 lies between the bounds 300 and 86400.
     */
    public static final Integer MIN_CONFIGADMCOUNTDOWN = new Integer(300);
    public static final Integer MAX_CONFIGADMCOUNTDOWN = new Integer(86400);
    public static final Integer DEFAULT_CONFIGADMCOUNTDOWN = new Integer(900);
    public static Integer TYPE_CONFIGADMCOUNTDOWN;

    /** Attribute autoCreatedCVIsTurnedOn. */
    public static final String ATTRNAME_AUTOCREATEDCVISTURNEDON = "autoCreatedCVIsTurnedOn";
    /**
     * new Boolean("true") parses its argument ignoring case, so this default is true; being its
     * own instance, it is not == Boolean.TRUE.
     */
    public static final Boolean DEFAULT_AUTOCREATEDCVISTURNEDON = new Boolean("true");
    public static Boolean TYPE_AUTOCREATEDCVISTURNEDON;
    /** Attribute listOfHtmlResultFiles. */
    public static final String ATTRNAME_LISTOFHTMLRESULTFILES = "listOfHtmlResultFiles";
    /**
     * Declared String[], so this attribute holds a list of strings rather than one.
     */
    public static String[] TYPE_LISTOFHTMLRESULTFILES;
    /** Attribute storedConfigurationVersions. */
    public static final String ATTRNAME_STOREDCONFIGURATIONVERSIONS = "storedConfigurationVersions";
    public static NalStruct[] TYPE_STOREDCONFIGURATIONVERSIONS;
    /** Attribute currentLoadedConfigurationVersion. */
    public static final String ATTRNAME_CURRENTLOADEDCONFIGURATIONVERSION = "currentLoadedConfigurationVersion";
    /**
     * Defaults made with new String("") are distinct objects: test them with equals or isEmpty,
     * since == against the literal "" gives false.
     */
    public static final String DEFAULT_CURRENTLOADEDCONFIGURATIONVERSION = new String("");
    public static String TYPE_CURRENTLOADEDCONFIGURATIONVERSION;
    /** Attribute executingCv. */
    public static final String ATTRNAME_EXECUTINGCV = "executingCv";
    public static final String DEFAULT_EXECUTINGCV = new String("");
    public static String TYPE_EXECUTINGCV;
    /** Attribute timeForAutoCreatedCV. */
    public static final String ATTRNAME_TIMEFORAUTOCREATEDCV = "timeForAutoCreatedCV";
    /**
     * The default is kept as the text "04:00", matching the String type below; nothing here parses
     * it into a time.
     */
    public static final String DEFAULT_TIMEFORAUTOCREATEDCV = new String("04:00");
    public static String TYPE_TIMEFORAUTOCREATEDCV;
    /** Attribute missingUpgradePackages. */
    public static final String ATTRNAME_MISSINGUPGRADEPACKAGES = "missingUpgradePackages";
    public static NalStruct[] TYPE_MISSINGUPGRADEPACKAGES;
    /** Attribute rollbackInitTimerValue. */
    public static final String ATTRNAME_ROLLBACKINITTIMERVALUE = "rollbackInitTimerValue";
    /**
     * Range 1 to 10000 with default 30; because the lower bound is 1, zero lies outside the
     * declared range.
     */
    public static final Integer MIN_ROLLBACKINITTIMERVALUE = new Integer(1);
    public static final Integer MAX_ROLLBACKINITTIMERVALUE = new Integer(10000);
    public static final Integer DEFAULT_ROLLBACKINITTIMERVALUE = new Integer(30);
    public static Integer TYPE_ROLLBACKINITTIMERVALUE;

    /** Attribute currentMainActivity. */
    public static final String ATTRNAME_CURRENTMAINACTIVITY = "currentMainActivity";
    /**
     * Declared Integer with no bounds or default constants, so nothing in this class limits its
     * values.
     */
    public static Integer TYPE_CURRENTMAINACTIVITY;
    /** Attribute corruptedUpgradePackages. */
    public static final String ATTRNAME_CORRUPTEDUPGRADEPACKAGES = "corruptedUpgradePackages";
    public static NalStruct[] TYPE_CORRUPTEDUPGRADEPACKAGES;
    /** Attribute restoreConfirmationDeadline. */
    public static final String ATTRNAME_RESTORECONFIRMATIONDEADLINE = "restoreConfirmationDeadline";
    public static final String DEFAULT_RESTORECONFIRMATIONDEADLINE = new String("");
    public static String TYPE_RESTORECONFIRMATIONDEADLINE;
    /** Attribute lastCreatedCv. */
    public static final String ATTRNAME_LASTCREATEDCV = "lastCreatedCv";
    public static final String DEFAULT_LASTCREATEDCV = new String("");
    public static String TYPE_LASTCREATEDCV;
    /** Attribute currentUpgradePackage. */
    public static final String ATTRNAME_CURRENTUPGRADEPACKAGE = "currentUpgradePackage";
    /**
     * A single NalMo rather than an array, so this attribute holds one reference, not a list.
     */
    public static NalMo TYPE_CURRENTUPGRADEPACKAGE;
    /** Attribute currentDetailedActivity. */
    public static final String ATTRNAME_CURRENTDETAILEDACTIVITY = "currentDetailedActivity";
    public static Integer TYPE_CURRENTDETAILEDACTIVITY;

    /** Attribute actionResult. */
    public static final String ATTRNAME_ACTIONRESULT = "actionResult";
    /**
     * One NalStruct, whereas additionalActionResultData is declared NalStruct[].
     */
    public static NalStruct TYPE_ACTIONRESULT;
    /** Attribute rollbackInitCounterValue. */
    public static final String ATTRNAME_ROLLBACKINITCOUNTERVALUE = "rollbackInitCounterValue";
    /**
     * Same bounds as rollbackInitTimerValue, 1 to 10000, but default 5 instead of 30; when
     * changing either, keep each default inside its own range.
     */
    public static final Integer MIN_ROLLBACKINITCOUNTERVALUE = new Integer(1);
    public static final Integer MAX_ROLLBACKINITCOUNTERVALUE = new Integer(10000);
    public static final Integer DEFAULT_ROLLBACKINITCOUNTERVALUE = new Integer(5);
    public static Integer TYPE_ROLLBACKINITCOUNTERVALUE;

    /** Attribute userLabel. */
    public static final String ATTRNAME_USERLABEL = "userLabel";
    /**
     * MINLEN and MAXLEN bound the string length rather than a numeric value; the default "" has
     * length 0, which meets MINLEN 0.
     */
    public static final Integer MINLEN_USERLABEL = new Integer(0);
    public static final Integer MAXLEN_USERLABEL = new Integer(128);
    public static final String DEFAULT_USERLABEL = new String("");
    public static String TYPE_USERLABEL;
    /** Attribute rollbackOn. */
    public static final String ATTRNAME_ROLLBACKON = "rollbackOn";
    public static final Boolean DEFAULT_ROLLBACKON = new Boolean("true");
    public static Boolean TYPE_ROLLBACKON;

    /** Attribute configOpCountdown. */
    public static final String ATTRNAME_CONFIGOPCOUNTDOWN = "configOpCountdown";
    /**
     * Lower bound 0, whereas configAdmCountdown starts at 300; both share the upper bound 86400.
     */
    public static final Integer MIN_CONFIGOPCOUNTDOWN = new Integer(0);
    public static final Integer MAX_CONFIGOPCOUNTDOWN = new Integer(86400);

    public static Integer TYPE_CONFIGOPCOUNTDOWN;
    /** Attribute configCountdownActivated. */
    public static final String ATTRNAME_CONFIGCOUNTDOWNACTIVATED = "configCountdownActivated";
    /**
     * Parses to false, unlike the other two Boolean defaults in this class, which are true.
     */
    public static final Boolean DEFAULT_CONFIGCOUNTDOWNACTIVATED = new Boolean("false");
    public static Boolean TYPE_CONFIGCOUNTDOWNACTIVATED;
    /** Attribute startableConfigurationVersion. */
    public static final String ATTRNAME_STARTABLECONFIGURATIONVERSION = "startableConfigurationVersion";
    public static final String DEFAULT_STARTABLECONFIGURATIONVERSION = new String("");
    public static String TYPE_STARTABLECONFIGURATIONVERSION;
    /** Attribute rollbackList. */
    public static final String ATTRNAME_ROLLBACKLIST = "rollbackList";
    /**
     * Declared String[], like listOfHtmlResultFiles, so it holds a list of strings.
     */
    public static String[] TYPE_ROLLBACKLIST;

    /** ActionActivateRobustReconfiguration in ConfigurationVersion. */
    public static final String ACTIONNAME_ACTIVATEROBUSTRECONFIGURATION = "activateRobustReconfiguration";

    /** ActionDeactivateRobustReconfiguration in ConfigurationVersion. */
    public static final String ACTIONNAME_DEACTIVATEROBUSTRECONFIGURATION = "deactivateRobustReconfiguration";

    /** Delete in ConfigurationVersion . */
    public static final String ACTIONNAME_DELETE = "delete";
    /**
     * Parameter constants are named ACTIONPARAMNAME_ followed by the action and the parameter;
     * several actions reuse the value configurationVersionName, so the constant's name, not its
     * value, tells which action it belongs to.
     */
    public static final String ACTIONPARAMNAME_DELETE_CONFIGURATIONVERSIONNAME = "configurationVersionName";

    public static final String ACTIONNAME_VERIFYRESTORE = "verifyRestore";
    /**
     * The value cvName is shared by verifyRestore, restore, forcedRestore and putToFtpServer, each
     * through its own constant.
     */
    public static final String ACTIONPARAMNAME_VERIFYRESTORE_CVNAME = "cvName";
    public static final String ACTIONNAME_RESTORE = "restore";
    public static final String ACTIONPARAMNAME_RESTORE_CVNAME = "cvName";
    public static final String ACTIONPARAMNAME_RESTORE_AUTOCONFIGURATIONINFORMATION = "autoConfigurationInformation";
    public static final String ACTIONNAME_REMOVEFROMROLLBACKLIST = "removeFromRollbackList";
    public static final String ACTIONPARAMNAME_REMOVEFROMROLLBACKLIST_CONFIGURATIONVERSIONNAME = "configurationVersionName";
    /**
     * confirmRestore declares no parameter constant, and neither does cancelRestore below.
     */
    public static final String ACTIONNAME_CONFIRMRESTORE = "confirmRestore";
    public static final String ACTIONNAME_SETFIRSTROLLBACKLIST = "setFirstRollbackList";
    public static final String ACTIONPARAMNAME_SETFIRSTROLLBACKLIST_CONFIGURATIONVERSIONNAME = "configurationVersionName";
    public static final String ACTIONNAME_FORCEDRESTORE = "forcedRestore";
    public static final String ACTIONPARAMNAME_FORCEDRESTORE_CVNAME = "cvName";
    /**
     * The value is spelled autoconfigurationOn with a lower-case c; Java string equality is
     * case-sensitive, so copy the exact text.
     */
    public static final String ACTIONPARAMNAME_FORCEDRESTORE_AUTOCONFIGURATIONON = "autoconfigurationOn";
    public static final String ACTIONNAME_PUTTOFTPSERVER = "putToFtpServer";
    /**
     * putToFtpServer has six parameter constants: the CV name, the path and backup name on the
     * server, and the server address, user id and password.
     */
    public static final String ACTIONPARAMNAME_PUTTOFTPSERVER_CVNAME = "cvName";
    public static final String ACTIONPARAMNAME_PUTTOFTPSERVER_PATHONFTPSERVER = "pathOnFtpServer";
    public static final String ACTIONPARAMNAME_PUTTOFTPSERVER_CVBACKUPNAMEONFTPSERVER = "cvBackupNameOnFtpServer";
    public static final String ACTIONPARAMNAME_PUTTOFTPSERVER_FTPSERVERIPADDRESS = "ftpServerIpAddress";
    public static final String ACTIONPARAMNAME_PUTTOFTPSERVER_FTPSERVERUSERID = "ftpServerUserId";
    public static final String ACTIONPARAMNAME_PUTTOFTPSERVER_FTPSERVERPASSWORD = "ftpServerPassword";

    /**
     * create has five parameter constants: name, identity, type, operator name and comment.
     */
    public static final String ACTIONNAME_CREATE = "create";
    public static final String ACTIONPARAMNAME_CREATE_CONFIGURATIONVERSIONNAME = "configurationVersionName";
    public static final String ACTIONPARAMNAME_CREATE_IDENTITY = "identity";
    public static final String ACTIONPARAMNAME_CREATE_TYPE = "type";
    public static final String ACTIONPARAMNAME_CREATE_OPERATORNAME = "operatorName";
    public static final String ACTIONPARAMNAME_CREATE_COMMENT = "comment";

    public static final String ACTIONNAME_SETSTARTABLE = "setStartable";
    public static final String ACTIONPARAMNAME_SETSTARTABLE_CONFIGURATIONVERSIONNAME = "configurationVersionName";

    public static final String ACTIONNAME_CANCELRESTORE = "cancelRestore";
    public static final String ACTIONNAME_CHANGERESTORECONFIRMATIONDEADLINE = "changeRestoreConfirmationDeadline";
    /**
     * The parameter value itself starts with a lower-case a, which the constant keeps as
     * ATIMEOUTVALUEINMINUTES.
     */
    public static final String ACTIONPARAMNAME_CHANGERESTORECONFIRMATIONDEADLINE_ATIMEOUTVALUEINMINUTES = "aTimeoutValueInMinutes";

    /**
     * getFromFtpServer uses the same address, user id and password strings as putToFtpServer but
     * declares its own constants; it takes a path and no cvName.
     */
    public static final String ACTIONNAME_GETFROMFTPSERVER = "getFromFtpServer";
    public static final String ACTIONPARAMNAME_GETFROMFTPSERVER_PATHFORCVBACKUPONFTPSERVER = "pathForCvBackupOnFtpServer";
    public static final String ACTIONPARAMNAME_GETFROMFTPSERVER_FTPSERVERIPADDRESS = "ftpServerIpAddress";
    public static final String ACTIONPARAMNAME_GETFROMFTPSERVER_FTPSERVERUSERID = "ftpServerUserId";
    public static final String ACTIONPARAMNAME_GETFROMFTPSERVER_FTPSERVERPASSWORD = "ftpServerPassword";

    /** Mandatory attributes in ConfigurationVersion. */
    public static final String[] ATTRLIST_MANDATORY = {};

    /**
     * Get if attribute is mandatory.
     *
     * @param attributeName
     *            Attribute name
     * @return true if attribute is mandatory
     */
    public static boolean isMandatory(final String attributeName) {
        boolean mandatory = false;
        // Because ATTRLIST_MANDATORY is empty, the loop body never runs and every call, even one
        // with null, returns false.
        for (int i = 0; i < ATTRLIST_MANDATORY.length; i++) {
            // equals is called on the array element, so a null argument yields false instead of
            // throwing; matching is exact and case-sensitive, so "ConfigurationVersionId" and
            // "configurationVersionId" differ.
            if (ATTRLIST_MANDATORY[i].equals(attributeName)) {
                mandatory = true;
                break;
            }
        }
        return mandatory;
    }
}
