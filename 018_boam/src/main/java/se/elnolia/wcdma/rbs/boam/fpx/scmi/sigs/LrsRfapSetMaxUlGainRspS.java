/*
 * Response to LrsRfapSetMaxUlGainReqS. Its fields and their encoding come from ResultRspImpl, and
 * this class adds only its signal number.
 */
package se.elnolia.wcdma.rbs.boam.fpx.scmi.sigs;

import se.elnolia.wcdma.rbs.boam.fpx.common.ResultRspImpl;

/**
 * Response signal LrsRfapSetMaxUlGainRspS to LrsRfapSetMaxUlGainReqS. A result of 0 means success;
 * otherwise errorCode tells why.
 */
public class LrsRfapSetMaxUlGainRspS extends ResultRspImpl {
	public static final int SIG_NO = 16804642;

	public LrsRfapSetMaxUlGainRspS() {
		super(SIG_NO);
	}
}
