/*
 * Response to the HSDPA max codes request. U32ClientRspImpl supplies all fields and their wire
 * handling, and this class only fixes SIG_NO.
 */
package se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs;

import se.elnolia.wcdma.rbs.boam.fpx.common.U32ClientRspImpl;

/**
 * Response signal EqcSetHsdpaMaxCodesRspS to EqcSetHsdpaMaxCodesReqS. A result of 0 means success;
 * otherwise errorCode tells why.
 */
public class EqcSetHsdpaMaxCodesRspS extends U32ClientRspImpl {
	public static final int SIG_NO = 16794138;

	public EqcSetHsdpaMaxCodesRspS() {
		super(SIG_NO);
	}
}
