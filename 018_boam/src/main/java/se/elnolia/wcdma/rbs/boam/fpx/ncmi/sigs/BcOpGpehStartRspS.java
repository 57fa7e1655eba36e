/*
 * Response to a GPEH start request; its fields and their wire coding come from ResultRspImpl under
 * this signal number.
 */
package se.elnolia.wcdma.rbs.boam.fpx.ncmi.sigs;

import se.elnolia.wcdma.rbs.boam.fpx.common.ResultRspImpl;

/**
 * Response signal BcOpGpehStartRspS to BcOpGpehStartReqS. A result of 0 means success; otherwise
 * errorCode tells why.
 */
public class BcOpGpehStartRspS extends ResultRspImpl {
	public static final int SIG_NO = 16810031;

	public BcOpGpehStartRspS() {
		super(SIG_NO);
	}
}
