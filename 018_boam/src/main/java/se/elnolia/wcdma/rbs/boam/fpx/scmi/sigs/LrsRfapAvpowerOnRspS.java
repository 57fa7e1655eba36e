/*
 * Binds the ResultRspImpl result-response layout to signal number SIG_NO and adds no fields.
 */
package se.elnolia.wcdma.rbs.boam.fpx.scmi.sigs;

import se.elnolia.wcdma.rbs.boam.fpx.common.ResultRspImpl;

/**
 * Response signal LrsRfapAvpowerOnRspS to LrsRfapAvpowerOnReqS. A result of 0 means success;
 * otherwise errorCode tells why.
 */
public class LrsRfapAvpowerOnRspS extends ResultRspImpl {
	public static final int SIG_NO = 16804646;

	public LrsRfapAvpowerOnRspS() {
		super(SIG_NO);
	}
}
