/*
 * Gives callers one shared proxy for the PHY_E3MI_SERVICE OSE service. Each request method builds
 * a request signal, looks the service process up by name when none is cached, and blocks in
 * SignalHelper.sendAndReceive until a reply of the expected response class arrives. The cached
 * process in op is shared by every request. serviceRemoved clears it so the next request repeats
 * the lookup, and serviceAdded sends the notification subscription again. Fault, fault-ceased and
 * auto-lock indications arrive on the CMA signal port, where the constructor registers the proxy,
 * and signalReceived passes them to FroSignalHandling with the inherited subscriptions.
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

/**
 * PhyE3Proxy is a FRO Proxy which provides access to PHY Fro for MO class E3MI
 */
public class PhyE3Proxy extends PhysPathProxy {

    /**
     * Process of the service as last found by init. It is null until a lookup succeeds and again
     * after serviceRemoved, which makes the next request look the service up anew.
     */
    private OseProcess op = null;

    /** OSE service name. Used by name server */
    private static final String PHY_E3MI_SERVICE_NAME = "PHY_E3MI_SERVICE";

    // Instantiate the signalPort
    private SignalPort signalPort = PortManager.instance();

    // Instantiate the CmaSignalPort
    private CmaSignalPort cmaSignalPort = CmaPortManager.instance();

    /**
     * Single shared instance, created lazily by instance().
     */
    private static PhyE3Proxy instance = null;

    /**
     * Sync method ensures that only one instance of the class is created.
     */
    public static synchronized PhyE3Proxy instance() {
        // The method is synchronized, so concurrent first calls cannot create two proxies; each
        // later call returns the same object.
        if (instance == null) {
            instance = new PhyE3Proxy();
        }
        return instance;
    }

    /**
     * The constructor is private, so instance() is the only way to create the proxy. It registers
     * the proxy on the CMA signal port for three indication classes, each resolved by name on
     * first use and kept in its static field.
     */
    private PhyE3Proxy() {
        /*
         * Register for the signals
         */
        cmaSignalPort.addSignalObserver(this, ((phyE3MiFaultIndClass == null)
                                              ? (phyE3MiFaultIndClass = loadClass("se.elnolia.cello.pdhsdhtrans.fropxy.PhyE3MiFaultInd"))
                                              : phyE3MiFaultIndClass));

        cmaSignalPort.addSignalObserver(this, ((phyE3MiFaultCeasedIndClass == null)
                                              ? (phyE3MiFaultCeasedIndClass = loadClass("se.elnolia.cello.pdhsdhtrans.fropxy.PhyE3MiFaultCeasedInd"))
                                              : phyE3MiFaultCeasedIndClass));

        cmaSignalPort.addSignalObserver(this, ((phyE3MiAutoLockIndClass == null)
                                              ? (phyE3MiAutoLockIndClass = loadClass("se.elnolia.cello.pdhsdhtrans.fropxy.PhyE3MiAutoLockInd"))
                                              : phyE3MiAutoLockIndClass));

    }

    /*
     * Methods
     */

    /**
     * Invokes OSE lookup for service
     */
    public void subscribeService() {
        MessageLog.trace(5, getClass(), "subscribeService() ");
        // The wrapper is built from the service name and this proxy, and is not stored here.
        new NameServerWrapper(PHY_E3MI_SERVICE_NAME, this);

    }

    /**
     * Resets the OseProcess
     * <p>
     * Used when PHY_E3MI_SERVICE is removed
     */
    public void serviceRemoved() {

        MessageLog.trace(5, getClass(), "serviceRemoved(), serviceTag: " + PHY_E3MI_SERVICE_NAME);

        // Dropping the cached process makes the next request call init and repeat the lookup
        // instead of reusing the process of the removed service.
        op = null;
        super.serviceRemoved(PHY_E3MI_SERVICE_NAME);

    }

    /**
     * Used when a new instance of PHY_E3MI_SERVICE becomes available.
     */
    public void serviceAdded() {

        MessageLog.trace(5, getClass(), "serviceAdded(), serviceTag: " + PHY_E3MI_SERVICE_NAME);

        // The subscription is sent again each time the service appears, so every new service
        // instance receives its own subscription request.
        sendPhyE3MiNotifSubscribeReq();

    }

    /**
     * Lookup For Service
     * 
     * @return boolean
     */
    private boolean init() {

        // Stores the lookup result in op directly, so a failed lookup leaves op null and the
        // method returns false.
        op = OseNameServer.lookup(PHY_E3MI_SERVICE_NAME);
        if (op == null) {
            MessageLog.trace(5, getClass(), "init() , op = null ");
            return false;
        }
        MessageLog.trace(5, getClass(), "init() , op: " + op.getPID());
        return true;
    }

    /**
     * Composes and sends PhyE3MiCreateReq to FRO
     * 
     * @param transactionId
     * @param eqFroId
     * @param lineNo
     * @param mode
     * @param degThreshold
     * @param aisReporting
     * @param rdiReporting
     * @param idlePattern
     * @param loopBack
     * @param adState
     */
    public PhyE3MiCreateRsp sendPhyE3MiCreateReq(int transactionId, int eqFroId, int lineNo, int mode, int degThreshold, int aisReporting,
                                                  int rdiReporting, int idlePattern, int loopBack, int adState) throws MoAccessException {

        // The request is built before the service check. When no service is found the method
        // returns null instead of throwing, so callers must handle a null response.
        PhyE3MiCreateReq req = new PhyE3MiCreateReq(transactionId, eqFroId, lineNo, mode, degThreshold, aisReporting, rdiReporting, idlePattern,
                                                    loopBack, adState);

        // Short-circuit: init runs only when no process is cached. If that lookup also fails, the
        // request is dropped and null is returned.
        if (op == null && !init())
            return null;

        // Blocks for the reply. The expected response class is loaded on first use, kept in its
        // static field, and the reply is cast to that type.
        return (PhyE3MiCreateRsp) SignalHelper.sendAndReceive(op, req, ((phyE3MiCreateRspClass == null)
                                                            ? (phyE3MiCreateRspClass = loadClass("se.elnolia.cello.pdhsdhtrans.fropxy.PhyE3MiCreateRsp"))
                                                            : phyE3MiCreateRspClass));
    }

    /**
     * Composes and sends PhyE3MiDeleteReq to FRO
     * 
     * @param transactionId
     * @param froId
     */
    public PhyE3MiDeleteRsp sendPhyE3MiDeleteReq(int transactionId, int froId) {

        // Uses the shared FroReqU32U32 layout instead of a dedicated request class; transactionId
        // and froId follow the fixed first argument.
        FroReqU32U32 u = new FroReqU32U32(656386, transactionId, froId);

        if (op == null && !init())
            return null;

        return (PhyE3MiDeleteRsp) SignalHelper.sendAndReceive(op, u, ((phyE3MiDeleteRspClass == null)
                                                            ? (phyE3MiDeleteRspClass = loadClass("se.elnolia.cello.pdhsdhtrans.fropxy.PhyE3MiDeleteRsp"))
                                                            : phyE3MiDeleteRspClass));

    }

    /**
     * Composes and sends PhyE3MiGetAttributeReq to FRO
     * 
     * @param transactionId
     * @param froId
     * @param type
     */
    public PhyE3MiGetAttributeRsp sendPhyE3MiGetAttributeReq(int transactionId, int froId, int type) {

        // Same pattern as the delete request, with type added as the third field of the shared
        // FroReqU32U32U16 layout.
        FroReqU32U32U16 u = new FroReqU32U32U16(656388, transactionId, froId, type);

        if (op == null && !init())
            return null;

        return (PhyE3MiGetAttributeRsp) SignalHelper.sendAndReceive(op, u, ((phyE3MiGetAttributeRspClass == null)
                                                            ? (phyE3MiGetAttributeRspClass = loadClass("se.elnolia.cello.pdhsdhtrans.fropxy.PhyE3MiGetAttributeRsp"))
                                                            : phyE3MiGetAttributeRspClass));
    }

    /**
     * Composes and sends PhyE3MiSetAttributeReq to FRO
     * 
     * @param transactionId
     * @param froId
     * @param type
     * @param value
     */
    public PhyE3MiSetAttributeRsp sendPhyE3MiSetAttributeReq(int transactionId, int froId, int type, int value) {

        PhyE3MiSetAttributeReq req = new PhyE3MiSetAttributeReq(transactionId, froId, type, value);

        if (op == null && !init())
            return null;

        return (PhyE3MiSetAttributeRsp) SignalHelper.sendAndReceive(op, req, ((phyE3MiSetAttributeRspClass == null)
                                                            ? (phyE3MiSetAttributeRspClass = loadClass("se.elnolia.cello.pdhsdhtrans.fropxy.PhyE3MiSetAttributeRsp"))
                                                            : phyE3MiSetAttributeRspClass));
    }

    /**
     * Composes and sends PhyE3MiGetPmCountersReq to FRO
     * 
     * @param froId
     */
    public PhyE3MiGetPmCountersRsp sendPhyE3MiGetPmCountersReq(int froId) {

        // Only the FRO id follows the fixed first argument; this request carries no transaction
        // id.
        FroReqU32 u = new FroReqU32(656392, froId);
        if (op == null && !init())
            return null;
        return (PhyE3MiGetPmCountersRsp) SignalHelper.sendAndReceive(op, u, ((phyE3MiGetPmCountersRspClass == null)
                                                            ? (phyE3MiGetPmCountersRspClass = loadClass("se.elnolia.cello.pdhsdhtrans.fropxy.PhyE3MiGetPmCountersRsp"))
                                                            : phyE3MiGetPmCountersRspClass));
    }

    /**
     * Subscribes for E3Mi Notification
     */
    public void sendPhyE3MiNotifSubscribeReq() {

        FroEmptySignal signal = new FroEmptySignal(656402);
        
        // Unlike the request methods, this one always repeats the lookup, which refreshes op even
        // when a process is already cached. If no process is found, nothing is sent.
        if (init() == false) {
            return;
        }
        // The signal port's OSE process is named as the sender of the subscription.
        OseProcess oseProcess = signalPort.getOseProcess();
        SignalHelper.sendWithSender(op, oseProcess, signal);
    }

    /*
     * Upcall methods
     */

    public void signalReceived(InSignal signal) {
        // Incoming indications are dispatched by FroSignalHandling against the inherited
        // subscriptions; this class adds no handling of its own.
        FroSignalHandling.run(signal, subscriptions, getClass());

    }

    /**
     * Resolves a class by name. A missing class is rethrown as the unchecked NoClassDefFoundError
     * with the ClassNotFoundException as its cause, so the lazy field initialisers need no try
     * block.
     */
    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            NoClassDefFoundError error = new NoClassDefFoundError();
            error.initCause(e);
            throw error;
        }
    }

    /**
     * Caches for the response and indication classes. Each stays null until its first use through
     * loadClass and is then reused by every later call.
     */
    static Class phyE3MiCreateRspClass;

    static Class phyE3MiDeleteRspClass;

    static Class phyE3MiGetAttributeRspClass;

    static Class phyE3MiSetAttributeRspClass;

    static Class phyE3MiGetPmCountersRspClass;

    static Class phyE3MiFaultIndClass;

    static Class phyE3MiFaultCeasedIndClass;

    static Class phyE3MiAutoLockIndClass;

}
