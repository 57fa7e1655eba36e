/*
 * Implements the single ManagedElementData managed object, whose attributes live in one MoData and
 * are read or written inside a Coordinator transaction, with most accessors first calling
 * data.handleTransaction for read or write access. Startup takes one of two paths: registerData
 * creates and commits fresh attributes, or recover adopts a stored MoData and then reapplies the
 * time zone and the configuration files from it. Logon server and software server lists are
 * validated, stored and mirrored into files under /c. NTP accessors forward to NtpServer objects
 * under TimeSetting, and the disk and PIU escalation values come from the ME proxy by signal.
 * Turning autoConfigurationAllowed on or off registers a TxResource; its commit starts a thread
 * that either starts autoconfiguration or creates a plug-and-play CV.
 */
package se.elnolia.cello.managedelement;

import enea.ose.system.Signal;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.StringTokenizer;
import java.util.TimeZone;

import se.elnolia.cello.ipoam.IpMo;
import se.elnolia.cello.managedelement.fropxy.OsaMeGetDiskDataRsp;
import se.elnolia.cello.managedelement.fropxy.OsaMeGetDiskLimitRsp;
import se.elnolia.cello.managedelement.fropxy.OsaMeGetPiuGroupEscTypeRsp;
import se.elnolia.cello.managedelement.fropxy.OsaMeMgmntProxy;
import se.elnolia.cello.managedelement.fropxy.OsaMeSetDiskLimitRsp;
import se.elnolia.cello.managedelement.meaccess.AutoConfigurationCvHandlerAccess;
import se.elnolia.cello.managedelement.meaccess.SystemUpgradeAgent;
import se.elnolia.cello.managedelement.suaccess.ManagedElementDataMoSU_Access;
import se.elnolia.cello.mao.ActionNotAllowedException;
import se.elnolia.cello.mao.AttrListImpl;
import se.elnolia.cello.mao.CelloMao;
import se.elnolia.cello.mao.IllegalAttributeValueException;
import se.elnolia.cello.mao.IpAddressValidation;
import se.elnolia.cello.mao.Ipv4AddressValidation;
import se.elnolia.cello.mao.Ipv6AddressValidation;
import se.elnolia.cello.mao.MoAttributeValidator;
import se.elnolia.cello.mao.NoDiskException;
import se.elnolia.cello.mao.OperationNotAllowedException;
import se.elnolia.cello.mao.UpgradeTrace;
import se.elnolia.cello.moframework.BooleanAttribute;
import se.elnolia.cello.moframework.FroNotAccessibleException;
import se.elnolia.cello.moframework.FroRequestFailedException;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.moframework.MoData;
import se.elnolia.cello.moframework.MoFactoryMgr;
import se.elnolia.cello.moframework.MoIterator;
import se.elnolia.cello.moframework.MoNameAlreadyTakenException;
import se.elnolia.cello.moframework.MoRepository;
import se.elnolia.cello.moframework.NotificationSender;
import se.elnolia.cello.moframework.StringAttribute;
import se.elnolia.cello.moframework.TransactionRequiredException;
import se.elnolia.cello.moframework.UndeletableMoException;
import se.elnolia.cello.moframework.ValueOutOfRangeException;
import se.elnolia.cello.nia.NIAAddressInfo;
import se.elnolia.cello.nia.NIAListener;
import se.elnolia.cello.nia.NIAMgrFactory;
import se.elnolia.cello.support.debug.MessageLog;
import se.elnolia.cello.support.servloc.ServiceLocatorFacade;
import se.elnolia.cello.support.util.ExceptionHelper;
import se.elnolia.cello.transaction.Control;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.cello.transaction.InactiveTransactionException;
import se.elnolia.cello.transaction.Resource;
import se.elnolia.cello.transaction.TransactionRolledBackException;
import se.elnolia.cello.transaction.TransactionServiceImpl;

/**
 * The constructor registers this object as the service behind ManagedElementDataMoSU_Access;
 * callers reach it through instance().
 */
public class ManagedElementDataMoImpl extends CelloMao implements ManagedElementDataMo, ManagedElementDataMoSU_Access {

	/**
	 * Created lazily by instance(). It stays null if construction threw
	 * MoNameAlreadyTakenException, so a later call tries again.
	 */
	private static ManagedElementDataMoImpl instance = null;

	/**
	 * Persistent store for every attribute below. The getters and setters call handleTransaction
	 * on it, so registerData or recover must have run first.
	 */
	private MoData data;

	/**
	 * References into the attribute table of data. recover rebinds them by name to the recovered
	 * MoData, so these names must match the ones registered in registerData.
	 */
	private BooleanAttribute autoConfigurationAllowed;
	private BooleanAttribute daylightSavingTime;
	private StringAttribute documentServerAddress;
	private StringAttribute logonServerAddress;
	private StringAttribute nodeLocalTimeZone;
	private StringAttribute nodeUniqueID;
	private StringAttribute swServerUrlList;
	private StringAttribute docLibUserDefined;
	private StringAttribute docLibSystemSettable;

	/**
	 * The pending autoconfiguration callback and its transaction, shared with TxResource.
	 * registerResource sets both, and TxResource.commit or rollback clears them.
	 */
	private Coordinator coordinator = null;
	private TxResource txResource = null;

	/**
	 * Instance ID given to CelloMao for this object under ManagedElement.
	 */
	private static final String managedElementDataId = "1";

	/**
	 * Proxy that sends the disk data, disk limit and PIU escalation requests; a null response
	 * means the fRO did not answer.
	 */
	private OsaMeMgmntProxy meProxy = OsaMeMgmntProxy.instance();

	/**
	 * Shared sender for the attribute value change notifications pushed after NTP, UTC time and
	 * disk limit changes.
	 */
	private static NotificationSender notificationSender = NotificationSender
			.instance();

	private static final int PRIMARY = 0;

	private static final int SECONDARY = 1;

	private static final int THIRD = 2;

	/**
	 * Name of the attribute 'docLibSystemDefined'.
	 */
	public static final String DOC_LIB_SYSTEM_DEFINED = "docLibSystemDefined";

	/**
	 * Name of the attribute 'docLibUserDefined'.
	 */
	public static final String DOC_LIB_USER_DEFINED = "docLibUserDefined";

	/**
	 * Name of the attribute 'docLibSystemSettable'.
	 */
	public static final String DOC_LIB_SYSTEM_SETTABLE = "docLibSystemSettable";

	/**
	 * Set all the supported version of ManagedElementDataMo in the supportedVersions
	 * array list
	 */
	private static final String[] SUPPORTED_VERSIONS = { "SU_1", "SU_2" };

	private static final int MO_DATA_REVISION_7 = 7000;
	/**
	 * registerData stamps new data with this revision, and recover passes it to
	 * assertMoDataRevision.
	 */
	private static final int MO_DATA_REVISION_LATEST = 7000;

	/**
	 * Inclusive bounds for minimumHdVolumeCFreespace, checked before the request reaches the
	 * proxy.
	 */
	private static final int FREESPACE_LIMIT_MIN = 0;
	private static final int FREESPACE_LIMIT_MAX = 999;
	/**
	 * Fixed values reported by the NTP poll getters, whose setters ignore their argument.
	 */
	private static final int DEFAULT_NTP_MAX_POLL = 1024;
	private static final int DEFAULT_NTP_MIN_POLL = 64;
	/**
	 * Means "no server": empty or null NTP addresses are mapped to it, and setting it deletes the
	 * matching NtpServer instead of storing the value.
	 */
	private static final String DEFAULT_NTP_SERVER_ADDRESS = "0.0.0.0";

	/**
	 * Allowed range of the piuGroupEscalationType attribute.
	 */
	private static final int COLD_AT_PIU_FAULT = 1;

	/**
	 * Upper bound; together with COLD_AT_PIU_FAULT it forms the inclusive range passed to
	 * checkIntegerAttribute.
	 */
	private static final int WARM_AT_PIU_RESTART = 4;

	// Operations performed by TxResource
	private static final int NONE = 0;

	/**
	 * Values of TxResource.operation. run dispatches on them and resets the field to NONE
	 * afterwards.
	 */
	private static final int AUTO_CV = 1;

	private static final int AUTO_CONFIG = 2;

	/**
	 * Milliseconds between checks for the configuration directory in writeSlsAddressCfgFile and
	 * getSlsFile.
	 */
	private static final int RETRY_INTERVAL = 1000;

	/**
	 * Thread names that TxResource.commit gives to the thread it starts for each operation.
	 */
	protected static final String CMA_AUTOCONFIG_SLOT_SCAN_THREAD = "Cma_AutoConfig_Slot_Scan_Thread";

	private static final String CMA_AUTOCONFIG_CV_THREAD = "Cma_AutoConfig_CV_Thread";

	/**
	 * Holds the logon server list followed by two node entries. writeSlsAddressCfgFile writes it
	 * and getSlsFile parses it back.
	 */
	private static final String SLS_CONFIG_FILE = "/c/configuration/sls_address.cfg";

	// File to store the swserver address
	private static final String SWSERVER_ADDRESS_FILE = "/c/configuration/swserver_address.cfg";

	/**
	 * Instance numbers appended to the NtpServer distinguished name, so NTP_PRIMARY selects
	 * NtpServer=1 and NTP_THIRD selects NtpServer=3.
	 */
	private static final int NTP_PRIMARY = 1;

	private static final int NTP_SECONDARY = 2;

	private static final int NTP_THIRD = 3;

	/**
	 * Accessor method for the singleton instance
	 **/
	public static synchronized ManagedElementDataMoImpl instance() {
		// Synchronized so that two threads cannot both see null and construct twice. The CelloMao
		// constructor can reject the name with MoNameAlreadyTakenException.
		try {
			if (instance == null) {
				instance = new ManagedElementDataMoImpl();
			}
		} catch (MoNameAlreadyTakenException e) {
			// On failure the error is logged and this caller gets null, because instance is still
			// unset.
			MessageLog.traceError(meDataMoImplClass == null ? (meDataMoImplClass = loadClass("se.elnolia.cello.managedelement.ManagedElementDataMoImpl")) : meDataMoImplClass,
					"Create instance of ManagedElementData MO failed", e);
		}
		return instance;
	}

	private ManagedElementDataMoImpl() throws MoNameAlreadyTakenException {
		// The parent passed to CelloMao is the ManagedElement singleton.
		super(ManagedElementMoImpl.instance(), "ManagedElementData",
				managedElementDataId, null);
		// Publishes this object as the ManagedElementDataMoSU_Access service, so the service
		// exists as soon as the singleton does.
		ServiceLocatorFacade.getRepository().addService(this, meDataMoSuAccessClass == null ? (meDataMoSuAccessClass = loadClass("se.elnolia.cello.managedelement.suaccess.ManagedElementDataMoSU_Access")) : meDataMoSuAccessClass, null);
	}

	/**
	 * Creates and registers all instance variables. Called during startup when
	 * ManagedElementDataMo should not already exist in the db.
	 **/
	synchronized void registerData() {

		// Does nothing if recover or an earlier call has already set data.
		if (data == null) {
			try {
				// Uses a transaction of its own, with the 3600 second timeout shown in the trace,
				// so the new attributes are committed independently of any caller.
				Control ctrl = TransactionServiceImpl.instance()
						.getTransactionFactory().create(3600);
				Coordinator coord = ctrl.getCoordinator();

				MessageLog.trace(5, getClass(), "Cello_CMA txId = "
						+ coord.getTransactionID() + ", timeout = 3600 sec");

				// The store is created with the coordinator. Each attribute is registered first,
				// and only then is the revision set and write access taken.
				data = new MoData(getLocalDistinguishedName(), getType(), true,
						coord);

				autoConfigurationAllowed = new BooleanAttribute(
						"autoConfigurationAllowed", true, true);
				data.registerPersistentAttr(autoConfigurationAllowed);

				documentServerAddress = new StringAttribute(
						"documentServerAddress", true);
				data.registerPersistentAttr(documentServerAddress);

				logonServerAddress = new StringAttribute("logonServerAddress",
						true);
				data.registerPersistentAttr(logonServerAddress);

				// The JVM default zone at first start becomes the initial nodeLocalTimeZone.
				TimeZone timeZone = TimeZone.getDefault();

				nodeLocalTimeZone = new StringAttribute("nodeLocalTimeZone",
						true, timeZone.getID());
				data.registerPersistentAttr(nodeLocalTimeZone);

				daylightSavingTime = new BooleanAttribute(
						"daylightSavingTime", true, false);
				data.registerPersistentAttr(daylightSavingTime);

				nodeUniqueID = new StringAttribute("nodeUniqueID", false, "");
				data.registerPersistentAttr(nodeUniqueID);

				docLibUserDefined = new StringAttribute(DOC_LIB_USER_DEFINED,
						true, "");
				data.registerPersistentAttr(docLibUserDefined);

				docLibSystemSettable = new StringAttribute(
						DOC_LIB_SYSTEM_SETTABLE, false, "");
				data.registerPersistentAttr(docLibSystemSettable);

				swServerUrlList = new StringAttribute("swServerUrlList", true);
				data.registerPersistentAttr(swServerUrlList);

				// Stamps the current revision so that a later recover accepts this data.
				data.setRevision(ManagedElementDataMoImpl.MO_DATA_REVISION_LATEST);
				// Write access is joined before commit so that this transaction stores the
				// registered attributes.
				data.handleTransaction(coord, MoData.WRITE_ACCESS);
				ctrl.getTerminator().commit();

			} catch (TransactionRequiredException e) {
				MessageLog.traceError(this.getClass(),
						"start of ManagedElementData failed", e);
			} catch (TransactionRolledBackException e) {
				MessageLog.traceError(this.getClass(),
						"start of ManagedElementData failed", e);
			} catch (InactiveTransactionException e) {
				MessageLog.traceError(this.getClass(),
						"start of ManagedElementData failed", e);
			} catch (MoAccessException e) {
				MessageLog.traceError(this.getClass(),
						"start of ManagedElementData failed", e);
			}
		}
	}

	/**
	 * Called when the mo instance is to be initialize with an existing MoData.
	 * This method will be called when an MO is supposed to operate on an
	 * existing MoData instance (e.g. when restarting the system and recovering
	 * data)
	 * 
	 * @param e
	 *            A recovered data instance from the database
	 **/
	synchronized void recover(MoData e) {
		// The recovered store must be adopted before any attribute is read; getSlsFile below also
		// reads from it.
		data = e;
		// getSlsFile waits for this directory to exist, and the swserver file write below runs
		// only if it exists.
		File configDir = new File("/c");

		MoDataRecoveryHelper recoveryHelper = new MoDataRecoveryHelper(data,
				this);
		// The revision and each attribute are asserted before any getAttribute call below.
		recoveryHelper
				.assertMoDataRevision(MO_DATA_REVISION_LATEST);
		recoveryHelper.assertAttribute("autoConfigurationAllowed");
		recoveryHelper.assertAttribute("documentServerAddress");
		recoveryHelper.assertAttribute("logonServerAddress");
		recoveryHelper.assertAttribute("nodeLocalTimeZone");
		recoveryHelper.assertAttribute("daylightSavingTime");
		recoveryHelper.assertAttribute("swServerUrlList");
		recoveryHelper.assertAttribute("nodeUniqueID");
		recoveryHelper.assertAttribute(DOC_LIB_USER_DEFINED);
		recoveryHelper.assertAttribute(DOC_LIB_SYSTEM_SETTABLE);

		// find references to all recovered attributes

		autoConfigurationAllowed = (BooleanAttribute) data
				.getAttribute("autoConfigurationAllowed");

		documentServerAddress = (StringAttribute) data
				.getAttribute("documentServerAddress");

		// The logonServerAddress attribute is parsed from sls_address.cfg
		// when that file exists, otherwise the persisted value is used.
		getSlsFile(configDir);

		nodeLocalTimeZone = (StringAttribute) data
				.getAttribute("nodeLocalTimeZone");

		daylightSavingTime = (BooleanAttribute) data
				.getAttribute("daylightSavingTime");

		swServerUrlList = (StringAttribute) data
				.getAttribute("swServerUrlList");

		nodeUniqueID = (StringAttribute) data.getAttribute("nodeUniqueID");

		docLibUserDefined = (StringAttribute) data
				.getAttribute(DOC_LIB_USER_DEFINED);

		docLibSystemSettable = (StringAttribute) data
				.getAttribute(DOC_LIB_SYSTEM_SETTABLE);

		// Makes the JVM default zone match the stored one: a zone that TimeZone knows is installed
		// with its rules; any other value, such as an offset +05:30, is applied as the ID of the
		// default zone.
		String storedZone = nodeLocalTimeZone.getValue(null);
		TimeZone timeZone = TimeZone.getTimeZone(storedZone);
		// Example: a stored ID known to TimeZone comes back with the same ID and is installed as
		// it is. An unknown ID comes back as the GMT zone, whose ID differs, so the default zone
		// object is renamed instead.
		if (!timeZone.getID().equals(storedZone)) {
			// getDefault returns a copy, so the new ID takes effect only through setDefault below;
			// the offset rules stay those of the current default zone.
			timeZone = TimeZone.getDefault();
			timeZone.setID(storedZone);
		}
		TimeZone.setDefault(timeZone);

		try {

			// The file is not written in the simulator or when /c is missing
			if (System.getProperty("SIM") == null && configDir.exists()) {

				PrintWriter out = null;
				try {
					// The file is rewritten on every recover from the stored swServerUrlList, so
					// after a restart it follows the database.
					out = new PrintWriter(new BufferedWriter(
							new FileWriter(SWSERVER_ADDRESS_FILE)));
					out.print(swServerUrlList.getValue(null));
				} finally {
					if (out != null) {
						out.close();
					}
				}

			}

		} catch (IOException e2) {
			// A write failure is logged and recovery carries on.
			MessageLog
					.info(getClass(), " Failed to write to file: "
							+ SWSERVER_ADDRESS_FILE);
		}

	}

	public void subscribeForNodeIpAddressChange() {

		// Each call creates and registers a new NIASubscriber.
		new NIASubscriber(this).subscribe();
	}

	/**
	 * Listener that rewrites the sls_address file after the node address changes, so the two node
	 * entries in that file follow the current address.
	 */
	private class NIASubscriber implements NIAListener {

		ManagedElementDataMoImpl meDataMo;
		/**
		 * At most 40 polls, 2000 ms apart, so a notified address is awaited for about 80 seconds
		 * at most.
		 */
		private static final int MAX_NO_OF_RETRIES = 40;
		private static final int RETRY_INTERVAL = 2000;

		public NIASubscriber(ManagedElementDataMoImpl meDataMo) {

			this.meDataMo = meDataMo;
		}

		public void subscribe() {

			NIAMgrFactory.createNIAMgr().registerSubscriber(this);
		}

		public void notifyIpAddressChanged(String address, String interfaceName) {
			// Polls the local host address of the JVM until it equals the notified address, then
			// rewrites the file. An UnknownHostException or running out of polls clears
			// ipAddressChange and skips the write.
			boolean ipAddressChange = true;
			String tmpIP = "";
			int pollCount = 0;
			try {
				// Compare the new IP with the system provided IP
				tmpIP = InetAddress.getLocalHost().getHostAddress();

				// Example: if the JVM never reports the notified address, the loop stops with
				// pollCount at 40 and the check below clears ipAddressChange.
				while (!tmpIP.equals(address) && pollCount < MAX_NO_OF_RETRIES) {
					tmpIP = InetAddress.getLocalHost().getHostAddress();
					pollCount++;
					// Poll every 2000ms until the new IP address appears
					try {
						Thread.sleep(RETRY_INTERVAL);
					} catch (InterruptedException e1) {
						// No need to handle this
					}
				}

			} catch (UnknownHostException e) {
				MessageLog.traceError(this.getClass(),
						"notifyIpAddressChanged, caught exception: " + e);
				ipAddressChange = false;
			}

			if (pollCount == MAX_NO_OF_RETRIES) {
				MessageLog
						.info(this.getClass(),
								"notifyIpAddressChanged called, but JVM never changed address. New IP address: "
										+ address
										+ ". Old IP address: "
										+ tmpIP
										+ ". Interface name: " + interfaceName);
				ipAddressChange = false;
			}

			// The stored logon server list is passed in, so the file gets that list plus the
			// current node entries.
			if (ipAddressChange) {

				// If the ipAddressChange has been confirmed only then the slsAddresses
				// will be written to the sls_address file.
				writeSlsAddressCfgFile(new File("/c"), meDataMo.logonServerAddress.getValue(null));
			}
		}

		/*
		 * Rewrites the sls_address file with the current addresses
		 */
		public void notifyIpAddressChanged(NIAAddressInfo[] newAddresses) {

			// Unlike the single-address callback, this one writes at once without checking that
			// the JVM already reports the new address.
			writeSlsAddressCfgFile(new File("/c"), meDataMo.logonServerAddress.getValue(null));
		}

	}

	/**
	 * Writes slsAddresses followed by two node entries on port 8443. The entries come from the
	 * first Ip MO, or from the JVM local host address when there is no Ip MO. The file holds one
	 * line with no trailing newline. The method blocks until configDir exists.
	 */
	public void writeSlsAddressCfgFile(File configDir, String slsAddresses) {

		String slsConfigFile = SLS_CONFIG_FILE;
		try {

			// Outside the simulator the arguments are used as given. In the simulator both the
			// directory and the file move under the simulator root property, which defaults to
			// /host.
			if (System.getProperty("SIM") == null) {

				// use /c/configuration/sls_address.cfg
			} else{
				String fileName = System.getProperty("oms.javasim.root.dir",
						"/host");
				configDir = new File(fileName);
				
				slsConfigFile = fileName + "/sls_address.cfg";
			}

			// Waits with no limit for the directory, checking every RETRY_INTERVAL ms; an
			// interrupt is logged and the wait goes on.
			while (!configDir.exists()) {
				try {
					Thread.sleep(RETRY_INTERVAL);
				} catch (InterruptedException e) {
					MessageLog.traceError(this.getClass(),
							"Thread interupted", e);
				}
			}

			PrintWriter out = null;

			try {
				// FileWriter truncates the file, so each call replaces the previous contents.
				out = new PrintWriter(new BufferedWriter(new FileWriter(
						slsConfigFile)));

				// Only the first Ip MO returned is used.
				MoIterator config = MoRepository.instance().lookupType("Ip");
				String ipv4String = "";
				String ipv6String = "";
				if ((config != null) && (config.hasMoreElements())) {
					IpMo ipMo = (IpMo) config.nextElement();

					try {
						// If a read throws, the string not yet read stays empty, and the branches
						// below decide from what was read.
						ipv4String = ipMo.getNodeIpAddress(null);
						ipv6String = ipMo.getNodeIpv6Address(null);
					} catch (MoAccessException e1) {
						MessageLog.info(getClass(),
								" Failed to getNode from IpMo ");
					}

					// Example with a stored list A: IPv4 only appends two identical IPv4 entries;
					// IPv6 only appends two bracketed entries; dual stack appends one of each,
					// IPv4 first. Each branch adds exactly two fields, which getSlsFile strips
					// again.
					if (!ipv4String.equals("") && ipv6String.equals("")) {
						// IPv4 only
						slsAddresses = slsAddresses + ",https://" + ipv4String
								+ ":8443/sls" + ",https://" + ipv4String
								+ ":8443/sls";
					} else if (ipv4String.equals("")
							&& !ipv6String.equals("")) {
						// IPv6 only
						slsAddresses = slsAddresses + ",https://["
								+ ipv6String + "]:8443/sls" + ",https://["
								+ ipv6String + "]:8443/sls";
					} else if (!ipv4String.equals("")
							&& !ipv6String.equals("")) {
						// Dual stack
						slsAddresses = slsAddresses + ",https://" + ipv4String
								+ ":8443/sls" + ",https://["
								+ ipv6String + "]:8443/sls";
					}

				} else {

					// With no Ip MO, the format of the JVM local host address decides the entries;
					// the address is looked up again at each use.
					if (Ipv6AddressValidation.isIpv6(InetAddress.
							getLocalHost().getHostAddress())) {

						slsAddresses = slsAddresses + ",https://" +InetAddress.getLocalHost().getHostAddress()
								+ ":8443/sls" + ",https://["
								+ InetAddress.getLocalHost().getHostAddress() + "]:8443/sls";
					} else if (Ipv4AddressValidation.isIpv4(InetAddress.
							getLocalHost().getHostAddress())){
						slsAddresses = slsAddresses + ",https://" +InetAddress.getLocalHost().getHostAddress()
								+ ":8443/sls" + ",https://"
								+ InetAddress.getLocalHost().getHostAddress() + ":8443/sls";
					}
				}

				// print adds no newline, so the file is a single line that getSlsFile reads with
				// readLine.
				out.print(slsAddresses);
			} finally {
				if (out != null) {
					out.close();
				}
			}
		} catch (IOException e2) {
			// Write errors are only logged; the attribute value that the caller has already set
			// stays in place.
			MessageLog.info(getClass(), " Failed to write to file: "
					+ slsConfigFile);
		}
	}

	private void getSlsFile(File configDir) {

		// Sets logonServerAddress from the sls file when it exists, dropping the two node entries.
		// Otherwise, or on any error, it binds the field to the persisted attribute in data.
		String slsConfigFile = SLS_CONFIG_FILE;
		try {

			if (System.getProperty("SIM") == null) {

				// use /c/configuration/sls_address.cfg
			} else {
				String fileName = System.getProperty("oms.javasim.root.dir",
						"/host");
				configDir = new File(fileName);
				slsConfigFile = fileName + "/sls_address.cfg";
			}

			// The same unbounded wait as in writeSlsAddressCfgFile, so recover blocks here until
			// the directory appears.
			while (!configDir.exists()) {
				try {
					Thread.sleep(RETRY_INTERVAL);
				} catch (InterruptedException e) {
					MessageLog.traceError(this.getClass(),
							"Thread interupted", e);
				}
			}

			File f = new File(slsConfigFile);
			if (!f.exists()) {
				logonServerAddress = (StringAttribute) data
						.getAttribute("logonServerAddress");
				return;
			} else {
				// When the file exists, the field gets a new attribute, filled from the file
				// below, in place of the one in data.
				logonServerAddress = new StringAttribute("logonServerAddress",
						true);
			}

			String line = "";
			BufferedReader cfgFile = new BufferedReader(new FileReader(
					slsConfigFile));
			try {
				line = cfgFile.readLine();

				// Example: a stored list A,B was written as A,B,N1,N2. Cutting at the last comma
				// gives A,B,N1, and cutting again gives A,B. For an empty list the line ,N1,N2
				// gives an empty string.
				if (line != null) {
					// Strip the two node addresses appended when the file was written
					String s = line.substring(0, line.lastIndexOf(","));
					// A line with fewer than two commas makes substring throw, and the catch below
					// falls back to the persisted value.
					String s2 = s.substring(0, s.lastIndexOf(","));

					logonServerAddress.setValue(s2);
				} else {
					// An empty file gives an empty logon server list.
					logonServerAddress.setValue("");
				}
			} finally {
				cfgFile.close();
			}
		} catch (Exception e) {
			// Any failure, whether in reading or in parsing, falls back to the value stored in
			// data and is logged with its stack trace.
			logonServerAddress = (StringAttribute) data
					.getAttribute("logonServerAddress");
			MessageLog.info(getClass(), "Failed to read slsConfig file: "
					+ e.toString()
					+ ExceptionHelper.stackToString(e.getStackTrace()));
		}
	}
	public void delete(Coordinator coord) throws MoAccessException {
		// Always throws, so this object cannot be deleted through the MO interface.
		throw new UndeletableMoException(this);
	}

	public String[] getSupportedVersions() {
		return SUPPORTED_VERSIONS;
	}

	public int getAutoConfigurationStatus(final Coordinator coord)
			throws MoAccessException {
		// The status comes from AutoConfigurationObserver, not from data; taking read access only
		// joins the transaction.
		data.handleTransaction(coord, MoData.READ_ACCESS);
		return AutoConfigurationObserver.getAutoConfigurationStatus();
	}


	public boolean getAutoConfigurationAllowed(final Coordinator coord)
			throws MoAccessException {
		data.handleTransaction(coord, MoData.READ_ACCESS);
		return autoConfigurationAllowed.getValue(coord);
	}

	public boolean getAutoConfigurationAllowedForSU(final Coordinator coord)
	throws MoAccessException {
		// SU access variant; it gives the same result as getAutoConfigurationAllowed.
		return getAutoConfigurationAllowed(coord);
	}

	public void setAutoConfigurationAllowedWithoutCreatingCV(boolean value, final Coordinator coord)
			throws MoAccessException {
		// Passes registerTx as false, so turning the attribute off schedules no CV creation;
		// turning it on still schedules autoconfiguration.
		setAutoConfiguration(false, value, coord);
	}

	public void setAutoConfigurationAllowed(final boolean value,
			final Coordinator coord) throws MoAccessException {
		// With registerTx true, a switch from on to off schedules creation of the plug-and-play CV
		// after commit.
		setAutoConfiguration(true, value, coord);
	}

	public String getDocumentServerAddress(final Coordinator coord)
			throws MoAccessException {
		data.handleTransaction(coord, MoData.READ_ACCESS);
		return documentServerAddress.getValue(coord);
	}

	public synchronized void setDocumentServerAddress( final String value,
			final Coordinator coord) throws MoAccessException {
		data.handleTransaction(coord, MoData.WRITE_ACCESS);
		// Stored with no format check, unlike the logon and software server lists.
		documentServerAddress.setValue(value);
	}

	public synchronized void setDocLibUserDefined(final String value,
			final Coordinator coord) throws MoAccessException {
		data.handleTransaction(coord, MoData.WRITE_ACCESS);
		docLibUserDefined.setValue(value);
	}

	public synchronized void setDocLibSystemSettable(final String value,
			final Coordinator coord) throws MoAccessException {
		data.handleTransaction(coord, MoData.WRITE_ACCESS);
		docLibSystemSettable.setValue(value);
	}

	public String getLogonServerAddress(final Coordinator coord)
			throws MoAccessException {
		data.handleTransaction(coord, MoData.READ_ACCESS);
		return logonServerAddress.getValue(coord);
	}

	public synchronized void setLogonServerAddress(final String value,
			final Coordinator coord) throws MoAccessException {
		// The sls file is written during this call and does not wait for the transaction outcome.
		data.handleTransaction(coord, MoData.WRITE_ACCESS);
		String slsAddresses = null;

		// An empty value clears the list without validation; the file then holds only the node
		// entries.
		if (value.equals("")) {
			slsAddresses = value;
			logonServerAddress.setValue(slsAddresses);
			File configDir = new File("/c");
			writeSlsAddressCfgFile(configDir, slsAddresses);
		} else {
			// Invalid input throws here, before the attribute or the file is changed.
			slsAddresses = checkSlsAddresses(value);
			logonServerAddress.setValue(slsAddresses);
			File configDir = new File("/c");
			writeSlsAddressCfgFile(configDir, slsAddresses);
		}
	}

	/*
	 * Validates a comma separated list of at most three logon server
	 * addresses and returns it with duplicates removed.
	 */
	private String checkSlsAddresses(final String sls)
			throws MoAccessException {
		String slsAddresses;

		if (sls.equals("")) {
			return sls;
		}

		final Set<String> nonDuplicateSetOfAddresses = new LinkedHashSet<String>();
		final StringTokenizer addresses = new StringTokenizer(sls, ",");

		// Tokens are counted before duplicates are removed, so A,A,B,C is rejected even though it
		// has only three distinct entries. StringTokenizer skips empty fields, so A,,B counts as
		// two.
		if (addresses.countTokens() > 3) {
			throw new IllegalAttributeValueException(
					"More then 3 logonServerAddresses is not acceptable",
					"logonServerAddress", "ManagedElementData");
		}

		while (addresses.hasMoreElements()) {
			// LinkedHashSet keeps the order of first appearance: A,B,A becomes A,B.
			nonDuplicateSetOfAddresses.add(addresses.nextToken());
		}

		// Convert the set to an array of strings
		String[] subAddresses = nonDuplicateSetOfAddresses
				.toArray(new String[nonDuplicateSetOfAddresses.size()]);
		// The result is rebuilt from the distinct tokens, each checked by checklogonServersValue.
		// Tokens are not trimmed, so a space after a comma fails the prefix check.
		final StringBuffer slsBuffer = new StringBuffer();

		// Each address has to start with http:// or https://
		final String subAddr = checklogonServersValue(subAddresses[0],
		"logonServerAddress");
		slsBuffer.append(subAddr);

		for (int i = 1; i < subAddresses.length; i++) {
			final String subSlsAddr = checklogonServersValue(
					subAddresses[i], "logonServerAddress");
			slsBuffer.append(',');
			slsBuffer.append(subSlsAddr);
		}

		slsAddresses = slsBuffer.toString();
		return slsAddresses;
	}

	/**
	 * Check the format of a software server address (http, https or ftp)
	 * 
	 * @param swServerURL
	 *            ,String - server address
	 * @return String - server address
	 * @throws IllegalAttributeValueException
	 */
	private String checkslsServersValue(final String swServerURL,
			final String name) throws MoAccessException {
		String formatCheck = null;

		if (swServerURL.startsWith("https://")) {
			formatCheck = swServerURL.substring(8);

		} else if (swServerURL.startsWith("http://")) {
			formatCheck = swServerURL.substring(7);
		} else if (swServerURL.startsWith("ftp://")) {
			formatCheck = swServerURL.substring(6);
		} else {
			throw new IllegalAttributeValueException(
					name
							+ " has to start with http:// or https:// or ftp://",
					name, "ManagedElementData");
		}

		// Only the part after the scheme goes to validateServerURL; the string is returned
		// unchanged, scheme included.
		IpAddressValidation.validateServerURL(formatCheck, name,
				"ManagedElementData");
		return swServerURL;
	}

	/**
	 * Check the format of a server address for the logonServerAddress attribute, i.e. http or https
	 * 
	 * @param tlsServersValue
	 *            ,String - logonServerAddress
	 * @return String - logonServerAddress
	 * @throws IllegalAttributeValueException
	 */
	private String checklogonServersValue(final String tlsServersValue,
			final String name) throws MoAccessException {
		String formatCheck = null;

		// Unlike checkslsServersValue, this rejects an ftp scheme.
		if (tlsServersValue.startsWith("https://")) {
			formatCheck = tlsServersValue.substring(8);

		} else if (tlsServersValue.startsWith("http://")) {
			formatCheck = tlsServersValue.substring(7);
		} else {
			throw new IllegalAttributeValueException(name + " has to start with http:// or https:// ",
					name, "ManagedElementData");
		}
		IpAddressValidation.validateServerURL(formatCheck, name,
				"ManagedElementData");
		return tlsServersValue;
	}

	public int getHdVolumeCSize(final Coordinator coord)
			throws MoAccessException {
		// Each of the four disk getters sends a new disk data request through
		// retrieveFroAttributes; no response is cached.
		return retrieveFroAttributes(coord).getTotalSizeC();
	}

	public int getHdVolumeCFreespace(final Coordinator coord)
			throws MoAccessException {
		return retrieveFroAttributes(coord).getFreeSpaceC();
	}

	public long getHdVolumeCSizeExt(final Coordinator coord)
			throws MoAccessException {
		return retrieveFroAttributes(coord).getTotalSizeCExt();
	}

	public long getHdVolumeCFreespaceExt(final Coordinator coord)
			throws MoAccessException {
		return retrieveFroAttributes(coord).getFreeSpaceCExt();
	}

	public String getNodeUniqueID(final Coordinator coord)
			throws MoAccessException {
		data.handleTransaction(coord, MoData.READ_ACCESS);
		return nodeUniqueID.getValue(coord);
	}

	public String getDocLibUserDefined(final Coordinator coord)
			throws MoAccessException {
		data.handleTransaction(coord, MoData.READ_ACCESS);
		return docLibUserDefined.getValue(coord);
	}

	public String getDocLibSystemDefined(final Coordinator coord)
			throws MoAccessException {
		data.handleTransaction(coord, MoData.READ_ACCESS);
		// Returns the value of docLibSystemSettable; no separate attribute holds a system-defined
		// value.
		return docLibSystemSettable.getValue(coord);
	}

	public String getNodeLocalTimeZone(final Coordinator coord)
			throws MoAccessException {
		// Takes no transaction and reads the stored value with a null coordinator. Both branches
		// return a string equal to the stored nodeLocalTimeZone, so the JVM zone never changes the
		// result.
		String sysTimeZone = TimeZone.getDefault().getID();
		if (sysTimeZone.equals(nodeLocalTimeZone.getValue(null))) {
			return sysTimeZone;
		} else {
			// return the timezone that was set previously even if the system timezone differs
			return nodeLocalTimeZone.getValue(null);
		}

	}

	public void setNodeLocalTimeZone(final String value,
			final Coordinator coord)
			throws MoAccessException {
		data.handleTransaction(coord, MoData.WRITE_ACCESS);
		// Accepts a three-letter ID from the list below or an offset written as sign, two-digit
		// hours, colon and two-digit minutes; anything else throws ValueOutOfRangeException.
		TimeZone timeZone = TimeZone.getDefault();
		// checking if the length of the user specified timeZone value is 3 or 6.
		if (value.length() == 3) {
			// get all IDs of the timezones available in the standard java library and add few customized 3 letter IDs
			String[] timeZoneIDs = combineArrays(TimeZone.getAvailableIDs(),new String[]{"AFT", "MMT", "VET", "MET", "AET",
					"EET", "MET", "CAT", "AGT", "IET", "ACT", "PNT", "EST", "SST"});
			// Example: EST is in the list and known to TimeZone, so that zone becomes the JVM
			// default. A listed ID that TimeZone resolves to GMT has a different ID, so the
			// default zone is only renamed.
			for (int j = 0; j < timeZoneIDs.length; j++) {
				if (value.equals(timeZoneIDs[j])) {
					TimeZone newZone = TimeZone.getTimeZone(value);
					if (newZone.getID().equals(value)) {
						timeZone = newZone;
					} else {
						// This renames the copy returned by getDefault; the rules stay those of
						// the current default zone.
						timeZone.setID(value);
					}
					TimeZone.setDefault(timeZone);
					nodeLocalTimeZone.setValue(value);
					return;
				}
			}
			// A three-letter value not in the list is rejected here, without trying the offset
			// form.
			throw new ValueOutOfRangeException("nodeLocalTimeZone",
					"ManagedElementData");
		} else if (value.length() == 6
				&& (value.charAt(0) == '+' || value.charAt(0) == '-')
				&& value.charAt(3) == ':') {
			// check if this is a valid GMT time offset
			final int hours = Integer.parseInt(value.substring(1, 3));
			final int minutes = Integer.parseInt(value.substring(4, 6));
			// Example: -03:00 gives hours 3 and minutes 0 and is stored; +24:00 fails hours < 24
			// and is rejected below. An accepted offset is only stored, and the JVM default zone
			// is not changed here.
			if (hours < 24 && minutes < 60) {
				nodeLocalTimeZone.setValue(value);
				return;
			}
		}
		throw new ValueOutOfRangeException("nodeLocalTimeZone",
				"ManagedElementData");
	}

	/*
	 * Combine two arrays into a single one
	 */
	private String[] combineArrays(String s[], String s1[]) {

		// New array holding s first, then s1; duplicates are kept, which does not affect the
		// equality search in setNodeLocalTimeZone.
		String ret[] = new String[s.length + s1.length];
		System.arraycopy(s, 0, ret, 0, s.length);
		System.arraycopy(s1, 0, ret, s.length, s1.length);

		return ret;
	}

	public String getNtpServerAddressPrimary(final Coordinator coord)
			throws MoAccessException {
		return getNtpServerAddress(NTP_PRIMARY, coord);
	}

	public void setNtpServerAddressPrimary(final String value,
			final Coordinator coord) throws MoAccessException {
		// Empty or null becomes DEFAULT_NTP_SERVER_ADDRESS, which deletes the NtpServer. The
		// notification carries the mapped address, not the raw argument.
		String addr = checkIfIpAddressIsEmptyString(value);
		setNtpServerAddress(NTP_PRIMARY, addr, coord);
		notificationSender.pushAVC(this, new String[] { "ntpServerAddressPrimary" },
				new Object[] {addr}, coord);
	}

	public boolean getNtpServiceActivePrimary(final Coordinator coord)
			throws MoAccessException {
		return getNtpServiceActive(NTP_PRIMARY, coord);
	}

	public void setNtpServiceActivePrimary(final boolean value,
			final Coordinator coord) throws MoAccessException {
		// Throws OperationNotAllowedException when NtpServer=1 does not exist, so no notification
		// is sent in that case.
		setNtpServiceActive(value, NTP_PRIMARY, coord);
		notificationSender.pushAVC(this, new String[] { "ntpServiceActivePrimary" },
				new Object[] { value }, coord);
	}

	public int getNtpMinPollPrimary(final Coordinator coord)
			throws MoAccessException {
		return DEFAULT_NTP_MIN_POLL;
	}

	public void setNtpMinPollPrimary(final int value, final Coordinator coord)
			throws MoAccessException {
		// MO will just return a fixed value as this attribute is not
		// configurable any longer
	}

	public int getNtpMaxPollPrimary(final Coordinator coord)
			throws MoAccessException {
		return DEFAULT_NTP_MAX_POLL;
	}

	public void setNtpMaxPollPrimary(final int value, final Coordinator coord)
			throws MoAccessException {
		// MO will just return a fixed value as this attribute is not
		// configurable any longer
	}

	public boolean getNtpBurstFlagPrimary(final Coordinator coord)
			throws MoAccessException {
		return false;
	}

	public void setNtpBurstFlagPrimary(final boolean value,
			final Coordinator coord) throws MoAccessException {
		// MO will just return a fixed value as this attribute is not
		// configurable any longer
	}

	public String getNtpServerAddressSecondary(final Coordinator coord)
			throws MoAccessException {
		return getNtpServerAddress(NTP_SECONDARY, coord);
	}

	public void setNtpServerAddressSecondary(final String value,
			final Coordinator coord) throws MoAccessException {
		String addr = checkIfIpAddressIsEmptyString(value);
		setNtpServerAddress(NTP_SECONDARY, addr, coord);
		notificationSender.pushAVC(this, new String[] { "ntpServerAddressSecondary" },
				new Object[] { addr }, coord);
	}

	public boolean getNtpServiceActiveSecondary(final Coordinator coord)
			throws MoAccessException {
		return getNtpServiceActive(NTP_SECONDARY, coord);
	}

	public void setNtpServiceActiveSecondary(final boolean value,
			final Coordinator coord) throws MoAccessException {
		setNtpServiceActive(value, NTP_SECONDARY, coord);
		notificationSender.pushAVC(this, new String[] { "ntpServiceActiveSecondary" },
				new Object[] {value}, coord);
	}

	public int getNtpMinPollSecondary(final Coordinator coord)
			throws MoAccessException {
		return DEFAULT_NTP_MIN_POLL;
	}

	public void setNtpMinPollSecondary(final int value, final Coordinator coord)
			throws MoAccessException {
		// MO will just return a fixed value as this attribute is not
		// configurable any longer
	}

	public int getNtpMaxPollSecondary(final Coordinator coord)
			throws MoAccessException {
		return DEFAULT_NTP_MAX_POLL;
	}

	public void setNtpMaxPollSecondary(final int value, final Coordinator coord)
			throws MoAccessException {
		// MO will just return a fixed value as this attribute is not
		// configurable any longer
	}

	public boolean getNtpBurstFlagSecondary(final Coordinator coord)
			throws MoAccessException {
		return false;
	}

	public void setNtpBurstFlagSecondary(final boolean value,
			final Coordinator coord) throws MoAccessException {
		// MO will just return a fixed value as this attribute is not
		// configurable any longer
	}

	public String getNtpServerAddressThird(final Coordinator coord)
			throws MoAccessException {
		return getNtpServerAddress(NTP_THIRD, coord);
	}

	public void setNtpServerAddressThird(final String value,
			final Coordinator coord) throws MoAccessException {
		String addr = checkIfIpAddressIsEmptyString(value);
		setNtpServerAddress(NTP_THIRD, addr,
				coord);
		notificationSender.pushAVC(this, new String[] { "ntpServerAddressThird" },
				new Object[] { addr }, coord);
	}

	public boolean getNtpServiceActiveThird(final Coordinator coord)
			throws MoAccessException {
		return getNtpServiceActive(NTP_THIRD, coord);
	}

	public void setNtpServiceActiveThird(final boolean value,
			final Coordinator coord) throws MoAccessException {
		setNtpServiceActive(value, NTP_THIRD, coord);
		notificationSender.pushAVC(this, new String[] { "ntpServiceActiveThird" },
				new Object[] { value }, coord);
	}

	public int getNtpMinPollThird(final Coordinator coord)
			throws MoAccessException {
		return DEFAULT_NTP_MIN_POLL;
	}

	public void setNtpMinPollThird(final int value, final Coordinator coord)
			throws MoAccessException {
		// MO will just return a fixed value as this attribute is not
		// configurable any longer
	}

	public int getNtpMaxPollThird(final Coordinator coord)
			throws MoAccessException {
		return DEFAULT_NTP_MAX_POLL;
	}

	public void setNtpMaxPollThird(final int value, final Coordinator coord)
			throws MoAccessException {
		// MO will just return a fixed value as this attribute is not
		// configurable any longer
	}

	public boolean getNtpBurstFlagThird(final Coordinator coord)
			throws MoAccessException {
		return false;
	}

	public void setNtpBurstFlagThird(final boolean value,
			final Coordinator coord) throws MoAccessException {
		// MO will just return a fixed value as this attribute is not
		// configurable any longer
	}

	public long getNodeUTCTime(final Coordinator coord)
			throws MoAccessException {
		// Delegates to the TimeSetting MO; this object holds no time value of its own.
		return getTimeSetting().getNodeUTCTime(coord);
	}

	public void setNodeUTCTime(final long value, final Coordinator coord)
			throws MoAccessException, ActionNotAllowedException {

		// The notification is pushed only after the action returns without throwing.
		getTimeSetting().actionSetNodeUTCTime(value, coord);
		notificationSender.pushAVC(this, new String[] { "nodeUTCTime" },
				new Object[] { new Long(value) }, coord);
	}

	private String checkIfIpAddressIsEmptyString(String ntpServerAddress) {
		// Maps null and empty to DEFAULT_NTP_SERVER_ADDRESS; any other string is returned as it
		// is.
		if ((ntpServerAddress != null) && !ntpServerAddress.equals("")) {
			return ntpServerAddress;
		}
		return DEFAULT_NTP_SERVER_ADDRESS;
	}

	private boolean isDefaultAddress(String address) {
		// True for null, for empty and for the default address itself.
		if (checkIfIpAddressIsEmptyString(address)
				.equals(DEFAULT_NTP_SERVER_ADDRESS)) {
			return true;
		}
		return false;
	}

	private void setNtpServerAddress(int ntpInstance,
			String newNtpServerAddress, Coordinator coord)
			throws MoAccessException {

		// Four cases: an existing instance with the default address is deleted; an existing
		// instance with another address is updated; a missing instance with the default address is
		// left alone; a missing instance with another address is created.
		if (isNtpServerExisting(ntpInstance)) {
			// Cannot throw here, since the instance was just found.
			NtpServerMo ntpServerMo = getNtpServerForSet(ntpInstance, coord);

			if (newNtpServerAddress.equals(DEFAULT_NTP_SERVER_ADDRESS)) {
				deleteNtpServerIfExists(ntpInstance, coord);
			} else {
				ntpServerMo.setServerAddress(newNtpServerAddress, coord);
			}
		} else {
			if (newNtpServerAddress.equals(DEFAULT_NTP_SERVER_ADDRESS)) {
				// Nothing to do
			} else {
				createNtpServer(ntpInstance, newNtpServerAddress, coord);
			}
		}
	}

	private String getNtpServerAddress(int ntpInstance, Coordinator coord)
			throws MoAccessException {

		NtpServerMo ntpServerMo = (NtpServerMo) MoRepository.instance()
				.lookup(
						"ManagedElement=1,SystemFunctions=1,TimeSetting=1,NtpServer="
								+ ntpInstance);
		// A missing NtpServer reads as the default address, the same value whose setting deletes
		// it.
		if (ntpServerMo == null) {
			return DEFAULT_NTP_SERVER_ADDRESS;
		}
		return ntpServerMo.getServerAddress(coord);
	}

	private boolean getNtpServiceActive(int ntpInstance, Coordinator coord)
			throws MoAccessException {

		NtpServerMo ntpServerMo = (NtpServerMo) MoRepository.instance()
				.lookup(
						"ManagedElement=1,SystemFunctions=1,TimeSetting=1,NtpServer="
								+ ntpInstance);
		if (ntpServerMo == null) {
			// A missing instance reads as inactive.
			return false;
		}
		return ntpServerMo.getServiceActive(coord);
	}

	private void setNtpServiceActive(boolean newvalue, int ntpInstance,
			Coordinator coord) throws MoAccessException {
		// Unlike the address setter, this never creates a missing instance; it throws instead.
		NtpServerMo ntpServerMo = getNtpServerForSet(ntpInstance, coord);

		ntpServerMo.setServiceActive(newvalue, coord);
	}

	private NtpServerMo getNtpServerForSet(int ntpInstance, Coordinator coord)
			throws MoAccessException {
		NtpServerMo ntpServerMo = (NtpServerMo) MoRepository
				.instance().lookup(
						"ManagedElement=1,SystemFunctions=1,TimeSetting=1,NtpServer="
								+ ntpInstance);
		if (ntpServerMo == null) {
			throw new OperationNotAllowedException(
					"All NTP attributes and actions in ManagedElementData is depricated. NtpServer="
							+ ntpInstance + " must exist.",
					"ManagedElementData");

		} else {
			return ntpServerMo;
		}
	}

	private void createNtpServer(int ntpInstance, String serverAddress,
			Coordinator coord) throws MoAccessException {

		AttrListImpl attr = new AttrListImpl();
		// Only serverAddress goes into the attribute list; serviceActive is not given here.
		attr.addElement("serverAddress", serverAddress);
		TimeSettingMo timeSettingMo = getTimeSetting();
		// The instance number becomes the NtpServer ID under TimeSetting, so NTP_THIRD gives
		// NtpServer=3.
		MoFactoryMgr.instance().lookup("NtpServer")
				.createMo(timeSettingMo, attr, ntpInstance + "", null, coord);
	}

	private void actionCreateNtpServer(int ntpInstance, String serverAddress,
			boolean serviceActive, Coordinator coord) throws MoAccessException {

		// The default address means no server, so nothing is created or changed.
		if (serverAddress.equals(DEFAULT_NTP_SERVER_ADDRESS)) {
			return;
		}

		NtpServerMo ntpServerMo = (NtpServerMo) MoRepository.instance().lookup(
				"ManagedElement=1,SystemFunctions=1,TimeSetting=1,NtpServer="
						+ ntpInstance);
		// An existing instance is updated in place, not recreated.
		if (ntpServerMo != null) {
			// Update the attributes
			ntpServerMo.setServerAddress(serverAddress, coord);
			ntpServerMo.setServiceActive(serviceActive, coord);
		} else {
			// create and initialize always
			AttrListImpl attr = new AttrListImpl();
			attr.addElement("serverAddress", serverAddress);
			attr.addElement("serviceActive", serviceActive);

			TimeSettingMo timeSettingMo = getTimeSetting();
			MoFactoryMgr.instance().lookup("NtpServer")
					.createMo(timeSettingMo, attr, ntpInstance + "", null, coord);
		}
	}

	private TimeSettingMo getTimeSetting() throws MoAccessException {
		// Looked up on every call; no reference is kept.
		return (TimeSettingMo) MoRepository.instance().lookup(
				"ManagedElement=1,SystemFunctions=1,TimeSetting=1");
	}

	private boolean isNtpServerExisting(int ntpInstance) {

		NtpServerMo ntpServerMo = (NtpServerMo) MoRepository.instance().lookup(
				"ManagedElement=1,SystemFunctions=1,TimeSetting=1,NtpServer="
						+ ntpInstance);
		if (ntpServerMo == null) {
			return false;
		}

		return true;
	}

	private void deleteNtpServerIfExists(int ntpInstance, Coordinator coord)
			throws MoAccessException {

		NtpServerMo ntpServerMo = (NtpServerMo) MoRepository.instance().lookup(
				"ManagedElement=1,SystemFunctions=1,TimeSetting=1,NtpServer="
						+ ntpInstance);
		if (ntpServerMo != null) {
			ntpServerMo.delete(coord);
		}
	}

	public boolean getDaylightSavingTime(final Coordinator coord)
			throws MoAccessException {
		data.handleTransaction(coord, MoData.READ_ACCESS);
		return daylightSavingTime.getValue(coord);
	}

	public void setDaylightSavingTime(final boolean value,
			final Coordinator coord) throws MoAccessException {
		data.handleTransaction(coord, MoData.WRITE_ACCESS);
		// Only stored; unlike setNodeLocalTimeZone, nothing is applied to the JVM zone.
		daylightSavingTime.setValue(value);
	}

	/**
	 * Sets the server address list for the software download and, outside
	 * the simulator, writes it to the swserver_address.cfg file.<br>
	 * 
	 * &nbsp;&nbsp; E.g Value 1 "https://203.0.113.10"<br>
	 * &nbsp;&nbsp; E.g Value 2 "https://203.0.113.20:8443, https://203.0.113.30:8443"<br>
	 * &nbsp;&nbsp; E.g Value 3 "http://203.0.113.10, https://203.0.113.20:8443, https://203.0.113.30:8443"<br>
	 * 
	 * @throws MoAccessException 
	 */
	public void setSwServerUrlList(String swUrls, final Coordinator coord)
			throws MoAccessException {

		data.handleTransaction(coord, MoData.WRITE_ACCESS);
		// Validation runs after write access is taken and before the value is set, so an invalid
		// list leaves the attribute unchanged.
		checkSwServerUrlList(swUrls);
		// The stored and written value is swUrls as passed in, not the deduplicated string that
		// checkSwServerUrlList returns.
		swServerUrlList.setValue(swUrls);

		// The file is not written in the simulator
		if (System.getProperty("SIM") == null) {

			PrintWriter out = null;
			try {
				// FileWriter replaces the file. Unlike recover, this does not check that /c
				// exists, and a failure is only logged.
				out = new PrintWriter(new BufferedWriter(new FileWriter(
						SWSERVER_ADDRESS_FILE)));
				out.print(swUrls);
			} catch (IOException e) {
				MessageLog.info(getClass(),
						"failed to write to file: " + SWSERVER_ADDRESS_FILE);
			} finally {
				if (out != null) {
					out.close();
				}
			}
		}

	}

	/**
	 * Check the format of the swServerList
	 * 
	 * @param swServerList
	 *            ,String - swServerUrlList
	 * @return String - swServerUrlList
	 * @throws MoAccessException
	 */
	private String checkSwServerUrlList(final String swServerList)
			throws MoAccessException {
		String slsAddresses;

		if (swServerList.equals("")) {
			return swServerList;
		}

		final Set<String> nonDuplicateSetOfAddresses = new LinkedHashSet<String>();
		// Unlike checkSlsAddresses, there is no limit on the count. Duplicates are dropped in
		// order of first appearance before each entry is checked.
		final StringTokenizer addresses = new StringTokenizer(swServerList, ",");

		while (addresses.hasMoreElements()) {
			nonDuplicateSetOfAddresses.add(addresses.nextToken());
		}

		// Convert the set to an array of strings
		String[] subAddresses = nonDuplicateSetOfAddresses
				.toArray(new String[nonDuplicateSetOfAddresses.size()]);
		final StringBuffer slsBuffer = new StringBuffer();

		// Each address has to start with http://, https:// or ftp://
		final String subAddr = checkslsServersValue(subAddresses[0],
				"swServerUrlList");
		slsBuffer.append(subAddr);

		for (int i = 1; i < subAddresses.length; i++) {
			final String subSlsAddr = checkslsServersValue(
					subAddresses[i], "swServerUrlList");
			slsBuffer.append(',');
			slsBuffer.append(subSlsAddr);
		}

		slsAddresses = slsBuffer.toString();
		return slsAddresses;
	}

	public String getSwServerUrlList(final Coordinator coord)
			throws MoAccessException {
		data.handleTransaction(coord, MoData.READ_ACCESS);
		return swServerUrlList.getValue(coord);
	}

	public void actionCreateNtpPrimary(final String ipAddress, final int maxPoll,
			final int minPoll, final boolean burstMode, final boolean serviceActive, final Coordinator coord)
			throws MoAccessException {

		// maxPoll, minPoll and burstMode are not passed on; only the address and serviceActive
		// reach actionCreateNtpServer.
		actionCreateNtpServer(NTP_PRIMARY, ipAddress, serviceActive, coord);
	}

	public void actionDeleteNtpPrimary(final Coordinator coord)
			throws MoAccessException {
		// Does nothing when NtpServer=1 does not exist.
		deleteNtpServerIfExists(NTP_PRIMARY, coord);
	}

	public void actionCreateNtpSecondary(final String ipAddress, final int maxPoll,
			final int minPoll, final boolean burstMode, final boolean serviceActive, final Coordinator coord)
			throws MoAccessException {
		actionCreateNtpServer(NTP_SECONDARY, ipAddress, serviceActive, coord);
	}

	public void actionDeleteNtpSecondary(final Coordinator coord)
			throws MoAccessException {
		deleteNtpServerIfExists(NTP_SECONDARY, coord);
	}

	public void actionCreateNtpThird(final String ipAddress, final int maxPoll,
			final int minPoll, final boolean burstMode, final boolean serviceActive, final Coordinator coord)
			throws MoAccessException {
		actionCreateNtpServer(NTP_THIRD, ipAddress, serviceActive, coord);
	}

	public void actionDeleteNtpThird(final Coordinator coord)
			throws MoAccessException {
		deleteNtpServerIfExists(NTP_THIRD, coord);
	}

	public void actionSetNodeUniqueId(final String value, final Coordinator coord)
			throws MoAccessException {
		// Requires a transaction before write access is taken; the value is stored without any
		// check.
		MoAttributeValidator.checkTransaction(coord);
		data.handleTransaction(coord, MoData.WRITE_ACCESS);
		nodeUniqueID.setValue(value);
	}

	public void setPiuGroupEscalationType(final int value, final Coordinator coord)
	throws MoAccessException {
		data.handleTransaction(coord, MoData.WRITE_ACCESS);
		
		// Range 1 to 4 inclusive; 0 or 5 throws before any request is sent.
		MoAttributeValidator.checkIntegerAttribute("piuGroupEscalationType", value, 
				COLD_AT_PIU_FAULT,
				WARM_AT_PIU_RESTART,					
				"ManagedElementData");
		
		// coord must not be null here, because its transaction ID is read directly. Only a missing
		// response counts as a failure.
		checkSignal(meProxy.sendOsaMeSetPiuGroupEscTypeReq(
				coord.getTransactionID(), value), "ME fRO");
	}

	public int getPiuGroupEscalationType(final Coordinator coord)
	throws MoAccessException {
		data.handleTransaction(coord, MoData.READ_ACCESS);		
		// Transaction ID 0 is sent when there is no coordinator.
		int txId = 0;
		
		if (coord != null) {
			txId = coord.getTransactionID();
		}
		
		OsaMeGetPiuGroupEscTypeRsp rsp = meProxy.sendOsaMeGetPiuGroupEscTypeReq(txId);
		checkSignal(rsp, "ME fRO");
		
		return rsp.getPiuGroupEscalationType();
	}

	public int getMinimumHdVolumeCFreespace(final Coordinator coord)
			throws MoAccessException {
		data.handleTransaction(coord, MoData.READ_ACCESS);
		int txId = 0;
	
		if (coord != null) {
			txId = coord.getTransactionID();
		}
		OsaMeGetDiskLimitRsp rsp = meProxy.sendOsaMeGetDiskLimitReq(txId);
		checkSignal(rsp, "ME fRO");
		int result = rsp.getResult();
		// Result 1 means success; any other code is raised as FroRequestFailedException carrying
		// that code.
		if (result != 1) {
			throw new FroRequestFailedException("ManagedElementData",
					"ManagedElementDataProxy", "OsaMeGetDiskLimitReq", result);
		}
		return rsp.getCVolFreeSpace();
	}

	public void setMinimumHdVolumeCFreespace(final int value, final Coordinator coord)
			throws MoAccessException {
		data.handleTransaction(coord, MoData.WRITE_ACCESS);
		// Accepts 0 to 999 inclusive; for example, 1000 throws before the proxy is called.
		MoAttributeValidator.checkIntegerAttribute("minimumHdVolumeCFreespace", value, FREESPACE_LIMIT_MIN, FREESPACE_LIMIT_MAX, "ManagedElementData");
		OsaMeSetDiskLimitRsp rsp = meProxy.sendOsaMeSetDiskLimitReq(
				coord.getTransactionID(), value);
		checkSignal(rsp, "ME fRO");
		int result = rsp.getResult();
		if (result != 1) {
			throw new FroRequestFailedException("ManagedElementData",
					"ManagedElementDataProxy", "OsaMeGetDiskLimitReq", result);
		}
		
		// The notification is sent only after the fRO has reported success.
		notificationSender.pushAVC(this, new String[] { "minimumHdVolumeCFreespace" }, 
				new Object[] { new Integer(value) }, coord);
	}

	public String getType() {
		return "ManagedElementData";
	}

	private void checkSignal(Signal sig, String fRO)
			throws MoAccessException {
		// Turns a null response, meaning the fRO gave no reply, into FroNotAccessibleException.
		if (sig == null) {
			throw new FroNotAccessibleException(getType(), fRO);
		}
	}

	private OsaMeGetDiskDataRsp retrieveFroAttributes(Coordinator coord)
			throws FroRequestFailedException, FroNotAccessibleException,
			TransactionRequiredException, NoDiskException, MoAccessException {

		data.handleTransaction(coord, MoData.READ_ACCESS);
		OsaMeGetDiskDataRsp rsp = meProxy.sendOsaMeGetDiskDataReq();
		if (rsp != null) {
			// Each call takes read access and sends a new request. Result 1 returns the response,
			// and any other result throws FroRequestFailedException.
			int result = rsp.getResult();
			if (result != 1) {
				// OSA-ME returned an error
				throw new FroRequestFailedException(getType(),
						"ManagedElementDataProxy", "GetOsaMeDiskDataReq",
						result);
			} else if (result == 2) {
				// OSA-ME returned that no disk was found
				throw new NoDiskException(getType(), "NoDisk", result);
			}
			return rsp;
		} else {
			// A null response is logged and then thrown as FroNotAccessibleException.
			FroNotAccessibleException e = new FroNotAccessibleException(
					getType(), "ManagedElementDataProxy");
			MessageLog.traceError(meDataMoImplClass == null ? (meDataMoImplClass = loadClass("se.elnolia.cello.managedelement.ManagedElementDataMoImpl")) : meDataMoImplClass,
					"checkSignal() : No signal received from FRO!", e);
			throw e;
		}

	}

	private void setAutoConfiguration(boolean registerTx, boolean value,
			Coordinator coord) throws MoAccessException {

		data.handleTransaction(coord, MoData.WRITE_ACCESS);

		// The old value is read before the new one is set, because the transition decides what to
		// schedule. On to off schedules AUTO_CV only when registerTx is true; off to on always
		// schedules AUTO_CONFIG; an unchanged value schedules nothing.
		boolean oldValue = autoConfigurationAllowed.getValue(coord);
		
		if (oldValue && !value && registerTx) {	
			// Switched off: register to get a callback (TxResource.commit)
			// when the transaction has committed to create the auto CV
			registerResource(coord, AUTO_CV);
		} else if (!oldValue && value) {
			// Switched on: register to get a callback (TxResource.commit)
			// when the transaction has committed to start autoconfiguration
			registerResource(coord, AUTO_CONFIG);
		}
		// Set after scheduling, so the value is stored even if registerResource could not
		// register.
		autoConfigurationAllowed.setValue(value);

	}

	private void registerResource(Coordinator coord, int operation)
			throws MoAccessException {
		
		// Within the same transaction the last scheduled operation wins;
		// the resource is only updated, not registered again.
		if (this.coordinator != null
				&& this.coordinator.isSameTransaction(coord)) {
			
			if (this.txResource != null) {
				this.txResource.setOperation(operation);
			}
		} else {
			// A new or different transaction replaces the remembered coordinator, and a new
			// TxResource is registered with it.
			this.coordinator = coord;

			try {
				txResource = new TxResource(operation);
				coordinator.registerResource(txResource);
			} catch (InactiveTransactionException e) {
				// Registration failed on an inactive transaction, so nothing is scheduled;
				// coordinator stays set to coord.
				txResource = null;
				MessageLog.traceError(this.getClass(),
						"Failed registerResource due to exception:", e);
			}
		}
	}

	/**
	 * Transaction callback for ManagedElementDataMo. When the transaction
	 * commits, a thread is started that runs TxResource.run, which creates
	 * the auto CV or starts autoconfiguration asynchronously.
	 */
	private class TxResource implements Resource, Runnable {

		/**
		 * run reads this on the thread that commit starts. It is reset to NONE when run finishes
		 * or on rollback.
		 */
		private int operation = NONE;

		public TxResource(int operation) {
			this.operation = operation;
		}

		/**
		 * Called when a later change in the same transaction overrides an earlier one; the last
		 * call wins.
		 */
		public void setOperation(int operation) {
			this.operation = operation;
		}

		/**
		 * Starts a thread for the scheduled operation:
		 * 
		 * AUTO_CV: create the plug-and-play CV, which prevents the system
		 * from autoconfiguring itself.
		 * 
		 * AUTO_CONFIG: perform slot autoconfiguration.
		 */
		public void commit() {
			
			Thread t = null;
			// commit returns without waiting; the work runs on the new thread, which calls run()
			// with this operation.
			switch (operation) {
			case AUTO_CV:
				
				t = new Thread(this, CMA_AUTOCONFIG_CV_THREAD);
				t.start();
				break;
			case AUTO_CONFIG:

				t = new Thread(this, CMA_AUTOCONFIG_SLOT_SCAN_THREAD);
				t.start();
				break;
			default:
				MessageLog
						.traceError(this.getClass(),
								"TxResource, unknown operation :"
										+ this.operation);
			}

			// Clears the shared fields so that the next transaction registers a fresh TxResource.
			coordinator = null ;
			txResource = null;
		}

		public boolean prepare() {
			// Always votes to commit; nothing is checked in the prepare phase.
			return true;
		}

		public void rollback() {

			coordinator = null ;
			txResource = null;
			// Rollback clears the schedule, so no thread is started.
			operation = NONE;
		}

		public void run() {

			switch (operation) {
			case AUTO_CV:
				createAutoCV();
				break;
			case AUTO_CONFIG:
				
				startAutoConfiguration();
				
				break;
			default:
				MessageLog.traceError(this.getClass(),
						"TxResource, run(), unknown operation :"
								+ this.operation);
				break;
			}
			// Reset after the work, so a second run only reaches the logging default branch.
			operation = NONE;
		}
	}
	public synchronized void startAutoConfiguration() {
		
		// Blocks until no upgrade is running, then calls every SlotBuildIF service, then every
		// PfmUnitBuildIF service. Because the method is synchronized, it holds this object's lock
		// through the wait, so other synchronized methods of this instance wait too.
		delayUntilUpgradeIsFinished();

		// The Class objects are loaded once and cached in the static fields at the end of the
		// class.
		Iterator iter = getMaoContext().getServiceRepository().getServices(slotBuildIfClass == null ? (slotBuildIfClass = loadClass("se.elnolia.cello.managedelement.SlotBuildIF")) : slotBuildIfClass);
		SlotBuildIF sbIf = null;

		if (iter != null) {
			while (iter.hasNext()) {
				sbIf = (SlotBuildIF) iter.next();
				sbIf.startAutoConfiguration();
			}
		}
		Iterator iter1 = getMaoContext().getServiceRepository().getServices(pfmUnitBuildIfClass == null ? (pfmUnitBuildIfClass = loadClass("se.elnolia.cello.managedelement.PfmUnitBuildIF")) : pfmUnitBuildIfClass);
		PfmUnitBuildIF piuIf = null;

		if (iter1 != null) {
			while (iter1.hasNext()) {
				piuIf = (PfmUnitBuildIF) iter1.next();
				piuIf.startAutoConfiguration();
			}
		}
	}
	
	/**
	 * This is a method to check whether system ugrade is currently executing 
	 * and only when that is done, it should be possible to the execute start-up of
	 * AutoConfiguration. SystemUgradeAgent implements this method
	 */
	private void delayUntilUpgradeIsFinished() {
		SystemUpgradeAgent suAgent = (SystemUpgradeAgent) getMaoContext()
				.getServiceRepository().getService(systemUpgradeAgentClass == null ? (systemUpgradeAgentClass = loadClass("se.elnolia.cello.managedelement.meaccess.SystemUpgradeAgent")) : systemUpgradeAgentClass);
		// Polls every 5 seconds, with no limit, while an upgrade runs. Without the agent it logs
		// an error and goes on at once.
		if (suAgent != null) {
			while (suAgent.isUpgradeExecuting()) {
				// Wait until the upgrade is completed, checking every 5 seconds.
				try {
					UpgradeTrace
							.debug(
									this.getClass(),
									72,
									"delayUntilUpgradeIsFinished()",
									"AutoConfiguration will wait for 5 sec before trying to start.");
					Thread.sleep(5000);
				} catch (InterruptedException e) {
					MessageLog.info(this.getClass(),
							"delayUntilUpgradeIsFinished(), interrupted "
									+ e);
				}
			}
		} else {
			MessageLog
					.traceError(
							this.getClass(),
							"Failed to locate SystemUpgradeAgent in ServiceRepository. PnP might start during upgrade.");
		}
	}

	/**
	 * This is the method that is triggered from TxResource.run() to 
	 * create the plug-and-play CV
	 */
	private void createAutoCV() {
		
		// It's possible switch 'autoConfigurationAllowed' on and off many times in 
		// very short period. Therefore the CV is only created once an ongoing
		// autoConfiguration has been completed.
		while (AutoConfigurationObserver.getAutoConfigurationStatus() == 1) {
			try {
				UpgradeTrace.debug(
						this.getClass(),
						72,
						"createAutoCV()",
						"AutoConfiguration is set to disable while still in progress. " +
						"Wating for 5 sec before checking the state again.");
				Thread.sleep(5000);
			} catch (InterruptedException e) {
				MessageLog.info(this.getClass(),
						"createAutoCV(), interrupted." + e);
			}
		}
		
		// A missing service or a failure in CV creation is caught here and only logged, so the
		// thread ends normally.
		try {
			// Create Current Version
			AutoConfigurationCvHandlerAccess autoConfigCVHandlerAccess = (AutoConfigurationCvHandlerAccess) ServiceLocatorFacade
					.getRepository().getService(autoConfigCvHandlerAccessClass == null ? (autoConfigCvHandlerAccessClass = loadClass("se.elnolia.cello.managedelement.meaccess.AutoConfigurationCvHandlerAccess")) : autoConfigCvHandlerAccessClass);

			autoConfigCVHandlerAccess
					.createPlugAndPlayCV_AndSetStartableFromMe("AutoConfigurationAllowed turned OFF");
		} catch (Exception ce) {
			MessageLog.traceError(this.getClass(),
					"Caught exception when trying to create autoConfigurationAllowed-CV", ce);
		}
	}

	private void throwIllegalAttributeValueException(final String message) throws MoAccessException{
		// Wraps the given detail in fixed text and throws for the attribute performanceDataVolume.
		throw new IllegalAttributeValueException("The format of performanceDataVolume, " + message +", is invalid",
				"performanceDataVolume", "ManagedElementData");
	}

	
	/**
	 * Resolves a class by name. ClassNotFoundException is rethrown as NoClassDefFoundError with
	 * the cause attached.
	 */
	static Class loadClass(String name)
	{
		try {
			return Class.forName(name);
		}
		catch (ClassNotFoundException e) {
			throw (NoClassDefFoundError)new NoClassDefFoundError().initCause(e);
		}
	}

	/**
	 * Caches filled on first use at the call sites above, each through loadClass.
	 */
	static Class meDataMoImplClass;	
	static Class meDataMoSuAccessClass;
	static Class slotBuildIfClass;					
	static Class pfmUnitBuildIfClass;				
	static Class systemUpgradeAgentClass; 			
	static Class autoConfigCvHandlerAccessClass;	
}
