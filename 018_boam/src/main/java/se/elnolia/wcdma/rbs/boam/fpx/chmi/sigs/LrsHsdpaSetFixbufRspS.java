/*
 * Gives ResultRspImpl the SIG_NO for this reply. With no members of its own, everything else is
 * inherited.
 */
package se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs;

import se.elnolia.wcdma.rbs.boam.fpx.common.ResultRspImpl;

/**
 * Response signal LrsHsdpaSetFixbufRspS to LrsHsdpaSetFixbufReqS. A result of 0 means success;
 * otherwise errorCode tells why.
 */
public class LrsHsdpaSetFixbufRspS extends ResultRspImpl {
	public static final int SIG_NO = 16794378;

	public LrsHsdpaSetFixbufRspS() {
		super(SIG_NO);
	}
}
