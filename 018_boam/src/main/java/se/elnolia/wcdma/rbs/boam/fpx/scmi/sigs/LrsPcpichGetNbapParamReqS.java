/*
 * Reuses FroIdReqImpl's client, transaction and FRO id layout under signal number SIG_NO.
 */
package se.elnolia.wcdma.rbs.boam.fpx.scmi.sigs;

import se.elnolia.wcdma.rbs.boam.fpx.common.FroIdReqImpl;

/**
 * Request signal LrsPcpichGetNbapParamReqS, answered by LrsPcpichGetNbapParamRspS.
 */
public class LrsPcpichGetNbapParamReqS extends FroIdReqImpl {
	public static final int SIG_NO = 16803875;

	public LrsPcpichGetNbapParamReqS() {
		super(SIG_NO);
	}

	/**
	 * Here clientId comes before transactionId, so two swapped int arguments would still compile.
	 */
	public LrsPcpichGetNbapParamReqS(int clientId, int transactionId, int froId) {
		super(SIG_NO, clientId, transactionId, froId);
	}
}
