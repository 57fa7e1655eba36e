/*
 * Adds only a signal number to ResultRspImpl. It declares no fields or encoding of its own, so
 * everything it carries is inherited.
 */
package se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs;

import se.elnolia.wcdma.rbs.boam.fpx.common.ResultRspImpl;

/**
 * Response signal EqcGetRiuParamRspS to EqcGetRiuParamReqS. A result of 0 means success; otherwise
 * errorCode tells why.
 */
public class EqcGetRiuParamRspS extends ResultRspImpl {
	public static final int SIG_NO = 16820343;

	public EqcGetRiuParamRspS() {
		super(SIG_NO);
	}
}
