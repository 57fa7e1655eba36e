/*
 * A singleton proxy that sends request signals to the process providing the PHY T3 MI service and
 * receives its indication signals. Each request method builds a request signal, finds the service
 * process with init() only when none is cached, and waits for the typed response with
 * SignalHelper.sendAndReceive. If no service process is found, the method returns null. The
 * constructor registers this proxy for three indication classes on the CMA port, and
 * signalReceived dispatches them through the inherited subscriptions. serviceRemoved clears the
 * cached process, so the next request looks it up again.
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
 * Proxy class to handle the PHY T3 MI service and its CMA signals
 */
public class PhyT3Proxy extends PhysPathProxy 
{
	/** OS process providing the PHY T3 MI service */
	private OseProcess op = null;
	
	/** Service Tag */
	private static final String PHY_T3MI_SERVICE_NAME = "PHY_T3MI_SERVICE";

	/** SignalPort reference instance */
	private SignalPort signalPort = PortManager.instance();
	/**
	 * Port on which the indication observers are registered in the constructor.
	 */
	private CmaSignalPort cmaSignalPort = CmaPortManager.instance();
	
	/** PhyT3Proxy instance variable */
	private static PhyT3Proxy instance = null;

	/**
	 * Returns null without sending if the service process cannot be found.
	 */
	public PhyT3MiCreateRsp sendPhyT3MiCreateReq(int moId, int mafId, int parentMoId, int tu3Position, int ttpDegradeThreshold, int ttpDegradeHysteresis, int lineCode, int ttpFailureThreshold)
			throws MoAccessException {

				PhyT3MiCreateReq req = new PhyT3MiCreateReq(moId, mafId, parentMoId, tu3Position, ttpDegradeThreshold, ttpDegradeHysteresis, lineCode, ttpFailureThreshold);

		// Short-circuit evaluation means init() runs only when no process is cached, so a cached
		// op avoids a name-server lookup on every call.
		if( ( op == null ) && (!init() ) ) {
			return null;
		}

		return (PhyT3MiCreateRsp) SignalHelper.sendAndReceive(op, req, PhyT3MiCreateRsp.class);
	}
	
	public PhyT3MiDeleteRsp sendPhyT3MiDeleteReq(int moId, int mafId) 
	{
		// A generic two-U32 request with its own signal number, since no dedicated request class
		// is used here.
		final FroReqU32U32 req = new FroReqU32U32(656450, moId, mafId);

		if( ( op == null ) && (!init() ) ) {
			return null;
		}

		return (PhyT3MiDeleteRsp) SignalHelper.sendAndReceive(op, req, PhyT3MiDeleteRsp.class);
	}
	
	public PhyT3MiGetAttributeRsp sendPhyT3MiGetAttributeReq(int moId, int mafId, int attributeId) 
	{
		final FroReqU32U32U16 req = new FroReqU32U32U16(656452, moId, mafId, attributeId);

		if( ( op == null ) && (!init() ) ) {
			return null;
		}

		return (PhyT3MiGetAttributeRsp) SignalHelper.sendAndReceive(op, req, PhyT3MiGetAttributeRsp.class);
	}
	
	public PhyT3MiSetAttributeRsp sendPhyT3MiSetAttributeReq(int moId, int mafId, int attributeId, int newValue) 
	{
		final PhyT3MiSetAttributeReq req = new PhyT3MiSetAttributeReq(moId, mafId, attributeId, newValue);

		if( ( op == null ) && (!init() ) ) {
			return null;
		}

		return (PhyT3MiSetAttributeRsp) SignalHelper.sendAndReceive(op, req, PhyT3MiSetAttributeRsp.class);
	}
	
	public PhyT3MiGetPmCountersRsp sendPhyT3MiGetPmCountersReq(int moId) 
	{
		final FroReqU32 req = new FroReqU32(656456, moId);

		if( ( op == null ) && (!init() ) ) {
			return null;
		}

		return (PhyT3MiGetPmCountersRsp) SignalHelper.sendAndReceive(op, req, PhyT3MiGetPmCountersRsp.class);
	}
	
	/**
	 * Unlike the request methods, this one calls init() every time, so op is looked up again
	 * before subscribing even if it is already cached.
	 */
	public void sendPhyT3MiNotifSubscribeReq() 
	{
		final FroEmptySignal signal = new FroEmptySignal(656466);

		if(!init()) {
			return;
		}
		
		// The signal port's process is given as sender, so the service sees that process rather
		// than the caller's.
		final OseProcess oseProcess = signalPort.getOseProcess();
		SignalHelper.sendWithSender(op, oseProcess, signal);
	}

	/**
	 * Subscribes to notifications when the service becomes available
	 */
	public void serviceAdded() {
		MessageLog.trace(5, getClass(), "serviceAdded(), serviceTag: "
				+ PHY_T3MI_SERVICE_NAME);

		sendPhyT3MiNotifSubscribeReq();
	}
	
	public void signalReceived(InSignal signal)
	{
		// Uses the subscriptions held by PhysPathProxy to route the indication.
		FroSignalHandling.run(signal, subscriptions, getClass());	
	}

	/**
	 * @see pattern: Singleton
	 * @return - PhyT3Proxy
	 */
	public static synchronized PhyT3Proxy instance() {

		// The method is synchronized, so concurrent first calls still create only one instance.
		if (instance == null) {
			instance = new PhyT3Proxy();
		}
		
		return instance;
	}

	/**
	 * Registers this proxy as observer of the indication signals
	 */
	private PhyT3Proxy() {
		
		// These registrations take effect as soon as the singleton is built, before any service
		// subscription.
		cmaSignalPort.addSignalObserver(this, PhyT3MiFaultInd.class);
		cmaSignalPort.addSignalObserver(this, PhyT3MiFaultCeasedInd.class);
		cmaSignalPort.addSignalObserver(this, PhyT3MiAutoLockInd.class);
}

	/**
	 * Subscribes to the service in the name server
	 */
	public void subscribeService() {
		MessageLog.trace(5, getClass(), "subscribeService() ");
		// The wrapper receives this proxy; no reference to it is kept here.
		new NameServerWrapper(PHY_T3MI_SERVICE_NAME, this);
	}
	
	/**
	 * Clears the service process when the service disappears
	 */
	public void serviceRemoved() { 
		MessageLog.trace(5, getClass(), "serviceRemoved(), serviceTag: "
				+ PHY_T3MI_SERVICE_NAME);
		// A null op makes the next request method call init() again instead of sending to a
		// process that has gone.
		op = null;
		
		super.serviceRemoved(PHY_T3MI_SERVICE_NAME);
	}

	/**
	 * Looks up the service process
	 * @return true if the service process was found
	 */
	private boolean init() {
		
		// op is overwritten even when the lookup fails, so a failed lookup leaves op null.
		op = OseNameServer.lookup(PHY_T3MI_SERVICE_NAME);

		if( op == null ) {
			MessageLog.trace(5, getClass(), "init() , op = null ");
			return false;
		}
		MessageLog.trace(5, getClass(), "init() , op: "
				+ op.getPID());
		return true;

	}
}
