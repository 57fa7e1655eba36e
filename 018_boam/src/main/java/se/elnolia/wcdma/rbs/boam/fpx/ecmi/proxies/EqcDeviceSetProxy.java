/*
 * Wraps device-set actions of the board device handler service: collecting traces, starting and
 * stopping GPEH events, and reading or setting TMA device set parameters. Every method logs entry
 * and sends one request signal through the inherited sendAndRec on the single shared instance. The
 * trace and GPEH calls carry no transaction id and discard their replies. The TMA read checks
 * result and errorCode with ensureResponse before it returns, but the TMA set returns its reply
 * unchecked.
 */
package se.elnolia.wcdma.rbs.boam.fpx.ecmi.proxies;

import se.elnolia.wcdma.rbs.boam.common.FroNotAccessibleException;
import se.elnolia.wcdma.rbs.boam.common.FroRequestFailedException;
import se.elnolia.wcdma.rbs.boam.common.log.MessageLog;
import se.elnolia.wcdma.rbs.boam.fpx.common.ServiceNames;
import se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs.EcGetTmasParamReqS;
import se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs.EcGetTmasParamRspS;
import se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs.EcSetTmasParamReqS;
import se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs.EcSetTmasParamRspS;
import se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs.EqcCollectTracesReqS;
import se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs.EqcCollectTracesRspS;
import se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs.EqcGpehStartReqS;
import se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs.EqcGpehStartRspS;
import se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs.EqcGpehStopReqS;
import se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs.EqcGpehStopRspS;

/**
 * Proxy of the device sets of the board device handler: traces, GPEH events and the TMA device
 * set parameters.
 */
public class EqcDeviceSetProxy extends EcGenericProxy {

	/**
	 * Set on the first instance() call and returned from then on.
	 */
	private static EqcDeviceSetProxy theOneAndOnly = null;

	/** The name of the service that this proxy is used for. */
	private static final String SERVICE_NAME = ServiceNames.EQC_BDH_BOARD_DEVICE_HANDLER;

	private EqcDeviceSetProxy() {
		super(SERVICE_NAME);
	}

	/**
	 * synchronized, so only one proxy is ever created even when first calls race.
	 */
	public static synchronized EqcDeviceSetProxy instance() {
		if (theOneAndOnly == null) {
			theOneAndOnly = new EqcDeviceSetProxy();
		}
		return theOneAndOnly;
	}

	/**
	 * Only the client id is sent, and the reply is discarded.
	 */
	public void actionCollectTraces(int clientId) throws FroRequestFailedException, FroNotAccessibleException {
		MessageLog.traceEnter(getClass(), "actionCollectTraces()");
		EqcCollectTracesReqS reqSig = new EqcCollectTracesReqS(clientId);
		sendAndRec(reqSig);
	}

	/**
	 * pmsId is sent only when starting; gpehStop takes just clientId and gpehEvId.
	 */
	public void gpehStart(int clientId, int gpehEvId, int pmsId) throws FroRequestFailedException, FroNotAccessibleException {
		MessageLog.traceEnter(getClass(), "gpehStart()");
		EqcGpehStartReqS reqSig = new EqcGpehStartReqS(clientId, gpehEvId, pmsId);
		sendAndRec(reqSig);
	}

	public void gpehStop(int clientId, int gpehEvId) throws FroRequestFailedException, FroNotAccessibleException {
		MessageLog.traceEnter(getClass(), "gpehStop()");
		EqcGpehStopReqS reqSig = new EqcGpehStopReqS(clientId, gpehEvId);
		// gpehStop also discards its reply, so the caller gets back only an exception.
		sendAndRec(reqSig);
	}

	/**
	 * @return the TMA device set's attenuation and delays
	 */
	public EcGetTmasParamRspS getTmaDevSetParameters(long transactionId, int clientId, int devSetFroId)
			throws FroRequestFailedException, FroNotAccessibleException {
		MessageLog.traceEnter(getClass(), "getTmaDevSetParameters()");
		EcGetTmasParamReqS reqSig = new EcGetTmasParamReqS(transactionId, clientId, devSetFroId);
		EcGetTmasParamRspS rsp = (EcGetTmasParamRspS) sendAndRec(reqSig);
		// Unlike EqcDeviceProxy, this passes result without a cast. The reply is returned only if
		// ensureResponse does not throw.
		ensureResponse("getTmaDevSetParameters", rsp.result, rsp.errorCode);
		return rsp;
	}

	/**
	 * Sets the one of the TMA device set's values that index selects (1 attenuation, 2 downlink
	 * delay, 3 uplink delay).
	 */
	public EcSetTmasParamRspS setTmaDevSetParameters(long transactionId, int clientId, int devSetFroId, int index,
			int dlAttenuation, int dlDelay, int ulDelay) throws FroRequestFailedException, FroNotAccessibleException {
		// All three values go into the request whatever index is, so a caller setting one value
		// still passes the other two.
		MessageLog.traceEnter(getClass(), "setTmaDevSetParameters()");
		EcSetTmasParamReqS reqSig = new EcSetTmasParamReqS(transactionId, clientId, devSetFroId, index,
				dlAttenuation, dlDelay, ulDelay);
		// The reply is returned without ensureResponse, so any check of result and errorCode falls
		// to the caller.
		return (EcSetTmasParamRspS) sendAndRec(reqSig);
	}
}
