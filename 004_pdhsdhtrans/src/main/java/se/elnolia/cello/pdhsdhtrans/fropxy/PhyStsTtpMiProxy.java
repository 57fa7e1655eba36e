/*
 * Singleton client for the STS SPE management service, which it finds by name. The get-attribute,
 * PM-counter and set-attribute requests each look up the service process when op is null, send a
 * request and block for the typed reply; if the lookup fails they return null. serviceAdded sends
 * a notification subscription with the shared port's process as sender. Fault and fault-ceased
 * indications reach signalReceived and are dispatched to the subscriptions. serviceRemoved clears
 * op, so the next request repeats the lookup.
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

public class PhyStsTtpMiProxy extends PhysPathProxy {

	private static final String PHY_STSSPEMI_SERVICE_NAME = "PHY_STSSPEMI_SERVICE";

	private SignalPort signalPort;
	private CmaSignalPort cmaSignalPort;
	private static PhyStsTtpMiProxy instance = null;
	/**
	 * Cached service process. It is null until init succeeds and becomes null again after
	 * serviceRemoved or a failed lookup.
	 */
	private OseProcess op = null;

	public PhyStsTtpMiGetAttributeRsp sendPhyStsTtpMiGetAttributeReq(int swVersion, int stsSpeFroId, int attributeType) {
		FroReqU32U32U16 getAttributeReq = new FroReqU32U32U16(655936, swVersion, stsSpeFroId, attributeType);

		// The lookup runs only when no process is cached. On failure the method logs and returns
		// null, so callers must handle a null reply.
		if (op == null) {
			if (!init()) {
				MessageLog
						.traceError(getClass(), "PhyStsTtpMiProxy: sendPhyStsTtpMiGetAttributeReq failed - OSE process = null (means no service in NS)", null);
				return null;
			}
		}
		// Sends to the cached process and casts the reply to the expected response class.
		return (PhyStsTtpMiGetAttributeRsp) SignalHelper.sendAndReceive(op, getAttributeReq, PhyStsTtpMiGetAttributeRsp.class);
	}

	public PhyStsTtpMiGetPmCountersRsp sendPhyStsTtpMiGetPmCountersReq(int stsSpeFroId) {
		FroReqU32 getPmCountersReq = new FroReqU32(655937, stsSpeFroId);

		if (op == null) {
			if (!init()) {
				MessageLog.traceError(getClass(), "PhyStsTtpMiProxy: sendPhyStsTtpMiGetPmCountersReq failed - OSE process = null (means no service in NS)",
						null);
				return null;
			}
		}
		return (PhyStsTtpMiGetPmCountersRsp) SignalHelper.sendAndReceive(op, getPmCountersReq, PhyStsTtpMiGetPmCountersRsp.class);
	}

	public PhyStsTtpMiSetAttributeRsp sendPhyStsTtpMiSetAttributeReq(int swVersion, int stsSpeFroId, int attributeType, int attributeValue,
			char[] stringValue) {
		// The swVersion argument is passed in the request's transactionId slot.
		PhyStsTtpMiSetAttributeReq setAttributeReq = new PhyStsTtpMiSetAttributeReq(swVersion, stsSpeFroId, attributeType, attributeValue, stringValue);
		if (op == null) {
			if (!init()) {
				MessageLog
						.traceError(getClass(), "PhyStsTtpMiProxy: sendPhyStsTtpMiSetAttributeReq failed - OSE process = null (means no service in NS)", null);
				return null;
			}
		}
		return (PhyStsTtpMiSetAttributeRsp) SignalHelper.sendAndReceive(op, setAttributeReq, PhyStsTtpMiSetAttributeRsp.class);
	}

	public void sendPhyStsTtpMiNotifSubscribeReq() {
		FroEmptySignal ntfSubscribeReq = new FroEmptySignal(655944);
		// Unlike the request methods, this always repeats the lookup, so the subscription goes to
		// the process currently registered under the name.
		if (init()) {
			// Names the shared port's process as sender instead of the calling process.
			SignalHelper.sendWithSender(op, signalPort.getOseProcess(), ntfSubscribeReq);
		} else {
			MessageLog.info(this.getClass(), "PhyStsTtpMiProxy: sendPhyStsTtpMiNotifSubscribeReq failed - OSE process = null (means no service in NS)");
		}
	}

	/**
	 * Handles all incoming STS TTP asynchronous signals.
	 * 
	 */
	public void signalReceived(InSignal inSignal) {
		// Dispatches the fault and fault-ceased indications that were registered in the
		// constructor.
		FroSignalHandling.run(inSignal, subscriptions, this.getClass());
	}

	/**
	 * Synchronized lazy creation, so concurrent first calls build one instance and register the
	 * observers only once.
	 */
	public static synchronized PhyStsTtpMiProxy instance() {
		if (instance == null) {
			instance = new PhyStsTtpMiProxy();
		}
		return instance;
	}

	public void serviceAdded() {
		MessageLog.trace(5, getClass(), "serviceAdded(), serviceTag: " + PHY_STSSPEMI_SERVICE_NAME);
		sendPhyStsTtpMiNotifSubscribeReq();
	}

	public void serviceRemoved() {
		MessageLog.trace(5, getClass(), "serviceRemoved(), serviceTag: " + PHY_STSSPEMI_SERVICE_NAME);
		// Cleared so that later requests look the service up again.
		op = null;
		super.serviceRemoved(PHY_STSSPEMI_SERVICE_NAME);
	}

	private PhyStsTtpMiProxy() {
		signalPort = PortManager.instance();
		cmaSignalPort = CmaPortManager.instance();
		// Registers this proxy as observer of both indication classes on the CMA port, which
		// routes them to signalReceived.
		cmaSignalPort.addSignalObserver(this, PhyStsTtpMiFaultInd.class);
		cmaSignalPort.addSignalObserver(this, PhyStsTtpMiFaultCeasedInd.class);
	}

	private boolean init() {
		// Overwrites op on every call, including with null when the service is absent.
		op = OseNameServer.lookup(PHY_STSSPEMI_SERVICE_NAME);
		if (op == null) {
			MessageLog.info(this.getClass(), "PhyStsTtpMiProxy: Could not find in NS - OSE process = null");
			return false;
		}
		MessageLog.trace(5, getClass(), new StringBuffer().append("init() , op: ").append(op.getPID()).toString());

		return true;
	}

	public void subscribeService() {
		MessageLog.trace(5, getClass(), "subscribeService() ");
		// The wrapper is built with the service name and this proxy and is not kept here.
		new NameServerWrapper(PHY_STSSPEMI_SERVICE_NAME, this);
	}

}
