/*
 * Gives the ResultRspImpl result-response layout the signal number SIG_NO, with no fields of its
 * own.
 */
package se.elnolia.wcdma.rbs.boam.fpx.scmi.sigs;

import se.elnolia.wcdma.rbs.boam.fpx.common.ResultRspImpl;

/**
 * Response signal LrsRfapCreateAbRspS to LrsRfapCreateAbReqS. A result of 0 means success;
 * otherwise errorCode tells why.
 */
public class LrsRfapCreateAbRspS extends ResultRspImpl {
	public static final int SIG_NO = 16804633;

	public LrsRfapCreateAbRspS() {
		super(SIG_NO);
	}
}
