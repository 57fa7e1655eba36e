/*
 * Adds only its signal number to U32ClientRspImpl, so SIG_NO alone tells this reply apart from its
 * siblings.
 */
package se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs;

import se.elnolia.wcdma.rbs.boam.fpx.common.U32ClientRspImpl;

/**
 * Response signal ChcHsdpaGetAllRejCodesRspS to ChcHsdpaGetAllRejCodesReqS. A result of 0 means
 * success; otherwise errorCode tells why.
 */
public class ChcHsdpaGetAllRejCodesRspS extends U32ClientRspImpl {
	public static final int SIG_NO = 16794116;

	public ChcHsdpaGetAllRejCodesRspS() {
		super(SIG_NO);
	}
}
