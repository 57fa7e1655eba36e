/*
 * Gives ResultRspImpl this reply's SIG_NO. It adds no members, so its payload is exactly the
 * superclass's.
 */
package se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs;

import se.elnolia.wcdma.rbs.boam.fpx.common.ResultRspImpl;

/**
 * Response signal LrsHsdpaStopPmRspS to LrsHsdpaStopPmReqS. A result of 0 means success; otherwise
 * errorCode tells why.
 */
public class LrsHsdpaStopPmRspS extends ResultRspImpl {
	public static final int SIG_NO = 16794152;

	public LrsHsdpaStopPmRspS() {
		super(SIG_NO);
	}
}
