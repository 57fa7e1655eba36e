/*
 * Gives FroIdReqImpl's client, transaction and FRO id layout the signal number SIG_NO.
 */
package se.elnolia.wcdma.rbs.boam.fpx.scmi.sigs;

import se.elnolia.wcdma.rbs.boam.fpx.common.FroIdReqImpl;

/**
 * Request signal LrsPcpichGetParamReqS, answered by LrsPcpichGetParamRspS.
 */
public class LrsPcpichGetParamReqS extends FroIdReqImpl {
	public static final int SIG_NO = 16803877;

	public LrsPcpichGetParamReqS() {
		super(SIG_NO);
	}

	/**
	 * clientId comes first, then transactionId; both are passed unchanged to the superclass.
	 */
	public LrsPcpichGetParamReqS(int clientId, int transactionId, int froId) {
		super(SIG_NO, clientId, transactionId, froId);
	}
}
