/*
 * Response to the Bbif creation request; result and errorCode come from ResultRspImpl, and only
 * the signal number is set here.
 */
package se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs;

import se.elnolia.wcdma.rbs.boam.fpx.common.ResultRspImpl;

/**
 * Response signal EqcCreateBbifRspS to EqcCreateBbifReqS. A result of 0 means success; otherwise
 * errorCode tells why.
 */
public class EqcCreateBbifRspS extends ResultRspImpl {
	public static final int SIG_NO = 16820275;

	public EqcCreateBbifRspS() {
		super(SIG_NO);
	}
}
