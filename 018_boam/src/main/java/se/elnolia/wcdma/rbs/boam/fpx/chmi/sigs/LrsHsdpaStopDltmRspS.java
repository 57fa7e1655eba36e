/*
 * Only supplies SIG_NO to ResultRspImpl; fields and any decoding are all inherited from it.
 */
package se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs;

import se.elnolia.wcdma.rbs.boam.fpx.common.ResultRspImpl;

/**
 * Response signal LrsHsdpaStopDltmRspS to LrsHsdpaStopDltmReqS. A result of 0 means success;
 * otherwise errorCode tells why.
 */
public class LrsHsdpaStopDltmRspS extends ResultRspImpl {
	public static final int SIG_NO = 16794150;

	public LrsHsdpaStopDltmRspS() {
		super(SIG_NO);
	}
}
