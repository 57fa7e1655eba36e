/*
 * Client proxy for the process registered under the name "NssSxuFro". Each request method builds a
 * signal, looks up the target process if it is not yet known, and returns the reply from
 * SignalHelper.sendAndReceive cast to its response type; it returns null if no process is
 * registered. The single instance comes from instance(). Its constructor registers it with the CMA
 * signal port for fault and fault-ceased indications, which signalReceived passes on to the
 * inherited subscriptions. op caches the looked-up process, and serviceRemoved clears it so that
 * the next request repeats the lookup.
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

public class NssSxuFroProxy extends FroProxy  {
    /**
     * Target process handle. It is null until init() resolves it and again after serviceRemoved,
     * which makes the next request look it up anew.
     */
    private OseProcess op = null;
    /**
     * Result codes start at 0 for success; getResultMsg turns each of them back into its constant
     * name.
     */
    public static final int NSS_SXU_RESULT_OK = 0;
    public static final int NSS_SXU_DB_PROBLEMS_RESULT_NOT_OK = 1;
    public static final int NSS_SXU_NON_TRASACTIONAL_OPERATION_RESULT_NOT_OK = 2;
    public static final int NSS_SXU_ANOTHER_TRANSACTION_ACTIVE_RESULT_NOT_OK = 3;
    public static final int NSS_SXU_FRO_ALREADY_EXISTS_RESULT_NOT_OK = 4;
    public static final int NSS_SXU_TRANSACTION_REGISTRATION_FAILED_RESULT_NOT_OK = 5;

    private SignalPort signalPort = PortManager.instance();
    private CmaSignalPort cmaSignalPort = CmaPortManager.instance();

    /**
     * The one name used for the lookup in init(), the NameServerWrapper registration and the trace
     * messages.
     */
    private static String NSS_SXU_CLASSNAME = "NssSxuFro";
    public static final int NSS_SCU_SYNCHRONIZATION_HW_FAILURE = 0;

    private static NssSxuFroProxy instance = null;

    /**
     * Response and indication classes, resolved by name on first use and reused by every later
     * call.
     */
    static Class createRspClass;
    static Class deleteRspClass;
    static Class setAdmStateRspClass;
    static Class getAttrRspClass;
    static Class faultIndClass;
    static Class faultCeasedIndClass;

    /**
     * The signal is built first, but nothing is sent and null is returned when the service process
     * cannot be found.
     */
    public NssSxuFroCreateRsp sendNssSxuFroCreateReq(long txId, int smn1, int smn2,  int admState){

    	NssSxuFroCreateReq sig = new NssSxuFroCreateReq(txId, smn1, smn2, admState);

    	if (op == null && !init())
    		return null;

    	return (NssSxuFroCreateRsp) SignalHelper.sendAndReceive(op, sig,  createRspClass == null ? (createRspClass = classForName( "se.elnolia.cello.internaltransport.fropxy.NssSxuFroCreateRsp")) : createRspClass);
    }

    /**
     * txId and froId are narrowed to int, so only their low 32 bits go out: 0x1_0000_0005L is sent
     * as 5.
     */
    public NssSxuFroDeleteRsp sendNssSxuFroDeleteReq(long txId, long froId){

    	FroReqU32U32 sig =
    		new FroReqU32U32(644866, (int)txId, (int)froId);

    	if (op == null && !init())
    		return null;

    	return (NssSxuFroDeleteRsp) SignalHelper.sendAndReceive(op, sig,deleteRspClass == null ? (deleteRspClass = classForName( "se.elnolia.cello.internaltransport.fropxy.NssSxuFroDeleteRsp")) : deleteRspClass);
    }


    /**
     * Same lookup, null return and 32-bit narrowing of the ids as the delete request; admState is
     * passed as the third field.
     */
    public NssSxuFroSetAdmStateRsp sendNssSxuFroSetAdmStateReq(long txId, long froId, int admState){

    	FroReqU32U32U16 sig =
    		new FroReqU32U32U16(644868, (int)txId, (int)froId,
			admState);

    	if (op == null && !init())
    		return null;

        return (NssSxuFroSetAdmStateRsp) SignalHelper.sendAndReceive(op, sig, setAdmStateRspClass == null ? (setAdmStateRspClass = classForName( "se.elnolia.cello.internaltransport.fropxy.NssSxuFroSetAdmStateRsp")) : setAdmStateRspClass);
    }

    /**
     * Returns the decoded attribute reply (see NssSxuGetAttrRsp), or null when the service is
     * unavailable.
     */
    public NssSxuGetAttrRsp sendNssSxuGetAttrReq(long txId, long froId){

    	FroReqU32U32 sig =
    		new FroReqU32U32(644870, (int)txId, (int)froId);

    	if (op == null && !init())
    		return null;

        return (NssSxuGetAttrRsp) SignalHelper.sendAndReceive(op, sig, getAttrRspClass == null ? (getAttrRspClass = classForName( "se.elnolia.cello.internaltransport.fropxy.NssSxuGetAttrRsp")) : getAttrRspClass);
    }


    /**
     * Unlike the request methods, this always repeats the lookup, replacing any cached op, and
     * returns silently if the lookup fails.
     */
    public void sendNssSxuFroNotifSubscribeReq() {

        FroEmptySignal sig =
                new FroEmptySignal(644872);

        // The subscription is sent with the signal-port process as its sender, not the calling
        // thread's context.
        OseProcess p = signalPort.getOseProcess();

        if (!init())
            return;
        
        SignalHelper.sendWithSender(op, p, sig);
    }


    /**
     * Reacts to the service appearing by sending the notification subscription right away.
     */
    public void serviceAdded() {
        MessageLog.trace(5, this.getClass(), "serviceAdded(), serviceTag: " + NSS_SXU_CLASSNAME);
        sendNssSxuFroNotifSubscribeReq();
    }

    /**
     * Hands every incoming signal, including the fault indications registered in the constructor,
     * to FroSignalHandling with the inherited subscriptions.
     */
    public void signalReceived(InSignal s) {
        FroSignalHandling.run(s, subscriptions, this.getClass());
    }

    /**
     * Private, so instance() is the only way to create the proxy; the two observers are therefore
     * added once, when the singleton is first built.
     */
    private NssSxuFroProxy() {

        cmaSignalPort.addSignalObserver(this, faultIndClass == null ? (faultIndClass = classForName( "se.elnolia.cello.internaltransport.fropxy.NssSxuFroFaultInd")) : faultIndClass);
        cmaSignalPort.addSignalObserver(this, faultCeasedIndClass == null ? (faultCeasedIndClass = classForName( "se.elnolia.cello.internaltransport.fropxy.NssSxuFroFaultCeasedInd")) : faultCeasedIndClass);

    }
    
    /**
     * Registers this proxy under the service name with a NameServerWrapper; the wrapper object is
     * not kept.
     */
    public void subscribeService() {
        MessageLog.trace(5, this.getClass(), "subscribeService() ");
        new NameServerWrapper( NSS_SXU_CLASSNAME, this);
    }

    /**
     * Unknown codes are shown with their value; for example, 7 yields "UNKNOWN RESULT CODE: 7".
     */
    public String getResultMsg(int result) {
        String resultMsg = "";
        switch (result) {
        case NSS_SXU_RESULT_OK:
            resultMsg = "NSS_SXU_RESULT_OK";
            break;
        case NSS_SXU_DB_PROBLEMS_RESULT_NOT_OK:
            resultMsg = "NSS_SXU_DB_PROBLEMS_RESULT_NOT_OK";
            break;
        case NSS_SXU_NON_TRASACTIONAL_OPERATION_RESULT_NOT_OK:
            resultMsg = "NSS_SXU_NON_TRASACTIONAL_OPERATION_RESULT_NOT_OK";
            break;
        case NSS_SXU_ANOTHER_TRANSACTION_ACTIVE_RESULT_NOT_OK:
            resultMsg = "NSS_SXU_ANOTHER_TRANSACTION_ACTIVE_RESULT_NOT_OK";
            break;
        case NSS_SXU_FRO_ALREADY_EXISTS_RESULT_NOT_OK:
            resultMsg = "NSS_SXU_FRO_ALREADY_EXISTS_RESULT_NOT_OK";
            break;
        case NSS_SXU_TRANSACTION_REGISTRATION_FAILED_RESULT_NOT_OK:
            resultMsg = "NSS_SXU_TRANSACTION_REGISTRATION_FAILED_RESULT_NOT_OK";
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
    public static NssSxuFroProxy instance() {
        if (instance == null)
            instance = new NssSxuFroProxy();

        return instance;
    }

    /**
     * op is cleared before the base class is told, so later requests must find the service again
     * through init().
     */
    @Override
    public void serviceRemoved() {
        MessageLog.trace(5, this.getClass(), "serviceRemoved(), serviceTag: " + NSS_SXU_CLASSNAME);
        op = null;
        super.serviceRemoved(NSS_SXU_CLASSNAME);
    }

    /**
     * Stores the lookup result in op; it returns false and leaves op null when no process is
     * registered under the name.
     */
    private boolean init() {
        op = OseNameServer.lookup(NSS_SXU_CLASSNAME);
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
