/*
 * Gives the ResultRspImpl result-response layout the signal number SIG_NO, with no extra fields.
 */
package se.elnolia.wcdma.rbs.boam.fpx.scmi.sigs;

import se.elnolia.wcdma.rbs.boam.fpx.common.ResultRspImpl;

/**
 * Response signal LrsRfapAvpowerOffRspS to LrsRfapAvpowerOffReqS. A result of 0 means success;
 * otherwise errorCode tells why.
 */
public class LrsRfapAvpowerOffRspS extends ResultRspImpl {
	public static final int SIG_NO = 16804648;

	public LrsRfapAvpowerOffRspS() {
		super(SIG_NO);
	}
}
