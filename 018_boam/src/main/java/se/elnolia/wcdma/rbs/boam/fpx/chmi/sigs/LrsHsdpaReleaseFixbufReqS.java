/*
 * Request whose client and cellCarrierFroId words are stored and moved by CellCarrierReqImpl; this
 * class adds only its signal number and matching constructors.
 */
package se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs;

import se.elnolia.wcdma.rbs.boam.fpx.common.CellCarrierReqImpl;

/**
 * Request signal LrsHsdpaReleaseFixbufReqS, answered by LrsHsdpaReleaseFixbufRspS.
 */
public class LrsHsdpaReleaseFixbufReqS extends CellCarrierReqImpl {
	public static final int SIG_NO = 16794379;

	public LrsHsdpaReleaseFixbufReqS() {
		super(SIG_NO);
	}

	public LrsHsdpaReleaseFixbufReqS(int clientId, int cellCarrierFroId) {
		super(SIG_NO, clientId, cellCarrierFroId);
	}
}
