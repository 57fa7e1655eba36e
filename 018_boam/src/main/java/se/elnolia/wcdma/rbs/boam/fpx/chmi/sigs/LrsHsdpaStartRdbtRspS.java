/*
 * Connects SIG_NO to ResultRspImpl and declares nothing else, so the reply's content comes
 * entirely from the superclass.
 */
package se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs;

import se.elnolia.wcdma.rbs.boam.fpx.common.ResultRspImpl;

/**
 * Response signal LrsHsdpaStartRdbtRspS to LrsHsdpaStartRdbtReqS. A result of 0 means success;
 * otherwise errorCode tells why.
 */
public class LrsHsdpaStartRdbtRspS extends ResultRspImpl {
	public static final int SIG_NO = 16794382;

	public LrsHsdpaStartRdbtRspS() {
		super(SIG_NO);
	}
}
