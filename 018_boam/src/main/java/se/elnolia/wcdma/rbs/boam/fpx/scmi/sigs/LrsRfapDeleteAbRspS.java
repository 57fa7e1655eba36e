/*
 * Binds the ResultRspImpl result-response layout to signal number SIG_NO and adds nothing.
 */
package se.elnolia.wcdma.rbs.boam.fpx.scmi.sigs;

import se.elnolia.wcdma.rbs.boam.fpx.common.ResultRspImpl;

/**
 * Response signal LrsRfapDeleteAbRspS to LrsRfapDeleteAbReqS. A result of 0 means success;
 * otherwise errorCode tells why.
 */
public class LrsRfapDeleteAbRspS extends ResultRspImpl {
	public static final int SIG_NO = 16804635;

	public LrsRfapDeleteAbRspS() {
		super(SIG_NO);
	}
}
