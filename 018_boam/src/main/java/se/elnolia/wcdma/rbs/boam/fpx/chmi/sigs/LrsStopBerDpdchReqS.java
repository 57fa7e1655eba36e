/*
 * Request signal with no fields of its own; both constructors pass SIG_NO to DchReqImpl, and the
 * second also forwards clientId, ccId and dchId.
 */
package se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs;

import se.elnolia.wcdma.rbs.boam.fpx.common.DchReqImpl;

/**
 * Request signal LrsStopBerDpdchReqS, answered by LrsStopBerDpdchRspS.
 */
public class LrsStopBerDpdchReqS extends DchReqImpl {
	public static final int SIG_NO = 16793762;

	public LrsStopBerDpdchReqS() {
		super(SIG_NO);
	}

	public LrsStopBerDpdchReqS(int clientId, int ccId, int dchId) {
		super(SIG_NO, clientId, ccId, dchId);
	}
}
