/*
 * Adds only its signal number to ResultRspImpl; SIG_NO alone tells this reply apart from its
 * siblings.
 */
package se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs;

import se.elnolia.wcdma.rbs.boam.fpx.common.ResultRspImpl;

/**
 * Response signal ChcHsdpaRbsStopPmRspS to ChcHsdpaRbsStopPmReqS. A result of 0 means success;
 * otherwise errorCode tells why.
 */
public class ChcHsdpaRbsStopPmRspS extends ResultRspImpl {
	public static final int SIG_NO = 16794410;

	public ChcHsdpaRbsStopPmRspS() {
		super(SIG_NO);
	}
}
