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
 * Singleton proxy that sends PhyJ1Mi requests to the process registered as PHY_J1MI_SERVICE and
 * hands the indications it receives to FroSignalHandling.
 */
public class PhyJ1Proxy extends PhysPathProxy {

	/**
	 * Null until init() finds the service. serviceRemoved() sets it back to null so the next
	 * request looks the service up again.
	 */
	private OseProcess op = null;

	public static final int PHYPORTSUCCESSFUL = 0;

	public static final int PHYPORTUNSUCCESSFUL = 1;

	private static final String PHYJ1MI_SERVICE_NAME = "PHY_J1MI_SERVICE";

	private SignalPort signalPort = PortManager.instance();

	private CmaSignalPort cmaSignalPort =CmaPortManager.instance();

	/**
	 * Created lazily by instance(). The constructor is private, so this is the only instance.
	 */
	private static PhyJ1Proxy instance = null;


	/**
	 * Send PhyJ1MiCreateReq to FRO.
	 *
	 * @return A PhyJ1MiCreateRsp signal, or null if the service could not be found.
	 * @throws MoAccessException
	 */
	public PhyJ1MiCreateRsp sendPhyJ1MiCreateReq(int transId,
			int froId,
			int unitNumber,
			int portNumber,
			int lineType,			
			int frameType,
			int clockSource,
			int linecode,
			int loopbackMode,
			int alarmThreshold,
			int transmitterOff) throws MoAccessException {

		PhyJ1MiCreateReq sig = new PhyJ1MiCreateReq(transId,
				froId,
				unitNumber,
				portNumber,
				lineType,			
				frameType,
				clockSource,
				linecode,
				loopbackMode,
				alarmThreshold,
				transmitterOff);

		// The service is looked up only when no process is cached. If the lookup fails, nothing is
		// sent and the caller gets null instead of a response.
		if (op == null) {
			if (!init())
				return null;
		}
		// The reply is cast to the class given as the expected response type, so the two must
		// match.
		return (PhyJ1MiCreateRsp) SignalHelper.sendAndReceive(op, sig, PhyJ1MiCreateRsp.class);
	}

	/**
	 * Send PhyJ1MiDeleteReq to FRO.
	 *
	 * @param transactionId The transaction identifier.
	 * @param froId The component's identifier.
	 */
	public PhyJ1MiDeleteRsp sendPhyJ1MiDeleteReq(int transactionId,
			int froId) {
		// Delete, Lock, Unlock and ShutDown all use this same two-value request class. Only the
		// number in the first argument tells them apart.
		FroReqU32U32 sig = new FroReqU32U32(655426,
				transactionId, froId);
		PhyJ1MiDeleteRsp rsp =null;
		if (op == null) {
			if (!init())
				return null;
		}
		rsp =(PhyJ1MiDeleteRsp) SignalHelper.sendAndReceive(op, sig, PhyJ1MiDeleteRsp.class);
		return rsp;
	}
	
	
	/**
	 * Send PhyJ1MiGetAttributeReq to FRO.
	 *
	 * This signal retrieves one attribute value, being called with a FRO identifier and an attribute
	 * identifier.
	 *
	 * @param transactionId The transaction identifier.
	 * @param froId The component's identifier.
	 * @param attributeId The attribute identifier.
	 */
	public PhyJ1MiGetAttributeRsp sendPhyJ1MiGetAttributeReq(int transactionId,
			int froId, 
			int attributeId) {
		FroReqU32U32U16 sig = new FroReqU32U32U16(655428,
				transactionId, froId,attributeId);
		PhyJ1MiGetAttributeRsp rsp =null;
		if (op == null) {
			if (!init())
				return null;
		}
		rsp =(PhyJ1MiGetAttributeRsp) SignalHelper.sendAndReceive(op, sig, PhyJ1MiGetAttributeRsp.class);
		return rsp;
	}
	
	
	/**
	 * Send PhyJ1MiSetAttributeReq to FRO.
	 *
	 * This signal sets one attribute value, being called with a FRO identifier, an attribute identifier
	 * and a new attribute value.
	 *
	 * @param transactionId The transaction identifier.
	 * @param froId The component's identifier.
	 * @param attributeId The attribute identifier.
	 * @param attributeValue The attribute value.
	 */
	public PhyJ1MiSetAttributeRsp sendPhyJ1MiSetAttributeReq(int transactionId,
			int froId,
			int attributeId, 
			int attributeValue) {
		PhyJ1MiSetAttributeReq sig = new PhyJ1MiSetAttributeReq(transactionId, froId, attributeId, attributeValue);
		PhyJ1MiSetAttributeRsp rsp =null;
		if (op == null) {
			if (!init())
				return null;
		}
		rsp =(PhyJ1MiSetAttributeRsp) SignalHelper.sendAndReceive(op, sig, PhyJ1MiSetAttributeRsp.class);
		return rsp;
	}
	
	
	/**
	 * Send PhyJ1MiGetPmCountersReq to FRO.
	 *
	 * This signal fetches the performance counters, being called with a FRO identifier.
	 *
	 * @param froId The component's identifier.
	 */
	public PhyJ1MiGetPmCountersRsp sendPhyJ1MiGetPmCountersReq(int froId) {
		// Unlike the other requests, only the FRO id is sent here, with no transaction id.
		FroReqU32 sig = new FroReqU32(655432, froId);
		PhyJ1MiGetPmCountersRsp rsp =null;
		if (op == null) {
			if (!init())
				return null;
		}
		rsp =(PhyJ1MiGetPmCountersRsp) SignalHelper.sendAndReceive(op, sig, PhyJ1MiGetPmCountersRsp.class);
		return rsp;
	}
	
	
	/**
	 * Send PhyJ1MiLockReq to FRO.
	 *
	 * @param transactionId The transaction identifier.
	 * @param froId The component's identifier.	
	 */
	public PhyJ1MiLockRsp sendPhyJ1MiLockReq(int transactionId,
			int froId) {
		FroReqU32U32 sig = new FroReqU32U32(655434,
				transactionId, froId);
		PhyJ1MiLockRsp rsp =null;
		if (op == null) {
			if (!init())
				return null;
		}
		rsp =(PhyJ1MiLockRsp) SignalHelper.sendAndReceive(op, sig, PhyJ1MiLockRsp.class);
		return rsp;
	}
	
	
	/**
	 * Send PhyJ1MiUnlockReq to FRO.
	 *
	 * @param transactionId The transaction identifier.
	 * @param froId The component's identifier.	
	 */
	public PhyJ1MiUnlockRsp sendPhyJ1MiUnlockReq(int transactionId,
			int froId) {
		FroReqU32U32 sig = new FroReqU32U32(655436,
				transactionId, froId);
		PhyJ1MiUnlockRsp rsp =null;
		if (op == null) {
			if (!init())
				return null;
		}
		rsp =(PhyJ1MiUnlockRsp) SignalHelper.sendAndReceive(op, sig, PhyJ1MiUnlockRsp.class);
		return rsp;
	}
	
	
	/**
	 * Send PhyJ1MiShutDownReq to FRO.
	 *
	 * @param transactionId The transaction identifier.
	 * @param froId The component's identifier.	
	 */
	public PhyJ1MiShutDownRsp sendPhyJ1MiShutDownReq(int transactionId,
			int froId) {
		FroReqU32U32 sig = new FroReqU32U32(655438,
				transactionId, froId);
		PhyJ1MiShutDownRsp rsp =null;
		if (op == null) {
			if (!init())
				return null;
		}
		rsp =(PhyJ1MiShutDownRsp) SignalHelper.sendAndReceive(op, sig, PhyJ1MiShutDownRsp.class);
		return rsp;
	}


	/**
	 * Every incoming indication is dispatched against the inherited subscriptions, keyed by this
	 * class.
	 */
	public void signalReceived(InSignal signal) {

		FroSignalHandling.run(signal,subscriptions,this.getClass());			
	}

	/**
	 * Synchronized so that concurrent first calls create only one proxy, which means the observers
	 * in the constructor are registered only once.
	 */
	public static synchronized PhyJ1Proxy instance() {
		if(instance == null)
			instance =new PhyJ1Proxy();
		return instance;
	}

	/**
	 * Unlike the request methods, this looks the service up again even when op is already set. The
	 * shared signal port's process is given as the sender.
	 */
	public void sendPhyJ1MiNotifSubcribeReq() {
		FroEmptySignal subscribe = new FroEmptySignal(655442);
		OseProcess sender = signalPort.getOseProcess();
		// If the service cannot be found, the subscription is dropped without any error.
		if (!init())
			return;
		SignalHelper.sendWithSender(op, sender, subscribe);		
	}

	/**
	 * The subscription is sent again every time the service is reported as added.
	 */
	public void serviceAdded() {
		MessageLog.trace(5, this.getClass(), "serviceAdded(), serviceTag: "
				+ PHYJ1MI_SERVICE_NAME);
		sendPhyJ1MiNotifSubcribeReq();
	}


	/**
	 * Registers for the three J1 indication types on the shared CMA port.
	 */
	private PhyJ1Proxy(){
		cmaSignalPort.addSignalObserver(this, PhyJ1MiFaultInd.class);
		cmaSignalPort.addSignalObserver(this, PhyJ1MiFaultCeasedInd.class);
		cmaSignalPort.addSignalObserver(this, PhyJ1MiAutoLockInd.class);

	}

	public void subscribeService() {
		MessageLog.trace(5, this.getClass(), "subscribeService() ");
		// The wrapper is given this proxy and is not kept here.
		new NameServerWrapper(PHYJ1MI_SERVICE_NAME, this);		
	}

	public void serviceRemoved() {
		MessageLog.trace(5, this.getClass(),
				"serviceRemoved(), serviceTag: " + PHYJ1MI_SERVICE_NAME);
		// The cached process is cleared first, so requests made after removal look the service up
		// again instead of using the old process.
		op = null;
		super.serviceRemoved(PHYJ1MI_SERVICE_NAME);
	}

	private boolean init() {

		// This overwrites op on every call, and sets it to null when the lookup fails.
		this.op = OseNameServer.lookup(PHYJ1MI_SERVICE_NAME);
		if (this.op == null) {
			MessageLog.trace(5, this.getClass(), "init() , op = null ");
			return false;
		}
		MessageLog.trace(5, this.getClass(), "init() , op: " + op.getPID());
		return true;

	}
}
