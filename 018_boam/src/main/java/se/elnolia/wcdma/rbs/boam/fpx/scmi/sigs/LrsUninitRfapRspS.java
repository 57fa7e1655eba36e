/*
 * Response to LrsUninitRfapReqS. ResultRspImpl supplies its fields and encoding.
 */
package se.elnolia.wcdma.rbs.boam.fpx.scmi.sigs;

import se.elnolia.wcdma.rbs.boam.fpx.common.ResultRspImpl;

/**
 * Response signal LrsUninitRfapRspS to LrsUninitRfapReqS. A result of 0 means success; otherwise
 * errorCode tells why.
 */
public class LrsUninitRfapRspS extends ResultRspImpl {
	public static final int SIG_NO = 16804629;

	public LrsUninitRfapRspS() {
		super(SIG_NO);
	}
}
