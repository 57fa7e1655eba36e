/*
 * Client-side proxy for the service that the OSE name server knows as PHY_VC12MI_SERVICE: each
 * send method builds a request signal, makes sure the serving process is known, and blocks in
 * SignalHelper.sendAndReceive for a reply of a given class. The serving process is kept in op.
 * init() looks it up lazily, and serviceRemoved() clears it, so the next request looks it up
 * again; a request method returns null when that lookup fails. subscribeService() hands this proxy
 * to a NameServerWrapper, and serviceAdded() answers by sending the notification subscribe signal.
 * The private constructor registers the single instance for three indication classes on the CMA
 * port, and signalReceived() dispatches incoming signals through FroSignalHandling.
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
import se.elnolia.cello.session.NameServerWrapper;
import se.elnolia.cello.support.debug.MessageLog;
import se.elnolia.cello.support.sigutil.OseNameServer;
import se.elnolia.cello.support.sigutil.PortManager;
import se.elnolia.cello.support.sigutil.SignalHelper;
import se.elnolia.cello.support.sigutil.SignalPort;

/**
 * Helper class for SDH/PDH FRO
 * 
 */
public class PhyVc12TtpMiProxy extends PhysPathProxy {

    /**
     * Serving process for all requests. It is null before the first successful init() and again
     * after serviceRemoved(); each request method checks it to decide whether to look the process
     * up.
     */
    private OseProcess                    op                            = null;

    /**
     * The same name is used both for the name server lookup in init() and for the subscription in
     * subscribeService().
     */
    private static final String           PHY_VC12TTPMI_SERVICE_NAME    = "PHY_VC12MI_SERVICE";

    /**
     * Shared port whose OSE process is named as sender of the subscribe signal.
     */
    private SignalPort                    signalPort                    = PortManager.instance();
    /**
     * Port on which the constructor registers this proxy as observer of the indication signals.
     */
    private CmaSignalPort                 cmaSignalPort                 = CmaPortManager.instance();

    /**
     * Single instance, created on the first call to instance().
     */
    private static PhyVc12TtpMiProxy      instance                      = null;

    public PhyVc12TtpMiGetAttributeRsp sendPhyVc12TtpMiGetAttributeReq(
            int transactionId, int vc12TtpFroId, int type) {
        PhyVc12TtpMiGetAttributeRsp retVal = null;
        // The request carries the transaction id, vc12TtpFroId and the attribute type, in that
        // order, under signal number 655744.
        FroReqU32U32U16 req = new FroReqU32U32U16(
                655744, transactionId,
                vc12TtpFroId, type);
        // The lookup runs only when no process is known yet. If the name server has none, nothing
        // is sent and the caller gets null instead of a reply.
        if (op == null) {
            if (!init())
                return null;
        }
        // The reply class is loaded on first use and stored in the static field by the assignment
        // inside the conditional, so later calls reuse it and skip Class.forName.
        retVal = (PhyVc12TtpMiGetAttributeRsp) SignalHelper.sendAndReceive(op,
                req, getAttributeRspClass == null
                        ? (getAttributeRspClass = loadClass("se.elnolia.cello.pdhsdhtrans.fropxy.PhyVc12TtpMiGetAttributeRsp"))
                        : getAttributeRspClass);
        return retVal;
    }

    /**
     * Cached reply class for get-attribute requests; null until the first such request.
     */
    static Class          getAttributeRspClass;

    /**
     * @param vc12TtpFroId
     * @return
     */
    public PhyVc12TtpMiGetPmCountersRsp sendPhyVc12TtpMiGetPmCountersReq(
            int vc12TtpFroId) {
        PhyVc12TtpMiGetPmCountersRsp retVal = null;

        // Unlike the other requests, this one carries only the id and no transaction id.
        FroReqU32 req = new FroReqU32(
                655745, vc12TtpFroId);
        if (op == null) {
            if (!init())
                return null;
        }
        retVal = (PhyVc12TtpMiGetPmCountersRsp) SignalHelper.sendAndReceive(op,
                req, getPmCountersRspClass == null
                        ? (getPmCountersRspClass = loadClass("se.elnolia.cello.pdhsdhtrans.fropxy.PhyVc12TtpMiGetPmCountersRsp"))
                        : getPmCountersRspClass);
        return retVal;
    }

    static Class          getPmCountersRspClass;

    /**
     * @param transactionId
     * @param vc12TtpFroId
     * @param type
     * @param u32Value
     * @param stringValue
     * @return
     */
    public PhyVc12TtpMiSetAttributeRsp sendPhyVc12TtpMiSetAttributeReq(
            int transactionId, int vc12TtpFroId, int type, int u32Value,
            char[] stringValue) {
        PhyVc12TtpMiSetAttributeRsp retVal = null;
        // Built with a dedicated signal class, which also writes the optional string after the
        // numeric fields.
        PhyVc12TtpMiSetAttributeReq req = new PhyVc12TtpMiSetAttributeReq(
                transactionId, vc12TtpFroId, type, u32Value, stringValue);

        if (op == null) {
            if (!init())
                return null;
        }
        retVal = (PhyVc12TtpMiSetAttributeRsp) SignalHelper.sendAndReceive(op,
                req, setAttributeRspClass == null
                        ? (setAttributeRspClass = loadClass("se.elnolia.cello.pdhsdhtrans.fropxy.PhyVc12TtpMiSetAttributeRsp"))
                        : setAttributeRspClass);
        return retVal;
    }

    static Class          setAttributeRspClass;

    /**
     * Sends the subscribe signal without waiting for a reply. Unlike the other methods, it calls
     * init() every time, refreshing op even when a process is already known, and it returns
     * silently if the lookup fails.
     */
    public void sendPhyVc12TtpMiNotifSubscribeReq() {
        FroEmptySignal signal = new FroEmptySignal(
                655752);

        if (!init()) {
            return;
        }

        // The shared signal port's OSE process, not the caller, is named as sender of the signal.
        OseProcess oseProcess = signalPort.getOseProcess();
        SignalHelper.sendWithSender(op, oseProcess, signal);
    }

    public PhyVc12TtpMiLockRsp sendPhyVc12TtpMiLockReq(int transactionId,
            int vc12TtpFroId) {
        PhyVc12TtpMiLockRsp retVal = null;

        // Lock, unlock and shut-down requests share this two-field layout and differ only in
        // signal number and reply class.
        FroReqU32U32 req = new FroReqU32U32(
                655753, transactionId,
                vc12TtpFroId);

        if (op == null) {
            if (!init())
                return null;
        }
        retVal = (PhyVc12TtpMiLockRsp) SignalHelper.sendAndReceive(op, req,
                lockRspClass == null
                        ? (lockRspClass = loadClass("se.elnolia.cello.pdhsdhtrans.fropxy.PhyVc12TtpMiLockRsp"))
                        : lockRspClass);
        return retVal;
    }

    static Class          lockRspClass;

    public PhyVc12TtpMiUnlockRsp sendPhyVc12TtpMiUnlockReq(int transactionId,
            int vc12TtpFroId) {
        PhyVc12TtpMiUnlockRsp retVal = null;

        FroReqU32U32 req = new FroReqU32U32(
                655755, transactionId,
                vc12TtpFroId);

        if (op == null) {
            if (!init())
                return null;
        }
        retVal = (PhyVc12TtpMiUnlockRsp) SignalHelper.sendAndReceive(op, req,
                unlockRspClass == null
                        ? (unlockRspClass = loadClass("se.elnolia.cello.pdhsdhtrans.fropxy.PhyVc12TtpMiUnlockRsp"))
                        : unlockRspClass);
        return retVal;
    }

    static Class unlockRspClass;

    /**
     * @param transactionId
     * @param vc12TtpFroId
     * @return
     */
    public PhyVc12TtpMiShutDownRsp sendPhyVc12TtpMiShutDownReq(
            int transactionId, int vc12TtpFroId) {
        PhyVc12TtpMiShutDownRsp retVal = null;
        FroReqU32U32 req = new FroReqU32U32(
                655757, transactionId,
                vc12TtpFroId);

        if (op == null) {
            if (!init())
                return null;
        }
        retVal = (PhyVc12TtpMiShutDownRsp) SignalHelper.sendAndReceive(op, req,
                shutDownRspClass == null
                        ? (shutDownRspClass = loadClass("se.elnolia.cello.pdhsdhtrans.fropxy.PhyVc12TtpMiShutDownRsp"))
                        : shutDownRspClass);
        return retVal;
    }

    static Class          shutDownRspClass;

    /**
     * Called for each signal delivered to this observer; FroSignalHandling.run gets the signal,
     * the inherited subscriptions and this class.
     */
    public void signalReceived(InSignal signal) {
        FroSignalHandling.run(signal, subscriptions, this.getClass());
    }

    /**
     * @return instance of this singleton
     */
    public synchronized static PhyVc12TtpMiProxy instance() {
        // The class-level lock lets concurrent first calls create only one instance, and so only
        // one set of observer registrations.
        if (instance == null) {
            instance = new PhyVc12TtpMiProxy();
        }
        return instance;
    }

    @Override
    public void serviceAdded() {
        MessageLog.trace(
                5,
                this.getClass(),
                "serviceAdded(), serviceTag: "
                        + PHY_VC12TTPMI_SERVICE_NAME);
        // Subscribes to notifications each time this callback runs, using the same lazy lookup as
        // the requests.
        sendPhyVc12TtpMiNotifSubscribeReq();
    }

    /**
     * Private, so only instance() constructs it. Each of the three registrations loads and caches
     * its indication class on first use, in the same way as the reply classes.
     */
    private PhyVc12TtpMiProxy() {
        cmaSignalPort
                .addSignalObserver(
                        this,
                        faultIndClass == null
                                ?

                                (faultIndClass = loadClass("se.elnolia.cello.pdhsdhtrans.fropxy.PhyVc12TtpMiFaultInd"))
                                : faultIndClass);
        cmaSignalPort
                .addSignalObserver(
                        this,
                        faultCeasedIndClass == null
                                ?

                                (faultCeasedIndClass = loadClass("se.elnolia.cello.pdhsdhtrans.fropxy.PhyVc12TtpMiFaultCeasedInd"))
                                : faultCeasedIndClass);

        cmaSignalPort
                .addSignalObserver(
                        this,
                        autolockIndClass == null
                                ?

                                (autolockIndClass = loadClass("se.elnolia.cello.pdhsdhtrans.fropxy.PhyVc12TtpMiAutolockInd"))
                                : autolockIndClass);
    }

    static Class          faultIndClass;

    static Class          faultCeasedIndClass;

    static Class          autolockIndClass;

    @Override
    public void subscribeService() {
        MessageLog.trace(
                5,
                this.getClass(),
                "subscribeService() ");
        // The wrapper object is not stored; the service name and this proxy are passed to it.
        new NameServerWrapper(PHY_VC12TTPMI_SERVICE_NAME, this);
    }

    @Override
    public void serviceRemoved() {
        MessageLog.trace(
                5,
                this.getClass(),
                "serviceRemoved(), serviceTag: "
                        + PHY_VC12TTPMI_SERVICE_NAME);
        // Forgets the process so the next request does a fresh lookup instead of sending to the
        // removed one.
        op = null;
        super.serviceRemoved(PHY_VC12TTPMI_SERVICE_NAME);
    }

    private boolean init() {
        // Overwrites op with the lookup result, so a failed lookup leaves op null and later
        // requests try again.
        op = OseNameServer.lookup(PHY_VC12TTPMI_SERVICE_NAME);

        if (op == null) {
            MessageLog.trace(
                    5,
                    this.getClass(),
                    "init() , op = null ");
            return false;
        }
        MessageLog.trace(
                5,
                this.getClass(),
                "init() , op: " + op.getPID());
        return true;
    }

    /**
     * Checked exception-wrapping class loading.
     */
    static Class loadClass(String className) {
        // Turns the checked ClassNotFoundException into a NoClassDefFoundError that carries the
        // original exception as its cause. Because that is an unchecked Error, the lazy-loading
        // expressions can call this method without try blocks.
        try {
            return Class.forName(className);
        }
        catch (ClassNotFoundException e) {
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
        }
    }
}
