/*
 * Gives BOAM code one shared proxy to the service named lrsClControlLinkResMgr, for reading
 * control plane parameters and setting the NBAP DSCP. Each request method traces entry, builds the
 * request signal from its arguments, passes it to the inherited sendAndRec and casts the reply to
 * the matching response class. The class also supplies an empty subscribeToFroNotification and the
 * result check in ensureResponse.
 */
package se.elnolia.wcdma.rbs.boam.fpx.ncmi.proxies;

import se.elnolia.wcdma.rbs.boam.common.FroNotAccessibleException;
import se.elnolia.wcdma.rbs.boam.common.FroRequestFailedException;
import se.elnolia.wcdma.rbs.boam.common.log.MessageLog;
import se.elnolia.wcdma.rbs.boam.fpx.ncmi.sigs.NcGetCpParamReqS;
import se.elnolia.wcdma.rbs.boam.fpx.ncmi.sigs.NcGetCpParamRspS;
import se.elnolia.wcdma.rbs.boam.fpx.ncmi.sigs.NcSetCpParamReqS;
import se.elnolia.wcdma.rbs.boam.fpx.ncmi.sigs.NcSetCpParamRspS;
import se.elnolia.wcdma.rbs.boam.fpx.proxies.FroProxy;

/**
 * Proxy of the control link resource manager: the control plane parameters of the NBAP link.
 */
public class NcControlLinkProxy extends FroProxy {

	/**
	 * Created on the first instance() call and null until then.
	 */
	private static NcControlLinkProxy theOneAndOnly = null;

	/** The name of the service that this proxy is used for. */
	private final static String SERVICE_NAME = "lrsClControlLinkResMgr";

	private NcControlLinkProxy() {
		super(SERVICE_NAME);
	}

	/**
	 * Synchronized on the class so two threads making the first call together cannot both create a
	 * proxy; every later call returns the same object.
	 */
	public synchronized static NcControlLinkProxy instance() {
		if (theOneAndOnly == null) {
			theOneAndOnly = new NcControlLinkProxy();
		}
		return theOneAndOnly;
	}

	public NcGetCpParamRspS getNcGetCpParam(int clientId, int transactionId) throws FroRequestFailedException, FroNotAccessibleException {
		MessageLog.traceEnter(this.getClass(), "getNcGetCpParam()");
		// Takes clientId before transactionId, while setNbapDscp takes transactionId first;
		// swapped arguments would still compile.
		NcGetCpParamReqS reqSig = new NcGetCpParamReqS(clientId, transactionId);
		// The cast assumes the reply is an NcGetCpParamRspS; any other reply type throws
		// ClassCastException here.
		return (NcGetCpParamRspS) sendAndRec(reqSig);
	}

	/**
	 * Sets the DSCP that the NBAP traffic is marked with.
	 */
	public NcSetCpParamRspS setNbapDscp(int transactionId, int clientId, int nbapDscp) throws FroRequestFailedException,
			FroNotAccessibleException {
		MessageLog.traceEnter(this.getClass(), "setNbapDscp()");
		// Argument order is transactionId, clientId, then the DSCP value, as the request
		// constructor expects.
		NcSetCpParamReqS reqSig = new NcSetCpParamReqS(transactionId, clientId, nbapDscp);
		return (NcSetCpParamRspS) sendAndRec(reqSig);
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
		// Result 0 returns at once whatever errorCode holds; any other result, such as 1, reaches
		// the mapper together with the request name and both codes.
		if (result == 0) {
			return;
		}
		NcErrorCodeMaper.throwFroRequestFailedException(getServiceName(), aRequest, result, errorCode);
	}
}
