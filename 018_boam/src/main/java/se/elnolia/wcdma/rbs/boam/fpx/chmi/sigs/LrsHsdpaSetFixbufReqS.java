/*
 * Adds only a signal number to CellCarrierReqImpl. Both constructors pass SIG_NO first, and the
 * two-argument one forwards clientId and cellCarrierFroId unchanged.
 */
package se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs;

import se.elnolia.wcdma.rbs.boam.fpx.common.CellCarrierReqImpl;

/**
 * Request signal LrsHsdpaSetFixbufReqS, answered by LrsHsdpaSetFixbufRspS.
 */
public class LrsHsdpaSetFixbufReqS extends CellCarrierReqImpl {
	public static final int SIG_NO = 16794377;

	public LrsHsdpaSetFixbufReqS() {
		super(SIG_NO);
	}

	public LrsHsdpaSetFixbufReqS(int clientId, int cellCarrierFroId) {
		super(SIG_NO, clientId, cellCarrierFroId);
	}
}
