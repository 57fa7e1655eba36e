/*
 * Gives BOAM code one shared proxy to the service named bcNmOverloadProtection, for reading and
 * setting its parameters and starting and stopping GPEH events. Every request method takes the
 * same path: trace entry, build the request signal from its arguments, send it through the
 * inherited sendAndRec and cast the reply to the response class of the same operation. An empty
 * subscribeToFroNotification and the result check in ensureResponse complete the class.
 */
package se.elnolia.wcdma.rbs.boam.fpx.ncmi.proxies;

import se.elnolia.wcdma.rbs.boam.common.FroNotAccessibleException;
import se.elnolia.wcdma.rbs.boam.common.FroRequestFailedException;
import se.elnolia.wcdma.rbs.boam.common.log.MessageLog;
import se.elnolia.wcdma.rbs.boam.fpx.ncmi.sigs.BcOpGetParamReqS;
import se.elnolia.wcdma.rbs.boam.fpx.ncmi.sigs.BcOpGetParamRspS;
import se.elnolia.wcdma.rbs.boam.fpx.ncmi.sigs.BcOpGpehStartReqS;
import se.elnolia.wcdma.rbs.boam.fpx.ncmi.sigs.BcOpGpehStartRspS;
import se.elnolia.wcdma.rbs.boam.fpx.ncmi.sigs.BcOpGpehStopReqS;
import se.elnolia.wcdma.rbs.boam.fpx.ncmi.sigs.BcOpGpehStopRspS;
import se.elnolia.wcdma.rbs.boam.fpx.ncmi.sigs.BcOpSetParamReqS;
import se.elnolia.wcdma.rbs.boam.fpx.ncmi.sigs.BcOpSetParamRspS;
import se.elnolia.wcdma.rbs.boam.fpx.proxies.FroProxy;

/**
 * Proxy of the overload protection of NC: its parameters, by parameter id, and its GPEH events.
 */
public class NcOverloadProtProxy extends FroProxy {

	/**
	 * Null until instance() first runs; after that it always refers to the same proxy.
	 */
	private static NcOverloadProtProxy theOneAndOnly = null;

	/** The name of the service that this proxy is used for. */
	private final static String SERVICE_NAME = "bcNmOverloadProtection";

	private NcOverloadProtProxy() {
		super(SERVICE_NAME);
	}

	/**
	 * Synchronized so that threads racing on the first call cannot each build their own proxy.
	 */
	public synchronized static NcOverloadProtProxy instance() {
		if (theOneAndOnly == null) {
			theOneAndOnly = new NcOverloadProtProxy();
		}
		return theOneAndOnly;
	}

	public BcOpGetParamRspS getParam(int transactionId, int clientId, int paramId) throws FroRequestFailedException, FroNotAccessibleException {
		MessageLog.traceEnter(this.getClass(), "getParam()");
		// transactionId comes first here, while gpehStart and gpehStop take no transaction id and
		// start with clientId.
		BcOpGetParamReqS reqSig = new BcOpGetParamReqS(transactionId, clientId, paramId);
		// The cast expects a BcOpGetParamRspS; a reply of another class throws ClassCastException.
		return (BcOpGetParamRspS) sendAndRec(reqSig);
	}

	public BcOpSetParamRspS setParam(int transactionId, int clientId, int paramId, int value) throws FroRequestFailedException,
			FroNotAccessibleException {
		MessageLog.traceEnter(this.getClass(), "setParam()");
		// Same argument order as getParam, with the new value appended; the request constructor
		// receives them unchanged.
		BcOpSetParamReqS reqSig = new BcOpSetParamReqS(transactionId, clientId, paramId, value);
		return (BcOpSetParamRspS) sendAndRec(reqSig);
	}

	/**
	 * Starts the GPEH event of the given id for the PM scanner pmsId.
	 */
	public BcOpGpehStartRspS gpehStart(int clientId, int gpehEvId, int pmsId) throws FroRequestFailedException, FroNotAccessibleException {
		MessageLog.traceEnter(this.getClass(), "gpehStart()");
		// The three ids go into the request in the order given; gpehStop takes the same clientId
		// and gpehEvId but no pmsId.
		BcOpGpehStartReqS reqSig = new BcOpGpehStartReqS(clientId, gpehEvId, pmsId);
		return (BcOpGpehStartRspS) sendAndRec(reqSig);
	}

	public BcOpGpehStopRspS gpehStop(int clientId, int gpehEvId) throws FroRequestFailedException, FroNotAccessibleException {
		MessageLog.traceEnter(this.getClass(), "gpehStop()");
		// The cast expects the reply to this request to be a BcOpGpehStopRspS; another reply type
		// throws ClassCastException.
		BcOpGpehStopReqS reqSig = new BcOpGpehStopReqS(clientId, gpehEvId);
		return (BcOpGpehStopRspS) sendAndRec(reqSig);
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
		// Result 0 passes regardless of errorCode; any other result, for example 3, goes with the
		// request name and errorCode to NcErrorCodeMaper.
		if (result == 0) {
			return;
		}
		NcErrorCodeMaper.throwFroRequestFailedException(getServiceName(), aRequest, result, errorCode);
	}
}
