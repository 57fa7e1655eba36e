/*
 * Request for the restart clock status with no fields of its own; TransactionClientReqImpl holds
 * and codes its ids.
 */
package se.elnolia.wcdma.rbs.boam.fpx.ncmi.sigs;

import se.elnolia.wcdma.rbs.boam.fpx.common.TransactionClientReqImpl;

/**
 * Request signal BcGetRestartClockStatusReqS, answered by BcGetRestartClockStatusRspS.
 */
public class BcGetRestartClockStatusReqS extends TransactionClientReqImpl {
	public static final int SIG_NO = 16810022;

	public BcGetRestartClockStatusReqS() {
		super(SIG_NO);
	}

	/**
	 * Arguments go transactionId first, then clientId, which is the reverse of the
	 * ClientTransactionReqImpl requests such as BcGetSysConstReqS.
	 */
	public BcGetRestartClockStatusReqS(int transactionId, int clientId) {
		super(SIG_NO, transactionId, clientId);
	}
}
