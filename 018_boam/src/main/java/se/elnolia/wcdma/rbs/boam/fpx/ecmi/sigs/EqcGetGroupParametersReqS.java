/*
 * Declares only its signal number and forwards transactionId, clientId and groupFroId to
 * GroupReqImpl, from which its fields and any encoding are inherited.
 */
package se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs;

import se.elnolia.wcdma.rbs.boam.fpx.common.GroupReqImpl;

/**
 * Request signal EqcGetGroupParametersReqS, answered by EqcGetGroupParametersRspS.
 */
public class EqcGetGroupParametersReqS extends GroupReqImpl {
	public static final int SIG_NO = 16820334;

	public EqcGetGroupParametersReqS() {
		super(SIG_NO);
	}

	public EqcGetGroupParametersReqS(long transactionId, long clientId, long groupFroId) {
		super(SIG_NO, transactionId, clientId, groupFroId);
	}
}
