/*
 * Wraps SIG_NO around ResultRspImpl. Declaring no fields, it leaves the reply's content and
 * decoding to the superclass.
 */
package se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs;

import se.elnolia.wcdma.rbs.boam.fpx.common.ResultRspImpl;

/**
 * Response signal LrsHsdpaSetFlexSchedRspS to LrsHsdpaSetFlexSchedReqS. A result of 0 means
 * success; otherwise errorCode tells why.
 */
public class LrsHsdpaSetFlexSchedRspS extends ResultRspImpl {
	public static final int SIG_NO = 16794404;

	public LrsHsdpaSetFlexSchedRspS() {
		super(SIG_NO);
	}
}
