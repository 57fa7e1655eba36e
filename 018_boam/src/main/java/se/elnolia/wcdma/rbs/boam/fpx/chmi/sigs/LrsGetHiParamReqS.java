/*
 * Request carrying only a client id. ClientReqImpl holds it and its wire format, and this class
 * sets only its SIG_NO.
 */
package se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs;

import se.elnolia.wcdma.rbs.boam.fpx.common.ClientReqImpl;

/**
 * Request signal LrsGetHiParamReqS, answered by LrsGetHiParamRspS.
 */
public class LrsGetHiParamReqS extends ClientReqImpl {
	public static final int SIG_NO = 16793681;

	public LrsGetHiParamReqS() {
		super(SIG_NO);
	}

	public LrsGetHiParamReqS(int clientId) {
		super(SIG_NO, clientId);
	}
}
