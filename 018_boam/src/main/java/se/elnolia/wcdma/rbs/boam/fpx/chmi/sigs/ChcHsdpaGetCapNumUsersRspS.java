/*
 * Adds only its signal number to U32ClientRspImpl, so SIG_NO is all that separates this reply from
 * its siblings.
 */
package se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs;

import se.elnolia.wcdma.rbs.boam.fpx.common.U32ClientRspImpl;

/**
 * Response signal ChcHsdpaGetCapNumUsersRspS to ChcHsdpaGetCapNumUsersReqS. A result of 0 means
 * success; otherwise errorCode tells why.
 */
public class ChcHsdpaGetCapNumUsersRspS extends U32ClientRspImpl {
	public static final int SIG_NO = 16794120;

	public ChcHsdpaGetCapNumUsersRspS() {
		super(SIG_NO);
	}
}
