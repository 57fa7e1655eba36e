/*
 * Hands SIG_NO to ResultRspImpl in its sole constructor and declares no fields, so all reply
 * content is inherited.
 */
package se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs;

import se.elnolia.wcdma.rbs.boam.fpx.common.ResultRspImpl;

/**
 * Response signal LrsHsdpaStopHspnRspS to LrsHsdpaStopHspnReqS. A result of 0 means success;
 * otherwise errorCode tells why.
 */
public class LrsHsdpaStopHspnRspS extends ResultRspImpl {
	public static final int SIG_NO = 16794151;

	public LrsHsdpaStopHspnRspS() {
		super(SIG_NO);
	}
}
