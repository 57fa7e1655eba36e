/*
 * Adds only its signal number to ClientTransactionReqImpl; the constructor forwards clientId ahead
 * of transactionId, so the two must not be swapped.
 */
package se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs;

import se.elnolia.wcdma.rbs.boam.fpx.common.ClientTransactionReqImpl;

/**
 * Request signal ChcGetIubdsParamReqS, answered by ChcGetIubdsParamRspS.
 */
public class ChcGetIubdsParamReqS extends ClientTransactionReqImpl {
	public static final int SIG_NO = 16794414;

	public ChcGetIubdsParamReqS() {
		super(SIG_NO);
	}

	public ChcGetIubdsParamReqS(int clientId, int transactionId) {
		super(SIG_NO, clientId, transactionId);
	}
}
