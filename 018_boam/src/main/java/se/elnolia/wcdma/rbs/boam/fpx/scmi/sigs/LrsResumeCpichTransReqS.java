/*
 * Reuses CcIdReqImpl's client id and ccId layout under signal number SIG_NO.
 */
package se.elnolia.wcdma.rbs.boam.fpx.scmi.sigs;

import se.elnolia.wcdma.rbs.boam.fpx.common.CcIdReqImpl;

/**
 * Request signal LrsResumeCpichTransReqS, answered by LrsResumeCpichTransRspS.
 */
public class LrsResumeCpichTransReqS extends CcIdReqImpl {
	public static final int SIG_NO = 16803883;

	public LrsResumeCpichTransReqS() {
		super(SIG_NO);
	}

	/**
	 * clientId comes before ccId, and both go unchanged to the superclass.
	 */
	public LrsResumeCpichTransReqS(int clientId, int ccId) {
		super(SIG_NO, clientId, ccId);
	}
}
