package se.elnolia.wcdma.rbs.bem.common.mim;

/**
 * 	Class names, attribute names, including types, and default values for the managed object RbsConfiguration
 */
public class MimRbsConfiguration {

	/** The name of the managed object type, RbsConfiguration */
	public static final String MOTYPENAME = new String("RbsConfiguration");

	/** The name of the attribute rbsConfigLevel */
	public static final String ATTRNAME_RBSCONFIGLEVEL = "rbsConfigLevel";
	/** The declared type of the attribute rbsConfigLevel. */
	public static Integer TYPE_RBSCONFIGLEVEL;

	/** The name of the attribute siteConfigFile */
	public static final String ATTRNAME_SITECONFIGFILE = "siteConfigFile";
	/** The min length for attribute siteConfigFile */
	public static final Integer MINLEN_SITECONFIGFILE = new Integer(0);
	/** The max length for attribute siteConfigFile */
	public static final Integer MAXLEN_SITECONFIGFILE = new Integer(65000);
	/** The declared type of the attribute siteConfigFile. */
	public static String TYPE_SITECONFIGFILE;

	/** The name of the attribute rbsLogicalName */
	public static final String ATTRNAME_RBSLOGICALNAME = "rbsLogicalName";
	/** The min length for attribute rbsLogicalName */
	public static final Integer MINLEN_RBSLOGICALNAME = new Integer(0);
	/** The max length for attribute rbsLogicalName */
	public static final Integer MAXLEN_RBSLOGICALNAME = new Integer(128);
	/** The default value of the attribute rbsLogicalName. */
	public static final String DEFAULT_RBSLOGICALNAME = new String("");
	/** The declared type of the attribute rbsLogicalName. */
	public static String TYPE_RBSLOGICALNAME;

	/** The name of the attribute configurationReport */
	public static final String ATTRNAME_CONFIGURATIONREPORT = "configurationReport";
	/** The min length for attribute configurationReport */
	public static final Integer MINLEN_CONFIGURATIONREPORT = new Integer(0);
	/** The max length for attribute configurationReport */
	public static final Integer MAXLEN_CONFIGURATIONREPORT = new Integer(65000);
	/** The declared type of the attribute configurationReport. */
	public static String TYPE_CONFIGURATIONREPORT;

	/** The name of the attribute dnsIpAddress */
	public static final String ATTRNAME_DNSIPADDRESS = "dnsIpAddress";
	/** The min length for attribute dnsIpAddress */
	public static final Integer MINLEN_DNSIPADDRESS = new Integer(0);
	/** The max length for attribute dnsIpAddress */
	public static final Integer MAXLEN_DNSIPADDRESS = new Integer(128);
	/** The declared type of the attribute dnsIpAddress. */
	public static String TYPE_DNSIPADDRESS;

	/** The name of the attribute smrsIpAddress */
	public static final String ATTRNAME_SMRSIPADDRESS = "smrsIpAddress";
	/** The min length for attribute smrsIpAddress */
	public static final Integer MINLEN_SMRSIPADDRESS = new Integer(0);
	/** The max length for attribute smrsIpAddress */
	public static final Integer MAXLEN_SMRSIPADDRESS = new Integer(128);
	/** The declared type of the attribute smrsIpAddress. */
	public static String TYPE_SMRSIPADDRESS;

	/** The name of the attribute oamConfigFile */
	public static final String ATTRNAME_OAMCONFIGFILE = "oamConfigFile";
	/** The min length for attribute oamConfigFile */
	public static final Integer MINLEN_OAMCONFIGFILE = new Integer(0);
	/** The max length for attribute oamConfigFile */
	public static final Integer MAXLEN_OAMCONFIGFILE = new Integer(65000);
	/** The declared type of the attribute oamConfigFile. */
	public static String TYPE_OAMCONFIGFILE;

	/** The name of the attribute configFaultReason */
	public static final String ATTRNAME_CONFIGFAULTREASON = "configFaultReason";
	/** The min length for attribute configFaultReason */
	public static final Integer MINLEN_CONFIGFAULTREASON = new Integer(0);
	/** The max length for attribute configFaultReason */
	public static final Integer MAXLEN_CONFIGFAULTREASON = new Integer(128);
	/** The declared type of the attribute configFaultReason. */
	public static String TYPE_CONFIGFAULTREASON;

	/** The name of the attribute defaultGateway */
	public static final String ATTRNAME_DEFAULTGATEWAY = "defaultGateway";
	/** The min length for attribute defaultGateway */
	public static final Integer MINLEN_DEFAULTGATEWAY = new Integer(0);
	/** The max length for attribute defaultGateway */
	public static final Integer MAXLEN_DEFAULTGATEWAY = new Integer(128);
	/** The declared type of the attribute defaultGateway. */
	public static String TYPE_DEFAULTGATEWAY;

	/** The name of the attribute rbsConfigurationId */
	public static final String ATTRNAME_RBSCONFIGURATIONID = "RbsConfigurationId";
	/** The declared type of the attribute rbsConfigurationId. */
	public static String TYPE_RBSCONFIGURATIONID;

	/** The name of the attribute ethernetIpAddress */
	public static final String ATTRNAME_ETHERNETIPADDRESS = "ethernetIpAddress";
	/** The min length for attribute ethernetIpAddress */
	public static final Integer MINLEN_ETHERNETIPADDRESS = new Integer(0);
	/** The max length for attribute ethernetIpAddress */
	public static final Integer MAXLEN_ETHERNETIPADDRESS = new Integer(128);
	/** The declared type of the attribute ethernetIpAddress. */
	public static String TYPE_ETHERNETIPADDRESS;

	/** The name of the attribute ethernetSubnetMask */
	public static final String ATTRNAME_ETHERNETSUBNETMASK = "ethernetSubnetMask";
	/** The min length for attribute ethernetSubnetMask */
	public static final Integer MINLEN_ETHERNETSUBNETMASK = new Integer(0);
	/** The max length for attribute ethernetSubnetMask */
	public static final Integer MAXLEN_ETHERNETSUBNETMASK = new Integer(128);
	/** The declared type of the attribute ethernetSubnetMask. */
	public static String TYPE_ETHERNETSUBNETMASK;

	/** The name of the attribute dhcpIpAddress */
	public static final String ATTRNAME_DHCPIPADDRESS = "dhcpIpAddress";
	/** The min length for attribute dhcpIpAddress */
	public static final Integer MINLEN_DHCPIPADDRESS = new Integer(0);
	/** The max length for attribute dhcpIpAddress */
	public static final Integer MAXLEN_DHCPIPADDRESS = new Integer(128);
	/** The declared type of the attribute dhcpIpAddress. */
	public static String TYPE_DHCPIPADDRESS;

	/** The name of the attribute progressLevel */
	public static final String ATTRNAME_PROGRESSLEVEL = "progressLevel";
	/** The min value for attribute progressLevel */
	public static final Integer MIN_PROGRESSLEVEL = new Integer(0);
	/** The max value for attribute progressLevel */
	public static final Integer MAX_PROGRESSLEVEL = new Integer(100);
	/** The declared type of the attribute progressLevel. */
	public static Integer TYPE_PROGRESSLEVEL;

	/** The name of the attribute progressInformation */
	public static final String ATTRNAME_PROGRESSINFORMATION = "progressInformation";
	/** The min length for attribute progressInformation */
	public static final Integer MINLEN_PROGRESSINFORMATION = new Integer(0);
	/** The max length for attribute progressInformation */
	public static final Integer MAXLEN_PROGRESSINFORMATION = new Integer(128);
	/** The declared type of the attribute progressInformation. */
	public static String TYPE_PROGRESSINFORMATION;

	/** The name of the attribute summaryFileFilePath */
	public static final String ATTRNAME_SUMMARYFILEFILEPATH = "summaryFileFilePath";
	/** The min length for attribute summaryFileFilePath */
	public static final Integer MINLEN_SUMMARYFILEFILEPATH = new Integer(0);
	/** The max length for attribute summaryFileFilePath */
	public static final Integer MAXLEN_SUMMARYFILEFILEPATH = new Integer(128);
	/** The declared type of the attribute summaryFileFilePath. */
	public static String TYPE_SUMMARYFILEFILEPATH;

	/** The name of the attribute summaryFile */
	public static final String ATTRNAME_SUMMARYFILE = "summaryFile";
	/** The min length for attribute summaryFile */
	public static final Integer MINLEN_SUMMARYFILE = new Integer(0);
	/** The max length for attribute summaryFile */
	public static final Integer MAXLEN_SUMMARYFILE = new Integer(65000);
	/** The declared type of the attribute summaryFile. */
	public static String TYPE_SUMMARYFILE;

    /** The name action activateDhcpConfiguration */
	public static final String ACTIONNAME_ACTIVATEDHCPCONFIGURATION = "activateDhcpConfiguration";

    /** The name action activateOaMConfiguration */
	public static final String ACTIONNAME_ACTIVATEOAMCONFIGURATION = "activateOaMConfiguration";

    /** The name action fetchDhcpConfiguration */
	public static final String ACTIONNAME_FETCHDHCPCONFIGURATION = "fetchDhcpConfiguration";

    /** The name action deleteLogFile */
	public static final String ACTIONNAME_DELETELOGFILE = "deleteLogFile";

    /** The name action activateSiteConfiguration */
	public static final String ACTIONNAME_ACTIVATESITECONFIGURATION = "activateSiteConfiguration";

    /** The name action diskClean */
	public static final String ACTIONNAME_DISKCLEAN = "diskClean";

    /** The name action fileExistsOnSmrs */
	public static final String ACTIONNAME_FILEEXISTSONSMRS = "fileExistsOnSmrs";

	/** The name of the action parameter ipAddress for fileExistsOnSmrs */
	public static final String ACTIONPARAMNAME_FILEEXISTSONSMRS_IPADDRESS = "ipAddress";

	/** The name of the action parameter filePath for fileExistsOnSmrs */
	public static final String ACTIONPARAMNAME_FILEEXISTSONSMRS_FILEPATH = "filePath";

	/** The name of the action parameter userId for fileExistsOnSmrs */
	public static final String ACTIONPARAMNAME_FILEEXISTSONSMRS_USERID = "userId";

	/** The name of the action parameter password for fileExistsOnSmrs */
	public static final String ACTIONPARAMNAME_FILEEXISTSONSMRS_PASSWORD = "password";

    /** The name action fetchRbsConfigurationFiles */
	public static final String ACTIONNAME_FETCHRBSCONFIGURATIONFILES = "fetchRbsConfigurationFiles";

	/** The name of the action parameter userId for fetchRbsConfigurationFiles */
	public static final String ACTIONPARAMNAME_FETCHRBSCONFIGURATIONFILES_USERID = "userId";

	/** The name of the action parameter password for fetchRbsConfigurationFiles */
	public static final String ACTIONPARAMNAME_FETCHRBSCONFIGURATIONFILES_PASSWORD = "password";

    /** The name action storeConfigurationReport */
	public static final String ACTIONNAME_STORECONFIGURATIONREPORT = "storeConfigurationReport";

	/** The name of the action parameter ipAddress for storeConfigurationReport */
	public static final String ACTIONPARAMNAME_STORECONFIGURATIONREPORT_IPADDRESS = "ipAddress";

	/** The name of the action parameter filePath for storeConfigurationReport */
	public static final String ACTIONPARAMNAME_STORECONFIGURATIONREPORT_FILEPATH = "filePath";

	/** The name of the action parameter userId for storeConfigurationReport */
	public static final String ACTIONPARAMNAME_STORECONFIGURATIONREPORT_USERID = "userId";

	/** The name of the action parameter password for storeConfigurationReport */
	public static final String ACTIONPARAMNAME_STORECONFIGURATIONREPORT_PASSWORD = "password";

	/** The attributes which are marked mandatory in the model. */
	public static final String[] ATTRLIST_MANDATORY = {
	
	};

	/** Check if an attribute is mandatory or not.
	* @param attributeName The name of the attribute to check.
	* @return true if attribute is mandatory else false.
	*/
	public static boolean isMandatory( String attributeName ) {

		// Begins false; only an exact match below sets it to true.
		boolean result = false;

		// ATTRLIST_MANDATORY has no entries, so the loop body never runs and every call returns
		// false. This holds for any of the ATTRNAME_ names, for unknown names and for null alike.
		for ( int i = 0; i < ATTRLIST_MANDATORY.length; i++ ) {
			// The comparison is String.equals, which is exact and case-sensitive. The id attribute
			// must therefore be passed as "RbsConfigurationId", matching
			// ATTRNAME_RBSCONFIGURATIONID, and not as "rbsConfigurationId". Calling equals on the
			// list entry rather than on attributeName means a null argument simply fails to match.
			if ( ATTRLIST_MANDATORY[i].equals( attributeName ) ) {
				result = true;
				// Stop at the first matching entry; duplicates in the list would not change the
				// result.
				break;
			}
		}
		// The answer covers attributes only. Action parameter names such as "userId" and
		// "ipAddress" are shared by several actions and are not looked up here. The result also
		// says nothing about bounds such as the MAXLEN_SITECONFIGFILE of 65000 or the 0 to 100
		// range of progressLevel; callers must check those separately.
		return result;
	}

}
