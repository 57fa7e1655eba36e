/*
 * Request signal that carries a transaction id, a client id and a cell FRO id. All encoding is
 * inherited from CellReqImpl, and it adds only its signal number.
 */
package se.elnolia.wcdma.rbs.boam.fpx.scmi.sigs;

import se.elnolia.wcdma.rbs.boam.fpx.common.CellReqImpl;

/**
 * Request signal BcDeleteCellReqS, answered by BcDeleteCellRspS.
 */
public class BcDeleteCellReqS extends CellReqImpl {
	public static final int SIG_NO = 16804608;

	public BcDeleteCellReqS() {
		super(SIG_NO);
	}

	public BcDeleteCellReqS(int transactionId, int clientId, int cellFroId) {
		super(SIG_NO, transactionId, clientId, cellFroId);
	}
}
