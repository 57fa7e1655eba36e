/*
 * Request with no fields of its own: transactionId, clientId and froId are handed unchanged to
 * TransactionFroIdReqImpl, which holds and encodes them.
 */
package se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs;

import se.elnolia.wcdma.rbs.boam.fpx.common.TransactionFroIdReqImpl;

/**
 * Request signal EcGetObifGroupParamReqS, answered by EcGetObifGroupParamRspS.
 */
public class EcGetObifGroupParamReqS extends TransactionFroIdReqImpl {
	public static final int SIG_NO = 16820242;

	public EcGetObifGroupParamReqS() {
		super(SIG_NO);
	}

	public EcGetObifGroupParamReqS(int transactionId, int clientId, int froId) {
		super(SIG_NO, transactionId, clientId, froId);
	}
}
