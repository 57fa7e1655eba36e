/*
 * Response signal whose result, errorCode and encoding come from ResultRspImpl; it fixes signal
 * number 16803870.
 */
package se.elnolia.wcdma.rbs.boam.fpx.scmi.sigs;

import se.elnolia.wcdma.rbs.boam.fpx.common.ResultRspImpl;

/**
 * Response signal LrsDeleteCellCarrierRspS to LrsDeleteCellCarrierReqS. A result of 0 means
 * success; otherwise errorCode tells why.
 */
public class LrsDeleteCellCarrierRspS extends ResultRspImpl {
	public static final int SIG_NO = 16803870;

	public LrsDeleteCellCarrierRspS() {
		super(SIG_NO);
	}
}
