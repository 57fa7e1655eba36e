/*
 * Request with no fields of its own. RfapReqImpl holds and encodes the transaction id, client id
 * and rfapFroId given to it.
 */
package se.elnolia.wcdma.rbs.boam.fpx.scmi.sigs;

import se.elnolia.wcdma.rbs.boam.fpx.common.RfapReqImpl;

/**
 * Request signal LrsUninitRfapReqS, answered by LrsUninitRfapRspS.
 */
public class LrsUninitRfapReqS extends RfapReqImpl {
	public static final int SIG_NO = 16804628;

	public LrsUninitRfapReqS() {
		super(SIG_NO);
	}

	/**
	 * transactionId comes before clientId, unlike the FroIdReqImpl requests.
	 */
	public LrsUninitRfapReqS(int transactionId, int clientId, int rfapFroId) {
		super(SIG_NO, transactionId, clientId, rfapFroId);
	}
}
