/*
 * Builds one ULSA request signal per call from its arguments, sends it through the inherited
 * sendAndRec and casts the reply to the matching response type. It shares the board device handler
 * service name with EcNodeBFunctionProxy but keeps its own lazily created instance. Only
 * deleteUlsa discards the reply; every other method returns it for the caller to inspect.
 */
package se.elnolia.wcdma.rbs.boam.fpx.ecmi.proxies;

import se.elnolia.wcdma.rbs.boam.common.FroNotAccessibleException;
import se.elnolia.wcdma.rbs.boam.common.FroRequestFailedException;
import se.elnolia.wcdma.rbs.boam.common.log.MessageLog;
import se.elnolia.wcdma.rbs.boam.fpx.common.ServiceNames;
import se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs.EqcCreateUlsaReqS;
import se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs.EqcCreateUlsaRspS;
import se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs.EqcDeleteUlsaReqS;
import se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs.EqcDeleteUlsaRspS;
import se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs.EqcGetUlsaCapabilityReqS;
import se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs.EqcGetUlsaCapabilityRspS;
import se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs.EqcStartSamplingReqS;
import se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs.EqcStartSamplingRspS;
import se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs.EqcStopSamplingReqS;
import se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs.EqcStopSamplingRspS;
import se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs.RbsUlsaSamplingConfigT;

/**
 * Proxy of the uplink spectrum analyzer (ULSA) FROs of the board device handler.
 */
public class EcUlsaProxy extends EcGenericProxy {

	/**
	 * Set by the first call of instance(); instance() is synchronized and nothing else assigns it,
	 * so only one is ever built.
	 */
	private static EcUlsaProxy theOneAndOnly = null;

	/** The name of the service that this proxy is used for. */
	private static final String SERVICE_NAME = ServiceNames.EQC_BDH_BOARD_DEVICE_HANDLER;

	private EcUlsaProxy() {
		super(SERVICE_NAME);
	}

	public static synchronized EcUlsaProxy instance() {
		if (theOneAndOnly == null) {
			theOneAndOnly = new EcUlsaProxy();
		}
		return theOneAndOnly;
	}

	/**
	 * Takes no ULSA FRO id, unlike every other method here, which all pass a ulsaFroId.
	 */
	public EqcCreateUlsaRspS createUlsa(int transactionId, int clientId) throws FroRequestFailedException, FroNotAccessibleException {
		MessageLog.traceEnter(getClass(), "createUlsa()");
		EqcCreateUlsaReqS reqSig = new EqcCreateUlsaReqS(transactionId, clientId);
		// The cast throws ClassCastException if the reply is of another type.
		return (EqcCreateUlsaRspS) sendAndRec(reqSig);
	}

	public void deleteUlsa(int transactionId, int clientId, int ulsaFroId) throws FroRequestFailedException, FroNotAccessibleException {
		MessageLog.traceEnter(getClass(), "deleteUlsa()");
		EqcDeleteUlsaReqS reqSig = new EqcDeleteUlsaReqS(transactionId, clientId, ulsaFroId);
		// The reply is discarded; the caller sees only what sendAndRec throws.
		sendAndRec(reqSig);
	}

	public EqcGetUlsaCapabilityRspS getUlsaCapability(int transactionId, int clientId, int ulsaFroId, int radioUnitFroId) throws FroRequestFailedException, FroNotAccessibleException {
		MessageLog.traceEnter(getClass(), "getUlsaCapability()");
		EqcGetUlsaCapabilityReqS reqSig = new EqcGetUlsaCapabilityReqS(transactionId, clientId, ulsaFroId, radioUnitFroId);
		return (EqcGetUlsaCapabilityRspS) sendAndRec(reqSig);
	}

	/**
	 * samplingConfig is handed to the request as given; this method does not check it.
	 */
	public EqcStartSamplingRspS startSampling(int transactionId, int clientId, int ulsaFroId, int samplingType, RbsUlsaSamplingConfigT samplingConfig) throws FroRequestFailedException, FroNotAccessibleException {
		MessageLog.traceEnter(getClass(), "startSampling()");
		EqcStartSamplingReqS reqSig = new EqcStartSamplingReqS(transactionId, clientId, ulsaFroId, samplingType, samplingConfig);
		return (EqcStartSamplingRspS) sendAndRec(reqSig);
	}

	/**
	 * Like every method here it takes transactionId before clientId, the reverse of some methods
	 * in EcNodeBFunctionProxy.
	 */
	public EqcStopSamplingRspS stopSampling(int transactionId, int clientId, int ulsaFroId, int portId) throws FroRequestFailedException, FroNotAccessibleException {
		MessageLog.traceEnter(getClass(), "stopSampling()");
		EqcStopSamplingReqS reqSig = new EqcStopSamplingReqS(transactionId, clientId, ulsaFroId, portId);
		return (EqcStopSamplingRspS) sendAndRec(reqSig);
	}
}
