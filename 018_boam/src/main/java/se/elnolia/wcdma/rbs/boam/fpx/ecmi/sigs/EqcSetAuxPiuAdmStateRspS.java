/*
 * Adds nothing but its signal number to ResultRspImpl, so its payload and encoding are exactly
 * those of that base class.
 */
package se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs;

import se.elnolia.wcdma.rbs.boam.fpx.common.ResultRspImpl;

/**
 * Response signal EqcSetAuxPiuAdmStateRspS to EqcSetAuxPiuAdmStateReqS. A result of 0 means
 * success; otherwise errorCode tells why.
 */
public class EqcSetAuxPiuAdmStateRspS extends ResultRspImpl {
	public static final int SIG_NO = 16820366;

	public EqcSetAuxPiuAdmStateRspS() {
		super(SIG_NO);
	}
}
