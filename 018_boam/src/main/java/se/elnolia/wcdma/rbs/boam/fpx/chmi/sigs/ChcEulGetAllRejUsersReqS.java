/*
 * Adds nothing but the signal number; clientId travels as a long and froId as an int through
 * U32ClientFroIdReqImpl's constructor.
 */
package se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs;

import se.elnolia.wcdma.rbs.boam.fpx.common.U32ClientFroIdReqImpl;

/**
 * Request signal ChcEulGetAllRejUsersReqS, answered by ChcEulGetAllRejUsersRspS.
 */
public class ChcEulGetAllRejUsersReqS extends U32ClientFroIdReqImpl {
	public static final int SIG_NO = 16793615;

	public ChcEulGetAllRejUsersReqS() {
		super(SIG_NO);
	}

	public ChcEulGetAllRejUsersReqS(long clientId, int froId) {
		super(SIG_NO, clientId, froId);
	}
}
