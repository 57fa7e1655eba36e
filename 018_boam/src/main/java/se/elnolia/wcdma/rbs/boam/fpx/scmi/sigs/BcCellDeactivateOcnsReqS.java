/*
 * The cell OCNS deactivate request passes SIG_NO, and the optional transaction, client and cell
 * ids, to CellReqImpl.
 */
package se.elnolia.wcdma.rbs.boam.fpx.scmi.sigs;

import se.elnolia.wcdma.rbs.boam.fpx.common.CellReqImpl;

/**
 * Request signal BcCellDeactivateOcnsReqS, answered by BcCellDeactivateOcnsRspS.
 */
public class BcCellDeactivateOcnsReqS extends CellReqImpl {
	public static final int SIG_NO = 16804619;

	public BcCellDeactivateOcnsReqS() {
		super(SIG_NO);
	}

	/**
	 * Arguments go in the order transactionId, clientId, cellFroId, matching the activate request.
	 */
	public BcCellDeactivateOcnsReqS(int transactionId, int clientId, int cellFroId) {
		super(SIG_NO, transactionId, clientId, cellFroId);
	}
}
