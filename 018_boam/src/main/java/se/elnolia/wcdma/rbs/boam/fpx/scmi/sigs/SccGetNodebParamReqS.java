/*
 * Request with no fields of its own. ClientReqImpl holds and encodes only the client id.
 */
package se.elnolia.wcdma.rbs.boam.fpx.scmi.sigs;

import se.elnolia.wcdma.rbs.boam.fpx.common.ClientReqImpl;

/**
 * Request signal SccGetNodebParamReqS, answered by SccGetNodebParamRspS.
 */
public class SccGetNodebParamReqS extends ClientReqImpl {
	public static final int SIG_NO = 16804623;

	public SccGetNodebParamReqS() {
		super(SIG_NO);
	}

	public SccGetNodebParamReqS(int clientId) {
		super(SIG_NO, clientId);
	}
}
