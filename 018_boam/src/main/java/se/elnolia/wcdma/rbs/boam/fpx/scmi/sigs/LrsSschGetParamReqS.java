/*
 * Request with no fields of its own. FroIdReqImpl holds and encodes the client id, transaction id
 * and FRO id.
 */
package se.elnolia.wcdma.rbs.boam.fpx.scmi.sigs;

import se.elnolia.wcdma.rbs.boam.fpx.common.FroIdReqImpl;

/**
 * Request signal LrsSschGetParamReqS, answered by LrsSschGetParamRspS.
 */
public class LrsSschGetParamReqS extends FroIdReqImpl {
	public static final int SIG_NO = 16803892;

	public LrsSschGetParamReqS() {
		super(SIG_NO);
	}

	/**
	 * clientId comes before transactionId, the reverse of the RfapReqImpl requests.
	 */
	public LrsSschGetParamReqS(int clientId, int transactionId, int froId) {
		super(SIG_NO, clientId, transactionId, froId);
	}
}
