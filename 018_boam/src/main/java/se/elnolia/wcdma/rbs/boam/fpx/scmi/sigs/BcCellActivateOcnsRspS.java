/*
 * The reply to BcCellActivateOcnsReqS adds only its own SIG_NO to ResultRspImpl. It has just a
 * no-argument constructor.
 */
package se.elnolia.wcdma.rbs.boam.fpx.scmi.sigs;

import se.elnolia.wcdma.rbs.boam.fpx.common.ResultRspImpl;

/**
 * Response signal BcCellActivateOcnsRspS to BcCellActivateOcnsReqS. A result of 0 means success;
 * otherwise errorCode tells why.
 */
public class BcCellActivateOcnsRspS extends ResultRspImpl {
	public static final int SIG_NO = 16804618;

	public BcCellActivateOcnsRspS() {
		super(SIG_NO);
	}
}
