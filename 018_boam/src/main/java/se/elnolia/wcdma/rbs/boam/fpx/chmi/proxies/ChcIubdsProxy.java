/*
 * A single shared proxy sends requests to the Iub data stream resource manager service: creating
 * the Iub data stream with a user plane transport option, reading its parameters, and switching
 * the dual stack Iub feature. Each method builds one request signal from its arguments in the
 * given order and passes it to the inherited sendAndRec. Only getIubdsParam returns the reply,
 * cast to its response type.
 */
package se.elnolia.wcdma.rbs.boam.fpx.chmi.proxies;

import se.elnolia.wcdma.rbs.boam.common.FroNotAccessibleException;
import se.elnolia.wcdma.rbs.boam.common.FroRequestFailedException;
import se.elnolia.wcdma.rbs.boam.common.log.MessageLog;
import se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs.ChcCreateIubdsReqS;
import se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs.ChcCreateIubdsRspS;
import se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs.ChcGetIubdsParamReqS;
import se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs.ChcGetIubdsParamRspS;
import se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs.ChcSetDualStackIubReqS;
import se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs.ChcSetDualStackIubRspS;
import se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs.ChcTransportOptionT;
import se.elnolia.wcdma.rbs.boam.fpx.common.ServiceNames;

/**
 * Proxy of the Iub data stream resource manager: the transport of the Iub user plane.
 */
public class ChcIubdsProxy extends ChcGenericProxy {

	private static ChcIubdsProxy theOneAndOnly = null;

	/** The name of the service that this proxy is used for. */
	private static final String SERVICE_NAME = ServiceNames.LRS_IUB_DS_RES_MGR;

	private ChcIubdsProxy() {
		super(SERVICE_NAME);
	}

	/**
	 * Synchronized, so concurrent first calls still end up sharing one proxy.
	 */
	public static synchronized ChcIubdsProxy instance() {
		if (theOneAndOnly == null) {
			theOneAndOnly = new ChcIubdsProxy();
		}
		return theOneAndOnly;
	}

	/**
	 * The transport option object goes into the request as given. The create reply is discarded,
	 * so a refusal reaches the caller only through the exceptions of sendAndRec.
	 */
	public void createIubdsParam(int clientId, ChcTransportOptionT userPlaneTransportOption, int threeGppFroId, int transactionId) throws FroRequestFailedException, FroNotAccessibleException {
		MessageLog.traceEnter(getClass(), "createIubdsParam()");
		ChcCreateIubdsReqS reqSig = new ChcCreateIubdsReqS(clientId, userPlaneTransportOption, threeGppFroId, transactionId);
		sendAndRec(reqSig);
	}

	public ChcGetIubdsParamRspS getIubdsParam(int clientId, int transactionId) throws FroRequestFailedException, FroNotAccessibleException {
		MessageLog.traceEnter(getClass(), "getIubdsParam()");
		ChcGetIubdsParamReqS reqSig = new ChcGetIubdsParamReqS(clientId, transactionId);
		return (ChcGetIubdsParamRspS) sendAndRec(reqSig);
	}

	/**
	 * Takes clientId before transactionId, like the other two methods here; the feature state int
	 * is not checked.
	 */
	public void setFeatureStateForDualStackIub(int clientId, int transactionId, int featureStateDualStackIub) throws FroRequestFailedException, FroNotAccessibleException {
		MessageLog.traceEnter(getClass(), "setFeatureStateForDualStackIub()");
		ChcSetDualStackIubReqS reqSig = new ChcSetDualStackIubReqS(clientId, transactionId, featureStateDualStackIub);
		sendAndRec(reqSig);
	}
}
