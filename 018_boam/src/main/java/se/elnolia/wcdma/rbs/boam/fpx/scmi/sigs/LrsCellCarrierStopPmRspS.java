/*
 * Response signal whose result, errorCode and encoding come from ResultRspImpl; it sets signal
 * number 16803861.
 */
package se.elnolia.wcdma.rbs.boam.fpx.scmi.sigs;

import se.elnolia.wcdma.rbs.boam.fpx.common.ResultRspImpl;

/**
 * Response signal LrsCellCarrierStopPmRspS to LrsCellCarrierStopPmReqS. A result of 0 means
 * success; otherwise errorCode tells why.
 */
public class LrsCellCarrierStopPmRspS extends ResultRspImpl {
	public static final int SIG_NO = 16803861;

	public LrsCellCarrierStopPmRspS() {
		super(SIG_NO);
	}
}
