/*
 * Sends E1 management requests to the process registered under PHY_E1MI_SERVICE and hands back the
 * typed replies, and observes four indication classes from the CMA signal port. One shared
 * instance, created by instance(), registers those observers when it is constructed. Request
 * methods find the service process lazily through init() and cache it in op. serviceRemoved clears
 * op so the next request looks it up again, while serviceAdded sends the notification
 * subscription. Incoming signals go through signalReceived to FroSignalHandling.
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

public class PhyE1Proxy extends PhysPathProxy {
	/**
	 * Cached service process. It is null before the first successful lookup and after
	 * serviceRemoved, and each request method then retries the lookup before sending.
	 */
	private OseProcess op = null;
	private static final String PHY_E1MI_SERVICE_NAME = "PHY_E1MI_SERVICE";

	/**
	 * Its process is named as the sender of the subscription request; cmaSignalPort below is where
	 * the indication observers are added.
	 */
	private SignalPort signalPort = PortManager.instance();
	private CmaSignalPort cmaSignalPort = CmaPortManager.instance();

	private static PhyE1Proxy instance = null;

	/**
	 * Reply class for create, resolved through classForName on first use and reused afterwards;
	 * every static Class field here follows that pattern.
	 */
	static Class phyE1MiCreateRspClass;

	/**
	 * Builds the request, then makes sure op is set, and returns null without sending if the
	 * service cannot be found. Otherwise sendAndReceive sends to op and is given the expected
	 * reply class, and its result is cast to that class; the other request methods work the same
	 * way.
	 */
	public PhyE1MiCreateRsp sendPhyE1MiCreateReq(int transactionId, int e1FroId, int lineNo,
			int degDegThr, int degDegM, int aisReporting, int rdiReporting, int loopBack, int adState, int timeout, int option1,
			int option2) throws MoAccessException {
		PhyE1MiCreateReq phyE1MiCreateReq = new PhyE1MiCreateReq(transactionId, e1FroId, lineNo,
				degDegThr, degDegM, aisReporting, rdiReporting, loopBack,adState, timeout, option1, option2);

		// The lookup runs only while op is null, so an op found earlier stays in use until
		// serviceRemoved clears it.
		if (op == null && !init()) {
			return null;
		}

		return (PhyE1MiCreateRsp) SignalHelper.sendAndReceive(op, phyE1MiCreateReq,
						phyE1MiCreateRspClass == null ? phyE1MiCreateRspClass = classForName("se.elnolia.cello.pdhsdhtrans.fropxy.PhyE1MiCreateRsp")
								: phyE1MiCreateRspClass);
	}

	static Class phyE1MiDeleteRspClass;

	public PhyE1MiDeleteRsp sendPhyE1MiDeleteReq(int transactionId, int e1FroId) {
		// Delete, lock, unlock and shutdown all use FroReqU32U32 with transactionId and e1FroId,
		// differing only in the fixed first argument.
		FroReqU32U32 phyE1MiDeleteReq = new FroReqU32U32(655362,	transactionId, e1FroId);

		if (op == null && !init()) {
			return null;
		}

		return (PhyE1MiDeleteRsp) SignalHelper.sendAndReceive(op, phyE1MiDeleteReq,
						phyE1MiDeleteRspClass == null ? phyE1MiDeleteRspClass = classForName("se.elnolia.cello.pdhsdhtrans.fropxy.PhyE1MiDeleteRsp")
								: phyE1MiDeleteRspClass);
	}

	static Class phyE1MiGetAttributeRspClass;

	public PhyE1MiGetAttributeRsp sendPhyE1MiGetAttributeReq(int transactionId, int e1FroId,
			int type) {
		// type goes as the third field of the generic three-field request.
		FroReqU32U32U16 phyE1MiGetAttributeReq = new FroReqU32U32U16(
				655364, transactionId, e1FroId, type);

		if (op == null && !init()) {
			return null;
		}

		return (PhyE1MiGetAttributeRsp) SignalHelper.sendAndReceive(op, phyE1MiGetAttributeReq,
						phyE1MiGetAttributeRspClass == null ?
								phyE1MiGetAttributeRspClass = classForName("se.elnolia.cello.pdhsdhtrans.fropxy.PhyE1MiGetAttributeRsp")
										: phyE1MiGetAttributeRspClass);
	}

	static Class phyE1MiSetAttributeRspClass;

	public PhyE1MiSetAttributeRsp sendPhyE1MiSetAttributeReq(int transactionId, int e1FroId,
			int value, int type) {
		// This method takes value before type, but the request constructor takes type before
		// value, so the two are passed in swapped order here.
		PhyE1MiSetAttributeReq phyE1MiSetAttributeReq = new PhyE1MiSetAttributeReq(transactionId,
				e1FroId, type, value);

		if (op == null && !init()) {
			return null;
		}

		return (PhyE1MiSetAttributeRsp) SignalHelper.sendAndReceive(op, phyE1MiSetAttributeReq,
						phyE1MiSetAttributeRspClass == null ?
								phyE1MiSetAttributeRspClass = classForName("se.elnolia.cello.pdhsdhtrans.fropxy.PhyE1MiSetAttributeRsp")
										: phyE1MiSetAttributeRspClass);
	}

	static Class phyE1MiGetPmCountersRspClass;

	public PhyE1MiGetPmCountersRsp sendPhyE1MiGetPmCountersReq(int e1FroId) {
		// Unlike the other requests there is no transaction id; only e1FroId follows the fixed
		// first argument.
		FroReqU32 phyE1MiGetPmCountersReq = new FroReqU32(
				655368, e1FroId);

		if (op == null && !init()) {
			return null;
		}

		return (PhyE1MiGetPmCountersRsp) SignalHelper.sendAndReceive(op, phyE1MiGetPmCountersReq,
						phyE1MiGetPmCountersRspClass == null ?
								phyE1MiGetPmCountersRspClass = classForName("se.elnolia.cello.pdhsdhtrans.fropxy.PhyE1MiGetPmCountersRsp")
										: phyE1MiGetPmCountersRspClass);
	}

	static Class phyE1MiLockRspClass;

	public PhyE1MiLockRsp sendPhyE1MiLockReq(int transactionId, int e1FroId) {
		FroReqU32U32 phyE1MiLockReq = new FroReqU32U32(655370,
				transactionId, e1FroId);

		if (op == null && !init()) {
			return null;
		}

		return (PhyE1MiLockRsp) SignalHelper.sendAndReceive(op, phyE1MiLockReq,
						phyE1MiLockRspClass == null ?
								phyE1MiLockRspClass = classForName("se.elnolia.cello.pdhsdhtrans.fropxy.PhyE1MiLockRsp")
										: phyE1MiLockRspClass);
	}

	static Class phyE1MiUnlockRspClass;

	public PhyE1MiUnlockRsp sendPhyE1MiUnlockReq(int transactionId, int e1FroId) {
		FroReqU32U32 phyE1MiUnlockReq = new FroReqU32U32(
				655372, transactionId, e1FroId);

		if (op == null && !init()) {
			return null;
		}

		return (PhyE1MiUnlockRsp) SignalHelper.sendAndReceive(op, phyE1MiUnlockReq,
						phyE1MiUnlockRspClass == null ?
								phyE1MiUnlockRspClass = classForName("se.elnolia.cello.pdhsdhtrans.fropxy.PhyE1MiUnlockRsp")
										: phyE1MiUnlockRspClass);
	}


	static Class phyE1MiShutDownRspClass;

	public PhyE1MiShutDownRsp sendPhyE1MiShutDownReq(int transactionId, int e1FroId) {
		FroReqU32U32 phyE1MiShutDownReq = new FroReqU32U32(
				655374, transactionId, e1FroId);

		if (op == null && !init()) {
			return null;
		}

		return (PhyE1MiShutDownRsp) SignalHelper.sendAndReceive(op, phyE1MiShutDownReq,
						phyE1MiShutDownRspClass == null ?
								phyE1MiShutDownRspClass = classForName("se.elnolia.cello.pdhsdhtrans.fropxy.PhyE1MiShutDownRsp")
										: phyE1MiShutDownRspClass);
	}

	/**
	 * Calls init() even when op is already set, so op is refreshed on every subscription, and
	 * returns without sending if the lookup fails. The SignalPort process, not the caller, is
	 * given as the sender.
	 */
	public void sendPhyE1MiNotifSubscribeReq() {
		FroEmptySignal phyE1MiSubsribeReq = new FroEmptySignal(
				655378);
		OseProcess senderProxy = signalPort.getOseProcess();

		if (!init()) {
			return;
		}

		SignalHelper.sendWithSender(op, senderProxy, phyE1MiSubsribeReq);
	}

	/**
	 * Called when the service appears; sending the subscription also repeats the service lookup.
	 */
	@Override
	public void serviceAdded() {
		MessageLog.trace(5, this.getClass(), "serviceAdded(), serviceTag: "
				+ PHY_E1MI_SERVICE_NAME);
		sendPhyE1MiNotifSubscribeReq();
	}

	public void signalReceived(InSignal signal) {
		FroSignalHandling.run(signal, subscriptions, this.getClass());
	}

	/**
	 * Synchronized so that concurrent first calls create a single proxy and therefore a single set
	 * of observer registrations.
	 */
	public static synchronized PhyE1Proxy instance() {
		if (instance == null) {
			instance = new PhyE1Proxy();
		}
		return instance;
	}

	static Class phyE1MiFaultIndClass;
	static Class phyE1MiFaultCeasedIndClass;
	static Class phyE1MiNoCRCMFEIndClass;
	static Class phyE1MiAutoLockIndClass;

    /**
     * Private and called only from instance(), so the four observer registrations happen once.
     */
    private PhyE1Proxy() {
        cmaSignalPort.addSignalObserver(this, phyE1MiFaultIndClass == null ? phyE1MiFaultIndClass = classForName("se.elnolia.cello.pdhsdhtrans.fropxy.PhyE1MiFaultInd") : phyE1MiFaultIndClass);
        cmaSignalPort.addSignalObserver(this, phyE1MiFaultCeasedIndClass == null ? phyE1MiFaultCeasedIndClass = classForName("se.elnolia.cello.pdhsdhtrans.fropxy.PhyE1MiFaultCeasedInd") : phyE1MiFaultCeasedIndClass);
        cmaSignalPort.addSignalObserver(this, phyE1MiNoCRCMFEIndClass == null ? phyE1MiNoCRCMFEIndClass = classForName("se.elnolia.cello.pdhsdhtrans.fropxy.PhyE1MiNoCRCMFEInd") : phyE1MiNoCRCMFEIndClass);
        cmaSignalPort.addSignalObserver(this, phyE1MiAutoLockIndClass == null ? phyE1MiAutoLockIndClass = classForName("se.elnolia.cello.pdhsdhtrans.fropxy.PhyE1MiAutoLockInd") : phyE1MiAutoLockIndClass);
    }

	/**
	 * Creates a NameServerWrapper for the service name with this proxy and keeps no reference to
	 * it.
	 */
	@Override
	public void subscribeService() {
		MessageLog.trace(5, this.getClass(), "subscribeService() ");
		new NameServerWrapper(PHY_E1MI_SERVICE_NAME, this);
	}

	/**
	 * op is cleared before the superclass handles the removal, so any later request repeats the
	 * lookup.
	 */
	@Override
	public void serviceRemoved() {
		MessageLog.trace(5, this.getClass(), "serviceRemoved(), serviceTag: " + PHY_E1MI_SERVICE_NAME);
		op = null;
		super.serviceRemoved(PHY_E1MI_SERVICE_NAME);
	}

	/**
	 * Overwrites op with the lookup result on every call; returns false, leaving op null, when the
	 * lookup yields null.
	 */
	private boolean init() {
		op = OseNameServer.lookup(PHY_E1MI_SERVICE_NAME);
		if (op == null) {
			MessageLog.trace(5, this.getClass(), "init() , op = null ");
			return false;
		}
		MessageLog
		.trace(5, this.getClass(), "init() , op: " + op.getPID());
		return true;
	}

	// Resolves a signal class by name; a missing class is reported as NoClassDefFoundError.
	static Class classForName(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			// initCause returns Throwable, hence the cast; the ClassNotFoundException stays
			// attached as the cause.
			throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
		}
	}
}
