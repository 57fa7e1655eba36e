/*
 * Defines only SIG_NO. Both constructors hand it to CcIdReqImpl, and the two-argument one also
 * forwards clientId and ccId.
 */
package se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs;

import se.elnolia.wcdma.rbs.boam.fpx.common.CcIdReqImpl;

/**
 * Request signal LrsRlsReleaseCcMacl1ReqS, answered by LrsRlsReleaseCcMacl1RspS.
 */
public class LrsRlsReleaseCcMacl1ReqS extends CcIdReqImpl {
	public static final int SIG_NO = 16793726;

	public LrsRlsReleaseCcMacl1ReqS() {
		super(SIG_NO);
	}

	public LrsRlsReleaseCcMacl1ReqS(int clientId, int ccId) {
		super(SIG_NO, clientId, ccId);
	}
}
