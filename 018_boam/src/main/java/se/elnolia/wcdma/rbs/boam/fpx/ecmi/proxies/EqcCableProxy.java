/*
 * Gives blocking calls for creating, deleting, reading and setting cable objects at the board
 * device handler service. Each method logs entry, builds the matching request signal from its
 * arguments and passes it to the inherited sendAndRec. Create and get return the reply cast to its
 * type, while delete and set discard it. Only one instance exists: it is made on the first
 * instance() call and shared after that.
 */
package se.elnolia.wcdma.rbs.boam.fpx.ecmi.proxies;

import se.elnolia.wcdma.rbs.boam.common.FroNotAccessibleException;
import se.elnolia.wcdma.rbs.boam.common.FroRequestFailedException;
import se.elnolia.wcdma.rbs.boam.common.log.MessageLog;
import se.elnolia.wcdma.rbs.boam.fpx.common.ServiceNames;
import se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs.EqcCreateCableReqS;
import se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs.EqcCreateCableRspS;
import se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs.EqcDeleteCableReqS;
import se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs.EqcDeleteCableRspS;
import se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs.EqcGetAntFeedCableParamReqS;
import se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs.EqcGetAntFeedCableParamRspS;
import se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs.EqcSetAntFeedCableParamReqS;
import se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs.EqcSetAntFeedCableParamRspS;

/**
 * Proxy of the cable FROs of the board device handler.
 */
public class EqcCableProxy extends EcGenericProxy {

	/**
	 * Holds the shared proxy once instance() has created it; null before then.
	 */
	private static EqcCableProxy theOneAndOnly = null;

	/** The name of the service that this proxy is used for. */
	private static final String SERVICE_NAME = ServiceNames.EQC_BDH_BOARD_DEVICE_HANDLER;

	private EqcCableProxy() {
		super(SERVICE_NAME);
	}

	/**
	 * synchronized, so concurrent first calls still create just one proxy.
	 */
	public static synchronized EqcCableProxy instance() {
		if (theOneAndOnly == null) {
			theOneAndOnly = new EqcCableProxy();
		}
		return theOneAndOnly;
	}

	/**
	 * clientId is a long here and in setAntFeedCableParameters, but an int in deleteCable and
	 * getAntFeedCableParameters, matching each signal's constructor. Each end of the cable is
	 * given as a FRO id plus a connector, once for object A and once for object B.
	 */
	public EqcCreateCableRspS createCable(int transactionId, long clientId, int cableType, long cableId, int objectAFroId, int objectAConnector, int objectBFroId, int objectBConnector) throws FroRequestFailedException, FroNotAccessibleException {
		MessageLog.traceEnter(getClass(), "createCable()");
		EqcCreateCableReqS reqSig = new EqcCreateCableReqS(transactionId, clientId, cableType, cableId, objectAFroId, objectAConnector, objectBFroId, objectBConnector);
		// The cast throws ClassCastException if the reply is not an EqcCreateCableRspS.
		return (EqcCreateCableRspS) sendAndRec(reqSig);
	}

	public void deleteCable(int transactionId, int clientId, int cableFroId, int cableType) throws FroRequestFailedException, FroNotAccessibleException {
		MessageLog.traceEnter(getClass(), "deleteCable()");
		EqcDeleteCableReqS reqSig = new EqcDeleteCableReqS(transactionId, clientId, cableFroId, cableType);
		// deleteCable sends cableType along with the FRO id, and it discards the reply.
		sendAndRec(reqSig);
	}

	public EqcGetAntFeedCableParamRspS getAntFeedCableParameters(int transactionId, int clientId, int cableFroId) throws FroRequestFailedException, FroNotAccessibleException {
		MessageLog.traceEnter(getClass(), "getAntFeedCableParameters()");
		EqcGetAntFeedCableParamReqS reqSig = new EqcGetAntFeedCableParamReqS(transactionId, clientId, cableFroId);
		return (EqcGetAntFeedCableParamRspS) sendAndRec(reqSig);
	}

	/**
	 * The four arrays and parameterCode go into the request signal unchanged; this method checks
	 * no lengths.
	 */
	public void setAntFeedCableParameters(int transactionId, long clientId, int cableFroId, int parameterCode, long objectARefFroId, int objectAConnectorId, int[] dlAttenuation, int[] electricalDlDelay, int[] ulAttenuation, int[] electricalUlDelay) throws FroRequestFailedException, FroNotAccessibleException {
		MessageLog.traceEnter(getClass(), "setAntFeedCableParameters()");
		EqcSetAntFeedCableParamReqS reqSig = new EqcSetAntFeedCableParamReqS(transactionId, clientId, cableFroId, parameterCode, objectARefFroId, objectAConnectorId, dlAttenuation, electricalDlDelay, ulAttenuation, electricalUlDelay);
		// The reply is dropped; only an exception from sendAndRec reaches the caller.
		sendAndRec(reqSig);
	}
}
