/*
 * Response to LrsStartNonmodCarrierReqS. Its fields and their encoding come from ResultRspImpl,
 * and this class adds only its signal number.
 */
package se.elnolia.wcdma.rbs.boam.fpx.scmi.sigs;

import se.elnolia.wcdma.rbs.boam.fpx.common.ResultRspImpl;

/**
 * Response signal LrsStartNonmodCarrierRspS to LrsStartNonmodCarrierReqS. A result of 0 means
 * success; otherwise errorCode tells why.
 */
public class LrsStartNonmodCarrierRspS extends ResultRspImpl {
	public static final int SIG_NO = 16803895;

	public LrsStartNonmodCarrierRspS() {
		super(SIG_NO);
	}
}
