/*
 * Request without fields of its own; transactionId, clientId and froId go unchanged to
 * TransactionFroIdReqImpl, which stores and encodes them.
 */
package se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs;

import se.elnolia.wcdma.rbs.boam.fpx.common.TransactionFroIdReqImpl;

/**
 * Request signal EcGetRdbtParamReqS, answered by EcGetRdbtParamRspS.
 */
public class EcGetRdbtParamReqS extends TransactionFroIdReqImpl {
	public static final int SIG_NO = 16820246;

	public EcGetRdbtParamReqS() {
		super(SIG_NO);
	}

	public EcGetRdbtParamReqS(int transactionId, int clientId, int froId) {
		super(SIG_NO, transactionId, clientId, froId);
	}
}
