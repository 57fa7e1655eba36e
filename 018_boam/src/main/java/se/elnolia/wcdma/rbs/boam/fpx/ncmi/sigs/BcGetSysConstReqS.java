/*
 * Request for the system constants with no fields of its own; ClientTransactionReqImpl holds and
 * codes its ids.
 */
package se.elnolia.wcdma.rbs.boam.fpx.ncmi.sigs;

import se.elnolia.wcdma.rbs.boam.fpx.common.ClientTransactionReqImpl;

/**
 * Request signal BcGetSysConstReqS, answered by BcGetSysConstRspS.
 */
public class BcGetSysConstReqS extends ClientTransactionReqImpl {
	public static final int SIG_NO = 16810016;

	public BcGetSysConstReqS() {
		super(SIG_NO);
	}

	/**
	 * Arguments go clientId first, then transactionId, in the order the super call takes them.
	 */
	public BcGetSysConstReqS(int clientId, int transactionId) {
		super(SIG_NO, clientId, transactionId);
	}
}
