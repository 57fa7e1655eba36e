/*
 * Binds the ResultRspImpl result-response layout to signal number SIG_NO and adds no fields.
 */
package se.elnolia.wcdma.rbs.boam.fpx.scmi.sigs;

import se.elnolia.wcdma.rbs.boam.fpx.common.ResultRspImpl;

/**
 * Response signal LrsRfapSetAntennaSupRspS to LrsRfapSetAntennaSupReqS. A result of 0 means
 * success; otherwise errorCode tells why.
 */
public class LrsRfapSetAntennaSupRspS extends ResultRspImpl {
	public static final int SIG_NO = 16804638;

	public LrsRfapSetAntennaSupRspS() {
		super(SIG_NO);
	}
}
