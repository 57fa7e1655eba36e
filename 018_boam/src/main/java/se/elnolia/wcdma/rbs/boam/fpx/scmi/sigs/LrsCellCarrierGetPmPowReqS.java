/*
 * Request signal that carries a client id and a FRO id, with no transaction id. Its encoding is
 * inherited from ClientFroIdReqImpl.
 */
package se.elnolia.wcdma.rbs.boam.fpx.scmi.sigs;

import se.elnolia.wcdma.rbs.boam.fpx.common.ClientFroIdReqImpl;

/**
 * Request signal LrsCellCarrierGetPmPowReqS, answered by LrsCellCarrierGetPmPowRspS.
 */
public class LrsCellCarrierGetPmPowReqS extends ClientFroIdReqImpl {
	public static final int SIG_NO = 16803854;

	public LrsCellCarrierGetPmPowReqS() {
		super(SIG_NO);
	}

	public LrsCellCarrierGetPmPowReqS(int clientId, int froId) {
		super(SIG_NO, clientId, froId);
	}
}
