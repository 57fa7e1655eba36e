/*
 * Gives BOAM code one shared proxy to the service named bcNmStartController, for reading and
 * setting the restart clock status. Both request methods trace entry, build the request signal,
 * send it through the inherited sendAndRec and cast the reply to the matching response class.
 * Failures are reported through ensureResponse, which hands nonzero results to NcErrorCodeMaper.
 */
package se.elnolia.wcdma.rbs.boam.fpx.ncmi.proxies;

import se.elnolia.wcdma.rbs.boam.common.FroNotAccessibleException;
import se.elnolia.wcdma.rbs.boam.common.FroRequestFailedException;
import se.elnolia.wcdma.rbs.boam.common.log.MessageLog;
import se.elnolia.wcdma.rbs.boam.fpx.ncmi.sigs.BcGetRestartClockStatusReqS;
import se.elnolia.wcdma.rbs.boam.fpx.ncmi.sigs.BcGetRestartClockStatusRspS;
import se.elnolia.wcdma.rbs.boam.fpx.ncmi.sigs.BcSetRestartClockStatusReqS;
import se.elnolia.wcdma.rbs.boam.fpx.ncmi.sigs.BcSetRestartClockStatusRspS;
import se.elnolia.wcdma.rbs.boam.fpx.proxies.FroProxy;

/**
 * Proxy of the start controller of NC: the restart clock status of the node.
 */
public class NcRestartServiceProxy extends FroProxy {

	private static NcRestartServiceProxy theOneAndOnly = null;

	/** The name of the service that this proxy is used for. */
	private final static String SERVICE_NAME = "bcNmStartController";

	private NcRestartServiceProxy() {
		super(SERVICE_NAME);
	}

	/**
	 * Synchronized on the class so that the first calls from several threads still create one
	 * proxy only.
	 */
	public synchronized static NcRestartServiceProxy instance() {
		if (theOneAndOnly == null) {
			theOneAndOnly = new NcRestartServiceProxy();
		}
		return theOneAndOnly;
	}

	public BcGetRestartClockStatusRspS getRestartClockStatus(int transactionId, int clientId) throws FroRequestFailedException,
			FroNotAccessibleException {
		MessageLog.traceEnter(this.getClass(), "getRestartClockStatus()");
		// transactionId goes first and then clientId, matching the request constructor's parameter
		// order.
		BcGetRestartClockStatusReqS reqSig = new BcGetRestartClockStatusReqS(transactionId, clientId);
		// The cast assumes the reply is a BcGetRestartClockStatusRspS; anything else throws
		// ClassCastException.
		return (BcGetRestartClockStatusRspS) sendAndRec(reqSig);
	}

	public BcSetRestartClockStatusRspS setRestartClockStatus(int transactionId, int clientId, int activationClockStatus)
			throws FroRequestFailedException, FroNotAccessibleException {
		MessageLog.traceEnter(this.getClass(), "setRestartClockStatus()");
		// activationClockStatus is passed through unchanged as the third argument after the two
		// ids.
		BcSetRestartClockStatusReqS reqSig = new BcSetRestartClockStatusReqS(transactionId, clientId, activationClockStatus);
		return (BcSetRestartClockStatusRspS) sendAndRec(reqSig);
	}

	/**
	 * The service sends no indications that the BOAM subscribes to.
	 */
	public void subscribeToFroNotification() {
	}

	/**
	 * Only result 0 is success; NcErrorCodeMaper turns any other into the exception of this
	 * service's error code.
	 */
	public void ensureResponse(String aRequest, int result, int errorCode) throws FroRequestFailedException, FroNotAccessibleException {
		// Only 0 is success; a nonzero result reaches the mapper even when errorCode is 0.
		if (result == 0) {
			return;
		}
		NcErrorCodeMaper.throwFroRequestFailedException(getServiceName(), aRequest, result, errorCode);
	}
}
