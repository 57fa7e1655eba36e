/*
 * Adds only a signal number to ResultRspImpl. The no-argument constructor passes SIG_NO up, so
 * every field and any decoding come from the superclass.
 */
package se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs;

import se.elnolia.wcdma.rbs.boam.fpx.common.ResultRspImpl;

/**
 * Response signal LrsHsdpaSet16QamRspS to LrsHsdpaSet16QamReqS. A result of 0 means success;
 * otherwise errorCode tells why.
 */
public class LrsHsdpaSet16QamRspS extends ResultRspImpl {
	public static final int SIG_NO = 16794400;

	public LrsHsdpaSet16QamRspS() {
		super(SIG_NO);
	}
}
