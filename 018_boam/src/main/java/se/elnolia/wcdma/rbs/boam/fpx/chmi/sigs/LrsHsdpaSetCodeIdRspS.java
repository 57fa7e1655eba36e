/*
 * Supplies SIG_NO to ResultRspImpl and nothing more; the reply's fields and their reading are all
 * inherited.
 */
package se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs;

import se.elnolia.wcdma.rbs.boam.fpx.common.ResultRspImpl;

/**
 * Response signal LrsHsdpaSetCodeIdRspS to LrsHsdpaSetCodeIdReqS. A result of 0 means success;
 * otherwise errorCode tells why.
 */
public class LrsHsdpaSetCodeIdRspS extends ResultRspImpl {
	public static final int SIG_NO = 16794392;

	public LrsHsdpaSetCodeIdRspS() {
		super(SIG_NO);
	}
}
