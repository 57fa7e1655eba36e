/*
 * Request that leaves its transaction and client words to TransactionClientReqImpl and adds only
 * its own signal number.
 */
package se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs;

import se.elnolia.wcdma.rbs.boam.fpx.common.TransactionClientReqImpl;

/**
 * Request signal LrsGetToaeDchReqS, answered by LrsGetToaeDchRspS.
 */
public class LrsGetToaeDchReqS extends TransactionClientReqImpl {
	public static final int SIG_NO = 16793691;

	public LrsGetToaeDchReqS() {
		super(SIG_NO);
	}

	public LrsGetToaeDchReqS(int transactionId, int clientId) {
		super(SIG_NO, transactionId, clientId);
	}
}
