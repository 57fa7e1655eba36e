/*
 * A singleton client for the NssScuFro service. Each request method builds a signal, looks up the
 * service process by name if none is cached, and blocks in SignalHelper.sendAndReceive until the
 * matching reply class arrives. init sets the cached process in op, serviceRemoved clears it, and
 * a failed lookup makes a request return null. subscribeService registers with NameServerWrapper,
 * and serviceAdded sends a notification subscribe request. Fault indications arriving on the CMA
 * port are passed by signalReceived to FroSignalHandling.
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

public class NssScuFroProxy extends FroProxy {
	/**
	 * The service process found by name lookup. It is null until init succeeds and again after
	 * serviceRemoved, so the request methods retry the lookup while it is null.
	 */
	private OseProcess op = null;
	
	/**
	 * Result codes from the service, turned into text by getResultMsg.
	 */
	public static final int NSS_SCU_RESULT_OK = 0; 
	public static final int NSS_SCU_DB_PROBLEMS_RESULT_NOT_OK = 1;
	public static final int NSS_SCU_NON_TRASACTIONAL_OPERATION_RESULT_NOT_OK = 2;
	public static final int NSS_SCU_ANOTHER_TRANSACTION_ACTIVE_RESULT_NOT_OK = 3;
	public static final int NSS_SCU_FRO_ALREADY_EXISTS_RESULT_NOT_OK = 4;
	public static final int NSS_SCU_TRANSACTION_REGISTRATION_FAILED_RESULT_NOT_OK = 5;

	public static final int NSS_SCU_SYNCHRONIZATION_HW_FAILURE = 0;

	private SignalPort signalPort = PortManager.instance();
	
	private CmaSignalPort cmaSignalPort = CmaPortManager.instance();

	/**
	 * The same name is used for the name-server lookup in init, for NameServerWrapper and in trace
	 * messages.
	 */
	private static String NSS_SCU_CLASSNAME = "NssScuFro";

	private static NssScuFroProxy instance=null;
	
	/**
	 * Registering both SCU fault indication classes here means the observers are in place as soon
	 * as instance() first creates the singleton.
	 */
	private NssScuFroProxy() {
		cmaSignalPort.addSignalObserver(this, NssScuFroFaultInd.class);
		cmaSignalPort.addSignalObserver(this, NssScuFroFaultCeasedInd.class);
	}

	public NssScuFroCreateRsp sendNssScuFroCreateReq(long txId, int admState, int scu, int ap) {
		
		NssScuFroCreateReq inSig = new NssScuFroCreateReq(txId, admState, scu, ap);
		
		// The check short-circuits, so init runs only when no process is cached. If the lookup
		// fails, the caller gets null instead of a response.
		if (op == null && init() == false) {
			return null;
		}
		
		NssScuFroCreateRsp outSignal = (NssScuFroCreateRsp)SignalHelper.sendAndReceive(op, inSig, NssScuFroCreateRsp.class);
		
		return outSignal;
	}

	public NssScuFroDeleteRsp sendNssScuFroDeleteReq(long txId, long smn) {
		
		
		// txId and smn are cast from long to int for the request fields, and the cast keeps only
		// the low 32 bits of each.
		FroReqU32U32 froReq = new FroReqU32U32(644610, (int) txId, (int) smn);
		
		if (op == null && init() == false) {
			return null;
		}

		NssScuFroDeleteRsp outSignal = (NssScuFroDeleteRsp)SignalHelper.sendAndReceive(op, froReq, NssScuFroDeleteRsp.class);
		
		
		return outSignal;
	}

	public NssScuFroSetAdmStateRsp sendNssScuFroSetAdmStateReq(long txId, long smn, int admState) {
		// admState is passed as the third field after the same narrowed txId and smn.
		FroReqU32U32U16 froReq = new FroReqU32U32U16(644612, (int) txId, (int) smn, admState);
		
		if (op == null && init() == false) {
			return null;
		}

		NssScuFroSetAdmStateRsp outSignal = (NssScuFroSetAdmStateRsp)SignalHelper.sendAndReceive(op, froReq, NssScuFroSetAdmStateRsp.class);

		return outSignal;
	}

	public NssScuGetAttrRsp sendNssScuGetAttrReq(long txId, long smn) {
		
		FroReqU32U32 froReq = new FroReqU32U32(644614, (int) txId, (int) smn);
		
		if (op == null && init() == false) {
			return null;
		}

		NssScuGetAttrRsp outSignal = (NssScuGetAttrRsp)SignalHelper.sendAndReceive(op, froReq, NssScuGetAttrRsp.class);

		return outSignal;
	}
	
	public void sendNssScuFroNotifSubscribeReq() {
		
		FroEmptySignal inSignal = new FroEmptySignal(644616);

		// `to` is the OseProcess of the shared PortManager port; it is passed to sendWithSender
		// along with the looked-up service process.
		OseProcess to = signalPort.getOseProcess();
		
		// Unlike the request methods, this calls init every time, so op is refreshed even when a
		// process is already cached.
		if (init() == false) {
			return;
		}

		SignalHelper.sendWithSender(op, to, inSignal);
	}

	public void serviceAdded() {

		// Each time the service is reported, the notification subscription is sent again.
		MessageLog.trace(5, this.getClass(), "serviceAdded(), serviceTag: " + NSS_SCU_CLASSNAME);
		sendNssScuFroNotifSubscribeReq();
	}

	public void signalReceived(InSignal signal) {
		// The subscriptions held by the FroProxy base decide where each incoming fault indication
		// is delivered.
		FroSignalHandling.run(signal, subscriptions, this.getClass());
	}

	/**
	 * Maps known result codes to their constant names; any other value gives the unknown-code text
	 * with the number appended. For example, 7 gives "UNKNOWN RESULT CODE: 7".
	 */
	public String getResultMsg(int resultCode) {
		String retCode = null;
		switch (resultCode) {
		case NSS_SCU_RESULT_OK:
			retCode = "NSS_SCU_RESULT_OK";
			break;
		case NSS_SCU_DB_PROBLEMS_RESULT_NOT_OK:
			retCode = "NSS_SCU_DB_PROBLEMS_RESULT_NOT_OK";
			break;
		case NSS_SCU_NON_TRASACTIONAL_OPERATION_RESULT_NOT_OK:
			retCode = "NSS_SCU_NON_TRASACTIONAL_OPERATION_RESULT_NOT_OK";
			break;
		case NSS_SCU_ANOTHER_TRANSACTION_ACTIVE_RESULT_NOT_OK:
			retCode = "NSS_SCU_ANOTHER_TRANSACTION_ACTIVE_RESULT_NOT_OK";
			break;
		case NSS_SCU_FRO_ALREADY_EXISTS_RESULT_NOT_OK:
			retCode = "NSS_SCU_FRO_ALREADY_EXISTS_RESULT_NOT_OK";
			break;
		case NSS_SCU_TRANSACTION_REGISTRATION_FAILED_RESULT_NOT_OK:
			retCode = "NSS_SCU_TRANSACTION_REGISTRATION_FAILED_RESULT_NOT_OK";
			break;
		default:
			retCode = "UNKNOWN RESULT CODE: " + resultCode;
			break;
		}
		
		return retCode;
	}

	/**
	 * Creates the single instance lazily on the first call; that construction also registers the
	 * fault observers.
	 */
	public static NssScuFroProxy instance() {
		
		if(instance == null) {
			instance = new NssScuFroProxy();
		}
		
		return instance;
	}

	public void subscribeService() {

		MessageLog.trace(5, this.getClass(),
				"subscribeService() ");

		// The wrapper receives the service name and this proxy; the created object is not kept
		// here.
		new NameServerWrapper(NSS_SCU_CLASSNAME, this);	
	}

	public void serviceRemoved() {
		MessageLog.trace(5, this.getClass(),
				"serviceRemoved(), serviceTag: " + NSS_SCU_CLASSNAME);

		// Clearing op makes the next request look the service up again instead of reusing the old
		// process.
		op = null;
		// call base class method
		super.serviceRemoved(NSS_SCU_CLASSNAME);
	}

	private boolean init() {
		boolean success = true;
		
		// Overwrites op with the lookup result, so a failed lookup leaves op null.
		op = OseNameServer.lookup(NSS_SCU_CLASSNAME);
		if (op == null) {
			success = false;
			MessageLog.trace(5, this.getClass(),"init() , op = null ");
		} else {
			MessageLog.trace(5, this.getClass(),
					"init() , op: " + op.getPID());
		}

		return success;
	}

}
