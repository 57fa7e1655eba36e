/*
 * Attaches SIG_NO to ResultRspImpl and nothing more; what the reply holds, and how it is read, are
 * inherited.
 */
package se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs;

import se.elnolia.wcdma.rbs.boam.fpx.common.ResultRspImpl;

/**
 * Response signal LrsHsdpaStopRdbtRspS to LrsHsdpaStopRdbtReqS. A result of 0 means success;
 * otherwise errorCode tells why.
 */
public class LrsHsdpaStopRdbtRspS extends ResultRspImpl {
	public static final int SIG_NO = 16794153;

	public LrsHsdpaStopRdbtRspS() {
		super(SIG_NO);
	}
}
