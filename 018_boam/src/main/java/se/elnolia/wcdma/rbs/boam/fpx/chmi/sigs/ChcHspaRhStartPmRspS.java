/*
 * Adds only its signal number to U32ClientRspImpl; SIG_NO alone distinguishes it from the other
 * replies.
 */
package se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs;

import se.elnolia.wcdma.rbs.boam.fpx.common.U32ClientRspImpl;

/**
 * Response signal ChcHspaRhStartPmRspS to ChcHspaRhStartPmReqS. A result of 0 means success;
 * otherwise errorCode tells why.
 */
public class ChcHspaRhStartPmRspS extends U32ClientRspImpl {
	public static final int SIG_NO = 16794123;

	public ChcHspaRhStartPmRspS() {
		super(SIG_NO);
	}
}
