/*
 * Declares only its signal number and forwards transactionId, clientId and groupFroId to
 * GroupReqImpl, from which its fields and any encoding are inherited.
 */
package se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs;

import se.elnolia.wcdma.rbs.boam.fpx.common.GroupReqImpl;

/**
 * Request signal EqcGetFanGroupParamReqS, answered by EqcGetFanGroupParamRspS.
 */
public class EqcGetFanGroupParamReqS extends GroupReqImpl {
	public static final int SIG_NO = 16820330;

	public EqcGetFanGroupParamReqS() {
		super(SIG_NO);
	}

	public EqcGetFanGroupParamReqS(long transactionId, long clientId, long groupFroId) {
		super(SIG_NO, transactionId, clientId, groupFroId);
	}
}
