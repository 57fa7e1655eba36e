/*
 * Defines the request by its signal number; clientId and froId, both ints, are passed to
 * ClientFroIdReqImpl.
 */
package se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs;

import se.elnolia.wcdma.rbs.boam.fpx.common.ClientFroIdReqImpl;

/**
 * Request signal ChcGetCarrierPmDlCodeReqS, answered by ChcGetCarrierPmDlCodeRspS.
 */
public class ChcGetCarrierPmDlCodeReqS extends ClientFroIdReqImpl {
	public static final int SIG_NO = 16793623;

	public ChcGetCarrierPmDlCodeReqS() {
		super(SIG_NO);
	}

	public ChcGetCarrierPmDlCodeReqS(int clientId, int froId) {
		super(SIG_NO, clientId, froId);
	}
}
