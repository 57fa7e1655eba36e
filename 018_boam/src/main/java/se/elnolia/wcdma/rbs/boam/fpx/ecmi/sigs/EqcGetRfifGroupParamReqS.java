/*
 * Declares only its signal number and forwards transactionId, clientId and groupFroId to
 * GroupReqImpl, from which its fields and any encoding are inherited.
 */
package se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs;

import se.elnolia.wcdma.rbs.boam.fpx.common.GroupReqImpl;

/**
 * Request signal EqcGetRfifGroupParamReqS, answered by EqcGetRfifGroupParamRspS.
 */
public class EqcGetRfifGroupParamReqS extends GroupReqImpl {
	public static final int SIG_NO = 16820340;

	public EqcGetRfifGroupParamReqS() {
		super(SIG_NO);
	}

	public EqcGetRfifGroupParamReqS(long transactionId, long clientId, long groupFroId) {
		super(SIG_NO, transactionId, clientId, groupFroId);
	}
}
