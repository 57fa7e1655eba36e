/*
 * Client proxy for link-group FROs behind the service name "SRI_SERVICE". Each request method
 * builds a signal, looks up the service process if needed, and returns the reply from
 * SignalHelper.sendAndReceive cast to its response type; it returns null when no process is
 * registered. The single instance from instance() registers with the CMA signal port for
 * link-group fault and fault-ceased indications, which signalReceived forwards to the inherited
 * subscriptions. serviceRemoved clears the cached process so that the next request looks it up
 * again. serviceAdded sends a notification subscription with the signal-port process as its
 * sender.
 */
package se.elnolia.cello.internaltransport.fropxy;

import enea.ose.system.InSignal;
import enea.ose.system.OseProcess;

import se.elnolia.cello.common.fropxy.CmaPortManager;
import se.elnolia.cello.common.fropxy.CmaSignalPort;
import se.elnolia.cello.common.fropxy.FroEmptySignal;
import se.elnolia.cello.common.fropxy.FroProxy;
import se.elnolia.cello.common.fropxy.FroReqU32U32;
import se.elnolia.cello.common.fropxy.FroReqU32U32U16;
import se.elnolia.cello.common.fropxy.FroSignalHandling;
import se.elnolia.cello.session.NameServerWrapper;
import se.elnolia.cello.support.debug.MessageLog;
import se.elnolia.cello.support.sigutil.OseNameServer;
import se.elnolia.cello.support.sigutil.PortManager;
import se.elnolia.cello.support.sigutil.SignalHelper;
import se.elnolia.cello.support.sigutil.SignalPort;

public class SpasLinkGroupFroProxy extends FroProxy  {
    /**
     * Cached service process. It is null until init() succeeds and again after serviceRemoved.
     */
    private OseProcess op = null;
    /**
     * The codes here start at 1, so 0 is not a success value for this proxy.
     */
    public static final int SPAS_RESULT_OK = 1;
    public static final int SPAS_RESULT_NOT_OK = 2;
    
    public static final int SPAS_PHYSICALLINKSTATUS_WORKING = 1;
    public static final int SPAS_PHYSICALLINKSTATUS_PROTECTING = 2;
    public static final int SPAS_PHYSICALLINKSTATUS_UNDEFINED = 3;

    
    private SignalPort signalPort = PortManager.instance();
    private CmaSignalPort cmaSignalPort = CmaPortManager.instance();

    /**
     * The one name used for the lookup, the NameServerWrapper registration and the trace messages.
     */
    private static String SPAS_SRI_SERVICE_NAME = "SRI_SERVICE";

    private static SpasLinkGroupFroProxy instance = null;

    /**
     * Response and indication classes, each resolved by name on its first use and then reused.
     */
    static Class createRspClass;
    static Class deleteRspClass;
    static Class setAdmStateRspClass;
    static Class getAttrRspClass;
    static Class faultIndClass;
    static Class faultCeasedIndClass;

    /**
     * txId is passed whole to SpasLinkGroupFroCreateReq, which writes it as U32. Null is returned
     * when the service cannot be found.
     */
    public SpasLinkGroupFroCreateRsp sendSpasLinkGroupFroCreateReq(long txId, int smn1, int smn2,  int admState){

    	SpasLinkGroupFroCreateReq sig = new SpasLinkGroupFroCreateReq(txId, smn1, smn2, admState);

    	if (op == null && !init())
    		return null;

    	return (SpasLinkGroupFroCreateRsp) SignalHelper.sendAndReceive(op, sig, 
    		createRspClass == null ? (createRspClass = classForName( "se.elnolia.cello.internaltransport.fropxy.SpasLinkGroupFroCreateRsp")) : createRspClass);
    }

    /**
     * The ids are narrowed to int, so only their low 32 bits are sent; for example, 0x1_0000_0002L
     * goes out as 2.
     */
    public SpasLinkGroupFroDeleteRsp sendSpasLinkGroupFroDeleteReq(long txId, long froId){

    	FroReqU32U32 sig =
    		new FroReqU32U32(231426, (int)txId, (int)froId);

    	if (op == null && !init())
    		return null;

    	return (SpasLinkGroupFroDeleteRsp) SignalHelper.sendAndReceive(op, sig, deleteRspClass == null ? (deleteRspClass = classForName( "se.elnolia.cello.internaltransport.fropxy.SpasLinkGroupFroDeleteRsp")) : deleteRspClass);
    }


    /**
     * Same lookup, null return and 32-bit narrowing of the ids as the delete request, with
     * admState as the third field.
     */
    public SpasLinkGroupFroSetAdmStateRsp sendSpasLinkGroupFroSetAdmStateReq(long txId, long froId, int admState){

    	FroReqU32U32U16 sig =
    		new FroReqU32U32U16(231428, (int)txId, (int)froId,
			admState);

    	if (op == null && !init())
    		return null;

        return (SpasLinkGroupFroSetAdmStateRsp) SignalHelper.sendAndReceive(op, sig, setAdmStateRspClass == null ? (setAdmStateRspClass = classForName( "se.elnolia.cello.internaltransport.fropxy.SpasLinkGroupFroSetAdmStateRsp")) : setAdmStateRspClass);
    }

    /**
     * Returns a SpasLinkGroupGetAttrRsp, or null when the service process is not registered.
     */
    public SpasLinkGroupGetAttrRsp sendSpasLinkGroupGetAttrReq(long txId, long froId){

    	FroReqU32U32 sig =
    		new FroReqU32U32(231430, (int)txId, (int)froId);

    	if (op == null && !init())
    		return null;

        return (SpasLinkGroupGetAttrRsp) SignalHelper.sendAndReceive(op, sig, getAttrRspClass == null ? (getAttrRspClass = classForName( "se.elnolia.cello.internaltransport.fropxy.SpasLinkGroupGetAttrRsp")) : getAttrRspClass);
    }


    /**
     * This always repeats the lookup, replacing any cached op, and returns without sending if the
     * lookup fails.
     */
    public void sendSpasLinkGroupFroNotifSubscribeReq() {

        FroEmptySignal sig =
                new FroEmptySignal(231432);

        OseProcess p = signalPort.getOseProcess();

        if(!init()) {
            return;
        }

        SignalHelper.sendWithSender(
            op, p, sig);
    }

    /**
     * Hands incoming signals, including the registered fault indications, to FroSignalHandling
     * with the inherited subscriptions.
     */
    public void signalReceived(InSignal s) {
        FroSignalHandling.run(s, subscriptions, this.getClass());
    }

    /**
     * When the service appears, this subscribes for its notifications at once.
     */
    public void serviceAdded() {
        MessageLog.trace(5, this.getClass(), "serviceAdded(), serviceTag: " + SPAS_SRI_SERVICE_NAME);
        sendSpasLinkGroupFroNotifSubscribeReq();
    }

    /**
     * Only 1 and 2 are known codes; any other value, including 0, gives for example "UNKNOWN
     * RESULT CODE: 0".
     */
    public String getResultMsg(int result) {
        String resultMsg = "";
        switch (result) {
        case SPAS_RESULT_OK:
            resultMsg = "SPAS_RESULT_OK";
            break;
        case SPAS_RESULT_NOT_OK:
            resultMsg = "SPAS_RESULT_NOT_OK";
            break;
        default:
            resultMsg = "UNKNOWN RESULT CODE: " + result;
            break;
        }

        return resultMsg;
    }

    
	/**
	 * Creates the proxy on the first call and returns that same object on every later call.
	 */
	public static SpasLinkGroupFroProxy instance() {
		if (instance == null)
			instance = new SpasLinkGroupFroProxy();

		return instance;
	}

    /**
     * Private, so the observers are added once, when instance() first builds the singleton.
     */
    private SpasLinkGroupFroProxy() {

        cmaSignalPort.addSignalObserver(this, faultIndClass == null ? (faultIndClass = classForName( "se.elnolia.cello.internaltransport.fropxy.SpasLinkGroupFroFaultInd")) : faultIndClass);
        cmaSignalPort.addSignalObserver(this, faultCeasedIndClass == null ? (faultCeasedIndClass = classForName( "se.elnolia.cello.internaltransport.fropxy.SpasLinkGroupFroFaultCeasedInd")) : faultCeasedIndClass);
    }

    /**
     * Registers this proxy under the service name with a NameServerWrapper, which is not kept.
     */
    public void subscribeService() {
        MessageLog.trace(5, this.getClass(), "subscribeService() ");
        new NameServerWrapper( SPAS_SRI_SERVICE_NAME, this);
    }

    /**
     * op is cleared before the base class is told, so the next request must look the service up
     * again.
     */
    public void serviceRemoved() {
        MessageLog.trace(5, this.getClass(), "serviceRemoved(), serviceTag: " + SPAS_SRI_SERVICE_NAME);
        op = null;
        super.serviceRemoved(SPAS_SRI_SERVICE_NAME);
    }

    /**
     * Stores the lookup result in op; it returns false and leaves op null when the name is not
     * registered.
     */
    private boolean init() {
        op = OseNameServer.lookup(SPAS_SRI_SERVICE_NAME);
        if (op == null) {
            MessageLog.trace(5, this.getClass(), "init() , op = null ");
            return false;
        }
        MessageLog.trace(5, this.getClass(), "init() , op: " + op.getPID());
        return true;            
    }

    // Resolves a signal class by name; a missing class is reported as NoClassDefFoundError.
    static Class classForName(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            NoClassDefFoundError error = new NoClassDefFoundError();
            error.initCause(e);
            throw error;
        }
    }
}
