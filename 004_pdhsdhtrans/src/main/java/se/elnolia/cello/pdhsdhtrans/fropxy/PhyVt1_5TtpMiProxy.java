/*
 * Client-side proxy for one named OSE service: a single shared instance sends get-attribute,
 * get-PM-counter and set-attribute requests and blocks for the matching response, and sends a
 * notification subscribe request without waiting for a reply. The server process is kept in op,
 * found lazily by init() through a name server lookup and cleared by serviceRemoved(), so the
 * first send after a removal looks the server up again. The constructor registers the proxy on the
 * CMA port for three indication classes, and incoming signals reach signalReceived(), which passes
 * them to the shared signal handling along with the inherited subscriptions.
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

public class PhyVt1_5TtpMiProxy extends PhysPathProxy {

    /**
     * Service name used by init() for the lookup, by subscribeService() to register for add and
     * remove callbacks, and in the trace text of those callbacks.
     */
    private final static String PHY_VT1_5TTPMI_SERVICE_NAME = "PHY_VT1_5MI_SERVICE";
    /**
     * Server process; null until init() succeeds and reset to null by serviceRemoved(), so every
     * send checks it before use.
     */
    private OseProcess op = null;
    private SignalPort signalPort = PortManager.instance();
    private CmaSignalPort cmaSignalPort = CmaPortManager.instance();
    /**
     * Created on the first call to instance() and reused after that.
     */
    private static PhyVt1_5TtpMiProxy instance = null;

    /**
     * Private so that instances come only from instance(), which builds one, so the three observer
     * registrations below happen once. Each ternary resolves the indication class on first use and
     * stores it in its static field.
     */
    private PhyVt1_5TtpMiProxy() {
        cmaSignalPort
                .addSignalObserver(
                        this,
                        faultIndClass == null ?
                                (faultIndClass = classForName("se.elnolia.cello.pdhsdhtrans.fropxy.PhyVt1_5TtpMiFaultInd")) :
                                faultIndClass);

        cmaSignalPort
                .addSignalObserver(
                        this,
                        faultCeasedIndClass == null ?
                                (faultCeasedIndClass =
                                        classForName("se.elnolia.cello.pdhsdhtrans.fropxy.PhyVt1_5TtpMiFaultCeasedInd")) :
                                faultCeasedIndClass);
        cmaSignalPort
                .addSignalObserver(
                        this,
                        autolockIndClass == null ?
                                (autolockIndClass =
                                        classForName("se.elnolia.cello.pdhsdhtrans.fropxy.PhyVt1_5TtpMiAutolockInd")) :
                                autolockIndClass);

    }

    /**
     * Response class cached after the first send that reaches the server.
     */
    static Class getAttributeRspClass;
    /**
     * Builds the request with signal number 0xa0200 and blocks in sendAndReceive until a response
     * of the cached class arrives. Returns null when no server process is known and the lookup in
     * init() also fails, so callers must check for null.
     */
    public PhyVt1_5TtpMiGetAttributeRsp sendPhyVt1_5TtpMiGetAttributeReq(int transactionId,
	    int vt1_5TtpFroId, int attrId) {
        FroReqU32U32U16 phyVt1_5TtpMiGetAttributeReq = new FroReqU32U32U16(0xa0200,
                transactionId, vt1_5TtpFroId, attrId);
        PhyVt1_5TtpMiGetAttributeRsp signal = null;
        // Both branches send the same way; init() runs only when op is null, and when it returns
        // true it has already set op for the send below.
        if (op != null) {
            signal = (PhyVt1_5TtpMiGetAttributeRsp) SignalHelper.sendAndReceive(op, phyVt1_5TtpMiGetAttributeReq,
                    getAttributeRspClass == null ?
                            (getAttributeRspClass =
               classForName("se.elnolia.cello.pdhsdhtrans.fropxy.PhyVt1_5TtpMiGetAttributeRsp")) :
                            getAttributeRspClass);
        } else if (init()) {
            signal = (PhyVt1_5TtpMiGetAttributeRsp) SignalHelper.sendAndReceive(op, phyVt1_5TtpMiGetAttributeReq,
                    getAttributeRspClass == null ?
                            (getAttributeRspClass =
                     classForName("se.elnolia.cello.pdhsdhtrans.fropxy.PhyVt1_5TtpMiGetAttributeRsp")) :
                            getAttributeRspClass);
        } else {
            // Reached only when the lookup failed; nothing is sent and null is returned.
            MessageLog.trace(
                    4,
                    this.getClass(),
                    "send PhyVt1_5TtpMiGetAttributeReq - OSE process = null");
        }
        return signal;
    }

    static Class getPmCountersRspClass;
    /**
     * Unlike the other requests this one carries only the FRO identifier and no transaction id.
     */
    public PhyVt1_5TtpMiGetPmCountersRsp sendPhyVt1_5TtpMiGetPmCountersReq(int vt1_5TtpFroId) {
        FroReqU32 phyVt1_5TtpMiGetPmCountersReq = new FroReqU32(0xa0201, vt1_5TtpFroId);
        PhyVt1_5TtpMiGetPmCountersRsp signal = null;
        if (op != null) {
		    signal = (PhyVt1_5TtpMiGetPmCountersRsp) SignalHelper.sendAndReceive(op, phyVt1_5TtpMiGetPmCountersReq,
                    getPmCountersRspClass == null ?
               (getPmCountersRspClass =
        classForName("se.elnolia.cello.pdhsdhtrans.fropxy.PhyVt1_5TtpMiGetPmCountersRsp")) :
                            getPmCountersRspClass);
        } else if (init()) {
            signal = (PhyVt1_5TtpMiGetPmCountersRsp) SignalHelper.sendAndReceive(op, phyVt1_5TtpMiGetPmCountersReq,
                    getPmCountersRspClass == null ?
             (getPmCountersRspClass =
              classForName("se.elnolia.cello.pdhsdhtrans.fropxy.PhyVt1_5TtpMiGetPmCountersRsp")) :
                            getPmCountersRspClass);
        } else {
            MessageLog.trace(
                    4,
                    this.getClass(),
                    "sendPhyVt1_5TtpMiGetPmCountersRsp - OSE process = null");
        }
        return signal;
    }

    static Class setAttributeRspClass;
    /**
     * attributeId is passed to the request as its type field; stringValue may be null, in which
     * case the request writes no string part after the U32 value.
     */
    public PhyVt1_5TtpMiSetAttributeRsp sendPhyVt1_5TtpMiSetAttributeReq(int transactionId,
    	    int vt1_5TtpFroId, int attributeId, int value, char[] stringValue) {
        PhyVt1_5TtpMiSetAttributeReq phyVt1_5TtpMiSetAttributeReq =
                new PhyVt1_5TtpMiSetAttributeReq(transactionId, vt1_5TtpFroId, attributeId, value,
                        stringValue);
        PhyVt1_5TtpMiSetAttributeRsp signal = null;
        if (op != null) {
            signal = (PhyVt1_5TtpMiSetAttributeRsp) SignalHelper.sendAndReceive(op, phyVt1_5TtpMiSetAttributeReq,
                    setAttributeRspClass == null ?
                    (setAttributeRspClass =
              classForName("se.elnolia.cello.pdhsdhtrans.fropxy.PhyVt1_5TtpMiSetAttributeRsp")) :
                            setAttributeRspClass);
        } else if (init()) {
            signal = (PhyVt1_5TtpMiSetAttributeRsp) SignalHelper.sendAndReceive(op, phyVt1_5TtpMiSetAttributeReq,
                    setAttributeRspClass == null ?
               (setAttributeRspClass =
                 classForName("se.elnolia.cello.pdhsdhtrans.fropxy.PhyVt1_5TtpMiSetAttributeRsp")) :
                            setAttributeRspClass);
        } else {
            MessageLog.trace(
                    4,
                    this.getClass(),
                    "send PhyVt1_5TtpMiSetAttributeReq - OSE process = null");
        }
        return signal;
    }

    /**
     * Sends the notification subscribe request to the server process, with the
     * signal port's process as sender.
     */
    public void sendPhyVt1_5TtpMiNotifSubscribeReq() {
        // Empty signal with number 0xa0208; no response is awaited.
        FroEmptySignal phyVt1_5TtpMiNotifSubscribeReq = new FroEmptySignal(0xa0208);
        if (op != null) { // check if we know the server
        	// The sender is set to the signal port's process rather than the calling thread's
        	// process.
        	SignalHelper.sendWithSender(op, signalPort.getOseProcess(),
                    phyVt1_5TtpMiNotifSubscribeReq);
        } else if (init()) {
            SignalHelper.sendWithSender(op, signalPort.getOseProcess(),
                    phyVt1_5TtpMiNotifSubscribeReq);
        } else {
            MessageLog.trace(
                    4,
                    this.getClass(),
                    "sendPhyVt1_5TtpMiGetPmCounterRsp - OSE process = null");
        }
    }

    /**
     * This method initialises the Proxy and looks up the server OsProcess using nameserver
     * APIs
     *
     * @return true if the server process was found
     */
    public boolean init() {
        // Overwrites op on every call, even if it was already set; a failed lookup leaves op null
        // and returns false.
        op = OseNameServer.lookup(PHY_VT1_5TTPMI_SERVICE_NAME);

        if (op == null) {
            MessageLog.trace(5, this.getClass(),
                    "init() , op = null ");
            return false;
        }
        MessageLog.trace(5, this.getClass(),
                "init() , op: " + op.getPID());
        return true;
    }

    /**
     * This method is used by ose core to post an incoming signal to signal receiver. This need not
     * be visible to end users. All the signals to be received by proxy would come through this
     * method.
     *
     * @param sig
     */
    public void signalReceived(InSignal sig) {
        // subscriptions is inherited from the base proxy.
        FroSignalHandling.run(sig, subscriptions, this.getClass());
    }

    /**
     * This method is used to get a singleton instance of this class. Use this method to get the
     * reference of this class.
     *
     * @return instance - singleton instance of this class
     */
    public synchronized static PhyVt1_5TtpMiProxy instance() {
        // The method is synchronized so that concurrent first calls cannot both construct the
        // proxy and register the observers twice.
        if (instance == null) {
            instance = new PhyVt1_5TtpMiProxy();
        }
        return instance;
    }

    /**
     * Subscribes this proxy to the service at the name server
     */
    public void subscribeService() {
        MessageLog.trace(5, this.getClass(),
                "subscribeService() ");
        // Passes this proxy to the wrapper; the wrapper object itself is not kept.
        new NameServerWrapper(PHY_VT1_5TTPMI_SERVICE_NAME, this);
    }

    @Override
    public void serviceAdded() {
        MessageLog.trace(5,
                this.getClass(),
                "serviceAdded(), serviceTag: "
                        + PHY_VT1_5TTPMI_SERVICE_NAME);
        // op may still be null here, in which case the send first runs init() to look the server
        // up.
        sendPhyVt1_5TtpMiNotifSubscribeReq();
    }

    @Override
    public void serviceRemoved() {
        MessageLog.trace(5,
                this.getClass(),
                "serviceRemoved(), serviceTag: "
                        + PHY_VT1_5TTPMI_SERVICE_NAME);
        // Dropping the stale process makes the next send go through init() again instead of using
        // a process that has gone away.
        op = null;
        super.serviceRemoved(PHY_VT1_5TTPMI_SERVICE_NAME);
    }

     // Lazily resolved signal classes
     static Class faultIndClass;
     static Class faultCeasedIndClass;
     static Class autolockIndClass;

    /**
     * Turns the checked ClassNotFoundException into an unchecked NoClassDefFoundError carrying the
     * original cause, so it can be called inside the lazy-caching ternaries without a try block.
     */
    static Class classForName(String arg) {
        try {
            return Class.forName(arg);
        } catch (ClassNotFoundException e) {
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
        }
    }
}
