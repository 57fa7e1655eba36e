/*
 * Response signal for setting a unique hardware id: all its fields come from ResultRspImpl, and
 * this class only fixes the signal number passed up.
 */
package se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs;

import se.elnolia.wcdma.rbs.boam.fpx.common.ResultRspImpl;

/**
 * Response signal EcSetUniqueHwIdRspS to EcSetUniqueHwIdReqS. A result of 0 means success;
 * otherwise errorCode tells why.
 */
public class EcSetUniqueHwIdRspS extends ResultRspImpl {
	public static final int SIG_NO = 16820258;

	public EcSetUniqueHwIdRspS() {
		super(SIG_NO);
	}
}
