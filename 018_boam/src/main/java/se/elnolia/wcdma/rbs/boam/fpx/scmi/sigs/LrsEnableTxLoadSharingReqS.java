/*
 * Gives the transaction, client and FRO id request layout of TransactionFroIdReqImpl its own
 * signal number, SIG_NO.
 */
package se.elnolia.wcdma.rbs.boam.fpx.scmi.sigs;

import se.elnolia.wcdma.rbs.boam.fpx.common.TransactionFroIdReqImpl;

/**
 * Request signal LrsEnableTxLoadSharingReqS, answered by LrsEnableTxLoadSharingRspS.
 */
public class LrsEnableTxLoadSharingReqS extends TransactionFroIdReqImpl {
	public static final int SIG_NO = 16803873;

	public LrsEnableTxLoadSharingReqS() {
		super(SIG_NO);
	}

	/**
	 * The arguments go to the superclass in this same order, with transactionId first.
	 */
	public LrsEnableTxLoadSharingReqS(int transactionId, int clientId, int froId) {
		super(SIG_NO, transactionId, clientId, froId);
	}
}
