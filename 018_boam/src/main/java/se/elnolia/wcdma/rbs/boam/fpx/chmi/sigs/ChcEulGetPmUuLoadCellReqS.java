/*
 * Defines the request by signal number only. Unlike ChcEulGetEulUsersReqS, its constructor takes
 * clientId as an int and passes it with froId to ClientFroIdReqImpl.
 */
package se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs;

import se.elnolia.wcdma.rbs.boam.fpx.common.ClientFroIdReqImpl;

/**
 * Request signal ChcEulGetPmUuLoadCellReqS, answered by ChcEulGetPmUuLoadCellRspS.
 */
public class ChcEulGetPmUuLoadCellReqS extends ClientFroIdReqImpl {
	public static final int SIG_NO = 16793621;

	public ChcEulGetPmUuLoadCellReqS() {
		super(SIG_NO);
	}

	public ChcEulGetPmUuLoadCellReqS(int clientId, int froId) {
		super(SIG_NO, clientId, froId);
	}
}
