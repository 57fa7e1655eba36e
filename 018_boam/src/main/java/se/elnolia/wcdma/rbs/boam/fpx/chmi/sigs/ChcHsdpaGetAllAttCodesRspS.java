/*
 * Adds only its signal number to U32ClientRspImpl, so this reply is told apart from its sibling
 * replies solely by SIG_NO.
 */
package se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs;

import se.elnolia.wcdma.rbs.boam.fpx.common.U32ClientRspImpl;

/**
 * Response signal ChcHsdpaGetAllAttCodesRspS to ChcHsdpaGetAllAttCodesReqS. A result of 0 means
 * success; otherwise errorCode tells why.
 */
public class ChcHsdpaGetAllAttCodesRspS extends U32ClientRspImpl {
	public static final int SIG_NO = 16794114;

	public ChcHsdpaGetAllAttCodesRspS() {
		super(SIG_NO);
	}
}
