/*
 * Adds only its signal number to ClientTransactionReqImpl; the constructor passes clientId first
 * and transactionId second.
 */
package se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs;

import se.elnolia.wcdma.rbs.boam.fpx.common.ClientTransactionReqImpl;

/**
 * Request signal ChcGetRbsFeatLicStateReqS, answered by ChcGetRbsFeatLicStateRspS.
 */
public class ChcGetRbsFeatLicStateReqS extends ClientTransactionReqImpl {
	public static final int SIG_NO = 16794417;

	public ChcGetRbsFeatLicStateReqS() {
		super(SIG_NO);
	}

	public ChcGetRbsFeatLicStateReqS(int clientId, int transactionId) {
		super(SIG_NO, clientId, transactionId);
	}
}
