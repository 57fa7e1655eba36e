/*
 * Request whose transaction and client words are handled entirely by TransactionClientReqImpl;
 * this class only fixes the signal number.
 */
package se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs;

import se.elnolia.wcdma.rbs.boam.fpx.common.TransactionClientReqImpl;

/**
 * Request signal LrsGetToaeCchReqS, answered by LrsGetToaeCchRspS.
 */
public class LrsGetToaeCchReqS extends TransactionClientReqImpl {
	public static final int SIG_NO = 16794436;

	public LrsGetToaeCchReqS() {
		super(SIG_NO);
	}

	public LrsGetToaeCchReqS(int transactionId, int clientId) {
		super(SIG_NO, transactionId, clientId);
	}
}
