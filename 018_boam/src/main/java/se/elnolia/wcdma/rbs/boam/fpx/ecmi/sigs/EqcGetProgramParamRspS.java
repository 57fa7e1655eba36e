/*
 * Adds only a signal number to ResultRspImpl. It declares no fields or encoding of its own, so
 * everything it carries is inherited.
 */
package se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs;

import se.elnolia.wcdma.rbs.boam.fpx.common.ResultRspImpl;

/**
 * Response signal EqcGetProgramParamRspS to EqcGetProgramParamReqS. A result of 0 means success;
 * otherwise errorCode tells why.
 */
public class EqcGetProgramParamRspS extends ResultRspImpl {
	public static final int SIG_NO = 16820339;

	public EqcGetProgramParamRspS() {
		super(SIG_NO);
	}
}
