/*
 * Singleton proxy for the PHY_T1MI_SERVICE process. Each send method builds a request signal and
 * makes sure op holds that service's OSE process. It then passes the request and the expected
 * reply class to SignalHelper.sendAndReceive and casts the result. init looks op up by name on
 * demand and serviceRemoved clears it, so while the service is absent the request methods return
 * null. subscribeService registers with the name server, and serviceAdded then sends a
 * notification subscribe request. Fault, fault-ceased and auto-lock indications arrive through the
 * CMA port observers that the constructor sets up, and signalReceived dispatches them.
 */
package se.elnolia.cello.pdhsdhtrans.fropxy;

import enea.ose.system.InSignal;
import enea.ose.system.OseProcess;

import se.elnolia.cello.common.fropxy.CmaPortManager;
import se.elnolia.cello.common.fropxy.CmaSignalPort;
import se.elnolia.cello.common.fropxy.FroEmptySignal;
import se.elnolia.cello.common.fropxy.FroReqU32;
import se.elnolia.cello.common.fropxy.FroReqU32U32;
import se.elnolia.cello.common.fropxy.FroReqU32U32U16;
import se.elnolia.cello.common.fropxy.FroSignalHandling;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.session.NameServerWrapper;
import se.elnolia.cello.support.debug.MessageLog;
import se.elnolia.cello.support.sigutil.OseNameServer;
import se.elnolia.cello.support.sigutil.PortManager;
import se.elnolia.cello.support.sigutil.SignalHelper;
import se.elnolia.cello.support.sigutil.SignalPort;

public class PhyT1Proxy extends PhysPathProxy {
    /**
     * Process of the looked-up service. It is null until init succeeds and again after
     * serviceRemoved, which is what makes each request method call init.
     */
    private OseProcess op = null;

    private static final String PHY_T1MI_SERVICE_NAME = "PHY_T1MI_SERVICE";
    /**
     * signalPort supplies the sender process for the subscribe request, and cmaSignalPort carries
     * the indications this proxy observes.
     */
    private SignalPort signalPort = PortManager.instance();
    private CmaSignalPort cmaSignalPort = CmaPortManager.instance();

    /**
     * Single proxy, created on the first call to instance().
     */
    private static PhyT1Proxy instance = null;

    // Signal classes, looked up by name on first use and cached
    static Class phyT1MiCreateRspClass;
    static Class phyT1MiDeleteRspClass;
    static Class phyT1MiGetAttributeRspClass;
    static Class phyT1MiSetAttributeRspClass;
    static Class phyT1MiGetPmCountersRspClass;
    static Class phyT1MiLockRspClass;
    static Class phyT1MiUnlockRspClass;
    static Class phyT1MiShutDownRspClass;
    /**
     * The last three are indication classes; the constructor resolves them rather than a request
     * method.
     */
    static Class phyT1MiFaultIndClass;
    static Class phyT1MiFaultCeasedIndClass;
    static Class phyT1MiAutoLockIndClass;

    /**
     * Builds a PhyT1MiCreateReq from all the line settings and returns the create reply, or null
     * when the service cannot be found. The request is built before the lookup, so in that case it
     * is dropped unsent.
     */
    public PhyT1MiCreateRsp sendPhyT1MiCreateReq(int transActionId,
                                                        int equipmentId, int lineNo, int framing,
                                                        boolean aisReporting,
                                                        boolean rdiReporting, int lineCode,
                                                        int loopBack, int adstate, int loss,
                                                        int aisRdi, int looPback) throws MoAccessException {
        PhyT1MiCreateReq phyT1MiCreateReq = new PhyT1MiCreateReq(transActionId, equipmentId,
                lineNo, framing, aisReporting, rdiReporting, lineCode, loopBack, adstate,
                loss, aisRdi, looPback);

        // op == null is checked first, so init and its name lookup run only while no process is
        // known. A failed lookup ends the call with null instead of sending.
        if (op == null && !init()) {
            return null;
        }

        // The ternary stores the reply class in the static field on first use, so later calls skip
        // Class.forName.
        return (PhyT1MiCreateRsp) SignalHelper.sendAndReceive(op, phyT1MiCreateReq,
                phyT1MiCreateRspClass == null ? phyT1MiCreateRspClass = classForName("se.elnolia.cello.pdhsdhtrans.fropxy.PhyT1MiCreateRsp")
                        : phyT1MiCreateRspClass);
    }

    public PhyT1MiDeleteRsp sendPhyT1MiDeleteReq(int transActionId,
                                                        int t1Id) {
        // Delete, lock, unlock and shut-down all send the generic FroReqU32U32 carrying
        // transaction id and t1Id. They differ only in signal number and expected reply class.
        FroReqU32U32 phyT1MiDeleteReq = new FroReqU32U32(655810,
                transActionId, t1Id);

        if (op == null && !init()) {
            return null;
        }

        return (PhyT1MiDeleteRsp) SignalHelper.sendAndReceive(op, phyT1MiDeleteReq,
                phyT1MiDeleteRspClass == null ? phyT1MiDeleteRspClass = classForName("se.elnolia.cello.pdhsdhtrans.fropxy.PhyT1MiDeleteRsp")
                        : phyT1MiDeleteRspClass);
    }

    public PhyT1MiGetAttributeRsp sendPhyT1MiGetAttributeReq(int transActionId,
                                                                    int t1Id,
                                                                    int attribute) {
        // Get-attribute adds the attribute code as a third field after the transaction id and
        // t1Id.
        FroReqU32U32U16 phyT1MiGetAttributeReq = new FroReqU32U32U16(
                655812, transActionId, t1Id, attribute);

        if (op == null && !init()) {
            return null;
        }

        return (PhyT1MiGetAttributeRsp) SignalHelper.sendAndReceive(op,
                phyT1MiGetAttributeReq,
                phyT1MiGetAttributeRspClass == null ? phyT1MiGetAttributeRspClass = classForName("se.elnolia.cello.pdhsdhtrans.fropxy.PhyT1MiGetAttributeRsp")
                        : phyT1MiGetAttributeRspClass);
    }

    public PhyT1MiSetAttributeRsp sendPhyT1MiSetAttributeReq(int transActionId,
                                                                    int t1Id,
                                                                    int attribute, int value) {
        PhyT1MiSetAttributeReq phyT1MiSetAttributeReq = new PhyT1MiSetAttributeReq(
                transActionId, t1Id, attribute, value);

        if (op == null && !init()) {
            return null;
        }

        return (PhyT1MiSetAttributeRsp) SignalHelper.sendAndReceive(op,
                phyT1MiSetAttributeReq,
                phyT1MiSetAttributeRspClass == null ? phyT1MiSetAttributeRspClass = classForName("se.elnolia.cello.pdhsdhtrans.fropxy.PhyT1MiSetAttributeRsp")
                        : phyT1MiSetAttributeRspClass);
    }

    /**
     * PM counter reads carry only t1Id, with no transaction id.
     */
    public PhyT1MiGetPmCountersRsp sendPhyT1MiGetPmCountersReq(int t1Id) {
        FroReqU32 phyT1MiGetPmCountersReq = new FroReqU32(
                655816, t1Id);

        if (op == null && !init()) {
            return null;
        }

        return (PhyT1MiGetPmCountersRsp) SignalHelper.sendAndReceive(op,
                phyT1MiGetPmCountersReq,
                phyT1MiGetPmCountersRspClass == null ? phyT1MiGetPmCountersRspClass = classForName("se.elnolia.cello.pdhsdhtrans.fropxy.PhyT1MiGetPmCountersRsp")
                        : phyT1MiGetPmCountersRspClass);
    }

    public PhyT1MiLockRsp sendPhyT1MiLockReq(int transActionId, int t1Id) {
        FroReqU32U32 phyT1MiLockReq = new FroReqU32U32(655818,
                transActionId, t1Id);

        if (op == null && !init()) {
            return null;
        }

        return (PhyT1MiLockRsp) SignalHelper.sendAndReceive(op, phyT1MiLockReq,
                phyT1MiLockRspClass == null ? phyT1MiLockRspClass = classForName("se.elnolia.cello.pdhsdhtrans.fropxy.PhyT1MiLockRsp")
                        : phyT1MiLockRspClass);
    }

    public PhyT1MiUnlockRsp sendPhyT1MiUnlockReq(int transActionId, int t1Id) {
        // Signal 655820 is answered by PhyT1MiUnlockRsp, which carries 655821. Shut-down below
        // pairs 655822 with 655823 the same way.
        FroReqU32U32 phyT1MiUnlockReq = new FroReqU32U32(655820,
                transActionId, t1Id);

        if (op == null && !init()) {
            return null;
        }

        return (PhyT1MiUnlockRsp) SignalHelper.sendAndReceive(op, phyT1MiUnlockReq,
                phyT1MiUnlockRspClass == null ? phyT1MiUnlockRspClass = classForName("se.elnolia.cello.pdhsdhtrans.fropxy.PhyT1MiUnlockRsp")
                        : phyT1MiUnlockRspClass);
    }

    public PhyT1MiShutDownRsp sendPhyT1MiShutDownReq(int transActionId, int t1Id) {
        FroReqU32U32 phyT1MiShutDownReq = new FroReqU32U32(
                655822, transActionId, t1Id);

        if (op == null && !init()) {
            return null;
        }

        return (PhyT1MiShutDownRsp) SignalHelper.sendAndReceive(op, phyT1MiShutDownReq,
                phyT1MiShutDownRspClass == null ? phyT1MiShutDownRspClass = classForName("se.elnolia.cello.pdhsdhtrans.fropxy.PhyT1MiShutDownRsp")
                        : phyT1MiShutDownRspClass);
    }

    /**
     * Fire-and-forget: no reply is awaited, and the signal port's OSE process is given as the
     * sender.
     */
    public void sendPhyT1MiNotifSubscribeReq() {

        FroEmptySignal phyT1MiNotifSubscribeReq = new FroEmptySignal(
                655826);

        // Unlike the request methods, init runs every time here, so the service is looked up
        // afresh even if op still holds a process.
        if (!init()) {
            return;
        }

        OseProcess pid = signalPort.getOseProcess();
        SignalHelper.sendWithSender(op, pid, phyT1MiNotifSubscribeReq);
    }

    /**
     * Reacts to the service appearing by sending the subscribe request, which also refreshes op
     * through init.
     */
    public void serviceAdded() {
        MessageLog.trace(5, getClass(), "serviceAdded(), serviceTag: " + PHY_T1MI_SERVICE_NAME);
        sendPhyT1MiNotifSubscribeReq();
    }

    /**
     * Indications observed on the CMA port are handed to FroSignalHandling together with the
     * inherited subscriptions for dispatch.
     */
    public void signalReceived(InSignal insig) {
        FroSignalHandling.run(insig, subscriptions, getClass());
    }

    /**
     * synchronized so that two concurrent first callers cannot build two proxies and register the
     * indication observers twice.
     */
    public static synchronized PhyT1Proxy instance() {

        if (instance == null) {
            instance = new PhyT1Proxy();
        }
        return instance;
    }

    /**
     * Private, so instance() is the only way to get a proxy. The three indication classes are
     * registered here, once for the singleton.
     */
    private PhyT1Proxy() {
        cmaSignalPort = CmaPortManager.instance();
        cmaSignalPort.addSignalObserver(this, phyT1MiFaultIndClass == null ? phyT1MiFaultIndClass = classForName("se.elnolia.cello.pdhsdhtrans.fropxy.PhyT1MiFaultInd")
                : phyT1MiFaultIndClass);
        cmaSignalPort.addSignalObserver(this, phyT1MiFaultCeasedIndClass == null ? phyT1MiFaultCeasedIndClass = classForName("se.elnolia.cello.pdhsdhtrans.fropxy.PhyT1MiFaultCeasedInd")
                : phyT1MiFaultCeasedIndClass);
        cmaSignalPort.addSignalObserver(this, phyT1MiAutoLockIndClass == null ? phyT1MiAutoLockIndClass = classForName("se.elnolia.cello.pdhsdhtrans.fropxy.PhyT1MiAutoLockInd")
                : phyT1MiAutoLockIndClass);
    }

    /**
     * Starts watching PHY_T1MI_SERVICE_NAME. The NameServerWrapper is not kept; it is handed this
     * proxy.
     */
    public void subscribeService() {
        MessageLog.trace(5, getClass(), "subscribeService() ");
        new NameServerWrapper(PHY_T1MI_SERVICE_NAME, this);
    }

    public void serviceRemoved() {
        MessageLog.trace(5, getClass(), "serviceRemoved(), serviceTag: " + PHY_T1MI_SERVICE_NAME);
        // Clearing op makes the next request look the service up again instead of sending to a
        // process that is gone.
        op = null;
        super.serviceRemoved(PHY_T1MI_SERVICE_NAME);
    }

    private boolean init() {

        // op is overwritten even when the lookup fails, so a failed lookup leaves it null.
        op = OseNameServer.lookup(PHY_T1MI_SERVICE_NAME);
        if (op == null) {
            MessageLog.trace(5, getClass(), "init() , op = null ");
            return false;
        } else {
            MessageLog.trace(5, getClass(), "init() , op: " + op.getPID());
        }
        return true;
    }

    /**
     * Wraps ClassNotFoundException in an unchecked NoClassDefFoundError that keeps the original
     * cause, so the send methods and the constructor need not declare a checked exception.
     */
    static Class classForName(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
        }
    }
}
