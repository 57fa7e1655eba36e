/*
 * Adds only its signal number to ResultRspImpl; SIG_NO alone separates this reply from its
 * siblings.
 */
package se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs;

import se.elnolia.wcdma.rbs.boam.fpx.common.ResultRspImpl;

/**
 * Response signal ChcSetEul2BbPoolsRspS to ChcSetEul2BbPoolsReqS. A result of 0 means success;
 * otherwise errorCode tells why.
 */
public class ChcSetEul2BbPoolsRspS extends ResultRspImpl {
	public static final int SIG_NO = 16794426;

	public ChcSetEul2BbPoolsRspS() {
		super(SIG_NO);
	}
}
