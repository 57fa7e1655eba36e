/*
 * Reuses FroIdReqImpl's client, transaction and FRO id layout under signal number SIG_NO.
 */
package se.elnolia.wcdma.rbs.boam.fpx.scmi.sigs;

import se.elnolia.wcdma.rbs.boam.fpx.common.FroIdReqImpl;

/**
 * Request signal LrsPschGetNbapParamReqS, answered by LrsPschGetNbapParamRspS.
 */
public class LrsPschGetNbapParamReqS extends FroIdReqImpl {
	public static final int SIG_NO = 16803879;

	public LrsPschGetNbapParamReqS() {
		super(SIG_NO);
	}

	/**
	 * The order is clientId, then transactionId, the reverse of the RFAP-style requests.
	 */
	public LrsPschGetNbapParamReqS(int clientId, int transactionId, int froId) {
		super(SIG_NO, clientId, transactionId, froId);
	}
}
