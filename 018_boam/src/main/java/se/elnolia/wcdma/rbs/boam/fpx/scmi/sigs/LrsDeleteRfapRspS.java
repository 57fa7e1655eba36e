/*
 * Response signal whose result and errorCode, with their encoding, come from ResultRspImpl; it
 * sets signal number 16804626.
 */
package se.elnolia.wcdma.rbs.boam.fpx.scmi.sigs;

import se.elnolia.wcdma.rbs.boam.fpx.common.ResultRspImpl;

/**
 * Response signal LrsDeleteRfapRspS to LrsDeleteRfapReqS. A result of 0 means success; otherwise
 * errorCode tells why.
 */
public class LrsDeleteRfapRspS extends ResultRspImpl {
	public static final int SIG_NO = 16804626;

	public LrsDeleteRfapRspS() {
		super(SIG_NO);
	}
}
