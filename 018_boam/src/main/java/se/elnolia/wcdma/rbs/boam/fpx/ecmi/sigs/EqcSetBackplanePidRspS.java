/*
 * Has no fields or encoding of its own; everything beyond the signal number is inherited from
 * ResultRspImpl.
 */
package se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs;

import se.elnolia.wcdma.rbs.boam.fpx.common.ResultRspImpl;

/**
 * Response signal EqcSetBackplanePidRspS to EqcSetBackplanePidReqS. A result of 0 means success;
 * otherwise errorCode tells why.
 */
public class EqcSetBackplanePidRspS extends ResultRspImpl {
	public static final int SIG_NO = 16821002;

	public EqcSetBackplanePidRspS() {
		super(SIG_NO);
	}
}
