/*
 * The reply to BcCellDeactivateOcnsReqS adds only its own SIG_NO to ResultRspImpl and is
 * constructed without arguments.
 */
package se.elnolia.wcdma.rbs.boam.fpx.scmi.sigs;

import se.elnolia.wcdma.rbs.boam.fpx.common.ResultRspImpl;

/**
 * Response signal BcCellDeactivateOcnsRspS to BcCellDeactivateOcnsReqS. A result of 0 means
 * success; otherwise errorCode tells why.
 */
public class BcCellDeactivateOcnsRspS extends ResultRspImpl {
	public static final int SIG_NO = 16804620;

	public BcCellDeactivateOcnsRspS() {
		super(SIG_NO);
	}
}
