/*
 * Response to the HSDPA dynamic addition request. U32ClientRspImpl supplies all fields and their
 * wire handling, and this class only fixes SIG_NO.
 */
package se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs;

import se.elnolia.wcdma.rbs.boam.fpx.common.U32ClientRspImpl;

/**
 * Response signal EqcSetHsdpaDynAdditionRspS to EqcSetHsdpaDynAdditionReqS. A result of 0 means
 * success; otherwise errorCode tells why.
 */
public class EqcSetHsdpaDynAdditionRspS extends U32ClientRspImpl {
	public static final int SIG_NO = 16794137;

	public EqcSetHsdpaDynAdditionRspS() {
		super(SIG_NO);
	}
}
