/*
 * Takes its payload and encoding from U32ClientRspImpl, and its number is not one above the
 * request's 16820388.
 */
package se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs;

import se.elnolia.wcdma.rbs.boam.fpx.common.U32ClientRspImpl;

/**
 * Response signal EqcSubscrBatteryFaultRspS to EqcSubscrBatteryFaultReqS. A result of 0 means
 * success; otherwise errorCode tells why.
 */
public class EqcSubscrBatteryFaultRspS extends U32ClientRspImpl {
	public static final int SIG_NO = 16820747;

	public EqcSubscrBatteryFaultRspS() {
		super(SIG_NO);
	}
}
