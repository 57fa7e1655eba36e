/*
 * Gives callers one shared client for slot parameter queries. getSlotParam wraps its three
 * arguments in an EqcGetSlotParamReqS, passes it to the inherited sendAndRec and casts the reply.
 * Callers get the object only through instance(). ensureResponse sends a nonzero result code on to
 * the error mapper.
 */
package se.elnolia.wcdma.rbs.boam.fpx.ecmi.proxies;

import se.elnolia.wcdma.rbs.boam.common.FroNotAccessibleException;
import se.elnolia.wcdma.rbs.boam.common.FroRequestFailedException;
import se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs.EqcGetSlotParamReqS;
import se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs.EqcGetSlotParamRspS;

public class EqcSlotProxy extends EcGenericProxy {

	private static EqcSlotProxy theOneAndOnly = null;
	private final static String SERVICE_NAME = "EqcBdhBoardDeviceHandler";

	public static final String CURRENT_CLASS = EqcSlotProxy.class.getName();

	private EqcSlotProxy() {
		super(SERVICE_NAME);
	}

	public EqcGetSlotParamRspS getSlotParam(int aTransactionId, int clientId, int slotID) throws FroRequestFailedException,
			FroNotAccessibleException {
		EqcGetSlotParamReqS reqSig = new EqcGetSlotParamReqS(aTransactionId, clientId, slotID);
		// A reply of another signal type makes this cast throw ClassCastException.
		return (EqcGetSlotParamRspS) sendAndRec(reqSig);
	}

	/**
	 * Synchronized so that concurrent first calls create just one instance under the class lock.
	 */
	synchronized public static EqcSlotProxy instance() {
		if (theOneAndOnly == null) {
			theOneAndOnly = new EqcSlotProxy();
		}
		return theOneAndOnly;
	}

	public void ensureResponse(String aRequest, int result, int errorCode) throws FroRequestFailedException {
		if (result == 0) {
			return;
		}
		EcErrorCodeMaper.throwFroRequestFailedException(getServiceName(), aRequest, result, errorCode);
	}

	public void subscribeToFroNotification() {
	}

}
