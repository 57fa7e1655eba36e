/*
 * Defines the stop reply only by its signal number; any fields and their stream handling are
 * inherited from ResultRspImpl.
 */
package se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs;

import se.elnolia.wcdma.rbs.boam.fpx.common.ResultRspImpl;

/**
 * Response signal ChcCellCarrierStopPmRspS to ChcCellCarrierStopPmReqS. A result of 0 means
 * success; otherwise errorCode tells why.
 */
public class ChcCellCarrierStopPmRspS extends ResultRspImpl {
	public static final int SIG_NO = 16794113;

	public ChcCellCarrierStopPmRspS() {
		super(SIG_NO);
	}
}
