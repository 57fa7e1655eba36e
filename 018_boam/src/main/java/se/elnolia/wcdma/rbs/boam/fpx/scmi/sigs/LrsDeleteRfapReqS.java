/*
 * Request signal that carries a transaction id, a client id and an RF access point FRO id. All
 * encoding is inherited from RfapReqImpl.
 */
package se.elnolia.wcdma.rbs.boam.fpx.scmi.sigs;

import se.elnolia.wcdma.rbs.boam.fpx.common.RfapReqImpl;

/**
 * Request signal LrsDeleteRfapReqS, answered by LrsDeleteRfapRspS.
 */
public class LrsDeleteRfapReqS extends RfapReqImpl {
	public static final int SIG_NO = 16804625;

	public LrsDeleteRfapReqS() {
		super(SIG_NO);
	}

	public LrsDeleteRfapReqS(int transactionId, int clientId, int rfapFroId) {
		super(SIG_NO, transactionId, clientId, rfapFroId);
	}
}
