/*
 * Adds only its signal number to ResultRspImpl, so this reply is distinguished from the other
 * ResultRspImpl replies solely by SIG_NO.
 */
package se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs;

import se.elnolia.wcdma.rbs.boam.fpx.common.ResultRspImpl;

/**
 * Response signal ChcHsdpaRbsStartPmRspS to ChcHsdpaRbsStartPmReqS. A result of 0 means success;
 * otherwise errorCode tells why.
 */
public class ChcHsdpaRbsStartPmRspS extends ResultRspImpl {
	public static final int SIG_NO = 16794408;

	public ChcHsdpaRbsStartPmRspS() {
		super(SIG_NO);
	}
}
