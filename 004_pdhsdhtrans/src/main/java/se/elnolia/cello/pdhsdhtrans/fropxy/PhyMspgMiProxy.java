/*
 * Client-side proxy for the PHY MSPG management service: each request method builds a request
 * signal, resolves the service process by name through init() when none is cached, and returns the
 * reply from SignalHelper.sendAndReceive cast to the matching response class. The process handle
 * op is shared by all requests. It is cached after the first successful lookup and cleared by
 * serviceRemoved, so the next request looks it up again. The single instance from instance()
 * registers on the CMA signal port for event and fault indications. signalReceived routes event
 * indications to the MoEventable subscribed under their FRO id and hands the rest to
 * FroSignalHandling.
 */
package se.elnolia.cello.pdhsdhtrans.fropxy;

import enea.ose.system.InSignal;
import enea.ose.system.OseProcess;

import se.elnolia.cello.common.fropxy.CmaPortManager;
import se.elnolia.cello.common.fropxy.CmaSignalPort;
import se.elnolia.cello.common.fropxy.FroEmptySignal;
import se.elnolia.cello.common.fropxy.FroProxy;
import se.elnolia.cello.common.fropxy.FroReqU32U32;
import se.elnolia.cello.common.fropxy.FroReqU32U32U32;
import se.elnolia.cello.common.fropxy.FroSignalHandling;
import se.elnolia.cello.common.fropxy.MoEventable;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.session.NameServerWrapper;
import se.elnolia.cello.support.debug.MessageLog;
import se.elnolia.cello.support.sigutil.OseNameServer;
import se.elnolia.cello.support.sigutil.PortManager;
import se.elnolia.cello.support.sigutil.SignalHelper;
import se.elnolia.cello.support.sigutil.SignalPort;

public class PhyMspgMiProxy extends FroProxy {

	/**
	 * Service process; null until init() finds it and null again after serviceRemoved, and every
	 * request method sends to it.
	 */
	private OseProcess op = null;

	private static final String PHY_MSPGMI_SERVICE_NAME = "PHY_MSPGMI_SERVICE";

	/**
	 * Used only to supply the local process that the subscription request names as its sender.
	 */
	private SignalPort signalPort = PortManager.instance();

	/**
	 * Port on which the constructor registers this proxy as observer of the four indication
	 * classes.
	 */
	private CmaSignalPort cmaSignalPort = CmaPortManager.instance();

	private static PhyMspgMiProxy instance = null;

	// Result codes used by the PhyMspgMi interfaces.

	public static final int PHY_MSPGRESULT_OK = 0;

	public static final int PHY_MSPGRESULT_FROEXISTS = 1;

	public static final int PHY_MSPGRESULT_FROEXISTSNOT = 2;

	public static final int PHY_MSPGRESULT_WRONG_STATE = 3;

	public static final int PHY_MSPGRESULT_ILLEGALPARA = 4;

	public static final int PHY_MSPGRESULT_RESSOURCENOTAV = 5;

	public static final int PHY_MSPGRESULT_TRANSACTION_CONFLICT = 6;

	public static final int PHY_MSPGRESULT_TRANI_PROBLEM = 7;

	public static final int PHY_MSPGRESULT_DB_PROBLEMS = 8;

	public static final int PHY_MSPGRESULT_TRAFFICFAILURE = 9;

	public static final int PHY_MSPGRESULT_AUGFAILURE = 10;

	public PhyMspgMiCreateRsp sendPhyMspgMiCreateReq(int transactionId,
			int mspgFroId, int standardMode, int muxMode, int msDegThreshold,
			int msDegM) throws MoAccessException {
		PhyMspgMiCreateReq msPGeneraciontCreateReq = new PhyMspgMiCreateReq(
				transactionId, mspgFroId, standardMode, muxMode,
				msDegThreshold, msDegM);

		// Short-circuit: init() runs only when no process is cached, and if the lookup fails the
		// method returns null instead of a response, so every caller must check for null.
		if ((op == null) && (!init())) {
			return null;
		}

		// The reply is cast to the same response class that is passed to sendAndReceive as the
		// expected type.
		return (PhyMspgMiCreateRsp) SignalHelper.sendAndReceive(op,
				msPGeneraciontCreateReq,
				se.elnolia.cello.pdhsdhtrans.fropxy.PhyMspgMiCreateRsp.class);

	}

	public PhyMspgMiDeleteRsp sendPhyMspgMiDeleteReq(int transactionId,
			int mspgFroId) {
		// Delete needs only the transaction id and FRO id, so the generic two-word request is used
		// instead of a dedicated class.
		FroReqU32U32 phyMspgMiDeleteReq = new FroReqU32U32(655617,
				transactionId, mspgFroId);

		if ((op == null) && (!init())) {
			return null;
		}

		return (PhyMspgMiDeleteRsp) SignalHelper.sendAndReceive(op,
				phyMspgMiDeleteReq,
				se.elnolia.cello.pdhsdhtrans.fropxy.PhyMspgMiDeleteRsp.class);

	}

	public PhyMspgMiGetRsp sendPhyMspgMiGetReq(int transactionId,
			int mspgFroId, int attribute) {
		// Get uses the three-word variant, adding the attribute selector after the FRO id.
		FroReqU32U32U32 phyMspgMiGetReq = new FroReqU32U32U32(
				655618, transactionId, mspgFroId,
				attribute);

		if ((op == null) && (!init())) {
			return null;
		}

		return (PhyMspgMiGetRsp) SignalHelper.sendAndReceive(op,
				phyMspgMiGetReq,
				se.elnolia.cello.pdhsdhtrans.fropxy.PhyMspgMiGetRsp.class);

	}

	public PhyMspgMiSetAttributeRsp sendPhyMspgMiSetAttributeReq(
			int transactionId, int mspgFroId, int type, int value) {
		PhyMspgMiSetAttributeReq phyMspgMiSetAttributeReq = new PhyMspgMiSetAttributeReq(
				transactionId, mspgFroId, type, value);

		if ((op == null) && (!init())) {
			return null;
		}

		return (PhyMspgMiSetAttributeRsp) SignalHelper.sendAndReceive(op,
				phyMspgMiSetAttributeReq,
				se.elnolia.cello.pdhsdhtrans.fropxy.PhyMspgMiSetAttributeRsp.class);
	}

	public PhyMspgMiManualMSPSwitchRsp sendPhyMspgMiManualMSPSwitchReq(
			int transactionId, int mspgFroId) {
		FroReqU32U32 phyMspgMiManualMSPSwitchReq = new FroReqU32U32(
				655620, transactionId,
				mspgFroId);

		if ((op == null) && (!init())) {
			return null;
		}

		return (PhyMspgMiManualMSPSwitchRsp) SignalHelper.sendAndReceive(op,
				phyMspgMiManualMSPSwitchReq,
				se.elnolia.cello.pdhsdhtrans.fropxy.PhyMspgMiManualMSPSwitchRsp.class);

	}

	/**
	 * Sends a subscription request for the unsolicited signals. Subscribing
	 * for notifications is done using an empty signal and a return address,
	 * rather than using a signal with specified FRO Id and MO Id.
	 */
	public void sendPhyMspgMiNotifSubscribeReq() {
		FroEmptySignal phyMspgMiNotifSubscribeReq = new FroEmptySignal(
				655621);

		// This local op is the sender address and hides the field, which is why the send below
		// names this.op for the destination.
		OseProcess op = signalPort.getOseProcess();

		// Unlike the request methods, this calls init() every time, so each subscription repeats
		// the name lookup. The subscription is dropped without notice when the service is not
		// registered.
		if (!init()) {
			return;
		}

		SignalHelper.sendWithSender(this.op, op, phyMspgMiNotifSubscribeReq);
	}

	public void signalReceived(InSignal signal) {

		// Both event indication types are dispatched the same way, using the FRO id boxed as an
		// Integer key into the inherited subscriptions map.
		if (signal instanceof PhyMspgMiEventInd) {
			Integer key = new Integer(
					((PhyMspgMiEventInd) signal).getFroId());
			MoEventable mao = (MoEventable) subscriptions.get(key);
			if (mao != null) {
				mao.eventRaised(
						(PhyMspgMiEventInd) signal,
						getClass().getName());
			} else {
				// An event for an FRO that has no subscriber is only logged and then dropped.
				MessageLog
						.traceError(
								this.getClass(),
								"SignalReceived with froId = "
										+ key.intValue()
										+ ". Corresponding MAO instance could not be found in subscriptions",
								null);
			}
		} else if (signal instanceof PhyMspgMiEventInd2) {
			Integer key = new Integer(
					((PhyMspgMiEventInd2) signal).getFroId());
			MoEventable mao = (MoEventable) subscriptions.get(key);
			if (mao != null) {
				mao.eventRaised(
						(PhyMspgMiEventInd2) signal,
						getClass().getName());
			} else {
				MessageLog
						.traceError(
								this.getClass(),
								"SignalReceived with froId = "
										+ key.intValue()
										+ ". Corresponding MAO instance could not be found in subscriptions",
								null);
			}
		} else {
			// Fault and fault-ceased indications, also registered in the constructor, end up here
			// in the shared handling.
			FroSignalHandling.run(signal, subscriptions,
					getClass());
		}

	}

	/**
	 * Synchronized so that two concurrent first calls cannot each create a proxy and register its
	 * observers a second time.
	 */
	public synchronized static PhyMspgMiProxy instance() {
		if (instance == null) {
			instance = new PhyMspgMiProxy();
		}
		return instance;
	}

	public void serviceAdded() {
		MessageLog.trace(5, this.getClass(),
				"serviceAdded(), serviceTag: " + PHY_MSPGMI_SERVICE_NAME);
		// Send subscription when service added
		sendPhyMspgMiNotifSubscribeReq();
	}

	/**
	 * Private so that observer registration happens once, through instance().
	 */
	private PhyMspgMiProxy() {
		cmaSignalPort.addSignalObserver(this,
				se.elnolia.cello.pdhsdhtrans.fropxy.PhyMspgMiEventInd.class);
		cmaSignalPort.addSignalObserver(this,
				se.elnolia.cello.pdhsdhtrans.fropxy.PhyMspgMiEventInd2.class);
		cmaSignalPort.addSignalObserver(this,
				se.elnolia.cello.pdhsdhtrans.fropxy.PhyMspgMiFaultInd.class);
		cmaSignalPort
				.addSignalObserver(
						this,
						se.elnolia.cello.pdhsdhtrans.fropxy.PhyMspgMiFaultCeasedInd.class);
	}

	public void subscribeService() {
		MessageLog.trace(5, this.getClass(),
				"subscribeService() ");
		// The wrapper receives this proxy together with the service name; no reference to it is
		// kept here.
		new NameServerWrapper(PHY_MSPGMI_SERVICE_NAME, this);
	}

	public void serviceRemoved() {
		MessageLog.trace(5, this.getClass(),
				"serviceRemoved(), serviceTag: " + PHY_MSPGMI_SERVICE_NAME);
		// Clearing op before delegating makes the next request repeat the name lookup.
		op = null;
		super.serviceRemoved(PHY_MSPGMI_SERVICE_NAME);
	}

	private boolean init() {
		// The lookup result replaces op even when it is null.
		op = OseNameServer.lookup(PHY_MSPGMI_SERVICE_NAME);
		if (op == null) {
			MessageLog.trace(5, this.getClass(),
					"init() , op = null ");
			return false;
		} else {
			MessageLog.trace(5, this.getClass(),
					"init() , op: " + op.getPID());
		}
		return true;
	}

	/**
	 * Maps a result code to its constant's name, for example 6 gives
	 * "PHY_MSPGRESULT_TRANSACTION_CONFLICT" and 42 gives "UNKNOWN RESULT CODE: 42".
	 */
	public String getResultMsg(int resultCode) {
		String result = "";
		switch (resultCode) {
		case PHY_MSPGRESULT_OK:
			result = "PHY_MSPGRESULT_OK";
			break;
		case PHY_MSPGRESULT_FROEXISTS:
			result = "PHY_MSPGRESULT_FROEXISTS";
			break;
		case PHY_MSPGRESULT_FROEXISTSNOT:
			result = "PHY_MSPGRESULT_FROEXISTSNOT";
			break;
		case PHY_MSPGRESULT_WRONG_STATE:
			result = "PHY_MSPGRESULT_WRONG_STATE";
			break;
		case PHY_MSPGRESULT_ILLEGALPARA:
			result = "PHY_MSPGRESULT_ILLEGALPARA";
			break;
		case PHY_MSPGRESULT_RESSOURCENOTAV:
			result = "PHY_MSPGRESULT_RESSOURCENOTAV";
			break;
		case PHY_MSPGRESULT_TRANSACTION_CONFLICT:
			result = "PHY_MSPGRESULT_TRANSACTION_CONFLICT";
			break;
		case PHY_MSPGRESULT_TRANI_PROBLEM:
			result = "PHY_MSPGRESULT_TRANI_PROBLEM";
			break;
		case PHY_MSPGRESULT_DB_PROBLEMS:
			result = "PHY_MSPGRESULT_DB_PROBLEMS";
			break;
		case PHY_MSPGRESULT_TRAFFICFAILURE:
			result = "PHY_MSPGRESULT_TRAFFICFAILURE";
			break;
		case PHY_MSPGRESULT_AUGFAILURE:
			result = "PHY_MSPGRESULT_AUGFAILURE";
			break;
		default:
			result = "UNKNOWN RESULT CODE: " + resultCode;
			break;
		}

		return result;
	}
}
