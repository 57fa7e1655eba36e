/*
 * Holds nothing beyond SIG_NO. The constructor gives that number to ResultRspImpl, and all content
 * and stream handling are inherited.
 */
package se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs;

import se.elnolia.wcdma.rbs.boam.fpx.common.ResultRspImpl;

/**
 * Response signal LrsRlsGpehStopRspS to LrsRlsGpehStopReqS. A result of 0 means success; otherwise
 * errorCode tells why.
 */
public class LrsRlsGpehStopRspS extends ResultRspImpl {
	public static final int SIG_NO = 16793725;

	public LrsRlsGpehStopRspS() {
		super(SIG_NO);
	}
}
