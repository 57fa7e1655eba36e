/*
 * Reply that adds only its signal number to ResultRspImpl, which carries the result and error
 * fields.
 */
package se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs;

import se.elnolia.wcdma.rbs.boam.fpx.common.ResultRspImpl;

/**
 * Response signal LrsHsdpaGetPmCarrPowRspS to LrsHsdpaGetPmCarrPowReqS. A result of 0 means
 * success; otherwise errorCode tells why.
 */
public class LrsHsdpaGetPmCarrPowRspS extends ResultRspImpl {
	public static final int SIG_NO = 16794149;

	public LrsHsdpaGetPmCarrPowRspS() {
		super(SIG_NO);
	}
}
