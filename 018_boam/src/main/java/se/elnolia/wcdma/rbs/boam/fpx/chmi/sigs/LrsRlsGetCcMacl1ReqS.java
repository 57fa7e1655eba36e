/*
 * Defines only SIG_NO. Both constructors hand it to CcIdReqImpl, and the two-argument one also
 * forwards clientId and ccId for sending.
 */
package se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs;

import se.elnolia.wcdma.rbs.boam.fpx.common.CcIdReqImpl;

/**
 * Request signal LrsRlsGetCcMacl1ReqS, answered by LrsRlsGetCcMacl1RspS.
 */
public class LrsRlsGetCcMacl1ReqS extends CcIdReqImpl {
	public static final int SIG_NO = 16793716;

	public LrsRlsGetCcMacl1ReqS() {
		super(SIG_NO);
	}

	public LrsRlsGetCcMacl1ReqS(int clientId, int ccId) {
		super(SIG_NO, clientId, ccId);
	}
}
