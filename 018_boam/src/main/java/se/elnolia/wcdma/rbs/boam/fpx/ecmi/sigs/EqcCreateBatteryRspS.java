/*
 * Response to the battery creation request; result and errorCode come from ResultRspImpl, and only
 * the signal number is set here.
 */
package se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs;

import se.elnolia.wcdma.rbs.boam.fpx.common.ResultRspImpl;

/**
 * Response signal EqcCreateBatteryRspS to EqcCreateBatteryReqS. A result of 0 means success;
 * otherwise errorCode tells why.
 */
public class EqcCreateBatteryRspS extends ResultRspImpl {
	public static final int SIG_NO = 16820273;

	public EqcCreateBatteryRspS() {
		super(SIG_NO);
	}
}
