package se.elnolia.wcdma.rbs.boam.fpx.ncmi.proxies;

import se.elnolia.wcdma.rbs.boam.common.FroNotAccessibleException;
import se.elnolia.wcdma.rbs.boam.common.FroRequestFailedException;
import se.elnolia.wcdma.rbs.boam.common.log.MessageLog;
import se.elnolia.wcdma.rbs.boam.fpx.ncmi.sigs.BcGpehEventS;
import se.elnolia.wcdma.rbs.boam.fpx.ncmi.sigs.BcGpehScanActReqS;
import se.elnolia.wcdma.rbs.boam.fpx.ncmi.sigs.BcGpehScanActRspS;
import se.elnolia.wcdma.rbs.boam.fpx.ncmi.sigs.BcGpehScanCleanupReqS;
import se.elnolia.wcdma.rbs.boam.fpx.ncmi.sigs.BcGpehScanCleanupRspS;
import se.elnolia.wcdma.rbs.boam.fpx.ncmi.sigs.BcGpehScanSuspReqS;
import se.elnolia.wcdma.rbs.boam.fpx.ncmi.sigs.BcGpehScanSuspRspS;
import se.elnolia.wcdma.rbs.boam.fpx.ncmi.sigs.BcGpehWriteFaultCeaseIndS;
import se.elnolia.wcdma.rbs.boam.fpx.ncmi.sigs.BcGpehWriteFaultIndS;
import se.elnolia.wcdma.rbs.boam.fpx.ncmi.sigs.BcSubscGpehReqS;
import se.elnolia.wcdma.rbs.boam.fpx.ncmi.sigs.BcSubscGpehRspS;
import se.elnolia.wcdma.rbs.boam.fpx.proxies.FroProxy;

/**
 * Singleton class for the GPEH info interface between NC and the BOAM.<br>
 * Handles all interaction with NC.<br>
 * 
 */
public class NcGpehScannerProxy extends FroProxy {

	/**
	 * Created lazily by instance() and read or written only under the class lock.
	 */
	private static NcGpehScannerProxy theOneAndOnly = null;

	/** The name of the service that this proxy is used for. */
	private final static String SERVICE_NAME = "bcNmGpehHandler";

	/** Name of the current class. Helpful for logging. */
	public static final String CURRENT_CLASS = NcGpehScannerProxy.class.getName();

	/**
	 * Private constructor
	 * 
	 */
	private NcGpehScannerProxy() {
		// NcErrorCodeMaper picks the GPEH error table only for the name "bcNmGpehHandler", matched
		// case-insensitively. ensureResponse passes getServiceName() to it.
		super(SERVICE_NAME);
		MessageLog.traceEnter(this.getClass(), "Constructor");

		// Observers are registered once per object. Because instance() builds at most one object,
		// the fault indications are registered once.
		boamSignalPort.addSignalObserver(this, BcGpehWriteFaultIndS.class);
		boamSignalPort.addSignalObserver(this, BcGpehWriteFaultCeaseIndS.class);
	}

	/**
	 * Get singleton instance of this class.
	 * 
	 */
	public synchronized static NcGpehScannerProxy instance() {
		if (theOneAndOnly == null) {
			theOneAndOnly = new NcGpehScannerProxy();
		}
		return theOneAndOnly;
	}

	/**
	 * Initiate NC so that BOAM can initiate the scanner.
	 * 
	 * @param clientId
	 *          The client identifiers that the IAM system application uses to distinguish between
	 *          multiple instances of the same application.<br>
	 * @param maxStorageSize
	 *          The maximum number of GPEH files (for different IAM system application instances if
	 *          multiple IAM system applications are using the IAM) that can occupy the GPEH ROPFILES
	 *          partition.<br>
	 *          Unit: Number
	 * @param maxFileSize
	 *          The maximum size in Kb of any GPEH file created.<br>
	 *          Unit: Kb
	 * @param meUserLabel
	 *          The user label of the Managed Element (ME) in which the IAM is located.
	 * @param meLogicalName
	 *          The logical name of the Managed Element (ME) in which the IAM is located.
	 * @param numberOfGpehEvents
	 *          The number of events that will be requested.
	 * @param gpehEvent
	 *          The set of requested GPEH events.
	 * @param gpehFileLocation
	 *          The absolute path of the directory (provided by the client) where the GPEH file
	 *          may be temporarily stored during the scanning process.
	 * @throws FroRequestFailedException
	 *           The request to this resource was not completed for some reason.
	 * @throws FroNotAccessibleException
	 *           The backend resource in charge of the real execution can not be accessed
	 *           and is therefore not running or can not handle requests at this moment
	 */
	public BcGpehScanActRspS scanAct(int clientId, int maxStorageSize, int maxFileSize, String meUserLabel, String meLogicalName, int numberOfGpehEvents, BcGpehEventS[] gpehEvent, String gpehFileLocation) throws FroRequestFailedException,
			FroNotAccessibleException {
		MessageLog.traceEnter(this.getClass(), "scanAct()");

		// Arguments are forwarded as given. Nothing here checks numberOfGpehEvents against the
		// length of gpehEvent.
		BcGpehScanActReqS reqSig = new BcGpehScanActReqS(clientId, maxStorageSize, maxFileSize, meUserLabel, meLogicalName, numberOfGpehEvents, gpehEvent, gpehFileLocation);

		// The cast relies on sendAndRec returning the matching response type. Any other type
		// throws ClassCastException.
		return (BcGpehScanActRspS) sendAndRec(reqSig);
	}

	/**
	 * Suspend the scanner for a subscriber.
	 * 
	 * @param clientId
	 *          The client identifiers that the IAM system application uses to distinguish between
	 *          multiple instances of the same application.<br>
	 * @throws FroRequestFailedException
	 *           The request to this resource was not completed for some reason.
	 * @throws FroNotAccessibleException
	 *           The backend resource in charge of the real execution can not be accessed
	 *           and is therefore not running or can not handle requests at this moment
	 */
	public BcGpehScanSuspRspS scanSusp(int clientId) throws FroRequestFailedException, FroNotAccessibleException {
		MessageLog.traceEnter(this.getClass(), "scanSusp()");

		BcGpehScanSuspReqS reqSig = new BcGpehScanSuspReqS(clientId);

		return (BcGpehScanSuspRspS) sendAndRec(reqSig);
	}

	/**
	 * Subscribe/unsubscribe to a Fault (failure) indication from NC GPEH handler.
	 * 
	 * @param clientId
	 *          The client identifiers that the IAM system application uses to distinguish between
	 *          multiple instances of the same application.<br>
	 * @param subscribeOperation
	 *          Set to 0 for subscription 1 for unsubscription
	 * @throws FroRequestFailedException
	 *           The request to this resource was not completed for some reason.
	 * @throws FroNotAccessibleException
	 *           The backend resource in charge of the real execution can not be accessed
	 *           and is therefore not running or can not handle requests at this moment
	 */
	public BcSubscGpehRspS subscFault(int clientId, int subscribeOperation) throws FroRequestFailedException, FroNotAccessibleException {
		MessageLog.traceEnter(this.getClass(), "susbcFault()");

		// The request constructor takes subscribeOperation before clientId, the reverse of this
		// method's parameter order. The proxy's own service name is also passed.
		BcSubscGpehReqS reqSig = new BcSubscGpehReqS(subscribeOperation, clientId, signalPort.getServiceName());

		return (BcSubscGpehRspS) sendAndRec(reqSig);
	}

	/**
	 * Request removal of a processed GPEH file from its temporary storage location.
	 *
	 * @param clientId
	 *          The client identifiers that the IAM system application uses to distinguish between
	 *          multiple instances of the same application.<br>
	 * @param fileLocation
	 *          The directory where the corresponding GPEH file is stored and need to be removed.
	 * @throws FroRequestFailedException
	 *           The request to this resource was not completed for some reason.
	 * @throws FroNotAccessibleException
	 *           The backend resource in charge of the real execution can not be accessed
	 *           and is therefore not running or can not handle requests at this moment
	 */
	public BcGpehScanCleanupRspS cleanup(int clientId, String fileLocation) throws FroRequestFailedException, FroNotAccessibleException {
		MessageLog.traceEnter(this.getClass(), "cleanup()");

		// fileLocation is forwarded unchanged and is not checked here.
		BcGpehScanCleanupReqS reqSig = new BcGpehScanCleanupReqS(clientId, fileLocation);

		return (BcGpehScanCleanupRspS) sendAndRec(reqSig);
	}

	/**
	 * Subscribe to fault notifications from the FRO.
	 * This method will never raise an exception; a failed subscription is only logged.
	 */
	public void subscribeToFroNotification() {
		MessageLog.traceEnter(this.getClass(), "subscribeToFroNotification");

		// Client 0 with operation 0, which the subscFault Javadoc gives as subscribe rather than
		// unsubscribe.
		final int CLIENT_ID = 0;
		try {
			subscFault(CLIENT_ID, 0);
		} catch (FroRequestFailedException e) {
			MessageLog.traceError(this.getClass(), "Received result NOK from resource when subscribing to the notifications" + e);
		} catch (FroNotAccessibleException e) {
			MessageLog.traceError(this.getClass(), "Received result NOK from resource when subscribing to the notifications" + e);
		}
	}

	/**
	 * Validate response (return code) coming from a FRO method (scanAct, scanSusp, subscFault, cleanup).
	 * 
	 * @param aRequest
	 *          The signal that was sent, used for reporting. Not checked for nulls.
	 * @param result
	 *          The result of the operation
	 * @param errorCode
	 *          The error code that corresponds the result
	 * @throws FroRequestFailedException
	 * @throws FroNotAccessibleException
	 */
	public void ensureResponse(String aRequest, int result, int errorCode) throws FroRequestFailedException, FroNotAccessibleException {
		MessageLog.traceEnter(this.getClass(), "validateResponse()");

		// Only result 0 counts as success. Any other result throws, even when errorCode is 0,
		// which for this service gives the UNSPECIFIED tag.
		switch (result) {
		case 0:
			return;

		default:
			// This call always throws, so no case falls through to the end of the method.
			NcErrorCodeMaper.throwFroRequestFailedException(getServiceName(), aRequest, result, errorCode);
		}
	}
}
