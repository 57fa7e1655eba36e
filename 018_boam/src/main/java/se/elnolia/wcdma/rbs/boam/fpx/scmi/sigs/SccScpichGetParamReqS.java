/*
 * Request with no fields of its own. FroIdReqImpl holds and encodes the client id, transaction id
 * and FRO id.
 */
package se.elnolia.wcdma.rbs.boam.fpx.scmi.sigs;

import se.elnolia.wcdma.rbs.boam.fpx.common.FroIdReqImpl;

/**
 * Request signal SccScpichGetParamReqS, answered by SccScpichGetParamRspS.
 */
public class SccScpichGetParamReqS extends FroIdReqImpl {
	public static final int SIG_NO = 16803910;

	public SccScpichGetParamReqS() {
		super(SIG_NO);
	}

	/**
	 * clientId comes before transactionId, the reverse of RfapReqImpl.
	 */
	public SccScpichGetParamReqS(int clientId, int transactionId, int froId) {
		super(SIG_NO, clientId, transactionId, froId);
	}
}
