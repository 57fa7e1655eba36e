/*
 * Response to LrsEulStopPmReqS. ResultRspImpl supplies all fields and their wire handling, and
 * this class only fixes SIG_NO.
 */
package se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs;

import se.elnolia.wcdma.rbs.boam.fpx.common.ResultRspImpl;

/**
 * Response signal LrsEulStopPmRspS to LrsEulStopPmReqS. A result of 0 means success; otherwise
 * errorCode tells why.
 */
public class LrsEulStopPmRspS extends ResultRspImpl {
	public static final int SIG_NO = 16794144;

	public LrsEulStopPmRspS() {
		super(SIG_NO);
	}
}
