/*
 * Gives FroIdReqImpl's client, transaction and FRO id layout the signal number SIG_NO.
 */
package se.elnolia.wcdma.rbs.boam.fpx.scmi.sigs;

import se.elnolia.wcdma.rbs.boam.fpx.common.FroIdReqImpl;

/**
 * Request signal LrsPschGetParamReqS, answered by LrsPschGetParamRspS.
 */
public class LrsPschGetParamReqS extends FroIdReqImpl {
	public static final int SIG_NO = 16803881;

	public LrsPschGetParamReqS() {
		super(SIG_NO);
	}

	/**
	 * clientId comes before transactionId, and both are passed through unchanged.
	 */
	public LrsPschGetParamReqS(int clientId, int transactionId, int froId) {
		super(SIG_NO, clientId, transactionId, froId);
	}
}
