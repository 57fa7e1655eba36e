/*
 * Adds only its signal number to ClientFroIdReqImpl; the constructor forwards clientId and froId
 * in that order.
 */
package se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs;

import se.elnolia.wcdma.rbs.boam.fpx.common.ClientFroIdReqImpl;

/**
 * Request signal ChcGetUptReqS, answered by ChcGetUptRspS.
 */
public class ChcGetUptReqS extends ClientFroIdReqImpl {
	public static final int SIG_NO = 16793633;

	public ChcGetUptReqS() {
		super(SIG_NO);
	}

	public ChcGetUptReqS(int clientId, int froId) {
		super(SIG_NO, clientId, froId);
	}
}
