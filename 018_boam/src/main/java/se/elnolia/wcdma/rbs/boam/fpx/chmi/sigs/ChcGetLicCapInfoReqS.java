/*
 * Adds only its signal number to ClientTransactionReqImpl; the constructor forwards clientId ahead
 * of transactionId.
 */
package se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs;

import se.elnolia.wcdma.rbs.boam.fpx.common.ClientTransactionReqImpl;

/**
 * Request signal ChcGetLicCapInfoReqS, answered by ChcGetLicCapInfoRspS.
 */
public class ChcGetLicCapInfoReqS extends ClientTransactionReqImpl {
	public static final int SIG_NO = 16794418;

	public ChcGetLicCapInfoReqS() {
		super(SIG_NO);
	}

	public ChcGetLicCapInfoReqS(int clientId, int transactionId) {
		super(SIG_NO, clientId, transactionId);
	}
}
