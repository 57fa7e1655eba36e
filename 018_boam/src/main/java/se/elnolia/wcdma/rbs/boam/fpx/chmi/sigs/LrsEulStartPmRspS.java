/*
 * Response to LrsEulStartPmReqS. ResultRspImpl supplies all fields and their wire handling, and
 * this class only fixes SIG_NO.
 */
package se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs;

import se.elnolia.wcdma.rbs.boam.fpx.common.ResultRspImpl;

/**
 * Response signal LrsEulStartPmRspS to LrsEulStartPmReqS. A result of 0 means success; otherwise
 * errorCode tells why.
 */
public class LrsEulStartPmRspS extends ResultRspImpl {
	public static final int SIG_NO = 16794143;

	public LrsEulStartPmRspS() {
		super(SIG_NO);
	}
}
