/*
 * Adds only the signal number; clientId, as a long, and froId, as an int, go to
 * U32ClientFroIdReqImpl.
 */
package se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs;

import se.elnolia.wcdma.rbs.boam.fpx.common.U32ClientFroIdReqImpl;

/**
 * Request signal ChcEulGetEulUsersReqS, answered by ChcEulGetEulUsersRspS.
 */
public class ChcEulGetEulUsersReqS extends U32ClientFroIdReqImpl {
	public static final int SIG_NO = 16793619;

	public ChcEulGetEulUsersReqS() {
		super(SIG_NO);
	}

	public ChcEulGetEulUsersReqS(long clientId, int froId) {
		super(SIG_NO, clientId, froId);
	}
}
