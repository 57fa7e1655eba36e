/*
 * Response to the Riu creation request; result and errorCode come from ResultRspImpl, and only the
 * signal number is set here.
 */
package se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs;

import se.elnolia.wcdma.rbs.boam.fpx.common.ResultRspImpl;

/**
 * Response signal EqcCreateRiuRspS to EqcCreateRiuReqS. A result of 0 means success; otherwise
 * errorCode tells why.
 */
public class EqcCreateRiuRspS extends ResultRspImpl {
	public static final int SIG_NO = 16820285;

	public EqcCreateRiuRspS() {
		super(SIG_NO);
	}
}
