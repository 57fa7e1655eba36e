/*
 * Request signal holding a client id, a transaction id and a FRO id, encoded by FroIdReqImpl. Its
 * constructor expects clientId first and transactionId second.
 */
package se.elnolia.wcdma.rbs.boam.fpx.scmi.sigs;

import se.elnolia.wcdma.rbs.boam.fpx.common.FroIdReqImpl;

/**
 * Request signal LrsCarrierNbapGetParamReqS, answered by LrsCarrierNbapGetParamRspS.
 */
public class LrsCarrierNbapGetParamReqS extends FroIdReqImpl {
	public static final int SIG_NO = 16803848;

	public LrsCarrierNbapGetParamReqS() {
		super(SIG_NO);
	}

	public LrsCarrierNbapGetParamReqS(int clientId, int transactionId, int froId) {
		super(SIG_NO, clientId, transactionId, froId);
	}
}
