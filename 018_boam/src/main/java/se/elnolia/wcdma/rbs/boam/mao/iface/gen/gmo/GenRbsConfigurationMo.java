/*
 * Describes one managed object of type "RbsConfiguration" as a Java contract. String constants
 * name each attribute and each action parameter, and sibling constants record the attribute's
 * value type, default, length or numeric range, whether it is optional, whether it is read-write
 * or read-only, and whether it persists. Getters and setters read and write those attributes, and
 * action methods run operations such as fetching and activating configuration, checking a file on
 * a remote server, cleaning disk and storing a report. Every accessor and action takes a
 * Coordinator from the framework's transaction package and declares MoAccessException. Setters
 * exist for exactly the attributes whose READWRITE constant is "readAndWrite".
 */
package se.elnolia.wcdma.rbs.boam.mao.iface.gen.gmo;

import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.moframework.Struct;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.wcdma.rbs.boam.mao.iface.gen.excep.FtpServerNotAccessibleException;
import se.elnolia.wcdma.rbs.boam.mao.iface.gen.excep.InternalErrorException;
import se.elnolia.wcdma.rbs.boam.mao.iface.gen.excep.OperationFailedException;
import se.elnolia.wcdma.rbs.boam.mao.iface.gen.excep.RbsConfigurationFailedException;

/**
 * Extends ManagedObject and adds only constants and abstract methods, so all behaviour lives in an
 * implementing class.
 */
public interface GenRbsConfigurationMo extends ManagedObject {

	/**
	 * Action parameter names start here, each paired with an _ATTR_TYPE entry giving its type as
	 * text. Within each prefix group the constants follow the order of the matching method's
	 * parameters. Several constants share the same string ("userId", "password"), so a name string
	 * alone does not identify which action it belongs to.
	 */
	public final static String FETCH_RBS_CONFIGURATION_FILES_USER_ID = "userId";

	public final static String FETCH_RBS_CONFIGURATION_FILES_USER_ID_ATTR_TYPE = "String";

	public final static String FETCH_RBS_CONFIGURATION_FILES_PASSWORD = "password";

	public final static String FETCH_RBS_CONFIGURATION_FILES_PASSWORD_ATTR_TYPE = "String";

	/**
	 * Parameters of actionFileExistsOnSmrs. The same four names recur under
	 * STORE_CONFIGURATION_REPORT_ for actionStoreConfigurationReport, so renaming one string
	 * should be mirrored in the other group and in both method signatures.
	 */
	public final static String FILE_EXISTS_ON_SMRS_IP_ADDRESS = "ipAddress";

	public final static String FILE_EXISTS_ON_SMRS_IP_ADDRESS_ATTR_TYPE = "String";

	public final static String FILE_EXISTS_ON_SMRS_FILE_PATH = "filePath";

	public final static String FILE_EXISTS_ON_SMRS_FILE_PATH_ATTR_TYPE = "String";

	public final static String FILE_EXISTS_ON_SMRS_USER_ID = "userId";

	public final static String FILE_EXISTS_ON_SMRS_USER_ID_ATTR_TYPE = "String";

	public final static String FILE_EXISTS_ON_SMRS_PASSWORD = "password";

	public final static String FILE_EXISTS_ON_SMRS_PASSWORD_ATTR_TYPE = "String";

	public final static String STORE_CONFIGURATION_REPORT_IP_ADDRESS = "ipAddress";

	public final static String STORE_CONFIGURATION_REPORT_IP_ADDRESS_ATTR_TYPE = "String";

	public final static String STORE_CONFIGURATION_REPORT_FILE_PATH = "filePath";

	public final static String STORE_CONFIGURATION_REPORT_FILE_PATH_ATTR_TYPE = "String";

	public final static String STORE_CONFIGURATION_REPORT_USER_ID = "userId";

	public final static String STORE_CONFIGURATION_REPORT_USER_ID_ATTR_TYPE = "String";

	public final static String STORE_CONFIGURATION_REPORT_PASSWORD = "password";

	public final static String STORE_CONFIGURATION_REPORT_PASSWORD_ATTR_TYPE = "String";

	public final static int CLIENT_ID = 0;

	/**
	 * The managed object's type name as a string, which differs from the Java interface name.
	 */
	public final static String TYPE_NAME = "RbsConfiguration";

	/**
	 * Each attribute below is described by one group of constants in a fixed pattern: _ATTR_TYPE,
	 * the attribute name, _DEF_VALUE, length or value bounds, _MANDATORY, _READWRITE and
	 * _PERSISTENT. The flags are strings ("optional", "readAndWrite", "true"), not booleans, so
	 * any test against them must compare strings.
	 */
	public final static String RBS_LOGICAL_NAME_ATTR_TYPE = "String";

	public final static String RBS_LOGICAL_NAME = "rbsLogicalName";

	public final static String RBS_LOGICAL_NAME_DEF_VALUE = "";

	/**
	 * String lengths here run from 0 to 128. Because the minimum is 0, the empty default is itself
	 * within range.
	 */
	public final static int RBS_LOGICAL_NAME_MAX_LENGTH = 128;

	public final static int RBS_LOGICAL_NAME_MIN_LENGTH = 0;

	public final static String RBS_LOGICAL_NAME_MANDATORY = "optional";

	public final static String RBS_LOGICAL_NAME_READWRITE = "readAndWrite";

	/**
	 * rbsLogicalName is the only attribute in this interface whose PERSISTENT flag is "true";
	 * every other group sets it to "false".
	 */
	public final static String RBS_LOGICAL_NAME_PERSISTENT = "true";

	public final static String ETHERNET_IP_ADDRESS_ATTR_TYPE = "String";

	public final static String ETHERNET_IP_ADDRESS = "ethernetIpAddress";

	public final static String ETHERNET_IP_ADDRESS_DEF_VALUE = "";

	public final static int ETHERNET_IP_ADDRESS_MAX_LENGTH = 128;

	public final static int ETHERNET_IP_ADDRESS_MIN_LENGTH = 0;

	public final static String ETHERNET_IP_ADDRESS_MANDATORY = "optional";

	/**
	 * Read-only attributes such as this one have only a getter below; no setter is declared for
	 * them.
	 */
	public final static String ETHERNET_IP_ADDRESS_READWRITE = "readOnly";

	public final static String ETHERNET_IP_ADDRESS_PERSISTENT = "false";

	public final static String ETHERNET_SUBNET_MASK_ATTR_TYPE = "String";

	public final static String ETHERNET_SUBNET_MASK = "ethernetSubnetMask";

	public final static String ETHERNET_SUBNET_MASK_DEF_VALUE = "";

	public final static int ETHERNET_SUBNET_MASK_MAX_LENGTH = 128;

	public final static int ETHERNET_SUBNET_MASK_MIN_LENGTH = 0;

	public final static String ETHERNET_SUBNET_MASK_MANDATORY = "optional";

	public final static String ETHERNET_SUBNET_MASK_READWRITE = "readOnly";

	public final static String ETHERNET_SUBNET_MASK_PERSISTENT = "false";

	public final static String SMRS_IP_ADDRESS_ATTR_TYPE = "String";

	public final static String SMRS_IP_ADDRESS = "smrsIpAddress";

	public final static String SMRS_IP_ADDRESS_DEF_VALUE = "";

	public final static int SMRS_IP_ADDRESS_MAX_LENGTH = 128;

	public final static int SMRS_IP_ADDRESS_MIN_LENGTH = 0;

	public final static String SMRS_IP_ADDRESS_MANDATORY = "optional";

	public final static String SMRS_IP_ADDRESS_READWRITE = "readAndWrite";

	public final static String SMRS_IP_ADDRESS_PERSISTENT = "false";

	public final static String SUMMARY_FILE_FILE_PATH_ATTR_TYPE = "String";

	public final static String SUMMARY_FILE_FILE_PATH = "summaryFileFilePath";

	public final static String SUMMARY_FILE_FILE_PATH_DEF_VALUE = "";

	public final static int SUMMARY_FILE_FILE_PATH_MAX_LENGTH = 128;

	public final static int SUMMARY_FILE_FILE_PATH_MIN_LENGTH = 0;

	public final static String SUMMARY_FILE_FILE_PATH_MANDATORY = "optional";

	public final static String SUMMARY_FILE_FILE_PATH_READWRITE = "readAndWrite";

	public final static String SUMMARY_FILE_FILE_PATH_PERSISTENT = "false";

	public final static String DHCP_IP_ADDRESS_ATTR_TYPE = "String";

	public final static String DHCP_IP_ADDRESS = "dhcpIpAddress";

	public final static String DHCP_IP_ADDRESS_DEF_VALUE = "";

	public final static int DHCP_IP_ADDRESS_MAX_LENGTH = 128;

	public final static int DHCP_IP_ADDRESS_MIN_LENGTH = 0;

	public final static String DHCP_IP_ADDRESS_MANDATORY = "optional";

	public final static String DHCP_IP_ADDRESS_READWRITE = "readOnly";

	public final static String DHCP_IP_ADDRESS_PERSISTENT = "false";

	public final static String DNS_IP_ADDRESS_ATTR_TYPE = "String";

	public final static String DNS_IP_ADDRESS = "dnsIpAddress";

	public final static String DNS_IP_ADDRESS_DEF_VALUE = "";

	public final static int DNS_IP_ADDRESS_MAX_LENGTH = 128;

	public final static int DNS_IP_ADDRESS_MIN_LENGTH = 0;

	public final static String DNS_IP_ADDRESS_MANDATORY = "optional";

	public final static String DNS_IP_ADDRESS_READWRITE = "readOnly";

	public final static String DNS_IP_ADDRESS_PERSISTENT = "false";

	public final static String DEFAULT_GATEWAY_ATTR_TYPE = "String";

	public final static String DEFAULT_GATEWAY = "defaultGateway";

	public final static String DEFAULT_GATEWAY_DEF_VALUE = "";

	public final static int DEFAULT_GATEWAY_MAX_LENGTH = 128;

	public final static int DEFAULT_GATEWAY_MIN_LENGTH = 0;

	public final static String DEFAULT_GATEWAY_MANDATORY = "optional";

	public final static String DEFAULT_GATEWAY_READWRITE = "readOnly";

	public final static String DEFAULT_GATEWAY_PERSISTENT = "false";

	public final static String OAM_CONFIG_FILE_ATTR_TYPE = "String";

	public final static String OAM_CONFIG_FILE = "oamConfigFile";

	public final static String OAM_CONFIG_FILE_DEF_VALUE = "";

	/**
	 * oamConfigFile, siteConfigFile, summaryFile and configurationReport allow up to 65000
	 * characters. They can therefore hold much longer text than the address, path and name
	 * attributes, which are capped at 128.
	 */
	public final static int OAM_CONFIG_FILE_MAX_LENGTH = 65000;

	public final static int OAM_CONFIG_FILE_MIN_LENGTH = 0;

	public final static String OAM_CONFIG_FILE_MANDATORY = "optional";

	public final static String OAM_CONFIG_FILE_READWRITE = "readAndWrite";

	public final static String OAM_CONFIG_FILE_PERSISTENT = "false";

	public final static String SITE_CONFIG_FILE_ATTR_TYPE = "String";

	public final static String SITE_CONFIG_FILE = "siteConfigFile";

	public final static String SITE_CONFIG_FILE_DEF_VALUE = "";

	public final static int SITE_CONFIG_FILE_MAX_LENGTH = 65000;

	public final static int SITE_CONFIG_FILE_MIN_LENGTH = 0;

	public final static String SITE_CONFIG_FILE_MANDATORY = "optional";

	public final static String SITE_CONFIG_FILE_READWRITE = "readAndWrite";

	public final static String SITE_CONFIG_FILE_PERSISTENT = "false";

	public final static String SUMMARY_FILE_ATTR_TYPE = "String";

	public final static String SUMMARY_FILE = "summaryFile";

	public final static String SUMMARY_FILE_DEF_VALUE = "";

	public final static int SUMMARY_FILE_MAX_LENGTH = 65000;

	public final static int SUMMARY_FILE_MIN_LENGTH = 0;

	public final static String SUMMARY_FILE_MANDATORY = "optional";

	public final static String SUMMARY_FILE_READWRITE = "readAndWrite";

	public final static String SUMMARY_FILE_PERSISTENT = "false";

	public final static String CONFIGURATION_REPORT_ATTR_TYPE = "String";

	public final static String CONFIGURATION_REPORT = "configurationReport";

	public final static String CONFIGURATION_REPORT_DEF_VALUE = "";

	public final static int CONFIGURATION_REPORT_MAX_LENGTH = 65000;

	public final static int CONFIGURATION_REPORT_MIN_LENGTH = 0;

	public final static String CONFIGURATION_REPORT_MANDATORY = "optional";

	public final static String CONFIGURATION_REPORT_READWRITE = "readAndWrite";

	public final static String CONFIGURATION_REPORT_PERSISTENT = "false";

	public final static String CONFIG_FAULT_REASON_ATTR_TYPE = "String";

	public final static String CONFIG_FAULT_REASON = "configFaultReason";

	public final static String CONFIG_FAULT_REASON_DEF_VALUE = "";

	public final static int CONFIG_FAULT_REASON_MAX_LENGTH = 128;

	public final static int CONFIG_FAULT_REASON_MIN_LENGTH = 0;

	public final static String CONFIG_FAULT_REASON_MANDATORY = "optional";

	public final static String CONFIG_FAULT_REASON_READWRITE = "readAndWrite";

	public final static String CONFIG_FAULT_REASON_PERSISTENT = "false";

	/**
	 * rbsConfigLevel is the only writable Integer attribute: default 0, step 1, and scalar bounds
	 * 0 and 7. For example, a value of 8 is above RBS_CONFIG_LEVEL_MAX_VALUE.
	 */
	public final static String RBS_CONFIG_LEVEL_ATTR_TYPE = "Integer";

	public final static String RBS_CONFIG_LEVEL = "rbsConfigLevel";

	public final static int RBS_CONFIG_LEVEL_DEF_VALUE = 0;

	public final static int RBS_CONFIG_LEVEL_STP_VALUE = 1;

	public final static int RBS_CONFIG_LEVEL_MIN_VALUE = 0;

	public final static int RBS_CONFIG_LEVEL_MAX_VALUE = 7;

	public final static String RBS_CONFIG_LEVEL_MANDATORY = "optional";

	public final static String RBS_CONFIG_LEVEL_READWRITE = "readAndWrite";

	public final static String RBS_CONFIG_LEVEL_PERSISTENT = "false";

	public final static String PROGRESS_LEVEL_ATTR_TYPE = "Integer";

	public final static String PROGRESS_LEVEL = "progressLevel";

	public final static int PROGRESS_LEVEL_DEF_VALUE = 0;

	public final static int PROGRESS_LEVEL_STP_VALUE = 1;

	/**
	 * progressLevel gives its range as one-element arrays rather than scalars, so readers must
	 * index them: PROGRESS_LEVEL_MIN_VALUES[0] is 0 and PROGRESS_LEVEL_MAX_VALUES[0] is 100. Code
	 * written for rbsConfigLevel's scalar bounds can't read these unchanged.
	 */
	public final static int[] PROGRESS_LEVEL_MIN_VALUES = { 0 };

	public final static int[] PROGRESS_LEVEL_MAX_VALUES = { 100 };

	public final static String PROGRESS_LEVEL_MANDATORY = "optional";

	/**
	 * progressLevel and progressInformation are readOnly, so only getters are declared for them.
	 */
	public final static String PROGRESS_LEVEL_READWRITE = "readOnly";

	public final static String PROGRESS_LEVEL_PERSISTENT = "false";

	public final static String PROGRESS_INFORMATION_ATTR_TYPE = "String";

	public final static String PROGRESS_INFORMATION = "progressInformation";

	public final static String PROGRESS_INFORMATION_DEF_VALUE = "";

	public final static int PROGRESS_INFORMATION_MAX_LENGTH = 128;

	public final static int PROGRESS_INFORMATION_MIN_LENGTH = 0;

	public final static String PROGRESS_INFORMATION_MANDATORY = "optional";

	public final static String PROGRESS_INFORMATION_READWRITE = "readOnly";

	public final static String PROGRESS_INFORMATION_PERSISTENT = "false";

	/**
	 * Accessors follow the order of the attribute constants. Each getter returns the Java type
	 * matching its _ATTR_TYPE (String for "String", int for "Integer") and takes the caller's
	 * Coordinator. Access failures surface as MoAccessException.
	 */
	public abstract String getRbsLogicalName(Coordinator coordinator) throws MoAccessException;

	public abstract void setRbsLogicalName(String value, Coordinator coordinator) throws MoAccessException;

	public abstract String getEthernetIpAddress(Coordinator coordinator) throws MoAccessException;

	public abstract String getEthernetSubnetMask(Coordinator coordinator) throws MoAccessException;

	public abstract String getSmrsIpAddress(Coordinator coordinator) throws MoAccessException;

	public abstract void setSmrsIpAddress(String value, Coordinator coordinator) throws MoAccessException;

	public abstract String getSummaryFileFilePath(Coordinator coordinator) throws MoAccessException;

	public abstract void setSummaryFileFilePath(String value, Coordinator coordinator) throws MoAccessException;

	public abstract String getDhcpIpAddress(Coordinator coordinator) throws MoAccessException;

	public abstract String getDnsIpAddress(Coordinator coordinator) throws MoAccessException;

	public abstract String getDefaultGateway(Coordinator coordinator) throws MoAccessException;

	public abstract String getOamConfigFile(Coordinator coordinator) throws MoAccessException;

	public abstract void setOamConfigFile(String value, Coordinator coordinator) throws MoAccessException;

	public abstract String getSiteConfigFile(Coordinator coordinator) throws MoAccessException;

	public abstract void setSiteConfigFile(String value, Coordinator coordinator) throws MoAccessException;

	public abstract String getSummaryFile(Coordinator coordinator) throws MoAccessException;

	public abstract void setSummaryFile(String value, Coordinator coordinator) throws MoAccessException;

	public abstract String getConfigurationReport(Coordinator coordinator) throws MoAccessException;

	public abstract void setConfigurationReport(String value, Coordinator coordinator) throws MoAccessException;

	public abstract String getConfigFaultReason(Coordinator coordinator) throws MoAccessException;

	public abstract void setConfigFaultReason(String value, Coordinator coordinator) throws MoAccessException;

	/**
	 * Uses int to match RBS_CONFIG_LEVEL_ATTR_TYPE "Integer". The 0 to 7 bounds live in the
	 * constants above; the int parameter type itself carries no range.
	 */
	public abstract int getRbsConfigLevel(Coordinator coordinator) throws MoAccessException;

	public abstract void setRbsConfigLevel(int value, Coordinator coordinator) throws MoAccessException;

	public abstract int getProgressLevel(Coordinator coordinator) throws MoAccessException;

	public abstract String getProgressInformation(Coordinator coordinator) throws MoAccessException;

	/**
	 * actionFetchDhcpConfiguration is the only action that returns a Struct, so its result fields
	 * are read through that framework type rather than a dedicated class. Most actions report
	 * failure with RbsConfigurationFailedException; actionFileExistsOnSmrs and actionDiskClean
	 * declare other exceptions.
	 */
	public abstract Struct actionFetchDhcpConfiguration(Coordinator coordinator) throws MoAccessException, RbsConfigurationFailedException;

	/**
	 * Takes userId then password, as named by the FETCH_RBS_CONFIGURATION_FILES_ constants. Unlike
	 * the two SMRS actions, it takes no address or path parameters.
	 */
	public abstract void actionFetchRbsConfigurationFiles(String userId, String password, Coordinator coordinator) throws MoAccessException, RbsConfigurationFailedException;

	public abstract void actionActivateDhcpConfiguration(Coordinator coordinator) throws MoAccessException, RbsConfigurationFailedException;

	public abstract void actionActivateOaMConfiguration(Coordinator coordinator) throws MoAccessException, RbsConfigurationFailedException;

	/**
	 * Returns the result of the check as a boolean. Server access trouble and other failures are
	 * separate checked exceptions, FtpServerNotAccessibleException and OperationFailedException,
	 * so callers can tell them apart from a false answer.
	 */
	public abstract boolean actionFileExistsOnSmrs(String ipAddress, String filePath, String userId, String password, Coordinator coordinator) throws MoAccessException,
			FtpServerNotAccessibleException, OperationFailedException;

	/**
	 * Declares InternalErrorException rather than RbsConfigurationFailedException, so a caller
	 * that handles only the latter for the other actions needs a separate catch here.
	 */
	public abstract void actionDiskClean(Coordinator coordinator) throws MoAccessException, InternalErrorException;

	public abstract void actionActivateSiteConfiguration(Coordinator coordinator) throws MoAccessException, RbsConfigurationFailedException;

	public abstract void actionDeleteLogFile(Coordinator coordinator) throws MoAccessException, RbsConfigurationFailedException;

	/**
	 * Parameters match actionFileExistsOnSmrs in names and order and follow the
	 * STORE_CONFIGURATION_REPORT_ constants. Failure is reported as
	 * RbsConfigurationFailedException, not the two exceptions of the file check.
	 */
	public abstract void actionStoreConfigurationReport(String ipAddress, String filePath, String userId, String password, Coordinator coordinator) throws MoAccessException,
			RbsConfigurationFailedException;
}
