/*
 * Request without fields of its own. The constructor takes clientId before transactionId and
 * passes them in that order to ClientTransactionReqImpl.
 */
package se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs;

import se.elnolia.wcdma.rbs.boam.fpx.common.ClientTransactionReqImpl;

/**
 * Request signal EcGetRbsFeatLicStateReqS, answered by EcGetRbsFeatLicStateRspS.
 */
public class EcGetRbsFeatLicStateReqS extends ClientTransactionReqImpl {
	public static final int SIG_NO = 16820996;

	public EcGetRbsFeatLicStateReqS() {
		super(SIG_NO);
	}

	public EcGetRbsFeatLicStateReqS(int clientId, int transactionId) {
		super(SIG_NO, clientId, transactionId);
	}
}
