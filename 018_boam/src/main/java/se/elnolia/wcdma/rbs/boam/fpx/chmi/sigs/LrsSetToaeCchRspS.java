/*
 * Holds nothing beyond SIG_NO. The constructor gives that number to ResultRspImpl, and all content
 * and stream handling are inherited.
 */
package se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs;

import se.elnolia.wcdma.rbs.boam.fpx.common.ResultRspImpl;

/**
 * Response signal LrsSetToaeCchRspS to LrsSetToaeCchReqS. A result of 0 means success; otherwise
 * errorCode tells why.
 */
public class LrsSetToaeCchRspS extends ResultRspImpl {
	public static final int SIG_NO = 16794438;

	public LrsSetToaeCchRspS() {
		super(SIG_NO);
	}
}
