/*
 * Response to the program creation request; result and errorCode come from ResultRspImpl, and only
 * the signal number is set here.
 */
package se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs;

import se.elnolia.wcdma.rbs.boam.fpx.common.ResultRspImpl;

/**
 * Response signal EqcCreateProgramRspS to EqcCreateProgramReqS. A result of 0 means success;
 * otherwise errorCode tells why.
 */
public class EqcCreateProgramRspS extends ResultRspImpl {
	public static final int SIG_NO = 16820283;

	public EqcCreateProgramRspS() {
		super(SIG_NO);
	}
}
