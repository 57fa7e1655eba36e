/*
 * Declares only the signal number; the payload and its encoding are inherited whole from
 * ResultRspImpl.
 */
package se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs;

import se.elnolia.wcdma.rbs.boam.fpx.common.ResultRspImpl;

/**
 * Response signal EqcSetExtTmaParamRspS to EqcSetExtTmaParamReqS. A result of 0 means success;
 * otherwise errorCode tells why.
 */
public class EqcSetExtTmaParamRspS extends ResultRspImpl {
	public static final int SIG_NO = 16820372;

	public EqcSetExtTmaParamRspS() {
		super(SIG_NO);
	}
}
