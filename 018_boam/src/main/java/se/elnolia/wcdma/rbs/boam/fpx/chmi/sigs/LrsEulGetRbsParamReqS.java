/*
 * Request carrying only a transaction id and a client id. TransactionClientReqImpl holds both and
 * their wire format, and this class only fixes SIG_NO.
 */
package se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs;

import se.elnolia.wcdma.rbs.boam.fpx.common.TransactionClientReqImpl;

/**
 * Request signal LrsEulGetRbsParamReqS, answered by LrsEulGetRbsParamRspS.
 */
public class LrsEulGetRbsParamReqS extends TransactionClientReqImpl {
	public static final int SIG_NO = 16793670;

	public LrsEulGetRbsParamReqS() {
		super(SIG_NO);
	}

	public LrsEulGetRbsParamReqS(int transactionId, int clientId) {
		super(SIG_NO, transactionId, clientId);
	}
}
