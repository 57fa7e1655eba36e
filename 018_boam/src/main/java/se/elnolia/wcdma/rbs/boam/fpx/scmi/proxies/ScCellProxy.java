/*
 * Wraps each cell manager operation in its request signal and sends it through
 * FroProxy.sendAndRec. That call waits for the matching response and hands any nonzero result to
 * ensureResponse here. Methods that need data return the typed response, cast from the InSignal
 * that sendAndRec returns; the others drop the response once no exception was thrown. One instance
 * is shared through instance(), created lazily under the class lock, and every method traces its
 * entry before it builds its signal.
 */
package se.elnolia.wcdma.rbs.boam.fpx.scmi.proxies;

import se.elnolia.wcdma.rbs.boam.common.FroNotAccessibleException;
import se.elnolia.wcdma.rbs.boam.common.FroRequestFailedException;
import se.elnolia.wcdma.rbs.boam.common.log.MessageLog;
import se.elnolia.wcdma.rbs.boam.fpx.common.ServiceNames;
import se.elnolia.wcdma.rbs.boam.fpx.proxies.FroProxy;
import se.elnolia.wcdma.rbs.boam.fpx.scmi.sigs.BcCellActivateOcnsReqS;
import se.elnolia.wcdma.rbs.boam.fpx.scmi.sigs.BcCellActivateOcnsRspS;
import se.elnolia.wcdma.rbs.boam.fpx.scmi.sigs.BcCellConfigureOcnsReqS;
import se.elnolia.wcdma.rbs.boam.fpx.scmi.sigs.BcCellConfigureOcnsRspS;
import se.elnolia.wcdma.rbs.boam.fpx.scmi.sigs.BcCellDeactivateOcnsReqS;
import se.elnolia.wcdma.rbs.boam.fpx.scmi.sigs.BcCellDeactivateOcnsRspS;
import se.elnolia.wcdma.rbs.boam.fpx.scmi.sigs.BcCellGetNbapParamReqS;
import se.elnolia.wcdma.rbs.boam.fpx.scmi.sigs.BcCellGetNbapParamRspS;
import se.elnolia.wcdma.rbs.boam.fpx.scmi.sigs.BcCellGetOcnsReqS;
import se.elnolia.wcdma.rbs.boam.fpx.scmi.sigs.BcCellGetOcnsRspS;
import se.elnolia.wcdma.rbs.boam.fpx.scmi.sigs.BcCellGetParamReqS;
import se.elnolia.wcdma.rbs.boam.fpx.scmi.sigs.BcCellGetParamRspS;
import se.elnolia.wcdma.rbs.boam.fpx.scmi.sigs.BcCellReleaseOcnsReqS;
import se.elnolia.wcdma.rbs.boam.fpx.scmi.sigs.BcCellReleaseOcnsRspS;
import se.elnolia.wcdma.rbs.boam.fpx.scmi.sigs.BcCellSetParamReqS;
import se.elnolia.wcdma.rbs.boam.fpx.scmi.sigs.BcCellSetParamRspS;
import se.elnolia.wcdma.rbs.boam.fpx.scmi.sigs.BcCreateCellReqS;
import se.elnolia.wcdma.rbs.boam.fpx.scmi.sigs.BcCreateCellRspS;
import se.elnolia.wcdma.rbs.boam.fpx.scmi.sigs.BcDeleteCellReqS;
import se.elnolia.wcdma.rbs.boam.fpx.scmi.sigs.BcDeleteCellRspS;
import se.elnolia.wcdma.rbs.boam.fpx.scmi.sigs.SccGetNodebParamReqS;
import se.elnolia.wcdma.rbs.boam.fpx.scmi.sigs.SccGetNodebParamRspS;

/**
 * Proxy of the cell manager: the cells of the cell carriers, their OCNS and NBAP parameters.
 */
public class ScCellProxy extends FroProxy {

	/**
	 * Set on the first instance() call; because instance() is synchronized, only one is ever
	 * created.
	 */
	private static ScCellProxy theOneAndOnly = null;

	/** The name of the service that this proxy is used for. */
	private static final String SERVICE_NAME = ServiceNames.BC_CEM_CELL_MANAGER;

	private ScCellProxy() {
		super(SERVICE_NAME);
	}

	/**
	 * The lock is the class itself, so concurrent first calls cannot create two proxies.
	 */
	public static synchronized ScCellProxy instance() {
		if (theOneAndOnly == null) {
			theOneAndOnly = new ScCellProxy();
		}
		return theOneAndOnly;
	}

	/**
	 * The arguments go to the request in the same order. The cast holds because sendAndRec waits
	 * only for BcCreateCellRspS, which it derives from the request's name.
	 */
	public BcCreateCellRspS createCell(int transactionId, int clientId, int localCellId, int cellCarrierFroId, int cellRange, int coherenceMode, int featureStateMimo, String cellName) throws FroRequestFailedException, FroNotAccessibleException {
		MessageLog.traceEnter(getClass(), "createCell()");
		BcCreateCellReqS reqSig = new BcCreateCellReqS(transactionId, clientId, localCellId, cellCarrierFroId, cellRange, coherenceMode, featureStateMimo, cellName);
		return (BcCreateCellRspS) sendAndRec(reqSig);
	}

	/**
	 * The outcome shows only as success or an exception; the response is not returned.
	 */
	public void deleteCell(int transactionId, int clientId, int cellFroId) throws FroRequestFailedException, FroNotAccessibleException {
		MessageLog.traceEnter(getClass(), "deleteCell()");
		BcDeleteCellReqS reqSig = new BcDeleteCellReqS(transactionId, clientId, cellFroId);
		sendAndRec(reqSig);
	}

	/**
	 * Each request sets one parameter, so setting several takes one round trip each.
	 */
	public void setCell(int transactionId, int clientId, int cellFroId, int parameterId, int value) throws FroRequestFailedException, FroNotAccessibleException {
		MessageLog.traceEnter(getClass(), "setCell()");
		BcCellSetParamReqS reqSig = new BcCellSetParamReqS(transactionId, clientId, cellFroId, parameterId, value);
		sendAndRec(reqSig);
	}

	/**
	 * Unlike the setters, clientId comes first and transactionId last here; the request takes them
	 * in that same order.
	 */
	public BcCellGetParamRspS cellGetParam(int clientId, int cellFroId, int transactionId) throws FroRequestFailedException, FroNotAccessibleException {
		MessageLog.traceEnter(getClass(), "cellGetParam()");
		BcCellGetParamReqS reqSig = new BcCellGetParamReqS(clientId, cellFroId, transactionId);
		return (BcCellGetParamRspS) sendAndRec(reqSig);
	}

	/**
	 * Same argument order as cellGetParam; the cast holds because sendAndRec waits for
	 * BcCellGetNbapParamRspS.
	 */
	public BcCellGetNbapParamRspS cellGetNbapParam(int clientId, int cellFroId, int transactionId) throws FroRequestFailedException, FroNotAccessibleException {
		MessageLog.traceEnter(getClass(), "cellGetNbapParam()");
		BcCellGetNbapParamReqS reqSig = new BcCellGetNbapParamReqS(clientId, cellFroId, transactionId);
		return (BcCellGetNbapParamRspS) sendAndRec(reqSig);
	}

	/**
	 * The request class is BcCellGetOcnsReqS, so sendAndRec waits for BcCellGetOcnsRspS, the type
	 * of the cast.
	 */
	public BcCellGetOcnsRspS cellGetOcnsParams(int clientId, int cellFroId, int transactionId) throws FroRequestFailedException, FroNotAccessibleException {
		MessageLog.traceEnter(getClass(), "cellGetOcnsParams()");
		BcCellGetOcnsReqS reqSig = new BcCellGetOcnsReqS(clientId, cellFroId, transactionId);
		return (BcCellGetOcnsRspS) sendAndRec(reqSig);
	}

	/**
	 * All twenty values, including the three AvgPow arrays, go to the request as given, in this
	 * order; this method neither checks nor copies them.
	 */
	public void configureOcns(int transactionId, int clientId, int cellFroId, int powerVariation, boolean continuousTransmissionOn, int standardDeviation, int correlationTime, int speechNumOfUsers, int[] speechAvgPow, int speechActivityFactor, boolean speechRandomizationOn, int interactiveNumOfUsers, int[] interactiveAvgPow, int interactiveAvgRequestSize, int interactiveAvgRequestInterArrivalTime, boolean interactiveRandomizationOn, int videoNumOfUsers, int[] videoAvgPow, int hsdpaNumOfUsers, int hsdpaTransmissionProbability) throws FroRequestFailedException, FroNotAccessibleException {
		MessageLog.traceEnter(getClass(), "configureOcns()");
		BcCellConfigureOcnsReqS reqSig = new BcCellConfigureOcnsReqS(transactionId, clientId, cellFroId, powerVariation, continuousTransmissionOn, standardDeviation, correlationTime, speechNumOfUsers, speechAvgPow, speechActivityFactor, speechRandomizationOn, interactiveNumOfUsers, interactiveAvgPow, interactiveAvgRequestSize, interactiveAvgRequestInterArrivalTime, interactiveRandomizationOn, videoNumOfUsers, videoAvgPow, hsdpaNumOfUsers, hsdpaTransmissionProbability);
		sendAndRec(reqSig);
	}

	/**
	 * Like deleteCell, success shows only as the absence of an exception.
	 */
	public void activateOcns(int transactionId, int clientId, int cellFroId) throws FroRequestFailedException, FroNotAccessibleException {
		MessageLog.traceEnter(getClass(), "activateOcns()");
		BcCellActivateOcnsReqS reqSig = new BcCellActivateOcnsReqS(transactionId, clientId, cellFroId);
		sendAndRec(reqSig);
	}

	/**
	 * Uses the same arguments and outcome as activateOcns.
	 */
	public void deactivateOcns(int transactionId, int clientId, int cellFroId) throws FroRequestFailedException, FroNotAccessibleException {
		MessageLog.traceEnter(getClass(), "deactivateOcns()");
		BcCellDeactivateOcnsReqS reqSig = new BcCellDeactivateOcnsReqS(transactionId, clientId, cellFroId);
		sendAndRec(reqSig);
	}

	/**
	 * Uses the same arguments and outcome as activateOcns.
	 */
	public void releaseOcns(int transactionId, int clientId, int cellFroId) throws FroRequestFailedException, FroNotAccessibleException {
		MessageLog.traceEnter(getClass(), "releaseOcns()");
		BcCellReleaseOcnsReqS reqSig = new BcCellReleaseOcnsReqS(transactionId, clientId, cellFroId);
		sendAndRec(reqSig);
	}

	/**
	 * Sent to this same cell manager service with only a client id; the whole response is
	 * returned, and the caller reads the state from it.
	 */
	public SccGetNodebParamRspS getLicenseStateMimo(int clientId) throws FroRequestFailedException, FroNotAccessibleException {
		MessageLog.traceEnter(getClass(), "getLicenseStateMimo()");
		SccGetNodebParamReqS reqSig = new SccGetNodebParamReqS(clientId);
		return (SccGetNodebParamRspS) sendAndRec(reqSig);
	}

	/**
	 * The service sends no indications that this proxy subscribes to.
	 */
	public void subscribeToFroNotification() {
	}

	/**
	 * Only result 0 is success; ScErrorCodeMaper turns any other into the exception of the service's
	 * error code.
	 */
	public void ensureResponse(String aRequest, int result, int errorCode) throws FroRequestFailedException, FroNotAccessibleException {
		// Result 0 returns at once, whatever errorCode holds.
		if (result == 0) {
			return;
		}
		// The service name and the request's simple name, such as BcDeleteCellReqS, go along with
		// the result and the errorCode.
		ScErrorCodeMaper.throwFroRequestFailedException(getServiceName(), aRequest, result, errorCode);
	}
}
