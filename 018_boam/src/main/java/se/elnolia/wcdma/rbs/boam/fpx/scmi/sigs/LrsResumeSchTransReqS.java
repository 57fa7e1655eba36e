/*
 * Reuses CcIdReqImpl's client id and ccId layout under signal number SIG_NO.
 */
package se.elnolia.wcdma.rbs.boam.fpx.scmi.sigs;

import se.elnolia.wcdma.rbs.boam.fpx.common.CcIdReqImpl;

/**
 * Request signal LrsResumeSchTransReqS, answered by LrsResumeSchTransRspS.
 */
public class LrsResumeSchTransReqS extends CcIdReqImpl {
	public static final int SIG_NO = 16803885;

	public LrsResumeSchTransReqS() {
		super(SIG_NO);
	}

	/**
	 * clientId comes first, then ccId, both passed straight to the superclass.
	 */
	public LrsResumeSchTransReqS(int clientId, int ccId) {
		super(SIG_NO, clientId, ccId);
	}
}
