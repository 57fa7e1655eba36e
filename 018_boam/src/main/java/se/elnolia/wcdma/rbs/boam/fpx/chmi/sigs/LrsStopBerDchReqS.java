/*
 * Request signal with no fields of its own; both constructors pass SIG_NO to DchReqImpl, and the
 * second also forwards clientId, ccId and dchId.
 */
package se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs;

import se.elnolia.wcdma.rbs.boam.fpx.common.DchReqImpl;

/**
 * Request signal LrsStopBerDchReqS, answered by LrsStopBerDchRspS.
 */
public class LrsStopBerDchReqS extends DchReqImpl {
	public static final int SIG_NO = 16793758;

	public LrsStopBerDchReqS() {
		super(SIG_NO);
	}

	public LrsStopBerDchReqS(int clientId, int ccId, int dchId) {
		super(SIG_NO, clientId, ccId, dchId);
	}
}
