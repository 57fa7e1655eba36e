/*
 * Receives PnP request signals, runs each request's sub-requests inside a transaction and answers
 * the sender with a confirm or reject signal. The constructor registers the object for upgrade
 * triggers and reads the delayed-start wait from a system property. startService then either
 * starts the inherited signal service or, while an upgrade package is in progress, schedules a
 * timer task that calls startService again later. Upgrade triggers start the service on
 * confirmation and stop it while an upgrade runs. A request flows from inputSignalReceived, which
 * drops it when the next queued request has the same data, to handleRequest. handleRequest gets a
 * Control from getControl and passes it on to handleSuccessfulRequest or handleFailingRequest.
 */
package se.elnolia.crbs.omf.mao.pnp.proxy;

import enea.ose.system.InSignal;
import enea.ose.system.OseProcess;
import enea.ose.system.Signal;
import enea.ose.system.SignalRegistry;
import enea.ose.system.ThisProcess;

import java.util.Timer;
import java.util.TimerTask;

import se.elnolia.cello.maofro.framework.IllegalParameterValueException;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.moframework.MoIterator;
import se.elnolia.cello.moframework.SoftwareErrorException;
import se.elnolia.cello.support.sigutil.SignalHelper;
import se.elnolia.cello.transaction.Control;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.cello.transaction.InactiveTransactionException;
import se.elnolia.cello.transaction.TransactionFactory;
import se.elnolia.cello.transaction.TransactionRolledBackException;
import se.elnolia.cello.upgradepackage.main.interfaces.UpgradeMaster;
import se.elnolia.cello.upgradepackage.main.interfaces.UpgradePackageMo;
import se.elnolia.cello.upgradepackage.main.interfaces.UpgradeParticipator;
import se.elnolia.crbs.logging.AbstractLogger;
import se.elnolia.crbs.logging.LoggingService;
import se.elnolia.crbs.omf.common.proxy.AbstractSignalConverter;
import se.elnolia.crbs.omf.common.proxy.IllegalSignalException;
import se.elnolia.crbs.omf.mao.commonmo.ProcessingFailureException;
import se.elnolia.crbs.omf.mao.commonmo.transactions.TransactionServicesFactoryFactory;
import se.elnolia.crbs.omf.mao.commonmo.transactions.transactionlistener.TransactionTypeList;
import se.elnolia.crbs.omf.mao.commonmo.upgrade.TriggerCentralWrapper;
import se.elnolia.crbs.omf.mao.pnp.cvhelper.CvCreator;
import se.elnolia.crbs.omf.mao.pnp.request.PnpRequest;
import se.elnolia.crbs.omf.mao.pnp.request.PnpSubRequest;
import se.elnolia.crbs.omf.mao.pnp.xml.PnpXmlPack;
import se.elnolia.crbs.omf.mao.pnp.xml.PnpXmlPackFactory;
import se.elnolia.crbs.omf.mao.wrappers.MoRepositoryWrapper;

public class MaoPnpProxyImpl extends AbstractSignalConverter implements
        MaoPnpProxy, Runnable, UpgradeParticipator {

    /**
     * Monitor that the delayed-start task notifies after its startService call, so any thread
     * waiting on it wakes once the retry has run.
     */
    protected final static Object MUTEX_OBJECT = new Object();
    /**
     * Timeout passed to TransactionFactory.create only for requests with txId 0, which bring no
     * transaction of their own.
     */
    private static final int TX_TIMEOUT = 120;
    private static AbstractLogger logger = LoggingService
            .getLogger(MaoPnpProxyImpl.class.getName());

    /**
     * Signal classes handed to the superclass; inputSignalReceived casts every input it gets to
     * the one class listed here.
     */
    protected final static Class[] INPUT_SIGNALS = { OmfMaoPnpReq.class };
    private static final Class THIS_CLASS = MaoPnpProxyImpl.class;
    protected final static String PNP_SERVICE_NAME = "RBS_PNP_SERVICE_NAME";

    private final PnpContext pnpContext;
    private final Timer timer;
    /**
     * Pending delayed-start task, or null when none is scheduled; startService cancels it, and the
     * task clears it itself before retrying.
     */
    private TimerTask taskPerformer = null;
    
    private static final String name = "RBS pnpService";
    /**
     * Default wait in milliseconds (60000, logged as 60 seconds), used when the property is unset,
     * empty or not a number.
     */
    private static final int TIME_TO_WAIT = 60000;
    protected static final String TIME_WAITING_PROPERTY = "mao.pnp.time.to.wait";
    /**
     * Milliseconds before a deferred start retries startService; fixed once the constructor has
     * read it.
     */
    private final long timeToWait; 
    
    
    private final PnpXmlPack pnpXmlPack;
    /**
     * Signal queue capacity passed to the superclass constructor.
     */
    private final static int max_queued_signals = 100; 

    public MaoPnpProxyImpl(final PnpContext inputPnpContext) {

        super(PNP_SERVICE_NAME, INPUT_SIGNALS, max_queued_signals);
        this.pnpContext = inputPnpContext;

        pnpXmlPack = PnpXmlPackFactory.getPnpXmlPack();

        registerForUpgradeTriggers();

        final SignalRegistry sigReg = new SignalRegistry();
        sigReg.add(OmfMaoPnpReq.class);

        long localTimeToWait = TIME_TO_WAIT;
        // An unset property reads as "" and keeps the default. For example, "30000" gives a 30
        // second wait, while "abc" throws NumberFormatException and falls back to 60000.
        final String timeToWaitStr = System.getProperty(TIME_WAITING_PROPERTY, "");
        if (!timeToWaitStr.equalsIgnoreCase("")) {
            try {
                localTimeToWait = Long.parseLong(timeToWaitStr);
            }
            catch (final NumberFormatException nfe) {
                localTimeToWait = TIME_TO_WAIT;
            }
        }
        timeToWait = localTimeToWait;
        // new Timer() starts one non-daemon background thread, which runs every delayed-start task
        // of this proxy in turn.
        timer = new Timer();
    
    }


    public void sendOmfMaoPnpCfm(int addresseePid, int txId, int sessionId,
            int createCv, String data) {
        // CV creation runs before the confirm is built and sent, so if createCv throws, no confirm
        // goes out and the exception reaches the caller.
        CvCreator.createCv(pnpContext, createCv);
        sendSignal(addresseePid, new OmfMaoPnpCfm(txId, sessionId, data));
    }


    /**
     * Checks if an upgrade is ongoing, i.e. if any upgrade package is in
     * state 2 or 3, or its state cannot be read.
     * 
     * @return true if ongoing upgrade, otherwise false.
     */
    private boolean isUpgradeOngoing() {
        final MoRepositoryWrapper moRepositoryWrapper = pnpContext
                .getMoRepositoryWrapper();

        // Looks up every MO of type UpgradePackage; with none, the loop never runs and the result
        // is false.
        final MoIterator upIterator = moRepositoryWrapper
                .lookupType("UpgradePackage");

        boolean upgradeOngoing = false;

        // Stops at the first package that is in progress or unreadable, so later packages are not
        // read. For example, states 1 then 3 end the scan at the second package with true, while
        // states 1 and 4 give false.
        while (upIterator.hasMoreElements() && !upgradeOngoing) {

            final UpgradePackageMo upgradePackageMo = (UpgradePackageMo) upIterator
                    .nextMo();

            int state;
            try {
                state = upgradePackageMo.getState(null);
                if (state == 2 || state == 3) {
                    upgradeOngoing = true;
                }
            }
            catch (final MoAccessException e) {
                // An unreadable package counts as in progress, which keeps the service down and
                // leaves the start to the delayed-start timer.
                logger.traceAbnormal(THIS_CLASS,
                        "Could not read upgrade MO assuming upgrade on-going. Will eventually start service after 10 min.");
                upgradeOngoing = true;
            }
        }

        logger.traceDebug(THIS_CLASS, "Upgrade on-going: " + upgradeOngoing);
        return upgradeOngoing;
    }

    public void startService() {
        logger.traceEnter(THIS_CLASS, "startService()");

        String msg = null;

        // Cancel a pending delayed start, if any
        if (null != taskPerformer) {
            // Cancelling first means that at most one delayed-start task is pending, whichever
            // branch below runs.
            taskPerformer.cancel();
            taskPerformer = null;
        }

        // A running service is left alone without looking at upgrades; only a stopped service
        // during an upgrade schedules a retry.
        if (isServiceRunning()) {
            msg = "PnP service already running";
        }
        else if (isUpgradeOngoing()) {
            // The retry calls startService again, which checks again and may schedule another
            // retry. Start is therefore attempted every timeToWait until no upgrade is found.
            startDelayedPnpServiceTimer();
            msg = "PnP service not started, waiting for upgrade to finish";
        }
        else {
            super.startService();
            msg = "PnP Service started";
        }

        logger.traceDebug(THIS_CLASS, msg);
        logger.traceReturn(THIS_CLASS, "startService() - " + msg);
    }


    /** 
     * 
     * Creates a timer that triggers a startService() after a certain time
     * 
     */
    private void startDelayedPnpServiceTimer() {
        logger.traceEnter(THIS_CLASS, "startDelayedPnpServiceTimer()");

        // The task runs on the Timer thread, not on the thread that scheduled it.
        taskPerformer = new TimerTask() {
            public void run() {
                logger.traceDebug(THIS_CLASS, "Timer for delayed start of PnP service triggered.");
                // Cleared before the call below so that startService does not see this
                // already-running task as a pending start to cancel.
                taskPerformer = null;
                startService();
                synchronized (MUTEX_OBJECT) {
                    MUTEX_OBJECT.notifyAll();
                }
            }
        };

        // Trigger task after timeToWait if no triggers arrive earlier.
        timer.schedule(taskPerformer, timeToWait);

        // Logged in whole seconds by integer division; for example, 60000 ms shows as 60 and 1500
        // ms as 1.
        logger.traceDebug(THIS_CLASS,
                "Timer started to trigger after: " + (timeToWait / 1000)
                        + " seconds");
        logger.traceReturn(THIS_CLASS, "startDelayedPnpServiceTimer()");
    }


    /**
     * Sends a signal to the addressee.
     * 
     * 
     */
    private void sendSignal(int addresseePid, final Signal signal) {
        logger.traceEnter(THIS_CLASS, "sendSignal(" + addresseePid + ", "
                + signal + ")");
        // When the pid lookup returns null, the signal is dropped with only an error trace, and no
        // exception reaches the caller.
        final OseProcess addressee = ThisProcess.getProcess(addresseePid);

        if (addressee == null) {
            logger.traceError(getClass(), "No addressee specified. Failed to send signal ["
                    + signal.getClass().getName() + "]");
        }
        else {
            logger.traceGeneral(getClass(), "Sending signal " + signal.getClass().getName());
            SignalHelper.send(addressee, signal);
        }
        logger.traceReturn(THIS_CLASS, "sendSignal(" + addresseePid + ", "
                + signal + ")");
    }


    /**
     * 
     * Registers this to receive upgradetrigger notification.
     * 
     */
    private void registerForUpgradeTriggers() {
        logger.traceDebug(THIS_CLASS, "Registering for upgrade triggers");
        TriggerCentralWrapper.addUpgradeParticipator(this);
    }


    /**
     * The name to use for reporting.
     * 
     * @return The name.
     */
    public String participatorName() {
        return name;
    }


    /**
     * Called by TriggerCentral when a trigger has been indicated.
     * 
     * Starts the service when the upgrade is confirmed and stops it while an
     * upgrade is ongoing. The trigger is always confirmed.
     * 
     */
    public void triggerIndicated(UpgradeMaster upgradeMaster, String trigger) {
        logger.traceEnter(THIS_CLASS, "triggerIndicated(" + trigger + ")");
        logger.traceDebug(THIS_CLASS, "Got trigger: " + trigger);

        // The trigger name is compared case-insensitively. Any trigger other than CONFIRMED is
        // checked against the packages' actual states, and startService rechecks them too, so a
        // confirmation during another running upgrade still ends in a delayed start.
        try {
            // Upgrade ended
            if ("CONFIRMED".equalsIgnoreCase(trigger)) {
                logger.traceDebug(THIS_CLASS,
                        "Upgrade finished, starting PnP service");
                startService();
            }
            // Check if upgrade ongoing.
            else if (isUpgradeOngoing()) {
                // Check if running.
                if (isServiceRunning()) {
                    logger
                            .traceDebug(THIS_CLASS,
                                    "Trigger shows ongoing upgrade, stopping PnP service");
                    stopService();
                }
                else {
                    logger
                            .traceDebug(THIS_CLASS,
                                    "Trigger shows ongoing upgrade. PnP service not running");
                }
            }
            else {
                logger
                        .traceDebug(THIS_CLASS,
                                "Trigger shows ongoing upgrade but no UpgradePackageMo is executing.");
            }
        }
        finally {
            // Confirm the trigger so action can be taken on next upgrade step

            logger.traceDebug(THIS_CLASS, "Confirming trigger " + trigger);
            // Runs in finally, so the trigger is confirmed with true even when startService, the
            // upgrade check or stopService throws; that exception still propagates afterwards.
            upgradeMaster.triggerConfirmed(this, trigger, true);
        }

        logger.traceReturn(THIS_CLASS, "triggerIndicated(" + trigger);
    }


    public void inputSignalReceived(InSignal inSignal)
            throws IllegalSignalException {
        logger.traceEnter(THIS_CLASS, "PnP Proxy Signal received inputSignalReceived:" + inSignal);
        OmfMaoPnpReq maoPnpReq = (OmfMaoPnpReq) inSignal;
        logger.traceDebug(THIS_CLASS, "PnP Proxy Signal received inputSignalReceived sessionId: "
                + maoPnpReq.getSessionId() + ", createCv: " + maoPnpReq.getCreateCv() + ", txId: " + maoPnpReq.getTxId()+ ", data:" + maoPnpReq.getData());

        try {
            // If the next queued signal is a PnP request whose data matches this one's ignoring
            // case, this request is dropped with no reply and the queued one does the work. For
            // example, queued data "<a/>" then "<A/>" leads to one execution.
            final InSignal nextInSignal = peekSignalQueue();
            boolean signalsAreIdentical = false;
            if ((nextInSignal != null) && (nextInSignal instanceof OmfMaoPnpReq)) {
                OmfMaoPnpReq nextMaoPnpReq = (OmfMaoPnpReq) nextInSignal;
                signalsAreIdentical = nextMaoPnpReq.getData().equalsIgnoreCase(maoPnpReq.getData());
            }
                
            if (signalsAreIdentical) {
                logger.traceAbnormal(THIS_CLASS, "Skipping redundant request with data:" + maoPnpReq.getData());
            }
            else {
                // The sender's pid is kept in the request so that the confirm or reject can later
                // be sent back to it.
                PnpRequest pnpRequest = new PnpRequest(getSender(inSignal)
                        .getPID(), maoPnpReq.getTxId(),
                        maoPnpReq.getSessionId(), maoPnpReq.getCreateCv(),
                        maoPnpReq.getData(), pnpContext);
                handleRequest(pnpRequest);
            }
        }
        catch (ProcessingFailureException e) {
            // A ProcessingFailureException raised while checking the queue or building the request
            // is only traced, and no confirm or reject is sent from this path.
            logger
                    .traceAbnormal(THIS_CLASS,
                            "inputSignalReceived ProcessingFailureException:"
                                    + e.getVariablesAsString());
        }

        logger.traceReturn(THIS_CLASS, "inputSignalReceived");
    }


    /**
     * 
     * Handles a request
     * 
     * @param pnpRequest
     */
    protected void handleRequest(final PnpRequest pnpRequest) {
        logger.traceEnter(THIS_CLASS, "handleRequest ");
        Control control = null;
        Coordinator coordinator = null;
        try {
            final PnpSubRequest[] pnpSubRequests = pnpRequest.getSubRequests();
            // A request with no sub-requests gets no transaction and no reply, only an error
            // trace.
            if (pnpSubRequests.length == 0) {
                logger.traceError(THIS_CLASS, "No valid actions included in PnP request!");
            }
            else {
                // For txId 0 this creates a new transaction owned by this request; any other txId
                // joins the existing transaction with that id.
                control = getControl(pnpRequest);
                coordinator = control.getCoordinator();
                // The coordinator stays registered as non-blocking while the sub-requests run.
                TransactionTypeList.getInstance().registerNonBlocking(coordinator);

                try {
                    // Sub-requests run in array order on the shared coordinator. The first one
                    // that throws skips the rest, and the whole request is then treated as failed.
                    synchronized (pnpSubRequests) {
                        for (int i = 0; i < pnpSubRequests.length; i++) {
                            pnpSubRequests[i].execute(coordinator);
                        }
                    }

                    // Confirm handling sits inside the same try, so a failure while packing,
                    // committing or creating the CV is also routed to handleFailingRequest.
                    handleSuccessfulRequest(pnpRequest, control);
                }
                catch (Exception e) { // any failure rejects or rolls back the request
                    handleFailingRequest(e, pnpRequest, control);
                }
            }
        }
        catch (TransactionRolledBackException e) {
            // Only exceptions that escape the inner catch get here, such as those from getControl
            // or rethrown by handleFailingRequest, and they are just traced.
            logger.traceAbnormal(THIS_CLASS, "Failure when handling transaction: " + e.getMessage());
        }
        catch (InactiveTransactionException ite) {
            logger.traceAbnormal(THIS_CLASS, "Failure when handling transaction: " + ite.getMessage());
        }
        finally {
            // Runs on every path, including the empty-request case, where coordinator is still
            // null and null is passed.
            TransactionTypeList.getInstance().unregisterNonBlocking(coordinator);
        }

        logger.traceReturn(THIS_CLASS, "handleRequest()");
    }


    /**
     * @param pnpRequest
     * @throws TransactionRolledBackException
     * @throws InactiveTransactionException
     * @throws SoftwareErrorException
     * @throws IllegalParameterValueException
     */
    private void handleSuccessfulRequest(final PnpRequest pnpRequest,
            final Control control) throws IllegalParameterValueException,
            SoftwareErrorException, TransactionRolledBackException,
            InactiveTransactionException {
        String result = "";
        try {
            // The reply payload is packed before any commit, so a packing failure leaves the
            // transaction uncommitted and the request goes to failure handling.
            result = pnpXmlPack.packConfirm(pnpRequest, "OK");
            logger.traceDebug(THIS_CLASS, "Handled successful request: " + pnpRequest);
        }
        catch (SoftwareErrorException e) {
            logger.traceAbnormal(THIS_CLASS, "traceAbnormal: Failure packing the result XML-string for request: " + pnpRequest.toString());
            throw e;
        }

        // This section differentiates the publicly accessible invocation of PnP
        // from internal invocations (inside a transaction)
        if (pnpRequest.getTxId() == 0) {
            try {
                // Only a txId 0 transaction was created in getControl, so only that one is
                // committed here. A nonzero txId leaves the commit to the transaction's owner, and
                // the confirm is sent while it is still open.
                control.getTerminator().commit();
            }
            catch (TransactionRolledBackException e) {
                logger.traceAbnormal(THIS_CLASS, "traceAbnormal: Failure to commit the request: " + pnpRequest.toString() +
                        " due to Transaction Rolled Back");
                throw e;
            }
            catch (InactiveTransactionException e) {
                logger.traceAbnormal(THIS_CLASS, "traceAbnormal: Failure to commit the request: " + pnpRequest.toString() +
                        " due to Inactive Transaction");
                throw e;
            }
        }
        // The confirm is sent for both txId cases, and only after a txId 0 commit has succeeded.
        sendOmfMaoPnpCfm(pnpRequest.getSenderPid(), pnpRequest.getTxId(),
                pnpRequest.getSessionId(), pnpRequest.getCreateCv(), result);
    }


    /**
     * 
     * @param exception
     * @param pnpRequest
     * @param control
     * @throws InactiveTransactionException 
     */
    protected void handleFailingRequest(Exception exception,
            final PnpRequest pnpRequest, final Control control) throws InactiveTransactionException {

        logger.traceEnter(THIS_CLASS, "Entering handleFailingRequest() >> Exception:" + exception.getClass().getName());
        
        logger.traceAbnormal(THIS_CLASS, "traceAbnormal: Failure when handling PnP Request: " + " exception: " +
                exception.getClass().getName() + " message: " + exception.getMessage() + pnpRequest.toString());
        logger.traceDebug(THIS_CLASS, "End of logger.traceAbnormal()");

        // With txId 0 the transaction belongs to this request, so the sender gets a reject and the
        // transaction is rolled back. Otherwise no reply is sent here and the joined transaction
        // is only marked rollback-only, leaving its owner to end it.
        if (pnpRequest.getTxId() == 0) {
            try {
                // The reject goes out before the rollback, so the sender gets it even if the
                // rollback then throws.
                sendOmfMaoPnpRej(pnpRequest.getSenderPid(), pnpRequest.getTxId(),
                        pnpRequest.getSessionId());
                control.getTerminator().rollback();
            }
            catch (InactiveTransactionException e) {
                logger.traceAbnormal(THIS_CLASS, "traceAbnormal: Failure to rollback the request: " + pnpRequest.toString() +
                        " due to Inactive Transaction");
                throw e;
            }
        }
        else {
            logger.traceDebug(THIS_CLASS, "Will run control.getCoordinator().rollbackOnly()");
            control.getCoordinator().rollbackOnly();
        }

        logger.traceReturn(THIS_CLASS, "Exiting handleFailingRequest()");
    }


    /**
     * @param addresseePid
     * @param txId
     * @param sessionId
     */
    private void sendOmfMaoPnpRej(int addresseePid, final int txId, final int sessionId) {
        
        logger.traceEnter(THIS_CLASS, "Entering sendOmfMaoPnpRej()");
        // A reject carries an empty payload, unlike a confirm, which carries the packed result.
        String emptyResult = "";
        sendSignal(addresseePid, new OmfMaoPnpRej(txId, sessionId, emptyResult));

        logger.traceReturn(THIS_CLASS, "Exiting sendOmfMaoPnpRej() Rej sent! ");
    }


    /**
     * @param pnpRequest
     * @return the transaction control, a new one if the request has no txId
     * @throws TransactionRolledBackException
     */
    private Control getControl(final PnpRequest pnpRequest)
            throws TransactionRolledBackException {
        logger.traceEnter(THIS_CLASS, "getControl txId = "
                + Integer.toString(pnpRequest.getTxId()));
        TransactionFactory transFact = TransactionServicesFactoryFactory
                .getTransactionServicesFactory().getCppTransactionFactory();
        Control control = null;

        if (pnpRequest.getTxId() == 0) {
            // For example, txId 0 creates a new transaction with TX_TIMEOUT 120, while txId 42
            // fetches the already existing transaction 42 instead.
            control = transFact.create(TX_TIMEOUT);
        }
        else {
            control = transFact.get(pnpRequest.getTxId());
        }
        logger.traceReturn(THIS_CLASS, "getControl");
        return control;
    }

}
