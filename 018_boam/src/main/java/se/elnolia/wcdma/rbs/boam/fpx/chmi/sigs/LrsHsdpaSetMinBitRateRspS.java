/*
 * Only attaches SIG_NO to ResultRspImpl. Everything the reply carries, and how it is read, comes
 * from the superclass.
 */
package se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs;

import se.elnolia.wcdma.rbs.boam.fpx.common.ResultRspImpl;

/**
 * Response signal LrsHsdpaSetMinBitRateRspS to LrsHsdpaSetMinBitRateReqS. A result of 0 means
 * success; otherwise errorCode tells why.
 */
public class LrsHsdpaSetMinBitRateRspS extends ResultRspImpl {
	public static final int SIG_NO = 16794402;

	public LrsHsdpaSetMinBitRateRspS() {
		super(SIG_NO);
	}
}
