package se.elnolia.wcdma.rbs.bem.common.mim;

import se.elnolia.wcdma.rbs.bem.common.nal.ifc.NalStruct;

/**
 * Constants for the Security managed object, with attribute, action and action parameter names.
 * Names are matched with equals, so their case must stay exact. MOTYPENAME is built with new
 * String, so == against the literal is false. The TYPE_ fields are never assigned here and hold
 * null; only their declared types matter.
 */
public  class MimSecurity {

/**
 *  Managed object type definition Security.
 */

 public static final String MOTYPENAME = new String("Security");



 /**
  * Unlike authorizationCacheTimeOut, this int attribute and the two after it have no MIN, MAX or
  * DEFAULT constants.
  */
 public static final String ATTRNAME_REQUESTEDSECURITYLEVEL = "requestedSecurityLevel";
 public static  Integer TYPE_REQUESTEDSECURITYLEVEL; //DBTYPE == int > long





 public static final String ATTRNAME_FILETRANSFERCLIENTMODE = "fileTransferClientMode";
 public static  Integer TYPE_FILETRANSFERCLIENTMODE; //DBTYPE == int > long





 public static final String ATTRNAME_OPERATIONALSECURITYLEVEL = "operationalSecurityLevel";
 public static  Integer TYPE_OPERATIONALSECURITYLEVEL; //DBTYPE == int > long






/**
 *  Specifies the authorization cache timeout value in minutes. Authorization cache timeout can not be disabled or turned off
 */
 public static final String ATTRNAME_AUTHORIZATIONCACHETIMEOUT = "authorizationCacheTimeOut";
 /**
  * The bounds are in minutes: 15 to 480, a quarter hour to eight hours. There is no zero or off
  * value, in line with the rule that the cache cannot be disabled.
  */
 public static final Integer MIN_AUTHORIZATIONCACHETIMEOUT = new Integer(15);
 public static final Integer MAX_AUTHORIZATIONCACHETIMEOUT = new Integer(480);
 /**
  * The default of 60 minutes lies inside the 15 to 480 bounds.
  */
 public static final Integer DEFAULT_AUTHORIZATIONCACHETIMEOUT = new Integer(60);
 public static Integer TYPE_AUTHORIZATIONCACHETIMEOUT; //DBTYPE == int > long






/**
 *  Specifies the time in advance of the end of the certificate validity period at which a warning should be issued that the certificate is about to expire and be replaced.A warning is not issued if the certificate period is less than 2x the warning time.
 */
 public static final String ATTRNAME_CERTEXPIRWARNTIME = "certExpirWarnTime";
 /**
  * With the default of 90, no warning is issued for any certificate period shorter than 180, which
  * is twice the warning time. At the minimum of 2, the cutoff is 4.
  */
 public static final Integer MIN_CERTEXPIRWARNTIME = new Integer(2);
 public static final Integer MAX_CERTEXPIRWARNTIME = new Integer(365);
 public static final Integer DEFAULT_CERTEXPIRWARNTIME = new Integer(90);
 public static Integer TYPE_CERTEXPIRWARNTIME; //DBTYPE == int > long





 public static final String ATTRNAME_CERTENROLLERRORMSG = "certEnrollErrorMsg";
 /**
  * This attribute has length bounds only; unlike userLabel, it has no DEFAULT constant.
  */
 public static final Integer MINLEN_CERTENROLLERRORMSG = new Integer(0);
 public static final Integer MAXLEN_CERTENROLLERRORMSG = new Integer(255);
 public static String TYPE_CERTENROLLERRORMSG; //DBTYPE == String





 public static final String ATTRNAME_TARGETMONITORPORTACTIVE = "targetMonitorPortActive";
 public static Boolean TYPE_TARGETMONITORPORTACTIVE; //DBTYPE == boolean





 /**
  * This is an array of structs; the other struct attributes of this class hold a single struct.
  */
 public static final String ATTRNAME_INSTALLEDTRUSTEDCERTIFICATES = "installedTrustedCertificates";
 public static NalStruct[] TYPE_INSTALLEDTRUSTEDCERTIFICATES;






 public static final String ATTRNAME_LOCALAUTHENTICATIONFILEVERSION = "localAuthenticationFileVersion";
 public static String TYPE_LOCALAUTHENTICATIONFILEVERSION; //DBTYPE == String





 public static final String ATTRNAME_LOCALAADATABASEINSTALLATIONFAILURE = "localAADatabaseInstallationFailure";
 public static Boolean TYPE_LOCALAADATABASEINSTALLATIONFAILURE; //DBTYPE == boolean






/**
 *  Specifies the IP address of configured AA server.This parameter will only be enabled if the value of the "Security Level" attribute is greater then 1 (AA menu level)
 */
 public static final String ATTRNAME_AASERVERIPADDRESSLIST = "aAServerIPAddressList";
 /**
  * Addresses are held as plain strings, and nothing here checks their format. addAAServerAddresses
  * and removeAAServerAddresses both use the parameter name "ipAddr".
  */
 public static String[] TYPE_AASERVERIPADDRESSLIST; //DBTYPE == String[]





 public static final String ATTRNAME_DEBUGPORTSACTIVE = "debugPortsActive";
 public static Boolean TYPE_DEBUGPORTSACTIVE; //DBTYPE == boolean





 public static final String ATTRNAME_INSTALLEDUSERDEFPROFILESINFO = "installedUserDefProfilesInfo";
 public static NalStruct TYPE_INSTALLEDUSERDEFPROFILESINFO;






/**
 *  User-defined label for an object instance.
 */
 public static final String ATTRNAME_USERLABEL = "userLabel";
 public static final Integer MINLEN_USERLABEL  = new Integer(0);
 public static final Integer MAXLEN_USERLABEL  = new Integer(128);
 public static final String DEFAULT_USERLABEL  = new String("");
 public static String TYPE_USERLABEL; //DBTYPE == String





 public static final String ATTRNAME_CERTENROLLSTATE = "certEnrollState";
 public static  Integer TYPE_CERTENROLLSTATE; //DBTYPE == int > long





 public static final String ATTRNAME_TRUSTEDCERTIFICATEINSTALLATIONFAILURE = "trustedCertificateInstallationFailure";
 public static Boolean TYPE_TRUSTEDCERTIFICATEINSTALLATIONFAILURE; //DBTYPE == boolean





 public static final String ATTRNAME_CORBASECURITYACTIVE = "corbaSecurityActive";
 public static Boolean TYPE_CORBASECURITYACTIVE; //DBTYPE == boolean






/**
 *  Turns Telnet and FTP servers on or off for Cabinet Access Ports
 */
 public static final String ATTRNAME_TELNETANDFTPSERVERSACTIVE = "telnetAndFTPServersActive";
 public static Boolean TYPE_TELNETANDFTPSERVERSACTIVE; //DBTYPE == boolean






/**
 *  Specifies the User-defined profiles that are installed as active
 */
 public static final String ATTRNAME_ACTIVEUSERDEFPROFILESINFO = "activeUserDefProfilesInfo";
 public static NalStruct TYPE_ACTIVEUSERDEFPROFILESINFO;






/**
 *  Specifies the node certificate information
 */
 public static final String ATTRNAME_NODECERTIFICATE = "nodeCertificate";
 public static NalStruct TYPE_NODECERTIFICATE;





 public static final String ATTRNAME_LOCALAUTHORIZATIONFILEVERSION = "localAuthorizationFileVersion";
 public static String TYPE_LOCALAUTHORIZATIONFILEVERSION; //DBTYPE == String




 /**
  * This name starts upper-case, unlike the other attribute names: it is the MO type name followed
  * by "Id".
  */
 public static final String ATTRNAME_SECURITYID = "SecurityId";
 public static String TYPE_SECURITYID; //DBTYPE == String






/**
 * The list of mandatory attributes.
 */
 public static final String[] ATTRLIST_MANDATORY = {

 };


/**
 * Check if a certain attributeName is a mandatory.
 *
 * @param name
 *            the attributeName
 * @return
 *            TRUE = mandatory and FALSE = not mandatory
 */
 public static  boolean isMandatory( String name ) {
  // The mandatory list is empty, so the result is always false, for a null name too.
  boolean found = false;

  for (int i = 0; i < ATTRLIST_MANDATORY.length; i++) {
    if ( ATTRLIST_MANDATORY[i].equals(name) ) {
      found = true;
      break;
    }
  }
  return found;
 }


/**
 *  Action initCertEnrollment.
 *  This operation will be used to install an enrollment certificate.
 */
 public static final String ACTIONNAME_INITCERTENROLLMENT = "initCertEnrollment";
 /**
  * Parameter constants carry their action's name as a prefix because the same string recurs across
  * actions, such as "accountInfoList", "startTime" and "duration".
  */
 public static final String ACTIONPARAMNAME_INITCERTENROLLMENT_DATA = "data";

/**
 *  Action cancelSetSecurityLevel3.
 *  It automatically reverts back to the previous Security Level after the termination of "initial level 3 mode"
 */
 public static final String ACTIONNAME_CANCELSETSECURITYLEVEL3 = "cancelSetSecurityLevel3";

/**
 *  Action clearAuthorizationCache.
 *  Clear/delete all the command authorizations currently cached by the node
 */
 public static final String ACTIONNAME_CLEARAUTHORIZATIONCACHE = "clearAuthorizationCache";

/**
 *  Action cancelCertEnrollment.
 *  This operation aborts the certificate enrollment operation. It withdraws the certificate if it is cancelled during processing of the enrollment
 */
 public static final String ACTIONNAME_CANCELCERTENROLLMENT = "cancelCertEnrollment";

/**
 *  Action removeUserDefProfilesFile.
 *  Remove a file containing User-defined profiles from the node
 */
 public static final String ACTIONNAME_REMOVEUSERDEFPROFILESFILE = "removeUserDefProfilesFile";

/**
 *  Action setSecurityLevel3.
 *  This operation sets the system in "level 3 mode".
 */
 public static final String ACTIONNAME_SETSECURITYLEVEL3 = "setSecurityLevel3";
 public static final String ACTIONPARAMNAME_SETSECURITYLEVEL3_TIMEOUT = "timeout";

/**
 *  Action activateUserDefProfiles.
 *  Activate the user-defined profiles, it enables the managed elements in the system that use the profiles. The 0 user-defined profile is always activated but its use is not mandatory
 */
 public static final String ACTIONNAME_ACTIVATEUSERDEFPROFILES = "activateUserDefProfiles";

/**
 *  Action installUserDefProfilesFile.
 *  Install a file containing User-defined profiles
 */
 public static final String ACTIONNAME_INSTALLUSERDEFPROFILESFILE = "installUserDefProfilesFile";
 /**
  * This is the same string as the accountInfoList parameters of installTrustedCertificates and
  * installLocalAADatabase.
  */
 public static final String ACTIONPARAMNAME_INSTALLUSERDEFPROFILESFILE_ACCOUNTINFOLIST = "accountInfoList";
 public static final String ACTIONPARAMNAME_INSTALLUSERDEFPROFILESFILE_FILENAME = "filename";

/**
 *  Action adaptSecurityLevel.
 */
 public static final String ACTIONNAME_ADAPTSECURITYLEVEL = "adaptSecurityLevel";

/**
 *  Action addAAServerAddresses.
 *  The ip addresses for the AA Servers list. The property operation is implemented in order to install the IP addresses of the AA Servers list
 */
 public static final String ACTIONNAME_ADDAASERVERADDRESSES = "addAAServerAddresses";
 public static final String ACTIONPARAMNAME_ADDAASERVERADDRESSES_IPADDR = "ipAddr";

/**
 *  Action installTrustedCertificates.
 *  This operation will be used to install a list of trusted certificates.
 */
 public static final String ACTIONNAME_INSTALLTRUSTEDCERTIFICATES = "installTrustedCertificates";
 public static final String ACTIONPARAMNAME_INSTALLTRUSTEDCERTIFICATES_CERTSPECLIST = "certSpecList";
 /**
  * startTime and duration here use the same strings as the installLocalAADatabase parameters.
  */
 public static final String ACTIONPARAMNAME_INSTALLTRUSTEDCERTIFICATES_STARTTIME = "startTime";
 public static final String ACTIONPARAMNAME_INSTALLTRUSTEDCERTIFICATES_DURATION = "duration";
 public static final String ACTIONPARAMNAME_INSTALLTRUSTEDCERTIFICATES_ACCOUNTINFOLIST = "accountInfoList";

/**
 *  Action cancelInstallLocalAADatabase.
 *  This operation cancels the previously scheduled install of local AA database
 */
 public static final String ACTIONNAME_CANCELINSTALLLOCALAADATABASE = "cancelInstallLocalAADatabase";

/**
 *  Action installLocalAADatabase.
 */
 public static final String ACTIONNAME_INSTALLLOCALAADATABASE = "installLocalAADatabase";
 public static final String ACTIONPARAMNAME_INSTALLLOCALAADATABASE_AUTHENTICATIONFILENAME = "authenticationFileName";
 public static final String ACTIONPARAMNAME_INSTALLLOCALAADATABASE_AUTHORIZATIONFILENAME = "authorizationFileName";
 public static final String ACTIONPARAMNAME_INSTALLLOCALAADATABASE_STARTTIME = "startTime";
 public static final String ACTIONPARAMNAME_INSTALLLOCALAADATABASE_DURATION = "duration";
 public static final String ACTIONPARAMNAME_INSTALLLOCALAADATABASE_ACCOUNTINFOLIST = "accountInfoList";

/**
 *  Action removeTrustedCert.
 *  It removes the selected import certificate from the internal database
 */
 public static final String ACTIONNAME_REMOVETRUSTEDCERT = "removeTrustedCert";
 /**
  * The three parameters below together select the certificate to remove.
  */
 public static final String ACTIONPARAMNAME_REMOVETRUSTEDCERT_SERIALNUMBER = "serialNumber";
 public static final String ACTIONPARAMNAME_REMOVETRUSTEDCERT_ISSUER = "issuer";
 public static final String ACTIONPARAMNAME_REMOVETRUSTEDCERT_CATEGORY = "category";

/**
 *  Action removeAAServerAddresses.
 *  The ip addresses for the AA Servers list. The property operation is implemented in order to remove the IP addresses of the AA Servers list
 */
 public static final String ACTIONNAME_REMOVEAASERVERADDRESSES = "removeAAServerAddresses";
 /**
  * This is the same "ipAddr" string that addAAServerAddresses uses.
  */
 public static final String ACTIONPARAMNAME_REMOVEAASERVERADDRESSES_IPADDR = "ipAddr";

/**
 *  Action confirmNewCreds.
 */
 public static final String ACTIONNAME_CONFIRMNEWCREDS = "confirmNewCreds";

/**
 *  Action deactivateUserDefProfiles.
 *  Deactivate the user-defined profiles, any managed elements in the system that use the profiles no longer enforce the rule. The 0 user-defined profile is deactivated if not used by any managed element in the system
 */
 public static final String ACTIONNAME_DEACTIVATEUSERDEFPROFILES = "deactivateUserDefProfiles";

/**
 *  Action cancelInstallTrustedCertificates.
 *  This operation cancels the previously scheduled install of trusted certificates
 */
 public static final String ACTIONNAME_CANCELINSTALLTRUSTEDCERTIFICATES = "cancelInstallTrustedCertificates";


}
