/*
 * Builds the request either empty or from transaction, client and group ids, which pass straight
 * to GroupReqImpl; this class declares no fields, so all content and encoding live there.
 */
package se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs;

import se.elnolia.wcdma.rbs.boam.fpx.common.GroupReqImpl;

/**
 * Request signal EqcGetTxGroupParamReqS, answered by EqcGetTxGroupParamRspS.
 */
public class EqcGetTxGroupParamReqS extends GroupReqImpl {
	public static final int SIG_NO = 16820348;

	public EqcGetTxGroupParamReqS() {
		super(SIG_NO);
	}

	public EqcGetTxGroupParamReqS(long transactionId, long clientId, long groupFroId) {
		super(SIG_NO, transactionId, clientId, groupFroId);
	}
}
