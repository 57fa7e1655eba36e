/*
 * Request with no fields of its own. CcIdReqImpl holds and encodes the client id and ccId.
 */
package se.elnolia.wcdma.rbs.boam.fpx.scmi.sigs;

import se.elnolia.wcdma.rbs.boam.fpx.common.CcIdReqImpl;

/**
 * Request signal LrsTurnSchTransOffReqS, answered by LrsTurnSchTransOffRspS.
 */
public class LrsTurnSchTransOffReqS extends CcIdReqImpl {
	public static final int SIG_NO = 16803902;

	public LrsTurnSchTransOffReqS() {
		super(SIG_NO);
	}

	/**
	 * Argument order is clientId, then ccId.
	 */
	public LrsTurnSchTransOffReqS(int clientId, int ccId) {
		super(SIG_NO, clientId, ccId);
	}
}
