/*
 * Request signal with no fields of its own; both constructors pass SIG_NO to CcIdReqImpl, and the
 * second also forwards clientId and ccId.
 */
package se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs;

import se.elnolia.wcdma.rbs.boam.fpx.common.CcIdReqImpl;

/**
 * Request signal LrsStopBerDpcchReqS, answered by LrsStopBerDpcchRspS.
 */
public class LrsStopBerDpcchReqS extends CcIdReqImpl {
	public static final int SIG_NO = 16793760;

	public LrsStopBerDpcchReqS() {
		super(SIG_NO);
	}

	public LrsStopBerDpcchReqS(int clientId, int ccId) {
		super(SIG_NO, clientId, ccId);
	}
}
