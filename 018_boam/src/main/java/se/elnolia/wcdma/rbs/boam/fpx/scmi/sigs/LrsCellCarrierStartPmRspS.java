/*
 * Response signal whose result, errorCode and encoding come from ResultRspImpl; it sets signal
 * number 16803859.
 */
package se.elnolia.wcdma.rbs.boam.fpx.scmi.sigs;

import se.elnolia.wcdma.rbs.boam.fpx.common.ResultRspImpl;

/**
 * Response signal LrsCellCarrierStartPmRspS to LrsCellCarrierStartPmReqS. A result of 0 means
 * success; otherwise errorCode tells why.
 */
public class LrsCellCarrierStartPmRspS extends ResultRspImpl {
	public static final int SIG_NO = 16803859;

	public LrsCellCarrierStartPmRspS() {
		super(SIG_NO);
	}
}
