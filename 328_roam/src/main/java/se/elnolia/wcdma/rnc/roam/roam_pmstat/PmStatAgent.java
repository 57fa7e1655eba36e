/*
 * Runs the PM statistics agent as a process-wide singleton that keeps the list of internal
 * scanners, guarded by the class monitor, and drives them on granularity-period boundaries. init
 * starts a watchdog thread and a data-consumer thread and registers counter types. start then
 * schedules the 5-minute, 15-minute and hourly mid-ROP tasks and initializes statistics on a
 * separate thread, which sets isStarted and adds the agent to the PmAgentProxy; when high-capacity
 * PM is on, start also registers counter names in PmReporter. Each mid-ROP callback resets and
 * refreshes scanners and schedules its next run, while pushed counter signals are queued and
 * handed to the matching scanner by the consumer thread. Admission checks cap the number of
 * distinct granularity periods and of 5-minute counters.
 */
package se.elnolia.wcdma.rnc.roam.roam_pmstat;

import enea.ose.system.InSignal;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import se.elnolia.cello.moframework.AttrList;
import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.moframework.MoData;
import se.elnolia.cello.moframework.MoFactory;
import se.elnolia.cello.moframework.MoFactoryMgr;
import se.elnolia.cello.moframework.MoIterator;
import se.elnolia.cello.moframework.MoNameAlreadyTakenException;
import se.elnolia.cello.moframework.MoRepository;
import se.elnolia.cello.pmreporter.PmReporter;
import se.elnolia.cello.pms.generic.GranularityPeriod;
import se.elnolia.cello.pms.generic.ObservationClass;
import se.elnolia.cello.pms.generic.ObservationObject;
import se.elnolia.cello.pms.generic.OverloadException;
import se.elnolia.cello.pms.generic.PmReporterRecoveryHandler;
import se.elnolia.cello.pms.generic.PmStateListener;
import se.elnolia.cello.pms.generic.PmsPortalImpl;
import se.elnolia.cello.support.thread.BlockingQueue;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.wcdma.rnc.roam.mao.commonmo.exception.ProcessingFailureException;
import se.elnolia.wcdma.rnc.roam.roam_pmcommon.CounterNameNotFoundException;
import se.elnolia.wcdma.rnc.roam.roam_pmcommon.CounterProperties;
import se.elnolia.wcdma.rnc.roam.roam_pmcommon.MoAccessHelper;
import se.elnolia.wcdma.rnc.roam.roam_pmcommon.PmAgent;
import se.elnolia.wcdma.rnc.roam.roam_pmcommon.PmAgentProxy;
import se.elnolia.wcdma.rnc.roam.roam_pmcommon.PmLog;
import se.elnolia.wcdma.rnc.roam.roam_pmcommon.PmTrace;
import se.elnolia.wcdma.rnc.roam.roam_pmcommon.PmUtil;
import se.elnolia.wcdma.rnc.roam.roam_pmcommon.RoamIfPmAddUeIndividualInd;
import se.elnolia.wcdma.rnc.roam.roam_pmcommon.RoamIfPmFeatureStateUpdateInd;
import se.elnolia.wcdma.rnc.roam.roam_pmcommon.RoamIfPmJavaTraceInd;
import se.elnolia.wcdma.rnc.roam.roam_pmcommon.RoamIfPmPushPmCounterInd;
import se.elnolia.wcdma.rnc.roam.roam_pmcommon.RoamIfPmRemoveUeIndividualInd;
import se.elnolia.wcdma.rnc.roam.roam_pmcommon.RoamIfPmTcpIpConnectionErrorInd;
import se.elnolia.wcdma.rnc.roam.roam_pmconstants.RoamIfPmCounters;

/**
 * PM statistics agent on the Rlib side.
 */
public class PmStatAgent implements PmAgent, PmStateListener, MidRopHandler, PmReporterRecoveryHandler {
    
    /**
     * Created eagerly when the class loads; reset() sets it to null and instance() then builds a
     * fresh agent, so the constructor's listener registration runs again for each new instance.
     */
    protected static PmStatAgent instance = new PmStatAgent();
    
    /**
     * Used doubled in start(), giving a 1000 ms pause before counter names are registered.
     */
    public static final int WAIT_TIME_500_MILISECONDS = 500;
    
    /** Exclusive lock for scanner list. */
    static final Object classLock = PmStatAgent.class;    
    
    /**
     * Upper bound on distinct granularity periods across active scanners, enforced by isGpAllowed
     * unless the override property is 1.
     */
    public static final int maxNoOfGp = 2;
    
    /**
     * Property name read by isGpAllowed; a value of 1 turns the granularity-period limit off.
     */
    private static final String maxGpLimitOverride = "MAX_GP_LIMIT_OVERRIDE";
    
    /**
     * Property name read by checkIfLimitOfCountersReached; a value of 1 turns the 5-minute counter
     * limit off.
     */
    private static final String countersLimitOverride = "GP5_COUNTER_LIMIT_OVERRIDE";
    
    /** Client Controller connected. */
    private boolean clientControllerConnected = false;
    
    /**
     * Thread that drains pushed counter signals; started in init and interrupted by reset.
     */
    private DataConsumer dataConsumer = new DataConsumer();
    
    /**
     * Registered scanners, read and changed while holding classLock.
     */
    private List scanners = new ArrayList(10);
    
    /**
     * Schedules the mid-ROP tasks and the scanner timeout tasks; its thread is started in init.
     */
    protected final PmStatWatchdog watchdog = new PmStatWatchdog();
    
    /**
     * Set to true only by StatInitializer once statistics are initialized; until then
     * isScannerAllowedToStart is false and midRop skips value resets, gauge resets, scanner id
     * sending and refreshes.
     */
    private boolean isStarted = false;
    
    private PmStatActiveCountersRepository activeCountersRep; 
    
    /** Hashset used for limiting the number of GP */
    private HashSet gpSet = new HashSet(PmStatAgent.maxNoOfGp + 1);
    
    /**
     * Registers this instance as a PmState listener with the portal and creates the
     * active-counters repository; reset() removes the listener again.
     */
    protected PmStatAgent() {
        PmsPortalImpl.getPortal().addPmStateListener(this);
        activeCountersRep = new PmStatActiveCountersRepository();
        PmTrace.info(getClass(), "PM Statistic Application Created");
    }
    
    /**
     * Static synchronized, so it locks PmStatAgent.class, the same monitor as classLock. Removes
     * the listener, resets the watchdog and interrupts the consumer thread before dropping the
     * singleton; the portal null check skips the listener removal when there is no portal.
     */
    public static synchronized void reset() {
        if (instance != null) {    
            if (PmsPortalImpl.getPortal() != null) {
                PmsPortalImpl.getPortal().removePmStateListener(instance);
            }
            instance.watchdog.reset();
            instance.dataConsumer.interrupt();
            instance = null;
        }
    }
    
    /**
     * Lazily recreates the agent after reset(); it locks the same class object as reset().
     */
    public static synchronized PmStatAgent instance() {
        if (instance == null) {
            instance = new PmStatAgent();
        }
        return instance;
    }
     
    /**
     * Must run before start(): it starts the watchdog thread that start() registers mid-ROP tasks
     * with and the consumer thread that handles queued pushes, then registers the counter types
     * and sets up the high-capacity flag that start() reads.
     */
    public void init() {        
        //Start watchdog
        Thread watchdogThread = new Thread(watchdog);
        watchdogThread.setName("PmStatAgent.Watchdog");
        watchdogThread.setPriority(Thread.MAX_PRIORITY);
        watchdogThread.start();
        
        //Start data consumer thread
        dataConsumer.start();
        dataConsumer.setPriority(Thread.NORM_PRIORITY);
        
        // register PM types and get PmService Mo
        registerRoamPmCounters();
        
        // Initialize High Capacity PM enabled/disabled
        PmUtil.initHighCapacityPmEnabled();
    }

    /**
     * Notify the PM Agent that the service is ready to start
     * serving any requests.
     */
    public void start() {
        // One task per supported granularity period; each midRop run then re-registers the task
        // for its own period.
        registerMidRopTask(GranularityPeriod.MINUTES_5.inSeconds());
        registerMidRopTask(GranularityPeriod.MINUTES_15.inSeconds());
        registerMidRopTask(GranularityPeriod.HOURS_1.inSeconds());

        //Initialize stats asynchronously.
        new StatInitializer(this).start();
        
        // Wait before registering counters.
        PmUtil.sleep(PmStatAgent.WAIT_TIME_500_MILISECONDS * 2);
        
        // The recovery handler and counter names are registered only with high-capacity PM; the
        // recovery callback later repeats registerCounters.
        if (PmUtil.isHighCapacityPmEnabled()) {
            PmReporter.getInstance().registerPmReporterRecoveryHandler(this);
            registerCounters();
        }
    }
    
    /**
     * Period is in seconds and the task name gives it in minutes, e.g. 300 gives "Mid ROP task: 5
     * min" and 3600 gives "Mid ROP task: 60 min". The agent itself is passed as the handler, so
     * the watchdog calls back into midRop.
     */
    private void registerMidRopTask(final int period) {
        int durationS = period / 60;
        StringBuffer taskName = new StringBuffer("Mid ROP task: ").append(durationS).append(" min");
        watchdog.registerMidRopTask(taskName.toString(), this, period);
    }
    
    /**
     * Register counter names in PmReporter for all supported granularity periods:
     * 5 min, 15 min and 1 hour.
     */
    private void registerCounters() {
        // Builds parallel id and name arrays for each MO type and registers the same pair for all
        // three periods.
        PmReporter reporter = PmReporter.getInstance();
        // The last MO type is not registered.
        int noOfUsedMoTypes = CounterHelper.getMoTypeSize() - 1;
        int totalNoOfCounters = 0;
        // The loop stops one index short of getMoTypeSize, so the last index gets no counter names
        // here, although registerRoamPmCounters registers counter types for it.
        for (int i = 0; i < noOfUsedMoTypes; i++) {
            String moType = RoamIfPmCounters.moTypes[i];
            CounterProperties[] counters = RoamIfPmCounters.allCounters[i];
            int noOfCounters = counters.length;
            // Counts each counter once rather than once per period, e.g. two MO types with 40 and
            // 10 counters are traced as 50.
            totalNoOfCounters += noOfCounters;
            int[] countersId = new int[noOfCounters];
            String[] countersName = new String[noOfCounters];
            for (int j = 0; j < noOfCounters; j++) {
                CounterProperties counter = counters[j];
                countersId[j] = counter.getId();
                countersName[j] = counter.getName();
            }
            int froType = CounterHelper.getFroType(moType);
            reporter.registerCounterNames(GranularityPeriod.MINUTES_5.inSeconds(), froType,
                    countersId, countersName);
            reporter.registerCounterNames(GranularityPeriod.MINUTES_15.inSeconds(), froType,
                    countersId, countersName);
            reporter.registerCounterNames(GranularityPeriod.HOURS_1.inSeconds(), froType,
                    countersId, countersName);
        }
        PmTrace.general(getClass(), new StringBuffer()
                .append("Registered ").append(totalNoOfCounters)
                .append(" counters for supported granularity periods.").toString());
    }
    
    /**
     * Scanners are activated here only if statistics are already initialized; otherwise only the
     * flag is stored, and isScannerAllowedToStart reports true once StatInitializer sets
     * isStarted.
     */
    public void handleSignalClientConnected() {
        PmTrace.info(getClass(), "Client (CenOm PmController) connected.");
        this.clientControllerConnected = true;
        if (isStarted) {
            int activeScanners = activateScanners();
            PmTrace.info(getClass(), new StringBuffer()
                    .append("Rlib PmStatAgent has ").append(activeScanners).append(" active scanners.").toString());
        }
    }
    
    /**
     * Clears the flag before taking the lock, then resets the ROP count of every active scanner;
     * null entries are skipped.
     */
    public void handleSignalClientDisconnected() {
        this.clientControllerConnected = false;
        synchronized (classLock) {
            Iterator iter = scanners.iterator();
            while (iter.hasNext()) {
                PmStatInternalScanner scanner = (PmStatInternalScanner) iter.next();
                if (scanner != null && scanner.isActive()) {
                    scanner.resetRopCount();
                }
            }
        }
    }
    
    /**
     * Both conditions are needed: statistics must be initialized and the client controller must be
     * connected.
     */
    public boolean isScannerAllowedToStart() {
        return this.isStarted && this.clientControllerConnected;
    }
    
    public void handleSignalAddUeIndividual(RoamIfPmAddUeIndividualInd ind) {
        // NOP
    }
    
    public void handleSignalRemoveUeIndividual(RoamIfPmRemoveUeIndividualInd ind) {
        // NOP
    }
    
    public void handleSignalFeatureStateUpdate(RoamIfPmFeatureStateUpdateInd ind) {
        // NOP
    }
    
    public void handleSignalTcpIpConnectionError(RoamIfPmTcpIpConnectionErrorInd ind) {
        // NOP
    }
    
    /**
     * Only enqueues; the push into the scanner happens later on the DataConsumer thread, not on
     * the caller's thread.
     */
    public void handleSignalPushPmCounter(RoamIfPmPushPmCounterInd ind) {
        dataConsumer.pushPmCounters(ind);
    }
    
    /**
     * Filter changes go straight to the JavaTrace singleton without touching any scanner.
     */
    public void handleSignalJavaTrace(RoamIfPmJavaTraceInd ind) {
        JavaTrace jt = JavaTrace.instance();
        jt.changeFilter(ind.getMode(), ind.getCounterIds(), ind.getInstanceIds());
    }
    
    /**
     * Signals from PMA agents are ignored.
     */
    public void handle(final InSignal sig) {
        // NOP
    }
    
    /**
     * Register an observed scanner with the watchdog for the provided timeout delay.
     * @param scanner Observed scanner to monitor.
     * @param notSuspended Passed on to the watchdog timeout task.
     * @param timeout Timeout delay.
     */
    public void registerObservedScanner(final PmStatInternalScanner scanner, final boolean notSuspended, final int timeout) {
        // Cancel any old task
        if (scanner.task != null) {
            // The earlier timeout task is cancelled before the new one replaces it in
            // scanner.task.
            scanner.task.cancel();
        }
        scanner.task = watchdog.registerScannerTimeoutTask(scanner.getMeasurementName(), scanner, notSuspended, timeout);
    }
    
    /**
     * Watchdog callback for a completed period in seconds, run entirely under classLock, so
     * scanner registration and lookups wait until it ends. The 5-minute run does the data-volume
     * check, the resets and the sending of active scanner ids; every run refreshes the active
     * scanners whose period equals completedPeriod and re-registers the task for the same period.
     */
    public void midRop(final int completedPeriod) {
        synchronized (PmStatAgent.classLock) {
            long startTime = System.currentTimeMillis();
            if (completedPeriod == GranularityPeriod.MINUTES_5.inSeconds()) {
                // Check and update the PM service performance data volume attribute
                PmAgentProxy.instance().checkAndUpdatePmServicePerformanceDataVolumeAttribute();
                // Reset the send of current ROP files data volume alarm signal flag
                PmStatScanHandler.getInstance().resetSignalSent();
            }
            // With no scanners, only the next task is registered so the chain for this period
            // continues; the 5-minute data-volume work above has already run by then.
            if (scanners.isEmpty()) {
                registerMidRopTask(completedPeriod);
                return;
            }
            // Resets are driven only by the 5-minute callback, which uses the current minute to
            // decide which longer-period scanners are due.
            if (completedPeriod == GranularityPeriod.MINUTES_5.inSeconds()) {
                Calendar currentTime = Calendar.getInstance();
                
                int minutes = currentTime.get(Calendar.MINUTE);
                
                // On SPARC the current minute is taken from a property.
                if(PmUtil.SPARC) {
                    minutes = PmUtil.getIntProperty("CurrentMinute", 0);
                }

				// Check if this time is 5 minute boundary (more or less).
                if ((minutes % 5) != 4) {
                    // The run is expected at :04, :09, …, :59 (minute % 5 == 4); at any other
                    // minute, e.g. :07, processing still goes on, but a warning goes to the trace
                    // and to the PM log.
                    StringBuffer str = new StringBuffer();
                    str.append("Called midROP for period ")
                        .append(completedPeriod)
                        .append(" at ")
                        .append(currentTime.getTime())
                        .append(". Some scanners might not be reset correctly causing wrong data in ROP file for this period.");
                    String infoMessage = str.toString();
                    PmTrace.info(getClass(), infoMessage);
                    PmLog.getInstance().addEvent(infoMessage);
                }

                // A set of Integer ids, so each id is sent once even if several active scanners
                // share it.
                HashSet scannerIds = new HashSet();
                // Loop through registered scanners to reset.
                for (Iterator iter = scanners.iterator(); iter.hasNext();) {
                    PmStatInternalScanner scanner = (PmStatInternalScanner) iter.next();
                    if (scanner != null && scanner.isActive()) {
                        // Add the scannerId to list of active scanners to send to CenOm.
                        scannerIds.add(new Integer(scanner.getScannerId()));

                        // Reset all 5 minute scanners.
                        int scannerGp = scanner.getGranularityPeriod().inSeconds();
                        // Reset schedule: at :04 every 5-minute, 15-minute and hourly scanner is
                        // reset, at :19 the 5- and 15-minute ones, and at :09 only the 5-minute
                        // ones. Hourly scanners are reset only at :04.
                        if (scannerGp == GranularityPeriod.MINUTES_5.inSeconds()) {
                            resetScanner(scanner);
                        } else if (minutes == 4) {
                            // Reset 15 minute and hourly scanners every :04 minute.
                            if (scannerGp == GranularityPeriod.HOURS_1.inSeconds()
                                    || scannerGp == GranularityPeriod.MINUTES_15.inSeconds()) {
                                resetScanner(scanner);
                            }
                        } else if ((minutes == 19 || minutes == 34 || minutes == 49) && scannerGp == GranularityPeriod.MINUTES_15.inSeconds()) {
                            // Reset 15 minute scanners every :19, :34 and :49 minute.
                            resetScanner(scanner);
                        }

                        // Applied to every active scanner on each 5-minute run, whatever its
                        // period; gauge counters are reset only once isStarted is true.
                        scanner.resetCollectionFlag();
                        if (isStarted) {
                            scanner.resetGaugeCounters();
                        }
                    }
                }

                // Send scanner IDs to CenOm.
                int noOfScanners = scannerIds.size();
                // Nothing is sent before StatInitializer has set isStarted; a send failure is
                // traced and the handler goes on with the refresh.
                if (noOfScanners > 0 && isStarted) {
                    try {
                        PmAgentProxy.instance().sendScannerIdsSignal(scannerIds);
                        PmTrace.info(getClass(), new StringBuffer().append("List of ")
                                .append(noOfScanners).append(" active scanner Ids sent to PmController.").toString());
                    } catch (ProcessingFailureException e) {
                        PmTrace.error(getClass(), new StringBuffer()
                                .append("Unable to send list of ").append(noOfScanners)
                                .append(" active scannerIds to PmController").toString(), e);
                    }
                }
            }

            // Perform refresh of all active scanners
            int refreshedScanners = 0;
            // Refresh needs initialized statistics; one repository cache is shared by all scanners
            // in this pass.
            if (isStarted) {
                try {
                    PmStatMoRepositoryCache moRepositoryCache = new PmStatMoRepositoryCache();
                    for (Iterator iter = scanners.iterator(); iter.hasNext();) {
                        PmStatInternalScanner scanner = (PmStatInternalScanner) iter.next();
                        if (scanner != null && scanner.isActive()) {
                            int scannerGp = scanner.getGranularityPeriod().inSeconds();
                            // Only scanners whose period just completed are refreshed, e.g. the
                            // hourly callback refreshes hourly scanners only.
                            if (scannerGp == completedPeriod) {
                                scanner.refreshCR(moRepositoryCache);
                                ++refreshedScanners;
                                // Give other threads a change to run
                                Thread.yield();
                            }
                        }
                    }
                    // Send RoamIfPmLockedCellsInd
                    if (PmUtil.isHighCapacityPmEnabled() && moRepositoryCache.isUtranCellObserved()) {
                        // Locked cells are sent only with high-capacity PM and when the cache saw
                        // an observed UtranCell. A ProcessingFailureException thrown anywhere in
                        // this try block is caught below, ending the pass.
                        PmAgentProxy.instance().sendLockedCellsInd(PmStatMoRepositoryCache.getLockedCells());
                    }
                } catch (ProcessingFailureException e) {
                    PmTrace.error(getClass(), "Sending of RoamIfPmLockedCellsInd failed.", e);
                }
            }

            // Register next mid ROP handler.
            registerMidRopTask(completedPeriod);

            // Measured from after classLock was taken, so time spent waiting for the lock is not
            // included.
            long processingTime = System.currentTimeMillis() - startTime;
            PmTrace.general(getClass(), new StringBuffer()
                    .append("MID ROP handler done for period ").append(completedPeriod)
                    .append(" sec. Number of scanners refreshed: ").append(refreshedScanners)
                    .append(". Total time (msec): ").append(processingTime).toString());
        }    
    }
    
    PmStatActiveCountersRepository getActiveCountersRepository() {
        return activeCountersRep;
    }
    
    /**
     * @param scannerToAdd Scanner to add to scanner list.
     */
    void registerScanner(final PmStatInternalScanner scannerToAdd) {
        // Appends to the list; lookups by id or by name return the earliest registered match.
        synchronized (classLock) {
            scanners.add(scannerToAdd);
        }
    }
    
    boolean deregisterScanner(final PmStatInternalScanner scannerToRemove) {
        synchronized (classLock) {
            // Looks up by id and removes the registered object found, which need not be the same
            // reference as the argument. Returns false and traces when no scanner has that id.
            PmStatInternalScanner scanner = internalFindScanner(scannerToRemove.getScannerId());
            if (scanner != null) {
                scanners.remove(scanner);
            } else {
                PmTrace.general(getClass(), new StringBuffer()
                    .append("Trying to deregister scanner [").append(scannerToRemove)
                    .append("] that is not registered. No need to do it.").toString());
                return false;
            }
            return true;
        }
    }
    
    /**
     * Looks up a scanner by id on the current instance while holding the class monitor.
     *
     * @param scannerId
     * @return the found PmStatInternalScanner or null
     */
    private static synchronized PmStatInternalScanner internalFindScanner(final int scannerId) {
        // A static synchronized method locks PmStatAgent.class, the object classLock refers to,
        // and findScanner then takes the same lock again reentrantly. It searches the current
        // singleton, which need not be the agent it is called from.
        return instance.findScanner(scannerId);
    }
    
    /**
     * Finds a registered scanner by its id.
     */
    public PmStatInternalScanner findScanner(final int scannerId) {
        // Linear search returning the first scanner with the id, or null when none matches or the
        // list is empty.
        synchronized (classLock) {
            Iterator i = scanners.iterator();
            while (i.hasNext()) {
                PmStatInternalScanner scanner = (PmStatInternalScanner) i.next();
                if (scanner.getScannerId() == scannerId) {   
                    return scanner;
                }
            }
            return null;
        }
    }
    
    /**
     * Helper operation to find a scanner by measurement name. 
     */
    
    public PmStatInternalScanner findScannerByName(final String measurementName) {
        // Linear search by exact, case-sensitive measurement name; returns the first match or
        // null.
        synchronized (classLock) {
            Iterator i = scanners.iterator();
            while (i.hasNext()) {
                PmStatInternalScanner scanner = (PmStatInternalScanner) i.next();
                if (scanner.getMeasurementName().equals(measurementName)) {   
                    return scanner;
                }
            }
            return null;
        }
    }
    
    /**
     * Only scanners already marked active are activated again, all sharing one repository cache
     * for this pass. Returns how many were activated, 0 for an empty list.
     */
    public int activateScanners() {
        synchronized (classLock) {
            int noOfActiveScanners = 0;
            PmStatMoRepositoryCache moRepositoryCache = new PmStatMoRepositoryCache();
            for (Iterator iter = scanners.iterator(); iter.hasNext();) {
                PmStatInternalScanner scanner = (PmStatInternalScanner) iter.next();
                if (!scanner.isActive()) {
                    continue; // Skip inactive scanners
                }
                scanner.activateMe(moRepositoryCache);
                ++noOfActiveScanners;
            }
            return noOfActiveScanners;
        }
    }
    
    /**
     * Static, and unlike registerCounters it covers every MO type index, including the last. Each
     * type is registered together with the scanner factory singleton.
     */
    public static void registerRoamPmCounters() {
        for (int i = 0; i < CounterHelper.getMoTypeSize(); i++) {
            // Register the counter types of every MO type with their number of elements.
            PmsPortalImpl.getPortal().registerCounterTypes(CounterHelper.getMoType(i),
                        CounterHelper.getRegistrationCounters(i), CounterHelper.getNoOfElements(i),
                        PmStatScannerFactory.instance());
        }
        
        // Register a FakePmCounter MO type whose factory refuses to create or recover MOs.
        if (MoFactoryMgr.instance().lookup("FakePmCounter") == null) {
            // The lookup guard means repeated calls register the factory only once.
            MoFactoryMgr.instance().register(new FakePmCounterMoFactory(), "FakePmCounter");
        }
    }

    public boolean isStarted() {
        return isStarted;
    }

    int getNumberOfRegisteredScanners() {
        synchronized (classLock) {
            return scanners.size();
        }
    }
    
    /**
     * Values are cleared only after initialization, but the scan period is reset either way.
     */
    private void resetScanner(PmStatInternalScanner scanner) {
        if (isStarted) {
            scanner.resetValues();
        }
        scanner.resetScanPeriod();
    }
    
    public String toString() {
        StringBuffer buffer = new StringBuffer();
        buffer.append("PmStatAgent: ").append("isClientConnected=").append(clientControllerConnected).append(", isStarted=")
                .append(isStarted).append(" numScanners=").append(scanners.size());
        return buffer.toString();
    }
    
    /**
     * Counts the distinct periods of active scanners plus the requested one. For example, with
     * active 5- and 15-minute scanners a new 15-minute scanner is allowed (2 periods), but an
     * hourly one is refused (3 > 2). A property value of 1 skips the check.
     */
    public boolean isGpAllowed(GranularityPeriod gp) {
        boolean limitOverride = PmUtil.getIntProperty(maxGpLimitOverride, 0) == 1;
        
        if (limitOverride) {
            return true;
        }
        
        synchronized (classLock) {
            Iterator iter = scanners.iterator();
            // The shared set is cleared and refilled under classLock, so concurrent calls do not
            // mix their contents.
            gpSet.clear();
            while (iter.hasNext()) {
                PmStatInternalScanner scanner = (PmStatInternalScanner) iter.next();
                if (scanner.isActive()) {
                    gpSet.add(scanner.getGranularityPeriod());
                }
            }
            // The requested period is added to the same set, so a period already in use does not
            // raise the count.
            gpSet.add(gp);
            if (gpSet.size() > PmStatAgent.maxNoOfGp) {
                return false;
            }
        }
        return true;
    }
    
    /**
     * Throws OverloadException when the new scanner's counters plus those of every active 5-minute
     * scanner exceed a tenth of the PmService maximum. The new scanner's counters are included
     * whatever its own period.
     */
    public void checkIfLimitOfCountersReached(ObservationClass[] oc, 
            ObservationObject[] oo, 
            ScannerType scannerType, 
            String measurementName) throws OverloadException {
        boolean limitOverride = PmUtil.getIntProperty(PmStatAgent.countersLimitOverride, 0) == 1;
        
        if (limitOverride) {
            return;
        }

        // Max no of allowed counters = 10% of the max no of counters of the PmService MO.
        int maxNoOfAllowedCounters = MoAccessHelper.getPmServiceMaxNoOfCounters() / 10;
        // calculate how many counters the new scanner will add
        int newScannerCounters = 0;
        
        // for UtranRelation type of observation scanner, calculating counters using the counter calculator
        if (scannerType.isUtranRelationType()) {
            // UtranRelation scanners are counted by the factory's counter calculator; other
            // scanners by counter values times instances.
            newScannerCounters = PmStatScannerFactory.instance().getCounterCalculator().calculate(oc, oo);
        } else { // for other type of scanner we can calculate it from the standard counters table 
            newScannerCounters = getNoOfActiveCounters(oc, oo);
        }
        int activeCounters = newScannerCounters;
        synchronized (PmStatAgent.classLock) {
            Iterator iter = scanners.iterator();
            while (iter.hasNext()) {
                PmStatInternalScanner scanner = (PmStatInternalScanner) iter.next();
                if (scanner.isActive() && scanner.getGranularityPeriod() == GranularityPeriod.MINUTES_5 ) {
                    ObservationClass[] ocs = scanner.getObservationClasses();
                    ObservationObject[] oos = scanner.getObservationObjects();
                    if (scanner.getScannerType().isUtranRelationType()) {
                        activeCounters += PmStatScannerFactory.instance().getCounterCalculator().calculate(ocs, oos);
                    } else {
                        activeCounters += getNoOfActiveCounters(ocs, oos);
                    }
                }
            }
        }
        // Only strictly greater fails. With a maximum of 10000 the limit is 1000 (integer
        // division): 900 active plus 100 new passes, while 900 plus 150 gives 1050, which throws
        // and logs "Currently active: 900, to activate: 150".
        if (activeCounters > maxNoOfAllowedCounters) {
            String message = new StringBuffer()
            .append("Failed to activate ").append(measurementName)
            .append(" due to the limit of number of active counters in 5 minute scanners. ")
            .append("Currently active: ").append(activeCounters-newScannerCounters)
            .append(", to activate: ").append(newScannerCounters).toString();
            PmTrace.error(getClass(), message);
            PmLog.getInstance().addEvent(message);
            throw new OverloadException();
        }            
    }
    
    /**
     * Counts nof active counters on objects of given class and instances.
     * @param oc observed classes, may be null
     * @param oo observed objects, may be null
     * @return number of counter values
     */
    public int getNoOfActiveCounters(final ObservationClass[] oc, 
            final ObservationObject[] oo) {

        // Sums, for each observed counter, its number of int values times the number of instances
        // covered.
        int counterCount = 0;
        try{
            if (oc != null) {
                for (int i = 0; i < oc.length; i++) {
                    ObservationClass observationClass = oc[i];
                    // Class-level observations cover every instance of the type in the repository,
                    // and a type whose lookup returns null contributes nothing. For example, a
                    // counter with 3 values on a class with 20 instances adds 60.
                    MoIterator instances = MoRepository.instance().lookupType(observationClass.object_class_name);
                    if (instances != null) {
                        int instanceCount = instances.size();
                        for (int a = 0; a < observationClass.class_attribute_list.length; ++a) {
                            counterCount += CounterHelper.getCounterProperties(observationClass.object_class_name,
                                    observationClass.class_attribute_list[a]).getNofCounterIntValues()
                                    * instanceCount;
                        }
                    }
                }
            }
            if (oo != null) {
                for (int i = 0; i < oo.length; i++) {
                    ObservationObject observationObject = oo[i];
                    // Object-level observations multiply by the length of the listed instance list
                    // instead.
                    String moType = PmStatUtil.getObservedMoType(observationObject);
                    for (int a = 0; a < observationObject.instance_attribute_list.length; ++a) {
                        counterCount += CounterHelper.getCounterProperties(moType,
                                observationObject.instance_attribute_list[a]).getNofCounterIntValues()
                                * observationObject.instance_list.length;
                    }
                }
            }
        } catch(CounterNameNotFoundException ex){
            // An unknown counter name stops the counting; the total gathered so far is returned
            // instead of an error.
            PmTrace.error(getClass(), new StringBuffer().append(ex.getMoType()).append(":")
                .append(ex.getInvalidCounterName()).append(" not found").toString());
        } 
        return counterCount;
    }
    
    /**
     * Every create or recover request for FakePmCounter fails with MoNameAlreadyTakenException, so
     * this factory never yields such an MO.
     */
    private static class FakePmCounterMoFactory implements MoFactory {
        
        public ManagedObject createMo(final ManagedObject parent,
                                      final AttrList attributes,
                                      final String moName,
                                      final ManagedObject parentMo,
                                      final Coordinator coordinator) throws MoAccessException {
            throw new MoNameAlreadyTakenException("Can't create FakePmCounters");
        }

        public ManagedObject recoverMo(final MoData moData) throws MoNameAlreadyTakenException {
            throw new MoNameAlreadyTakenException("Can't recover FakePmCounters");
        }
    }
    
    /**
     * Single consumer thread owning the push queue; each dequeued signal is routed by scanner id
     * to a scanner of the current singleton.
     */
    private static class DataConsumer extends Thread {
        
        private BlockingQueue pushQueue = new BlockingQueue();
        
        private DataConsumer() {
            super("RlibPmStat-DataConsumer");
            PmTrace.general(this.getClass(), "RlibPmStat-DataConsumer Initializing.");
        }
        
        public void run() {
            while (true) {
                try {
                    RoamIfPmPushPmCounterInd pushPmCounterDecoded = (RoamIfPmPushPmCounterInd) pushQueue.dequeue();
                    int scannerId = pushPmCounterDecoded.getScannerId();
                    // Looked up through instance() for each signal, so signals reach whichever
                    // agent is current; an unknown id is traced and the signal dropped.
                    PmStatInternalScanner scanner = instance().findScanner(scannerId);
                    if (scanner != null) {
                        scanner.push(pushPmCounterDecoded);
                    } else {
                        PmTrace.info(getClass(), new StringBuffer()
                            .append("Data Consumer thread has push signal for scanner [").append(scannerId)
                            .append("] but there is no scanner with that id. Proceeding with execution.").toString());
                    }
                    Thread.yield();
                } catch (InterruptedException e) {
                    // Interruption ends the thread only when PmUtil.SPARC is set; otherwise the
                    // loop keeps running.
                    if (PmUtil.SPARC) {
                        PmTrace.info(getClass(), "Graceful exit of RlibPmStat-DataConsumer.");
                        break;
                    }
                } catch (Exception e) {
                    PmTrace.error(getClass(), "Data Consumer thread exception. Failed during push handling.", e);
                    // Other failures are traced and the loop continues, except under SPARC, where
                    // the exception is rethrown and the thread ends.
                    if (PmUtil.SPARC) {
                        throw new RuntimeException(e.toString());
                    }
                }
            }
        }
        
        /**
         * Called from handleSignalPushPmCounter on the caller's thread; the consumer thread takes
         * the signal from here.
         */
        public void pushPmCounters(RoamIfPmPushPmCounterInd ind) {
            pushQueue.enqueue(ind);
        }
    }
    
    /**
     * Initializes the statistics in a separate thread and then marks the agent
     * as started and adds it to the PmAgentProxy.
     */
    private static class StatInitializer extends Thread {
        private final PmStatAgent agent;
        
        public StatInitializer(PmStatAgent agent) {
            this.agent = agent;
            setName("RlibPmStatInitializerThread");
        }
        
        /**
         * isStarted is set only after initializeStatistics returns, and only then is the agent
         * added to PmAgentProxy, so isScannerAllowedToStart stays false until initialization is
         * done.
         */
        public void run() {
            PmStatInitializer.initializeStatistics();
            
            // Initialization and setup stage is done, now Pm statistics can be collected.
            agent.isStarted = true;
            PmAgentProxy.instance().addPmAgent(agent);
            PmTrace.info(getClass(), "PM Statistics Application Initialized");
        }
    }

    /**
     * Recovery callback from PmReporter: re-registers all counter names, then calls
     * performRegistration(true) on each active scanner under classLock.
     */
    @Override
    public void performPmrRecovery() {
        PmTrace.general(getClass(), "performPmrRecovery() invoked by PMS");
        registerCounters();
        
        synchronized (classLock) {
            for (Iterator iter = scanners.iterator(); iter.hasNext();) {
                PmStatInternalScanner scanner = (PmStatInternalScanner) iter.next();
                if (scanner.isActive()) {
                    scanner.performRegistration(true);
                }
            }
        }
    }
}
