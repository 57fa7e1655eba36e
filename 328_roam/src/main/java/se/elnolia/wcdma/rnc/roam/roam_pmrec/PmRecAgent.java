package se.elnolia.wcdma.rnc.roam.roam_pmrec;

import enea.ose.system.InSignal;

import java.util.Calendar;

import se.elnolia.cello.pms.generic.OverloadException;
import se.elnolia.cello.pms.generic.PerformanceMonitoringState;
import se.elnolia.cello.pms.generic.PmsPortalImpl;
import se.elnolia.cello.pms.generic.ScannerId;
import se.elnolia.wcdma.rnc.roam.mao.commonmo.exception.ProcessingFailureException;
import se.elnolia.wcdma.rnc.roam.roam_pmcommon.PmAgent;
import se.elnolia.wcdma.rnc.roam.roam_pmcommon.PmAgentProxy;
import se.elnolia.wcdma.rnc.roam.roam_pmcommon.PmTrace;
import se.elnolia.wcdma.rnc.roam.roam_pmcommon.ROPTimerThread;
import se.elnolia.wcdma.rnc.roam.roam_pmcommon.RoamIfPmAddUeIndividualInd;
import se.elnolia.wcdma.rnc.roam.roam_pmcommon.RoamIfPmFeatureStateUpdateInd;
import se.elnolia.wcdma.rnc.roam.roam_pmcommon.RoamIfPmJavaTraceInd;
import se.elnolia.wcdma.rnc.roam.roam_pmcommon.RoamIfPmPushPmCounterInd;
import se.elnolia.wcdma.rnc.roam.roam_pmcommon.RoamIfPmRemoveUeIndividualInd;
import se.elnolia.wcdma.rnc.roam.roam_pmcommon.RoamIfPmTcpIpConnectionErrorInd;

/**
 * Main class for PmRec.
 * 
 */
public class PmRecAgent implements PmAgent {

    /**
     * array with the currently handled RAN features (currently only UERTT,
     * feature 134)
     */
    private int[] features = { 134 };

    /**
     * the scanner thread that activates the scanners
     */
    private PmRecScanThread scanThread = null;

    /**
     * the singleton instance
     */
    protected static PmRecAgent mInstance = null;

    /**
     * holds the configuration parameters for pmRec
     */
    private PmRecConfiguration configuration;

    /**
     * a place to hold all the scanners
     */
    private PmRecScanner mScanners[];

    /**
     * Constructor.
     * 
     * Creates the configuration and the scanner array.
     * 
     */
    protected PmRecAgent() {
        // The array is sized from the configuration, so at construction it holds 16 UETR + 2 CTR =
        // 18 slots. The layout is always UETR, then UERTT when the feature is active, then CTR.
        configuration = new PmRecConfiguration();
        mScanners = new PmRecScanner[configuration.getNoOfPmRecScanners()];
    }

    /**
     * instantiates the instance of the class
     * 
     * @return instance
     */
    public static synchronized PmRecAgent instance() {
        // Lazy singleton. The method is synchronized so that concurrent first calls cannot create
        // two agents.
        if (mInstance == null) {
            mInstance = new PmRecAgent();
        }
        return mInstance;
    }

    /**
     * perform initiation, which is generation of predefined scanners that are
     * always available
     * 
     */
    public void init() {
        // Fills UETR slots 0-15 and then the CTR slots right after them. This layout assumes no
        // UERTT block exists yet.
        for (int i = 0; i < PmRecConfiguration.NUMBER_OF_UETR_SCANNERS; i++) {
            mScanners[i] = new UetrScanner(this, i, false);
        }
        for (int j = 0; j < PmRecConfiguration.NUMBER_OF_CTR_SCANNERS; j++) {
            mScanners[PmRecConfiguration.NUMBER_OF_UETR_SCANNERS + j] = new CtrScanner(this, j);
        }
        PmTrace.info(getClass(), "PM Recording Application Init " + PmRecConfiguration.NUMBER_OF_UETR_SCANNERS + " UETR & "
                + PmRecConfiguration.NUMBER_OF_CTR_SCANNERS + " CTR predefined scanners (" + getNumActiveScanners() + " active)");
    }

    /**
     * Starts the scanner thread (if not started); registers PmAgent in
     * PmAgentProxy
     * 
     */
    public void start() {
        // The thread object is created on the first call and again once the previous thread has
        // terminated. A live thread is reused.
        if (scanThread == null) {
            scanThread = new PmRecScanThread(this);
            scanThread.start();
        } else if (!scanThread.isAlive()) {
            scanThread = new PmRecScanThread(this);
            scanThread.start();
        }
        // Registration happens on every call to start, not only when the thread is created.
        PmAgentProxy.instance().addPmAgent(this);
        PmTrace.info(getClass(), "PM Recording Application Initialized with " + PmRecConfiguration.NUMBER_OF_UETR_SCANNERS
                + " UETR & " + PmRecConfiguration.NUMBER_OF_CTR_SCANNERS + " CTR predefined scanners (" + getNumActiveScanners()
                + " active)");
    }

    /**
     * calculates the number of active scanners in the scanner array
     * 
     * @return number of active scanners
     */
    final int getNumActiveScanners() {
        int active = 0;
        for (int i = 0; i < mScanners.length; i++) {
            // Slots can be null, so they are skipped rather than counted.
            if (mScanners[i] != null && mScanners[i].isActive()) {
                active++;
            }
        }
        return active;
    }

    /**
     * On connection towards the PMS, send all active scanners to PMS
     * 
     */
    public void handleSignalClientConnected() {
        int startedScanners = 0;

        // updateNodeData already sends the network elements itself when the data changed and UERTT
        // scanners exist. Sending here only when it reports no change avoids a double send.
        if (configuration.areUerttScannersCreated() && !configuration.updateNodeData()) {
            try {
                PmAgentProxy.instance().sendNetworkElementsSignal(configuration.getUserLabel(), configuration.getLogicalName());
            } catch (ProcessingFailureException e) {
                PmTrace.error(getClass(), "Unable to send network elements to PmController", e);
            }
        }
        // An OverloadException is caught per scanner so the remaining scanners are still started.
        // The counter is incremented before sending, so it includes scanners whose start threw.
        for (int i = 0; i < configuration.getNoOfPmRecScanners(); i++) {
            try {
                if (mScanners[i] != null && mScanners[i].isActive()) {
                    startedScanners++;
                    mScanners[i].sendStartScannerInd();
                    if (mScanners[i].isStreamingScanner()) {
                        mScanners[i].selectUeIndividual();
                    }
                }
            } catch (OverloadException e) {
                PmTrace.info(getClass(), "clientConnected: Failed to start scanner: " + i + " cause: " + e);
            }
        }
        PmTrace.info(getClass(), "Received clientConnected, sent " + startedScanners + " startScannerInd");

    }

    /**
     * Handles disconnect indication received from PMS: Go to ACTIVE_NOT_REPORTING
     * for all active UETR scanners. StartScannerInd will be resent if connection is recovered.
     */
    public void handleSignalClientDisconnected() {
        int numStoppedScanners = 0;
        for (int i = 0; i < configuration.getNoOfPmRecScanners(); i++) {
            // Only UETR-type scanners go to ACTIVE_NOT_REPORTING. CTR scanners keep their state.
            // Tracked UEs are cleared so they are reselected when the client reconnects.
            if ((mScanners[i] != null) && (mScanners[i].isActive()) && (mScanners[i].isUetr())) {
                numStoppedScanners++;
                mScanners[i].scannerInternalState = ScannerInternalStateEnum.ACTIVE_NOT_REPORTING;
                if (mScanners[i].controllerFilter != null) {
                    mScanners[i].controllerFilter.clearUes();
                }
            }
        }
        PmTrace.info(getClass(), "Received clientDisconnected. State of " + numStoppedScanners
                + " recording scanners were changed to ACTIVE_NOT_REPORTING.");
    }

    /**
     * Handle addUeIndividual.
     * 
     * @param aInd
     *            signal to be handled
     */
    public void handleSignalAddUeIndividual(final RoamIfPmAddUeIndividualInd aInd) {
        // getScanner returns null for ids outside the current UETR/UERTT or CTR ranges. Such
        // signals are only logged.
        PmRecScanner scanner = getScanner(aInd.getScannerId());
        if (scanner != null) {
            scanner.traceIncomingSignal("signalReceived: " + aInd.toString());
            scanner.addUeIndividualReceived(aInd);
        } else {
            PmTrace.error(getClass(), "Scanner not found for addUeIndividual [scannerId " + aInd.getScannerId() + "]:"
                    + aInd.toString());
        }
    }

    /**
     * Handle removeUeIndividual.
     * 
     * @param aInd
     *            signal to be handled
     */
    public void handleSignalRemoveUeIndividual(final RoamIfPmRemoveUeIndividualInd aInd) {
        PmRecScanner scanner = getScanner(aInd.getScannerId());
        if (scanner != null) {
            scanner.traceIncomingSignal("signalReceived: " + aInd.toString());
            scanner.removeUeIndividualReceived(aInd);
        } else {
            PmTrace.error(getClass(), "Scanner not found for removeUeIndividual [scannerId " + aInd.getScannerId() + "]:"
                    + aInd.toString());
        }
    }

    /**
     * PMREC creates UERTT predefined scanners when the UERTT feature
     * becomes activated. When it is deactivated, those scanners are
     * removed.
     */
    public void handleSignalFeatureStateUpdate(final RoamIfPmFeatureStateUpdateInd aInd) {
        for (int i = 0; i < features.length; i++) {
            int feature = features[i];
            int featureStateFromSignal = aInd.getFeatureState(feature);
            // -1: state not given in the signal, 1: activated
            if ((featureStateFromSignal != -1) && (feature == 134)) {
                updateScannersArray(featureStateFromSignal == 1);
            }
        }
    }

    /**
     * On tcp/ip connection error, suspend the UERTT scanners in their entirety.
     */
    public void handleSignalTcpIpConnectionError(final RoamIfPmTcpIpConnectionErrorInd aInd) {
        PmTrace.info(getClass(), "UERTT scanners deactivation on RoamIfPmTcpIpConnectionErrorInd.");
        // The UERTT block occupies indices 16-115 and exists only while the feature is active.
        // Scanners are suspended and marked DEACTIVE but stay in the array.
        if (configuration.areUerttScannersCreated()) {
            for (int i = 0; i < PmRecConfiguration.NUMBER_OF_UERTT_SCANNERS_WHEN_UERTT_IS_ACTIVATED; i++) {
                PmRecScanner scanner = mScanners[PmRecConfiguration.NUMBER_OF_UETR_SCANNERS + i];
                if (scanner.isActive()) {
                    scanner.getTaskInfo().setState(PerformanceMonitoringState.SUSPENDED);
                    scanner.scannerInternalState = ScannerInternalStateEnum.DEACTIVE;
                    if (scanner.controllerFilter != null) {
                        scanner.controllerFilter.clearUes();
                    }
                    PmTrace.info(getClass(), "Scanner " + scanner.getScannerId() + " (" + scanner.getTaskInfo().getId().intValue()
                            + ") SUSPENDED.");
                } else {
                    PmTrace.info(getClass(), "Scanner " + scanner.getScannerId() + " (" + scanner.getTaskInfo().getId().intValue()
                            + ") already SUSPENDED.");
                }
            }
        }
    }

    /**
     * do nothing since pmrec does not process any push
     */
    public void handleSignalPushPmCounter(final RoamIfPmPushPmCounterInd aInd) {
    }

    /**
     * do nothing since pmrec does not process java trace signals
     */
    public void handleSignalJavaTrace(final RoamIfPmJavaTraceInd javaTraceInd) {
    }

    /**
     * Generic signals are not handled by this agent.
     */
    public void handle(final InSignal aSignal) {
    }

    /**
     * Add or remove the UERTT scanners in the scanners array depending on the
     * status change (activated/deactivated).
     * 
     * @param uerttActivated
     *            parameter taken from the updated feature status signal
     */
    private void updateScannersArray(final boolean uerttActivated) {
        PmRecScanner[] mScannersCopy;
        // Captured before changeNoOfUerttScanners, because CTR scanners must be read from their
        // old position. Activation moves them from base 16 to base 116; deactivation moves them
        // from 116 back to 16.
        int ctrScannersBaseIndex = PmRecConfiguration.NUMBER_OF_UETR_SCANNERS + configuration.getNoOfUerttScanners();

        // Returns false when the feature is already in the requested state. Repeated indications
        // therefore leave the array untouched.
        if (configuration.changeNoOfUerttScanners(uerttActivated)) {
            mScannersCopy = new PmRecScanner[configuration.getNoOfPmRecScanners()];

            for (int i = 0; i < PmRecConfiguration.NUMBER_OF_UETR_SCANNERS; i++) {
                mScannersCopy[i] = mScanners[i];
            }

            if (uerttActivated) {
                // The UERTT count is already 100 here, so a changed updateNodeData sends the
                // network elements itself. This send covers only the unchanged case.
                if (!configuration.updateNodeData())
                 {
                    try {
                        PmAgentProxy.instance().sendNetworkElementsSignal(configuration.getUserLabel(), configuration.getLogicalName());
                    } catch (ProcessingFailureException e) {
                        PmTrace.error(getClass(), "Unable to send network elements to PmController", e);
                    }
                }
                
                for (int i = 0; i < PmRecConfiguration.NUMBER_OF_UERTT_SCANNERS_WHEN_UERTT_IS_ACTIVATED; i++) {
                    // UERTT scanners are UetrScanner instances with the flag true and indices
                    // 16-115. getScanner reaches them through ids 10016-10115.
                    mScannersCopy[PmRecConfiguration.NUMBER_OF_UETR_SCANNERS + i] = new UetrScanner(this,
                            PmRecConfiguration.NUMBER_OF_UETR_SCANNERS + i, true);
                }

            } 
            else
            {
                // Each UERTT scanner is deregistered from the PMS portal before it is dropped with
                // the old array.
                for (int i = 0; i < PmRecConfiguration.NUMBER_OF_UERTT_SCANNERS_WHEN_UERTT_IS_ACTIVATED; i++) {
                    ScannerId scannerIdHolder = mScanners[PmRecConfiguration.NUMBER_OF_UETR_SCANNERS+i].getScannerIdHolder();
                    PmsPortalImpl.getPortal().deregisterScanner(scannerIdHolder);
                }
            }

            // CTR scanners keep their objects but move to the index that follows the new UERTT
            // block.
            for (int i = 0; i < PmRecConfiguration.NUMBER_OF_CTR_SCANNERS; i++) {
                mScannersCopy[PmRecConfiguration.NUMBER_OF_UETR_SCANNERS + configuration.getNoOfUerttScanners() + i] = mScanners[ctrScannersBaseIndex
                        + i];
            }

            // The new array is fully built before this single reference swap.
            mScanners = mScannersCopy;
        }
    }

    /**
     * Returns null when no streaming scanner is active.
     */
    public String getDestinationForFirstAcitveStreamingScanner() {
        for (int i = 0; i < mScanners.length; i++) {
            if (mScanners[i] != null && mScanners[i].isStreamingScanner() && mScanners[i].isActive()) {
                return mScanners[i].getDestinationAsString();
            }
        }
        return null;
    }

    /**
     * Returns the scanner with id scannerId.
     * 
     * @param scannerId
     *            id
     * @return scanner with correct scannerId or null if not found
     */
    private PmRecScanner getScanner(int scannerId) {
        // Id ranges map onto array indices. For example, with UERTT active, id 10050 maps to index
        // 50 and id 20001 maps to 16 + 100 + 1 = 117.
        final int uetrFirstId = 10000;
        final int ctrFirstId = 20000;

        if (scannerId >= uetrFirstId && scannerId < uetrFirstId + PmRecConfiguration.NUMBER_OF_UETR_SCANNERS
                + configuration.getNoOfUerttScanners()) {
            return mScanners[scannerId - uetrFirstId];
     }
        else if (scannerId >= ctrFirstId && scannerId < ctrFirstId + PmRecConfiguration.NUMBER_OF_CTR_SCANNERS) {
            return mScanners[PmRecConfiguration.NUMBER_OF_UETR_SCANNERS + configuration.getNoOfUerttScanners() +
                             scannerId - ctrFirstId];
        }
        return null;
    }

    /**
     * start timer for ROP files
     * 
     * @param scanner
     *            started scanner
     */
    void scannerStarted(final PmRecScanner scanner) {
        // always start the rop In the next even ROP time
        Calendar cFrom = Calendar.getInstance();
        // Rounds to the nearest whole second: adding 500 ms and then zeroing milliseconds.
        cFrom.add(Calendar.MILLISECOND, 500);
        cFrom.set(Calendar.MILLISECOND, 0);
        // Advances to the next ROP boundary measured within the hour. With ROP 900 at 10:07:30,
        // 450 % 900 = 450 seconds are added, giving 10:15:00. At an exact boundary a full ROP is
        // added, never zero.
        cFrom.add(Calendar.SECOND, configuration.getROP() - ((cFrom.get(Calendar.MINUTE) * 60 + cFrom.get(Calendar.SECOND)) % configuration.getROP()));
        Calendar cTo = (Calendar) cFrom.clone();
        cTo.add(Calendar.SECOND, configuration.getROP());
        String fileName = ROPTimerThread.createROPFilenameHead(cFrom, cTo);
        // Configuration is refreshed before the files are created, so the path and node labels are
        // current.
        configuration.update();
        scanner.createRopFiles(cFrom, fileName, configuration.getPerformanceDataPath(), configuration.getUserLabel(), configuration.getLogicalName());
    }

    /**
     * return PmRecConfiguration instance
     */
    final PmRecConfiguration getConfiguration() {
        return this.configuration;
    }

    /**
     * get scanners array. Array indices not guaranted to be same
     * @return scanners array
     */
    final PmRecScanner[] getScanners() {
        // The live array is returned, not a copy. A UERTT change replaces it, so a held reference
        // keeps the old layout.
        return this.mScanners;
    }

    /**
     * Trace the status of all known scanners.
     */
    public void periodicTrace() {
        boolean scannesHasChagedStatus = false;
        StringBuffer statusStringBuffer = new StringBuffer(350);
        for (int i = 0; i < mScanners.length; i++) {
            if (mScanners[i] != null) {
                statusStringBuffer.append(mScanners[i].periodicTraceString());
            }
            // Output is flushed in chunks once it exceeds 300 characters, keeping each trace line
            // bounded.
            if (statusStringBuffer.length() > 300) {
                PmTrace.info(getClass(), "PmRecStatus: Modified scanners: " + statusStringBuffer.toString());
                statusStringBuffer = new StringBuffer(350);
                scannesHasChagedStatus = true;
            }
        }
        if (statusStringBuffer.length() > 0) {
            PmTrace.info(getClass(), "PmRecStatus: Modified scanners: " + statusStringBuffer.toString());
            scannesHasChagedStatus = true;
        }
        // "none" is logged only when no scanner produced any status text.
        if (!scannesHasChagedStatus) {
            PmTrace.info(getClass(), "PmRecStatus: Modified scanners: none.");
        }
    }

    /**
     * interrupts the scanner thread
     */
    public void stopScanThread() {
        // Requires start to have run first, because scanThread is null until then.
        scanThread.interrupt();
    }

}
