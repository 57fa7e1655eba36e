/*
 * Adds only its signal number to U32ClientRspImpl; SIG_NO is the sole difference from its
 * siblings.
 */
package se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs;

import se.elnolia.wcdma.rbs.boam.fpx.common.U32ClientRspImpl;

/**
 * Response signal ChcHspaRhStopPmRspS to ChcHspaRhStopPmReqS. A result of 0 means success;
 * otherwise errorCode tells why.
 */
public class ChcHspaRhStopPmRspS extends U32ClientRspImpl {
	public static final int SIG_NO = 16794124;

	public ChcHspaRhStopPmRspS() {
		super(SIG_NO);
	}
}
