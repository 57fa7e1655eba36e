/*
 * Starts the managed element application in three phases: init, then start, then finish. init
 * builds the FRO/MAO request queue, creates the FRO proxies, registers the MO factories and
 * creates the singleton MO implementations. start writes the revision, creates the root MO,
 * registers MO data and subscribes every proxy that init collected. finish launches dynamic
 * reservation recovery on a background thread, writes the SLS config file, starts PM listening and
 * starts the request thread that drains the queue. start relies on fields that init sets (proxies,
 * tsFactory, dcgFactory), and finish relies on froMaoQueue, so the phases must run in that order.
 */
package se.elnolia.cello.managedelement;

import java.io.File;
import java.lang.reflect.Method;
import java.util.Collection;
import java.util.Iterator;
import java.util.Vector;

import se.elnolia.cello.faultmanagement.AlarmManager;
import se.elnolia.cello.managedelement.fropxy.OsaHttpsProxy;
import se.elnolia.cello.managedelement.fropxy.OsaMeMgmntProxy;
import se.elnolia.cello.mao.MaRevisionWriter;
import se.elnolia.cello.mao.RecoverDynamicReservations;
import se.elnolia.cello.mao.UpgradeTrace;
import se.elnolia.cello.maofro.framework.FroProxy;
import se.elnolia.cello.maofro.proxy.FroMaoGenericProxy;
import se.elnolia.cello.maofro.proxy.FroMaoHandlerRegistry;
import se.elnolia.cello.maofro.proxy.FroMaoHandlerRegistryImpl;
import se.elnolia.cello.maofro.proxy.FroMaoRequestQueue;
import se.elnolia.cello.maofro.proxy.FroMaoRequestRouter;
import se.elnolia.cello.maofro.proxy.FroMaoRequestThread;
import se.elnolia.cello.maofro.proxy.FroProxyFactoryImpl;
import se.elnolia.cello.maofro.proxy.SignalSender;
import se.elnolia.cello.moframework.MibMgr;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.moframework.MoRepository;
import se.elnolia.cello.moframework.MoppletExtended;
import se.elnolia.cello.pmapp.fropxy.PmSignalDistributor;
import se.elnolia.cello.support.debug.MessageLog;
import se.elnolia.cello.support.servloc.ServiceLocatorFacade;
import se.elnolia.cello.support.servloc.ServiceRepository;
import se.elnolia.cello.support.sigutil.PortManager;

/**
 * This class will have the initializing code required for creating all
 * ManagedObjects and MoppletClients (for FRO interface working proxies).
 * 
 * 
 */
public class ManagedElementMgr implements MoppletExtended, Runnable {
	/**
	 * Filled during init and walked by start, which subscribes each proxy in insertion order.
	 */
	public Collection proxies = new Vector();

	/**
	 * Null until init runs setupFroMaoService; finish hands it to the request thread.
	 */
	private FroMaoRequestQueue froMaoQueue = null;

	/**
	 * Stays null unless is.using.nat is "false" (case ignored) or absent; start repeats the same
	 * test before using it.
	 */
	private DataCollectionGenerationMoFactory dcgFactory = null;

	private static final String TEST_MGR_CLASS_NAME = "se.elnolia.cello.test.TestMgr";
	private static final String INSTANCE = "instance";
	private static final String INIT = "init";
	private static final String START = "start";
	private static final String CMA_RECOVERY_THREAD_NAME = "cma_recoverDynamicReservationsThread";

	/**
	 * Set in init; start calls getMo on it without a null check, so start before init fails.
	 */
	private TimeSettingMoFactory tsFactory = null;

	public ManagedElementMgr() {
		super();
	}

	/**
	 * Initializes the FRO proxies and registers the MO factories.
	 * 
	 * 
	 */
	public void init() {
		// Internal Version
        MessageLog.info(getClass(), "Latest version ManagedElementMgr: PA2 ");

		setupFroMaoService();

		FroProxy proxy = null;

		// ManagedElementMoFactory registers itself in its private constructor, so instance() is
		// enough here, while the other factories need an explicit registerFactory call.
		proxy = FroProxyFactoryImpl.getProxy(
						osa_me_managedelement_mi.class,
						"ManagedElement");
		ManagedElementMoFactory.instance();
		proxies.add(proxy);

		proxy = FroProxyFactoryImpl.getProxy(
						osa_ntp_managedelementdata_mi.class,
						"ManagedElementData");
		ManagedElementDataMoFactory.instance().registerFactory();
		proxies.add(proxy);
		ManagedElementMoImpl.instance();
		ManagedElementDataMoImpl.instance();

		SystemFunctionsMoFactory.instance();

		proxy = FroProxyFactoryImpl.getProxy(
						cello_timesetting_mi.class,
						"TimeSetting");
		// Kept in a field because start later calls getMo on it.
		tsFactory = new TimeSettingMoFactory(proxy);
		tsFactory.registerFactory();
		proxies.add(proxy);
		SystemFunctionsMoImpl.instance();
		PmServiceMoFactory.instance();
		PmServiceMoImpl.instance();
		WebServerMoFactory.instance().registerFactory();
		WebServerMoImpl.instance();

		TransportNetworkMoFactory.instance().registerFactory();
		TransportNetworkMoImpl.instance();

		proxy = FroProxyFactoryImpl.getProxy(
						osa_ntp_fro_server_mi.class,
						"NtpServer");
		// No reference is kept; the factory stays reachable through MoFactoryMgr after
		// registration.
		new NtpServerMoFactory(proxy).registerFactory();
		proxies.add(proxy);

		// Data collection is only set up when NAT is not used
		if (System.getProperty("is.using.nat", "false")
				.equalsIgnoreCase("false")) {
			proxy = FroProxyFactoryImpl.getProxy(
					cello_dcgproxy_mi.class,
					"DataCollectionGeneration");
		    dcgFactory = new DataCollectionGenerationMoFactory(proxy);
			dcgFactory.registerFactory();
			proxies.add(proxy);
		}

		// Calls the optional test manager's init; if that class is not on the classpath, nothing
		// happens.
		callMethod(TEST_MGR_CLASS_NAME, INIT);

        //Load the AlarmDefinition Handler
        GeneratedAlarmDefinitions.init(AlarmManager.getDefinitionRepository());
        // load alarm mappings
        FroAlarmMappings.initiate();

	}

	/**
	 * subscribes to all the registed FRO proxies
	 * 
	 * 
	 */
	public void start() {
		MaRevisionWriter.writeRevision(this);

		// The root MO is created before the child MO data is registered below.
		createRootMo();

		ManagedElementDataMoImpl.instance().registerData();
		SystemFunctionsMoImpl.instance().registerData();
        tsFactory.getMo();
		WebServerMoImpl.instance().registerData();
		TransportNetworkMoImpl.instance().registerData();
		PmServiceMoImpl.instance().registerData();

		OsaMeMgmntProxy.instance().subscribeService();
		OsaHttpsProxy.instance().subscribeService();
		ManagedElementMoImpl.instance().registerInPMS();

		// Subscribes ManagedElement, ManagedElementData, TimeSetting, NtpServer and, when enabled,
		// DataCollectionGeneration.
		Iterator iter = proxies.iterator();
		while (iter.hasNext()) {
			FroProxy element = (FroProxy) iter.next();
			element.subscribeService();
		}

		// Same property test as in init, so dcgFactory is non-null here unless the property
		// changed between the two calls.
		if (System.getProperty("is.using.nat", "false")
				.equalsIgnoreCase("false")) {
			dcgFactory.getMo();
		}

		callMethod(TEST_MGR_CLASS_NAME, START);
	}

	public void finish() {
		// Recovery runs concurrently with the remaining finish steps.
		recoverDynamicReservations();
		subscribeForIpAddressChangeAndWriteSLSFile();

		// Start listening for PM indications
		PmSignalDistributor.startListeningPmIndication();

		// The request thread starts last and consumes the queue built in init.
		startFroMaoService();
	}

	private void recoverDynamicReservations() {
		try {
			// This object is the Runnable, so the new thread executes run().
			Thread recoverDynamicReservationsThread = new Thread(
							this,
							CMA_RECOVERY_THREAD_NAME);
			recoverDynamicReservationsThread.start();
		} catch (Throwable t) {
			UpgradeTrace.error(
							getClass(),
							"recoverDynamicReservations()",
							"Recovery of DynamicReservations failed, throwable caught. ",
							t);
		}
	}

	/**
	 * 
	 * This Method writes the SLS address to the cfg file and subscrbe to the
	 * changes.
	 * 
	 */
	private void subscribeForIpAddressChangeAndWriteSLSFile() {
		ManagedElementDataMoImpl.instance()
						.subscribeForNodeIpAddressChange();
		File f = new File("/c");
		try {
			// The logon server address is read with a null coordinator and written to a config
			// file under the "/c" directory.
			ManagedElementDataMoImpl.instance().writeSlsAddressCfgFile(
							f,
							ManagedElementDataMoImpl.instance()
											.getLogonServerAddress(null));
		} catch (MoAccessException e) {
			// A failure is only printed; the IP address subscription above is already in place.
			e.printStackTrace();
		}
	}

	/**
	 * {@inheritDoc}
	 */
	public void run() {
		// Applies a RecoverDynamicReservations visitor to the MO tree starting at the root MO.
		MoRepository.instance().select(
						MibMgr.instance().getMib().getRootMo(),
						-1,
						new RecoverDynamicReservations());
	}

	/**
	 * Creates/ recovers the ManagedObject "ManagedElement".
	 * 
	 * 
	 */
	void createRootMo() {
		MessageLog.info(getClass(), "createRootMo()");
		ManagedElementMoImpl.instance().start();
	}

	private void setupFroMaoService() {
		ServiceRepository repository = ServiceLocatorFacade.getRepository();
		FroMaoHandlerRegistryImpl handlerRegistry = new FroMaoHandlerRegistryImpl();
		repository.addService(
						handlerRegistry,
						FroMaoHandlerRegistry.class,
						null);
		// Requests are routed to handlers in the registry just published, with replies going out
		// through a SignalSender.
		FroMaoRequestRouter router = new FroMaoRequestRouter(
						handlerRegistry,
						new SignalSender());
		froMaoQueue = new FroMaoRequestQueue(300, router);
		// The generic proxy is given the port manager and the queue; no reference is kept here.
		new FroMaoGenericProxy(PortManager.instance(), froMaoQueue);

	}

	private void startFroMaoService() {

		Thread froMaoProcess = new Thread(new FroMaoRequestThread(
						froMaoQueue));
		froMaoProcess.start();
	}

	/**
	 * Resolves the class by name, calls its static no-argument instance() method, then calls the
	 * named no-argument method on the returned object.
	 */
	private void callMethod(String className, String methodName) {
		try {
			Class cls = Class.forName(className);
			// A null parameter-type array selects the method that takes no arguments.
			Method instanceMethod = cls.getDeclaredMethod(INSTANCE, null);
			Object instance = instanceMethod.invoke(null, null);

			Method method = cls.getDeclaredMethod(methodName, null);
			method.invoke(instance, null);
		} catch (ClassNotFoundException e) {
			// the class is optional; nothing to call when it is absent
		} catch (Throwable e) {
			MessageLog.traceError(getClass(),
							"callMethod() failed: className=" + className
											+ ", methodName=" + methodName, e);
		}
	}

}
