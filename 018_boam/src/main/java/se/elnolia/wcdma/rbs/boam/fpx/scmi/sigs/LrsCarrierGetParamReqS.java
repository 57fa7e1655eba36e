/*
 * Request signal with client id, transaction id and FRO id, encoded by FroIdReqImpl. Unlike the
 * CellReqImpl requests, its constructor takes clientId before transactionId.
 */
package se.elnolia.wcdma.rbs.boam.fpx.scmi.sigs;

import se.elnolia.wcdma.rbs.boam.fpx.common.FroIdReqImpl;

/**
 * Request signal LrsCarrierGetParamReqS, answered by LrsCarrierGetParamRspS.
 */
public class LrsCarrierGetParamReqS extends FroIdReqImpl {
	public static final int SIG_NO = 16803846;

	public LrsCarrierGetParamReqS() {
		super(SIG_NO);
	}

	/**
	 * The argument order is clientId, then transactionId, then froId. Swapping the first two still
	 * compiles, because all three are int.
	 */
	public LrsCarrierGetParamReqS(int clientId, int transactionId, int froId) {
		super(SIG_NO, clientId, transactionId, froId);
	}
}
