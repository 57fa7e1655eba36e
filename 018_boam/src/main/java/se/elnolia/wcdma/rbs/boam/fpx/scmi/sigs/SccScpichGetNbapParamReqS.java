/*
 * Request with no fields of its own. FroIdReqImpl holds and encodes the client id, transaction id
 * and FRO id.
 */
package se.elnolia.wcdma.rbs.boam.fpx.scmi.sigs;

import se.elnolia.wcdma.rbs.boam.fpx.common.FroIdReqImpl;

/**
 * Request signal SccScpichGetNbapParamReqS, answered by SccScpichGetNbapParamRspS.
 */
public class SccScpichGetNbapParamReqS extends FroIdReqImpl {
	public static final int SIG_NO = 16803908;

	public SccScpichGetNbapParamReqS() {
		super(SIG_NO);
	}

	/**
	 * Takes clientId before transactionId, the reverse of the RfapReqImpl requests.
	 */
	public SccScpichGetNbapParamReqS(int clientId, int transactionId, int froId) {
		super(SIG_NO, clientId, transactionId, froId);
	}
}
