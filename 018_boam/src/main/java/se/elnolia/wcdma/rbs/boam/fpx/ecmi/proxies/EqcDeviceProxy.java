/*
 * Reads and sets the maximum total output power of a TPA device through the board device handler
 * service, using one shared, lazily created proxy. Both calls log entry, send a request signal
 * through the inherited sendAndRec and return the typed reply. Before returning, the read also
 * passes the reply's result and errorCode to ensureResponse. The set returns its reply without
 * that step.
 */
package se.elnolia.wcdma.rbs.boam.fpx.ecmi.proxies;

import se.elnolia.wcdma.rbs.boam.common.FroNotAccessibleException;
import se.elnolia.wcdma.rbs.boam.common.FroRequestFailedException;
import se.elnolia.wcdma.rbs.boam.common.log.MessageLog;
import se.elnolia.wcdma.rbs.boam.fpx.common.ServiceNames;
import se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs.EcGetTpaDeviceParamReqS;
import se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs.EcGetTpaDeviceParamRspS;
import se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs.EcSetTpaDevicePowerReqS;
import se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs.EcSetTpaDevicePowerRspS;

/**
 * Proxy of the devices of the board device handler: the TPA device's maximum total output power.
 */
public class EqcDeviceProxy extends EcGenericProxy {

	/**
	 * Null until the first instance() call stores the shared proxy here.
	 */
	private static EqcDeviceProxy theOneAndOnly = null;

	/** The name of the service that this proxy is used for. */
	private static final String SERVICE_NAME = ServiceNames.EQC_BDH_BOARD_DEVICE_HANDLER;

	private EqcDeviceProxy() {
		super(SERVICE_NAME);
	}

	/**
	 * synchronized, so that concurrent first callers cannot create two proxies.
	 */
	public static synchronized EqcDeviceProxy instance() {
		if (theOneAndOnly == null) {
			theOneAndOnly = new EqcDeviceProxy();
		}
		return theOneAndOnly;
	}

	/**
	 * @return the TPA device's parameters (its maximum total output power)
	 */
	public EcGetTpaDeviceParamRspS getMaxTotalOutputPower(long transactionId, int clientId, int deviceFroId)
			throws FroRequestFailedException, FroNotAccessibleException {
		MessageLog.traceEnter(getClass(), "getMaxTotalOutputPower()");
		EcGetTpaDeviceParamReqS reqSig = new EcGetTpaDeviceParamReqS(transactionId, clientId, deviceFroId);
		// The cast throws ClassCastException if the reply is not an EcGetTpaDeviceParamRspS.
		EcGetTpaDeviceParamRspS rsp = (EcGetTpaDeviceParamRspS) sendAndRec(reqSig);
		// result is narrowed to int for ensureResponse, and rsp is returned only if that call
		// comes back without throwing.
		ensureResponse("getMaxTotalOutputPower", (int) rsp.result, rsp.errorCode);
		return rsp;
	}

	/**
	 * Sets the TPA device's maximum total output power.
	 */
	public EcSetTpaDevicePowerRspS setMaxTotalOutputPower(long transactionId, int clientId, int deviceFroId,
			int maxTotalOutputPower) throws FroRequestFailedException, FroNotAccessibleException {
		MessageLog.traceEnter(getClass(), "setMaxTotalOutputPower()");
		EcSetTpaDevicePowerReqS reqSig = new EcSetTpaDevicePowerReqS(transactionId, clientId, deviceFroId,
				maxTotalOutputPower);
		// This reply is returned without going through ensureResponse, so any check of its result
		// is left to the caller.
		return (EcSetTpaDevicePowerRspS) sendAndRec(reqSig);
	}
}
