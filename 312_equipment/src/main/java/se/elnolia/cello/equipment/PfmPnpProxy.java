package se.elnolia.cello.equipment;

import enea.ose.system.InSignal;

import se.elnolia.cello.common.fropxy.FroProxy;
import se.elnolia.cello.common.fropxy.PnpSignalPort;
import se.elnolia.cello.common.fropxy.PnpSignalPortManager;
import se.elnolia.cello.mao.UpgradeTrace;
import se.elnolia.cello.maofro.proxy.MaoFroGenericParameterChdInd;
import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.transaction.Coordinator;

/**
 * This class extends FroProxy specifically for supporting PnpController
 * 
 */
public class PfmPnpProxy extends FroProxy {
	
	
	private static PfmPnpProxy instance = null;
	/**
	 * Static but set in the private constructor, so it is only usable once instance() has created
	 * the singleton.
	 */
	private static PnpSignalPort pnpSignalPort;
	private Coordinator coordinator = null;
	
	
	/**
	 * This method is called when a new service comes.
	 */
	public void serviceAdded(String serviceName) {
		
	}
	
	/**
	 * This method forwards a generic parameter change indication to the
	 * subscribed unit.
	 * @param signal InSignal
	 */
	public void signalReceived(InSignal signal) {
		
		// Only generic parameter change indications are forwarded; any other signal is ignored.
		if (signal instanceof MaoFroGenericParameterChdInd) {
			int froId = ((MaoFroGenericParameterChdInd) signal).getFroId() ;
			// A subscription registered under this froId must be a PfmUnitMoImpl,
			// otherwise the cast fails; a froId with no subscription is ignored.
			PfmUnitMoImpl pfmUnitMo =  (PfmUnitMoImpl) subscriptions.get(new Integer(froId));
			if (pfmUnitMo != null) {
				pfmUnitMo.signalReceived(signal);
			}
		}
	    
	}
	
	/**
	 * This method is part of singleton Pattern 
	 * @return PfmPnpProxy Singleton object
	 */
	public synchronized static PfmPnpProxy instance() {
		UpgradeTrace.debug(pfmPnpProxyClass == null ? (pfmPnpProxyClass = classForName("se.elnolia.cello.equipment.PfmPnpProxy")) : pfmPnpProxyClass, 70, "instance()");
		// Synchronized creation, so the observer is added to the port only once.
		if (instance == null) {
			instance = new PfmPnpProxy();
			// The constructor has already assigned pnpSignalPort by this point, which this call
			// depends on.
			pnpSignalPort.addInternalSignalObserver(instance, 
					maoFroGenericParameterChdIndClass == null ? (maoFroGenericParameterChdIndClass = classForName("se.elnolia.cello.maofro.proxy.MaoFroGenericParameterChdInd")) : maoFroGenericParameterChdIndClass );
		}
		
		return instance;
	}
	
	/**
	 * This method is used to register the managed object for notifications
	 * @param coordinator 
	 * @param managedObject 
	 * @param sapId
	 */
	protected void registerForPnpNotification(Coordinator coordinator, ManagedObject managedObject, int sapId){
		super.registerForNotifications(coordinator, managedObject, sapId);
	}
	
	/**
	 * This method forwards the signal to PNP controller.
	 * @param signal
	 */
	protected void addSignalToPnpController(InSignal signal){
		pnpSignalPort.addSignalToQueue(signal);
	}
	
	/**
	 * This method is used to de-register from notifications
	 * @param coordinator 
	 * @param senderPid
	 */
	protected void deregisterForPnpNotifications(Coordinator coordinator, int senderPid){
		super.deregisterForNotifications(coordinator, senderPid);
	}
	
	/**
	 * Private constructor.
	 */
	private PfmPnpProxy() {
		pnpSignalPort = PnpSignalPortManager.instance();
	}
	
	
	//-----------------------------------------------------------------
	// Cached class objects, looked up by name on first use
	static Class pfmPnpProxyClass;
	/**
	 * Null until the first instance() call looks it up.
	 */
	static Class maoFroGenericParameterChdIndClass;
	
	/**
	 * Turns the checked ClassNotFoundException into an Error that keeps the cause, so it can be
	 * called inside expressions.
	 */
	static Class classForName(String className) {
		try {
			return Class.forName(className);
		}catch (ClassNotFoundException e) {
			throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
		}
	}
	
	//-----------------------------------------------------------------
	
}
