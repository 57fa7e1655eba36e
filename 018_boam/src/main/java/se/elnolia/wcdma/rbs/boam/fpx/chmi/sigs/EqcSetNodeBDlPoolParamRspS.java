/*
 * Response to the downlink pool parameter request. U32ClientRspImpl supplies all fields and their
 * wire handling, and this class only fixes SIG_NO.
 */
package se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs;

import se.elnolia.wcdma.rbs.boam.fpx.common.U32ClientRspImpl;

/**
 * Response signal EqcSetNodeBDlPoolParamRspS to EqcSetNodeBDlPoolParamReqS. A result of 0 means
 * success; otherwise errorCode tells why.
 */
public class EqcSetNodeBDlPoolParamRspS extends U32ClientRspImpl {
	public static final int SIG_NO = 16794140;

	public EqcSetNodeBDlPoolParamRspS() {
		super(SIG_NO);
	}
}
