/*
 * Request with no fields of its own; transactionId and clientId, in that argument order, pass
 * straight to TransactionClientReqImpl, which does the encoding.
 */
package se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs;

import se.elnolia.wcdma.rbs.boam.fpx.common.TransactionClientReqImpl;

/**
 * Request signal EcEcmiGetApcParamReqS, answered by EcEcmiGetApcParamRspS.
 */
public class EcEcmiGetApcParamReqS extends TransactionClientReqImpl {
	public static final int SIG_NO = 16820993;

	public EcEcmiGetApcParamReqS() {
		super(SIG_NO);
	}

	public EcEcmiGetApcParamReqS(int transactionId, int clientId) {
		super(SIG_NO, transactionId, clientId);
	}
}
