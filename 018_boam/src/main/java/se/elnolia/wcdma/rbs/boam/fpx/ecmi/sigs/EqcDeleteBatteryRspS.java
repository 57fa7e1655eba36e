/*
 * Gives the battery deletion answer its signal number; the payload and its encoding are all
 * inherited from ResultRspImpl.
 */
package se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs;

import se.elnolia.wcdma.rbs.boam.fpx.common.ResultRspImpl;

/**
 * Response signal EqcDeleteBatteryRspS to EqcDeleteBatteryReqS. A result of 0 means success;
 * otherwise errorCode tells why.
 */
public class EqcDeleteBatteryRspS extends ResultRspImpl {
	public static final int SIG_NO = 16820742;

	public EqcDeleteBatteryRspS() {
		super(SIG_NO);
	}
}
