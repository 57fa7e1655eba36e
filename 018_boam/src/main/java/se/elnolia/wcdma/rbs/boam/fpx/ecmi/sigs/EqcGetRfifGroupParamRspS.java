/*
 * Adds only a signal number to ResultRspImpl. It declares no fields or encoding of its own, so
 * everything it carries is inherited.
 */
package se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs;

import se.elnolia.wcdma.rbs.boam.fpx.common.ResultRspImpl;

/**
 * Response signal EqcGetRfifGroupParamRspS to EqcGetRfifGroupParamReqS. A result of 0 means
 * success; otherwise errorCode tells why.
 */
public class EqcGetRfifGroupParamRspS extends ResultRspImpl {
	public static final int SIG_NO = 16820341;

	public EqcGetRfifGroupParamRspS() {
		super(SIG_NO);
	}
}
