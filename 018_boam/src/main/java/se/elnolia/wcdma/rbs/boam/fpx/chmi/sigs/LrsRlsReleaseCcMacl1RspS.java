/*
 * Declares no fields or stream code of its own; it passes SIG_NO to ResultRspImpl and inherits all
 * else from it.
 */
package se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs;

import se.elnolia.wcdma.rbs.boam.fpx.common.ResultRspImpl;

/**
 * Response signal LrsRlsReleaseCcMacl1RspS to LrsRlsReleaseCcMacl1ReqS. A result of 0 means
 * success; otherwise errorCode tells why.
 */
public class LrsRlsReleaseCcMacl1RspS extends ResultRspImpl {
	public static final int SIG_NO = 16794154;

	public LrsRlsReleaseCcMacl1RspS() {
		super(SIG_NO);
	}
}
