/*
 * Defines a request with no fields of its own; the signal number and the client and transaction
 * ids all go to the superclass.
 */
package se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs;

import se.elnolia.wcdma.rbs.boam.fpx.common.ClientTransactionReqImpl;

/**
 * Request signal BcGetCcParamReqS, answered by BcGetCcParamRspS.
 */
public class BcGetCcParamReqS extends ClientTransactionReqImpl {
	public static final int SIG_NO = 16793600;

	public BcGetCcParamReqS() {
		super(SIG_NO);
	}

	public BcGetCcParamReqS(int clientId, int transactionId) {
		super(SIG_NO, clientId, transactionId);
	}
}
