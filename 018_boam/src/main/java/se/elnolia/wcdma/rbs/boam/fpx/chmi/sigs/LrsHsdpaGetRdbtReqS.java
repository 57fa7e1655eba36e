/*
 * Request built on CellCarrierReqImpl, which holds and transfers the client and cellCarrierFroId
 * words; only the signal number is set here.
 */
package se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs;

import se.elnolia.wcdma.rbs.boam.fpx.common.CellCarrierReqImpl;

/**
 * Request signal LrsHsdpaGetRdbtReqS, answered by LrsHsdpaGetRdbtRspS.
 */
public class LrsHsdpaGetRdbtReqS extends CellCarrierReqImpl {
	public static final int SIG_NO = 16794383;

	public LrsHsdpaGetRdbtReqS() {
		super(SIG_NO);
	}

	public LrsHsdpaGetRdbtReqS(int clientId, int cellCarrierFroId) {
		super(SIG_NO, clientId, cellCarrierFroId);
	}
}
