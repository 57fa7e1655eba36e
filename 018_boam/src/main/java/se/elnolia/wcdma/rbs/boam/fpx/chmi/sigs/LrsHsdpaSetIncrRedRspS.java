/*
 * Assigns SIG_NO to a ResultRspImpl with no further members; the reply's fields and decoding are
 * inherited unchanged.
 */
package se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs;

import se.elnolia.wcdma.rbs.boam.fpx.common.ResultRspImpl;

/**
 * Response signal LrsHsdpaSetIncrRedRspS to LrsHsdpaSetIncrRedReqS. A result of 0 means success;
 * otherwise errorCode tells why.
 */
public class LrsHsdpaSetIncrRedRspS extends ResultRspImpl {
	public static final int SIG_NO = 16794394;

	public LrsHsdpaSetIncrRedRspS() {
		super(SIG_NO);
	}
}
