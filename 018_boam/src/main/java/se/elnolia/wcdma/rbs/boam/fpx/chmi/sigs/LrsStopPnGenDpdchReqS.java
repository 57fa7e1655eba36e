/*
 * Request signal with no fields of its own; both constructors pass SIG_NO to CcIdReqImpl, and the
 * second also forwards clientId and ccId.
 */
package se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs;

import se.elnolia.wcdma.rbs.boam.fpx.common.CcIdReqImpl;

/**
 * Request signal LrsStopPnGenDpdchReqS, answered by LrsStopPnGenDpdchRspS.
 */
public class LrsStopPnGenDpdchReqS extends CcIdReqImpl {
	public static final int SIG_NO = 16793772;

	public LrsStopPnGenDpdchReqS() {
		super(SIG_NO);
	}

	public LrsStopPnGenDpdchReqS(int clientId, int ccId) {
		super(SIG_NO, clientId, ccId);
	}
}
