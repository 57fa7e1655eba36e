package se.elnolia.wcdma.rbs.cabinetviewer.vib;

import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import javax.swing.JPanel;

import org.omg.CORBA.OBJECT_NOT_EXIST;

import se.elnolia.cello.neal.cm.Mo;
import se.elnolia.wcdma.rbs.cabinetviewer.NealManager;
import se.elnolia.wcdma.rbs.cabinetviewer.cache.CacheManager;
import se.elnolia.wcdma.rbs.cabinetviewer.cache.CachedMo;
import se.elnolia.wcdma.rbs.cabinetviewer.cache.Observer;
import se.elnolia.wcdma.rbs.cabinetviewer.com.coliHandler.ColiHandler;
import se.elnolia.wcdma.rbs.cabinetviewer.com.coliHandler.ColiHandlerListener;
import se.elnolia.wcdma.rbs.cabinetviewer.com.coliHandler.ColiThreadCounter;
import se.elnolia.wcdma.rbs.cabinetviewer.common.Trace;
import se.elnolia.wcdma.rbs.cabinetviewer.gui.actions.LogListener;
import se.elnolia.wcdma.rbs.cabinetviewer.gui.actions.Operable;
import se.elnolia.wcdma.rbs.cabinetviewer.gui.info.InfoViewManager;
import se.elnolia.wcdma.rbs.cabinetviewer.gui.info.state.StateViewFactory;
import se.elnolia.wcdma.rbs.cabinetviewer.gui.mainwindow.MainWindowController;
import se.elnolia.wcdma.rbs.cabinetviewer.gui.mainwindow.ProgressWindow;
import se.elnolia.wcdma.rbs.cabinetviewer.gui.mainwindow.ProgressWindowListener;
import se.elnolia.wcdma.rbs.cabinetviewer.gui.mainwindow.ProgressWindowManager;
import se.elnolia.wcdma.rbs.cabinetviewer.gui.mainwindow.StatusNotifListener;
import se.elnolia.wcdma.rbs.cabinetviewer.session.CvSession;
import se.elnolia.wcdma.rbs.cabinetviewer.vib.sectorviewer.AbstractSectorViewerManager;
import se.elnolia.wcdma.rbs.cabinetviewer.vib.sectorviewer.SectorViewerFactory;
import se.elnolia.wcdma.rbs.cabinetviewer.vib.state.StateManager;
import se.elnolia.wcdma.rbs.cabinetviewer.vib.vim.VimModel;
import se.elnolia.wcdma.rbs.cabinetviewer.vib.xml.loader.VimModelXml;
import se.elnolia.wcdma.rbs.cabinetviewer.vib.xml.model.ModelLoadingException;

/**
 * This class is the top class for Vib functionality. It contains the reference to the VIM functionality. This manager controls everything needed for caching the
 * configuration data from the node. It creates the VIM model and does validation.
 * 
 */
public class VibManager implements Observer, Runnable, ColiHandlerListener, ColiThreadCounter, ProgressWindowListener {

    // LDN for the Node B.
    private static final String NODE_B_FUNCTION_LDN = "ManagedElement=1,NodeBFunction=1";

    // LDN for the ManagedElement MO.
    private static final String MANAGED_ELEMENT_LDN = "ManagedElement=1";

    private static final String EQUIPMENT_SUPPORT_FUNCTION_LDN = "ManagedElement=1,EquipmentSupportFunction=1";

    // Minimum time (ms) between two coli dialogs.
    static final int FREQUENCY_OF_COLI_DIALOGS = 5 * 60 * 1000;

    /**
     * The Vim model keeps information about MOs, attributes and settings. It is created by this manager before we start to cache data from node.
     */
    private VimModel vimModel;

    /**
     * All clients have to call ACS via this session
     */
    private CvSession cvSession;

    /**
     * Thread which runs the caching of all data from the node. Does some initial caching of data from node and after that we we do Coli calls asynchronously. The Coli request
     * will continue on Coli threads so the call to CORBA servers returns immediately.
     */
    private volatile Thread cachingThread;

    /**
     * Flag saying to this thread that it should stop the work. The thread stop speed is dependant on currently running thread and on thread priorities.
     */
    private volatile boolean isStopped = false;

    /**
     * The list of all Viewable Objects identified by VO Factory
     */
    private List<ViewableObject> voList;

    /**
     * The handler for performing the Coli operations All ColiCommands should be sent to this object asynchronously
     */
    private ColiHandler coliHandler;

    /**
     * This Coli queue is used because we can not ask a VO to cache data from the node when Coli job is on the way (intense write job on the CabV server - nobody reads !).
     */
    private VoJobQueue voJobQue;

    /**
     * When we do the initial caching all objects will be cached. After this caching the GUI is prepared and it should be ready for launch by Cabinet viewer interface.
     */
    private boolean initialCachingDone = false;

    /**
     * This window is always created but only shown if global cabinet viewer status bar is not available.
     */
    final ProgressWindowManager progressManager;

    /**
     * Reference to the window used to show program progress in. This can be a progress bar or a wait window with some flashing icons.
     */
    private StatusNotifListener statusNotifier = null;

    /**
     * If the status notifier component is initialized later then one must notify the status notifier what value to show on progress bar.
     */
    private int cachedMaxProgress = 0;

    /**
     * If the status notifier component is initialized later then one must notify the status notifier what value to show on progress bar.
     */
    private int cachedProgressValue = 0;

    /**
     * True means that the progress bar must increase when loading tabs.
     */
    public boolean bRefreshProgressActive = false;

    /**
     * Used by the GUI to save tab of user keep selections.
     */
    final HashMap savedTabIndexes = new HashMap();

    /**
     * This vector holds the key=LDN, Value=ViewableObject for which to notify the VO about coli attribute refresh
     */
    final Hashtable coliAttributeListeners = new Hashtable();

    /**
     * This vector holds the key=LDN, Value=LogListener which is listening to board Log data cached event
     */
    final Hashtable coliLogListeners = new Hashtable();

    /**
     * This vector holds the key=LDN, Value=ViewableObject which belongs to the LDN where the retrieved board Log data belongs to
     */
    final Hashtable coliLogOperable = new Hashtable();

    /**
     * This list holds the LDNs of all devicegroups found for initial caching. Inserted in startInitialColiCaching(), removed one by one in deviceBoardDataCached and
     * auxiliaryUnitDataCached. We can be notified with c allDataCached() event if there are no LDNs finished.
     */
    private List coliInitialCachingQue = new ArrayList();

    /**
     * Vector of Strings: LDNs
     */
    List coliDevBoardLdnList;

    /**
     * Vector of Strings: LDNs
     */
    List coliAuxBoardLdnList;

    /**
     * The MainWindowController reference that holds the main Cabinet Viewer window.
     */
    private MainWindowController mwcReference = null;

    /**
     * Reference to the State Manager
     */
    final StateManager stateManager;

    /**
     * Reference to the Sector Viewer Manager
     */
    private AbstractSectorViewerManager sectorViewerManager = null;

    /**
     * True means the Sector Viewer is supported.
     */
    private boolean isSectorViewerSupported = false;

    /**
     * When the dialog (Coli get Request) dissapears we remember the time. When a new request or new dialog is sent, the new operation cannot be performed while this time is
     * less then 5 mins from current time.
     */
    final double lastColiDialgTime = System.currentTimeMillis() - FREQUENCY_OF_COLI_DIALOGS;

    /**
     * Changed only while holding the lock on this.
     */
    private int numberOfColiThreadsRunning = 0;

    /**
     * The constructor which initialize the VO queue and creates the state manager.
     */
    public VibManager() {
		// Each helper receives this before construction has finished.
		voJobQue = new VoJobQueue(this);
		stateManager = new StateManager(this);
		progressManager = new ProgressWindowManager(this);
	}

    /**
     * Returns the State Manager
     * 
     * @return
     */
    public StateManager getStateManager() {
		return stateManager;
	}

    /**
     * Returns the AbstractSectorViewrManager
     * 
     * @return
     */
    public AbstractSectorViewerManager getSectorViewerManager() {
		return sectorViewerManager;
	}

    /**
     * True means the Sector Viewer is supported.
     * 
     * @return
     */
    public boolean isSectorViewerSupported() {
		return isSectorViewerSupported;
	}

    /**
     * Runs the initial caching. It prepares the VIM model and creates the VO's. All Coli acess is done in separate threads.
     */
    public void run() {
		performInitialCaching();
	}

    /**
     * Checks current state
     * 
     * @return
     */
    public boolean isStopped() {
		return isStopped;
	}

    public void setStoppedFlag() {
		isStopped = true;
		// coliHandler exists only after initial Coli caching has started. The caller is blocked
		// for one second after the stop is requested.
		if (coliHandler != null) { // prevent NPE if stopped during caching
			coliHandler.stop();
		}
		try { // give VIM 1 sec to stop itself

			Thread.sleep(1000);
		} catch (Exception e) {
			/* should never happen */}

	}

    /**
     * Returns the current cabinet viewer session
     * 
     * @return
     */
    public CvSession getCvSession() {
		return cvSession;
	}

    /**
     * Returns the vim model data
     * 
     * @return
     */
    public VimModel getVimModel() {
		return vimModel;
	}

    /**
     * Sets the status notifier window
     * 
     * @param sn
     */
    public void setStatusNotifier(StatusNotifListener sn) {
		statusNotifier = sn;
		// The notifier is brought up to the values recorded before it existed, then shown. It must
		// not be null.
		statusNotifier.setProgressMaximum(cachedMaxProgress);
		statusNotifier.setProgressValue(cachedProgressValue);
		statusNotifier.showStatus();
	}

    /**
     * @return a copy of the list of all Vos, empty if none are discovered yet
     */
    public List getAllVos() {
		// Callers get a copy, so changes to it do not affect voList. The copy is empty before
		// discovery.
		List ret;
		if (voList != null) {
			ret = new ArrayList(voList);
		} else {
			ret = new ArrayList();
		}
		return ret;
	}

    /**
     * Hook in the RBS Product Name and set it as RBS type in the MIM model.
     * @exception Exception if something went wrong
     * 
     */
    private void cacheProductName() throws Exception {
		CacheManager cacheManager = cvSession.getCacheManager();
		double startTme = System.currentTimeMillis();
		// The MO must be cached before getCachedMo can return it.
		cacheManager.cacheMo(MANAGED_ELEMENT_LDN, this);

		CachedMo managedElementMO = cacheManager.getCachedMo(MANAGED_ELEMENT_LDN);
		// Let's hook in the product name.
		managedElementMO.cacheAttributesAtInitialStart(new String[] { "productName" }, null);
		Object tmpObj = managedElementMO.getAttribute("productName");
		// Set the product name.
		if (tmpObj != null) {
			vimModel.getMimModel().setRbsType(tmpObj.toString());
		}
		Trace.timeObservation(this, "Caching of  productName in MO " + MANAGED_ELEMENT_LDN + " took (ms);", System.currentTimeMillis() - startTme);
	}

    /**
     * @return the Product Name from the CachedMo ManagedElement=1
     */
    private String getRbsProductName() {
		CacheManager cacheManager = cvSession.getCacheManager();
		CachedMo managedElementMO = cacheManager.getCachedMo(MANAGED_ELEMENT_LDN);

		Object tmpObj = managedElementMO.getAttribute("productName");

		// This relies on cacheProductName having cached ManagedElement=1 first. A non-String value
		// would fail the cast.
		return (String)tmpObj;
	}

    /**
     * @return the painter vo relationship from VIM. Associated to the CabV viewer.
     */
    public VoRelationship getTopVORelationship() {
		String type = vimModel.getRbsProductName();
		// The fallback order is the VIM name, then the node's productName upper-cased with
		// Locale.US and trimmed, then "DefaultRbs". The result is stored, so later calls skip the
		// fallback.
		if (type == null || type.equals("")) {
			type = getRbsProductName();
			if (type == null || type.equals("")) {
				type = "DefaultRbs";
			} else {
				type = type.toUpperCase(Locale.US).trim();
			}
			vimModel.setRbsProductName(type);
		}
		return vimModel.getRbs(type);
	}

    /**
     * @return whether the VIM model was loaded for several cabinets (multi configuration)
     */
    public boolean getMultiConfig() {
        return (vimModel instanceof VimModelXml) && ((VimModelXml) vimModel).isMultiConfig();
    }

    /**
     * @return the names of the node's cabinets (the cached Cabinet MOs), in cache order
     */
    public List getCabinetList() {
        List cabinetNames = new ArrayList();
        List<CachedMo> cabinets = cvSession.getCacheManager().getCachedMosOfType("Cabinet");
        if (cabinets != null) {
            for (CachedMo cabinet : cabinets) {
                cabinetNames.add(cabinet.getName());
            }
        }
        return cabinetNames;
    }

    /**
     * Stops the refresh of the viewable objects: the refresh jobs still queued are dropped.
     */
    public void stopRefreshViewableObject() {
        voJobQue.orderStopMoRefresh();
    }

    /**
     * This method will start the caching.
     * 
     * @param session
     */
    public void start(CvSession session) {
		cvSession = session;
		initialCachingDone = false;
		// isStopped is cleared before the thread starts, so the first step sees the new state.
		cachingThread = new Thread(this, "VibManager");
		isStopped = false;
		cachingThread.start();
	}

    /**
     * Stops the manager. First set the flag that we are going to stop then inform the VO queue to stop the caching.
     */
    public void halt() {
		// This does not wait for or interrupt the caching thread. It only traces that the thread
		// is still running.
		isStopped = true;
		voJobQue.halt();
		cvSession.getNealManager().disconnectFromNode();
		if (cachingThread != null) {
			if (cachingThread.isAlive()) {
				Trace.observation(this, "Stop of initial caching thread pending...");
			}

		}
		// The queue is created only in the constructor. After this, methods that use voJobQue must
		// not be called.
		voJobQue = null;
		cachingThread = null;
	}

    /**
     * Runs the initial caching from the node step by step: connect to node, load the VIM model, cache high prio MOs, wait for the model, set MIM data, cache critical
     * prio attributes, discover all VOs, run the StateView factory, signal ready for launch, cache low prio MOs, start the VO job queue, start the initial Coli caching,
     * refresh all VOs, load the summary model and run the SectorViewer factory. Every step is skipped once the manager is stopped.
     */
    private void performInitialCaching() {

		String msg = "connecting to node";
		try {
			// First step to connect to node.
			doSetProgressMaximum(22);

			doStepProgress();

			NealManager nealMgr = cvSession.getNealManager();

			// Create a mark to count the time.
			double startTimeMeasureing = System.currentTimeMillis();
			double localStartTimeMeasureing = System.currentTimeMillis();
			Trace.startTimeObservation(this, "Time observation started! ", startTimeMeasureing);
			// Each step checks isStopped again, so a stop takes effect at the next step boundary.
			// msg names the step for the error text in the catch blocks.
			if (!isStopped) {
				// Connect to node.
				msg = "connecting to node";
				Trace.observation(this, "Performing => " + msg);
				localStartTimeMeasureing = System.currentTimeMillis();

				doStepProgress();
				try {
					// The method returns here without running the finally trace's later work. The
					// error is reported and no final progress step is taken.
					nealMgr.connectToNode();
				} catch (Exception ex) {
					cvSession.getCvSessionController().error("Unable to establish connection with the RBS.", ex);
					// We must return here so no more work is done needlessly.
					return;
				}
				doStepProgress();

				Trace.timeObservation(this, "connectToNode() took (ms);", System.currentTimeMillis() - localStartTimeMeasureing);
			}
			if (!isStopped) {
				// Load VIM
				msg = "loading VIM";
				Trace.observation(this, "Performing => " + msg);
				localStartTimeMeasureing = System.currentTimeMillis();

				localStartTimeMeasureing = System.currentTimeMillis();
				// The product name is cached from the node before load, so the model knows the RBS
				// type when it starts loading.
				vimModel = new VimModelXml(cvSession.getLauncherData());
				cacheProductName();
				vimModel.setRbsProductName(getRbsProductName());

				doStepProgress();
				vimModel.load();
				doStepProgress();

				Trace.timeObservation(this, "Preparing VIM took (ms);", System.currentTimeMillis() - localStartTimeMeasureing);
			}

			if (!isStopped) {
				// Preload some high prio MO,s
				msg = "caching high prio MOs";
				Trace.observation(this, "Performing => " + msg);

				doStepProgress();
				cacheHiPrioMOs();
				doStepProgress();
			}
			// Wait for VIM
			if (!isStopped) {
				msg = "loading the model from the RBS node";
				Trace.observation(this, "Performing => " + msg);
				boolean res = vimModel.waitForLoadingComplete();

				doStepProgress();
				// If the Loading was not success then an error will be retrieved from the
				// VIM and be thrown. No need to hide the window. 
				if (!res) {
					// The model's own error is thrown. A ModelLoadingException shows the
					// connection dialog below, and other types show the generic error.
					throw vimModel.getLoadingError();
                }

				// localStartTimeMeasureing was last reset when loading VIM began, so this time
				// covers VIM loading, high prio caching and the wait together.
				Trace.timeObservation(this, "Loading the model took (ms);", System.currentTimeMillis() - localStartTimeMeasureing);

			}

			if (!isStopped) {
				// Adding Mim data to cacheManager
				msg = "loading MIM";
				Trace.observation(this, "Performing => " + msg);
				localStartTimeMeasureing = System.currentTimeMillis();

				getCvSession().getCacheManager().setMimData(vimModel.getMimModel());

				Trace.timeObservation(this, "Loading of Mim took (ms);", System.currentTimeMillis() - localStartTimeMeasureing);
			}

			if (!isStopped) {
				// Cache all Mo according to prioritets.
				msg = "caching critical prio attributes";
				Trace.observation(this, "Performing => " + msg);

				doStepProgress();
				cacheCriticalPrioAttributes();
				doStepProgress();
			}
			// Let's discover vos.
			if (!isStopped) {
				msg = "Discover all Vos!";
				Trace.observation(this, "Performing => " + msg);
				doStepProgress();
				// The VO list must exist before the StateView and SectorViewer factories and the
				// refresh below, since they all read it.
				discoverAllVos();
				doStepProgress();
			}

			if (!isStopped) {
				msg = "Running the StateView Factory";
				Trace.observation(this, "Performing => " + msg);
				doStepProgress();
				runStateViewFactory();
				doStepProgress();
			}

			if (!isStopped) {
				// We are very close to enable the GUI
				msg = "ready for launch";
				Trace.observation(this, "Performing => " + msg);
				doStepProgress();
				// The GUI is enabled here. Low prio MOs, Coli and the attribute refresh continue
				// afterwards on this thread.
				cvSession.getCvSessionController().readyForLaunch();
				Trace.timeObservation(this, "Ready to launch! total preparation took (ms);", System.currentTimeMillis() - startTimeMeasureing);
				doStepProgress();
			}

			// Cache all Mo according to prioritets.
			if (!isStopped) {
				msg = "caching low prio MO's";
				Trace.observation(this, "Performing => " + msg);

				doStepProgress();
				cacheLowPrioMOs();
				doStepProgress();
			}

			if (!isStopped) {
				msg = "starting VO job queue";
				Trace.observation(this, "Performing => " + msg);

				// The queue must run before refreshAllVos hands it work.
				voJobQue.start();
				doStepProgress();
			}
			if (!isStopped) {
				msg = "starting Coli";
				Trace.observation(this, "Performing => " + msg);
				// This will start up the Coli caching logic.
				doStepProgress();
				startInitialColiCaching();
				doStepProgress();
			}

			if (!isStopped) {
				msg = "caching all attributes";
				Trace.observation(this, "Performing => " + msg);
				localStartTimeMeasureing = System.currentTimeMillis();
				doStepProgress();
				List all = getAllVos();
				voJobQue.refreshAllVos(all);
				doStepProgress();
				Trace.timeObservation(this, "Total refresh time took (ms);", System.currentTimeMillis() - localStartTimeMeasureing);
			}

			// Make sure to load the summary models.
			if (!isStopped) {
				msg = "loading the Summary model from the RBS node";
				Trace.observation(this, "Performing => " + msg);
				localStartTimeMeasureing = System.currentTimeMillis();
				vimModel.loadSummary();
				doStepProgress();
				boolean ok = vimModel.waitForLoadingOfSummaryComplete();

				// A failed summary load is only traced. The summary panels are still fetched and
				// installed.
				if (!ok) {
					Trace.warning(this, " Loading of the Summary model from the RBS node has failed. Using Hard Coded panels instead.", vimModel
							.getLoadingErrorForSummary());
				}

				Trace.timeObservation(this, "Loading the Summary model took (ms);", System.currentTimeMillis() - localStartTimeMeasureing);

				// Hook in the JPanels
				JPanel[] panel = vimModel.getSummaryPanels();
				getMainWindowController().setSummaryPanels(panel);
			}

			// Sector Viewer
			if (!isStopped) {
				msg = "Running the SectorViewer Factory";
				Trace.observation(this, "Performing => " + msg);
				doStepProgress();
				runSectorViewerFactory();
				doStepProgress();
								
				// Let's set up the Sector Viewer is is supported.
				if (isSectorViewerSupported) {
					getMainWindowController().setUpSectorViewer();
				}
			}

			Trace.timeObservation(this, "Total initial caching took (ms);", System.currentTimeMillis() - startTimeMeasureing);
			// This is reached whenever no exception escaped, including when a stop skipped every
			// step. So a stopped run still reports initial caching as done.
			initialCachingDone = true;
		} catch (InterruptedException ie) {
			Trace.observation(this, "Initial Caching thread was interrupted");
		} catch (ModelLoadingException mle) {
			NealManager nealMgr = cvSession.getNealManager();
			String funkyBodyText = "Cabinet viewer was unable to start because of\n" + "connection problems with the RBS.\n\n"
					+ "Please check the network connection.\n" + "If it possible to access the web page\n" + "http://" + nealMgr.getIpAddress() + "/em/index.html\n"
					+ "then the connection is OK.";
			cvSession.getCvSessionController().error(funkyBodyText, mle);
			doHideStatus();
			Trace.error(this, "Error occured whilst " + msg, mle);
		} catch (Exception e) {
			Trace.warning(this, e.toString());
			// Errors caused by a stop are only traced. The dialog is shown only for a manager that
			// is still running.
			if (!isStopped) {
				cvSession.getCvSessionController().error("Error occured whilst " + msg, e);
				doHideStatus();
			}
		} finally {
			Trace.observation(this, "Initial Caching thread has stopped");
		}

		// This runs after success and after any caught exception, but not after the early return
		// on connection failure.
		doStepProgress();
	}

    /**
     * Cache the MOs which are needed to built up the VO's: ManagedElement=1 and its children, the Equipment branch, the SwitchFabric, EquipmentSupportFunction and
     * NodeBFunction branches if they exist, the IpSystem branch and the IpOam MOs.
     */
    private void cacheHiPrioMOs() throws Exception {
		CacheManager cacheManager = cvSession.getCacheManager();
		double startTime = System.currentTimeMillis();

		// All objects are in a tree, so I must start with ManagedElement=1 and let the
		// children caching force the Vims to get the correct branches.
		double localStartTimeMeasureing = startTime;
		CachedMo managedElementMO = cacheManager.getCachedMo(MANAGED_ELEMENT_LDN);
		managedElementMO.cacheAttributesAtInitialStart(new String[] { "userLabel" }, null);
		// The depth arguments set how far down each branch caching goes: 1 for ManagedElement and
		// 10 for Equipment.
		managedElementMO.cacheChildren(1, this);
		// Start intial caching of Equipment trees
		String equipmentLDN = MANAGED_ELEMENT_LDN + ",Equipment=1";
		CachedMo equipmentMO = cacheManager.getCachedMo(equipmentLDN);
		Trace.timeObservation(this, "Caching of  MO " + equipmentLDN + " took (ms);", System.currentTimeMillis() - localStartTimeMeasureing);

		localStartTimeMeasureing = System.currentTimeMillis();
		// children cached
		equipmentMO.cacheChildren(10, this);

		int noOfMObjects = cacheManager.getNumCachedMos();
		Trace.timeObservation(this, "Caching of branch " + equipmentLDN + " (" + (noOfMObjects) + " MOs) took (ms);",
				System.currentTimeMillis() - localStartTimeMeasureing);

		// If and only if the Switch fabric MO is existing we should cache all its
		// children.
		int switchFabricNoMObjects = 0;
		// isExisting is a remote call that answers false on any exception. An unreachable MO is
		// therefore treated as absent, and its branch is skipped.
		if (isExisting("ManagedElement=1,SwitchFabric=1")) {
			localStartTimeMeasureing = System.currentTimeMillis();
			cacheManager.cacheMo("ManagedElement=1,SwitchFabric=1", this);
			CachedMo mo = cacheManager.getCachedMo("ManagedElement=1,SwitchFabric=1");
			mo.cacheChildren(2, this);
			// Branch sizes are differences of the running total. For example, 120 MOs cached
			// before and 135 after gives 15 for SwitchFabric. The Equipment figure above is the
			// whole total, so it also counts ManagedElement and its children.
			switchFabricNoMObjects = cacheManager.getNumCachedMos() - noOfMObjects;
			Trace.timeObservation(this, "Caching of branch " + "ManagedElement=1,SwitchFabric=1" + " (" + (switchFabricNoMObjects) + " MOs) took (ms);",
					System.currentTimeMillis() - localStartTimeMeasureing);
		}

		// If and only if the EquipmentSupportFunction function MO is existing we should cache all its children.
		int equipSuppFuncMOs = 0;
		if (isExisting("ManagedElement=1,EquipmentSupportFunction=1")) {
			localStartTimeMeasureing = System.currentTimeMillis();
			cacheManager.cacheMo("ManagedElement=1,EquipmentSupportFunction=1", this);
			CachedMo mo = cacheManager.getCachedMo("ManagedElement=1,EquipmentSupportFunction=1");
			mo.cacheChildren(2, this);
			// Earlier branch counts are subtracted so that only this branch's MOs are reported. A
			// skipped branch contributes 0.
			equipSuppFuncMOs = cacheManager.getNumCachedMos() - noOfMObjects - switchFabricNoMObjects;
			Trace.timeObservation(this, "Caching of branch " + "ManagedElement=1,EquipmentSupportFunction=1" + " (" + (equipSuppFuncMOs) + " MOs) took (ms);",
					System.currentTimeMillis() - localStartTimeMeasureing);
		}

		// If and only if the NodeBFunction function MO is existing we should cache all its children.
		int nodeBFunctionMoNumber = 0;
		if (isExisting("ManagedElement=1,NodeBFunction=1")) {
			localStartTimeMeasureing = System.currentTimeMillis();
			cacheManager.cacheMo("ManagedElement=1,NodeBFunction=1", this);
			CachedMo mo = cacheManager.getCachedMo("ManagedElement=1,NodeBFunction=1");
			mo.cacheChildren(2, this);
			// Every branch cached before this one is subtracted in turn, following the same
			// pattern.
			nodeBFunctionMoNumber = cacheManager.getNumCachedMos() - noOfMObjects - switchFabricNoMObjects - equipSuppFuncMOs;
			Trace.timeObservation(this, "Caching of branch " + "ManagedElement=1,NodeBFunction=1" + " (" + (nodeBFunctionMoNumber) + " MOs) took (ms);",
					System.currentTimeMillis() - localStartTimeMeasureing);
		}

		localStartTimeMeasureing = System.currentTimeMillis();
		cacheManager.cacheMo("ManagedElement=1,IpSystem=1", this);
		CachedMo ipSystemMo = cacheManager.getCachedMo("ManagedElement=1,IpSystem=1");
		// The IpSystem MO may be absent, in which case no children are cached.
		if (ipSystemMo != null) {
			// Let's cache all children to get some VR's
			ipSystemMo.cacheChildren(10, this);
			Trace.timeObservation(this, "Caching of IpSystem and children took (ms);", System.currentTimeMillis() - localStartTimeMeasureing);
		}

		//
		// NOTE! these MOs don't have to exist, so we catch the exceptions.
		//
		try {
			cacheManager.cacheMo("ManagedElement=1,IpOam=1", this);
			cacheManager.cacheMo("ManagedElement=1,IpOam=1,Ip=1", this);
			// Let's do some more cashing to get a complete IpOam tree.
			cacheManager.cacheMo("ManagedElement=1,IpOam=1,Ip=1,EthernetLink=1", this);

		} catch (Exception ex) { /* Nothing to do*/}
		try {
			cacheManager.cacheMo("ManagedElement=1,IpOam=1,Ip=1,IpHostLink=1", this);
		} catch (Exception ex) { /* Nothing to do*/}

		Trace.timeObservation(this, "Caching high prio MOs took (ms);", System.currentTimeMillis() - startTime);
	}

    /**
     * Start up all Coli commands needed for getting data
     */
    private void startInitialColiCaching() {
		// Built an array of ldn's of all boards which is used by the Coli controller
		boolean useColiForPiuBoards;
		boolean useColiForAuxBoards;
		List celloDevices = vimModel.getMimModel().getCelloDeviceGoups();
		List allCachedMOs = cvSession.getCacheManager().getAllCachedMos();
		coliDevBoardLdnList = new ArrayList();
		coliAuxBoardLdnList = new ArrayList();
		Iterator iterMOs = allCachedMOs.iterator();
		useColiForAuxBoards = vimModel.useColiForAuxBoards();
		useColiForPiuBoards = vimModel.useColiForPiuBoards();
		while (iterMOs.hasNext()) {
			CachedMo nextMO = (CachedMo)iterMOs.next();
			String moType = nextMO.getMoType();
			// A device group is any MO whose type ends in DeviceGroup or is listed as a Cello
			// device type. The parent's type decides which Coli list it joins, and the VIM flags
			// may exclude it. Any other parent is only traced.
			if ((moType.endsWith("DeviceGroup")) || (celloDevices.contains(moType))) {
				String plugInTypeRef = nextMO.getParent().getMoType();
				if ("PlugInUnit".equals(plugInTypeRef)) {
					if (useColiForPiuBoards) {
						coliDevBoardLdnList.add(nextMO.getLdn());
					}
				} else if ("AuxPlugInUnit".equals(plugInTypeRef)) {
					if (useColiForAuxBoards) {
						coliAuxBoardLdnList.add(nextMO.getLdn());
					}
				} else {
					Trace.observation(this, "Search for device groups ignored " + nextMO);
				}
			}
		}
		String[] devBoardLDNary = new String[0];
		devBoardLDNary = (String[])coliDevBoardLdnList.toArray(devBoardLDNary);
		String[] auxBoardLDNary = new String[0];
		auxBoardLDNary = (String[])coliAuxBoardLdnList.toArray(auxBoardLDNary);

		// debug out
		Trace.observation(this, "Coli caching of " + devBoardLDNary.length + " Device Boards");
		// One step per board is added to the maximum, plus one extra on the device board count.
		// For example, 4 device boards and 2 AUX boards raise a maximum of 22 to 29.
		doIncreaseProgressSize(devBoardLDNary.length + 1);
		for (int i = 0; i < devBoardLDNary.length; i++) {
			Trace.observation(this, "#" + i + "; " + devBoardLDNary[i]);
		}
		Trace.observation(this, "Coli caching of " + auxBoardLDNary.length + " AUX Boards");
		doIncreaseProgressSize(auxBoardLDNary.length);
		for (int i = 0; i < auxBoardLDNary.length; i++) {
			Trace.observation(this, "#" + i + "; " + auxBoardLDNary[i]);
		}
		// Any ASC or RETU device group LDN steps the progress once right away, before the Coli
		// request is sent.
		checkDummyMosAndStepProgressIfAnyFound(devBoardLDNary);
		checkDummyMosAndStepProgressIfAnyFound(auxBoardLDNary);
		// Let's go
		if (!isStopped) {
			// Rememeber which devices we are awaiting caching status
			coliInitialCachingQue.addAll(coliDevBoardLdnList);
			coliInitialCachingQue.addAll(coliAuxBoardLdnList);
			coliHandler = cvSession.getColiHandler();
			coliHandler.cacheAllData(devBoardLDNary, auxBoardLDNary, this);
		}
	}

    private void checkDummyMosAndStepProgressIfAnyFound(String[] ldns) {
		for (int i = 0; i < ldns.length; i++) {
			String n = ldns[i].toUpperCase();
			// The match must start after the first character, so an LDN that begins with the type
			// name is not counted. The LDN is upper-cased first, so case in the LDN does not
			// matter.
			if (n.indexOf("ASCDEVICEGROUP=") > 0) {
				doStepProgress();
			}

			if (n.indexOf("RETUDEVICEGROUP=") > 0) {
				doStepProgress();
			}
		}
	}

    public void discoverAllVos() {
		CacheManager cacheManager = cvSession.getCacheManager();
		double localStartTimeMeasureing = System.currentTimeMillis();
		VoFactory voFactory = new VoFactory();
		voList = voFactory.createVos(this, vimModel, cacheManager);
		int numCachedMOs = cacheManager.getNumCachedMos();
		double time = System.currentTimeMillis() - localStartTimeMeasureing;
		Trace.timeObservation(this, "VO Factory for (" + numCachedMOs + " MOs) took (ms);", time);
	}

    public void runStateViewFactory() {
		double localStartTimeMeasureing = System.currentTimeMillis();
		Hashtable stateViewHash = vimModel.getStateViewHash();
		InfoViewManager cachedInfoView = new InfoViewManager(stateViewHash);
		StateViewFactory stateViewFactory = new StateViewFactory(cachedInfoView);
		stateViewFactory.matchView(voList);
		Trace.timeObservation(this, "Running the StateView Factory took (ms);", System.currentTimeMillis() - localStartTimeMeasureing);
	}

    public void runSectorViewerFactory() {
		double localStartTimeMeasureing = System.currentTimeMillis();
		CacheManager cacheManager = cvSession.getCacheManager();
		List voTemplates = vimModel.getVoTemplatesForSectorViewer();
		if (voTemplates == null || voTemplates.isEmpty()) {
			Trace.timeObservation(this, "Running the Sector Viewer Factory terminated. XML-files for Sector Viewer do NOT exist! total preparation took (ms);",
					System.currentTimeMillis() - localStartTimeMeasureing);
			return;
		}
		sectorViewerManager = SectorViewerFactory.getSectorViewerManager(cacheManager, vimModel.getMimModel());
		if (sectorViewerManager != null) {
			sectorViewerManager.doMatching(voTemplates, getAllVos());
			isSectorViewerSupported = true;
		}
		Trace.timeObservation(this, "Running the Sector Viewer Factory took (ms);", System.currentTimeMillis() - localStartTimeMeasureing);
	}

    /**
     * Cache the MOs which are not needed at all in order to built up the VO's. But these are needed later.
     */
    private void cacheLowPrioMOs() throws Exception {
		CacheManager cacheManager = cvSession.getCacheManager();
		int numMObjects = cacheManager.getNumCachedMos();
		double startTime = System.currentTimeMillis();

		String swManagementLDN = MANAGED_ELEMENT_LDN + ",SwManagement=1";
		cacheManager.cacheMo(swManagementLDN, this);
		CachedMo swManagementMO = cacheManager.getCachedMo(swManagementLDN);

		// children cached
		double localStartTimeMeasureing = System.currentTimeMillis();
		swManagementMO.cacheChildren(10, this);

		int noOfMObjects = cacheManager.getNumCachedMos();
		Trace.timeObservation(this, "Caching of branch " + swManagementLDN + " (" + (noOfMObjects - numMObjects) + " MOs) took (ms);", System
				.currentTimeMillis()
				- localStartTimeMeasureing);
		Trace.observation(this, "Total number of cached  MOs:" + noOfMObjects);
	}

    /**
     * For all MO's of VIM scope and under we can have critical prio attributes. If shortage of cpu try to think over this method.
     */
    private void cacheCriticalPrioAttributes() {
		List allCachedMos = cvSession.getCacheManager().getAllCachedMos();
		int objectRatio = 0;
		int attributes = 0;
		int numSkipped = 0;
		double startTime = System.currentTimeMillis();
		for (Iterator iterator = allCachedMos.iterator(); iterator.hasNext();) {
			// A stop ends the loop early, but every VO is still notified below.
			if (!isStopped) {
				CachedMo mo = (CachedMo)iterator.next();
				String moType = mo.getMoType();
				String[] names = vimModel.getMimModel().getCritialPrioAttributeNames(moType);
				if (names.length > 0) {
					try {
						if (!mo.isInitialCachingDone()) {
							objectRatio++;
							attributes += names.length;
							// The critical prio names only decide whether the MO qualifies and how
							// many attributes are counted. All of its attributes are cached.
							mo.cacheAllAttributesAtInitialStart(null);
						} else {
							numSkipped++;
						}
					} catch (Exception e) {
						Trace.warning(this, "Unable to cache critical prio attributes. " + e.toString());
					}
				}
			} else {
				break;
			}
		}
		Iterator tmpIt = getAllVos().iterator();
		for (; tmpIt.hasNext();) {
			ViewableObject vo = (ViewableObject)tmpIt.next();
			vo.notifyAllVoListeners(2);
		}
		Trace.timeObservation(this, "Caching of critical prio attributes (" + attributes + " attributes in " + objectRatio + " MOs, already cached MOs: " + numSkipped
				+ ") took (ms);", System.currentTimeMillis() - startTime);
	}

    /**
     * Marks the VO as having a pending caching job and puts it in the VO job queue.
     * 
     * @param v
     *        the vo
     */

    public void refreshViewableObject(ViewableObject v) {
		Trace.observation(this, "Refreshing " + v.getViewableObjectName());
		v.cachingJobPending();
		voJobQue.putInQueue(v);
	}

    /**
     * Put VO in front of VO JobQueue to prioritise caching of data.
     */
    public void prioritiseCaching(ViewableObject vo) {
        // Before initial caching is done, the VO is appended instead of moved to the front.
        if (initialCachingDone) {
            voJobQue.prioritise(vo);
        } else {
            voJobQue.putInQueue(vo);
        }
    }

    /*

     *              ###
     *              ###    LOG CACHING FUNCTION
     *              ###
     */

    public void doCacheBoardLogs(boolean getTraceErrorLog, boolean getRestartLog, ViewableObject voHandlingBoard, LogListener logListener) throws Exception {
        // Log fetching is refused until every initial Coli LDN has reported or allDataCached has
        // cleared the queue.
        if (coliHandler == null || !coliInitialCachingQue.isEmpty()) {
			throw new Exception("Caching is still in progress");
        }

		String ldn = voHandlingBoard.getTargetLdn("KEY_COLI_ACTIONS");
        if (ldn == null) {
			throw new Exception("Not supported by this object");
        }
		// Listener and VO are keyed by target LDN. A later log request for the same LDN replaces
		// both entries. Registration happens before the board type is checked.
		coliLogListeners.put(ldn, logListener);
		coliLogOperable.put(ldn, voHandlingBoard);

        // ### DEVICE BOARD LOG HANDLING ###
        if (voHandlingBoard.getLdns("PlugInUnit").length == 1) {

			ArrayList logCommands = new ArrayList();
            if (getTraceErrorLog) {
				logCommands.add("te log read");
            }
            if (getRestartLog) {
				logCommands.add("llog -l");
            }
			// The window is keyed by LDN and opened before the handler is asked. It is closed
			// again if the handler is busy, so a refused request leaves no window open.
			progressManager.createProgressWindow(ldn, "Cabinet Viewer", "Fetching log(s) from node...");
			if (!coliHandler.cacheDeviceBoardLogData(ldn, logCommands, this)) {
				// Stop the progress window since ColiHandler is busy
				progressManager.stopProgressWindow(ldn);
				throw new Exception("The save log function is busy with another job");
			}
			// Register session to progress window
			progressManager.setCommandHandlingSession(ldn, coliHandler.getCurrentDbSession());

            // ### AUX BOARD LOG HANDLING ###

        } else if (voHandlingBoard.getLdns("AuxPlugInUnit").length == 1) {
			String[] atfLdns = getAtfLdns(voHandlingBoard, voHandlingBoard.getLdns("AuxPlugInUnit")[0]);
            if (atfLdns == null) {
				Trace.warning(this, "Coli doCacheLog() job discarded, Atf References are not available yet" + voHandlingBoard.getFullName());
				throw new Exception("Caching is still in progress");
            }

			progressManager.createProgressWindow(ldn, "Cabinet Viewer", "Fetching trace & error logs from node...");
			if (!coliHandler.cacheAuxiliaryUnitLogData(ldn, atfLdns, this)) {
				// Stop the progress window since ColiHandler is busy
				progressManager.stopProgressWindow(ldn);
				throw new Exception("The save log function is busy with another job");
			}
			// Register session to progress window
			progressManager.setCommandHandlingSession(ldn, coliHandler.getCurrentAuSession());

        } else {
			Trace.warning(this, "Coli doCacheLog() job discarded, not supported for VO: " + voHandlingBoard.getFullName());
			throw new Exception("Not supported for this object");
        }

    }

    /*
     *
     *
     *
     *              ###
     *              ###  ProgressWindow Interface
     *              ###
     */
    public void progressActionPerformed(ProgressWindow progWindow, ActionEvent action) {
		coliHandler.stop(progWindow.getCommandHandlingSession());
	}

    public String getRestartLog(ViewableObject voHandlingBoard) {
		String ldn = voHandlingBoard.getTargetLdn("KEY_COLI_ACTIONS");
		return coliHandler.getDeviceBoardRestartLogData(ldn);
	}

    public String getTraceAndErrorLog(ViewableObject voHandlingBoard) {

        String ldn = voHandlingBoard.getTargetLdn("KEY_COLI_ACTIONS");
		String retVal = null;
		// An LDN with AuxPlugInUnit after the first character is read as an AUX unit log. Every
		// other LDN is read as a device board log. The LDN must not be null.
		if (ldn.lastIndexOf("AuxPlugInUnit") > 0) {
			Trace.observation(this, "coliHandler.getAuxiliaryUnitLogData(" + ldn + ")");
			retVal = coliHandler.getAuxiliaryUnitLogData(ldn);
        } else {
			Trace.observation(this, "coliHandler.getDeviceBoardTraceAndErrorLogData(" + ldn + ")");
			retVal = coliHandler.getDeviceBoardTraceAndErrorLogData(ldn);
        }
		return retVal;
    }

    /*
     *
     *          ###
     *          ###  COLI caching
     *          ###
     */

    /**
     * Requests a Coli refresh of the board the VO is handling.
     *
     * @return true if we can start to execute the job.
     */
    public boolean doRequestRefreshColi(ViewableObject vo) {

        // discard if initial caching has not been done
        if (coliHandler == null || !coliInitialCachingQue.isEmpty()) {
			// Until the initial Coli caching queue is empty, the request is dropped, not queued.
			// The VO is told it was discarded and true is returned. False is returned only when
			// ColiHandler declines to start a job.
			vo.coliCachingDiscarded();
			return true;
        }

        String refreshLdn = vo.getTargetLdn("KEY_COLI_ATTRIBUTES");

		// A VO with no Coli LDN falls through to the null check below. A VO with a pending refresh
		// skips the LED check and goes on to issue a new request. Otherwise a non-null LED status
		// means initial caching succeeded, so nothing is fetched again.
		if (refreshLdn == null || vo.isColiRefreshPending()) {
			// VO not supporting coli or a refresh is already pending
        } else {
			// Safe check if initial caching has finished OK
			// If not it can be cached now (odds are it failed earlier)
            if (coliHandler.getLedStatus(refreshLdn) != null) {
				// Initial caching was OK
				vo.coliCachingDiscarded();
                return true;
            }
			Trace.observation(this, "Initial coli caching failed, trying again for LDN:" + refreshLdn);

        }

        if (refreshLdn == null) {
			Trace.observation(this, "doRequestRefreshColi(" + vo.getFullName() + " " + vo.getSpecificType() + ") ignored : the vo has no COLI attributes");
			vo.coliCachingIgnored();
            return true;
        }

        // Exactly one PlugInUnit LDN selects the device board path. Failing that, exactly one
        // AuxPlugInUnit LDN selects the AUX path. Zero or several of either is discarded.
        if (vo.getLdns("PlugInUnit").length == 1) {
			boolean isCaching = coliHandler.cacheDeviceBoardData(refreshLdn, this);
            if (isCaching) {
				Trace.error(this, "Called coliController.cacheDeviceBoardData(..) for LDN:" + refreshLdn);
				vo.coliCachingStarted();
            }
            return isCaching;
        } else if (vo.getLdns("AuxPlugInUnit").length == 1) {
			// An AUX unit is reached through its plugInUnitRef LDNs. Without plugInUnitRef1 the
			// job is discarded, not retried.
			String[] atfLdns = getAtfLdns(vo, vo.getLdns("AuxPlugInUnit")[0]);
            if (atfLdns == null) {
				Trace.warning(this, "Coli refresh job discarded, Atf References are not available yet" + vo.getFullName());
				vo.coliCachingDiscarded();
                return true;
            }
			boolean isCaching = coliHandler.cacheAuxiliaryUnitData(refreshLdn, atfLdns, this);
            if (isCaching) {
				Trace.error(this, "Called coliController.cacheAuxiliaryUnitData(..) for LDN:" + refreshLdn);
				vo.coliCachingStarted();
            }
            return isCaching;
        } else {
			Trace.warning(this, "Coli refresh job discarded: " + vo.getFullName());
			vo.coliCachingDiscarded();
            return true;
        }

    }

    public void doRefreshMoAttributes(ViewableObject vob) {
		double startTime = System.currentTimeMillis();
		/** Attributes for this mo */
		int attCount = 0;
        CachedMo currentMO;
        String mo;
		String[] attributeNames;
		double startMoTime = 0;

		Iterator itr = vob.getMos().iterator();
		for (; itr.hasNext();) {
			startMoTime = System.currentTimeMillis();
            // The stop check comes before next(). A stopped refresh returns without calling
            // moCachingComplete on the VO.
            if (!isStopped) {
				currentMO = (CachedMo)itr.next();
				mo = currentMO.getMoType();
				attributeNames = vimModel.getAttributeNamesForMoType(mo);
				// An MO with no VIM attributes is skipped without a refresh progress step.
				if (attributeNames.length == 0) {
					continue;
                }
				attCount = attributeNames.length;
				try {
                    if (!isStopped) {
						StringBuffer strBuf = new StringBuffer("MO " + mo + "=" + currentMO.getName() + " , attribute (" + attCount + ") caching took (ms);");
						// An MO's first pass caches all attributes. Later passes re-read only the
						// VIM attribute names, and only when the VO asks for a refresh.
						if (!currentMO.isInitialCachingDone()) {
							strBuf.insert(0, "Initial Caching of ");
							currentMO.cacheAllAttributesAtInitialStart(null);
						} else {
							if (vob.isReasonRefresh()) {
								strBuf.insert(0, "Refresh required of ");
								currentMO.cacheAttributes(attributeNames, null);
							} else {
								strBuf.insert(0, "Initial Caching already done for ");
							}
						}
						Trace.timeObservation(this, strBuf.toString(), System.currentTimeMillis() - startMoTime);
                    }
				} catch (OBJECT_NOT_EXIST ne) {
					// Can happen when the persistence in CabV server is lost
					Trace.error(this, "Connection to CabV server lost. " + ne.toString());
				} catch (Exception e) {
					Trace.warning(this, e.toString());
                }
            } else {
				Trace.observation(this, "VIB manager is stopped !");
				return;
            }
			// This steps only when bRefreshProgressActive is set.
			doStepProgressForRefresh();
		}

		Trace.timeObservation(this, "VO " + vob.getFullName() + ", attribute caching took (ms);", System.currentTimeMillis() - startTime);
		vob.moCachingComplete();
	}

    /**
     * Returns an array of LDN's of plugInUnitRef1-2 for the auxPlugInUnitMo
     */
    private String[] getAtfLdns(ViewableObject vo, String ldn) {
		// Returns one LDN when only plugInUnitRef1 is set and two when both are set. Returns null
		// when plugInUnitRef1 is missing, even if plugInUnitRef2 is set.
		String[] atfLdns = null;
		Mo plugInUnitRef1 = (Mo)vo.getValue(ldn, "plugInUnitRef1");
		Mo plugInUnitRef2 = (Mo)vo.getValue(ldn, "plugInUnitRef2");

		if (plugInUnitRef1 != null && plugInUnitRef2 == null) {
			atfLdns = new String[1];
			atfLdns[0] = plugInUnitRef1.getLdn();
		} else if (plugInUnitRef1 != null && plugInUnitRef2 != null) {
			atfLdns = new String[2];
			atfLdns[0] = plugInUnitRef1.getLdn();
			atfLdns[1] = plugInUnitRef2.getLdn();
		}

		return atfLdns;
	}

    public void setMainWindowController(MainWindowController mwc) {
		mwcReference = mwc;
	}

    public MainWindowController getMainWindowController() {
		return mwcReference;
	}

    /**
     * Does nothing.
     */
    public void done() {
	}

    /**
     * Invoked when the coli attributes of a device board have been cached.
     *
     * @param ldn of PlugInUnit
     */
    public void deviceBoardDataCached(String ldn) {
        if (!isStopped) {
			// One VO has had its command executed
			// Decrement this and notify VO when all VO commands have executed
			notifyColiAttributesUpdated(ldn);
			// remove takes out the first matching entry only. An LDN not in the queue, for example
			// one arriving after allDataCached, changes nothing.
			coliInitialCachingQue.remove(ldn);
			doStepProgress();

			Trace.observation(this, "COLI: deviceBoardDataCached" + ldn + "number of LDNs remaining in  queue=" + coliInitialCachingQue.size() + " LED Status ="
					+ coliHandler.getLedStatus(ldn));
		}
	}

    /**
     * Invoked when the coli attributes of an auxiliary unit have been cached.
     *
     * @param ldn of AuxPlugInUnit
     */
    public void auxiliaryUnitDataCached(String ldn) {
        if (!isStopped) {
			// One VO has had its command executed
			// Decrement this and notify VO when all VO commands have executed
			notifyColiAttributesUpdated(ldn);
			coliInitialCachingQue.remove(ldn);
			doStepProgress();

			Trace.observation(this, "COLI: auxiliaryUnitDataCached" + ldn + " number of LDNs remaining in  queue=" + coliInitialCachingQue.size());

		}
	}

    /**
     * Invoked when all active coli ports are ready.
     */
    public void allDataCached() {
        if (!isStopped) {
            if (!coliInitialCachingQue.isEmpty()) {
            	Trace.error(this, "received  event allDataCached() but not all LDNS were reported finished:" + coliInitialCachingQue);
            }
			// The queue is replaced even when LDNs are still listed, so allDataCached is what
			// finally unblocks doCacheBoardLogs and doRequestRefreshColi. Both refuse work while
			// this queue is not empty.
			coliInitialCachingQue = new ArrayList();
			voJobQue.initialColiCachingDone();
			Trace.observation(this, "COLI: allDataCached():   remaining in  queue=" + coliInitialCachingQue);
		}
	}

    /**
     * Invoked when Log data has been received for the attributes.
     *
     * @param ldn of PlugINUnit
     */
    public void deviceBoardLogDataCached(String ldn) {
        // Results are acted on only while the LDN's window is still running. A window already
        // stopped by an error or a cancel drops late log results.
        if (!isStopped && !progressManager.hasProgressStopped(ldn)) {
			progressManager.stopProgressWindow(ldn);
			boolean restLogFound = (coliHandler.getDeviceBoardRestartLogData(ldn) != null);
			boolean traceLogFound = (coliHandler.getDeviceBoardTraceAndErrorLogData(ldn) != null);
			Trace.observation(this, "deviceBoardLogDataCached(" + ldn + ")" + restLogFound + ", " + traceLogFound);
			notifyLogListeners(ldn);
		}
	}

    public void auxiliaryUnitLogDataCached(String ldn) {
        if (!isStopped && !progressManager.hasProgressStopped(ldn)) {
			progressManager.stopProgressWindow(ldn);
			Trace.observation(this, "auxiliaryUnitLogDataCached(" + ldn + ")");
			notifyLogListeners(ldn);
		}
	}

    private void notifyLogListeners(String ldn) {
        if (!isStopped) {
			Object o = coliLogListeners.get(ldn);
            // A null entry fails instanceof, so LDNs with no registered listener are ignored.
            if (o instanceof LogListener) {
				((LogListener)o).boardLogsObtained((Operable)coliLogOperable.get(ldn));
            }
		}

	}

    /**
     * Invoked when PmDump data has been received for the attributes.
     * 
     * @param ldn
     *                of PlugINUnit
     */
    public void pmDumpDataCached(String ldn) {
		Trace.observation(this, "Method pmDumpDataCached() not yet implemented.");
	}

    private void notifyColiAttributesUpdated(String ldn) {
        if (!isStopped) {
			Object vo = coliAttributeListeners.get(ldn);
            // notify the VO only if it is registered as listener
            if (vo != null) {
				((ViewableObject)vo).coliCachingComplete();
            }
		}
	}

    public void coliCommunicationExceptionOccured(String ldn, Exception ex) {
		// The window is stopped at most once. The failure is still passed to the log listener and
		// the progress still steps, even when no window was open.
		if (!progressManager.hasProgressStopped(ldn)) {
			// Stop the Progress window
			progressManager.stopProgressWindow(ldn);
			Trace.observation(this, "coliCommunicationExceptionOccured(" + ldn + ")");
		}

		notifyLogExceptionListeners(ldn, ex);
		doStepProgress();
	}

    private void notifyLogExceptionListeners(String ldn, Exception ex) {
        if (!isStopped) {
			Object o = coliLogListeners.get(ldn);
            if (o instanceof LogListener) {
				LogListener logListener = (LogListener)o;
				coliLogOperable.get(ldn);
				logListener.boardLogsFailed(ex);
			}
		}

	}

    /**
     * A null VO unregisters the LDN.
     */
    public void setColiAttributeListener(String ldn, ViewableObject vo) {
        if (vo == null) {
			coliAttributeListeners.remove(ldn);
        } else {
			coliAttributeListeners.put(ldn, vo);
        }
	}

    public void doSetStatusMessage(String msg) {
        if (statusNotifier != null) {
			statusNotifier.setStatusMessage(msg);
		}
	}

    public void doSetProgressValue(int value) {
        if (statusNotifier != null) {
			statusNotifier.setProgressValue(value);
		}
	}

    public void doSetProgressMaximum(int maxim) {
        if (statusNotifier != null) {
			statusNotifier.setProgressMaximum(maxim);
        } else {
			// The maximum is stored only while no notifier exists. Once one exists, the notifier
			// holds the value and this field is no longer updated.
			cachedMaxProgress = maxim;
		}
	}

    public int doGetProgressMaximum() {
        if (statusNotifier != null) {
			return statusNotifier.getProgressMaximum();
        } else {
			return cachedMaxProgress;
		}
	}

    public void doShowStatus() {
        if (statusNotifier != null) {
			statusNotifier.showStatus();
		}
	}

    public void doHideStatus() {
        if (statusNotifier != null) {
			statusNotifier.hideStatus();
		}
	}

    /**
     * Increase the size of the status bar dynamically, so we add what we are going to add to the number of steps which make up the progress bar.
     * 
     * @param x
     *                the number of steps to add to progress bar
     */
    public void doIncreaseProgressSize(int x) {
		// The maximum is read back from whichever holder is active. For example, 22 plus 5 gives
		// 27.
		doSetProgressMaximum(doGetProgressMaximum() + x);
	}

    /**
     * Increase the progress step
     */
    public void doStepProgress() {
        if (statusNotifier != null) {
			statusNotifier.stepProgress();
        } else {
			// With no notifier attached yet, progress is counted here and forwarded to the session
			// controller. setStatusNotifier later replays the count.
			this.cachedProgressValue++;
			cvSession.getCvSessionController().doStepProgress(cachedProgressValue);
        }
	}

    public void doStepProgressForRefresh() {
        if (bRefreshProgressActive) {
			doStepProgress();
		}
	}

    public void coliThreadStarted() {
		synchronized (this) {
			numberOfColiThreadsRunning++;
		}
	}

    public void coliThreadStopped() {
		synchronized (this) {
			numberOfColiThreadsRunning--;
			checkIfItIsTimeToHideProgressBar();
		}
	}

    public void reportVoQueueIsEmpty() {
		checkIfItIsTimeToHideProgressBar();
	}

    /**
     * If we are waiting it is time to hide the progressbar.
     */
    private void checkIfItIsTimeToHideProgressBar() {
        // The progress bar is hidden only when three things hold together: no Coli thread is
        // running, the VO queue is empty, and initial caching has finished. This is called under
        // the lock from coliThreadStopped and without it from reportVoQueueIsEmpty.
        if (numberOfColiThreadsRunning <= 0) {
            if (voJobQue.getVoQueueLength() == 0) {
                if (initialCachingDone) {
					// Now we can hide the progress bar, because we are just waiting !
					doHideStatus();
                }
            }
        }
    }

    public boolean getInitialCachingDone() {
        return initialCachingDone;
    }

    public boolean isStateViewAvailable() {
        return vimModel.isStateViewAvailable();
    }

    public void setTabState(String tabName, int tabIndex) {
		Integer ndx = new Integer(tabIndex);
		savedTabIndexes.put(tabName, ndx);
	}

    /**
     * Returns 0 for a tab that has never been saved.
     */
    public int getTabState(String tabName) {
		Integer ndx = (Integer)savedTabIndexes.get(tabName);
		int retVal = 0;
		if (ndx != null) {
			retVal = ndx.intValue();
		}
		return retVal;
	}

    /**
     * @return true if the VO queue is empty
     */
    public boolean isVoJobQueueEmpty() throws InterruptedException {
        return voJobQue.isVoJobQueueEmpty();
    }

    /**
     * Returns the first VO containing the LDN. voList must already be discovered.
     */
    public ViewableObject getVo(String ldn) {
		ViewableObject vo;
		Iterator it = voList.iterator();
        while (it.hasNext()) {
			vo = (ViewableObject)it.next();
            if (vo.contains(ldn)) {
				return vo;
            }
        }
        return null;
    }

    /**
     * Check if a MO exists.
     * <P>
     * This com call is very expensive.
     * </P>
     * 
     * @param ldn
     *                the full ldn of the mo
     * @return true if exists, otherwise false
     */
    private boolean isExisting(String ldn) {
		try {
			Mo mo = getCvSession().getNealManager().getCmService().getMo(ldn);
			// A non-null Mo that does not exist also counts as absent.
			if (mo != null && mo.exists()) {
				return true;
            }
        } catch (Exception e) {
			// do nothing, the mo did not exist
		}
		return false;
    }
}
