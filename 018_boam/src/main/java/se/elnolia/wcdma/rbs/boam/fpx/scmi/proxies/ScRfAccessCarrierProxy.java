/*
 * Sends the carrier-level requests of the RF access resource manager service and returns their
 * replies. Each public method builds one request signal from its arguments and passes it to the
 * inherited sendAndRec. Where the caller needs data back, the method casts the reply to the
 * matching response signal; otherwise it drops the reply. One shared instance is created lazily by
 * instance(). It is bound to the same service name as ScRfAccessProxy, so the two proxies split
 * the requests of one service between them. ensureResponse treats result 0 as success and hands
 * any other result to ScErrorCodeMaper.
 */
package se.elnolia.wcdma.rbs.boam.fpx.scmi.proxies;

import se.elnolia.wcdma.rbs.boam.common.FroNotAccessibleException;
import se.elnolia.wcdma.rbs.boam.common.FroRequestFailedException;
import se.elnolia.wcdma.rbs.boam.common.log.MessageLog;
import se.elnolia.wcdma.rbs.boam.fpx.common.ServiceNames;
import se.elnolia.wcdma.rbs.boam.fpx.proxies.FroProxy;
import se.elnolia.wcdma.rbs.boam.fpx.scmi.sigs.LrsRfapAddCarrierReqS;
import se.elnolia.wcdma.rbs.boam.fpx.scmi.sigs.LrsRfapAddCarrierRspS;
import se.elnolia.wcdma.rbs.boam.fpx.scmi.sigs.LrsRfapAvpowerOffReqS;
import se.elnolia.wcdma.rbs.boam.fpx.scmi.sigs.LrsRfapAvpowerOffRspS;
import se.elnolia.wcdma.rbs.boam.fpx.scmi.sigs.LrsRfapAvpowerOnReqS;
import se.elnolia.wcdma.rbs.boam.fpx.scmi.sigs.LrsRfapAvpowerOnRspS;
import se.elnolia.wcdma.rbs.boam.fpx.scmi.sigs.LrsRfapGetAvpowerReqS;
import se.elnolia.wcdma.rbs.boam.fpx.scmi.sigs.LrsRfapGetAvpowerRspS;
import se.elnolia.wcdma.rbs.boam.fpx.scmi.sigs.LrsStartFmPowMeasReqS;
import se.elnolia.wcdma.rbs.boam.fpx.scmi.sigs.LrsStartFmPowMeasRspS;

/**
 * Proxy of the cell carriers of the RF access points: power measurement and available power.
 */
public class ScRfAccessCarrierProxy extends FroProxy {

	/**
	 * Stays null until the first call of instance(). After that it is never reassigned, because
	 * the field is private and only instance() writes to it, and only while it is null.
	 */
	private static ScRfAccessCarrierProxy theOneAndOnly = null;

	/** The name of the service that this proxy is used for. */
	private static final String SERVICE_NAME = ServiceNames.LRS_RC_RF_ACCESS_RES_MGR;

	private ScRfAccessCarrierProxy() {
		super(SERVICE_NAME);
	}

	/**
	 * synchronized, so two threads making the first call at the same moment cannot each build
	 * their own instance.
	 */
	public static synchronized ScRfAccessCarrierProxy instance() {
		if (theOneAndOnly == null) {
			theOneAndOnly = new ScRfAccessCarrierProxy();
		}
		return theOneAndOnly;
	}

	public LrsRfapAddCarrierRspS rfapAddCarrier(int transactionId, int clientId, int rfapFroId, int cellCarrierFroId, int aiReallocation) throws FroRequestFailedException, FroNotAccessibleException {
		MessageLog.traceEnter(getClass(), "rfapAddCarrier()");
		LrsRfapAddCarrierReqS reqSig = new LrsRfapAddCarrierReqS(transactionId, clientId, rfapFroId, cellCarrierFroId, aiReallocation);
		// The cast requires sendAndRec to return an LrsRfapAddCarrierRspS; any other signal type
		// throws ClassCastException here instead of reaching the caller.
		return (LrsRfapAddCarrierRspS) sendAndRec(reqSig);
	}

	/**
	 * Unlike rfapAddCarrier, this request carries no transaction id, only the client, the RF
	 * access point and the frequency plane.
	 */
	public LrsStartFmPowMeasRspS rfPowMeas(int clientId, int rfapFroId, int frequencyPlane) throws FroRequestFailedException, FroNotAccessibleException {
		MessageLog.traceEnter(getClass(), "rfPowMeas()");
		LrsStartFmPowMeasReqS reqSig = new LrsStartFmPowMeasReqS(clientId, rfapFroId, frequencyPlane);
		return (LrsStartFmPowMeasRspS) sendAndRec(reqSig);
	}

	public void avpowerOn(int clientId, int rfapFroId, int cellCarrierFroId) throws FroRequestFailedException, FroNotAccessibleException {
		MessageLog.traceEnter(getClass(), "avpowerOn()");
		LrsRfapAvpowerOnReqS reqSig = new LrsRfapAvpowerOnReqS(clientId, rfapFroId, cellCarrierFroId);
		// The reply is dropped, so a caller learns of a failure only through the declared
		// exceptions.
		sendAndRec(reqSig);
	}

	public void avpowerOff(int clientId, int rfapFroId, int cellCarrierFroId) throws FroRequestFailedException, FroNotAccessibleException {
		MessageLog.traceEnter(getClass(), "avpowerOff()");
		LrsRfapAvpowerOffReqS reqSig = new LrsRfapAvpowerOffReqS(clientId, rfapFroId, cellCarrierFroId);
		sendAndRec(reqSig);
	}

	/**
	 * Sends LrsRfapGetAvpowerReqS and returns the LrsRfapGetAvpowerRspS as received, with no check
	 * of its fields here.
	 */
	public LrsRfapGetAvpowerRspS getPowLimSwitchOn(int clientId, int rfapFroId, int cellCarrierFroId) throws FroRequestFailedException, FroNotAccessibleException {
		MessageLog.traceEnter(getClass(), "getPowLimSwitchOn()");
		LrsRfapGetAvpowerReqS reqSig = new LrsRfapGetAvpowerReqS(clientId, rfapFroId, cellCarrierFroId);
		return (LrsRfapGetAvpowerRspS) sendAndRec(reqSig);
	}

	/**
	 * The service sends no indications that this proxy subscribes to.
	 */
	public void subscribeToFroNotification() {
	}

	/**
	 * Only result 0 is success; ScErrorCodeMaper turns any other into the exception of the service's
	 * error code.
	 */
	public void ensureResponse(String aRequest, int result, int errorCode) throws FroRequestFailedException, FroNotAccessibleException {
		// A result of 0 returns at once, and errorCode is then ignored. For example, result 0 with
		// errorCode 5 still counts as success.
		if (result == 0) {
			return;
		}
		ScErrorCodeMaper.throwFroRequestFailedException(getServiceName(), aRequest, result, errorCode);
	}
}
