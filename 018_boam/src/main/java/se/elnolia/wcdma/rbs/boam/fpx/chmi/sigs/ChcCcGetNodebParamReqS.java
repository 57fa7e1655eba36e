/*
 * Defines a request whose only payload, clientId, is passed to ClientReqImpl together with the
 * signal number.
 */
package se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs;

import se.elnolia.wcdma.rbs.boam.fpx.common.ClientReqImpl;

/**
 * Request signal ChcCcGetNodebParamReqS, answered by ChcCcGetNodebParamRspS.
 */
public class ChcCcGetNodebParamReqS extends ClientReqImpl {
	public static final int SIG_NO = 16793605;

	public ChcCcGetNodebParamReqS() {
		super(SIG_NO);
	}

	public ChcCcGetNodebParamReqS(int clientId) {
		super(SIG_NO, clientId);
	}
}
