/*
 * Request signal with no fields of its own; both constructors pass SIG_NO to DchReqImpl, and the
 * second also forwards clientId, ccId and dchId.
 */
package se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs;

import se.elnolia.wcdma.rbs.boam.fpx.common.DchReqImpl;

/**
 * Request signal LrsStopPnGenDchReqS, answered by LrsStopPnGenDchRspS.
 */
public class LrsStopPnGenDchReqS extends DchReqImpl {
	public static final int SIG_NO = 16793770;

	public LrsStopPnGenDchReqS() {
		super(SIG_NO);
	}

	public LrsStopPnGenDchReqS(int clientId, int ccId, int dchId) {
		super(SIG_NO, clientId, ccId, dchId);
	}
}
