/*
 * Request with no fields of its own. FroIdReqImpl holds and encodes the client id, transaction id
 * and FRO id.
 */
package se.elnolia.wcdma.rbs.boam.fpx.scmi.sigs;

import se.elnolia.wcdma.rbs.boam.fpx.common.FroIdReqImpl;

/**
 * Request signal LrsSschGetNbapParamReqS, answered by LrsSschGetNbapParamRspS.
 */
public class LrsSschGetNbapParamReqS extends FroIdReqImpl {
	public static final int SIG_NO = 16803890;

	public LrsSschGetNbapParamReqS() {
		super(SIG_NO);
	}

	/**
	 * Takes clientId before transactionId, the reverse of the RfapReqImpl requests.
	 */
	public LrsSschGetNbapParamReqS(int clientId, int transactionId, int froId) {
		super(SIG_NO, clientId, transactionId, froId);
	}
}
