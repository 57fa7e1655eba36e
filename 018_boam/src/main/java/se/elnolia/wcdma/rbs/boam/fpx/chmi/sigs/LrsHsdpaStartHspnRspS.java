/*
 * Supplies ResultRspImpl with SIG_NO. With no members of its own, the reply's payload is wholly
 * inherited.
 */
package se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs;

import se.elnolia.wcdma.rbs.boam.fpx.common.ResultRspImpl;

/**
 * Response signal LrsHsdpaStartHspnRspS to LrsHsdpaStartHspnReqS. A result of 0 means success;
 * otherwise errorCode tells why.
 */
public class LrsHsdpaStartHspnRspS extends ResultRspImpl {
	public static final int SIG_NO = 16794385;

	public LrsHsdpaStartHspnRspS() {
		super(SIG_NO);
	}
}
