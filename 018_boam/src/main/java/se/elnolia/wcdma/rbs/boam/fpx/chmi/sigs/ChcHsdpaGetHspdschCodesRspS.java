/*
 * Adds only its signal number to U32ClientRspImpl, so this reply is identified solely by SIG_NO
 * among its siblings.
 */
package se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs;

import se.elnolia.wcdma.rbs.boam.fpx.common.U32ClientRspImpl;

/**
 * Response signal ChcHsdpaGetHspdschCodesRspS to ChcHsdpaGetHspdschCodesReqS. A result of 0 means
 * success; otherwise errorCode tells why.
 */
public class ChcHsdpaGetHspdschCodesRspS extends U32ClientRspImpl {
	public static final int SIG_NO = 16794122;

	public ChcHsdpaGetHspdschCodesRspS() {
		super(SIG_NO);
	}
}
