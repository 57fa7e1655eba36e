/*
 * Adds only its signal number to ResultRspImpl; SIG_NO is the only difference from its sibling
 * replies.
 */
package se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs;

import se.elnolia.wcdma.rbs.boam.fpx.common.ResultRspImpl;

/**
 * Response signal ChcSetDualStackIubRspS to ChcSetDualStackIubReqS. A result of 0 means success;
 * otherwise errorCode tells why.
 */
public class ChcSetDualStackIubRspS extends ResultRspImpl {
	public static final int SIG_NO = 16794416;

	public ChcSetDualStackIubRspS() {
		super(SIG_NO);
	}
}
