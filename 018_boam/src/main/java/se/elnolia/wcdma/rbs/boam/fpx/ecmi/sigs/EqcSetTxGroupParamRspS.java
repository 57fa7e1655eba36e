/*
 * Takes its payload and encoding from U32ClientRspImpl rather than ResultRspImpl, and its number
 * is not one above the request's 16820379.
 */
package se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs;

import se.elnolia.wcdma.rbs.boam.fpx.common.U32ClientRspImpl;

/**
 * Response signal EqcSetTxGroupParamRspS to EqcSetTxGroupParamReqS. A result of 0 means success;
 * otherwise errorCode tells why.
 */
public class EqcSetTxGroupParamRspS extends U32ClientRspImpl {
	public static final int SIG_NO = 16820746;

	public EqcSetTxGroupParamRspS() {
		super(SIG_NO);
	}
}
