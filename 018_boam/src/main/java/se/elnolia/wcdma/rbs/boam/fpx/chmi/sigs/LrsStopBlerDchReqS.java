/*
 * Request signal with no fields of its own; both constructors pass SIG_NO to DchReqImpl, and the
 * second also forwards clientId, ccId and dchId.
 */
package se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs;

import se.elnolia.wcdma.rbs.boam.fpx.common.DchReqImpl;

/**
 * Request signal LrsStopBlerDchReqS, answered by LrsStopBlerDchRspS.
 */
public class LrsStopBlerDchReqS extends DchReqImpl {
	public static final int SIG_NO = 16793764;

	public LrsStopBlerDchReqS() {
		super(SIG_NO);
	}

	public LrsStopBlerDchReqS(int clientId, int ccId, int dchId) {
		super(SIG_NO, clientId, ccId, dchId);
	}
}
