/*
 * Declares only the signal number, which is one above the request's; the payload and its encoding
 * are inherited from ResultRspImpl.
 */
package se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs;

import se.elnolia.wcdma.rbs.boam.fpx.common.ResultRspImpl;

/**
 * Response signal EqcSetRiuParamRspS to EqcSetRiuParamReqS. A result of 0 means success; otherwise
 * errorCode tells why.
 */
public class EqcSetRiuParamRspS extends ResultRspImpl {
	public static final int SIG_NO = 16820376;

	public EqcSetRiuParamRspS() {
		super(SIG_NO);
	}
}
