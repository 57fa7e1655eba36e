/*
 * Gives the ulsa creation request its signal number; transactionId and clientId go to
 * TransactionClientReqImpl, which supplies the payload and its encoding.
 */
package se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs;

import se.elnolia.wcdma.rbs.boam.fpx.common.TransactionClientReqImpl;

/**
 * Request signal EqcCreateUlsaReqS, answered by EqcCreateUlsaRspS.
 */
public class EqcCreateUlsaReqS extends TransactionClientReqImpl {
	public static final int SIG_NO = 16821003;

	public EqcCreateUlsaReqS() {
		super(SIG_NO);
	}

	public EqcCreateUlsaReqS(int transactionId, int clientId) {
		super(SIG_NO, transactionId, clientId);
	}
}
