/*
 * Only binds SIG_NO to ResultRspImpl. With no fields or initSend of its own, it carries exactly
 * what the superclass defines.
 */
package se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs;

import se.elnolia.wcdma.rbs.boam.fpx.common.ResultRspImpl;

/**
 * Response signal LrsHsdpaSet64QamRspS to LrsHsdpaSet64QamReqS. A result of 0 means success;
 * otherwise errorCode tells why.
 */
public class LrsHsdpaSet64QamRspS extends ResultRspImpl {
	public static final int SIG_NO = 16794398;

	public LrsHsdpaSet64QamRspS() {
		super(SIG_NO);
	}
}
