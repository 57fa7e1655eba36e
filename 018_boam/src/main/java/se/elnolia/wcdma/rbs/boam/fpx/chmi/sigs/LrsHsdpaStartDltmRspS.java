package se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs;

import se.elnolia.wcdma.rbs.boam.fpx.common.ResultRspImpl;

/**
 * Response signal LrsHsdpaStartDltmRspS to LrsHsdpaStartDltmReqS. A result of 0 means success;
 * otherwise errorCode tells why.
 */
public class LrsHsdpaStartDltmRspS extends ResultRspImpl {
	public static final int SIG_NO = 16794387;

	public LrsHsdpaStartDltmRspS() {
		super(SIG_NO);
	}
}
