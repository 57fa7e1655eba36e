/*
 * Adds only its signal number to TransactionClientReqImpl; the two-argument constructor forwards
 * transactionId ahead of clientId.
 */
package se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs;

import se.elnolia.wcdma.rbs.boam.fpx.common.TransactionClientReqImpl;

/**
 * Request signal ChcGetHsdpaIubParamReqS, answered by ChcGetHsdpaIubParamRspS.
 */
public class ChcGetHsdpaIubParamReqS extends TransactionClientReqImpl {
	public static final int SIG_NO = 16793629;

	public ChcGetHsdpaIubParamReqS() {
		super(SIG_NO);
	}

	public ChcGetHsdpaIubParamReqS(int transactionId, int clientId) {
		super(SIG_NO, transactionId, clientId);
	}
}
