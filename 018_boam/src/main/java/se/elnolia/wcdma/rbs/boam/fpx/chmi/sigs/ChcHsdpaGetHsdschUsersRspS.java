/*
 * Adds only its signal number to U32ClientRspImpl; SIG_NO alone tells this reply apart from the
 * other ones.
 */
package se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs;

import se.elnolia.wcdma.rbs.boam.fpx.common.U32ClientRspImpl;

/**
 * Response signal ChcHsdpaGetHsdschUsersRspS to ChcHsdpaGetHsdschUsersReqS. A result of 0 means
 * success; otherwise errorCode tells why.
 */
public class ChcHsdpaGetHsdschUsersRspS extends U32ClientRspImpl {
	public static final int SIG_NO = 16794121;

	public ChcHsdpaGetHsdschUsersRspS() {
		super(SIG_NO);
	}
}
