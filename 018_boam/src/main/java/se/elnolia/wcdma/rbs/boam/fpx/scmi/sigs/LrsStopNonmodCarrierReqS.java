/*
 * Request with no fields of its own. ClientFroIdReqImpl holds and encodes the client id and FRO
 * id, and no transaction id is passed.
 */
package se.elnolia.wcdma.rbs.boam.fpx.scmi.sigs;

import se.elnolia.wcdma.rbs.boam.fpx.common.ClientFroIdReqImpl;

/**
 * Request signal LrsStopNonmodCarrierReqS, answered by LrsStopNonmodCarrierRspS.
 */
public class LrsStopNonmodCarrierReqS extends ClientFroIdReqImpl {
	public static final int SIG_NO = 16803896;

	public LrsStopNonmodCarrierReqS() {
		super(SIG_NO);
	}

	/**
	 * Argument order is clientId, then froId.
	 */
	public LrsStopNonmodCarrierReqS(int clientId, int froId) {
		super(SIG_NO, clientId, froId);
	}
}
