package se.elnolia.wcdma.rbs.boam.fpx.ecmi.proxies;

import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.wcdma.rbs.boam.common.AvcIndication;
import se.elnolia.wcdma.rbs.boam.common.FroNotAccessibleException;
import se.elnolia.wcdma.rbs.boam.common.FroRequestFailedException;
import se.elnolia.wcdma.rbs.boam.common.log.MessageLog;
import se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs.EcAuxPiuAvcIndS;
import se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs.EcSubscrAuxPiuAvcReqS;
import se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs.RbsServiceNameT;
import se.elnolia.wcdma.rbs.boam.fpx.proxies.AvcIndProxy;
import se.elnolia.wcdma.rbs.boam.mao.bcm.BoamManagedObject;
import se.elnolia.wcdma.rbs.boam.mao.iface.mo.AuxPlugInUnitMo;

/**
 * Handles incoming AVC notifications on the EqcBdhBoardDeviceHandler service
 * and posts corresponding incoming AVCs to the Aux Plug-in Units.
 */
public class EcAuxPiuAvcIndProxy extends AvcIndProxy {
	/**
	 * Must equal ServiceNames.EQC_BDH_BOARD_DEVICE_HANDLER, the service the battery proxy also
	 * uses.
	 */
	private static final String SERVICE_NAME = "EqcBdhBoardDeviceHandler";
	private static EcAuxPiuAvcIndProxy uniqueInstance;

	/**
	 * Registers for AVC indications from the board device handler so handleAVCind receives them.
	 */
	private EcAuxPiuAvcIndProxy() {
		super(SERVICE_NAME);

		boamSignalPort.addSignalObserver(this, EcAuxPiuAvcIndS.class);
	}

	/**
	 * Lazily created singleton, synchronized so the observer is registered only once.
	 */
	public static synchronized EcAuxPiuAvcIndProxy instance() {
		if (uniqueInstance == null) {
			uniqueInstance = new EcAuxPiuAvcIndProxy();
		}
		return uniqueInstance;
	}
	
	/**
	 * This method subscribes for AVC-notifications about the state of
	 * the auxiliary plug in unit.
	 */
	public void subscribeToFroNotification() {
		MessageLog.traceEnter(getClass(), "subscribeToFroNotification()");
		// Client id 0 and subscribe operation 0 are passed unchanged into the request.
		final int CLIENT_ID = 0;
		try {
			subscEcAuxPiuAvc(CLIENT_ID, 0);
		} catch (FroRequestFailedException e) {
			MessageLog.traceError(getClass(),
					"Received result NOK from resource when subscribing to the notifications"
							+ e);
		} catch (FroNotAccessibleException e) {
			MessageLog.traceError(getClass(),
					"Received result NOK from resource when subscribing to the notifications"
							+ e);
		}

	}

	/**
	 * This method sends an EcSubscrAuxPiuAvcReqS for subscribing to AVC notifications.
	 * @param clientId
	 * @param subscribeOperation
	 * @throws FroRequestFailedException
	 * @throws FroNotAccessibleException
	 */
	private void subscEcAuxPiuAvc(int clientId, int subscribeOperation)
			throws FroRequestFailedException, FroNotAccessibleException {
		MessageLog.traceEnter(getClass(), "subscEcAuxPiuAvc()");

		RbsServiceNameT rbsServiceName = new RbsServiceNameT();
		// The subscription carries this proxy's port service name as the destination for later AVC
		// indications.
		rbsServiceName.serviceName = signalPort.getServiceName();
		EcSubscrAuxPiuAvcReqS reqSig = new EcSubscrAuxPiuAvcReqS(clientId , subscribeOperation, rbsServiceName);
		sendAndRec(reqSig);
	}

	/**
	 * Looks up the MO for the FRO id of the AVC indication and, if it is an
	 * Aux Plug-in Unit, sends its administrative state AVC.
	 * 
	 * @param avcSig
	 *            , the incoming AVC indication.
	 * @throws MoAccessException
	 */
	protected void handleAVCind(AvcIndication avcSig) throws MoAccessException  {
		MessageLog.traceEnter(getClass(), "handleAVCind()");
		
		// The FRO id from the indication is narrowed to int for the lookup.
		ManagedObject auxPiu = getMoFromFroId("AuxPlugInUnit",
				(int) avcSig.getFroId());
		// Only an AuxPlugInUnit MO receives the AVC. Any other MO type is traced and the
		// indication is dropped.
		if (!(auxPiu instanceof AuxPlugInUnitMo)) {
			MessageLog.traceError(getClass(),
					"The MO that corresponds to froId: " + avcSig.getFroId()
							+ " is not of type " + "AuxPlugInUnit"
							+ ", instead: " + auxPiu.getType());
		} else {
			((BoamManagedObject) auxPiu).sendAVC(
					"administrativeState",
					avcSig.getAvcValue());
		}
		
	}

	/**
	 * Method used for deciphering the received result code from FRO.
	 * 
	 * @param aRequest
	 *            , the name of the related request.
	 * @throws FroRequestFailedException
	 *             , thrown if the result is not OK
	 */
	public void ensureResponse(String aRequest, int result, int errorCode) 
			throws FroRequestFailedException, FroNotAccessibleException {

		MessageLog.traceEnter(getClass(), "ensureResponse()");
		
		// A result of 0 is success. Any other result throws via EcErrorCodeMaper with this proxy's
		// service name.
		if (result == 0) {
			return;
		} else {
			EcErrorCodeMaper.throwFroRequestFailedException(serviceName, aRequest, result, errorCode);
		}
	}

}
