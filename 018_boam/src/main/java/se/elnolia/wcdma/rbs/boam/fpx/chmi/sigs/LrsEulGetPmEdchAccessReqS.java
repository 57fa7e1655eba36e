/*
 * Request with a client id and a froId. ClientFroIdReqImpl holds both and their wire format, and
 * this class only adds its SIG_NO.
 */
package se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs;

import se.elnolia.wcdma.rbs.boam.fpx.common.ClientFroIdReqImpl;

/**
 * Request signal LrsEulGetPmEdchAccessReqS, answered by LrsEulGetPmEdchAccessRspS.
 */
public class LrsEulGetPmEdchAccessReqS extends ClientFroIdReqImpl {
	public static final int SIG_NO = 16793666;

	public LrsEulGetPmEdchAccessReqS() {
		super(SIG_NO);
	}

	public LrsEulGetPmEdchAccessReqS(int clientId, int froId) {
		super(SIG_NO, clientId, froId);
	}
}
