/*
 * Runs the GPEH scanning agent as a lazily created singleton that owns three groups of GPEHScanner
 * objects: 24 predefined scanners made by init(), 24 streaming scanners made while GPEH streaming
 * is enabled, and 16 Remote Drive Test scanners made while that feature is active. start() hands
 * the setup to a separate thread, which starts the scan thread, registers for MO attribute
 * notifications, creates streaming scanners if needed and then adds the agent to the PM agent
 * proxy. After that, proxy signals and MO callbacks drive the agent: a client connect resends
 * start indications, feature state updates create or remove the RDT scanners, record event signals
 * change streaming scanner states, and MO changes create or remove streaming scanners or forward
 * network element values. The scanner arrays and flags are shared state that these paths read and
 * replace.
 */
package se.elnolia.wcdma.rnc.roam.roam_gpeh;

import static se.elnolia.wcdma.rnc.roam.roam_gpeh.GPEHConfiguration.NUMBER_OF_GPEH_SCANNERS;
import static se.elnolia.wcdma.rnc.roam.roam_gpeh.GPEHConfiguration.NUMBER_OF_RDT_SCANNERS;

import enea.ose.system.InSignal;

import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.pms.generic.OverloadException;
import se.elnolia.cello.pms.generic.PerformanceMonitoringState;
import se.elnolia.cello.pms.generic.PmsPortalImpl;
import se.elnolia.cello.pms.generic.ProcessingErrorException;
import se.elnolia.cello.pms.generic.ScannerId;
import se.elnolia.wcdma.rnc.roam.mao.commonmo.exception.ProcessingFailureException;
import se.elnolia.wcdma.rnc.roam.roam_pmcommon.MoAccessHelper;
import se.elnolia.wcdma.rnc.roam.roam_pmcommon.PmAgent;
import se.elnolia.wcdma.rnc.roam.roam_pmcommon.PmAgentProxy;
import se.elnolia.wcdma.rnc.roam.roam_pmcommon.PmNotificationManager;
import se.elnolia.wcdma.rnc.roam.roam_pmcommon.PmNotificationSubscriber;
import se.elnolia.wcdma.rnc.roam.roam_pmcommon.PmTrace;
import se.elnolia.wcdma.rnc.roam.roam_pmcommon.PmUtil;
import se.elnolia.wcdma.rnc.roam.roam_pmcommon.RoamIfPmAddUeIndividualInd;
import se.elnolia.wcdma.rnc.roam.roam_pmcommon.RoamIfPmFeatureStateUpdateInd;
import se.elnolia.wcdma.rnc.roam.roam_pmcommon.RoamIfPmJavaTraceInd;
import se.elnolia.wcdma.rnc.roam.roam_pmcommon.RoamIfPmPushPmCounterInd;
import se.elnolia.wcdma.rnc.roam.roam_pmcommon.RoamIfPmRecordEventInd;
import se.elnolia.wcdma.rnc.roam.roam_pmcommon.RoamIfPmRemoveUeIndividualInd;
import se.elnolia.wcdma.rnc.roam.roam_pmcommon.RoamIfPmTcpIpConnectionErrorInd;

/**
 * <pre>
 * Scanner agent for GPEH feature.
 * </pre>
 */
public class GPEHAgent implements PmAgent, PmNotificationSubscriber {

    /**
     * Holds the one shared agent; instance() creates it on first use and returns it afterwards.
     */
    protected static GPEHAgent mInstance;

    /** Offset values to be added to differentiate different types of scanners */
    private final static int eGPEHoffset = 100;
    /**
     * RDT scanners are built with RDToffset + i, so with 16 RDT scanners their arguments run from
     * 30000 to 30015.
     */
    protected final static int RDToffset = 30000;

    /** all scanners hold by the agent */
    private GPEHScanner[] scanners;
    /**
     * Slots stay null until streaming is enabled and are set back to null after deregistration
     * when it is disabled; the array itself always has 24 slots and is built with arguments 100 +
     * i, from 100 to 123.
     */
    private GPEHScanner[] eGPEHscanners;
    /**
     * Stays null until the Remote Drive Test feature activates; every read is guarded by
     * isRdtFeatureActivated, which is set before the array is allocated and cleared before it is
     * set back to null.
     */
    private GPEHScanner[] RDTscanners;
    private GPEHConfiguration configuration;

    /**
     * Created on the first run of the starter thread; later runs reuse the same object.
     */
    private GPEHScanThread scanThread = null;
    /**
     * Becomes false only when the node type matches the excluded code; if the node type can't be
     * read it stays true. It decides whether a client connect also sends the network elements
     * signal.
     */
    private boolean isEGpehSupportedNode = true;
    
    /** Remote Drive Test feature activation status */
    private boolean isRdtFeatureActivated = false;
    
    /**
     * Protected constructor, use instance()
     */
    protected GPEHAgent() {
        // The configuration keeps its default sizes until its update() is called.
        configuration = new GPEHConfiguration();
        // Predefined scanner slots are filled by init(); a slot whose creation failed stays null,
        // which is why every loop checks for null.
        scanners = new GPEHScanner[NUMBER_OF_GPEH_SCANNERS];
        // The RDT array is not allocated here; updateRdtScannersArray does that when the feature
        // activates.
        eGPEHscanners = new GPEHScanner[NUMBER_OF_GPEH_SCANNERS];
    };

    /**
     * Singleton instance method
     * @return instance
     */
    public static synchronized GPEHAgent instance() {
        // The method is synchronized, so concurrent first calls can't create two agents.
        if (mInstance == null) {
            mInstance = new GPEHAgent();
        }

        return mInstance;
    }

    /**
     * Perform the pre-requisites to operation of the agent
     */
    @Override
    public void init() {
        // A failing scanner is logged and skipped, so init() always finishes and the other
        // scanners are still created.
        for (int i = 0; i < NUMBER_OF_GPEH_SCANNERS; i++) {

            try {
                // Predefined scanners take the plain index 0 to 23 as their argument, with no
                // offset.
                scanners[i] = new GPEHScanner(i);

            } catch (Exception e) {
                PmTrace.error(getClass(),
                              "init: couldn't create scanner " + i + " due to " + e, e);
            }
        }
    }

    /**
     * Start method to be called for activation of the agent at startup and deactivation
     * during operation.
     */
    @Override
    public void start() {
        // Setup runs asynchronously, so start() returns before registration, streaming scanner
        // creation and proxy registration are done.
        Thread starter = new GpehStarterThread(this);
        starter.start();
    }

    /**
     * Starts the scan thread, registers for MO attribute notifications, creates the
     * streaming scanners if streaming is enabled and adds the agent to the proxy.
     */
    private static class GpehStarterThread extends Thread {

        private final GPEHAgent agent;

        public GpehStarterThread(GPEHAgent agent) {
            super();
            this.agent = agent;
            setName("GpehStarterThread");
            setPriority(Thread.NORM_PRIORITY);
        }

        @Override
        public void run() {
            if (agent.scanThread == null) {
                agent.scanThread = new GPEHScanThread(agent);
            }

            // The scan thread starts before the MO registrations and before the agent is handed to
            // the proxy.
            agent.scanThread.start();

            // Remains empty unless streaming scanners are created, so the log line then omits the
            // streaming part.
            String streamingInfo = "";
            try {
                // On the excluded node type none of the three registrations happen, no streaming
                // scanners are created here and streaming support is marked off; getNodeType
                // failures are caught below.
                if (!PmUtil.getNodeType().equals("COA109426")) {
                    // Changes to the registered attributes arrive in moAttributeChanged, which
                    // picks its branch from the MO type: Gpeh, ManagedElement or RncFunction.
                    PmNotificationManager.register(agent,
                                                   "Gpeh",
                                                   "gpehStreamingIsEnabled");
                    PmNotificationManager.register(agent,
                                                   "ManagedElement",
                                                   new String []{"logicalName",
                                                           "userLabel"});
                    PmNotificationManager.register(agent,
                                                   "RncFunction",
                                                   "gpehDataLevel");
    
                    // Streaming scanners are created at startup only if streaming is already on;
                    // later changes are handled through the Gpeh notification.
                    if (MoAccessHelper.isGpehStreamingEnabled()) {
                        for (int i = 0; i < NUMBER_OF_GPEH_SCANNERS; i++) {
                            try {
                                agent.eGPEHscanners[i] = new GPEHScanner(eGPEHoffset + i);
                            } catch (Exception e) {
                                PmTrace.error(getClass(), "init: couldn't create scanner " + i
                                                          + " due to " + e, e);
                            }
                        }
                        // Reports the array length, 24, even when some creations failed above.
                        streamingInfo = "and " + agent.eGPEHscanners.length
                                        + " streaming scanners ";
                    }

                } else {
                    agent.isEGpehSupportedNode = false;
                }
            } catch (ProcessingErrorException pee) {
                // When the node type can't be read, registration and streaming scanner creation
                // are skipped, but isEGpehSupportedNode stays true.
                PmTrace.exceptionCase(agent.getClass(),
                                      "Could not determine the node type. Registration for Gpeh notifications aborted.",
                                      pee);
            }
            // The active count covers predefined and RDT scanners only; streaming scanners are not
            // included.
            PmTrace.info(getClass(), "PM GPEH Application Initialized with "
                                     + NUMBER_OF_GPEH_SCANNERS + " predefined scanners "
                                     + streamingInfo + "(" + agent.getNumActiveScanners()
                                     + " active)");

            // The agent is handed to the proxy only after the scan thread is running and the
            // registrations are done.
            PmAgentProxy.instance().addPmAgent(agent);
        }
    }

    /**
     * Resends start indications for all active scanners and, on nodes supporting
     * streaming, the network elements signal.
     */
    @Override
    public void handleSignalClientConnected() {
        // Counts start indications actually sent across all three scanner groups; scanners whose
        // indication fails are not counted.
        int numActiveScanners = 0;

        /* Send start indications to all previously started scanners           */
        for (int i = 0; i < NUMBER_OF_GPEH_SCANNERS; i++) {

            try {
                // Only scanners that exist and are active get their start indication resent; the
                // others are skipped.
                if (scanners[i] != null && scanners[i].isActive()) {
                    scanners[i].sendStartScannerInd();
                    numActiveScanners++;
                }
            } catch (ProcessingFailureException e) {
                PmTrace.info(getClass(),
                             "clientConnected: Failed to start scanner: "
                                                     + scanners[i].getMeasurementName());
            }

            try {
                // Streaming slots are null while streaming is disabled, so they are skipped then.
                if (eGPEHscanners[i] != null && eGPEHscanners[i].isActive()) {
                    eGPEHscanners[i].sendStartScannerInd();
                    numActiveScanners++;
                }

            } catch (ProcessingFailureException e) {
                PmTrace.info(getClass(),
                             "clientConnected: Failed to start scanner: "
                                                     + eGPEHscanners[i].getMeasurementName());
            }
        }
        
        /* Send start indications to RDT scanners, if Remote Drive Test feature is activated */      
        if (isRdtFeatureActivated) {
            // RDTscanners is non-null exactly while the feature flag is set, so this loop runs
            // only when the array exists.
            for (int i = 0; i < NUMBER_OF_RDT_SCANNERS; i++) {
                try {
                    if (RDTscanners[i] != null && RDTscanners[i].isActive()) {
                        RDTscanners[i].sendStartScannerInd();
                        numActiveScanners++;
                    }
                } catch (ProcessingFailureException e) {
                    PmTrace.info(getClass(),
                                 "clientConnected: Failed to start RDT scanner: "
                                                     + RDTscanners[i].getMeasurementName());
                }
            }
        }

        // Only nodes not marked unsupported send the user label, logical name and data level.
        if (isEGpehSupportedNode) {
            /* Send network elements signal to CenOm                              */
            String muserLabel = MoAccessHelper.getManagedElementUserLabel();
            String mlogicalName = MoAccessHelper.getManagedElementLogicalName();
            try {
                // -1 is sent instead of the data level when the MO read fails, and the signal is
                // still sent.
                int gpehDataLevel = -1;     // Used if the data level can't be read
                try {
                    // Attribute index 4 is the same index GPEHConfiguration.update reads into
                    // gpehDataLevel.
                    gpehDataLevel = MoAccessHelper.getRncFunctionAttribute(4); 
                } catch (MoAccessException e) {
                    PmTrace.info(getClass(), "clientConnected: Failed to get Gpeh Data Level from RncFunction MO, setting to -1");
                }

                PmAgentProxy.instance().sendNetworkElementsSignal(0, muserLabel, mlogicalName,
                                                                  gpehDataLevel);
            } catch (ProcessingFailureException e) {
                PmTrace.info(getClass(),
                             "clientConnected: Failed to send network elements to CenOm");
            }
        }

        // Example: 3 active predefined scanners, 2 active streaming scanners and the RDT feature
        // off give "sent 5".
        PmTrace.info(getClass(), "Received clientConnected, sent " + numActiveScanners
                                 + " startScannerInd");
    }

    /**
     * A disconnect changes no scanner state, so the next connect resends indications for the same
     * active scanners.
     */
    @Override
    public void handleSignalClientDisconnected() {
        // ignore
    }

    @Override
    public void handleSignalAddUeIndividual(RoamIfPmAddUeIndividualInd ind) {
        // ignore
    }

    @Override
    public void handleSignalRemoveUeIndividual(RoamIfPmRemoveUeIndividualInd ind) {
        // ignore
    }

    @Override
    public void handleSignalPushPmCounter(RoamIfPmPushPmCounterInd ind) {
        // ignore
    }

    @Override
    public void handleSignalJavaTrace(RoamIfPmJavaTraceInd ind) {
        // ignore all java trace signals
    }

    /**
     * @param ind feature state update sent by the PM agent proxy
     */
    @Override
    public void handleSignalFeatureStateUpdate(RoamIfPmFeatureStateUpdateInd ind) {
        
        // 186 is the Remote Drive Test feature position
        if ((ind != null) && ind.getFeatureState(186) != -1) {           
            
            // State changes are acted on only as transitions: 1 while off activates and 0 while on
            // deactivates. Repeats and other values are ignored, so a sequence 1, 1, 0 creates the
            // RDT scanners once and removes them once.
            if (!isRdtFeatureActivated && ind.getFeatureState(186) == 1) {
                // Feature is activated, create scanners
                isRdtFeatureActivated = true;
                // Creates 16 fresh RDT scanners; any scanners already existing are not reused.
                updateRdtScannersArray(isRdtFeatureActivated);
                PmTrace.info(getClass(), "Remote Drive Test feature activated");
                
            } else if (isRdtFeatureActivated && ind.getFeatureState(186) == 0) {
                // Feature is deactivated, delete scanners
                isRdtFeatureActivated = false;
                // The flag is cleared before the array is removed, so counting and client connect
                // code stop reading it first.
                updateRdtScannersArray(isRdtFeatureActivated);
                PmTrace.info(getClass(), "Remote Drive Test feature deactivated");
            }

        }
    }

    @Override
    public void handleSignalTcpIpConnectionError(RoamIfPmTcpIpConnectionErrorInd ind) {
        // ignore
    }

    /**
     * Handler for recordEventInd signal
     * 
     * @param signal
     */
    public void handle(InSignal signal) {
        // Signal number of RoamIfPmRecordEventInd
        if (signal.getSigNo() == 18069006) {
            // The cast relies on the signal number check above it.
            RoamIfPmRecordEventInd recordEventInd = (RoamIfPmRecordEventInd) signal;

            // Fault code -2 means the scanners become ACTIVE; any other code suspends them.
            PerformanceMonitoringState state = (recordEventInd.getFaultCode() == -2) ?
                                               PerformanceMonitoringState.ACTIVE
                                               : PerformanceMonitoringState.SUSPENDED;

            // Get the changed scanner ids from the incoming signal
            int[] scannerIds = recordEventInd.getScannerIdsArray();
            // Go through each changed scanner id
            for (int i = 0; i < scannerIds.length; i++) {
                // Find the changed scaner among the GPEH scanners
                for (int j = 0; j < eGPEHscanners.length; j++) {
                    // Is this it?
                    if (eGPEHscanners[j] != null && eGPEHscanners[j].getScannerId() == scannerIds[i]) {
                        // Set activity level
                        try {
                            // Only streaming scanners are searched; ids that match no streaming
                            // scanner are skipped.
                            eGPEHscanners[j].setState(state);
                        } catch (OverloadException oe) {
                            // ignored
                        }
                        // Stops at the first match, so each id in the signal changes at most one
                        // scanner.
                        break; // found it
                    }
                }
            }
        }
    }
    
    public boolean isRDTactivated() {
        return isRdtFeatureActivated;
    }

    /**
     * Excludes streaming scanners, so scannerStopped can close the main file while streaming
     * scanners are still active.
     */
    public int getNumActiveScanners() {
        int ret = 0;

        for (int i = 0; i < scanners.length; i++) {
            if (scanners[i] != null && scanners[i].isActive()) {
                ret++;
            }
        }
        
        if (isRdtFeatureActivated) {
            for (int i = 0; i < RDTscanners.length; i++) {
                if (RDTscanners[i] != null && RDTscanners[i].isActive()) {
                    ret++;
                }
            }
        }

        return ret;
    }

    /**
     * Counts only active streaming scanners, not all created ones.
     */
    public int getNumEGpehScanners() {
        int ret = 0;

        for (int i = 0; i < eGPEHscanners.length; i++) {
            if (eGPEHscanners[i] != null && eGPEHscanners[i].isActive()) {
                ret++;
            }
        }

        return ret;
    }

    /**
     * Call back method from GPEH scanners to notify that a scanner has been stopped.
     */
    void scannerStopped() {
        // Example: with two active scanners, the first stop leaves a count of 1 and nothing
        // happens; the second leaves 0 and closes the main file.
        if (getNumActiveScanners() == 0) {
            PmTrace.general(getClass(),
                            "The last scanner was stopped. Closing and gzipping GPEH mainfile.");
            scanThread.closeMainFile();
        }
    }

    /**
     * Expose scanners
     * 
     * @return the GPEH scanners
     */
    public GPEHScanner[] getScanners() {
        // Returns the agent's own array, so changes by callers are seen by the agent.
        return scanners;
    }

    public GPEHConfiguration getConfiguration() {
        return configuration;
    }

    /**
     * Interrupt the GPEHScanThread if it's alive.
     */
    public void stopScanThread() {
        // Only requests an interrupt and does not wait for the thread to end; the thread object
        // stays referenced.
        if (scanThread != null && scanThread.isAlive()) {
            scanThread.interrupt();
        }
    }
    
    @Override
    public void moAttributeChanged(String myLdn, String attributeName, Object newValue) {
        // The MO type taken from the LDN decides the branch; the attribute name is used only
        // within the ManagedElement branch.
        String moType = PmUtil.getMoTypeFromLdn(myLdn);
        PmTrace.info(getClass(),
                     myLdn + " MO attribute " + attributeName + " has changed value to "
                                             + newValue.toString());
        if ("Gpeh".equals(moType)) {
            // Handle gpehStreamingIsEnabled parameter
            boolean gpehStreamingIsEnabled = ((Integer)newValue) == 1;
            if (gpehStreamingIsEnabled) {
                // New MO status is 1 (true), create the streaming scanners
                for (int i = 0; i < NUMBER_OF_GPEH_SCANNERS; i++) {

                    try {
                        // Uses the same 100 + i arguments as the starter thread, replacing
                        // whatever each slot held.
                        this.eGPEHscanners[i] = new GPEHScanner(eGPEHoffset + i);
                    } catch (Exception e) {
                        PmTrace.error(getClass(), "init: couldn't create scanner " + i
                                                  + " due to " + e, e);
                    }
                }
                
                // Reports the fixed array length, 24, even if some creations failed.
                PmTrace.info(getClass(), "Initialized " + this.eGPEHscanners.length
                        + " GPEH streaming scanners");
            } else {
                // gpehStreamingIsEnabled parameter change of MO instance
                // results in value to false, de-active scanners
                for (int i = 0; i < NUMBER_OF_GPEH_SCANNERS; i++) {
                    // Existing scanner?
                    if (this.eGPEHscanners[i] != null) {
                        // active?
                        if (this.eGPEHscanners[i].isActive()) {
                            // switch scanner off
                            try {
                                // Active scanners are suspended before they are deregistered; an
                                // overload on suspend doesn't stop the removal.
                                this.eGPEHscanners[i].setState(PerformanceMonitoringState.SUSPENDED);
                            } catch (OverloadException e) {
                                // ignore
                            }
                        }
                        // Remove scanner
                        // Get the current scanner ID so that we can remove it from the PMSFramework
                        ScannerId scannerId = this.eGPEHscanners[i].getTaskInfo().getId();
                        // The scanner is deregistered by its task id before its slot is cleared,
                        // so later null checks skip it.
                        PmsPortalImpl.getPortal().deregisterScanner(scannerId);
                        
                        this.eGPEHscanners[i] = null;
                    }

                }
            }

        } else if ("ManagedElement".equals(moType)) {
            // Slot 0 of the streaming array decides whether updates are forwarded, so they are
            // sent only while that first streaming scanner exists.
            if (eGPEHscanners[0] != null) {
                try {
                    if("userLabel".equals(attributeName)) {
                        // Only the changed name is sent; the other name is null and the data level
                        // is -1.
                        PmAgentProxy.instance().sendNetworkElementsSignal(0, (String) newValue, null,
                                -1);
                    } else {
                        PmAgentProxy.instance().sendNetworkElementsSignal(0, null, (String) newValue,
                                -1);
                    }
                    
                } catch (ProcessingFailureException e) {
                    PmTrace.error(this.getClass(),
                                  "Failed to send updated value of MangedElement."
                                  + attributeName +" to CenOm due to: ",
                                  e);
                }
            }
            
        } else if ("RncFunction".equals(moType)) {
            if (eGPEHscanners[0] != null) {
                try {
                    // Only the data level is sent, with both names null.
                    PmAgentProxy.instance().sendNetworkElementsSignal(0, null, null, ((Integer)newValue).intValue());
                    
                } catch (ProcessingFailureException e) {
                    PmTrace.error(this.getClass(),
                                  "Failed to send updated value of RncFunction."
                                  + attributeName +" to CenOm due to: ",
                                  e);
                }
            }
            
        } else {
            // Attribute changes from any other MO type are only logged.
            PmTrace.error(getClass(), "Unhandled MO attribute change: " + moType + "."
                                      + attributeName);
        }
    }
    
    /**
     * Instantiate or delete the RDT scanners array based on
     * Remote Drive Test feature state.
     * @param isRdtFeatureActivated
     */
    private void updateRdtScannersArray(boolean isRdtFeatureActivated) {
        // A new array of 16 is allocated on each activation, with arguments from 30000 to 30015.
        if (isRdtFeatureActivated) {
            RDTscanners = new GPEHScanner[NUMBER_OF_RDT_SCANNERS];
            for (int i = 0; i < NUMBER_OF_RDT_SCANNERS; i++) {
                try {
                    RDTscanners[i] = new GPEHScanner(RDToffset + i);
                } catch (Exception e) {
                    PmTrace.error(getClass(), "init: couldn't create RDT scanner "
                                  + i + " due to " + e, e);
                }
            }
            PmTrace.info(getClass(), "Initialized " + RDTscanners.length + " RDT scanners");
            
        } else {
            // Each existing RDT scanner is deregistered by its task id and its slot cleared before
            // the whole array is dropped.
            for (int i = 0; i < NUMBER_OF_RDT_SCANNERS; i++) {
                // Existing scanner?
                if (RDTscanners[i] != null) {
                    // Remove scanner
                    // Get the current scanner ID so that we can remove it from the PMSFramework
                    ScannerId scannerId = RDTscanners[i].getTaskInfo().getId();
                    PmsPortalImpl.getPortal().deregisterScanner(scannerId);
                    RDTscanners[i] = null;
                }
            }
            // After this the array is only read again once the feature flag has been set and a new
            // array allocated.
            RDTscanners = null;
        }
    }
}
