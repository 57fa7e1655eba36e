/*
 * Request signal that carries a transaction id, a client id and a cell FRO id. It declares no
 * encoding of its own, so CellReqImpl supplies all of it; this class only fixes the signal number.
 */
package se.elnolia.wcdma.rbs.boam.fpx.scmi.sigs;

import se.elnolia.wcdma.rbs.boam.fpx.common.CellReqImpl;

/**
 * Request signal BcCellReleaseOcnsReqS, answered by BcCellReleaseOcnsRspS.
 */
public class BcCellReleaseOcnsReqS extends CellReqImpl {
	public static final int SIG_NO = 16804621;

	public BcCellReleaseOcnsReqS() {
		super(SIG_NO);
	}

	public BcCellReleaseOcnsReqS(int transactionId, int clientId, int cellFroId) {
		super(SIG_NO, transactionId, clientId, cellFroId);
	}
}
