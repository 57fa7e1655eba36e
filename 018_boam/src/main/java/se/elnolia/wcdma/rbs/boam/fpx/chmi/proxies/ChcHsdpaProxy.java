/*
 * Each public method turns its arguments into exactly one request signal for the HSDPA resource
 * manager service and hands it to the inherited sendAndRec. It then either drops the reply or
 * casts it to the matching response type and returns it, so every call is one request and one
 * reply. Only one instance exists; instance() creates it on first use, and its constructor
 * subscribes it to the created and deleted HS-DSCH indications on boamSignalPort. The proxy keeps
 * no state of its own between calls, so every get method asks the service again. The three
 * ProxyScanner methods pass straight through to the ChcMeasurementProxy singleton.
 */
package se.elnolia.wcdma.rbs.boam.fpx.chmi.proxies;

import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.wcdma.rbs.boam.common.FroNotAccessibleException;
import se.elnolia.wcdma.rbs.boam.common.FroRequestFailedException;
import se.elnolia.wcdma.rbs.boam.common.log.MessageLog;
import se.elnolia.wcdma.rbs.boam.fpx.proxies.ScannedValue;
import se.elnolia.wcdma.rbs.boam.pms.iface.ProxyScanner;
import se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs.ChcHsdpaRbsGetRecBitsReqS;
import se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs.ChcHsdpaRbsGetRecBitsRspS;
import se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs.ChcHsdpaRbsStartPmReqS;
import se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs.ChcHsdpaRbsStartPmRspS;
import se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs.ChcHsdpaRbsStopPmReqS;
import se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs.ChcHsdpaRbsStopPmRspS;
import se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs.ChcHsdpaSetEnhancedL2ReqS;
import se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs.ChcHsdpaSetEnhancedL2RspS;
import se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs.ChcHsdpaSetMcInactContReqS;
import se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs.ChcHsdpaSetMcInactContRspS;
import se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs.ChcSetFDpchSrbOnHsReqS;
import se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs.ChcSetFDpchSrbOnHsRspS;
import se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs.ChcStartPmReqS;
import se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs.ChcStartPmRspS;
import se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs.ChcStopPmReqS;
import se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs.ChcStopPmRspS;
import se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs.LrsHsdpaGetCarrierParamReqS;
import se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs.LrsHsdpaGetCarrierParamRspS;
import se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs.LrsHsdpaGetCellParamReqS;
import se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs.LrsHsdpaGetCellParamRspS;
import se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs.LrsHsdpaGetDltmReqS;
import se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs.LrsHsdpaGetDltmRspS;
import se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs.LrsHsdpaGetFixbufReqS;
import se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs.LrsHsdpaGetFixbufRspS;
import se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs.LrsHsdpaGetHsdschParamReqS;
import se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs.LrsHsdpaGetHsdschParamRspS;
import se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs.LrsHsdpaGetHspnReqS;
import se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs.LrsHsdpaGetHspnRspS;
import se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs.LrsHsdpaGetRbsParamReqS;
import se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs.LrsHsdpaGetRbsParamRspS;
import se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs.LrsHsdpaGetRdbtReqS;
import se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs.LrsHsdpaGetRdbtRspS;
import se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs.LrsHsdpaHsdschCreatedIndS;
import se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs.LrsHsdpaHsdschDeletedIndS;
import se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs.LrsHsdpaReleaseFixbufReqS;
import se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs.LrsHsdpaReleaseFixbufRspS;
import se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs.LrsHsdpaSet16QamReqS;
import se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs.LrsHsdpaSet16QamRspS;
import se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs.LrsHsdpaSet64QamReqS;
import se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs.LrsHsdpaSet64QamRspS;
import se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs.LrsHsdpaSetAllocTypeReqS;
import se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs.LrsHsdpaSetAllocTypeRspS;
import se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs.LrsHsdpaSetCarrierParamReqS;
import se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs.LrsHsdpaSetCarrierParamRspS;
import se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs.LrsHsdpaSetCodeIdReqS;
import se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs.LrsHsdpaSetCodeIdRspS;
import se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs.LrsHsdpaSetFixbufReqS;
import se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs.LrsHsdpaSetFixbufRspS;
import se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs.LrsHsdpaSetFlexSchedReqS;
import se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs.LrsHsdpaSetFlexSchedRspS;
import se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs.LrsHsdpaSetImprLinkAdaptReqS;
import se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs.LrsHsdpaSetImprLinkAdaptRspS;
import se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs.LrsHsdpaSetIncrRedReqS;
import se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs.LrsHsdpaSetIncrRedRspS;
import se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs.LrsHsdpaSetMinBitRateReqS;
import se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs.LrsHsdpaSetMinBitRateRspS;
import se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs.LrsHsdpaStartDltmReqS;
import se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs.LrsHsdpaStartDltmRspS;
import se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs.LrsHsdpaStartHspnReqS;
import se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs.LrsHsdpaStartHspnRspS;
import se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs.LrsHsdpaStartRdbtReqS;
import se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs.LrsHsdpaStartRdbtRspS;
import se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs.LrsHsdpaStopDltmReqS;
import se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs.LrsHsdpaStopDltmRspS;
import se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs.LrsHsdpaStopHspnReqS;
import se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs.LrsHsdpaStopHspnRspS;
import se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs.LrsHsdpaStopRdbtReqS;
import se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs.LrsHsdpaStopRdbtRspS;
import se.elnolia.wcdma.rbs.boam.fpx.common.ServiceNames;

/**
 * Proxy of the HSDPA resource manager: the HS-DSCH resources of the cell carriers, their test
 * transmissions and measurements, and the RBS-wide HSDPA features.
 */
public class ChcHsdpaProxy extends ChcGenericProxy implements ProxyScanner {

	/**
	 * Set by the first instance() call and never cleared, so from then on the same proxy, with its
	 * one set of signal observers, serves every caller.
	 */
	private static ChcHsdpaProxy theOneAndOnly = null;

	/** The name of the service that this proxy is used for. */
	private static final String SERVICE_NAME = ServiceNames.LRS_HSDPA_RES_MGR;

	/**
	 * Private so that only instance() builds the proxy, which keeps the observer registrations
	 * below tied to a single object.
	 */
	private ChcHsdpaProxy() {
		super(SERVICE_NAME);
		// Both subscriptions are made in the constructor, which runs once, so they exist from the
		// first instance() call onward and are never added twice.
		boamSignalPort.addSignalObserver(this, LrsHsdpaHsdschCreatedIndS.class);
		boamSignalPort.addSignalObserver(this, LrsHsdpaHsdschDeletedIndS.class);
	}

	/**
	 * Synchronized so that two threads calling at the same time cannot both see null and build two
	 * proxies; every later call just returns the stored object.
	 */
	public static synchronized ChcHsdpaProxy instance() {
		if (theOneAndOnly == null) {
			theOneAndOnly = new ChcHsdpaProxy();
		}
		return theOneAndOnly;
	}

	/**
	 * The set, release and get fixed buffer methods act on one cell carrier, named by its FRO id.
	 * Set and release throw the reply away, so the caller sees the outcome only through the
	 * exceptions sendAndRec may throw.
	 */
	public void actionSetFixedBuffersCellHidden(int clientId, int cellCarrierFroId) throws FroRequestFailedException, FroNotAccessibleException {
		MessageLog.traceEnter(getClass(), "actionSetFixedBuffersCellHidden()");
		LrsHsdpaSetFixbufReqS reqSig = new LrsHsdpaSetFixbufReqS(clientId, cellCarrierFroId);
		sendAndRec(reqSig);
	}

	/**
	 * Counterpart of actionSetFixedBuffersCellHidden, built from the same client id and cell
	 * carrier id.
	 */
	public void actionReleaseFixedBuffersCellHidden(int clientId, int cellCarrierFroId) throws FroRequestFailedException, FroNotAccessibleException {
		MessageLog.traceEnter(getClass(), "actionReleaseFixedBuffersCellHidden()");
		LrsHsdpaReleaseFixbufReqS reqSig = new LrsHsdpaReleaseFixbufReqS(clientId, cellCarrierFroId);
		sendAndRec(reqSig);
	}

	/**
	 * Returns the whole reply after a cast to LrsHsdpaGetFixbufRspS; the cast throws
	 * ClassCastException if sendAndRec hands back another signal type, and the caller reads the
	 * state from the reply's fields.
	 */
	public LrsHsdpaGetFixbufRspS getFixedBuffersIsActive(int clientId, int cellCarrierFroId, Coordinator c) throws FroRequestFailedException, FroNotAccessibleException {
		MessageLog.traceEnter(getClass(), "getFixedBuffersIsActive()");
		LrsHsdpaGetFixbufReqS reqSig = new LrsHsdpaGetFixbufReqS(clientId, cellCarrierFroId);
		return (LrsHsdpaGetFixbufRspS) sendAndRec(reqSig);
	}

	/**
	 * Starts the RDBT measurement of measType on one cell carrier. The stop request is built from
	 * the same three values, since clientId, measType and the carrier id are all a request has to
	 * name the measurement.
	 */
	public void actionStartRDBTCellHidden(int clientId, int measType, int cellCarrierFroId) throws FroRequestFailedException, FroNotAccessibleException {
		MessageLog.traceEnter(getClass(), "actionStartRDBTCellHidden()");
		LrsHsdpaStartRdbtReqS reqSig = new LrsHsdpaStartRdbtReqS(clientId, measType, cellCarrierFroId);
		sendAndRec(reqSig);
	}

	/**
	 * Takes the same three values as the start, so a caller stops what it started by passing the
	 * values it used there.
	 */
	public void actionStopRDBTCellHidden(int clientId, int measType, int cellCarrierFroId) throws FroRequestFailedException, FroNotAccessibleException {
		MessageLog.traceEnter(getClass(), "actionStopRDBTCellHidden()");
		LrsHsdpaStopRdbtReqS reqSig = new LrsHsdpaStopRdbtReqS(clientId, measType, cellCarrierFroId);
		sendAndRec(reqSig);
	}

	/**
	 * Unlike start and stop, the read request carries no measType; it names only the client and
	 * the carrier, and the cast reply is returned whole.
	 */
	public LrsHsdpaGetRdbtRspS getRdbtCellMeasurements(int clientId, int cellCarrierFroId, Coordinator c) throws FroRequestFailedException, FroNotAccessibleException {
		MessageLog.traceEnter(getClass(), "getRdbtCellMeasurements()");
		LrsHsdpaGetRdbtReqS reqSig = new LrsHsdpaGetRdbtReqS(clientId, cellCarrierFroId);
		return (LrsHsdpaGetRdbtRspS) sendAndRec(reqSig);
	}

	/**
	 * Every transmission setting goes unchanged and in this order into LrsHsdpaStartHspnReqS, and
	 * no range is checked here. Because all fourteen values are plain ints, two swapped arguments
	 * still compile. A change to the signal's field order must therefore be mirrored here and at
	 * every caller.
	 */
	public void actionStartPnOnHsScchHsDsch(int cellCarrierFroId, int transmissionMode, int hsPdschDivMode, int hsPdschModulationScheme, int hsScchModulationScheme, int hsScchCodeNumber, int hsPdschCodeMap, int hsDschTbSize, int nir, int xrv, int ueId, int numOfHarq, int hsPdschPower, int hsScchPower, Coordinator c) throws FroRequestFailedException, FroNotAccessibleException {
		MessageLog.traceEnter(getClass(), "actionStartPnOnHsScchHsDsch()");
		LrsHsdpaStartHspnReqS reqSig = new LrsHsdpaStartHspnReqS(cellCarrierFroId, transmissionMode, hsPdschDivMode, hsPdschModulationScheme, hsScchModulationScheme, hsScchCodeNumber, hsPdschCodeMap, hsDschTbSize, nir, xrv, ueId, numOfHarq, hsPdschPower, hsScchPower);
		sendAndRec(reqSig);
	}

	/**
	 * Stops the PN transmission of one carrier. Unlike the other requests, this one is built with
	 * a fixed first value rather than one taken from the caller.
	 */
	public void actionStopPnOnHsScchHsDsch(int cellCarrierFroId, Coordinator c) throws FroRequestFailedException, FroNotAccessibleException {
		MessageLog.traceEnter(getClass(), "actionStopPnOnHsScchHsDsch()");
		LrsHsdpaStopHspnReqS reqSig = new LrsHsdpaStopHspnReqS(0, cellCarrierFroId);
		sendAndRec(reqSig);
	}

	/**
	 * Turns the reply into a boolean: only a pnIsActive of exactly 1 gives true, so 0 gives false,
	 * and so would any other value such as 2.
	 */
	public boolean getPnOnScchDschIsActive(int clientId, int cellCarrierFroId, Coordinator c) throws FroRequestFailedException, FroNotAccessibleException {
		MessageLog.traceEnter(getClass(), "getPnOnScchDschIsActive()");
		LrsHsdpaGetHspnReqS reqSig = new LrsHsdpaGetHspnReqS(clientId, cellCarrierFroId);
		LrsHsdpaGetHspnRspS rspSig = (LrsHsdpaGetHspnRspS) sendAndRec(reqSig);
		return rspSig.pnIsActive == 1;
	}

	/**
	 * The code and power arrays are handed over as given, together with numberOfHsPdschCodes and
	 * numberOfHsScchCodes. Nothing here checks that a count matches its array length, so keeping
	 * them consistent is left to the caller; for example, a count of 3 goes with hsPdschCodes and
	 * hsPdschPower of three entries each.
	 */
	public void startHsDlTestModelTran(int clientId, int cellCarrierFroId, int hsBranch, int numberOfHsPdschCodes, int[] hsPdschCodes, int[] hsPdschPower, int numberOfHsScchCodes, int[] hsScchCodes, int[] hsScchPower, int transmissionMode) throws FroRequestFailedException, FroNotAccessibleException {
		MessageLog.traceEnter(getClass(), "startHsDlTestModelTran()");
		LrsHsdpaStartDltmReqS reqSig = new LrsHsdpaStartDltmReqS(clientId, cellCarrierFroId, hsBranch, numberOfHsPdschCodes, hsPdschCodes, hsPdschPower, numberOfHsScchCodes, hsScchCodes, hsScchPower, transmissionMode);
		sendAndRec(reqSig);
	}

	/**
	 * Stops the test model transmission that startHsDlTestModelTran began for the same client and
	 * carrier; only those two ids are sent.
	 */
	public void stopHsDlTestModelTran(int clientId, int cellCarrierFroId) throws FroRequestFailedException, FroNotAccessibleException {
		MessageLog.traceEnter(getClass(), "stopHsDlTestModelTran()");
		LrsHsdpaStopDltmReqS reqSig = new LrsHsdpaStopDltmReqS(clientId, cellCarrierFroId);
		sendAndRec(reqSig);
	}

	/**
	 * Returns the whole test model reply after the cast, leaving it to the caller to read whether
	 * transmission is on.
	 */
	public LrsHsdpaGetDltmRspS getDlTestModelTransmissionHsOn(int clientId, int cellCarrierFroId) throws FroRequestFailedException, FroNotAccessibleException {
		MessageLog.traceEnter(getClass(), "getDlTestModelTransmissionHsOn()");
		LrsHsdpaGetDltmReqS reqSig = new LrsHsdpaGetDltmReqS(clientId, cellCarrierFroId);
		return (LrsHsdpaGetDltmRspS) sendAndRec(reqSig);
	}

	/**
	 * Arguments reach the signal constructor in the order received, and that order differs between
	 * the getters. Transaction id comes first here and in getRbsParam, but client id comes first
	 * in getCellParam and getHsdschParam. A caller that swaps the two ints still compiles but
	 * sends the wrong ids.
	 */
	public LrsHsdpaGetCarrierParamRspS getCarrierParam(int transactionId, int clientId, int cellCarrierFroId) throws FroRequestFailedException, FroNotAccessibleException {
		MessageLog.traceEnter(getClass(), "getCarrierParam()");
		LrsHsdpaGetCarrierParamReqS reqSig = new LrsHsdpaGetCarrierParamReqS(transactionId, clientId, cellCarrierFroId);
		return (LrsHsdpaGetCarrierParamRspS) sendAndRec(reqSig);
	}

	/**
	 * Reads cell parameters like getCarrierParam reads carrier ones, but with clientId before
	 * transactionId.
	 */
	public LrsHsdpaGetCellParamRspS getCellParam(int clientId, int transactionId, int cellCarrierFroId) throws FroRequestFailedException, FroNotAccessibleException {
		MessageLog.traceEnter(getClass(), "getCellParam()");
		LrsHsdpaGetCellParamReqS reqSig = new LrsHsdpaGetCellParamReqS(clientId, transactionId, cellCarrierFroId);
		return (LrsHsdpaGetCellParamRspS) sendAndRec(reqSig);
	}

	/**
	 * Reads the HS-DSCH parameters of one carrier, in the same argument order as getCellParam.
	 */
	public LrsHsdpaGetHsdschParamRspS getHsdschParam(int clientId, int transactionId, int cellCarrierFroId) throws FroRequestFailedException, FroNotAccessibleException {
		MessageLog.traceEnter(getClass(), "getHsdschParam()");
		LrsHsdpaGetHsdschParamReqS reqSig = new LrsHsdpaGetHsdschParamReqS(clientId, transactionId, cellCarrierFroId);
		return (LrsHsdpaGetHsdschParamRspS) sendAndRec(reqSig);
	}

	/**
	 * RBS-wide read, so no cell carrier id is sent, only the transaction and client ids.
	 */
	public LrsHsdpaGetRbsParamRspS getRbsParam(int transactionId, int clientId) throws FroRequestFailedException, FroNotAccessibleException {
		MessageLog.traceEnter(getClass(), "getRbsParam()");
		LrsHsdpaGetRbsParamReqS reqSig = new LrsHsdpaGetRbsParamReqS(transactionId, clientId);
		return (LrsHsdpaGetRbsParamRspS) sendAndRec(reqSig);
	}

	/**
	 * Sends value as the parameter's whole value list; nothing here rejects an empty array, and
	 * the reply is discarded.
	 */
	public void setCarrierParam(int clientId, int transactionId, int cellCarrierFroId, int paramId, int[] value) throws FroRequestFailedException, FroNotAccessibleException {
		MessageLog.traceEnter(getClass(), "setCarrierParam()");
		LrsHsdpaSetCarrierParamReqS reqSig = new LrsHsdpaSetCarrierParamReqS(clientId, transactionId, cellCarrierFroId, paramId, value);
		sendAndRec(reqSig);
	}

	/**
	 * Wraps the single value in a one-element array and builds the same request as the array
	 * overload. So setCarrierParam(c, t, f, p, 5) and setCarrierParam(c, t, f, p, new int[] { 5 })
	 * send identical signals.
	 */
	public void setCarrierParam(int clientId, int transactionId, int cellCarrierFroId, int paramId, int value) throws FroRequestFailedException, FroNotAccessibleException {
		MessageLog.traceEnter(getClass(), "setCarrierParam()");
		LrsHsdpaSetCarrierParamReqS reqSig = new LrsHsdpaSetCarrierParamReqS(clientId, transactionId, cellCarrierFroId, paramId, new int[] { value });
		sendAndRec(reqSig);
	}

	/**
	 * From here to setHsdpaMultiCarrierInact, each setter sends the new value of one setting for
	 * one cell carrier as an int, with transactionId before clientId. The int is passed through
	 * unchecked, and the reply is discarded.
	 */
	public void setCodeId(int transactionId, int clientId, int cellCarrierFroId, int hsCodeResourceId) throws FroRequestFailedException, FroNotAccessibleException {
		MessageLog.traceEnter(getClass(), "setCodeId()");
		LrsHsdpaSetCodeIdReqS reqSig = new LrsHsdpaSetCodeIdReqS(transactionId, clientId, cellCarrierFroId, hsCodeResourceId);
		sendAndRec(reqSig);
	}

	public void setHsIncrementalRedundancyOn(int transactionId, int clientId, int cellCarrierFroId, int hsIncrementalRedundancyOn) throws FroRequestFailedException, FroNotAccessibleException {
		MessageLog.traceEnter(getClass(), "setHsIncrementalRedundancyOn()");
		LrsHsdpaSetIncrRedReqS reqSig = new LrsHsdpaSetIncrRedReqS(transactionId, clientId, cellCarrierFroId, hsIncrementalRedundancyOn);
		sendAndRec(reqSig);
	}

	/**
	 * The enhanced layer 2, F-DPCH SRB and multi carrier setters are built from Chc signals rather
	 * than Lrs ones, but go out through this proxy's sendAndRec like the rest.
	 */
	public void setFeatureStateEnhancedLayer2(int transactionId, int clientId, int cellCarrierFroId, int featureStateEnhancedLayer2) throws FroRequestFailedException, FroNotAccessibleException {
		MessageLog.traceEnter(getClass(), "setFeatureStateEnhancedLayer2()");
		ChcHsdpaSetEnhancedL2ReqS reqSig = new ChcHsdpaSetEnhancedL2ReqS(transactionId, clientId, cellCarrierFroId, featureStateEnhancedLayer2);
		sendAndRec(reqSig);
	}

	public void setFeatureStateFDpchSrbOnHsdpa(int transactionId, int clientId, int cellCarrierFroId, int featureStateFDpchSrbOnHsdpa) throws FroRequestFailedException, FroNotAccessibleException {
		MessageLog.traceEnter(getClass(), "setFeatureStateFDpchSrbOnHsdpa()");
		ChcSetFDpchSrbOnHsReqS reqSig = new ChcSetFDpchSrbOnHsReqS(transactionId, clientId, cellCarrierFroId, featureStateFDpchSrbOnHsdpa);
		sendAndRec(reqSig);
	}

	public void setHsdpaMultiCarrierInact(int transactionId, int clientId, int cellCarrierFroId, int featureStateHsdpaMcInactCtrl) throws FroRequestFailedException, FroNotAccessibleException {
		MessageLog.traceEnter(getClass(), "setHsdpaMultiCarrierInact()");
		ChcHsdpaSetMcInactContReqS reqSig = new ChcHsdpaSetMcInactContReqS(transactionId, clientId, cellCarrierFroId, featureStateHsdpaMcInactCtrl);
		sendAndRec(reqSig);
	}

	/**
	 * From here to setImprovedLinkAdaptation the setters are RBS-wide: no cell carrier id is sent,
	 * only the transaction id, client id and new feature state.
	 */
	public void setAllocType(int transactionId, int clientId, int steeredHsAllocation) throws FroRequestFailedException, FroNotAccessibleException {
		MessageLog.traceEnter(getClass(), "setAllocType()");
		LrsHsdpaSetAllocTypeReqS reqSig = new LrsHsdpaSetAllocTypeReqS(transactionId, clientId, steeredHsAllocation);
		sendAndRec(reqSig);
	}

	/**
	 * The feature state is sent as received; any meaning of its values is settled by the service,
	 * not here.
	 */
	public void setFeatureState64Qam(int transactionId, int clientId, int featureState64Qam) throws FroRequestFailedException, FroNotAccessibleException {
		MessageLog.traceEnter(getClass(), "setFeatureState64Qam()");
		LrsHsdpaSet64QamReqS reqSig = new LrsHsdpaSet64QamReqS(transactionId, clientId, featureState64Qam);
		sendAndRec(reqSig);
	}

	public void setSupportOf16qam(int transactionId, int clientId, int featureState16Qam) throws FroRequestFailedException, FroNotAccessibleException {
		MessageLog.traceEnter(getClass(), "setSupportOf16qam()");
		LrsHsdpaSet16QamReqS reqSig = new LrsHsdpaSet16QamReqS(transactionId, clientId, featureState16Qam);
		sendAndRec(reqSig);
	}

	public void setFeatureStateHsdpaMinBitRate(int transactionId, int clientId, int featureStateHsdpaMinBitRate) throws FroRequestFailedException, FroNotAccessibleException {
		MessageLog.traceEnter(getClass(), "setFeatureStateHsdpaMinBitRate()");
		LrsHsdpaSetMinBitRateReqS reqSig = new LrsHsdpaSetMinBitRateReqS(transactionId, clientId, featureStateHsdpaMinBitRate);
		sendAndRec(reqSig);
	}

	public void setFlexScheduler(int transactionId, int clientId, int featureStateHsdpaFlexibleScheduler) throws FroRequestFailedException, FroNotAccessibleException {
		MessageLog.traceEnter(getClass(), "setFlexScheduler()");
		LrsHsdpaSetFlexSchedReqS reqSig = new LrsHsdpaSetFlexSchedReqS(transactionId, clientId, featureStateHsdpaFlexibleScheduler);
		sendAndRec(reqSig);
	}

	public void setImprovedLinkAdaptation(int transactionId, int clientId, int featureStateImprovedHsdpaLinkAdapt) throws FroRequestFailedException, FroNotAccessibleException {
		MessageLog.traceEnter(getClass(), "setImprovedLinkAdaptation()");
		LrsHsdpaSetImprLinkAdaptReqS reqSig = new LrsHsdpaSetImprLinkAdaptReqS(transactionId, clientId, featureStateImprovedHsdpaLinkAdapt);
		sendAndRec(reqSig);
	}

	/**
	 * Starts the RBS-wide received bits measurement with the given granularity period. Stop is
	 * built from the same clientId and measType, and the read names only the clientId.
	 */
	public void startPmIubMacdPduRbsReceivedBits(int clientId, int measType, int granularityPeriod) throws FroRequestFailedException, FroNotAccessibleException {
		MessageLog.traceEnter(getClass(), "startPmIubMacdPduRbsReceivedBits()");
		ChcHsdpaRbsStartPmReqS reqSig = new ChcHsdpaRbsStartPmReqS(clientId, measType, granularityPeriod);
		sendAndRec(reqSig);
	}

	public void stopPmIubMacdPduRbsReceivedBits(int clientId, int measType) throws FroRequestFailedException, FroNotAccessibleException {
		MessageLog.traceEnter(getClass(), "stopPmIubMacdPduRbsReceivedBits()");
		ChcHsdpaRbsStopPmReqS reqSig = new ChcHsdpaRbsStopPmReqS(clientId, measType);
		sendAndRec(reqSig);
	}

	/**
	 * Returns the reply holding the received bit values after the cast; the proxy neither sums nor
	 * resets anything between reads.
	 */
	public ChcHsdpaRbsGetRecBitsRspS getPmIubMacdPduRbsReceivedBits(int clientId) throws FroRequestFailedException, FroNotAccessibleException {
		MessageLog.traceEnter(getClass(), "getPmIubMacdPduRbsReceivedBits()");
		ChcHsdpaRbsGetRecBitsReqS reqSig = new ChcHsdpaRbsGetRecBitsReqS(clientId);
		return (ChcHsdpaRbsGetRecBitsRspS) sendAndRec(reqSig);
	}

	/**
	 * The CPC uplink activity factor measurement is named by FRO id and baseband pool as well as
	 * client and type. stopPmCpcUlActivityFactor takes the same values except the granularity
	 * period.
	 */
	public void startPmCpcUlActivityFactor(int clientId, int measType, int froId, int granularityPeriod, int bbPoolId) throws FroRequestFailedException, FroNotAccessibleException {
		MessageLog.traceEnter(getClass(), "startPmCpcUlActivityFactor()");
		ChcStartPmReqS reqSig = new ChcStartPmReqS(clientId, measType, froId, granularityPeriod, bbPoolId);
		sendAndRec(reqSig);
	}

	public void stopPmCpcUlActivityFactor(int clientId, int measType, int froId, int bbPoolId) throws FroRequestFailedException, FroNotAccessibleException {
		MessageLog.traceEnter(getClass(), "stopPmCpcUlActivityFactor()");
		ChcStopPmReqS reqSig = new ChcStopPmReqS(clientId, measType, froId, bbPoolId);
		sendAndRec(reqSig);
	}

	/**
	 * The PM counters of the HS-DSCH resources are measured as the cell carrier's PM
	 * measurements (ChcMeasurementProxy): start, stop and read go there.
	 */
	public void pmsStart(String name, int granularityPeriod, int froId, int bbPoolId, int[] additionalInfo) throws MoAccessException {
		// The ChcMeasurementProxy singleton is fetched on each call rather than kept in a field,
		// and its MoAccessException passes through unchanged.
		ChcMeasurementProxy.instance().pmsStart(name, granularityPeriod, froId, bbPoolId, additionalInfo);
	}

	public void pmsStop(String name, int froId, int bbPoolId, int[] additionalInfo) throws MoAccessException {
		// Forwards all four values without change, as pmsStart does.
		ChcMeasurementProxy.instance().pmsStop(name, froId, bbPoolId, additionalInfo);
	}

	public ScannedValue[] getPmsAttribute(String name, int froId, int bbPoolId, int[] additionalInfo) throws MoAccessException {
		// Returns the measurement proxy's array as is, with no filtering by name.
		return ChcMeasurementProxy.instance().getPmsAttribute(name, froId, bbPoolId, additionalInfo);
	}
}
