/*
 * Singleton client that sends physical-link create, delete, administrative-state and attribute
 * requests to the process registered under the name "NssIslFro", returning the response signal of
 * the expected class from SignalHelper.sendAndReceive. The target process is looked up by init()
 * and cached in op; serviceRemoved clears it so the next send looks it up again, and a send
 * returns null while the name cannot be resolved. Fault and fault-ceased indications arrive
 * through CMA port observers registered in the constructor and are handed to FroSignalHandling
 * with the inherited subscriptions, and serviceAdded sends the notification subscribe request.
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

public class NssPhysicalLinkFroProxy extends FroProxy {
    /**
     * Cached NSS process; null means it has not been looked up yet or the service was removed, and
     * each request method then calls init() first.
     */
    private OseProcess op = null;

    /**
     * Result codes carried in NSS responses, 0 for success and 1 to 5 for failures; getResultMsg
     * maps each to its name.
     */
    public static final int NSS_ISL_RESULT_OK = 0;
    public static final int NSS_ISL_DB_PROBLEMS_RESULT_NOT_OK = 1;
    public static final int NSS_ISL_NON_TRASACTIONAL_OPERATION_RESULT_NOT_OK = 2;
    public static final int NSS_ISL_ANOTHER_TRANSACTION_ACTIVE_RESULT_NOT_OK = 3;
    public static final int NSS_ISL_FRO_ALREADY_EXISTS_RESULT_NOT_OK = 4;
    public static final int NSS_ISL_TRANSACTION_REGISTRATION_FAILED_RESULT_NOT_OK = 5;
    /**
     * Process-side port whose OSE process is used as the sender of the subscribe request.
     */
    private SignalPort signalPort = PortManager.instance();
    /**
     * Port on which the two fault indication classes are observed.
     */
    private CmaSignalPort cmaSignalPort = CmaPortManager.instance();
    public static final String NSS_ISL_CLASSNAME = "NssIslFro";

    private static NssPhysicalLinkFroProxy instance = null;

    /**
     * Synchronized so concurrent first calls create only one proxy and so register the fault
     * observers once.
     */
    public static synchronized NssPhysicalLinkFroProxy instance() {
        if (instance == null) {
            instance = new NssPhysicalLinkFroProxy();
        }
        return instance;
    }    
    
    private NssPhysicalLinkFroProxy() {
    	cmaSignalPort.addSignalObserver(this, NssPhysicalLinkFroFaultInd.class);
    	cmaSignalPort.addSignalObserver(this, NssPhysicalLinkFroFaultCeasedInd.class);
    }
    
    public NssPhysicalLinkFroCreateRsp sendNssPhysicalLinkFroCreateReq(long txId, int admStatePhysicalLink,int smn1,int apn1,int siliport1,int smn2,int apn2,int siliport2) {
    	NssPhysicalLinkFroCreateReq req;
    	req = new NssPhysicalLinkFroCreateReq(txId,admStatePhysicalLink,smn1,apn1,siliport1,smn2,apn2,siliport2);

        // The lookup runs only when no process is cached; if it fails, the request is built but
        // never sent and the caller gets null.
        if (op == null) {
            if (!init())
                return null;
        }

        NssPhysicalLinkFroCreateRsp rsp;
        rsp = (NssPhysicalLinkFroCreateRsp) SignalHelper.sendAndReceive(op, req,
                NssPhysicalLinkFroCreateRsp.class);
        return rsp;
    }
 
    public NssPhysicalLinkFroDeleteRsp sendNssPhysicalLinkFroDeleteReq(long txId, long froId) {
    	FroReqU32U32 req;
    	// Narrowing casts keep only the low 32 bits, e.g. a froId of 0x100000007 is sent as 7.
    	req = new FroReqU32U32(InternalTransportSigNo.NSS_PHYSICALLINKFRO_DELETE_REQ,
                (int)txId, (int)froId);

        if (op == null) {
            if (!init())
                return null;
        }

        NssPhysicalLinkFroDeleteRsp rsp;
        rsp = (NssPhysicalLinkFroDeleteRsp) SignalHelper.sendAndReceive(op, req,
                NssPhysicalLinkFroDeleteRsp.class);
        return rsp;
    }
 
    public NssPhysicalLinkFroSetAdmStateRsp sendNssPhysicalLinkFroSetAdmStateReq(long txId, long froId,int admState) {
    	FroReqU32U32U16 req;
    	// Same narrowing as delete, with admState added as the third value.
    	req = new FroReqU32U32U16(InternalTransportSigNo.NSS_PHYSICALLINKFRO_SET_ADM_STATE_REQ,
                (int)txId, (int)froId, admState);

        if (op == null) {
            if (!init())
                return null;
        }

        NssPhysicalLinkFroSetAdmStateRsp rsp;
        rsp = (NssPhysicalLinkFroSetAdmStateRsp) SignalHelper.sendAndReceive(op, req,
                NssPhysicalLinkFroSetAdmStateRsp.class);
        return rsp;
    }
 
    public NssPhysicalLinkGetAttrRsp sendNssPhysicalLinkGetAttrReq(long txId, long froId) {
    	FroReqU32U32 req;
    	// Attribute reads use the same request shape as delete with the GET_ATTR_REQ number; the
    	// reply decodes into NssPhysicalLinkGetAttrRsp with its state fields.
    	req = new FroReqU32U32(InternalTransportSigNo.NSS_PHYSICALLINKFRO_GET_ATTR_REQ,
                (int)txId, (int)froId);

        if (op == null) {
            if (!init())
                return null;
        }

        NssPhysicalLinkGetAttrRsp rsp;
        rsp = (NssPhysicalLinkGetAttrRsp) SignalHelper.sendAndReceive(op, req,
                NssPhysicalLinkGetAttrRsp.class);
        return rsp;
    }
    
    public void sendNssPhysicalLinkFroNotifSubscribeReq() {
    	
    	FroEmptySignal req = new FroEmptySignal(InternalTransportSigNo.NSS_PHYSICALLINKFRO_NOTIF_SUBSCRIBE_REQ);
        
    	// The sender is taken from the process port, and init() runs on every call, refreshing op
    	// even when one is cached; a failed lookup leaves op null and the request is not sent.
    	OseProcess senderOp = signalPort.getOseProcess();
    	if (!init())
            return;
    	

        SignalHelper.sendWithSender(op, senderOp, req);
        
    }
    
    /**
     * Dispatches each observed fault or fault-ceased signal using the subscriptions inherited from
     * FroProxy.
     */
    public void signalReceived(InSignal sig) {
		FroSignalHandling.run(sig, subscriptions, this.getClass());
    }

    /**
     * Runs when the NssIslFro service is reported available and sends the subscribe request at
     * once.
     */
    public void serviceAdded() {
		MessageLog.trace(5, this.getClass(), "serviceAdded(), serviceTag: " + NSS_ISL_CLASSNAME);
		sendNssPhysicalLinkFroNotifSubscribeReq();
    }
    
    public void subscribeService() {
		// Subscribe to OSE namespace
		MessageLog.trace(5, this.getClass(), "subscribeService() ");
		  // The wrapper is given this proxy as its listener; no reference to the wrapper is kept
		  // here.
		  new NameServerWrapper(NSS_ISL_CLASSNAME, this);	
    }

    public String getResultMsg(long resultCode) {
        String msg = null;

        // The cast keeps only the low 32 bits before matching, while the default message prints
        // the full long, e.g. 9 gives "UNKNOWN RESULT CODE: 9".
        switch ((int)resultCode) {
           case NSS_ISL_RESULT_OK:
                msg = "NSS_ISL_RESULT_OK"; 
                break;
           case NSS_ISL_DB_PROBLEMS_RESULT_NOT_OK:
                msg = "NSS_ISL_DB_PROBLEMS_RESULT_NOT_OK"; 
                break;
           case NSS_ISL_NON_TRASACTIONAL_OPERATION_RESULT_NOT_OK:
                msg = "NSS_ISL_NON_TRASACTIONAL_OPERATION_RESULT_NOT_OK"; 
                break;
           case NSS_ISL_ANOTHER_TRANSACTION_ACTIVE_RESULT_NOT_OK:
                msg = "NSS_ISL_ANOTHER_TRANSACTION_ACTIVE_RESULT_NOT_OK"; 
                break;
           case NSS_ISL_FRO_ALREADY_EXISTS_RESULT_NOT_OK:
                msg = "NSS_ISL_FRO_ALREADY_EXISTS_RESULT_NOT_OK"; 
                break;
           case NSS_ISL_TRANSACTION_REGISTRATION_FAILED_RESULT_NOT_OK:
                msg = "NSS_ISL_TRANSACTION_REGISTRATION_FAILED_RESULT_NOT_OK"; 
                break;
            default:
                msg = "UNKNOWN RESULT CODE: " + resultCode;
                break;
           }

        return msg;
	}	
	
    
    public void serviceRemoved() {
    	MessageLog.trace(5, this.getClass(), "serviceRemoved(), serviceTag: " + NSS_ISL_CLASSNAME);
    	// Clearing op makes the next request look the process up again instead of using the
    	// removed one.
    	op = null;
    	super.serviceRemoved(NSS_ISL_CLASSNAME);
    }
	
	private boolean init() {
        // Overwrites op with the lookup result, so a failed lookup also clears a previously cached
        // process.
        op = OseNameServer.lookup(NSS_ISL_CLASSNAME);

        if (op == null) {
            MessageLog.trace(5, this.getClass(), "init() , op = null ");
            return false;
        } else {

            MessageLog.trace(5, this.getClass(),
                    "init() , op: " + op.getPID());
            return true;
        }
    }

    /**
     * Returns the meaning of the result code returned in a response primitives.
     * 
     * @param resultCode
     *            result code
     * @return the meaning of the result code
     */
    public String getResultMsg(int resultCode) {
        String msg = null;
        // Same mapping as the long overload without the cast; e.g. 4 yields
        // "NSS_ISL_FRO_ALREADY_EXISTS_RESULT_NOT_OK".
        switch (resultCode) {
           case NSS_ISL_RESULT_OK:
                msg = "NSS_ISL_RESULT_OK"; 
                break;
           case NSS_ISL_DB_PROBLEMS_RESULT_NOT_OK:
                msg = "NSS_ISL_DB_PROBLEMS_RESULT_NOT_OK"; 
                break;
           case NSS_ISL_NON_TRASACTIONAL_OPERATION_RESULT_NOT_OK:
                msg = "NSS_ISL_NON_TRASACTIONAL_OPERATION_RESULT_NOT_OK"; 
                break;
           case NSS_ISL_ANOTHER_TRANSACTION_ACTIVE_RESULT_NOT_OK:
                msg = "NSS_ISL_ANOTHER_TRANSACTION_ACTIVE_RESULT_NOT_OK"; 
                break;
           case NSS_ISL_FRO_ALREADY_EXISTS_RESULT_NOT_OK:
                msg = "NSS_ISL_FRO_ALREADY_EXISTS_RESULT_NOT_OK"; 
                break;
           case NSS_ISL_TRANSACTION_REGISTRATION_FAILED_RESULT_NOT_OK:
                msg = "NSS_ISL_TRANSACTION_REGISTRATION_FAILED_RESULT_NOT_OK"; 
                break;
            default:
                msg = "UNKNOWN RESULT CODE: " + resultCode;
                break;
           }
        return msg;
    }

}
