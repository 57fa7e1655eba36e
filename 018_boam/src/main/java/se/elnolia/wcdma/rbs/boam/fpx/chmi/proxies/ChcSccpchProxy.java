/*
 * Gives callers one shared client for the SCCPCH resource manager service. Callers obtain it
 * through instance(), and each call builds a request signal and hands it to the inherited
 * sendAndRec for the exchange with the service.
 */
package se.elnolia.wcdma.rbs.boam.fpx.chmi.proxies;

import se.elnolia.wcdma.rbs.boam.common.FroNotAccessibleException;
import se.elnolia.wcdma.rbs.boam.common.FroRequestFailedException;
import se.elnolia.wcdma.rbs.boam.common.log.MessageLog;
import se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs.LrsGetToaeCchReqS;
import se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs.LrsGetToaeCchRspS;
import se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs.LrsSetToaeCchReqS;
import se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs.LrsSetToaeCchRspS;
import se.elnolia.wcdma.rbs.boam.fpx.common.ServiceNames;

/**
 * Proxy of the SCCPCH resource manager.
 */
public class ChcSccpchProxy extends ChcGenericProxy {

	/**
	 * Created lazily by instance() and never reset, so every caller shares the same proxy.
	 */
	private static ChcSccpchProxy theOneAndOnly = null;

	/** The name of the service that this proxy is used for. */
	private static final String SERVICE_NAME = ServiceNames.LRS_CCH_SCCPCH_RES_MGR;

	private ChcSccpchProxy() {
		super(SERVICE_NAME);
	}

	/**
	 * Synchronized on the class so that two first callers cannot each build a proxy.
	 */
	public static synchronized ChcSccpchProxy instance() {
		if (theOneAndOnly == null) {
			theOneAndOnly = new ChcSccpchProxy();
		}
		return theOneAndOnly;
	}

	public LrsGetToaeCchRspS getToAeCch(int transactionId, int clientId) throws FroRequestFailedException, FroNotAccessibleException {
		MessageLog.traceEnter(getClass(), "getToAeCch()");
		LrsGetToaeCchReqS reqSig = new LrsGetToaeCchReqS(transactionId, clientId);
		// The cast throws ClassCastException if sendAndRec returns a reply of another type.
		return (LrsGetToaeCchRspS) sendAndRec(reqSig);
	}

	public void setToAeCch(int transactionId, int clientId, int toAE) throws FroRequestFailedException, FroNotAccessibleException {
		MessageLog.traceEnter(getClass(), "setToAeCch()");
		LrsSetToaeCchReqS reqSig = new LrsSetToaeCchReqS(transactionId, clientId, toAE);
		// The reply is discarded, so a failure reaches the caller only as a thrown exception.
		sendAndRec(reqSig);
	}
}
