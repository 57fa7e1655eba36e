/*
 * Request carrying only a transaction id and a client id. TransactionClientReqImpl holds both
 * fields and their wire format, and the two-argument constructor passes them on together with this
 * class's SIG_NO.
 */
package se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs;

import se.elnolia.wcdma.rbs.boam.fpx.common.TransactionClientReqImpl;

/**
 * Request signal EqcGetNodeBParamReqS, answered by EqcGetNodeBParamRspS.
 */
public class EqcGetNodeBParamReqS extends TransactionClientReqImpl {
	public static final int SIG_NO = 16794420;

	public EqcGetNodeBParamReqS() {
		super(SIG_NO);
	}

	public EqcGetNodeBParamReqS(int transactionId, int clientId) {
		super(SIG_NO, transactionId, clientId);
	}
}
