/*
 * Response to LrsEulSetRbsParamReqS. ResultRspImpl supplies all fields and their wire handling,
 * and this class only fixes SIG_NO.
 */
package se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs;

import se.elnolia.wcdma.rbs.boam.fpx.common.ResultRspImpl;

/**
 * Response signal LrsEulSetRbsParamRspS to LrsEulSetRbsParamReqS. A result of 0 means success;
 * otherwise errorCode tells why.
 */
public class LrsEulSetRbsParamRspS extends ResultRspImpl {
	public static final int SIG_NO = 16794142;

	public LrsEulSetRbsParamRspS() {
		super(SIG_NO);
	}
}
