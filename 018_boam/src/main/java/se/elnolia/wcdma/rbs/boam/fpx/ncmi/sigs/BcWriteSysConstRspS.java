/*
 * Response to a write-system-constant request; ResultRspImpl supplies all its fields and their
 * coding under this signal number.
 */
package se.elnolia.wcdma.rbs.boam.fpx.ncmi.sigs;

import se.elnolia.wcdma.rbs.boam.fpx.common.ResultRspImpl;

/**
 * Response signal BcWriteSysConstRspS to BcWriteSysConstReqS. A result of 0 means success;
 * otherwise errorCode tells why.
 */
public class BcWriteSysConstRspS extends ResultRspImpl {
	public static final int SIG_NO = 16810019;

	public BcWriteSysConstRspS() {
		super(SIG_NO);
	}
}
