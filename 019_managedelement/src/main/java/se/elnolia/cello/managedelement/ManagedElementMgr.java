package se.elnolia.cello.managedelement;

import java.io.File;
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
import se.elnolia.cello.support.services.ServiceStateManager;
import se.elnolia.cello.support.servloc.ServiceLocatorFacade;
import se.elnolia.cello.support.servloc.ServiceRepository;
import se.elnolia.cello.support.sigutil.PortManager;

/**
 * Mopplet that sets up the managed element MOs, their FRO proxies and the
 * Fro-Mao request service.
 */
public class ManagedElementMgr implements MoppletExtended, Runnable {
	/**
	 * Filled in init() and subscribed one by one in start(), so init() must run before start().
	 */
	public Collection proxies = new Vector();
	
	private FroMaoRequestQueue froMaoQueue = null;
	
	private static final String TEST_MGR_CLASS_NAME = "se.elnolia.cello.test.TestMgr";
	
	private static final String INSTANCE = "instance";
	
	private static final String INIT = "init";
	
	private static final String START = "start";
	
	private static final String CMA_RECOVERY_THREAD_NAME = "cma_recoverDynamicReservationsThread";
	
	private TimeSettingMoFactory tsFactory = null;
	
	private DataCollectionGenerationMoFactory dcgFactory = null;
	
	/*
	 * Initializing method. Instantiate the proxies to the linked managed objects
	 * in FRO.
	 */
	public void init() {
		MessageLog.info(getClass(), "Latest version ManagedElementMgr: "
				+ "PA2 ");
		// This must run first: it creates froMaoQueue, which startFroMaoService() in finish()
		// hands to the request thread. Without it, that thread would get a null queue.
		setupFroMaoService();
		
		FroProxy proxy = FroProxyFactoryImpl.getProxy(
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
		new NtpServerMoFactory(proxy).registerFactory();
		proxies.add(proxy);
		// DataCollectionGeneration is set up only when is.using.nat is unset or "false", ignoring
		// case. start() repeats this test, so the two must agree or dcgFactory is used while null.
		if (System.getProperty("is.using.nat", "false").equalsIgnoreCase(
				"false")) {
			proxy = FroProxyFactoryImpl.getProxy(
					cello_dcgproxy_mi.class,
					"DataCollectionGeneration");
			dcgFactory = new DataCollectionGenerationMoFactory(proxy);
			dcgFactory.registerFactory();
			proxies.add(proxy);
		}
		/* Call TestMgr if it is linked with this component */
		callMethod(TEST_MGR_CLASS_NAME, INIT);
		
		GeneratedAlarmDefinitions.init(AlarmManager.getDefinitionRepository());
		
		FroAlarmMappings.initiate();
	}
	
	/**
	 * Start this component.
	 */
	public void start() {
		MaRevisionWriter.writeRevision(this);
		createRootMo();
		ManagedElementDataMoImpl.instance().registerData();
		SystemFunctionsMoImpl.instance().registerData();
		// tsFactory is assigned in init(), so start() before init() fails here.
		tsFactory.getMo();
		WebServerMoImpl.instance().registerData();
		TransportNetworkMoImpl.instance().registerData();
		PmServiceMoImpl.instance().registerData();
		if (System.getProperty("is.using.nat", "false").equalsIgnoreCase(
				"false")) {
			dcgFactory.getMo();
		}
		OsaMeMgmntProxy.instance().subscribeService();
		OsaMeMgmntProxy.instance().sendOmsInitializedToFro();
		OsaHttpsProxy.instance().subscribeService();
		ManagedElementMoImpl.instance().registerInPMS();
		// Subscribes every proxy collected in init(). The ME management and HTTPS proxies above
		// are subscribed separately.
		for (Iterator iter = proxies.iterator(); iter.hasNext();) {
			((FroProxy) iter.next()).subscribeService();
		}
		
		/* Call TestMgr if it is linked with this component */
		callMethod(TEST_MGR_CLASS_NAME, START);
		
		// The provider is stored in the static field before it is registered, so it is already
		// reachable when the service state manager takes it.
		TimeSettingMoImpl.serviceProvider = new TimeSettingMoImpl.DstServiceProviderImpl();
		ServiceStateManager.getInstance().registerService(
				TimeSettingMoImpl.serviceProvider);
	}
	
	public void finish() {
		// Recovery runs on its own thread, so finish() does not wait for it. A failure to start
		// that thread is traced, not thrown.
		recoverDynamicReservations();
		
		/*
		 * Subscribe for node IP address changes and write the SLS address file,
		 * then start listening to pm indication signal
		 */
		subscribeForIpAddressChangeAndWriteSLSFile();
		PmSignalDistributor.startListeningPmIndication();
		
		// Started last: requests queued through the gateway set up in init() are not processed
		// until this point.
		startFroMaoService();
		
	}
	
	/**
	 * Starts a thread which will go through all MOs having dynamic reservations.
	 */
	private void recoverDynamicReservations() {
		try {
			Thread th = new Thread(this, CMA_RECOVERY_THREAD_NAME);
			th.start();
		} catch (Throwable t) {
			UpgradeTrace.error(
					getClass(),
					"recoverDynamicReservations()",
					"Recovery of DynamicReservations failed, throwable caught. ",
					t);
		}
	}
	
	private void subscribeForIpAddressChangeAndWriteSLSFile() {
		
		/* Subscribe for node IP address changes */
		ManagedElementDataMoImpl.instance().subscribeForNodeIpAddressChange();
		
		File outputDirectory = new File("/c");
		
		/* Write the SLS address config file with the current logon server address */
		try {
			ManagedElementDataMoImpl.instance().writeSlsAddressCfgFile(
					outputDirectory,
					ManagedElementDataMoImpl.instance().getLogonServerAddress(
							null));
		} catch (MoAccessException e) {
			// The failure is only printed, so finish() still goes on to PM listening and the
			// FroMao service.
			e.printStackTrace();
		}
	}
	
	/**
	 * Run by the thread started in recoverDynamicReservations. Selects all MOs
	 * from the root MO and lets RecoverDynamicReservations handle them.
	 */
	public void run() {
		MoRepository repository = MoRepository.instance();
		// The whole MO tree is walked from the root, and each MO is passed to
		// RecoverDynamicReservations.
		repository.select(MibMgr.instance().getMib().getRootMo(),
				-1, new RecoverDynamicReservations());
	}
	
	void createRootMo() {
		MessageLog.info(getClass(), "createRootMo()");
		ManagedElementMoImpl.instance().start();
	}
	
	/**
	 * This Method creates and registers the FroMao service and instantiates the
	 * message processing classes
	 */
	private void setupFroMaoService() {
		ServiceRepository repository = ServiceLocatorFacade.getRepository();
		
		FroMaoHandlerRegistryImpl fromaoHandlerRegistryService = new FroMaoHandlerRegistryImpl();
		
		// Set the service
		repository.addService(fromaoHandlerRegistryService,
				FroMaoHandlerRegistry.class, null);
		
		// Set up the request router and queue
		FroMaoRequestRouter router = new FroMaoRequestRouter(
				fromaoHandlerRegistryService, new SignalSender());
		froMaoQueue = new FroMaoRequestQueue(300, router);
		
		// Set up the request gateway
		new FroMaoGenericProxy(PortManager.instance(), froMaoQueue);
	}
	
	private void startFroMaoService() {
		FroMaoRequestThread processGlobalRequests = new FroMaoRequestThread(
				froMaoQueue);
		new Thread(processGlobalRequests).start();
	}
	
	/**
	 * Calls the static instance() method of the class and then the given method
	 * on the returned object
	 */
	private void callMethod(String className, String method) {
		try {
			// A missing TestMgr class is expected and ignored. Any other failure, such as no
			// static instance() or no matching no-argument method, or an exception thrown inside
			// them, is logged and swallowed, so init() and start() carry on.
			Class clazz = Class.forName(className);
			Object managerObj = clazz.getDeclaredMethod(INSTANCE)
					.invoke(null);
			clazz.getDeclaredMethod(method).invoke(managerObj);
		} catch (ClassNotFoundException cnfe) {
			/* The class is not linked with this component; nothing to call */
		} catch (Throwable t) {
			MessageLog.traceError(getClass(), "callMethod() failed: className="
					+ className + ", methodName=" + method, t);
		}
	}
	
}
