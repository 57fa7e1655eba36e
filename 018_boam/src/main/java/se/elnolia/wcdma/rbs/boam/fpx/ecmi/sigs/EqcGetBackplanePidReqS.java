/*
 * Declares only its signal number and passes it, with the client and transaction identifiers, to
 * ClientTransactionReqImpl, from which anything it carries is inherited.
 */
package se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs;

import se.elnolia.wcdma.rbs.boam.fpx.common.ClientTransactionReqImpl;

/**
 * Request signal EqcGetBackplanePidReqS, answered by EqcGetBackplanePidRspS.
 */
public class EqcGetBackplanePidReqS extends ClientTransactionReqImpl {
	public static final int SIG_NO = 16820994;

	public EqcGetBackplanePidReqS() {
		super(SIG_NO);
	}

	public EqcGetBackplanePidReqS(int clientId, int transactionId) {
		super(SIG_NO, clientId, transactionId);
	}
}
