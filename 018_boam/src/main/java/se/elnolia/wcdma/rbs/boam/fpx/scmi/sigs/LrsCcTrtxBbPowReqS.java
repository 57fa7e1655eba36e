/*
 * Request signal with just a client id and a FRO id and no transaction id. ClientFroIdReqImpl
 * encodes them.
 */
package se.elnolia.wcdma.rbs.boam.fpx.scmi.sigs;

import se.elnolia.wcdma.rbs.boam.fpx.common.ClientFroIdReqImpl;

/**
 * Request signal LrsCcTrtxBbPowReqS, answered by LrsCcTrtxBbPowRspS.
 */
public class LrsCcTrtxBbPowReqS extends ClientFroIdReqImpl {
	public static final int SIG_NO = 16803852;

	public LrsCcTrtxBbPowReqS() {
		super(SIG_NO);
	}

	public LrsCcTrtxBbPowReqS(int clientId, int froId) {
		super(SIG_NO, clientId, froId);
	}
}
