/*
 * Adds only its signal number to U32ClientRspImpl, so this reply differs from its siblings solely
 * in SIG_NO.
 */
package se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs;

import se.elnolia.wcdma.rbs.boam.fpx.common.U32ClientRspImpl;

/**
 * Response signal ChcHsdpaGetAllRejUsersRspS to ChcHsdpaGetAllRejUsersReqS. A result of 0 means
 * success; otherwise errorCode tells why.
 */
public class ChcHsdpaGetAllRejUsersRspS extends U32ClientRspImpl {
	public static final int SIG_NO = 16794118;

	public ChcHsdpaGetAllRejUsersRspS() {
		super(SIG_NO);
	}
}
