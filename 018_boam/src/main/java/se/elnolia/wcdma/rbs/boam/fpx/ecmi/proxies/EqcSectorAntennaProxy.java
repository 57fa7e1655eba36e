/*
 * Offers blocking create, delete, read and set calls for sector antenna objects at the board
 * device handler service. Each call logs entry, builds its request signal and sends it through the
 * inherited sendAndRec on the one shared, lazily created instance. Create and read return the
 * reply cast to its type, while delete and setAntennaType discard it.
 */
package se.elnolia.wcdma.rbs.boam.fpx.ecmi.proxies;

import se.elnolia.wcdma.rbs.boam.common.FroNotAccessibleException;
import se.elnolia.wcdma.rbs.boam.common.FroRequestFailedException;
import se.elnolia.wcdma.rbs.boam.common.log.MessageLog;
import se.elnolia.wcdma.rbs.boam.fpx.common.ServiceNames;
import se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs.EcCreateSaReqS;
import se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs.EcCreateSaRspS;
import se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs.EcDeleteSaReqS;
import se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs.EcDeleteSaRspS;
import se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs.EcGetSaParamReqS;
import se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs.EcGetSaParamRspS;
import se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs.EcSetSaParamReqS;
import se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs.EcSetSaParamRspS;

/**
 * Proxy of the sector antenna FROs of the board device handler.
 */
public class EqcSectorAntennaProxy extends EcGenericProxy {

	/**
	 * Null until instance() first creates the proxy and stores it here.
	 */
	private static EqcSectorAntennaProxy theOneAndOnly = null;

	/** The name of the service that this proxy is used for. */
	private static final String SERVICE_NAME = ServiceNames.EQC_BDH_BOARD_DEVICE_HANDLER;

	private EqcSectorAntennaProxy() {
		super(SERVICE_NAME);
	}

	/**
	 * synchronized, so concurrent first calls still produce a single proxy.
	 */
	public static synchronized EqcSectorAntennaProxy instance() {
		if (theOneAndOnly == null) {
			theOneAndOnly = new EqcSectorAntennaProxy();
		}
		return theOneAndOnly;
	}

	/**
	 * withRet travels as a 32-bit 1 or 0 in EcCreateSaReqS. The returned EcCreateSaRspS carries
	 * the new saFroId with result and errorCode, which this method does not check.
	 */
	public EcCreateSaRspS createAntenna(int transactionId, int clientId, int sectorFroId, boolean withRet) throws FroRequestFailedException, FroNotAccessibleException {
		MessageLog.traceEnter(getClass(), "createAntenna()");
		EcCreateSaReqS reqSig = new EcCreateSaReqS(transactionId, clientId, sectorFroId, withRet);
		// The cast throws ClassCastException if the reply is of another type.
		return (EcCreateSaRspS) sendAndRec(reqSig);
	}

	public void deleteSectorAntenna(int transactionId, int clientId, int saFroId) throws FroRequestFailedException, FroNotAccessibleException {
		MessageLog.traceEnter(getClass(), "deleteSectorAntenna()");
		EcDeleteSaReqS reqSig = new EcDeleteSaReqS(transactionId, clientId, saFroId);
		sendAndRec(reqSig);
	}

	public EcGetSaParamRspS getSaParam(int transactionId, int clientId, int saFroId) throws FroRequestFailedException, FroNotAccessibleException {
		MessageLog.traceEnter(getClass(), "getSaParam()");
		EcGetSaParamReqS reqSig = new EcGetSaParamReqS(transactionId, clientId, saFroId);
		return (EcGetSaParamRspS) sendAndRec(reqSig);
	}

	public void setAntennaType(int transactionId, int clientId, int saFroId, int antennaType) throws FroRequestFailedException, FroNotAccessibleException {
		MessageLog.traceEnter(getClass(), "setAntennaType()");
		// This method sets only the antenna type through EcSetSaParamReqS, and it discards the
		// reply.
		EcSetSaParamReqS reqSig = new EcSetSaParamReqS(transactionId, clientId, saFroId, antennaType);
		sendAndRec(reqSig);
	}
}
