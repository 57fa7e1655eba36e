/*
 * Singleton proxy that sends request signals to the process registered under the service name and
 * returns the typed response it waits for. Each request method resolves that process through
 * init() the first time, or again after serviceRemoved() cleared it, and returns null when the
 * lookup fails. The constructor registers the instance for fault and fault-ceased indications on
 * the CMA port, and signalReceived hands incoming signals to FroSignalHandling together with the
 * inherited subscriptions. The service lifecycle runs subscribeService(), then serviceAdded() when
 * the service appears, which sends the notification subscription, then serviceRemoved() when it
 * goes away.
 */
package se.elnolia.cello.pdhsdhtrans.fropxy;

import enea.ose.system.InSignal;
import enea.ose.system.OseProcess;

import se.elnolia.cello.common.fropxy.CmaPortManager;
import se.elnolia.cello.common.fropxy.CmaSignalPort;
import se.elnolia.cello.common.fropxy.FroEmptySignal;
import se.elnolia.cello.common.fropxy.FroReqU32;
import se.elnolia.cello.common.fropxy.FroReqU32U32U16;
import se.elnolia.cello.common.fropxy.FroSignalHandling;
import se.elnolia.cello.session.NameServerWrapper;
import se.elnolia.cello.support.debug.MessageLog;
import se.elnolia.cello.support.sigutil.OseNameServer;
import se.elnolia.cello.support.sigutil.PortManager;
import se.elnolia.cello.support.sigutil.SignalHelper;
import se.elnolia.cello.support.sigutil.SignalPort;

public class PhyVc4TtpMiProxy extends PhysPathProxy {
    /**
     * Destination process for every request; null means it is not yet resolved or the service was
     * removed.
     */
    private OseProcess op = null;

    private static final String PHY_VC4TTPMI_SERVICE_NAME = "PHY_VC4MI_SERVICE";

    private SignalPort signalPort = PortManager.instance();
    private CmaSignalPort cmaSignalPort = CmaPortManager.instance();
    private static PhyVc4TtpMiProxy instance = null;

    private PhyVc4TtpMiProxy() {

        cmaSignalPort.addSignalObserver(this, PhyVc4TtpMiFaultInd.class);
        cmaSignalPort.addSignalObserver(this, PhyVc4TtpMiFaultCeasedInd.class);
    }

    public PhyVc4TtpMiGetAttributeRsp sendPhyVc4TtpMiGetAttributeReq(int transactionId, int vc4TtpFroId, int type) {
        FroReqU32U32U16 signal = new FroReqU32U32U16(655680, transactionId,
                                                     vc4TtpFroId, type);

        // Because of short-circuit evaluation, init() runs only while op is null, so a cached
        // process is reused without a new name-server lookup.
        if (op == null && !init())
            return null;
        else
            return (PhyVc4TtpMiGetAttributeRsp) SignalHelper.sendAndReceive(op, signal,
                                                                             PhyVc4TtpMiGetAttributeRsp.class);
    }

    public PhyVc4TtpMiGetPmCountersRsp sendPhyVc4TtpMiGetPmCountersReq(int vc4TtpFroId) {
        FroReqU32 signal = new FroReqU32(655681, vc4TtpFroId);

        if (op == null && !init())
            return null;
        else
            return (PhyVc4TtpMiGetPmCountersRsp) SignalHelper.sendAndReceive(op, signal,
                                                                             PhyVc4TtpMiGetPmCountersRsp.class);
    }

    public PhyVc4TtpMiSetAttributeRsp sendPhyVc4TtpMiSetAttributeReq(int transactionId, int vc4TtpFroId, int type,
                                                                      int u32Value, char stringValue[]) {
        PhyVc4TtpMiSetAttributeReq signal = new PhyVc4TtpMiSetAttributeReq(transactionId, vc4TtpFroId, type, u32Value,
                                                                            stringValue);

        if (op == null && !init())
            return null;
        else
            return (PhyVc4TtpMiSetAttributeRsp) SignalHelper.sendAndReceive(op, signal,
                                                                             PhyVc4TtpMiSetAttributeRsp.class);
    }

    public void sendPhyVc4TtpMiNotifSubscribeReq() {
        FroEmptySignal signal = new FroEmptySignal(655688);
        // This local op is the caller-side process from the signal port and acts as the sender;
        // the field this.op is the destination.
        OseProcess op = signalPort.getOseProcess();

        // Unlike the request methods, this always calls init(), so the cached destination is
        // looked up again before subscribing.
        if (!init())
            return;

        SignalHelper.sendWithSender(this.op, op, signal);
    }

    public void signalReceived(InSignal signal) {
        FroSignalHandling.run(signal, subscriptions, this.getClass());
    }

    /**
     * Synchronized so that concurrent first calls create only one instance, which also means the
     * observers are registered once.
     */
    public synchronized static PhyVc4TtpMiProxy instance() {
        if (instance == null)
            instance = new PhyVc4TtpMiProxy();

        return instance;
    }

    public void serviceAdded() {
        MessageLog.trace(5, this.getClass(), "serviceAdded(), serviceTag: "
                + PHY_VC4TTPMI_SERVICE_NAME);
        sendPhyVc4TtpMiNotifSubscribeReq();
    }

    public void subscribeService() {
        MessageLog.trace(5, this.getClass(), "subscribeService() ");
        new NameServerWrapper(PHY_VC4TTPMI_SERVICE_NAME, this);
    }

    public void serviceRemoved() {
        MessageLog.trace(5, this.getClass(), "serviceRemoved(), serviceTag: "
                + PHY_VC4TTPMI_SERVICE_NAME);
        // Clearing the cache makes the next request method call init() and look the service up
        // again.
        op = null;
        super.serviceRemoved(PHY_VC4TTPMI_SERVICE_NAME);
    }

    /**
     * Stores the lookup result in op even when it is null and reports whether a process was found.
     */
    private boolean init() {

        op = OseNameServer.lookup(PHY_VC4TTPMI_SERVICE_NAME);
        if (op == null) {
            MessageLog.trace(5, this.getClass(), "init() , op = null ");
            return false;
        }
        MessageLog.trace(5, this.getClass(), "init() , op: " + op.getPID());
        return true;
    }

}
