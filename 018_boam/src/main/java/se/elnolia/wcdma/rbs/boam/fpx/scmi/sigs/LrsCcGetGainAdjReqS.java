/*
 * Request signal that carries only a client id and a FRO id, with no transaction id.
 * ClientFroIdReqImpl supplies its encoding.
 */
package se.elnolia.wcdma.rbs.boam.fpx.scmi.sigs;

import se.elnolia.wcdma.rbs.boam.fpx.common.ClientFroIdReqImpl;

/**
 * Request signal LrsCcGetGainAdjReqS, answered by LrsCcGetGainAdjRspS.
 */
public class LrsCcGetGainAdjReqS extends ClientFroIdReqImpl {
	public static final int SIG_NO = 16803850;

	public LrsCcGetGainAdjReqS() {
		super(SIG_NO);
	}

	public LrsCcGetGainAdjReqS(int clientId, int froId) {
		super(SIG_NO, clientId, froId);
	}
}
