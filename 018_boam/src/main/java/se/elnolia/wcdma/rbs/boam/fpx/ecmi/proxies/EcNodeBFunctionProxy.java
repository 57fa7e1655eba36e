/*
 * Thin client of the board device handler service: each method builds one request signal from its
 * arguments, passes it to the inherited sendAndRec, and casts the reply to the matching response
 * type. The single instance comes from instance(); EcUlsaProxy talks to the same service name
 * through its own instance. Methods that read data return the response or one field of it, and
 * methods that set data discard the reply.
 */
package se.elnolia.wcdma.rbs.boam.fpx.ecmi.proxies;

import se.elnolia.wcdma.rbs.boam.common.FroNotAccessibleException;
import se.elnolia.wcdma.rbs.boam.common.FroRequestFailedException;
import se.elnolia.wcdma.rbs.boam.common.log.MessageLog;
import se.elnolia.wcdma.rbs.boam.fpx.common.ServiceNames;
import se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs.EcEcmiGetApcParamReqS;
import se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs.EcEcmiGetApcParamRspS;
import se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs.EcEcmiSetApcParamReqS;
import se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs.EcEcmiSetApcParamRspS;
import se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs.EcGetRbsFeatLicStateReqS;
import se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs.EcGetRbsFeatLicStateRspS;
import se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs.EqcGetBackplanePidReqS;
import se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs.EqcGetBackplanePidRspS;
import se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs.EqcReadAntennaLicenseDataReqS;
import se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs.EqcReadAntennaLicenseDataRspS;
import se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs.EqcSetAntennaFeatureStateReqS;
import se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs.EqcSetAntennaFeatureStateRspS;
import se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs.EqcSetBackplanePidReqS;
import se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs.EqcSetBackplanePidRspS;

/**
 * Proxy of the NodeB function of the board device handler: backplane, antenna licenses and the
 * support system of the RBS.
 */
public class EcNodeBFunctionProxy extends EcGenericProxy {

	/**
	 * Created on the first call of instance() and kept from then on, since nothing else assigns
	 * it.
	 */
	private static EcNodeBFunctionProxy theOneAndOnly = null;

	/** The name of the service that this proxy is used for. */
	private static final String SERVICE_NAME = ServiceNames.EQC_BDH_BOARD_DEVICE_HANDLER;

	private EcNodeBFunctionProxy() {
		super(SERVICE_NAME);
	}

	/**
	 * Synchronized so that two threads calling it at once cannot each build a proxy; after the
	 * first call it returns the same object.
	 */
	public static synchronized EcNodeBFunctionProxy instance() {
		if (theOneAndOnly == null) {
			theOneAndOnly = new EcNodeBFunctionProxy();
		}
		return theOneAndOnly;
	}

	public EqcReadAntennaLicenseDataRspS getAntennaLicenseData(int clientId, int transactionId) throws FroRequestFailedException, FroNotAccessibleException {
		MessageLog.traceEnter(getClass(), "getAntennaLicenseData()");
		EqcReadAntennaLicenseDataReqS reqSig = new EqcReadAntennaLicenseDataReqS(clientId, transactionId);
		// The cast throws ClassCastException if sendAndRec hands back a signal of another type.
		return (EqcReadAntennaLicenseDataRspS) sendAndRec(reqSig);
	}

	/**
	 * Takes transactionId before clientId, the opposite of most methods here; callers must watch
	 * the argument order since both are ints.
	 */
	public EcEcmiGetApcParamRspS getApcSupportSystemAvailable(int transactionId, int clientId) throws FroRequestFailedException, FroNotAccessibleException {
		MessageLog.traceEnter(getClass(), "getApcSupportSystemAvailable()");
		EcEcmiGetApcParamReqS reqSig = new EcEcmiGetApcParamReqS(transactionId, clientId);
		return (EcEcmiGetApcParamRspS) sendAndRec(reqSig);
	}

	/**
	 * Returns only backplanePid from the response, so the rest of the reply is not visible to the
	 * caller.
	 */
	public String getBackplanePid(int clientId, int transactionId) throws FroRequestFailedException, FroNotAccessibleException {
		MessageLog.traceEnter(getClass(), "getBackplanePid()");
		EqcGetBackplanePidReqS reqSig = new EqcGetBackplanePidReqS(clientId, transactionId);
		EqcGetBackplanePidRspS rspSig = (EqcGetBackplanePidRspS) sendAndRec(reqSig);
		return rspSig.backplanePid;
	}

	public EcGetRbsFeatLicStateRspS getRbsFeatLicState(int clientId, int transactionId) throws FroRequestFailedException, FroNotAccessibleException {
		MessageLog.traceEnter(getClass(), "getRbsFeatLicState()");
		EcGetRbsFeatLicStateReqS reqSig = new EcGetRbsFeatLicStateReqS(clientId, transactionId);
		return (EcGetRbsFeatLicStateRspS) sendAndRec(reqSig);
	}

	public void setAntennaFeatureState(int clientId, int transactionId, int featureId, int featureState) throws FroRequestFailedException, FroNotAccessibleException {
		MessageLog.traceEnter(getClass(), "setAntennaFeatureState()");
		EqcSetAntennaFeatureStateReqS reqSig = new EqcSetAntennaFeatureStateReqS(clientId, transactionId, featureId, featureState);
		// The reply is discarded; the caller sees only what sendAndRec throws.
		sendAndRec(reqSig);
	}

	/**
	 * Same transactionId-first order as getApcSupportSystemAvailable.
	 */
	public void setApcSupportSystemAvailable(int transactionId, int clientId, int supportSystemAvailable) throws FroRequestFailedException, FroNotAccessibleException {
		MessageLog.traceEnter(getClass(), "setApcSupportSystemAvailable()");
		EcEcmiSetApcParamReqS reqSig = new EcEcmiSetApcParamReqS(transactionId, clientId, supportSystemAvailable);
		sendAndRec(reqSig);
	}

	public void setBackplanePid(int clientId, int transactionId, String backplanePid) throws FroRequestFailedException, FroNotAccessibleException {
		MessageLog.traceEnter(getClass(), "setBackplanePid()");
		// backplanePid is handed to the request as given; this method does not check it.
		EqcSetBackplanePidReqS reqSig = new EqcSetBackplanePidReqS(clientId, transactionId, backplanePid);
		sendAndRec(reqSig);
	}
}
