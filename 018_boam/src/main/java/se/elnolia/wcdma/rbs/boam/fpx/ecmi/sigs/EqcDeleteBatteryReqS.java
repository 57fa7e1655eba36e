/*
 * Gives the battery deletion request its signal number; transactionId, clientId and froId are
 * passed to TransactionFroIdReqImpl, which supplies the payload and its encoding.
 */
package se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs;

import se.elnolia.wcdma.rbs.boam.fpx.common.TransactionFroIdReqImpl;

/**
 * Request signal EqcDeleteBatteryReqS, answered by EqcDeleteBatteryRspS.
 */
public class EqcDeleteBatteryReqS extends TransactionFroIdReqImpl {
	public static final int SIG_NO = 16820294;

	public EqcDeleteBatteryReqS() {
		super(SIG_NO);
	}

	public EqcDeleteBatteryReqS(int transactionId, int clientId, int froId) {
		super(SIG_NO, transactionId, clientId, froId);
	}
}
