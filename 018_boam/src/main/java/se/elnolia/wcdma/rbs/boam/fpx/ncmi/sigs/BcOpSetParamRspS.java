/*
 * Response to a set-parameter request; its fields and their wire coding all come from
 * ResultRspImpl under this signal number.
 */
package se.elnolia.wcdma.rbs.boam.fpx.ncmi.sigs;

import se.elnolia.wcdma.rbs.boam.fpx.common.ResultRspImpl;

/**
 * Response signal BcOpSetParamRspS to BcOpSetParamReqS. A result of 0 means success; otherwise
 * errorCode tells why.
 */
public class BcOpSetParamRspS extends ResultRspImpl {
	public static final int SIG_NO = 16810029;

	public BcOpSetParamRspS() {
		super(SIG_NO);
	}
}
