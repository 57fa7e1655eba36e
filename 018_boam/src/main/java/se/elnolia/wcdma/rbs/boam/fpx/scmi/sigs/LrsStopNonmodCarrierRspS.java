/*
 * Response to LrsStopNonmodCarrierReqS. Its fields and their encoding come from ResultRspImpl, and
 * this class adds only its signal number.
 */
package se.elnolia.wcdma.rbs.boam.fpx.scmi.sigs;

import se.elnolia.wcdma.rbs.boam.fpx.common.ResultRspImpl;

/**
 * Response signal LrsStopNonmodCarrierRspS to LrsStopNonmodCarrierReqS. A result of 0 means
 * success; otherwise errorCode tells why.
 */
public class LrsStopNonmodCarrierRspS extends ResultRspImpl {
	public static final int SIG_NO = 16803897;

	public LrsStopNonmodCarrierRspS() {
		super(SIG_NO);
	}
}
