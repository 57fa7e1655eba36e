/*
 * Adds only its signal number to U32ClientRspImpl; SIG_NO is the sole difference from the other
 * replies built on it.
 */
package se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs;

import se.elnolia.wcdma.rbs.boam.fpx.common.U32ClientRspImpl;

/**
 * Response signal ChcHsdpaGetCapNumCodesRspS to ChcHsdpaGetCapNumCodesReqS. A result of 0 means
 * success; otherwise errorCode tells why.
 */
public class ChcHsdpaGetCapNumCodesRspS extends U32ClientRspImpl {
	public static final int SIG_NO = 16794119;

	public ChcHsdpaGetCapNumCodesRspS() {
		super(SIG_NO);
	}
}
