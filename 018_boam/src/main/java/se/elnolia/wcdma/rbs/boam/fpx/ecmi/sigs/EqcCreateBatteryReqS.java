/*
 * Request with a transaction id and a client id, both handled by TransactionClientReqImpl; this
 * class only fixes the signal number and forwards the two ids unchanged.
 */
package se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs;

import se.elnolia.wcdma.rbs.boam.fpx.common.TransactionClientReqImpl;

/**
 * Request signal EqcCreateBatteryReqS, answered by EqcCreateBatteryRspS.
 */
public class EqcCreateBatteryReqS extends TransactionClientReqImpl {
	public static final int SIG_NO = 16820272;

	public EqcCreateBatteryReqS() {
		super(SIG_NO);
	}

	public EqcCreateBatteryReqS(int transactionId, int clientId) {
		super(SIG_NO, transactionId, clientId);
	}
}
