package se.elnolia.wcdma.rbs.boam.mao.rmo.node;

import java.util.ArrayList;
import java.util.List;

import se.elnolia.cello.moframework.AttrList;
import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.moframework.MoData;
import se.elnolia.cello.moframework.MoFactory;
import se.elnolia.cello.moframework.MoFactoryMgr;
import se.elnolia.cello.moframework.MoNameAlreadyTakenException;
import se.elnolia.cello.support.thread.ActionEvent;
import se.elnolia.cello.support.thread.ActionListener;
import se.elnolia.cello.support.thread.Alarm;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.wcdma.rbs.boam.common.FroStateObserver;
import se.elnolia.wcdma.rbs.boam.common.log.MessageLog;
import se.elnolia.wcdma.rbs.boam.fpx.ncmi.proxies.NcRestartServiceProxy;
import se.elnolia.wcdma.rbs.boam.pms.impl.Counter;
import se.elnolia.wcdma.rbs.boam.pms.impl.MoScannerAgent;
import se.elnolia.wcdma.rbs.boam.pms.impl.PmsException;

/**
 * NodeB Function implementation of the MoFactory interface.
 * <p>
 * Factory for creation and recovery of NodeB Function Mo's.
 */
public class NodeBFunctionMoFactory implements MoFactory, ActionListener, FroStateObserver {

    /**
     * The single instance, created lazily by instance(). Only _setupCounter_onlyForTest clears it.
     */
    private static NodeBFunctionMoFactory theOneAndOnly;

    /**
     * Set once the restart indication timer has been started for the current round of service
     * availability. serviceRemoved clears it, so the next serviceAvailable starts a new timer.
     */
    private boolean subscriptionsDone = false;

    /**
     * Holds Counter objects, filled once by setupCounter during construction. The same list is
     * handed to the MoScannerAgent.
     */
    private List counterList = new ArrayList();

    /**
     * Null whenever no timer is held. stopTimer relies on this to make a second stop a no-op.
     */
    private Alarm clock = null;

    /**
     * Private constructor.
     */
    private NodeBFunctionMoFactory() {
        MessageLog.traceEnter(this.getClass(), "NodeBFunctionMoFactory()");
        // Registration happens in the constructor, so every new instance registers under
        // "NodeBFunction". The test reset deregisters before dropping the instance, so a later
        // instance() can register again.
        MoFactoryMgr.instance().register(this, getMoTypeName());
        // Passes this object as the FroStateObserver. serviceAvailable and serviceRemoved below
        // are its callbacks.
        NcRestartServiceProxy.instance().registerForStatePropagation(null, this);
        setupCounter();
    }

    /**
     * Gets the singleton instance of this Mo factory.
     *
     * @return NodeBFunctionMoFactory instance
     */
    public static synchronized NodeBFunctionMoFactory instance() {
        // The class lock ensures the registrations and counter setup in the constructor run for
        // one instance only.
        if (theOneAndOnly == null) {
            /* Create the only instance */
            theOneAndOnly = new NodeBFunctionMoFactory();
        }
        return theOneAndOnly;
    }

    /**
     * Creates a new NodeBFunctionMoImpl object with the provided attributes.
     * <p>
     * This method will create a ManagedObject of type NodeBFunction. The method is used within a transaction triggered
     * by the creation of the NodeBFunction Mo.
     *
     * @param parent
     *            The parent MO
     * @param attributes
     *            The Attribute that should be added to the MO
     * @param identity
     *            "Name" of the MO
     * @param source
     *            The source
     * @param context
     *            The transaction context
     * @return Newly created MO
     */

    public ManagedObject createMo(ManagedObject parent, AttrList attributes, String identity, ManagedObject source,
            Coordinator context) throws MoAccessException {
        MessageLog.traceEnter(this.getClass(), "createMo()");
        String namingAttribute = getMoTypeName();
        return NodeBFunctionMoImpl.create(parent, namingAttribute, attributes, identity, source, context);
    }

    /**
     * Recover the ManagedObject from a previously started transaction.
     *
     * @param recoveredGuts
     *            The MoData from the journal.
     * @return Newly recovered MO.
     */
    public ManagedObject recoverMo(MoData recoveredGuts) throws MoNameAlreadyTakenException {
        MessageLog.traceEnter(this.getClass(), "recoverMo()");
        // The name clash is traced and then rethrown, so the caller still sees the failure.
        try {
            return new NodeBFunctionMoImpl(recoveredGuts);
        } catch (MoNameAlreadyTakenException e) {
            MessageLog.traceError(this.getClass(), " recoverMo failed, Mo Already exist ");
            throw e;
        }
    }

    /** Gets the name for this MO type. */
    public String getMoTypeName() {
        return "NodeBFunction";
    }

    /**
     * @return array of counters (Counter[]).
     */
    public Counter[] getContersList() {
        // Passing a correctly sized typed array returns exactly counterList.size() elements, and
        // no cast failure occurs.
        return (Counter[]) this.counterList.toArray(new Counter[this.counterList.size()]);
    }

    /**
     * Starts the one-shot timer for the restart indication time out.
     */
    private void startTimer() {
        MessageLog.traceEnter(this.getClass(), " startTimer() ");
        int TIME_OUT_4_RESTART_IND = 5000;
        this.clock = new Alarm(TIME_OUT_4_RESTART_IND, Alarm.ONE_SHOT);
        // The listener is attached before start() so that the expiry reaches actionPerformed.
        this.clock.addActionListener(this);
        this.clock.start();
    }

    /**
     * Stops the restart indication time out timer.
     */
    private void stopTimer() {
        MessageLog.traceEnter(this.getClass(), " stopTimer() ");
        if (this.clock != null) {
            this.clock.stop();
            this.clock = null;
        }
    }

    /**
     * Only the "expired" command acts. If changeState fails, the error is traced, but the timer is
     * still stopped and the normal-state trace is still written.
     */
    public void actionPerformed(ActionEvent e) {
        MessageLog.traceEnter(this.getClass(), " actionPerformed() ");
        if (e.getActionCommand().equals("expired")) {
            NodeBFunctionMoImpl nodeBF = NodeBFunctionMoImpl.getTheOneAndOnly();
            try {
                nodeBF.changeState();
            } catch (MoAccessException e1) {
                MessageLog.traceError(this.getClass(), e1.getMessage());
            }
            stopTimer();
            MessageLog.trace(1, this.getClass(), "The Boam application state changed to normal");
        }
    }

    /**
     * This method is called every time a service announces its availability. The first time after start or after a
     * removal, the restart indication timer is started; on expiry the NodeBFunction changes state.
     */
    public void serviceAvailable(String proxyName) {
        MessageLog.traceEnter(this.getClass(), "serviceAvailable(), service Name:" + proxyName);

        // Only the first availability after start or after a removal starts the timer; later calls
        // do nothing. The flag is set even if startTimer throws, so no new start is tried until
        // serviceRemoved.
        if (!(this.subscriptionsDone)) {
            try {
                startTimer();
            } catch (Exception e) {
            }
            this.subscriptionsDone = true;
        }
    }

    /**
     * This method is called every time a service is removed. It allows the timer to be started again on the next
     * service availability.
     */
    public void serviceRemoved(String proxyName) {
        MessageLog.traceEnter(this.getClass(), "serviceRemoved(), service Name:" + proxyName);
        this.subscriptionsDone = false;
    }

    /**
     * Both counters are created with the same arguments apart from the name. A PmsException is
     * traced and construction continues, so the list may then hold zero, one or two counters.
     */
    private void setupCounter() {
        try {
            Counter cnt = null;
            String cntName = "pmCapacityNodeBDlCe";

            // pmCapacityNodeBDlCe
            cnt = new Counter(cntName, 11, null);
            this.counterList.add(cnt);

            // pmCapacityNodeBUlCe
            cntName = "pmCapacityNodeBUlCe";
            cnt = new Counter(cntName, 11, null);
            this.counterList.add(cnt);

            // Created only after both counters are in the list. No reference to the agent is kept
            // here.
            new MoScannerAgent(this.getMoTypeName(), this.counterList);

        } catch (PmsException pmse) {
            MessageLog.traceError(this.getClass(), "setupCounter(): Setup counters failed!!", pmse);
        }
    }

    /** Only for test purposes */
    public static synchronized void _setupCounter_onlyForTest() {
        // Deregisters the type and clears the instance, so the next instance() constructs,
        // registers and sets up counters afresh.
        if (theOneAndOnly != null) {
            MoFactoryMgr.instance().deregister(theOneAndOnly.getMoTypeName());
            theOneAndOnly = null;
        }
    }

}
