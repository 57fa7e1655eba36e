/*
 * The cell OCNS activate request adds only its SIG_NO. Both constructors pass that number, and the
 * optional transaction, client and cell ids, to the CellReqImpl constructor.
 */
package se.elnolia.wcdma.rbs.boam.fpx.scmi.sigs;

import se.elnolia.wcdma.rbs.boam.fpx.common.CellReqImpl;

/**
 * Request signal BcCellActivateOcnsReqS, answered by BcCellActivateOcnsRspS.
 */
public class BcCellActivateOcnsReqS extends CellReqImpl {
	public static final int SIG_NO = 16804617;

	public BcCellActivateOcnsReqS() {
		super(SIG_NO);
	}

	/**
	 * Arguments go in the order transactionId, clientId, cellFroId, the same order as the
	 * CellReqImpl constructor receives them.
	 */
	public BcCellActivateOcnsReqS(int transactionId, int clientId, int cellFroId) {
		super(SIG_NO, transactionId, clientId, cellFroId);
	}
}
