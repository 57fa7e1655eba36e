/*
 * Request with no fields of its own. RfapReqImpl holds and encodes the transaction id, client id
 * and rfapFroId given to it.
 */
package se.elnolia.wcdma.rbs.boam.fpx.scmi.sigs;

import se.elnolia.wcdma.rbs.boam.fpx.common.RfapReqImpl;

/**
 * Request signal LrsSectorGetParamReqS, answered by LrsSectorGetParamRspS.
 */
public class LrsSectorGetParamReqS extends RfapReqImpl {
	public static final int SIG_NO = 16804631;

	public LrsSectorGetParamReqS() {
		super(SIG_NO);
	}

	/**
	 * Takes transactionId before clientId, while the FroIdReqImpl requests take clientId first.
	 */
	public LrsSectorGetParamReqS(int transactionId, int clientId, int rfapFroId) {
		super(SIG_NO, transactionId, clientId, rfapFroId);
	}
}
