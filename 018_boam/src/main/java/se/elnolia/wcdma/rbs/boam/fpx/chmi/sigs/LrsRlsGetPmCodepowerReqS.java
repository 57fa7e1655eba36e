/*
 * Declares only SIG_NO. The constructors pass it to CellCarrierReqImpl, and the sending
 * constructor also passes clientId and cellCarrierFroId.
 */
package se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs;

import se.elnolia.wcdma.rbs.boam.fpx.common.CellCarrierReqImpl;

/**
 * Request signal LrsRlsGetPmCodepowerReqS, answered by LrsRlsGetPmCodepowerRspS.
 */
public class LrsRlsGetPmCodepowerReqS extends CellCarrierReqImpl {
	public static final int SIG_NO = 16793718;

	public LrsRlsGetPmCodepowerReqS() {
		super(SIG_NO);
	}

	public LrsRlsGetPmCodepowerReqS(int clientId, int cellCarrierFroId) {
		super(SIG_NO, clientId, cellCarrierFroId);
	}
}
