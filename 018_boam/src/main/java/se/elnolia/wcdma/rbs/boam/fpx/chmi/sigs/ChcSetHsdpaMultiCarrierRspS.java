/*
 * Sets this response's signal number in its constructor; fields and serialisation are inherited
 * unchanged from ResultRspImpl.
 */
package se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs;

import se.elnolia.wcdma.rbs.boam.fpx.common.ResultRspImpl;

/**
 * Response signal ChcSetHsdpaMultiCarrierRspS to ChcSetHsdpaMultiCarrierReqS. A result of 0 means
 * success; otherwise errorCode tells why.
 */
public class ChcSetHsdpaMultiCarrierRspS extends ResultRspImpl {
	public static final int SIG_NO = 16794130;

	public ChcSetHsdpaMultiCarrierRspS() {
		super(SIG_NO);
	}
}
