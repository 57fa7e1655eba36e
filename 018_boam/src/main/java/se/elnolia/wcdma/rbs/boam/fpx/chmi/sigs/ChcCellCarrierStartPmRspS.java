/*
 * Defines the reply type by its signal number only; any fields and stream handling come from
 * ResultRspImpl.
 */
package se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs;

import se.elnolia.wcdma.rbs.boam.fpx.common.ResultRspImpl;

/**
 * Response signal ChcCellCarrierStartPmRspS to ChcCellCarrierStartPmReqS. A result of 0 means
 * success; otherwise errorCode tells why.
 */
public class ChcCellCarrierStartPmRspS extends ResultRspImpl {
	public static final int SIG_NO = 16794112;

	public ChcCellCarrierStartPmRspS() {
		super(SIG_NO);
	}
}
