/*
 * Adds only its signal number to ClientReqImpl; the one-argument constructor forwards the single
 * clientId it is given.
 */
package se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs;

import se.elnolia.wcdma.rbs.boam.fpx.common.ClientReqImpl;

/**
 * Request signal ChcHsdpaRbsGetRecBitsReqS, answered by ChcHsdpaRbsGetRecBitsRspS.
 */
public class ChcHsdpaRbsGetRecBitsReqS extends ClientReqImpl {
	public static final int SIG_NO = 16794411;

	public ChcHsdpaRbsGetRecBitsReqS() {
		super(SIG_NO);
	}

	public ChcHsdpaRbsGetRecBitsReqS(int clientId) {
		super(SIG_NO, clientId);
	}
}
