/*
 * Response to a GPEH stop request; ResultRspImpl supplies every field and its coding, given this
 * signal number.
 */
package se.elnolia.wcdma.rbs.boam.fpx.ncmi.sigs;

import se.elnolia.wcdma.rbs.boam.fpx.common.ResultRspImpl;

/**
 * Response signal BcOpGpehStopRspS to BcOpGpehStopReqS. A result of 0 means success; otherwise
 * errorCode tells why.
 */
public class BcOpGpehStopRspS extends ResultRspImpl {
	public static final int SIG_NO = 16810033;

	public BcOpGpehStopRspS() {
		super(SIG_NO);
	}
}
