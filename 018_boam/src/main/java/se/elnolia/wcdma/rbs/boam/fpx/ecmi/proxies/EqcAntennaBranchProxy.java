/*
 * Wraps the antenna branch operations of the board device handler service as blocking calls on one
 * shared proxy. Each public method logs entry, packs its arguments into the matching request
 * signal and hands it to the inherited sendAndRec, which returns the reply. The create and get
 * calls return that reply cast to its response type. The delete and set calls discard it. The
 * single instance is created the first time instance() is called and is returned by every later
 * call.
 */
package se.elnolia.wcdma.rbs.boam.fpx.ecmi.proxies;

import se.elnolia.wcdma.rbs.boam.common.FroNotAccessibleException;
import se.elnolia.wcdma.rbs.boam.common.FroRequestFailedException;
import se.elnolia.wcdma.rbs.boam.common.log.MessageLog;
import se.elnolia.wcdma.rbs.boam.fpx.common.ServiceNames;
import se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs.EqcCreateAbReqS;
import se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs.EqcCreateAbRspS;
import se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs.EqcDeleteAbReqS;
import se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs.EqcDeleteAbRspS;
import se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs.EqcGetAbParamReqS;
import se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs.EqcGetAbParamRspS;
import se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs.EqcSetAbParamReqS;
import se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs.EqcSetAbParamRspS;

/**
 * Proxy of the antenna branch FROs of the board device handler.
 */
public class EqcAntennaBranchProxy extends EcGenericProxy {

	/**
	 * Stays null until the first instance() call, which stores the proxy that every later call
	 * returns.
	 */
	private static EqcAntennaBranchProxy theOneAndOnly = null;

	/** The name of the service that this proxy is used for. */
	private static final String SERVICE_NAME = ServiceNames.EQC_BDH_BOARD_DEVICE_HANDLER;

	/**
	 * Private, so instance() is the only way to get the proxy; it passes the shared service name
	 * up to EcGenericProxy.
	 */
	private EqcAntennaBranchProxy() {
		super(SERVICE_NAME);
	}

	/**
	 * synchronized keeps two threads that arrive together from both seeing null and creating two
	 * proxies.
	 */
	public static synchronized EqcAntennaBranchProxy instance() {
		if (theOneAndOnly == null) {
			theOneAndOnly = new EqcAntennaBranchProxy();
		}
		return theOneAndOnly;
	}

	public EqcCreateAbRspS createAb(int transactionId, int clientId, int sectorFroId, int branchName, int parentFroId, int lowCurrentSupervision) throws FroRequestFailedException, FroNotAccessibleException {
		MessageLog.traceEnter(getClass(), "createAb()");
		EqcCreateAbReqS reqSig = new EqcCreateAbReqS(transactionId, clientId, sectorFroId, branchName, parentFroId, lowCurrentSupervision);
		// The cast throws ClassCastException if sendAndRec hands back a reply of any other type.
		return (EqcCreateAbRspS) sendAndRec(reqSig);
	}

	public void deleteAb(int transactionId, int clientId, int abFroId) throws FroRequestFailedException, FroNotAccessibleException {
		MessageLog.traceEnter(getClass(), "deleteAb()");
		EqcDeleteAbReqS reqSig = new EqcDeleteAbReqS(transactionId, clientId, abFroId);
		// The reply is not returned, so a caller can only react to an exception thrown by
		// sendAndRec.
		sendAndRec(reqSig);
	}

	public EqcGetAbParamRspS getAbParam(int transactionId, int clientId, int abFroId) throws FroRequestFailedException, FroNotAccessibleException {
		MessageLog.traceEnter(getClass(), "getAbParam()");
		EqcGetAbParamReqS reqSig = new EqcGetAbParamReqS(transactionId, clientId, abFroId);
		return (EqcGetAbParamRspS) sendAndRec(reqSig);
	}

	public void setAbParam(int transactionId, int clientId, int abFroId, int lowCurrentSupervision) throws FroRequestFailedException, FroNotAccessibleException {
		MessageLog.traceEnter(getClass(), "setAbParam()");
		EqcSetAbParamReqS reqSig = new EqcSetAbParamReqS(transactionId, clientId, abFroId, lowCurrentSupervision);
		// Like deleteAb, this drops the reply, and the caller gets nothing back to inspect.
		sendAndRec(reqSig);
	}
}
