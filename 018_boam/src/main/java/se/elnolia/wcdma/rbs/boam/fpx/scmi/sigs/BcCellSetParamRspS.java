/*
 * Response signal whose result and error fields, and their encoding, are inherited from
 * ResultRspImpl; it fixes signal number 16804611.
 */
package se.elnolia.wcdma.rbs.boam.fpx.scmi.sigs;

import se.elnolia.wcdma.rbs.boam.fpx.common.ResultRspImpl;

/**
 * Response signal BcCellSetParamRspS to BcCellSetParamReqS. A result of 0 means success; otherwise
 * errorCode tells why.
 */
public class BcCellSetParamRspS extends ResultRspImpl {
	public static final int SIG_NO = 16804611;

	public BcCellSetParamRspS() {
		super(SIG_NO);
	}
}
