/*
 * Request signal with client id, transaction id and FRO id, encoded by FroIdReqImpl. Its
 * constructor takes clientId before transactionId.
 */
package se.elnolia.wcdma.rbs.boam.fpx.scmi.sigs;

import se.elnolia.wcdma.rbs.boam.fpx.common.FroIdReqImpl;

/**
 * Request signal LrsCellGetParamReqS, answered by LrsCellGetParamRspS.
 */
public class LrsCellGetParamReqS extends FroIdReqImpl {
	public static final int SIG_NO = 16803862;

	public LrsCellGetParamReqS() {
		super(SIG_NO);
	}

	public LrsCellGetParamReqS(int clientId, int transactionId, int froId) {
		super(SIG_NO, clientId, transactionId, froId);
	}
}
