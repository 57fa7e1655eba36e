/*
 * Reuses RfapReqImpl's transaction, client and RFAP FRO id layout under signal number SIG_NO.
 */
package se.elnolia.wcdma.rbs.boam.fpx.scmi.sigs;

import se.elnolia.wcdma.rbs.boam.fpx.common.RfapReqImpl;

/**
 * Request signal LrsRfapGetParamAbReqS, answered by LrsRfapGetParamAbRspS.
 */
public class LrsRfapGetParamAbReqS extends RfapReqImpl {
	public static final int SIG_NO = 16804636;

	public LrsRfapGetParamAbReqS() {
		super(SIG_NO);
	}

	/**
	 * The arguments pass unchanged to the superclass, with transactionId first.
	 */
	public LrsRfapGetParamAbReqS(int transactionId, int clientId, int rfapFroId) {
		super(SIG_NO, transactionId, clientId, rfapFroId);
	}
}
