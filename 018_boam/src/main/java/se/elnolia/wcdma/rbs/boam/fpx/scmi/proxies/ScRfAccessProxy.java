/*
 * Sends the RF access point and antenna branch requests of the RF access resource manager service,
 * and forwards PM measurement calls. Each request method builds one request signal, passes it to
 * the inherited sendAndRec, and either casts the reply to its response type or drops it. Most
 * requests carry a transaction id and a client id, so several requests from different clients can
 * be told apart. The ProxyScanner methods keep no state of their own; they forward every call
 * unchanged to the shared ChcMeasurementProxy instance. Like ScRfAccessCarrierProxy, this proxy is
 * a lazily created singleton bound to the same service name.
 */
package se.elnolia.wcdma.rbs.boam.fpx.scmi.proxies;

import se.elnolia.wcdma.rbs.boam.common.FroNotAccessibleException;
import se.elnolia.wcdma.rbs.boam.common.FroRequestFailedException;
import se.elnolia.wcdma.rbs.boam.common.log.MessageLog;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.wcdma.rbs.boam.fpx.chmi.proxies.ChcMeasurementProxy;
import se.elnolia.wcdma.rbs.boam.fpx.common.ServiceNames;
import se.elnolia.wcdma.rbs.boam.fpx.proxies.ScannedValue;
import se.elnolia.wcdma.rbs.boam.fpx.proxies.FroProxy;
import se.elnolia.wcdma.rbs.boam.fpx.scmi.sigs.LrsCreateRfapReqS;
import se.elnolia.wcdma.rbs.boam.fpx.scmi.sigs.LrsCreateRfapRspS;
import se.elnolia.wcdma.rbs.boam.fpx.scmi.sigs.LrsDeleteRfapReqS;
import se.elnolia.wcdma.rbs.boam.fpx.scmi.sigs.LrsDeleteRfapRspS;
import se.elnolia.wcdma.rbs.boam.fpx.scmi.sigs.LrsInitRfapReqS;
import se.elnolia.wcdma.rbs.boam.fpx.scmi.sigs.LrsInitRfapRspS;
import se.elnolia.wcdma.rbs.boam.fpx.scmi.sigs.LrsInitSectorGetParamReqS;
import se.elnolia.wcdma.rbs.boam.fpx.scmi.sigs.LrsInitSectorGetParamRspS;
import se.elnolia.wcdma.rbs.boam.fpx.scmi.sigs.LrsRfapCreateAbReqS;
import se.elnolia.wcdma.rbs.boam.fpx.scmi.sigs.LrsRfapCreateAbRspS;
import se.elnolia.wcdma.rbs.boam.fpx.scmi.sigs.LrsRfapDeleteAbReqS;
import se.elnolia.wcdma.rbs.boam.fpx.scmi.sigs.LrsRfapDeleteAbRspS;
import se.elnolia.wcdma.rbs.boam.fpx.scmi.sigs.LrsRfapGetParamAbReqS;
import se.elnolia.wcdma.rbs.boam.fpx.scmi.sigs.LrsRfapGetParamAbRspS;
import se.elnolia.wcdma.rbs.boam.fpx.scmi.sigs.LrsRfapSetAntennaSupReqS;
import se.elnolia.wcdma.rbs.boam.fpx.scmi.sigs.LrsRfapSetAntennaSupRspS;
import se.elnolia.wcdma.rbs.boam.fpx.scmi.sigs.LrsRfapSetFqbandReqS;
import se.elnolia.wcdma.rbs.boam.fpx.scmi.sigs.LrsRfapSetFqbandRspS;
import se.elnolia.wcdma.rbs.boam.fpx.scmi.sigs.LrsRfapSetMaxUlGainReqS;
import se.elnolia.wcdma.rbs.boam.fpx.scmi.sigs.LrsRfapSetMaxUlGainRspS;
import se.elnolia.wcdma.rbs.boam.fpx.scmi.sigs.LrsSectorGetParamReqS;
import se.elnolia.wcdma.rbs.boam.fpx.scmi.sigs.LrsSectorGetParamRspS;
import se.elnolia.wcdma.rbs.boam.fpx.scmi.sigs.LrsUninitRfapReqS;
import se.elnolia.wcdma.rbs.boam.fpx.scmi.sigs.LrsUninitRfapRspS;
import se.elnolia.wcdma.rbs.boam.pms.iface.ProxyScanner;

/**
 * Proxy of the RF access resource manager: the RF access points of the sectors and their antenna branches.
 */
public class ScRfAccessProxy extends FroProxy implements ProxyScanner {

	/**
	 * Written only by instance(), and only while it is still null, so once created the instance
	 * lasts for the life of the class.
	 */
	private static ScRfAccessProxy theOneAndOnly = null;

	/** The name of the service that this proxy is used for. */
	private static final String SERVICE_NAME = ServiceNames.LRS_RC_RF_ACCESS_RES_MGR;

	private ScRfAccessProxy() {
		super(SERVICE_NAME);
	}

	/**
	 * synchronized, so that concurrent first calls cannot create two proxies that would each talk
	 * to the service.
	 */
	public static synchronized ScRfAccessProxy instance() {
		if (theOneAndOnly == null) {
			theOneAndOnly = new ScRfAccessProxy();
		}
		return theOneAndOnly;
	}

	/**
	 * createRfap is the only request here that carries a String, the sector name. The response is
	 * cast, so sendAndRec must return an LrsCreateRfapRspS or a ClassCastException follows.
	 */
	public LrsCreateRfapRspS createRfap(int transactionId, int clientId, int sectorFroId, int maxInternalUlGainOn, String sectorName) throws FroRequestFailedException, FroNotAccessibleException {
		MessageLog.traceEnter(getClass(), "createRfap()");
		LrsCreateRfapReqS reqSig = new LrsCreateRfapReqS(transactionId, clientId, sectorFroId, maxInternalUlGainOn, sectorName);
		return (LrsCreateRfapRspS) sendAndRec(reqSig);
	}

	/**
	 * The reply is dropped. Success means only that sendAndRec returned without throwing.
	 */
	public void deleteRfap(int transactionId, int clientId, int rfapFroId) throws FroRequestFailedException, FroNotAccessibleException {
		MessageLog.traceEnter(getClass(), "deleteRfap()");
		LrsDeleteRfapReqS reqSig = new LrsDeleteRfapReqS(transactionId, clientId, rfapFroId);
		sendAndRec(reqSig);
	}

	/**
	 * band, tmaProperties and mixedModeRadio go into the request as given; no range is checked on
	 * this side.
	 */
	public LrsInitRfapRspS initRfap(int transactionId, int clientId, int rfapFroId, int band, int tmaProperties, int mixedModeRadio) throws FroRequestFailedException, FroNotAccessibleException {
		MessageLog.traceEnter(getClass(), "initRfap()");
		LrsInitRfapReqS reqSig = new LrsInitRfapReqS(transactionId, clientId, rfapFroId, band, tmaProperties, mixedModeRadio);
		return (LrsInitRfapRspS) sendAndRec(reqSig);
	}

	/**
	 * Like deleteRfap, this sends a reply-less call for the caller: failures surface only as
	 * exceptions.
	 */
	public void uninitRfap(int transactionId, int clientId, int rfapFroId) throws FroRequestFailedException, FroNotAccessibleException {
		MessageLog.traceEnter(getClass(), "uninitRfap()");
		LrsUninitRfapReqS reqSig = new LrsUninitRfapReqS(transactionId, clientId, rfapFroId);
		sendAndRec(reqSig);
	}

	/**
	 * Takes the same three ids as sectorGetParam but sends a different signal type and gets a
	 * different response type back. Pick the method by the response the caller needs.
	 */
	public LrsInitSectorGetParamRspS initSectorGetParam(int transactionId, int clientId, int rfapFroId) throws FroRequestFailedException, FroNotAccessibleException {
		MessageLog.traceEnter(getClass(), "initSectorGetParam()");
		LrsInitSectorGetParamReqS reqSig = new LrsInitSectorGetParamReqS(transactionId, clientId, rfapFroId);
		return (LrsInitSectorGetParamRspS) sendAndRec(reqSig);
	}

	public LrsSectorGetParamRspS sectorGetParam(int transactionId, int clientId, int rfapFroId) throws FroRequestFailedException, FroNotAccessibleException {
		MessageLog.traceEnter(getClass(), "sectorGetParam()");
		LrsSectorGetParamReqS reqSig = new LrsSectorGetParamReqS(transactionId, clientId, rfapFroId);
		return (LrsSectorGetParamRspS) sendAndRec(reqSig);
	}

	/**
	 * Note the argument order: fqBandHighEdge comes before fqBandLowEdge here, while rfapSetFqband
	 * takes the low edge first. Swapping them at a call site still compiles, because both are int.
	 */
	public void rfapCreateAb(int transactionId, int clientId, int rfapFroId, int antennaBranch, int antennaSupervisionThreshold, int antennaType, int fqBandHighEdge, int fqBandLowEdge) throws FroRequestFailedException, FroNotAccessibleException {
		MessageLog.traceEnter(getClass(), "rfapCreateAb()");
		LrsRfapCreateAbReqS reqSig = new LrsRfapCreateAbReqS(transactionId, clientId, rfapFroId, antennaBranch, antennaSupervisionThreshold, antennaType, fqBandHighEdge, fqBandLowEdge);
		sendAndRec(reqSig);
	}

	/**
	 * An antenna branch is addressed by the RF access point id together with the branch number,
	 * and the same pair is used by rfapSetAntennaSup and rfapSetFqband.
	 */
	public void rfapDeleteAb(int transactionId, int clientId, int rfapFroId, int antennaBranch) throws FroRequestFailedException, FroNotAccessibleException {
		MessageLog.traceEnter(getClass(), "rfapDeleteAb()");
		LrsRfapDeleteAbReqS reqSig = new LrsRfapDeleteAbReqS(transactionId, clientId, rfapFroId, antennaBranch);
		sendAndRec(reqSig);
	}

	/**
	 * Addressed by the RF access point alone, with no branch number, unlike the other antenna
	 * branch requests.
	 */
	public LrsRfapGetParamAbRspS rfapGetParamAb(int transactionId, int clientId, int rfapFroId) throws FroRequestFailedException, FroNotAccessibleException {
		MessageLog.traceEnter(getClass(), "rfapGetParamAb()");
		LrsRfapGetParamAbReqS reqSig = new LrsRfapGetParamAbReqS(transactionId, clientId, rfapFroId);
		return (LrsRfapGetParamAbRspS) sendAndRec(reqSig);
	}

	/**
	 * Changes only the supervision threshold of an existing branch. The other values set by
	 * rfapCreateAb are not resent.
	 */
	public void rfapSetAntennaSup(int transactionId, int clientId, int rfapFroId, int antennaBranch, int antennaSupervisionThreshold) throws FroRequestFailedException, FroNotAccessibleException {
		MessageLog.traceEnter(getClass(), "rfapSetAntennaSup()");
		LrsRfapSetAntennaSupReqS reqSig = new LrsRfapSetAntennaSupReqS(transactionId, clientId, rfapFroId, antennaBranch, antennaSupervisionThreshold);
		sendAndRec(reqSig);
	}

	/**
	 * Low edge first, then high edge; rfapCreateAb takes them the other way round.
	 */
	public void rfapSetFqband(int transactionId, int clientId, int rfapFroId, int antennaBranch, int fqBandLowEdge, int fqBandHighEdge) throws FroRequestFailedException, FroNotAccessibleException {
		MessageLog.traceEnter(getClass(), "rfapSetFqband()");
		LrsRfapSetFqbandReqS reqSig = new LrsRfapSetFqbandReqS(transactionId, clientId, rfapFroId, antennaBranch, fqBandLowEdge, fqBandHighEdge);
		sendAndRec(reqSig);
	}

	/**
	 * Sends the same maxInternalUlGainOn value that createRfap takes, for an RF access point that
	 * already exists.
	 */
	public void rfapSetSetMaxUlGain(int transactionId, int clientId, int rfapFroId, int maxInternalUlGainOn) throws FroRequestFailedException, FroNotAccessibleException {
		MessageLog.traceEnter(getClass(), "rfapSetSetMaxUlGain()");
		LrsRfapSetMaxUlGainReqS reqSig = new LrsRfapSetMaxUlGainReqS(transactionId, clientId, rfapFroId, maxInternalUlGainOn);
		sendAndRec(reqSig);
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
		// Result 0 returns without looking at errorCode. Any other value, including a negative
		// one, goes to the mapper together with the service name and the request text.
		if (result == 0) {
			return;
		}
		ScErrorCodeMaper.throwFroRequestFailedException(getServiceName(), aRequest, result, errorCode);
	}

	/**
	 * The PM counters of an antenna branch (on its RF access point) are measured as the node's PM
	 * measurements (ChcMeasurementProxy): start, stop and read go there.
	 */
	public void pmsStart(String name, int granularityPeriod, int froId, int bbPoolId, int[] additionalInfo) throws MoAccessException {
		ChcMeasurementProxy.instance().pmsStart(name, granularityPeriod, froId, bbPoolId, additionalInfo);
	}

	/**
	 * Forwards to the same ChcMeasurementProxy singleton as pmsStart, so the measurement should be
	 * stopped with the same name, ids and additionalInfo it was started with.
	 */
	public void pmsStop(String name, int froId, int bbPoolId, int[] additionalInfo) throws MoAccessException {
		ChcMeasurementProxy.instance().pmsStop(name, froId, bbPoolId, additionalInfo);
	}

	/**
	 * Returns the ChcMeasurementProxy array unchanged; this proxy adds no filtering or conversion.
	 */
	public ScannedValue[] getPmsAttribute(String name, int froId, int bbPoolId, int[] additionalInfo) throws MoAccessException {
		return ChcMeasurementProxy.instance().getPmsAttribute(name, froId, bbPoolId, additionalInfo);
	}
}
