package se.elnolia.wcdma.rnc.roam.roam_pmcommon;

import enea.ose.system.InSignal;
import enea.ose.system.OseProcess;
import enea.ose.system.Signal;
import enea.ose.system.SignalRegistry;
import enea.ose.system.ThisProcess;

import java.io.File;
import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.jar.Attributes;
import java.util.jar.JarFile;
import java.util.jar.Manifest;

import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.pms.generic.ProcessingErrorException;
import se.elnolia.cello.support.sigutil.OseNameServer;
import se.elnolia.cello.support.sigutil.PortManager;
import se.elnolia.cello.support.sigutil.SignalHelper;
import se.elnolia.cello.support.sigutil.SignalObserver;
import se.elnolia.cello.support.sigutil.SignalPort;
import se.elnolia.cello.support.thread.BlockingQueue;
import se.elnolia.cello.transaction.Control;
import se.elnolia.cello.transaction.InactiveTransactionException;
import se.elnolia.cello.transaction.TransactionRolledBackException;
import se.elnolia.cello.transaction.TransactionServiceImpl;
import se.elnolia.wcdma.rnc.rlib.constants.RlibLicensingConst;
import se.elnolia.wcdma.rnc.roam.mao.commonmo.exception.ProcessingFailureException;
import se.elnolia.wcdma.rnc.roam.mao.utrancell.UtranCellResetCountersObservable;
import se.elnolia.wcdma.rnc.roam.mao.utrancell.UtranCellResetCountersObserver;

/**
 * Public entry point for the CenOm
 * Responsible for registration of PM agents and communication towards the client.
 */

public final class PmAgentProxy implements SignalObserver, UtranCellResetCountersObserver, PmNotificationSubscriber {

    private static PmAgentProxy instance;

    // Service name of the PM application
    private static final String PM_SERVICE_NAME = "ROAM_IF_PM_CONTROLLER_PM_APP";

    /**
     * This lock guards client and attachWorkerThread. It is static, so it is shared by every proxy
     * instance.
     */
    private static final Object CLIENT_LOCK = new Object();

    private static final String plugInUnitMo = "PlugInUnit";
    private static final String opStateAttribute = "operationalState";

    // Thread handles refernce to PmAgentProxy and ATTACH signal, and then calls
    // PmAgentProxy.handleAttachSignal when ATTACH signal arrives
    private AttachSignalWorker attachWorkerThread = null;

    /**
    * Queue for received signals. The signals sent by CenOm are enqueued and
    * the queue is dequeued by the class SignalWorker.
    */
    private BlockingQueue signalQueue;

    /**
    * Thread polls signalQueue and extracts messages from the queue when they are available.
    * The thread calls PmAgentProxy.processReceivedSignal when CenOm signal is fetched
    */
    private SignalWorker signalWorker;

    /**
    * Registered PmAgents
    */
    private final List pmAgents = new ArrayList(3);

    /**
    * This flag is set to true when service is started
    */
    private boolean serviceStarted;

    /**
    * Handle to connected client - null no client is connected.
    */
    private OseProcess client;

    private String oamVolumeRamDiskPath = null;

    /**
     * Holds feature id to state as Integer pairs. Every access is guarded by synchronizing on the
     * map itself.
     */
    private Map featureStates = new HashMap();

    // values for performance data path volume check while switching C2 card
    private int c2_1_opState = -1;
    private int c2_1_board_slot = 12;
    private int c2_2_opState = -1;
    private int c2_2_board_slot = 13;

    /**
    * Starts the signal worker, registers the signal observers and
    * subscribes to the PlugInUnit operational state where the node type requires it.
    */
    protected PmAgentProxy() {
        serviceStarted = false;

        // The queue and worker are created before the observers are registered. This ensures that
        // signalReceived always has a queue to put signals into.
        signalQueue = new BlockingQueue();
        signalWorker = new SignalWorker(this);
        signalWorker.start();

        SignalPort port = PortManager.instance();
        // Each signal class is resolved once and cached in its static field. Only the classes
        // registered here reach signalReceived through the port.
        port.addSignalObserver(this, registerReqClass == null ? (registerReqClass = classForName("se.elnolia.wcdma.rnc.roam.roam_pmcommon.RoamIfPmControllerRegisterReq")) : registerReqClass);
        port.addSignalObserver(this, pushPmCounterIndClass == null ? (pushPmCounterIndClass = classForName("se.elnolia.wcdma.rnc.roam.roam_pmcommon.RoamIfPmPushPmCounterInd")) : pushPmCounterIndClass);
        port.addSignalObserver(this, addUeIndividualIndClass == null ? (addUeIndividualIndClass = classForName("se.elnolia.wcdma.rnc.roam.roam_pmcommon.RoamIfPmAddUeIndividualInd")) : addUeIndividualIndClass);
        port.addSignalObserver(this, removeUeIndividualIndClass == null ? (removeUeIndividualIndClass = classForName("se.elnolia.wcdma.rnc.roam.roam_pmcommon.RoamIfPmRemoveUeIndividualInd")) : removeUeIndividualIndClass);
        port.addSignalObserver(this, javaTraceIndClass == null ? (javaTraceIndClass = classForName("se.elnolia.wcdma.rnc.roam.roam_pmcommon.RoamIfPmJavaTraceInd")) : javaTraceIndClass);
        port.addSignalObserver(this, recordEventIndClass == null ? (recordEventIndClass = classForName("se.elnolia.wcdma.rnc.roam.roam_pmcommon.RoamIfPmRecordEventInd")) : recordEventIndClass);
        port.addSignalObserver(this, featureStateUpdateIndClass == null ? (featureStateUpdateIndClass = classForName("se.elnolia.wcdma.rnc.roam.roam_pmcommon.RoamIfPmFeatureStateUpdateInd")) : featureStateUpdateIndClass);
        port.addSignalObserver(this, tcpIpConnectionErrorIndClass == null ? (tcpIpConnectionErrorIndClass = classForName("se.elnolia.wcdma.rnc.roam.roam_pmcommon.RoamIfPmTcpIpConnectionErrorInd")) : tcpIpConnectionErrorIndClass);

        //Register for resetCounters
        UtranCellResetCountersObservable.registerResetCountersObserver(this);

        //Register for changes on PlugInUnit relevant attributes
        try {
            String nodeType = PmUtil.getNodeType();
            String nodeTypeNo = "3810 not";

            // Only these three node types register for PlugInUnit notifications and set their own
            // c2 slots. Every other type keeps slots 12 and 13 and receives no opState changes.
            if (nodeType.equals("COA109500")) {
                c2_1_board_slot = 4;
                c2_2_board_slot = 26;
                PmNotificationManager.register(this, plugInUnitMo, opStateAttribute);
                nodeTypeNo = "8300";
            } else if (nodeType.equals("COA109400")) {
                c2_1_board_slot = 4;
                c2_2_board_slot = 26;
                PmNotificationManager.register(this, plugInUnitMo, opStateAttribute);
                nodeTypeNo = "8200";
            } else if (nodeType.equals("COA109426")) {
                c2_1_board_slot = 7;
                c2_2_board_slot = 22;
                PmNotificationManager.register(this, plugInUnitMo, opStateAttribute);
                nodeTypeNo = "3820";
            }

            PmTrace.info(getClass(), "Node Type " + nodeTypeNo + " registered for " + plugInUnitMo + " MOs " + opStateAttribute + " attribute.");
        } catch (ProcessingErrorException pee) {
            PmTrace.exceptionCase(pmAgentProxyClass == null ? (pmAgentProxyClass = classForName("se.elnolia.wcdma.rnc.roam.roam_pmcommon.PmAgentProxy")) : pmAgentProxyClass, "Could not determine the node type. Registration for PlugInUnit notifications aborted.", pee);
        }
    } //PmAgentProxy

    /**
    * Constructs and or returns the one and only instance.
    * @return Subscription manger
    */
    public static PmAgentProxy instance() {
        // Creation is serialised on the class object, so only one proxy is constructed even when
        // several threads call at once.
        synchronized (pmAgentProxyClass == null ? (pmAgentProxyClass = classForName("se.elnolia.wcdma.rnc.roam.roam_pmcommon.PmAgentProxy")) : pmAgentProxyClass) {
            if (instance == null) {
                instance = new PmAgentProxy();
            }
        }
        return instance;
    }

    /**
    *  Deletes the single PmAgentProxy instance.
    */
    public static void reset() {
        if (instance != null) {
            // reset() stops notifications for this instance and clears the singleton. A later
            // instance() builds a new proxy with its own worker and registrations.
            instance.signalWorker.interrupt();

            PmNotificationManager.deregister(instance);

            instance = null;
        }
    }

    /**
    * @param signal Received signal.
    * @preequisite signal is instance of {@link se.elnolia.wcdma.rnc.roam.roam_pmcommon.AbstractPmInSignal AbstractPmInSignal}
    */
    public void signalReceived(InSignal signal) {
        if (signal instanceof AbstractPmInSignal) {
            AbstractPmInSignal pmSignal = (AbstractPmInSignal)signal;
            // The push acknowledgement is sent on the receiving thread before the signal is
            // queued. The sender therefore never waits for the agents to process the counters.
            if (pmSignal instanceof RoamIfPmPushPmCounterInd) {
                RoamIfPmPushAckInd ack = new RoamIfPmPushAckInd();
                PmTrace.outgoingSignal(getClass(), "sendSignal: " + ack.getClass().getName());
                SignalHelper.send(pmSignal.getSender(), ack);
            }

            // An invalid signal is only traced and is still queued for the agents.
            if (!pmSignal.isValid()) {
                PmTrace.exceptionCase(getClass(), "Failed to receive signal correctly: " + pmSignal);
            }
            // If the queue refuses the signal, it is lost. The failure is only traced.
            if (!signalQueue.enqueue(pmSignal)) {
                PmTrace.exceptionCase(getClass(), "Failed enqueue received signal : " + pmSignal);
            }
        } else {
            PmTrace.error(getClass(), "Unknown signal received: " + (signal == null ? "null" : signal.getClass().getName()));
        }
    }

    /**
    * Adds a PmAgent that will get all received signals via the
     * handle methods.
    * If the client is already connected the agent is notified about the connection immediately.
    * If feature states have already been received they are passed to the agent.
    *
     * @param pmAgent The PmAgent.
    * @preecondition pmAgent is not null
    */
    public void addPmAgent(PmAgent pmAgent) {
        synchronized (pmAgents) {
            pmAgents.add(pmAgent);
        }

        // An agent added while a client is already connected gets the connect callback
        // immediately. It does not have to wait for the next register request.
        if (isClientConnected()) {
            pmAgent.handleSignalClientConnected();
        }

        // A newly added agent receives the feature states cached so far as one update. If nothing
        // has arrived yet, it receives none.
        synchronized (featureStates) {
            if (!featureStates.isEmpty()) {
                pmAgent.handleSignalFeatureStateUpdate(new RoamIfPmFeatureStateUpdateInd(featureStates));
            }
        }
    }

    public void startPmService() {
        // The service is published only once. The startup line is added to the PM log on every
        // call.
        if (!serviceStarted) {
            serviceStarted = true;

            // publish the service
            OseNameServer.addService(PM_SERVICE_NAME);
        }

        // add service started info in the Pm Log
        PmLog.getInstance().addEvent(getStartupLog());
    }

    public boolean isClientConnected() {
        synchronized (CLIENT_LOCK) {
            return client != null;
        }
    }

    private void sendServiceInd() throws ProcessingFailureException {
        sendSignal(new RoamIfPmControllerServiceInd(0));
        PmTrace.info(getClass(), "PM Application, Service published to PmController");
    } //sendServiceInd

    /**
    * Sends a RoamIfPmStartScannerInd to PMController.
    *
    * @throws ProcessingFailureException If the client is not connected
    */
    public void sendStartScannerInd(int scannerId,
                                    int cellScannerType,
                                    int configuration,
                                    int[] intList,
                                    int[] ueCellIds) throws ProcessingFailureException
    {
        // Fields that this overload does not take are sent as 0 or null. Here, ueCellIds goes into
        // the tenth constructor argument.
        sendSignal(new RoamIfPmStartScannerInd(scannerId,
        cellScannerType,
        configuration,
        0,
        null,
        0,
        intList,
        null,
        null,
        ueCellIds,
                                               null,
                                               null));
    }

    public void sendStartScannerInd(int scannerId,
                                    int cellScannerType,
                                    int[] intList,
                                    int[] ueCellIds,
                                    int[] scannerIds,
                                    int[] ueCellIds2,
                                    String thresholdName,
                                    int thresholdValue,
                                    int measurementSessionId,
                                    int[] extraParameters) throws ProcessingFailureException {
        // In this overload, ueCellIds fills the eighth constructor argument and ueCellIds2 fills
        // the eleventh. Configuration is sent as 0.
        sendSignal(new RoamIfPmStartScannerInd(scannerId,
        cellScannerType,
        0,
        measurementSessionId,
        thresholdName,
        thresholdValue,
        intList,
        ueCellIds,
                                               scannerIds,
                                               null,
        ueCellIds2,
        extraParameters));
    }

    public void sendStartScannerInd(int scannerId,
                                    int cellScannerType,
                                    int[] intList,
                                    int[] ueCellIds,
                                    int[] scannerIds,
                                    int measurementSessionId,
                                    String thresholdName,
                                    int thresholdValue) throws ProcessingFailureException {
        sendSignal(new RoamIfPmStartScannerInd(scannerId,
        cellScannerType,
        0,
        measurementSessionId,
        thresholdName,
        thresholdValue,
        intList,
        ueCellIds,
                                               scannerIds,
                                               null,
                                               null,
                                               null));
    }

    /**
    * Sends a RoamIfPmStopScannerInd to PMController.
    *
    * @param scannerId scannerId
    * @param cellScannerType See {@link PmConstants PmConstants}
    * @throws ProcessingFailureException If the client is not connected
    */
    public void sendStopScannerInd(int scannerId,
                                   int cellScannerType)
                            throws ProcessingFailureException {
        sendSignal(new RoamIfPmStopScannerInd(scannerId, cellScannerType));
    }

    /**
    * Sends a RoamIfPmScanInd to PMController.
    *
    * @param scannerId scannerId
    * @param cellScannerType See {@link PmConstants PmConstants}
    * @param objectType See {@link PmConstants PmConstants}
    * @throws ProcessingFailureException If the client is not connected
    */
    public void sendScanInd(int scannerId,
                            int cellScannerType,
                            int snapshotNo,
                            int objectType,
                            int measurementType,
                            int measurementPeriod,
                            String[] counterNames)
                     throws ProcessingFailureException {
        sendSignal(new RoamIfPmScanInd(scannerId,
        cellScannerType,
        snapshotNo,
        objectType,
        measurementType,
        measurementPeriod,
        0,
        counterNames));
    }

    public void sendScanInd(int scannerId,
                            int cellScannerType,
                            int measurementType,
                            int measurementPeriod,
                            int objectType,
                            String[] counterNames)
                     throws ProcessingFailureException {
        // snapshotNo and the fourth field are sent as 0. objectType is passed as the seventh
        // constructor argument, not the fourth as in the overload above.
        sendSignal(new RoamIfPmScanInd(scannerId,
        cellScannerType,
        0,
        0,
        measurementType,
        measurementPeriod,
        objectType,
        counterNames));
    }

    /**
    * Sends a RoamIfPmSelectUeIndividualInd to PMController.
    *
    * @param scannerId
    * @param cellScannerType See {@link PmConstants PmConstants}
    * @param objectType See {@link PmConstants PmConstants}
    * @param measurementType
    * @param measurementPeriod See {@link PmConstants PmConstants}
    * @param ueIds
    * @throws ProcessingFailureException If the client is not connected
    */
    public void sendSelectUeIndividualInd(int scannerId,
                                          int cellScannerType,
                                          int snapshotNo,
                                          int objectType,
                                          int measurementType,
                                          int measurementPeriod,
                                          int[] ueIds)
                                   throws ProcessingFailureException {
        sendSignal(new RoamIfPmSelectUeIndividualInd(scannerId,
        cellScannerType,
        snapshotNo,
        objectType,
        measurementType,
        measurementPeriod,
        ueIds));
    }

    public void sendModifyScannerInd(int scannerId,
                                     int cellScannerType,
                                     int[] remoteScannerIds,
                                     int[] cellIdsToBeAdded) throws ProcessingFailureException {
        sendSignal(new RoamIfPmModifyScannerInd(scannerId,
        cellScannerType,
        remoteScannerIds,
        cellIdsToBeAdded));
    }

    public void sendResetLevelSignal(List toBeReset) throws ProcessingFailureException {
        sendSignal(new RoamIfPmResetLevelInd(toBeReset));
    }

    public void sendScannerIdsSignal(HashSet scannerIds) throws ProcessingFailureException {
        sendSignal(new RoamIfPmScannerIdsInd(scannerIds));
    }

    /**
    * Sends a RoamIfPmNetworkElementsInd to PMController.
    *
    * @param scannerId
    * @param name
    * @param ldn
    * @param rncId
    * @throws ProcessingFailureException If the client is not connected
    */
    public void sendNetworkElementsSignal(int scannerId,
                                          String name,
                                          String ldn,
                                          int rncId) throws ProcessingFailureException {
        RoamIfPmNetworkElementsInd networkElementsInd = new RoamIfPmNetworkElementsInd(scannerId,
        name,
        ldn,
        rncId);
        // The signal itself decides whether it is worth sending. When it declines, nothing is
        // sent, and no exception is raised even without a client.
        if (networkElementsInd.shouldBeSent()) {
            sendSignal(networkElementsInd);
        }
    }

    /**
    * Sends a RoamIfPmNetworkElementsInd to PMController. RncID is -1.
    *
    * @param name
    * @param ldn
    * @throws ProcessingFailureException If the client is not connected
    */
    public void sendNetworkElementsSignal(String name, String ldn) throws ProcessingFailureException {
        // Delegates with scannerId 2 and rncId -1.
        sendNetworkElementsSignal(2, name, ldn, -1);
    }

    public void sendMidRopInd(int scannerId,
                              int cellScannerType,
                              int[] ueIds,
                              int[] cellIds) throws ProcessingFailureException {
        sendSignal(new RoamIfPmMidRopInd(scannerId,
        cellScannerType,
        ueIds,
        cellIds));
    }

    /**
    * Sends a RoamIfPmRegisterMeasuredDataInd to PMController.
    *
    * @param scannerId scannerId
    * @param cellScannerType cellScannerType
    * @param measuredDataTypesSet a Set containing all MEASURED_DATA_XXX which should be sent to PMAgent
    * @throws ProcessingFailureException If the client is not connected
    */
    public void sendRegisterMeasuredDataInd(int scannerId,
                                            int cellScannerType,
                                            Set measuredDataTypesSet) throws ProcessingFailureException {
        sendSignal(new RoamIfPmRegisterMeasuredDataInd(scannerId,
        cellScannerType,
        measuredDataTypesSet));
    }

    public void sendLockedCellsInd(Set lockedCells) throws ProcessingFailureException {
        sendSignal(new RoamIfPmLockedCellsInd(lockedCells));
    }

    /**
     * Sends a Signal to the client - if connected.
     * @param sig Signal to send.
     * @throws ProcessingFailureException If the client is not connected
     */
    private void sendSignal(Signal sig) throws ProcessingFailureException {
        // The send happens while holding CLIENT_LOCK. This means the client cannot be cleared or
        // replaced between the null check and the send.
        synchronized (CLIENT_LOCK) {
            PmTrace.outgoingSignal(getClass(), "sendSignal: " + sig.getClass().getName());

            if (client == null) {
                PmTrace.exceptionCase(getClass(), "sendSignal: no client connected to PM Application. Failed to send [" + sig.getClass().getName() + "].");

                throw new ProcessingFailureException("No client connected to PM Application");
            } else {
                SignalHelper.send(client, sig);
            }
        }
    }

    public String getOamVolumeRamDiskPath() {
        return oamVolumeRamDiskPath;
    }

    public void checkAndUpdatePmServicePerformanceDataVolumeAttribute() {
        String pmServicePerformanceDataVolume = MoAccessHelper.getPmServicePerformanceDataVolume();

        File oamVolumeRamDisk = new File(pmServicePerformanceDataVolume);
        // When the configured directory is missing, the attribute is set to the other c2 slot's
        // volume. No check is made that this volume exists.
        if (!oamVolumeRamDisk.exists()) {
            String otherOamVolumeRamDiskPath = getNewVolume(pmServicePerformanceDataVolume);

            PmTrace.info(pmAgentProxyClass == null ? (pmAgentProxyClass = classForName("se.elnolia.wcdma.rnc.roam.roam_pmcommon.PmAgentProxy")) : pmAgentProxyClass, "Current " + oamVolumeRamDisk.toString() + " does not exists and " +
                            "performanceDataVolume(" + pmServicePerformanceDataVolume + ") is not valid. " +
                            "Attribute will be set back to " + otherOamVolumeRamDiskPath + ".");

            updatePmServicePerformanceDataVolumeAttribute(otherOamVolumeRamDiskPath);
        }
    }

    private String getNewVolume(String pmServicePerformanceDataVolume) {
        // The c2_2 slot's volume is the first choice, and the c2_1 slot's volume is used only when
        // the current value already names c2_2. With the default slots, "/p001300/" is tried first
        // and "/p001200/" is the fallback. Single-digit slots are zero-padded, so slot 7 gives
        // "/p000700/".
        String revertOamVolumeRamDiskPath = "/p00" + (this.c2_2_board_slot < 10 ? "0" : "") + String.valueOf(this.c2_2_board_slot) + "00/";

        if (revertOamVolumeRamDiskPath.equals(pmServicePerformanceDataVolume)) {
            revertOamVolumeRamDiskPath = "/p00" + (this.c2_1_board_slot < 10 ? "0" : "") + String.valueOf(this.c2_1_board_slot) + "00/";
        }
        return revertOamVolumeRamDiskPath;
    }

    /**
    * Sets PmService::performanceDataVolume to the given volume.
    *
    * @param newVolume
    */
    public static void updatePmServicePerformanceDataVolumeAttribute(String newVolume) {
        // This method is static so that it can run without the singleton. A missing PmService MO
        // is only reported, and nothing is written.
        ManagedObject pmService = MoAccessHelper.waitForMoByType("PmService", 1000, "Rlib PM service service waits for PmService Mo.");

        if (pmService == null) {
            PmTrace.error(pmAgentProxyClass == null ? (pmAgentProxyClass = classForName("se.elnolia.wcdma.rnc.roam.roam_pmcommon.PmAgentProxy")) : pmAgentProxyClass, "Failed to get PmService MO. Cannot set performanceDataVolume.");
        } else {
            Control control = null;
            try {
                PmTrace.general(pmAgentProxyClass == null ? (pmAgentProxyClass = classForName("se.elnolia.wcdma.rnc.roam.roam_pmcommon.PmAgentProxy")) : pmAgentProxyClass, newVolume + " will be set in PmService::performanceDataVolume attribute.");

                control = TransactionServiceImpl.instance().getTransactionFactory().create(59);
                pmService.setAttribute("performanceDataVolume", newVolume, control.getCoordinator());

                // The new value takes effect only on commit. Only an MO access failure triggers an
                // explicit rollback. The other failures are traced and the method returns
                // normally.
                control.getTerminator().commit();
            } catch (TransactionRolledBackException e) {
                PmTrace.exceptionCase(pmAgentProxyClass == null ? (pmAgentProxyClass = classForName("se.elnolia.wcdma.rnc.roam.roam_pmcommon.PmAgentProxy")) : pmAgentProxyClass, "Failed to set PmService MO attribute performanceDataVolume", e);
            } catch (InactiveTransactionException e) {
                PmTrace.exceptionCase(pmAgentProxyClass == null ? (pmAgentProxyClass = classForName("se.elnolia.wcdma.rnc.roam.roam_pmcommon.PmAgentProxy")) : pmAgentProxyClass, "Failed to set PmService MO attribute performanceDataVolume", e);
            } catch (MoAccessException e) {
                PmTrace.error(pmAgentProxyClass == null ? (pmAgentProxyClass = classForName("se.elnolia.wcdma.rnc.roam.roam_pmcommon.PmAgentProxy")) : pmAgentProxyClass, "Failed to set PmService MO attribute performanceDataVolume", e);
                if (control.getTerminator() != null) {
                    try {
                        control.getTerminator().rollback();
                    } catch (InactiveTransactionException re) {
                    }
                }
            } catch (Exception e) {
                PmTrace.error(pmAgentProxyClass == null ? (pmAgentProxyClass = classForName("se.elnolia.wcdma.rnc.roam.roam_pmcommon.PmAgentProxy")) : pmAgentProxyClass, "Failed to set PmService MO attribute performanceDataVolume", e);
            }
        }
    }

    private void initPmDataVolumePath(int omCardNum) {
        String omCardNumStr = (omCardNum < 10 ? "0" : "") + String.valueOf(omCardNum);
        // The RAM-disk path uses an "r" prefix and is zero-padded to two digits. For example, card
        // 5 gives "/r000500/".
        oamVolumeRamDiskPath = "/r00" + omCardNumStr + "00/";

        // On SPARC, the attribute is always set to the card's "p" volume. Elsewhere, it is changed
        // only when the configured volume does not exist on disk.
        if (PmUtil.SPARC) {
            updatePmServicePerformanceDataVolumeAttribute("/p00" + omCardNumStr + "00/");
        } else {
            checkAndUpdatePmServicePerformanceDataVolumeAttribute();
        }
    }

    /**
    * Process the signal received from CenOm.
    *
    * This method is executed on the signal worker thread.
    *
    * The PmAgents are called in order of their registration (FIFO).
    *
    * @param signal The signal received from CenOm (instance class of {@link se.elnolia.wcdma.rnc.roam.roam_pmcommon.AbstractPmInSignal AbstractPmInSignal})
    */
    private void processReceivedSignal(AbstractPmInSignal signal) {
        PmTrace.incomingSignal(getClass(), "signalReceived: " + signal.getClass().getName());

        // Signals dequeued before startPmService are traced and dropped, not kept for later.
        if (!serviceStarted) {
            PmTrace.exceptionCase(getClass(), "Signal received before service was started: " + signal.getClass().getName());
        } else {
            // Each branch casts to the class that its signal number is expected to carry. A
            // mismatch throws ClassCastException, which the worker loop traces before it moves on
            // to the next signal.
            if (signal.getSigNo() == 18069001) {
                processReceivedControllerRegisterReq((RoamIfPmControllerRegisterReq)signal);
            } else if (signal.getSigNo() == 18068997) {
                RoamIfPmPushPmCounterInd pushPmCounterInd = (RoamIfPmPushPmCounterInd)signal;

                for (Iterator i = pmAgents.iterator(); i.hasNext();) {
                    PmAgent agent = (PmAgent)i.next();
                    agent.handleSignalPushPmCounter(pushPmCounterInd);
                }
            } else if (signal.getSigNo() == 18068998) {
                RoamIfPmAddUeIndividualInd addUeIndividualInd = (RoamIfPmAddUeIndividualInd)signal;

                for (Iterator i = pmAgents.iterator(); i.hasNext();) {
                    PmAgent agent = (PmAgent)i.next();
                    agent.handleSignalAddUeIndividual(addUeIndividualInd);
                }
            } else if (signal.getSigNo() == 18068999) {
                RoamIfPmRemoveUeIndividualInd removeUeIndividualInd = (RoamIfPmRemoveUeIndividualInd)signal;

                for (Iterator i = pmAgents.iterator(); i.hasNext();) {
                    PmAgent agent = (PmAgent)i.next();
                    agent.handleSignalRemoveUeIndividual(removeUeIndividualInd);
                }
            } else if (signal.getSigNo() == 18069003) {
                RoamIfPmJavaTraceInd javaTraceInd = (RoamIfPmJavaTraceInd)signal;

                for (Iterator i = pmAgents.iterator(); i.hasNext();) {
                    PmAgent agent = (PmAgent)i.next();
                    agent.handleSignalJavaTrace(javaTraceInd);
                }
            } else if (signal.getSigNo() == 18069054) {
                RoamIfPmFeatureStateUpdateInd featureStateUpdateInd = (RoamIfPmFeatureStateUpdateInd)signal;
                synchronized (featureStates) {
                    Map updatedFeatures = featureStateUpdateInd.getFeatures();
                    // The order matters here. Tracing runs before putAll so that it compares
                    // against the old cached values. Logging runs after, so that it shows the
                    // merged state. Agents are called outside the featureStates lock.
                    traceFeatureChanges(updatedFeatures);
                    featureStates.putAll(updatedFeatures);
                    logFeatures(featureStateUpdateInd);
                }

                for (Iterator i = pmAgents.iterator(); i.hasNext();) {
                    PmAgent agent = (PmAgent)i.next();
                    agent.handleSignalFeatureStateUpdate(featureStateUpdateInd);
                }
            } else if (signal.getSigNo() == 18069056) {
                RoamIfPmTcpIpConnectionErrorInd tcpIpConnectionErrorInd = (RoamIfPmTcpIpConnectionErrorInd)signal;

                for (Iterator i = pmAgents.iterator(); i.hasNext();) {
                    PmAgent agent = (PmAgent)i.next();
                    agent.handleSignalTcpIpConnectionError(tcpIpConnectionErrorInd);
                }
            } else if (signal.getSigNo() == 18069006) {
                RoamIfPmRecordEventInd recordEventInd = (RoamIfPmRecordEventInd)signal;

                // Negative fault codes are handed to every agent. Zero and positive codes go only
                // to the PM log.
                if (recordEventInd.getFaultCode() < 0) {
                    for (Iterator i = pmAgents.iterator(); i.hasNext();) {
                        PmAgent agent = (PmAgent)i.next();
                        agent.handle(recordEventInd);
                    }
                } else {
                    PmLog.getInstance().handleRecordEventSignal(recordEventInd);
                }
            } else {
                PmTrace.exceptionCase(getClass(), "Unknown signal received. Signal: " + signal.getClass().getName());
            }
        }
    }

    /**
    * Log the 'current' status of features received in the signal.
    * Results of merging the new status with the cached one.
    *
    * @param updateIndSignal the signal received
    */
    private void logFeatures(RoamIfPmFeatureStateUpdateInd updateIndSignal) {
        //create log
        StringBuffer sb = new StringBuffer();
        sb.append("Received feature update signal:\n");
        sb.append("Signal data: ").append(updateIndSignal);
        sb.append("Current states of the features after signal processing:\n");
        Iterator it = featureStates.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry)it.next();
            Integer name = (Integer)entry.getKey();
            String nameStr = RlibLicensingConst.getFeatureName(name);
            if (nameStr == null) {
                nameStr = "unknown";
            }
            Integer value = (Integer)entry.getValue();
            // Any nonzero value is printed as "ACTIVATED [1]".
            String valueStr = value.intValue() == 0 ? "DEACTIVATED [0]" : "ACTIVATED [1]";
            sb.append(nameStr).append(" [").append(name).append("]: ").append(valueStr).append("\n");
        }
        //add log
        PmLog.getInstance().addEvent(sb.toString());
    }

    /**
    * Traces the state of each received feature compared to the cached one.
    * Should be called before perform the actual merge.
    *
    * @param updatedFeatures the signal data received
    */
    private void traceFeatureChanges(Map updatedFeatures) {
        //Iterate all keys from the cached feature map
        Iterator it = featureStates.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry)it.next();
            Integer name = (Integer)entry.getKey();
            Integer currentValue = (Integer)entry.getValue();
            Integer newValue = (Integer)updatedFeatures.get(name);
            if (newValue != null) {
                String nameStr = RlibLicensingConst.getFeatureName(name);
                if (nameStr == null) {
                    nameStr = "unknown";
                }
                if (currentValue.equals(newValue)) {
                    String valueStr = currentValue.intValue() == 0 ? "deactivated" : "activated";
                    PmTrace.info(getClass(), "Feature " + nameStr + " is already " + valueStr);
                } else {
                    // The direction is derived from the old value only. An old value of 0 is shown
                    // as becoming activated, and any other value as becoming deactivated.
                    String valueStr = currentValue.intValue() == 0 ? "DEACTIVATED -> ACTIVATED" : "ACTIVATED -> DEACTIVATED";
                    PmTrace.info(getClass(), "Feature " + nameStr + " state changed: " + valueStr);
                }
            }
        }
    }

    /**
    * Get a status of feature by its Id
    *
    * @param featureId id of the feature to check
    * @return feature status, or -1 if the input id is unknown, or feature status has not yet been received
    */
    public int getFeatureState(int featureId) {
        // -1 covers both an unknown feature id and the case where no update has been received yet.
        int ret = -1;

        synchronized (featureStates) {
            Integer status = (Integer)featureStates.get(new Integer(featureId));
            if (status != null) {
                ret = status.intValue();
            }
        }

        return ret;
    }

    /**
     * Process the RoamIfPmControllerRegisterReq received from CenOm.
     * Set the PM data volume path and the client. Publish the PM service to CenOm.
     *
     * This method is executed on the signal worker thread.
     *
     * @param signal
     */
    private void processReceivedControllerRegisterReq(RoamIfPmControllerRegisterReq signal) {
        OseProcess sender = signal.getSender();

        synchronized (CLIENT_LOCK) {
            // On SPARC, a new register request simply replaces the client, because no attach
            // worker tracks it. Elsewhere, a second request normally follows an ATTACH from the
            // old client, which clears the client first.
            if (!PmUtil.SPARC && client != null) {
                // A repeated request from the current client returns before anything else runs.
                // The volume path is not re-initialised, no service indication is sent, and agents
                // are not notified again.
                if (client.equals(sender)) {
                    // duplicate registration request from the current client
                    return;
                }
                // should never receive twice the register request, if there is no attach signal between them
                final String message = "It seems that register request arrived before attach signal. Current client pid: " + client.getPID() + " new pid: " + sender.getPID();
                PmTrace.exceptionCase(getClass(), message);
                PmLog.getInstance().addEvent(message);
                //Propagate the disconnection to the PmAgents
                synchronized (pmAgents) {
                    for (Iterator i = pmAgents.iterator(); i.hasNext();) {
                        PmAgent agent = (PmAgent)i.next();
                        agent.handleSignalClientDisconnected();
                    }
                }
            }

            // Init PM data volume path usage
            int omCardNum = signal.getOmCardNum();
            initPmDataVolumePath(omCardNum);

            // The card number is zero-padded in the log. For example, card 5 is logged as
            // "000500".
            PmLog.getInstance().addEvent("CenOm (pid " + sender.getPID() + ") has connected from 00" + (omCardNum < 10 ? ("0" + omCardNum) : Integer.toString(omCardNum)) + "00");

            client = sender;

            if (!PmUtil.SPARC) {
                //Start the AttachSignalWorker thread which will call handleAttachSignal when ATTACH signal arrives
                attachWorkerThread = new AttachSignalWorker(this, client);
                attachWorkerThread.start();
            }

            // Send service indication on behalf of PMService
            try {
                // Client was set just above, so the indication goes to the new sender. A failure
                // is only traced and does not undo the registration.
                sendServiceInd();
            } catch (ProcessingFailureException e) {
                PmTrace.exceptionCase(getClass(), "Failed to handle incoming signal RoamIfPmControllerServiceInd. Reason: " + e.getMessage());
            }

        } //synch CLIENT_LOCK
        //Propagate the connection to the PmAgents
        synchronized (pmAgents) {
            for (Iterator i = pmAgents.iterator(); i.hasNext();) {
                PmAgent agent = (PmAgent)i.next();
                agent.handleSignalClientConnected();
            }
        }
    }

    /**
     * If client is not null, and the sender is equal to the client, then the client is set to null and the attachWorkerThread is set to null
     * and call PmAgent.handleSignalClientDisconnected() on all existing agents
     *
     * @param sender
     */
    private void handleAttachSignal(OseProcess sender) {
        synchronized (CLIENT_LOCK) {
            if (client == null) {
                // should never receive attach signal when no one is connected
                PmTrace.error(getClass(), "The client was null while AttachSignal was being processed. The AttachSignal sender pid is " + sender.getPID());
            } else if (client.equals(sender)) {
                //Client disconnected by OSE. Disconnect it for our side too
                client = null;
                // Clearing this field ends the worker that delivered this signal. Its loop checks
                // the field right after this call returns.
                attachWorkerThread = null;

                PmLog.getInstance().addEvent("CenOm (pid " + sender.getPID() + ") has disconnected");

                //Propagate the disconnection to the PmAgents
                synchronized (pmAgents) {
                    for (Iterator i = pmAgents.iterator(); i.hasNext();) {
                        PmAgent agent = (PmAgent)i.next();
                        agent.handleSignalClientDisconnected();
                    }
                }
            } else {// should never receive attach signal from any other process
                final String message = "Received AttachSignal, but the sender pid (" + sender.getPID() + ") is different from the client pid(" + client.getPID() + ").";
                PmTrace.exceptionCase(getClass(), message);
                PmLog.getInstance().addEvent(message);
            }
        }
    }

    /**
     * Returns a general information about PmApplication.
     *
     * @return startup log entry
     */
    private String getStartupLog() {
        String ritFileName = "unknown";
        String ritVersion = "unknown";
        String ritBuildDate = "unknown";

        URL rpmaClassFile = ClassLoader.getSystemClassLoader().getResource("se/elnolia/wcdma/rnc/roam/roam_pmapplication/RoamPmApplication.class");
        if ((rpmaClassFile != null) && (rpmaClassFile.toExternalForm().startsWith("jar:"))) { // the RPMA class is in a jar file, probably RncLmPm
            String jarPath = rpmaClassFile.getPath();
            // The jar URL path looks like "file:/dir/x.jar!/se/...". Cutting at '!' leaves
            // "file:/dir/x.jar", and the URI path then yields "/dir/x.jar".
            jarPath = jarPath.substring(0, jarPath.indexOf('!'));
            // Without a "file:" URL, the jar cannot be opened by path, so all three fields stay
            // "unknown".
            if (jarPath.startsWith("file:")) { // access by path is possible
                JarFile jarFile = null;
                try {
                    URI jarURI = new URI(jarPath);
                    ritFileName = jarURI.getPath();
                    jarFile = new JarFile(ritFileName);
                    Manifest jarManifest = jarFile.getManifest();
                    if (jarManifest != null) {
                        Attributes attributes = jarManifest.getMainAttributes();
                        // The version field is filled from Implementation-Title and the build date
                        // from Implementation-Version. If an attribute is absent, it is appended
                        // as null.
                        ritVersion = attributes.getValue("Implementation-Title");
                        ritBuildDate = attributes.getValue("Implementation-Version");
                    } else {
                        PmTrace.exceptionCase(getClass(), "Missing manifest file in the RncLmPm jar (" + ritFileName + ")");
                    }
                } catch (IOException e) {
                    PmTrace.error(getClass(), "Cannot access jar file or manifest: " + e);
                } catch (URISyntaxException e) {
                    PmTrace.error(getClass(), "Invalid URI: " + e);
                } finally {
                    // The jar is closed on every path once it has been opened. A failure to close
                    // is only traced.
                    if (jarFile != null) {
                        try {
                            jarFile.close();
                        } catch (IOException e) {
                            PmTrace.error(getClass(), "Cannot close the jar file: " + e);
                        }
                    }
                }
            }
        }

        StringBuffer startupLog = new StringBuffer("Starting PmApplication with service name: ");
        startupLog.append(PM_SERVICE_NAME);
        startupLog.append(" [version=").append(ritVersion).append("-").append(ritBuildDate);
        startupLog.append(", file name=").append(ritFileName);
        startupLog.append(", counter steering document version=").append("HK-0");
        startupLog.append(", event steering document version=").append("N10").append("]");

        return startupLog.toString();
    }

    /*
     * Returns a string containing information about this instance of the PmAgentProxy.
     */
    public String toString() {
        return "PmAgentProxy: noOfAgents=" + pmAgents.size() + ", serviceStarted=" + serviceStarted + ", isClientConnected=" + isClientConnected();
    } //toString

    private static class SignalWorker extends Thread {
        // The thread calls PmAgentProxy.processReceivedSignal with each signal
        // dequeued from the signal queue

        // Reference to PmAgentProxy
        private final PmAgentProxy proxy;

        /**
        * @param proxy PmAgentProxy reference
        */
        SignalWorker(PmAgentProxy proxy) {
            super("RlibPm-SignalWorker");
            this.proxy = proxy;
            // Signal processing runs at the lowest thread priority. The attach worker runs at the
            // highest, so that disconnects are noticed promptly.
            super.setPriority(Thread.MIN_PRIORITY);
            PmTrace.info(getClass(), "RlibPm-SignalWorker Initializing.");
        }

        /**
        * Dequeues a signal and executes processReceivedSignal. Exits when interrupted on SPARC.
        */
        public void run() {
            // This loop ends only when it is interrupted on SPARC. On other platforms, an
            // interrupt from reset() is traced and reading continues. Any other exception is
            // traced, so a failing agent or a bad cast does not stop signal processing.
            while (true) {
                try {
                    AbstractPmInSignal signal = (AbstractPmInSignal)proxy.signalQueue.dequeue();
                    // A null from the queue is skipped without calling the proxy.
                    if (signal != null) {
                        proxy.processReceivedSignal(signal);
                    }
                } catch (InterruptedException ie) {
                    PmTrace.general(pmAgentProxyClass == null ? (pmAgentProxyClass = classForName("se.elnolia.wcdma.rnc.roam.roam_pmcommon.PmAgentProxy")) : pmAgentProxyClass, "RlibPm-SignalWorker interrupted.");
                    if (PmUtil.SPARC) {
                        //Only return if it's sparc. Otherwise it keeps reading
                        return;
                    }
                } catch (Exception e) {
                    PmTrace.error(pmAgentProxyClass == null ? (pmAgentProxyClass = classForName("se.elnolia.wcdma.rnc.roam.roam_pmcommon.PmAgentProxy")) : pmAgentProxyClass, "Unhandled error", e);
                }
            }
        }
    } //private static class SignalWorker

    private static class AttachSignalWorker extends Thread {
        // Thread handles refernce to PmAgentProxy and ATTACH signal, and then calls PmAgentProxy.handleAttachSignal when ATTACH signal arrives

        // Reference to PmAgentProxy
        private final PmAgentProxy proxy;
        private OseProcess process = null;


        /**
         * @param proxy PmAgentProxy reference
         * @param process OseProcess reference
         * @precondition proxy != null && process != null
         */
        public AttachSignalWorker(PmAgentProxy proxy, OseProcess process) {
            super("RlibPm-AttachSignalWorker_pid_" + process.getPID());
            this.proxy = proxy;
            this.process = null;
            super.setPriority(Thread.MAX_PRIORITY);
            this.process = process;
        }


        /**
         * Attaches to the process variable, waits while it exits.
         */
        public void run() {
            PmTrace.info(getClass(), "Attach thread is starting for pid " + process.getPID());

            SignalRegistry signalRegistry = new SignalRegistry();
            signalRegistry.add(attachSignalClass == null ? (attachSignalClass = classForName("enea.ose.system.AttachSignal")) : attachSignalClass);

            // The attach must be in place before the loop starts, so that the process ending
            // produces the signal the loop waits for.
            process.attach();

            while (true) {
                // The receive waits at most 300000 per call. This bounds how long a replaced or
                // cleared worker keeps running before it checks attachWorkerThread.
                InSignal signal = ThisProcess.receive(signalRegistry, 300000, process);
                // 252 is the ATTACH signal number
                if (signal != null && signal.getSigNo() == 252) {
                    proxy.handleAttachSignal(signal.getSender());
                }

                // this is necessary in case the thread is stucked in a state where there is no more attach signal, while the proxy has set the field to null
                if (proxy.attachWorkerThread != this) {
                    return;
                }
            } //while
        } //run
    } //private static AttachSignalWorker

    public void resetCountersNotify(final int froId) {
        try {
            //froId=cellId, create ResetLevelSignal and send it to PMController
            List ids = new ArrayList();
            // The reset level list always holds exactly one id, the froId of the cell. If no
            // client is connected, the failure is only traced.
            ids.add(new Integer(froId));
            PmAgentProxy.instance().sendResetLevelSignal(ids);
            PmTrace.info(getClass(), "ResetLevel signal sent to PmController with froId " + froId);
        } catch (ProcessingFailureException e) {
            PmTrace.exceptionCase(getClass(), "Unable to send ResetLevel signal.");
        }

    }

    /**
     * This becomes true only once a feature update signal has been merged into the cache.
     */
    public boolean isFeatureMapUpdated() {
        synchronized (featureStates) {
            return !featureStates.isEmpty();
        }
    }

    private void switchPmServicePerformanceDataVolume(int from, int to) {
        String fromBoardSlotStr = (from < 10 ? "0" : "") + String.valueOf(from);
        String toBoardSlotStr = (to < 10 ? "0" : "") + String.valueOf(to);

        String fromVolume = "/p00" + fromBoardSlotStr + "00/";
        String toVolume = "/p00" + toBoardSlotStr + "00/";

        String pmServicePerformanceDataVolume = MoAccessHelper.getPmServicePerformanceDataVolume();
        // The attribute is only rewritten when it currently points at the "to" volume, and it is
        // then set to the "from" volume. For example, from=4 and to=26 turns "/p002600/" into
        // "/p000400/". Any other current value is left untouched.
        if ((!pmServicePerformanceDataVolume.equals(fromVolume)) && (pmServicePerformanceDataVolume.equals(toVolume))) {
            updatePmServicePerformanceDataVolumeAttribute(fromVolume);
        }
    }

    public void moAttributeChanged(String ldn, String attribute, Object newValue) {
        // Board switch. WE have to check and change PmService::performanceDataVolume.

        if (PmUtil.getMoTypeFromLdn(ldn).equals(plugInUnitMo) && attribute.equals(opStateAttribute)) {
            // The new value must be an Integer. Any other type throws ClassCastException here.
            int newOperationalState = ((Integer)newValue).intValue();

            String slotStr = "Slot";
            int slotInd = ldn.indexOf(slotStr);
            int slotEnd = ldn.indexOf(',', slotInd);
            // The LDN must contain "Slot=" followed by the slot number and then a comma. For
            // example, "...,Slot=26,PlugInUnit=1" parses to 26. Slots that match neither c2 slot
            // are ignored.
            int board_slot = Integer.parseInt(ldn.substring(slotInd + "Slot=".length(), slotEnd));

            if (board_slot == this.c2_2_board_slot) {
                this.c2_2_opState = newOperationalState;
                // -1 means the other slot's state has not been seen yet. It is read once from its
                // PlugInUnit MO so that the decision below has both states. If that read fails,
                // the method returns without switching, and the cached value stays -1, so the next
                // notification tries the read again.
                if (this.c2_1_opState == -1) {
                    try {
                        this.c2_1_opState = ((Integer)MoAccessHelper.getPlugInUnitMo("MS", this.c2_1_board_slot).getAttribute("operationalState", null)).intValue();
                    } catch (MoAccessException e) {
                        PmTrace.exceptionCase(getClass(), "Unable to determine PlugInUnits operationalState.", e);
                        return;
                    }
                }
                // The two opState values must be read together. With slot c2_2 at 0 and slot c2_1
                // at 1, a volume on c2_2's path is moved back to c2_1's path. Otherwise, whenever
                // c2_2 is at 1, a volume on c2_1's path is moved to c2_2's path. Any other
                // combination leaves the attribute alone.
                if ((this.c2_2_opState == 0) && (this.c2_1_opState == 1)) {
                    switchPmServicePerformanceDataVolume(this.c2_1_board_slot, this.c2_2_board_slot);
                } else if (this.c2_2_opState == 1) {
                    switchPmServicePerformanceDataVolume(this.c2_2_board_slot, this.c2_1_board_slot);
                }
            } else if (board_slot == this.c2_1_board_slot) {
                this.c2_1_opState = newOperationalState;
                if (this.c2_2_opState == -1) {
                    try {
                        this.c2_2_opState = ((Integer)MoAccessHelper.getPlugInUnitMo("MS", this.c2_2_board_slot).getAttribute("operationalState", null)).intValue();
                    } catch (MoAccessException e) {
                        PmTrace.exceptionCase(getClass(), "Unable to determine PlugInUnits operationalState.", e);
                        return;
                    }
                }
                if ((this.c2_2_opState == 0) && (this.c2_1_opState == 1)) {
                    switchPmServicePerformanceDataVolume(this.c2_1_board_slot, this.c2_2_board_slot);
                } else if (this.c2_2_opState == 1) {
                    switchPmServicePerformanceDataVolume(this.c2_2_board_slot, this.c2_1_board_slot);
                }
            }
        }
    }

    static Class classForName(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            // The checked lookup failure is turned into an error, so the callers that fill the
            // class caches need no try blocks.
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * These cache the resolved signal and proxy classes. They are filled on first use through
     * classForName.
     */
    static Class registerReqClass;
    static Class pushPmCounterIndClass;
    static Class addUeIndividualIndClass;
    static Class removeUeIndividualIndClass;
    static Class javaTraceIndClass;
    static Class recordEventIndClass;
    static Class featureStateUpdateIndClass;
    static Class tcpIpConnectionErrorIndClass;
    static Class pmAgentProxyClass;
    static Class attachSignalClass;
}
