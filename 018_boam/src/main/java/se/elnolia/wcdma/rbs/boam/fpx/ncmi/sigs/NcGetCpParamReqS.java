/*
 * Request with no fields of its own; ClientTransactionReqImpl holds and codes clientId and
 * transactionId for it.
 */
package se.elnolia.wcdma.rbs.boam.fpx.ncmi.sigs;

import se.elnolia.wcdma.rbs.boam.fpx.common.ClientTransactionReqImpl;

/**
 * Request signal NcGetCpParamReqS, answered by NcGetCpParamRspS.
 */
public class NcGetCpParamReqS extends ClientTransactionReqImpl {
	public static final int SIG_NO = 16810034;

	public NcGetCpParamReqS() {
		super(SIG_NO);
	}

	/**
	 * Arguments go clientId first, then transactionId, the order the super call takes.
	 */
	public NcGetCpParamReqS(int clientId, int transactionId) {
		super(SIG_NO, clientId, transactionId);
	}
}
