/*
 * Request signal that carries only a client id and a FRO id. ClientFroIdReqImpl handles its
 * encoding, and this class supplies the signal number.
 */
package se.elnolia.wcdma.rbs.boam.fpx.scmi.sigs;

import se.elnolia.wcdma.rbs.boam.fpx.common.ClientFroIdReqImpl;

/**
 * Request signal LrsCellCarrierGetPmrssiReqS, answered by LrsCellCarrierGetPmrssiRspS.
 */
public class LrsCellCarrierGetPmrssiReqS extends ClientFroIdReqImpl {
	public static final int SIG_NO = 16803856;

	public LrsCellCarrierGetPmrssiReqS() {
		super(SIG_NO);
	}

	public LrsCellCarrierGetPmrssiReqS(int clientId, int froId) {
		super(SIG_NO, clientId, froId);
	}
}
