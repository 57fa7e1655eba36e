/*
 * Pairs ResultRspImpl with SIG_NO. No field or encoding is declared here, so the reply's content
 * is entirely inherited.
 */
package se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs;

import se.elnolia.wcdma.rbs.boam.fpx.common.ResultRspImpl;

/**
 * Response signal LrsHsdpaSetCarrierParamRspS to LrsHsdpaSetCarrierParamReqS. A result of 0 means
 * success; otherwise errorCode tells why.
 */
public class LrsHsdpaSetCarrierParamRspS extends ResultRspImpl {
	public static final int SIG_NO = 16794390;

	public LrsHsdpaSetCarrierParamRspS() {
		super(SIG_NO);
	}
}
