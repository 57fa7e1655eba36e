/*
 * Response to a set restart clock status request; ResultRspImpl supplies every field and its
 * coding under this signal number.
 */
package se.elnolia.wcdma.rbs.boam.fpx.ncmi.sigs;

import se.elnolia.wcdma.rbs.boam.fpx.common.ResultRspImpl;

/**
 * Response signal BcSetRestartClockStatusRspS to BcSetRestartClockStatusReqS. A result of 0 means
 * success; otherwise errorCode tells why.
 */
public class BcSetRestartClockStatusRspS extends ResultRspImpl {
	public static final int SIG_NO = 16810025;

	public BcSetRestartClockStatusRspS() {
		super(SIG_NO);
	}
}
