/*
 * Adds only its signal number, one above the request's, to ResultRspImpl, which supplies the
 * payload and its encoding.
 */
package se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs;

import se.elnolia.wcdma.rbs.boam.fpx.common.ResultRspImpl;

/**
 * Response signal EqcSetClimCabinetParamsRspS to EqcSetClimCabinetParamsReqS. A result of 0 means
 * success; otherwise errorCode tells why.
 */
public class EqcSetClimCabinetParamsRspS extends ResultRspImpl {
	public static final int SIG_NO = 16820370;

	public EqcSetClimCabinetParamsRspS() {
		super(SIG_NO);
	}
}
