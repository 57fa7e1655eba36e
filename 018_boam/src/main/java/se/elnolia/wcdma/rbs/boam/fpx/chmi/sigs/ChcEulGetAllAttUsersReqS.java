/*
 * Defines a request with no fields of its own. The constructor passes clientId as a long and froId
 * as an int to U32ClientFroIdReqImpl.
 */
package se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs;

import se.elnolia.wcdma.rbs.boam.fpx.common.U32ClientFroIdReqImpl;

/**
 * Request signal ChcEulGetAllAttUsersReqS, answered by ChcEulGetAllAttUsersRspS.
 */
public class ChcEulGetAllAttUsersReqS extends U32ClientFroIdReqImpl {
	public static final int SIG_NO = 16793613;

	public ChcEulGetAllAttUsersReqS() {
		super(SIG_NO);
	}

	public ChcEulGetAllAttUsersReqS(long clientId, int froId) {
		super(SIG_NO, clientId, froId);
	}
}
