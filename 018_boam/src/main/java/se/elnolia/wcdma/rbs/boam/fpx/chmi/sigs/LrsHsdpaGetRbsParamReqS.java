/*
 * Request whose transaction and client words come from TransactionClientReqImpl; this class only
 * binds them to its own signal number.
 */
package se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs;

import se.elnolia.wcdma.rbs.boam.fpx.common.TransactionClientReqImpl;

/**
 * Request signal LrsHsdpaGetRbsParamReqS, answered by LrsHsdpaGetRbsParamRspS.
 */
public class LrsHsdpaGetRbsParamReqS extends TransactionClientReqImpl {
	public static final int SIG_NO = 16794388;

	public LrsHsdpaGetRbsParamReqS() {
		super(SIG_NO);
	}

	public LrsHsdpaGetRbsParamReqS(int transactionId, int clientId) {
		super(SIG_NO, transactionId, clientId);
	}
}
