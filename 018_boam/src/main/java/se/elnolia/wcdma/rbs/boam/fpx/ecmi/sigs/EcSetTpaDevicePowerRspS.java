/*
 * Only the signal number is set here; fields and wire layout come from U32ClientRspImpl.
 */
package se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs;

import se.elnolia.wcdma.rbs.boam.fpx.common.U32ClientRspImpl;

/**
 * Response signal EcSetTpaDevicePowerRspS to EcSetTpaDevicePowerReqS. A result of 0 means success;
 * otherwise errorCode tells why.
 */
public class EcSetTpaDevicePowerRspS extends U32ClientRspImpl {
	public static final int SIG_NO = 16820740;

	public EcSetTpaDevicePowerRspS() {
		super(SIG_NO);
	}
}
