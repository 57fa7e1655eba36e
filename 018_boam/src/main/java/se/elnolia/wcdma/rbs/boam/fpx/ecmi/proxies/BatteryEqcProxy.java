/*
 * Acts as the single proxy for battery resources behind the board device handler service: it
 * creates and deletes battery resources and subscribes to battery fault notifications. The
 * FroProxyOperations calls createRo and deleteRo build request signals from a coordinator's
 * transaction id and hand them to the inherited sendAndRec, while the get, set and action
 * operations do nothing. The constructor registers for fault and fault-cease indications on
 * boamSignalPort, whereas the subscription request carries the service name of signalPort.
 */
package se.elnolia.wcdma.rbs.boam.fpx.ecmi.proxies;

import enea.ose.system.UnlinkedSignal;

import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.wcdma.rbs.boam.common.FroNotAccessibleException;
import se.elnolia.wcdma.rbs.boam.common.FroRequestFailedException;
import se.elnolia.wcdma.rbs.boam.common.log.MessageLog;
import se.elnolia.wcdma.rbs.boam.fpx.common.FroAttribute;
import se.elnolia.wcdma.rbs.boam.fpx.common.FroAttributeHelper;
import se.elnolia.wcdma.rbs.boam.fpx.common.FroProxyOperations;
import se.elnolia.wcdma.rbs.boam.fpx.common.ServiceNames;
import se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs.EqcBatteryPrimFaultCeaseIndS;
import se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs.EqcBatteryPrimFaultIndS;
import se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs.EqcCreateBatteryReqS;
import se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs.EqcCreateBatteryRspS;
import se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs.EqcDeleteBatteryReqS;
import se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs.EqcSubscrBatteryFaultReqS;
import se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs.RbsServiceNameT;
import se.elnolia.wcdma.rbs.boam.mao.common.ValidateAttributes;

public class BatteryEqcProxy extends EcGenericProxy implements
		FroProxyOperations {

	
	/**
	 * Created lazily by instance() and never reset, so the observer registration in the
	 * constructor happens once.
	 */
	private static BatteryEqcProxy theOneAndOnly = null;
	private static final String SERVICE_NAME = ServiceNames.EQC_BDH_BOARD_DEVICE_HANDLER;


	/**
	 * Creates the superclass and registers the signals
	 * this proxy is interested in.
	 */
	private BatteryEqcProxy() {
		super(SERVICE_NAME);
		MessageLog.traceEnter(getClass(), "constructor ");

		boamSignalPort.addSignalObserver(this, EqcBatteryPrimFaultCeaseIndS.class);

		boamSignalPort.addSignalObserver(this, EqcBatteryPrimFaultIndS.class);
	}
	
	/**
	 * Synchronized so that concurrent first callers cannot construct two proxies and register the
	 * indication observers twice.
	 */
	public static synchronized BatteryEqcProxy instance() {

		if (theOneAndOnly == null) {
			theOneAndOnly = new BatteryEqcProxy();
		}
		return theOneAndOnly;
	} 

	// --- FroProxyOps 
	
	public UnlinkedSignal createRo(FroAttribute[] froAttributes, String moTypeName, Coordinator c) throws MoAccessException {
		// Client id is always 0; the cast in createBattery assumes the reply to a create request
		// is an EqcCreateBatteryRspS.
		return createBattery(ValidateAttributes.getTxIdTransactional(c), 0);
	}

	public void deleteRo(FroAttribute[] froAttributes, String moTypeName, Coordinator c) throws MoAccessException {
		// The FRO id to delete comes from the given attributes, unlike create, which uses no
		// attribute values.
		deleteBattery(ValidateAttributes.getTxIdTransactional(c), 0, FroAttributeHelper.getFroId(froAttributes));
	}

	// The following are not implemented
	public Object getRo(FroAttribute[] froAttributes, String attributeName, String moTypeName, Coordinator c)
			throws MoAccessException { return null; }

	/**
	 * Returns an empty array rather than null, so callers can iterate the result without a null
	 * check.
	 */
	public FroAttribute[] getAllRo(String moTypeName, Coordinator c) throws MoAccessException { return new FroAttribute[0];}

	public void setRo(FroAttribute[] froAttributes, String moTypeName, Coordinator c) throws MoAccessException {}

	public Object actionReadAccessRo(FroAttribute[] froAttributes, String actionName, String moTypeName, Coordinator c)
			throws MoAccessException { return null; }

	public void actionWriteAccessRo(FroAttribute[] froAttributes, String actionName, String moTypeName, Coordinator c)
			throws MoAccessException { }

	///////////////////////////////////////////////////////////////////////////
	// Public methods
	///////////////////////////////////////////////////////////////////////////
	
	public void subscribeToFroNotification() {
		MessageLog.traceEnter(getClass(), "subscribeToFroNotification()<---");
		try {
			// Failures are logged and not rethrown, so a failed subscription produces no error for
			// the caller.
			subscrAlarms();
		} catch (FroRequestFailedException e) {
			MessageLog.traceError(getClass(),
					"Received result NOK from resource when subscribing to the notifications"	+ e);
		} catch (FroNotAccessibleException e) {
			MessageLog.traceError(getClass(),
					"Received result NOK from resource when subscribing to the notifications"	+ e);
		}
	}	
	public void ensureResponse(String aRequest, int result, int errorCode) 
		throws FroRequestFailedException {

		// Result 0 means success; any other result is handed, with its error code, to
		// EcErrorCodeMaper under the name lrsBattResMgr rather than this proxy's service name.
		if (result == 0) {
			return;
		} else {
			EcErrorCodeMaper.throwFroRequestFailedException("lrsBattResMgr", aRequest, result, errorCode);
		}
	}

	///////////////////////////////////////////////////////////////////////////////////
	// Methods sending Signal request
	///////////////////////////////////////////////////////////////////////////////////
	private EqcCreateBatteryRspS createBattery(int transactionId, int clientId) throws FroRequestFailedException, FroNotAccessibleException {

		EqcCreateBatteryReqS reqSig = new EqcCreateBatteryReqS(transactionId, clientId);

			return (EqcCreateBatteryRspS)sendAndRec(reqSig);
	}

	private void deleteBattery(int transactionId, int clientId, int froId) throws FroRequestFailedException, FroNotAccessibleException {

		EqcDeleteBatteryReqS reqSig = new EqcDeleteBatteryReqS(transactionId, clientId, froId);

			sendAndRec(reqSig);
	}


	private void subscrAlarms() throws FroRequestFailedException,
			FroNotAccessibleException {
		RbsServiceNameT rbsServiceName = new RbsServiceNameT();
		rbsServiceName.serviceName = signalPort.getServiceName();

		// Sends a fixed request with 0L as its first argument and 0 as its last, so only this
		// proxy's service name varies.
		EqcSubscrBatteryFaultReqS reqSig = new EqcSubscrBatteryFaultReqS (0L,	rbsServiceName, 0);

			sendAndRec(reqSig);
	}
}
