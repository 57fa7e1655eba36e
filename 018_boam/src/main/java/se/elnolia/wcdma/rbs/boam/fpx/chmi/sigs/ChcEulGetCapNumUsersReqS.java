/*
 * Defines the request by its signal number alone; clientId, as a long, and froId are handed to
 * U32ClientFroIdReqImpl.
 */
package se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs;

import se.elnolia.wcdma.rbs.boam.fpx.common.U32ClientFroIdReqImpl;

/**
 * Request signal ChcEulGetCapNumUsersReqS, answered by ChcEulGetCapNumUsersRspS.
 */
public class ChcEulGetCapNumUsersReqS extends U32ClientFroIdReqImpl {
	public static final int SIG_NO = 16793617;

	public ChcEulGetCapNumUsersReqS() {
		super(SIG_NO);
	}

	public ChcEulGetCapNumUsersReqS(long clientId, int froId) {
		super(SIG_NO, clientId, froId);
	}
}
