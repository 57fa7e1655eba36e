/*
 * Reuses RfapReqImpl's transaction, client and RFAP FRO id layout under its own signal number,
 * SIG_NO.
 */
package se.elnolia.wcdma.rbs.boam.fpx.scmi.sigs;

import se.elnolia.wcdma.rbs.boam.fpx.common.RfapReqImpl;

/**
 * Request signal LrsInitSectorGetParamReqS, answered by LrsInitSectorGetParamRspS.
 */
public class LrsInitSectorGetParamReqS extends RfapReqImpl {
	public static final int SIG_NO = 16804630;

	public LrsInitSectorGetParamReqS() {
		super(SIG_NO);
	}

	/**
	 * The arguments pass straight to the superclass, with transactionId first.
	 */
	public LrsInitSectorGetParamReqS(int transactionId, int clientId, int rfapFroId) {
		super(SIG_NO, transactionId, clientId, rfapFroId);
	}
}
