/*
 * Binds this response to its signal number; all fields and their wire handling come from
 * ResultRspImpl, and none are declared here.
 */
package se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs;

import se.elnolia.wcdma.rbs.boam.fpx.common.ResultRspImpl;

/**
 * Response signal ChcSetHsdpaIubParamRspS to ChcSetHsdpaIubParamReqS. A result of 0 means success;
 * otherwise errorCode tells why.
 */
public class ChcSetHsdpaIubParamRspS extends ResultRspImpl {
	public static final int SIG_NO = 16794129;

	public ChcSetHsdpaIubParamRspS() {
		super(SIG_NO);
	}
}
