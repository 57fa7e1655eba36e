/*
 * Gives callers one shared client for creating and deleting subracks, using the same service name
 * as the slot proxy. Each operation builds its request signal from the transaction id, client id
 * and subrack value. It passes the signal to the inherited sendAndRec and casts the reply to the
 * matching response type. The object is reached only through instance(), and ensureResponse sends
 * nonzero result codes to the error mapper.
 */
package se.elnolia.wcdma.rbs.boam.fpx.ecmi.proxies;

import se.elnolia.wcdma.rbs.boam.common.FroNotAccessibleException;
import se.elnolia.wcdma.rbs.boam.common.FroRequestFailedException;
import se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs.EqcCreateSubrackReqS;
import se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs.EqcCreateSubrackRspS;
import se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs.EqcDeleteSubrackReqS;
import se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs.EqcDeleteSubrackRspS;

public class EqcSubrackProxy extends EcGenericProxy {

	private static EqcSubrackProxy theOneAndOnly = null;
	private final static String SERVICE_NAME = "EqcBdhBoardDeviceHandler";

	public static final String CURRENT_CLASS = EqcSubrackProxy.class.getName();

	private EqcSubrackProxy() {
		super(SERVICE_NAME);
	}

	public EqcCreateSubrackRspS createSubrack(long aTransactionId, long clientId, int subrackType) throws FroRequestFailedException,
			FroNotAccessibleException {
		EqcCreateSubrackReqS reqSig = new EqcCreateSubrackReqS(aTransactionId, clientId, subrackType);
		// The cast throws ClassCastException if the reply is some other signal type.
		return (EqcCreateSubrackRspS) sendAndRec(reqSig);
	}

	public EqcDeleteSubrackRspS deleteSubrack(int aTransactionId, int clientId, int subrackID) throws FroRequestFailedException,
			FroNotAccessibleException {
		EqcDeleteSubrackReqS reqSig = new EqcDeleteSubrackReqS(aTransactionId, clientId, subrackID);
		return (EqcDeleteSubrackRspS) sendAndRec(reqSig);
	}

	/**
	 * Synchronized lazy creation gives one instance even when first calls race.
	 */
	synchronized public static EqcSubrackProxy instance() {
		if (theOneAndOnly == null) {
			theOneAndOnly = new EqcSubrackProxy();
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
