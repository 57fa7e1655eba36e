/*
 * Client of one FRO service, EqcRrhRadioResourceHandler, shared through a lazily created
 * singleton. Each create, delete, get and set call builds its request signal from the caller's
 * transaction id, client id and FRO or pool id, and passes it to sendAndRec from ChcGenericProxy.
 * Failures surface as the declared FroRequestFailedException or FroNotAccessibleException. The PM
 * methods hold no state of their own and forward unchanged to the ChcMeasurementProxy singleton,
 * which is how this class fulfils ProxyScanner.
 */
package se.elnolia.wcdma.rbs.boam.fpx.chmi.proxies;

import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.wcdma.rbs.boam.common.FroNotAccessibleException;
import se.elnolia.wcdma.rbs.boam.common.FroRequestFailedException;
import se.elnolia.wcdma.rbs.boam.common.log.MessageLog;
import se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs.ChcBbpParamsT;
import se.elnolia.wcdma.rbs.boam.fpx.proxies.ScannedValue;
import se.elnolia.wcdma.rbs.boam.pms.iface.ProxyScanner;
import se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs.ChcGetBbpParamReqS;
import se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs.ChcGetBbpParamRspS;
import se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs.ChcSetBbpParamReqS;
import se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs.ChcSetBbpParamRspS;
import se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs.EqcCreateDlbbpReqS;
import se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs.EqcCreateDlbbpRspS;
import se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs.EqcCreateUlbbpReqS;
import se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs.EqcCreateUlbbpRspS;
import se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs.EqcDeleteDlbbpReqS;
import se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs.EqcDeleteDlbbpRspS;
import se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs.EqcDeleteUlbbpReqS;
import se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs.EqcDeleteUlbbpRspS;

/**
 * Proxy of the baseband pool FROs (downlink and uplink) of the radio resource handler.
 */
public class ChcBbpProxy extends ChcGenericProxy implements ProxyScanner {

	/**
	 * Assigned only inside instance(). Reading it only through that synchronized method means
	 * concurrent first calls build a single proxy.
	 */
	private static ChcBbpProxy theOneAndOnly = null;

	/** The name of the service that this proxy is used for. */
	private static final String SERVICE_NAME = "EqcRrhRadioResourceHandler";

	/**
	 * Being private, this constructor leaves instance() as the only way to get a proxy. The super
	 * call binds the proxy to SERVICE_NAME.
	 */
	private ChcBbpProxy() {
		super(SERVICE_NAME);
	}

	/**
	 * The method locks on the class, so the null check and the assignment happen together, at the
	 * cost of taking the lock on every call.
	 */
	public static synchronized ChcBbpProxy instance() {
		if (theOneAndOnly == null) {
			theOneAndOnly = new ChcBbpProxy();
		}
		return theOneAndOnly;
	}

	public EqcCreateDlbbpRspS createDlbbp(int transactionId, long clientId, int dlbbpId) throws FroRequestFailedException, FroNotAccessibleException {
		MessageLog.traceEnter(getClass(), "createDlbbp()");
		EqcCreateDlbbpReqS reqSig = new EqcCreateDlbbpReqS(transactionId, clientId, dlbbpId);
		// The response is cast to the expected type; a response of any other type ends in a
		// ClassCastException.
		return (EqcCreateDlbbpRspS) sendAndRec(reqSig);
	}

	public EqcCreateUlbbpRspS createUlbbp(int transactionId, int clientId, int ulbbpId) throws FroRequestFailedException, FroNotAccessibleException {
		MessageLog.traceEnter(getClass(), "createUlbbp()");
		EqcCreateUlbbpReqS reqSig = new EqcCreateUlbbpReqS(transactionId, clientId, ulbbpId);
		return (EqcCreateUlbbpRspS) sendAndRec(reqSig);
	}

	public void deleteDlbbp(int transactionId, long clientId, int dlbbpFroId) throws FroRequestFailedException, FroNotAccessibleException {
		MessageLog.traceEnter(getClass(), "deleteDlbbp()");
		EqcDeleteDlbbpReqS reqSig = new EqcDeleteDlbbpReqS(transactionId, clientId, dlbbpFroId);
		// The delete calls discard the response, so success shows only as returning without an
		// exception.
		sendAndRec(reqSig);
	}

	public void deleteUlbbp(int transactionId, int clientId, int ulbbpFroId) throws FroRequestFailedException, FroNotAccessibleException {
		MessageLog.traceEnter(getClass(), "deleteUlbbp()");
		EqcDeleteUlbbpReqS reqSig = new EqcDeleteUlbbpReqS(transactionId, clientId, ulbbpFroId);
		sendAndRec(reqSig);
	}

	/**
	 * The request names only the pool FRO, and the caller receives the response's whole params
	 * struct rather than a single number.
	 */
	public ChcBbpParamsT getMaxNumADchReservation(int transactionId, long clientId, int bbpFroId) throws FroRequestFailedException, FroNotAccessibleException {
		MessageLog.traceEnter(getClass(), "getMaxNumADchReservation()");
		ChcGetBbpParamReqS reqSig = new ChcGetBbpParamReqS(transactionId, clientId, bbpFroId);
		ChcGetBbpParamRspS rspSig = (ChcGetBbpParamRspS) sendAndRec(reqSig);
		return rspSig.params;
	}

	public void setMaxNumADchReservation(int transactionId, long clientId, int bbpFroId, int maxNumADchReservation) throws FroRequestFailedException, FroNotAccessibleException {
		MessageLog.traceEnter(getClass(), "setMaxNumADchReservation()");
		ChcSetBbpParamReqS reqSig = new ChcSetBbpParamReqS(transactionId, clientId, bbpFroId, maxNumADchReservation);
		// The new value travels in the set request itself, and the response is not read.
		sendAndRec(reqSig);
	}

	/**
	 * The PM counters of the base band pools are measured as the node's PM measurements
	 * (ChcMeasurementProxy): start, stop and read go there.
	 */
	public void pmsStart(String name, int granularityPeriod, int froId, int bbPoolId, int[] additionalInfo) throws MoAccessException {
		// All arguments reach the measurement proxy unchanged, and this proxy's own service is not
		// contacted.
		ChcMeasurementProxy.instance().pmsStart(name, granularityPeriod, froId, bbPoolId, additionalInfo);
	}

	public void pmsStop(String name, int froId, int bbPoolId, int[] additionalInfo) throws MoAccessException {
		ChcMeasurementProxy.instance().pmsStop(name, froId, bbPoolId, additionalInfo);
	}

	public ScannedValue[] getPmsAttribute(String name, int froId, int bbPoolId, int[] additionalInfo) throws MoAccessException {
		return ChcMeasurementProxy.instance().getPmsAttribute(name, froId, bbPoolId, additionalInfo);
	}
}
