/*
 * Reply that takes its result and error fields from ResultRspImpl and adds only its signal number.
 */
package se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs;

import se.elnolia.wcdma.rbs.boam.fpx.common.ResultRspImpl;

/**
 * Response signal LrsHsdpaReleaseFixbufRspS to LrsHsdpaReleaseFixbufReqS. A result of 0 means
 * success; otherwise errorCode tells why.
 */
public class LrsHsdpaReleaseFixbufRspS extends ResultRspImpl {
	public static final int SIG_NO = 16794380;

	public LrsHsdpaReleaseFixbufRspS() {
		super(SIG_NO);
	}
}
