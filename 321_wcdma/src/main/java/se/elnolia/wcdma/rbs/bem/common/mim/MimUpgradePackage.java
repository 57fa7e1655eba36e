package se.elnolia.wcdma.rbs.bem.common.mim;

import se.elnolia.wcdma.rbs.bem.common.nal.ifc.NalMo;
import se.elnolia.wcdma.rbs.bem.common.nal.ifc.NalStruct;

/**
 * Upgrade Package class. Holds the attribute, action and parameter names of
 * the UpgradePackage MO.
 */
public class MimUpgradePackage {
	/**
	 * Mo Type name. <br>
	 * Type:String
	 */
	public static final String MOTYPENAME = new String("UpgradePackage");

	/**
	 * Attribute name for FTP Server Ip Address.
	 **/
	public static final String ATTRNAME_FTPSERVERIPADDRESS = "ftpServerIpAddress";
	/** See description for attribute */
	public static final Integer MINLEN_FTPSERVERIPADDRESS = new Integer(0);
	/** See description for attribute */
	public static final Integer MAXLEN_FTPSERVERIPADDRESS = new Integer(256);
	/** Attribute type */
	public static String TYPE_FTPSERVERIPADDRESS;

	/**
	 * Attribute name for User.
	 **/
	public static final String ATTRNAME_USER = "user";
	/** See description for attribute */
	public static final String DEFAULT_USER = new String("anonymous");
	/** Attribute type */
	public static String TYPE_USER;

	/**
	 * Attribute name for Cpp Up Version.
	 **/
	public static final String ATTRNAME_CPPUPVERSION = "cppUpVersion";
	/** Attribute type */
	public static NalStruct TYPE_CPPUPVERSION;

	/**
	 * Attribute name for Delete Preventing UPs.
	 **/
	public static final String ATTRNAME_DELETEPREVENTINGUPS = "deletePreventingUPs";
	/** Attribute type */
	public static NalStruct[] TYPE_DELETEPREVENTINGUPS;

	/**
	 * Attribute name for Progress Header Add Info.
	 **/
	public static final String ATTRNAME_PROGRESSHEADERADDINFO = "progressHeaderAddInfo";
	/** Attribute type */
	public static String[] TYPE_PROGRESSHEADERADDINFO;

	/**
	 * Attribute name for HSI Variant.
	 **/
	public static final String ATTRNAME_HSIVARIANT = "hsiVariant";
	/** Attribute type */
	public static Integer TYPE_HSIVARIANT;

	/**
	 * Attribute name for Pre Upgrade State.
	 **/
	public static final String ATTRNAME_PREUPGRADESTATE = "preUpgradeState";
	/** Attribute type */
	public static Integer TYPE_PREUPGRADESTATE;

	/**
	 * Attribute name for Upgrade Package Id.
	 **/
	public static final String ATTRNAME_UPGRADEPACKAGEID = "UpgradePackageId";
	/** Attribute type */
	public static String TYPE_UPGRADEPACKAGEID;

	/**
	 * Attribute name for Administrative Data.
	 **/
	public static final String ATTRNAME_ADMINISTRATIVEDATA = "administrativeData";
	/** Attribute type */
	public static NalStruct TYPE_ADMINISTRATIVEDATA;

	/**
	 * Attribute name for Progress Header.
	 **/
	public static final String ATTRNAME_PROGRESSHEADER = "progressHeader";
	/** See description for attribute */
	public static final Integer DEFAULT_PROGRESSHEADER = new Integer(0);
	/** Attribute type */
	public static Integer TYPE_PROGRESSHEADER;

	/**
	 * Attribute name for Based On Upgrade Packages.
	 **/
	public static final String ATTRNAME_BASEDONUPGRADEPACKAGES = "basedOnUpgradePackages";
	/** Attribute type */
	public static NalStruct[] TYPE_BASEDONUPGRADEPACKAGES;

	/**
	 * Attribute name for Load Module List.
	 **/
	public static final String ATTRNAME_LOADMODULELIST = "loadModuleList";
	/** Attribute type */
	public static NalMo[] TYPE_LOADMODULELIST;

	/**
	 * Attribute name for Progress Total.
	 **/
	public static final String ATTRNAME_PROGRESSTOTAL = "progressTotal";
	/** See description for attribute */
	public static final Integer MIN_PROGRESSTOTAL = new Integer(-2147483648);
	/** See description for attribute */
	public static final Integer MAX_PROGRESSTOTAL = new Integer(2147483647);
	/** See description for attribute */
	public static final Integer DEFAULT_PROGRESSTOTAL = new Integer(0);
	/** Attribute type */
	public static Integer TYPE_PROGRESSTOTAL;

	/**
	 * Attribute name for Upgrade Control File.
	 **/
	public static final String ATTRNAME_UPGRADECONTROLFILEPATH = "upgradeControlFilePath";
	/** See description for attribute */
	public static final String DEFAULT_UPGRADECONTROLFILEPATH = new String("");
	/** Attribute type */
	public static String TYPE_UPGRADECONTROLFILEPATH;

	/**
	 * Attribute name for Progress Count.
	 **/
	public static final String ATTRNAME_PROGRESSCOUNT = "progressCount";
	/** See description for attribute */
	public static final Integer MIN_PROGRESSCOUNT = new Integer(-2147483648);
	/** See description for attribute */
	public static final Integer MAX_PROGRESSCOUNT = new Integer(2147483647);
	/** See description for attribute */
	public static final Integer DEFAULT_PROGRESSCOUNT = new Integer(0);
	/** Attribute type */
	public static Integer TYPE_PROGRESSCOUNT;

	/**
	 * Attribute name for Is Deletable.
	 **/
	public static final String ATTRNAME_ISDELETABLE = "isDeletable";
	/** See description for attribute */
	public static final Boolean DEFAULT_ISDELETABLE = new Boolean(false);
	/** Attribute type */
	public static Boolean TYPE_ISDELETABLE;

	/**
	 * Attribute name for UP Compatibility index.
	 **/
	public static final String ATTRNAME_UPCOMPATIBILITYINDEX = "upCompatibilityIndex";
	/** See description for attribute */
	public static final String DEFAULT_UPCOMPATIBILITYINDEX = new String("");
	/** Attribute type */
	public static String TYPE_UPCOMPATIBILITYINDEX;

	/**
	 * Attribute name for UP File Path on FTP Server.
	 **/
	public static final String ATTRNAME_UPFILEPATHONFTPSERVER = "upFilePathOnFtpServer";
	/** Attribute type */
	public static String TYPE_UPFILEPATHONFTPSERVER;

	/**
	 * Attribute name for Upgrade Package Document Id.
	 **/
	public static final String ATTRNAME_UPGRADEPACKAGEDOCUMENTID = "upgradePackageDocumentId";
	/** See description for attribute */
	public static final Integer MINLEN_UPGRADEPACKAGEDOCUMENTID = new Integer(0);
	/** See description for attribute */
	public static final Integer MAXLEN_UPGRADEPACKAGEDOCUMENTID = new Integer(
			40);
	/** See description for attribute */
	public static final String DEFAULT_UPGRADEPACKAGEDOCUMENTID = new String("");
	/** Attribute type */
	public static String TYPE_UPGRADEPACKAGEDOCUMENTID;

	/**
	 * Attribute name for Delete Preventing CVs.
	 **/
	public static final String ATTRNAME_DELETEPREVENTINGCVS = "deletePreventingCVs";
	/** Attribute type */
	public static String[] TYPE_DELETEPREVENTINGCVS;

	/**
	 * Attribute name for Action Result.
	 **/
	public static final String ATTRNAME_ACTIONRESULT = "actionResult";
	/** Attribute type */
	public static NalStruct[] TYPE_ACTIONRESULT;

	/**
	 * Attribute name for Step Label.
	 **/
	public static final String ATTRNAME_STEPLABEL = "stepLabel";
	/** See description for attribute */
	public static final String DEFAULT_STEPLABEL = new String("");
	/** Attribute type */
	public static String TYPE_STEPLABEL;

	/**
	 * Attribute name for Upgrade Package Label.
	 **/
	public static final String ATTRNAME_USERLABEL = "userLabel";
	/** See description for attribute */
	public static final Integer MINLEN_USERLABEL = new Integer(0);
	/** See description for attribute */
	public static final Integer MAXLEN_USERLABEL = new Integer(128);
	/** See description for attribute */
	public static final String DEFAULT_USERLABEL = new String("");
	/** Attribute type */
	public static String TYPE_USERLABEL;

	/**
	 * Attribute name for Maximum Time Between Upgrade Events.
	 **/
	public static final String ATTRNAME_MAXTIMEBETWEENUPGRADEEVENTS = "maxTimeBetweenUpgradeEvents";
	/** See description for attribute */
	public static final Integer MIN_MAXTIMEBETWEENUPGRADEEVENTS = new Integer(1);
	/** See description for attribute */
	public static final Integer MAX_MAXTIMEBETWEENUPGRADEEVENTS = new Integer(60);
	/** See description for attribute */
	public static final Integer DEFAULT_MAXTIMEBETWEENUPGRADEEVENTS = new Integer(1);
	/** Attribute type */
	public static Integer TYPE_MAXTIMEBETWEENUPGRADEEVENTS;

	/**
	 * Attribute name for Password.
	 **/
	public static final String ATTRNAME_PASSWORD = "password";
	/** See description for attribute */
	public static final String DEFAULT_PASSWORD = new String("anonymous");
	/** Attribute type */
	public static String TYPE_PASSWORD;

	/**
	 * Attribute name for Requested Type of UP.
	 **/
	public static final String ATTRNAME_REQUESTEDTYPEOFUP = "requestedTypeOfUP";
	/** Attribute type */
	public static Integer TYPE_REQUESTEDTYPEOFUP;

	/**
	 * Attribute name for State.
	 **/
	public static final String ATTRNAME_STATE = "state";
	/** See description for attribute */
	public static final Integer DEFAULT_STATE = new Integer(0);
	/** Attribute type */
	public static Integer TYPE_STATE;

	/**
	 * Attribute name for Type Of UP.
	 **/
	public static final String ATTRNAME_TYPEOFUP = "typeOfUP";
	/** Attribute type */
	public static Integer TYPE_TYPEOFUP;

	/**
	 * Attribute name for Other referring CVs.
	 **/
	public static final String ATTRNAME_OTHERREFERRINGCVS = "otherReferringCVs";
	/** Attribute type */
	public static String[] TYPE_OTHERREFERRINGCVS;

	/**
	 * Attribute name for Actual Type of UP.
	 **/
	public static final String ATTRNAME_ACTUALTYPEOFUP = "actualTypeOfUP";
	/** Attribute type */
	public static Integer TYPE_ACTUALTYPEOFUP;

	/**
	 * Attribute name for Confirmation Deadline.
	 **/
	public static final String ATTRNAME_CONFIRMATIONDEADLINE = "confirmationDeadline";
	/** See description for attribute */
	public static final String DEFAULT_CONFIRMATIONDEADLINE = new String("");
	/** Attribute type */
	public static String TYPE_CONFIRMATIONDEADLINE;

	/**
	 * Attribute name for Send Events.
	 **/
	public static final String ATTRNAME_SENDEVENTS = "sendEvents";
	/** See description for attribute */
	public static final Boolean DEFAULT_SENDEVENTS = new Boolean(false);
	/** Attribute type */
	public static Boolean TYPE_SENDEVENTS;

	/**
	 * Nonblocking Forced Install Action Name.
	 */
	public static final String ACTIONNAME_NONBLOCKINGFORCEDINSTALL = "nonBlockingForcedInstall";
	/**
	 * Force Install Action Name.
	 */
	public static final String ACTIONNAME_FORCEDINSTALL = "forcedInstall";
	/**
	 * Shrink Action Name.
	 */
	public static final String ACTIONNAME_SHRINK = "shrink";
	/**
	 * Read Referring CV Information Action Name.
	 */
	public static final String ACTIONNAME_READREFERRINGCVINFORMATION = "readReferringCvInformation";
	/**
	 * Clear Upgrade Log File Action Name.
	 */
	public static final String ACTIONNAME_CLEARUPGRADELOGFILE = "clearUpgradeLogFile";
	/**
	 * Nonblocking Selective Install Action Name.
	 */
	public static final String ACTIONNAME_NONBLOCKINGSELECTIVEINSTALL = "nonBlockingSelectiveInstall";
	/**
	 * Set Requested Type of UP Action Name.
	 */
	public static final String ACTIONNAME_SETREQUESTEDTYPEOFUP = "setRequestedTypeOfUP";
	/**
	 * Set Requested Type of UP Action - Action Parameter Name for aRequestedTypeOfUP.
	 */
	public static final String ACTIONPARAMNAME_SETREQUESTEDTYPEOFUP_AREQUESTEDTYPEOFUP = "aRequestedTypeOfUP";
	/**
	 * Update FTP Server Data Action Name.
	 */
	public static final String ACTIONNAME_UPDATEFTPSERVERDATA = "updateFTPServerData";
	/**
	 * Update FTP Server Data Action - Action Parameter Name for ftpServerIpAddress.
	 */
	public static final String ACTIONPARAMNAME_UPDATEFTPSERVERDATA_FTPSERVERIPADDRESS = "ftpServerIpAddress";
	/**
	 * Update FTP Server Data Action - Action Parameter Name for
	 * upFilePathOnFtpServer.
	 */
	public static final String ACTIONPARAMNAME_UPDATEFTPSERVERDATA_UPFILEPATHONFTPSERVER = "upFilePathOnFtpServer";
	/**
	 * Update FTP Server Data Action - Action Parameter Name for user.
	 */
	public static final String ACTIONPARAMNAME_UPDATEFTPSERVERDATA_USER = "user";
	/**
	 * Update FTP Server Data Action - Action Parameter Name for password.
	 */
	public static final String ACTIONPARAMNAME_UPDATEFTPSERVERDATA_PASSWORD = "password";
	/**
	 * Upgrade Action Name.
	 */
	public static final String ACTIONNAME_UPGRADE = "upgrade";
	/**
	 * PiuType Forced Install Action Name.
	 */
	public static final String ACTIONNAME_PIUTYPEFORCEDINSTALL = "piuTypeForcedInstall";
	/**
	 * PiuType Forced Install Action - Action Parameter Name for aPiuTypeMo.
	 */
	public static final String ACTIONPARAMNAME_PIUTYPEFORCEDINSTALL_APIUTYPEMO = "aPiuTypeMo";
	/**
	 * Reboot Node Upgrade Action Name.
	 */
	public static final String ACTIONNAME_REBOOTNODEUPGRADE = "rebootNodeUpgrade";
	/**
	 * Nonblocking Selective Forced Install Action Name.
	 */
	public static final String ACTIONNAME_NONBLOCKINGSELECTIVEFORCEDINSTALL = "nonBlockingSelectiveForcedInstall";
	/**
	 * Restore SU Action Name.
	 */
	public static final String ACTIONNAME_RESTORESU = "restoreSu";
	/**
	 * PiuType Install Action Name.
	 */
	public static final String ACTIONNAME_PIUTYPEINSTALL = "piuTypeInstall";
	/**
	 * PiuType Install Action - Action Parameter Name for aPiuTypeMo.
	 */
	public static final String ACTIONPARAMNAME_PIUTYPEINSTALL_APIUTYPEMO = "aPiuTypeMo";
	/**
	 * Cancel Upgrade Action Name.
	 */
	public static final String ACTIONNAME_CANCELUPGRADE = "cancelUpgrade";
	/**
	 * Verify Upgrade Action Name.
	 */
	public static final String ACTIONNAME_VERIFYUPGRADE = "verifyUpgrade";
	/**
	 * Read Supported Upgrade Types Status Action Name.
	 */
	public static final String ACTIONNAME_READSUPPORTEDUPGRADETYPESSTATUS = "readSupportedUpgradeTypesStatus";
	/**
	 * Cancel Install Action Name.
	 */
	public static final String ACTIONNAME_CANCELINSTALL = "cancelInstall";
	/**
	 * Nonblocking Normal Install Action Name.
	 */
	public static final String ACTIONNAME_NONBLOCKINGINSTALL = "nonBlockingInstall";
	/**
	 * Update Action Name.
	 */
	public static final String ACTIONNAME_UPDATE = "update";
	/**
	 * Confirm Upgrade Action Name.
	 */
	public static final String ACTIONNAME_CONFIRMUPGRADE = "confirmUpgrade";
	/**
	 * Normal Install Action Name.
	 */
	public static final String ACTIONNAME_INSTALL = "install";

	/**
	 * List with all mandatory attributes
	 */
	public static final String[] ATTRLIST_MANDATORY = {
		ATTRNAME_FTPSERVERIPADDRESS, ATTRNAME_UPFILEPATHONFTPSERVER
	};

	/**
	 * Tells whether attrName is one of the UpgradePackage attributes listed in ATTRLIST_MANDATORY,
	 * that is ftpServerIpAddress and upFilePathOnFtpServer. Neither of these has a DEFAULT_
	 * constant in this class, unlike user and password, which default to "anonymous". The match is
	 * on the string value, exact and case-sensitive, so "FtpServerIpAddress" gives false. Because
	 * only the text is compared, action parameter names of updateFTPServerData that share a value
	 * with an attribute give the same answer as that attribute. So "ftpServerIpAddress" and
	 * "upFilePathOnFtpServer" return true, while "user" and "password" return false.
	 */
	public static boolean isMandatory (final String attrName) {
		boolean found = false;
		// This is a linear scan over the list in declaration order, so with two entries a call
		// makes at most two comparisons. If the list were emptied, the loop would not run and
		// every name would be reported as not mandatory.
		for (int index = 0; index < ATTRLIST_MANDATORY.length; index++) {
			// equals is called on the list entry rather than on attrName. A null argument
			// therefore fails every comparison and does not throw NullPointerException. This
			// relies on every entry of ATTRLIST_MANDATORY being non-null; a null entry would throw
			// as soon as the scan reached it.
			if (ATTRLIST_MANDATORY[index].equals(attrName)) {
				found = true;
				// The scan stops at the first match, so listing a name twice would not change the
				// result.
				break;
			}
		}
		// This is false for an unknown, empty or null name alike, so the return value cannot tell
		// these cases apart.
		return found;
	}

}
