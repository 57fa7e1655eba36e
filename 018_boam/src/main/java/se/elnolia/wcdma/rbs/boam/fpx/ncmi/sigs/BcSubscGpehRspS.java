/*
 * Response to a GPEH subscription request; its fields and coding come from ResultRspImpl, given
 * this signal number.
 */
package se.elnolia.wcdma.rbs.boam.fpx.ncmi.sigs;

import se.elnolia.wcdma.rbs.boam.fpx.common.ResultRspImpl;

/**
 * Response signal BcSubscGpehRspS to BcSubscGpehReqS. A result of 0 means success; otherwise
 * errorCode tells why.
 */
public class BcSubscGpehRspS extends ResultRspImpl {
	public static final int SIG_NO = 16810000;

	public BcSubscGpehRspS() {
		super(SIG_NO);
	}
}
