/*
 * Binds SIG_NO to ResultRspImpl and adds nothing else, so whatever the reply carries, and how it
 * is read, is inherited.
 */
package se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs;

import se.elnolia.wcdma.rbs.boam.fpx.common.ResultRspImpl;

/**
 * Response signal LrsHsdpaSetImprLinkAdaptRspS to LrsHsdpaSetImprLinkAdaptReqS. A result of 0 means
 * success; otherwise errorCode tells why.
 */
public class LrsHsdpaSetImprLinkAdaptRspS extends ResultRspImpl {
	public static final int SIG_NO = 16794406;

	public LrsHsdpaSetImprLinkAdaptRspS() {
		super(SIG_NO);
	}
}
